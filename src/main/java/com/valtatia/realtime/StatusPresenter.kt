/*
 * Requests realtime orders through the interactor, turns the comma-separated id strings into two
 * lists, and tells the view to redraw. The adapters read those lists through getOrderListSize and
 * onBindViewOrder, keyed by view type 1 for in progress and 2 for ready.
 */
package com.valtatia.realtime

import com.valtatia.main.response.RealtimeOrders

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatusPresenter(var view: StatusContract.View, var interactor: StatusContract.Interactor) : StatusContract.Presenter {

    var orderListProcessing: MutableList<String> = ArrayList()
    var orderListReady: MutableList<String> = ArrayList()

    override fun getRealtimeOrders(showProgressBar: Boolean) {
        if (showProgressBar) view.showProgressBar()
        interactor.realtimeOrders(object : Callback<RealtimeOrders> {
            override fun onResponse(call: Call<RealtimeOrders>, response: Response<RealtimeOrders>) {
                // Called first on success and failure alike, so polling continues whatever the
                // outcome.
                view.checkForNextCall()
                view.hideProgressBar()
                // For an unsuccessful HTTP response, only the progress indicator is hidden.
                if (response.isSuccessful) {
                    val orders = response.body()
                    if (orders != null && orders.status == 200) {
                        orderListProcessing.clear()
                        // An empty string is skipped because splitting it yields one empty id.
                        // Example: "12, 15,18" becomes 12, 15 and 18.
                        if (orders.in_progress_orders.length > 0) {
                            orderListProcessing.addAll(orders.in_progress_orders.split(",").map{ it.trim()})
                        }
                        orderListReady.clear()
                        if (orders.ready_orders.length > 0) {
                            orderListReady.addAll(orders.ready_orders.split(",").map { it.trim() })
                        }
                        view.showRealtimeOrderStats(orders)
                    } else {
                        // Without a body, the HTTP status message is shown.
                        view.showMessage(orders?.message ?: response.message())
                    }
                }
            }

            override fun onFailure(call: Call<RealtimeOrders>, t: Throwable) {
                view.checkForNextCall()
                view.hideProgressBar()
                view.showMessage(t.message)
            }
        })
    }

    override fun getStoreName() = interactor.getStoreName()

    /**
     * Any other view type counts as an empty list.
     */
    override fun getOrderListSize(viewType: Int) =
            when (viewType) {
                1 -> orderListProcessing.size
                2 -> orderListReady.size
                else -> 0
            }

    /**
     * The lists only change inside the response callback, immediately before the view notifies
     * both adapters, so positions match the last reported size.
     */
    override fun onBindViewOrder(viewType: Int, holder: OrderHolder, itemPos: Int) {
        when (viewType) {
            1 -> holder.setOrderId(orderListProcessing[itemPos])
            2 -> holder.setOrderId(orderListReady[itemPos])
        }
    }
}
