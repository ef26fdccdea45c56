package com.valtatia.main

import backend.BackendStandIn
import com.valtatia.Host
import com.valtatia.main.adapter.OrderViewHolder
import org.robolectric.Robolectric

/** The dashboard as a user sees it: opened, loaded, and its order cards found by number. */
class DashboardScreen(val backend: BackendStandIn, val activity: DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()) {

    fun orderCount() = activity.mBinding.recyclerOrders.adapter!!.itemCount

    fun loaded(): DashboardScreen {
        Host.waitUntil { orderCount() > 0 }
        return this
    }

    /** The card of an order, scrolled into view. */
    fun card(orderNumber: String): OrderViewHolder {
        val list = activity.mBinding.recyclerOrders
        for (position in 0 until orderCount()) {
            list.scrollToPosition(position)
            Host.waitUntil { true }
            val holder = list.findViewHolderForAdapterPosition(position) as? OrderViewHolder ?: continue
            if (holder.binding.textOrderNo.text.toString() == orderNumber) return holder
        }
        throw AssertionError("no card for order $orderNumber")
    }

    fun <T> server(read: BackendStandIn.() -> T): T = synchronized(backend.state) { backend.read() }
}
