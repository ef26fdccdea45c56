/*
 * Carries order counts and amounts for delivery, pickup and inside orders. All are kept as the raw
 * strings from the JSON, so callers must parse them before doing any arithmetic.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

class OrderStats {

    @SerializedName("delivery_count")
    var delivery_count: String = ""

    @SerializedName("pickup_count")
    var pickup_count: String = ""

    @SerializedName("inside_count")
    var inside_count: String = ""

    @SerializedName("total_orders")
    var total_orders: String = ""

    @SerializedName("total_amount")
    var total_amount: String = ""

    @SerializedName("count_per")
    var count_per: String = ""

    @SerializedName("amount_per")
    var amount_per: String = ""
}
