/*
 * Describes a rider with coordinates so that a map clustering library can place it, and
 * getPosition parses the stored latitude and longitude strings on every call.
 */
package com.valtatia.main.response

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

import java.io.Serializable

class MapRider : Serializable, ClusterItem {
    @SerializedName("boy_id")
    var boyId : String = ""
    @SerializedName("email")
    var email : String = ""
    @SerializedName("fullName")
    var fullName : String = ""
    @SerializedName("latitude")
    var latitude = ""
    @SerializedName("longitude")
    var longitude = ""
    override fun getPosition(): LatLng {
        return LatLng(latitude.toDouble(), longitude.toDouble())
    }

    override fun getTitle(): String {
        return fullName
    }

    override fun getSnippet(): String {
        return ""
    }

    override fun getZIndex(): Float? = null
}
