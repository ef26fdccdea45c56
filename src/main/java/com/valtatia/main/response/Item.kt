/*
 * Holds one order line item as Gson maps it from a JSON reply, with each property bound to a JSON
 * key through its annotation. Numbers and flags such as price, quantity and isHalf arrive as
 * strings, so callers must parse them, and an empty default will not parse as a number. Gson fills
 * each key on its own, so the singular string keys and the plural list keys for ingredients are
 * stored side by side and never merged.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, and equals and hashCode use all of them, so an Item mutated while it
 * sits in a hash set or map key can no longer be found. Gson treats variationPrice, declared as
 * Any, as a plain Object and stores whatever JSON type arrives, so readers must check its runtime
 * type.
 */
data class Item(
    @SerializedName("extraitems")
    var extraitems: List<ExtraItem> = listOf(),
    @SerializedName("id")
    var id: String = "",
    @SerializedName("include_ingredient")
    var include_ingredient: String = "",
    @SerializedName("include_ingredients")
    var includeIngredients: ArrayList<IncludeIngredient> = ArrayList(),

    @SerializedName("item_id")
    var itemId: String = "",
    @SerializedName("item_name")
    var itemName: String = "",
    @SerializedName("order_number")
    var orderNumber: String = "",
    @SerializedName("item_status")
    var itemStatus: String = "",
    @SerializedName("notes")
    var notes: String = "",
    @SerializedName("offer_price")
    var offerPrice: String = "",
    @SerializedName("total_price_comma")
    var totalPriceComma: String = "",
    @SerializedName("orderId")
    var orderId: String = "",
    @SerializedName("price")
    var price: String = "",
    @SerializedName("is_half")
    var isHalf: String = "",
    @SerializedName("is_free")
    var isFree: String = "",
    @SerializedName("free_text")
    var freeText: String = "",
    @SerializedName("is_offer_item")
    var isOfferItem: String = "",
    @SerializedName("item_image")
    var itemImage: String = "",
    @SerializedName("quantity")
    var quantity: String = "",
    @SerializedName("removed_ingredients")
    var removedIngredients: List<RemovedIngredient> = listOf(),

    @SerializedName("tax_amount")
    var tax: String = "",
    @SerializedName("variation")
    var variation: String = "",

    @SerializedName("variation_price")
    var variationPrice: Any = Any(),
    @SerializedName("total_price")
    var total_price: String = "",
    @SerializedName("extra_ingredients")
    var extra_ingredients: List<String> = arrayListOf(),
    @SerializedName("remove_ingredients")
    var remove_ingredients: List<String> = arrayListOf(),

    @SerializedName("deal_extra_items")
    var dealExtraItems: List<DealExtraItem> = arrayListOf(),
    @SerializedName("half_removed_items")
    var halfRemovedItems: List<HalfRemovedItem> = arrayListOf(),


    @SerializedName("removed_ingredient")
    var removedIngredient: String = "",

    @SerializedName("extra_ingredient")
    var extraIngredient: String = "",

    // With this default too, Item has a no-argument constructor, so Gson keeps the defaults
    // of keys that a reply leaves out.
    @SerializedName("variation_types")
    var variationType: VariationType = VariationType("", "", ArrayList())

)
