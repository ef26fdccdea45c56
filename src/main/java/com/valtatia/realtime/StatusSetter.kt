/*
 * Lets a view holder receive the order id it should display.
 */
package com.valtatia.realtime

interface StatusSetter {
    fun setOrderId(orderId: String)
}
