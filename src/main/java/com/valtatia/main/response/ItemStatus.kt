/*
 * Pairs a numeric status code, which defaults to zero, with its text.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

class ItemStatus{
    @SerializedName("status")
    var status : Int = 0
    @SerializedName("text")
    var text : String = ""
}
