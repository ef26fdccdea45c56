/*
 * Carries the total quantity and total price for one hour, each kept as a string.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

data class HourlyItems(
    @SerializedName("total_qty")
    var total_qty : String = "",
    @SerializedName("total_price")
    var total_price : String = "",
    @SerializedName("hour")
    var hour : String = ""
)
