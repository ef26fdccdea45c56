/*
 * Lists the calls that fill one order item row. ItemHolder implements them all, with setData as
 * the main entry taking the item, order flag, order number and order position.
 */
package com.valtatia.main.adapter

import android.content.Context
import com.valtatia.main.response.Item
import com.valtatia.main.response.VariationType

interface ItemSetter {
    fun setData(item: Item,isSamletOrder: String,orderNo: String,orderPos:Int)
    fun setItemTotal(itemTotal: String)
    fun setIncludeExcludeIngredients(includeExcludeIngredients: String)
    fun setComment(comment: String?)
    fun setImageTag(context: Context, isShow:Boolean, imageUrl: String)
    fun setVariationType(variationType: VariationType)
    fun setItemName(itemName:String)
}
