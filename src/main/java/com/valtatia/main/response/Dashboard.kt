/*
 * Gson model of the dashboard reply, mapping message, result, status and success from their JSON
 * keys.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

data class Dashboard(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("result")
    var result: Result = Result(),
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("success")
    var success: Boolean = false
)
