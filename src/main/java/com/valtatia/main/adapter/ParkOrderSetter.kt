/*
 * Setters one parked-order card exposes, letting a caller push each order field and its nested
 * item list into the view without touching bindings.
 */
package com.valtatia.main.adapter

interface ParkOrderSetter {
    fun setOrderDateTime(orderTime: String)
    fun setPhoneSelected(selected: String)
    fun setPreOrder(preOrder: String)
    fun setOrderDate(orderDate: String)
    fun setOrderFrom(orderFrom: String)
    fun setOrderID(orderId: String)
    fun setSubTotal(subTotal: String)
    fun setVAT(vat: String)
    fun setTotal(total: String)
    fun setCustomerName(name: String)
    fun setItemAdapter(position: Int)
    fun setOrderComments(comments: String)
}
