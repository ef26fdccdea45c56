/*
 * Pairs a title with an orders value for the ready and in-progress groups, beside the status and
 * message. Each orders value arrives as one string, not a list.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

class RealtimeOrders {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("ready_title")
    var ready_title: String = ""

    @SerializedName("ready_orders")
    var ready_orders: String = ""

    @SerializedName("in_progress_title")
    var in_progress_title: String = ""

    @SerializedName("in_progress_orders")
    var in_progress_orders: String = ""
}
