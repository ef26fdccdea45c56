/*
 * Holds only the ingredient name bound to the JSON key.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

class RemovedIngredient {
    @SerializedName("name")
    var name: String = ""
}
