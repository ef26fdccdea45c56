/*
 * Carries the order count and total price for one hour, each kept as a string that defaults to
 * empty.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

data class HourlyOrders(
    @SerializedName("total_price")
    var total_price : String = "",
    @SerializedName("total_orders")
    var total_orders : String = "",
    @SerializedName("hour")
    var hour : String = "",
)
