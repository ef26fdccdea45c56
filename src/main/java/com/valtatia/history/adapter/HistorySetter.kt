/*
 * Lets the presenter write a history row's six display strings without touching its views.
 */
package com.valtatia.history.adapter

interface HistorySetter {
    fun setNumber(srNo: String)
    fun setOrderId(orderId: String)
    fun setPortal(portal: String)
    fun setDate(date: String)
    fun setTime(time: String)
    fun setAmount(amount: String)
}
