/*
 * Gson model that pairs an order id with its order number; both stay null when absent.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

data class SamletOrderModel(
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("order_number")
    var orderNumber: String? =null,
)
