/*
 * Gson model pairing a delay's display text with its integer value.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

data class DelayTime(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: Int = 0
)
