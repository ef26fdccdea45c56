/*
 * Defines the three-layer contract for the dashboard screen. View is what the screen exposes for
 * drawing orders, charts, map riders and delay dialogs. Presenter answers the list adapters' size
 * and bind calls and turns user actions into requests. Interactor performs the server requests.
 * Request results come back asynchronously through Retrofit Callback objects rather than return
 * values, so the Presenter updates the View from inside those callbacks.
 */
package com.valtatia.main

import android.app.Activity

import com.valtatia.base.BaseContract
import com.valtatia.fcm.FcmResponse
import com.valtatia.main.adapter.DelayHolder
import com.valtatia.main.adapter.ItemSetter
import com.valtatia.main.adapter.OrderSetter
import com.valtatia.main.adapter.ParkOrderItemSetter
import com.valtatia.main.adapter.ParkOrderSetter
import com.valtatia.main.adapter.RiderSetter
import com.valtatia.main.response.Dashboard
import com.valtatia.main.response.MapRider
import com.valtatia.main.response.OrderStats
import com.valtatia.main.response.Result
import com.valtatia.main.response.StatusModel

import java.util.ArrayList

import retrofit2.Callback

interface DashboardContract {
    /**
     * Implemented by the screen. Every member is a call into the UI, and checkNetworkConnect and
     * getPreOrderState are the only two that hand a value back to the caller.
     */
    interface View : BaseContract.View {
        fun notifyDeliveryStatusSwitch(status: Int, isFromUpdate: Boolean)
        fun notifyOrderList(showNoOrder: Boolean, showLayout: Boolean)
        fun updateOrderStats(orderStats: OrderStats)
        fun showDeliveryStatus(status: Int)
        fun drawItemsChart(hourlyItems: ArrayList<String>, showGraph: String)
        fun drawOrderChart(hourlyOrders: ArrayList<String>)
        fun openDelayDeliveryView(orderPosition: Int, orderType: String)
        fun showNoDelayDialog(typeDeliveryPickup: Int, message: String)
        fun hideDelayList()
        fun updateApp(result: Result)
        fun checkForNextCall()
        fun showCustomMessage(message: String?)
        fun showErrorMessage(message: String)
        fun showDelayList(delayType: Int, orderNo: String, paymentMethod: String)
        fun updateDeliveryAndPickupTime(deliveryTime: String, pickupTime: String)
        fun checkNetworkConnect(): Boolean
        fun getPreOrderState(): String
        fun drawMarkersOnMap()
        fun notifyOrderChangedAtPosition(position: Int)
        fun notifyOrderRemovedAtPosition(position: Int)
        fun logout()
        fun hideDelayPopup()
        fun zoomHighlightOnlineRiders(currPosition: Int, zoom: Boolean)
    }

    /**
     * Unlike View and Interactor, this does not extend BaseContract. The positions passed to the
     * bind methods are indexes into the lists whose sizes the matching size methods report.
     */
    interface Presenter {
        fun getDashboardData(preOrder: String)
        fun autoRefreshDashboardData(preOrder: String, autoRefresh: Boolean)
        /**
         * The nullable return means each caller has to choose a count for null, such as zero.
         */
        fun orderListSize(): Int?
        fun orderItemListSize(orderItemPos: Int): Int?
        fun riderListSize(): Int?
        fun updateDeliveryStatus(status: Int, showProgressBar: Boolean)
        /**
         * Overloaded with the ParkOrderSetter version below. Kotlin picks the overload from the
         * holder's declared type, so an adapter for parked orders must pass a ParkOrderSetter to
         * reach that version.
         */
        fun onBindViewOrder(holder: OrderSetter, position: Int)
        /**
         * Unlike the ParkOrderItemSetter overload, this one also needs an Activity.
         */
        fun onBindViewItem(holder: ItemSetter, orderPos: Int, itemPos: Int, activity: Activity)
        fun onBindViewOrder(holder: ParkOrderSetter, position: Int)
        fun onBindViewItem(holder: ParkOrderItemSetter, orderPos: Int, itemPos: Int)
        fun onBindViewRider(holder: RiderSetter, position: Int, zoom: Boolean)
        fun updateOrderStatus(position: Int, status: String, showProgressBar: Boolean, isPrint: String)
        fun onDeliveryOrderClickToAssign(position: Int)
        fun assignRider(position: Int, showProgressBar: Boolean)
        fun getMapRiderArr(): ArrayList<MapRider>
        fun updateDelayTime(order_ids: String, delay_time: String, showProgressBar: Boolean)
        fun delayListSize(): Int?
        fun getDelayList(delayType: Int, orderPos: Int)
        fun onBindViewDelay(delayType: Int, holder: DelayHolder, position: Int)
        fun onDelayItemClick(position: Int, typeDeliveryPickup: Int, showProgressBar: Boolean, orderPos: Int, inputTime: Int)
        fun onHideDelayList()
        fun getDeliveryStatus(): String
        fun onSingleOrderTimeDelay(position: Int)
        fun getIsPark(position: Int): String?
        fun getStoreName(): String?
    }

    /**
     * Each request method returns at once and reports its outcome through the Callback it is
     * given. getDeliveryStatus and getStoreName instead return a String immediately, and unlike
     * the Presenter's getStoreName they are declared non-null.
     */
    interface Interactor : BaseContract.Interactor {
        fun updateStoreStatus(status: String, statusResponse: Callback<StatusModel>)
        fun getDashboardData(last_order_id: String, preOrder: String, dashboardResponse: Callback<Dashboard>)
        fun updateDelayTime(order_ids: String, delay_time: String, delayResponse: Callback<StatusModel>)
        fun updateOrderStatus(orderId: String, status: String, isPrint: String, statusResponse: Callback<StatusModel>)
        fun assignRider(orderId: String, rider_id: String, statusResponse: Callback<StatusModel>)
        fun sendFcmToken(fcm_id: String, fcmResponse: Callback<FcmResponse>)
        fun getDeliveryStatus(): String
        fun getStoreName(): String
    }
}
