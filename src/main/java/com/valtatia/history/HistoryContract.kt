/*
 * Fixes the calls that pass between the history screen, its presenter and its interactor. The
 * adapter asks the presenter for sizes, view types and bindings, and the presenter calls the View
 * back with what to redraw.
 */
package com.valtatia.history

import com.valtatia.base.BaseContract
import com.valtatia.history.adapter.HistorySetter
import com.valtatia.main.adapter.ItemSetter
import com.valtatia.main.response.OrderHistory

import retrofit2.Callback

/**
 * MVP contract for the order history: the View lists pages of past orders and shows one in
 * detail, the Presenter owns the loaded orders, and the Interactor fetches the pages.
 */
interface HistoryContract {
    interface View : BaseContract.View {
        /**
         * The flags and the page range come from the presenter, and the View decides from them
         * what to show and refresh.
         */
        fun notifyOrderList(showNoOrder: Boolean, showLayout: Boolean, fromPage: Int, toPage: Int)
        fun stopPagination()
        fun showHistoryItemDetail(position: Int)
        fun showErrorMessage(message: String)
        fun logout()
    }

    interface Presenter {
        /**
         * The size getters are nullable, as on the dashboard, so adapters supply 0 themselves.
         */
        fun historyListSize(): Int?
        fun onBindViewOrder(holder: HistorySetter, position: Int)
        fun getItemViewType(position: Int): Int
        /**
         * page is kept as text all the way through, because the interactor hands it to ApiHelper
         * unchanged.
         */
        fun getOrderHistory(keyword: String, from_date: String, to_date: String, page: String, showProgressBar: Boolean)
        fun onHistoryItemClick(position: Int)
        /**
         * Takes an order's position and gives that order's item count, for the nested item list
         * that onBindViewItem fills.
         */
        fun itemListSize(position: Int): Int?
        fun onBindViewItem(holder: ItemSetter, orderPos: Int, itemPos: Int)
        fun onBindViewOrder(position: Int)
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * The reply reaches the caller only through historyResponse, since the method returns
         * nothing.
         */
        fun getOrderHistory(keyword: String, from_date: String, to_date: String, page: String, historyResponse: Callback<OrderHistory>)
    }
}
