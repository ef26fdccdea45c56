/*
 * Wraps an order list response with its message, status and success flag. result stays an empty
 * list when the key is absent.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

class OrderHistory {

    @SerializedName("message")
    var message: String = ""

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("result")
    var result: ArrayList<Order> = ArrayList()
}
