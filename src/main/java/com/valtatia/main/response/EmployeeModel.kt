package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reply listing the store's employees; result starts as an empty list, which a missing key
 * leaves in place.
 */
class EmployeeModel {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("result")
    var result: ArrayList<EmployeeResult> = ArrayList()
}
