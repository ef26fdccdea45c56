/*
 * Gson model of a variation type's colour strings and type names. @Expose only matters if Gson is
 * set to exclude unannotated fields.
 */
package com.valtatia.main.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VariationType(
    @SerializedName("bgcolor")
    @Expose
    val bgColor: String,
    @SerializedName("font_color")
    @Expose
    val fontColor: String,
    @SerializedName("type_names")
    @Expose
    val typeName: ArrayList<VariationTypeName>
)
