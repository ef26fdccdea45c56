/*
 * Wraps one built DashboardActivity for tests and reads its order list through the RecyclerView's
 * adapter and holders. Cards are found by scrolling to each position in turn, because only rows
 * that have been laid out have holders. server() reads the backend under the same backend.state
 * lock that the tests use for their own edits.
 */
package com.valtatia.main

import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.valtatia.Host
import com.valtatia.main.adapter.OrderViewHolder
import org.robolectric.Robolectric

/** The dashboard as a user sees it: opened, loaded, and its order cards found by number. */
class DashboardScreen(val backend: BackendStandIn, val activity: DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()) {

    fun orderCount() = activity.mBinding.recyclerOrders.adapter!!.itemCount

    fun loaded(): DashboardScreen {
        // Blocks until the first reply has put at least one card in the list, so it never returns
        // for an empty dashboard.
        Host.waitUntil { orderCount() > 0 }
        return this
    }

    /** The row at a position of the order list, scrolled into view. */
    fun holderAt(position: Int): RecyclerView.ViewHolder? {
        val list = activity.mBinding.recyclerOrders
        list.scrollToPosition(position)
        // Lets the scroll lay out before the lookup, which gives null for a row that is not on
        // screen.
        Host.waitUntil { true }
        return list.findViewHolderForAdapterPosition(position)
    }

    /** The card of an order, scrolled into view. */
    fun card(orderNumber: String): OrderViewHolder {
        for (position in 0 until orderCount()) {
            val holder = holderAt(position) as? OrderViewHolder ?: continue
            if (holder.binding.textOrderNo.text.toString() == orderNumber) return holder
        }
        throw AssertionError("no card for order $orderNumber")
    }

    fun <T> server(read: BackendStandIn.() -> T): T = synchronized(backend.state) { backend.read() }
}
