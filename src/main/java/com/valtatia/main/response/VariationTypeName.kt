package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

/**
 * Holds a variation type's name, which Gson reads from the key name.
 */
class VariationTypeName {
    @SerializedName("name")
    var name: String = ""
}
