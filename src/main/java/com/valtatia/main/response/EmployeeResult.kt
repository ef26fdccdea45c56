/*
 * Gson fills each field from its key, and all three stay null when the reply leaves them out.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

/**
 * One employee of the store, shown in the employee picker.
 */
class EmployeeResult {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("image")
    var image: String? = null
}
