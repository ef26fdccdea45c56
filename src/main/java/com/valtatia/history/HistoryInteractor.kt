/*
 * Each call reads apiUrl, companyId and token from PrefHelper, builds an ApiHelper and enqueues
 * the Call that ApiHelper hands back. It keeps that Call so cancel can stop it.
 */
package com.valtatia.history

import android.content.Context

import com.valtatia.main.response.OrderHistory
import com.valtatia.repo.ApiHelper
import com.valtatia.repo.PrefHelper
import com.valtatia.utils.GenericInterface

import retrofit2.Call
import retrofit2.Callback

/**
 * Fetches history pages with the saved apiUrl, companyId and token, like the other interactors.
 */
class HistoryInteractor(val context: Context) : HistoryContract.Interactor {
    /**
     * Holds only the latest call, because each request replaces it, so cancel stops that one
     * alone.
     */
    var historyCall: Call<OrderHistory>? = null

    override fun getOrderHistory(keyword: String, from_date: String, to_date: String, page: String, historyResponse: Callback<OrderHistory>) {
        val prefHelper = PrefHelper.getInstance(context)
        // Each !! needs a value saved at login, and a missing one throws NullPointerException.
        val apiHelper = ApiHelper(prefHelper.getApiUrl()!!, prefHelper.getCompanyId()!!)
        apiHelper.getOrderHistory(keyword, from_date, to_date, page, prefHelper.getToken()!!, GenericInterface.Consumer { historyCall = it; historyCall!!.enqueue(historyResponse) })
    }

    override fun getCurrency(): String = PrefHelper.getInstance(context).getCurrency()!!

    override fun cancel() {
        historyCall?.cancel()
    }
}
