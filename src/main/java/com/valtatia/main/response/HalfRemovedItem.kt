/*
 * Pairs an item name with its removed value, and both are required constructor arguments with no
 * defaults.
 */
package com.valtatia.main.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HalfRemovedItem(
    @SerializedName("item_name")
    @Expose
    val itemName: String,
    @SerializedName("removed")
    @Expose
    val removed: String
)
