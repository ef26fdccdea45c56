/*
 * Fetches realtime orders asynchronously through ApiHelper and reads store details from
 * PrefHelper. Each fetch stores its Retrofit call so that cancel() can stop the latest one.
 */
package com.valtatia.realtime

import android.content.Context

import com.valtatia.main.response.RealtimeOrders
import com.valtatia.repo.ApiHelper
import com.valtatia.repo.PrefHelper
import com.valtatia.utils.GenericInterface

import retrofit2.Call
import retrofit2.Callback

class StatusInteractor(val context: Context) : StatusContract.Interactor {

    var realtimeCall: Call<RealtimeOrders>? = null

    override fun realtimeOrders(dashboardResponse: Callback<RealtimeOrders>) {
        // Recorded like the dashboard's calls, so RealtimeStatusActivity spaces its polls from it.
        PrefHelper.getInstance(context).setLastApiCall(System.currentTimeMillis())
        // A new ApiHelper is built for each request from the stored API URL and company id. These
        // values and the token use !!, so a missing stored value throws NullPointerException
        // before any request.
        ApiHelper(
                PrefHelper.getInstance(context).getApiUrl()!!,
                PrefHelper.getInstance(context).getCompanyId()!!
        ).realtimeOrders(
                PrefHelper.getInstance(context).getToken()!!,
                object  : GenericInterface.Consumer<Call<RealtimeOrders>>{
                    override fun accept(value: Call<RealtimeOrders>) {
                        // Only the most recent call is kept, and enqueue delivers its result to
                        // the presenter's callback.
                        realtimeCall = value
                        realtimeCall!!.enqueue(dashboardResponse)
                    }
                }
        )
    }

    override fun getStoreStatus(): String = PrefHelper.getInstance(context).getDeliveryStatus()!!

    override fun getStoreName(): String = PrefHelper.getInstance(context).getStoreName()!!

    override fun getCurrency(): String = PrefHelper.getInstance(context).getCurrency()!!

    override fun cancel() {
        realtimeCall?.cancel()
    }
}
