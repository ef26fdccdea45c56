/*
 * Gson model of a delivery person, with nullable id and full name.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

data class Deliveryboy(
    @SerializedName("boy_id")
    var boyId: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null
)
