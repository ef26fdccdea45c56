/*
 * Setters an order-item row exposes so an Item and its price, note and ingredient text can be
 * pushed into its views.
 */
package com.valtatia.main.adapter

import com.valtatia.main.response.Item

interface ParkOrderItemSetter {
    fun setItemName(itemName : String)
    fun setData(item: Item)

    fun setComment(comment: String)
    fun setIncludeExcludeIngredients(includeExcludeIngredients : String)
    fun setItemTotal(itemTotal: String)
}
