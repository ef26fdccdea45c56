/*
 * Gson writes the private status field, and getStatus is the only way to read it.
 */
package com.valtatia.fcm

import com.google.gson.annotations.SerializedName

/**
 * Reply of update-fcm-token; only its status is read.
 */
class FcmResponse {
    @SerializedName("status")
    private var status: Int = 0

    fun getStatus(): Int = status
}
