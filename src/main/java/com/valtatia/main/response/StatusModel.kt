/*
 * Gson reads all three fields. A missing key keeps that field's default of 0, false or empty text.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the status-changing calls: status 200 with success true means done, 401 means logged
 * out.
 */
class StatusModel {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""
}
