/*
 * Wraps a single ingredient name read from the JSON name key.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

data class IncludeIngredient(
    @SerializedName("name")
    var name : String = ""
)
