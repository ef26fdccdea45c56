/*
 * Gson model of one deal item: its name and extras, both marked @Expose.
 */
package com.valtatia.main.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DealExtraItem(
    @Expose
    @SerializedName("extras")
    val extras: String,
    @Expose
    @SerializedName("item_name")
    val itemName: String
)
