/*
 * Declares the three roles of the realtime order screen: the view renders and schedules polls, the
 * presenter keeps the order lists the adapters read, and the interactor fetches orders and reads
 * stored store settings.
 */
package com.valtatia.realtime

import com.valtatia.base.BaseContract
import com.valtatia.main.response.RealtimeOrders

import retrofit2.Callback

interface StatusContract {

    interface View : BaseContract.View {
        fun showRealtimeOrderStats(orderStats: RealtimeOrders)
        fun checkForNextCall()
    }

    interface Presenter {
        fun getRealtimeOrders(showProgressBar: Boolean)
        fun getOrderListSize(viewType: Int): Int
        fun onBindViewOrder(viewType: Int, holder: OrderHolder, itemPos: Int)
        fun getStoreName(): String
    }

    interface Interactor : BaseContract.Interactor {
        fun realtimeOrders(dashboardResponse: Callback<RealtimeOrders>)
        fun getStoreStatus(): String
        fun getStoreName(): String
    }

}
