/*
 * Gson fills each field from the JSON key in its SerializedName.
 */
package com.mivevo.loginPack.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of verify-company-account: the company's id and the address of its store backend.
 */
class CompanyResponse {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("result")
    var result: Result? = null

    /**
     * Both fields are nullable, so a reply that leaves out id or api_url gives null for the caller
     * to check.
     */
    class Result {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("api_url")
        var apiUrl: String? = null
    }
}
