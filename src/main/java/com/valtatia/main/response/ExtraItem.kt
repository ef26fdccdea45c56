/*
 * Holds one extra added to an order item, filled by Gson from the JSON key named in each
 * SerializedName annotation.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

/**
 * Every field, price and tax included, is a String that defaults to empty, and groupId is filled
 * from the order_item_id key.
 */
data class ExtraItem(
    @SerializedName("createdOn")
    var createdOn : String = "",
    @SerializedName("order_item_id")
    var groupId: String="",
    @SerializedName("item_id")
    var itemId: String="",
    @SerializedName("extra_name")
    var name: String = "",
    @SerializedName("orderExtraId")
    var orderExtraId : String = "",
    @SerializedName("order_id")
    var orderId : String = "",
    @SerializedName("orderItemPrimaryKey")
    var orderItemPrimaryKey : String = "",
    @SerializedName("extra_price")
    var price : String = "",
    @SerializedName("tax")
    var tax : String = "",
    @SerializedName("updatedAt")
    var updatedAt : String = ""
)
