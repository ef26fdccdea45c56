/*
 * Gson model of one rider. Every field, including the coordinates and distance, is a String that
 * defaults to empty, so an absent key never yields null.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

class Riders {
    @SerializedName("rider_id")
    var riderId = ""

    @SerializedName("photo")
    var photo = ""

    @SerializedName("status")
    var status = ""

    @SerializedName("tag")
    var tag = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("lat")
    var lat = ""

    @SerializedName("long")
    var long = ""

    @SerializedName("distance")
    var distance = ""
}
