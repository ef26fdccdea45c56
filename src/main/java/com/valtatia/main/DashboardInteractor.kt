/*
 * Carries out the dashboard's server requests. Each request method reads the API URL, company id
 * and token from PrefHelper and builds a fresh ApiHelper. It then passes ApiHelper a consumer that
 * receives the prepared Retrofit Call, keeps it in a field and enqueues it with the caller's
 * Callback. The Call fields are the only state kept between calls, and cancel() reaches only the
 * dashboard request.
 */
package com.valtatia.main

import android.content.Context
import android.util.Log

import com.valtatia.fcm.FcmResponse
import com.valtatia.main.response.Dashboard
import com.valtatia.main.response.StatusModel
import com.valtatia.repo.ApiHelper
import com.valtatia.repo.PrefHelper
import com.valtatia.utils.GenericInterface

import retrofit2.Call
import retrofit2.Callback

class DashboardInteractor(val context: Context) : DashboardContract.Interactor {
    /**
     * Holds the latest dashboard request so cancel() can abort it. Each new getDashboardData call
     * replaces this reference without cancelling the previous request.
     */
    var dashboardCall: Call<Dashboard>? = null
    /**
     * Shared by updateDelayTime, updateOrderStatus and assignRider, so it refers only to whichever
     * of them handed over its Call last.
     */
    var statusCall: Call<StatusModel>? = null
    /**
     * Set only by updateStoreStatus.
     */
    var statusCancelCall: Call<StatusModel>? = null
    var fcmCall: Call<FcmResponse>? = null

    override fun getDashboardData(last_order_id: String, preOrder: String, dashboardResponse: Callback<Dashboard>) {
        // Stamps the time of this request before any of the preference reads below, so the stamp
        // is written even if one of those reads throws.
        PrefHelper.getInstance(context).setLastApiCall(System.currentTimeMillis())
        Log.e("value_is", "" + preOrder)
        val prefHelper = PrefHelper.getInstance(context)
        // Each !! throws NullPointerException when its preference is null, so the URL, company id
        // and token must be stored before any request is made. The same holds in every method
        // below.
        val apiHelper = ApiHelper(prefHelper.getApiUrl()!!, prefHelper.getCompanyId()!!)
        // The consumer receives the Call from ApiHelper, stores it and enqueues it. Enqueue runs
        // asynchronously and delivers the response or failure to dashboardResponse.
        apiHelper.getDashboardData(last_order_id, preOrder, prefHelper.getToken()!!, GenericInterface.Consumer { dashboardCall = it; dashboardCall!!.enqueue(dashboardResponse) })
    }

    override fun updateStoreStatus(status: String, statusResponse: Callback<StatusModel>) {
        val prefHelper = PrefHelper.getInstance(context)
        val apiHelper = ApiHelper(prefHelper.getApiUrl()!!, prefHelper.getCompanyId()!!)
        // Also sends the employee id, so this request additionally needs that preference to be
        // set.
        apiHelper.updateStoreStatus(status, prefHelper.getToken()!!, prefHelper.getEmpId()!!, GenericInterface.Consumer { statusCancelCall = it; statusCancelCall!!.enqueue(statusResponse) })
    }

    override fun updateDelayTime(order_ids: String, delay_time: String, delayResponse: Callback<StatusModel>) {
        val prefHelper = PrefHelper.getInstance(context)
        val apiHelper = ApiHelper(prefHelper.getApiUrl()!!, prefHelper.getCompanyId()!!)
        apiHelper.updateDelayTime(order_ids, delay_time, prefHelper.getToken()!!, GenericInterface.Consumer { statusCall = it; statusCall!!.enqueue(delayResponse) })
    }

    override fun updateOrderStatus(orderId: String, status: String, isPrint: String, statusResponse: Callback<StatusModel>) {
        val prefHelper = PrefHelper.getInstance(context)
        val apiHelper = ApiHelper(prefHelper.getApiUrl()!!, prefHelper.getCompanyId()!!)
        apiHelper.updateOrderStatus(orderId, status, prefHelper.getToken()!!, isPrint, GenericInterface.Consumer { statusCall = it; statusCall!!.enqueue(statusResponse) })
    }

    override fun assignRider(orderId: String, rider_id: String, statusResponse: Callback<StatusModel>) {
        val prefHelper = PrefHelper.getInstance(context)
        val apiHelper = ApiHelper(prefHelper.getApiUrl()!!, prefHelper.getCompanyId()!!)
        apiHelper.assignRider(orderId, rider_id, prefHelper.getToken()!!, GenericInterface.Consumer { statusCall = it; statusCall!!.enqueue(statusResponse) })
    }

    override fun sendFcmToken(fcm_id: String, fcmResponse: Callback<FcmResponse>) {
        val prefHelper = PrefHelper.getInstance(context)
        val apiHelper = ApiHelper(prefHelper.getApiUrl()!!, prefHelper.getCompanyId()!!)
        // Sends the store id together with the token and the new FCM id, so the store id
        // preference must be set too.
        apiHelper.sendFcmToken(prefHelper.getStoreId()!!, prefHelper.getToken()!!, fcm_id, GenericInterface.Consumer { fcmCall = it; fcmCall!!.enqueue(fcmResponse) })
    }

    override fun getDeliveryStatus(): String {
        // Reads preferences on every call rather than caching, so a value changed elsewhere is
        // seen immediately.
        return PrefHelper.getInstance(context).getDeliveryStatus()!!
    }

    override fun getStoreName(): String {
        return PrefHelper.getInstance(context).getStoreName()!!
    }

    override fun getCurrency(): String {
        return PrefHelper.getInstance(context).getCurrency()!!
    }

    override fun cancel() {
        // Cancels only the dashboard request; status, delay, rider and FCM requests keep running.
        // The ?. makes this a no-op if getDashboardData has not yet stored a Call.
        dashboardCall?.cancel()
    }
}
