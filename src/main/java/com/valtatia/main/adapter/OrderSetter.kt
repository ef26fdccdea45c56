/*
 * Declares the calls that fill one order's row: customer, dates, totals, status buttons, rider and
 * delivery details. Most values, including flags such as isSamletOrder, are strings. Only the
 * button and assign switches are Booleans, and the position passed to setItemAdapter is an Int.
 */
package com.valtatia.main.adapter

/**
 * Interface definition to be used for setting up data to view holder
 */
interface OrderSetter {
    fun setItemAdapter(position: Int)
    fun setCustomerName(name: String)
    fun setOrderID(orderId: String, isSamletOrder: String)
    fun setOrderDate(orderDate: String)
    fun setPhoneNumber(number: String)
    fun setSubTotal(subTotal: String)
    fun setPreOrderLeaveOutside(preOrder: String, leaveOutside: String)
    fun setVAT(vat: String)
    fun setTotal(total: String)
    /**
     * Status, both button switches, colour and delivery type arrive in one call, so all status
     * buttons are set together.
     */
    fun setOrderStatusButtons(
        orderStatus: String,
        showReadyButton: Boolean,
        showAcceptButton: Boolean,
        orderColor: String,
        deliveryType: String
    )

    fun setOrderDateTime(orderTime: String)
    fun setOrderFrom(orderFrom: String)
    fun setPreOrder(preOrder: String)
    /**
     * canAssign travels with the rider name and driver status in the same call.
     */
    fun setRiderNameAndAssignStatus(name: String, driverStatus: String, canAssign: Boolean)
    fun setLeaveOutSide(leaveOutside: String)
    fun setViewStripOrder(viewStrip: String)

    fun setOrderFromForDelivery(
        orderFrom: String,
        orderFor: String,
        deliveryType: String,
        deliveryAddress: String


    )
}
