/*
 * Binds one ordered item of a parked order into a LayoutOrderItemsBinding row through the
 * ParkOrderItemSetter methods. setData is the entry point. It picks one of three layouts from the
 * item's isHalf and isOfferItem flags and fills the removed-ingredient and extra-ingredient views
 * for that layout. It then sets the price, the note and the "quantity x name" title. Half-pizza
 * and deal items use paired first/second views that two show/hide helpers toggle together, while
 * normal items use single multi-line text views.
 */
package com.valtatia.main.adapter

import android.content.Context
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valtatia.databinding.LayoutOrderItemsBinding
import com.valtatia.main.response.Item
import com.valtatia.utils.Constants

class ParkOrderItemHolder(private val mBinding: LayoutOrderItemsBinding,val context: Context) : RecyclerView.ViewHolder(mBinding.root), ParkOrderItemSetter {
    /**
     * Prices containing ",00" lose it and show the separate txtDecimal view instead, so "12,00"
     * displays as "12" with txtDecimal visible. "12,50" is shown unchanged with txtDecimal gone.
     * The replace removes every ",00" occurrence, not only a trailing one.
     */
    override fun setItemTotal(itemTotal: String) {
        var itemTotal = itemTotal
        if (itemTotal.contains(",00")) {
            itemTotal= itemTotal.replace(",00","")
            mBinding.txtDecimal.visibility = View.VISIBLE
        } else {
            mBinding.txtDecimal.visibility = View.GONE
        }
        mBinding.textItemPrice.setText(itemTotal)
    }

    /**
     * Writes the text to textVariant and also logs it at debug level under the ING_KI tag; setData
     * does not call this.
     */
    override fun setIncludeExcludeIngredients(includeExcludeIngredients: String) {
        mBinding.textVariant.setText(includeExcludeIngredients)
        Log.d("ING_KI",includeExcludeIngredients)
    }

    override fun setItemName(itemName: String) {
    }

    /**
     * Hides txtPrint first. The branch below decides which ingredient views are filled, and price,
     * note and title are set on every path afterwards.
     */
    override fun setData(item: Item) {
        mBinding.txtPrint.visibility = View.GONE

        val quantity: Int = item.quantity.toInt()

        // isHalf "1" with isOfferItem "0" uses the half-pizza removed lists, and isHalf "0" with
        // isOfferItem "1" uses the deal extra lists. Any other pair, including both "1" or both
        // "0", falls through to the normal path. Only the first two paths show ImageItemTag and
        // load itemImage into it with Glide.
        if (item.isHalf=="1" && item.isOfferItem=="0") {
            showHalfPizzaRemovedIngredients(item,mBinding)
            mBinding.ImageItemTag.visibility = View.VISIBLE
            Glide.with(context).load(item.itemImage).into(mBinding.ImageItemTag)
        }
        else if (item.isHalf=="0" && item.isOfferItem=="1" )
        {
            showDealsExtraIngredients(item,mBinding)
            mBinding.ImageItemTag.visibility = View.VISIBLE
            Glide.with(context).load(item.itemImage).into(mBinding.ImageItemTag)

        }
        else {
            // The normal path fills both the removed and the extra lists and hides the tag image,
            // so a row that earlier showed a half or deal item does not keep its image.
            showNormalItemRemovedIngredients(item,mBinding)
            showNormalExtraItems(item,mBinding)
            mBinding.ImageItemTag.visibility = View.GONE
        }

        // totalPriceComma goes through the ",00" trimming above, and notes go through setComment,
        // which hides the comment block when empty.
        setItemTotal(item.totalPriceComma)
        setComment(item.notes)
        // The quantity and name are each passed through Constants.checkNull and joined as, for
        // example, "2x Margherita".
        mBinding.textItemName.setText(
            Constants.checkNull(item.quantity) .toString() + "x " + Constants.checkNull(
                item.itemName
            )
        )
    }

    /**
     * Only an exact empty string hides layoutComments; whitespace-only text still shows the block.
     */
    override fun setComment(comment: String) {
        if (comment != "") {
            mBinding.layoutComments.visibility = View.VISIBLE
            mBinding.textComments.setText(comment)
        } else {
            mBinding.layoutComments.visibility = View.GONE
        }
    }

    /**
     * Hides the normal extras views, then lists removed ingredients per half in the paired views.
     * Only indexes 0 and 1 of halfRemovedItems are read, and later entries are ignored.
     */
    private fun showHalfPizzaRemovedIngredients(item: Item,mBinding: LayoutOrderItemsBinding) {
        mBinding.textAdd.visibility = View.GONE
        mBinding.textExtraItems.visibility = View.GONE
        // With no halves listed, all four paired views and the textRemoved heading are hidden.
        if(item.halfRemovedItems.isEmpty())
        {
            showHideMultipleRemovedIngredientsViews(false)
            mBinding.textRemoved.visibility = View.GONE
        }
        else {
            // The single-list view and heading are hidden before the four paired views are shown.
            // Each half's ingredient text is hidden again below if that half has nothing removed.
            mBinding.textRemovedIngrid.visibility = View.GONE
            mBinding.textRemoved.visibility = View.GONE
            showHideMultipleRemovedIngredientsViews(true)
            var firstItemEmpty = false
            var secondItemEmpty = false
            for ((index, removedItem) in item.halfRemovedItems.withIndex()) {

                if(index==0) {
                    mBinding.textRemovedFirstItemName.setText(removedItem.itemName)
                    if (removedItem.removed.isEmpty()) {
                        mBinding.textRemovedFirstItemIngredients.visibility = View.GONE
                        firstItemEmpty = true
                    } else {
                        mBinding.textRemovedFirstItemIngredients.visibility = View.VISIBLE
                        // removed is a comma-separated string turned into one line per ingredient:
                        // "Onion,Olives" becomes "-Onion" and "-Olives" on two lines.
                        mBinding.textRemovedFirstItemIngredients.setText(
                            ("-" + removedItem.removed.replace(",", "\n-"))
                        )
                    }
                }

                if(index==1) {
                    mBinding.textRemovedSecondItemName.setText(removedItem.itemName)
                    if (removedItem.removed.isEmpty()) {
                        mBinding.textRemovedSecondItemIngredients.visibility = View.GONE
                        secondItemEmpty = true
                    } else {
                        mBinding.textRemovedSecondItemIngredients.visibility = View.VISIBLE
                        mBinding.textRemovedSecondItemIngredients.setText(
                            ("-" + removedItem.removed.replace(
                                ",",
                                "\n-"
                            ))
                        )
                    }
                }
            }

            // The flags record halves with nothing removed. With only one half listed,
            // secondItemEmpty stays false.
            if(firstItemEmpty && secondItemEmpty)
            {
                mBinding.textRemoved.visibility = View.GONE
            }
        }
    }

    /**
     * For normal items, remove_ingredients is a list, and each entry becomes one "-"-prefixed line
     * in textRemovedIngrid.
     */
    private fun showNormalItemRemovedIngredients(item: Item,mBinding: LayoutOrderItemsBinding)
    {

        if (item.remove_ingredients.isEmpty()) {
            mBinding.textRemoved.visibility = View.GONE
            mBinding.textRemovedIngrid.visibility = View.GONE
        } else {
            // Hides the half-pizza paired views so only the single list shows.
            showHideMultipleRemovedIngredientsViews(false)
            mBinding.textRemoved.visibility = View.GONE
            mBinding.textRemovedIngrid.visibility = View.VISIBLE
            val ingredients = StringBuilder()
            for (ingredient in item.remove_ingredients
                .indices) {
                ingredients.append("-").append(item.remove_ingredients[ingredient])
                // A newline goes between entries but not after the last, so ["Onion","Ham"] yields
                // "-Onion", a newline, then "-Ham".
                if (ingredient != item.remove_ingredients.size - 1) {
                    ingredients.append("\n")
                }
            }
            mBinding.textRemovedIngrid.setText(ingredients)
        }
    }
    /**
     * Shows or hides the four paired removed-ingredient views as one group, using the holder's own
     * binding.
     */
    private fun showHideMultipleRemovedIngredientsViews(visible:Boolean)
    {

        if(visible)
        {
            mBinding.textRemovedFirstItemName.visibility = View.VISIBLE
            mBinding.textRemovedFirstItemIngredients.visibility = View.VISIBLE
            mBinding.textRemovedSecondItemName.visibility = View.VISIBLE
            mBinding.textRemovedSecondItemIngredients.visibility = View.VISIBLE
        }
        else
        {
            mBinding.textRemovedFirstItemName.visibility = View.GONE
            mBinding.textRemovedFirstItemIngredients.visibility = View.GONE
            mBinding.textRemovedSecondItemName.visibility = View.GONE
            mBinding.textRemovedSecondItemIngredients.visibility = View.GONE
        }

    }
    /**
     * Mirrors the half-pizza method for extras. It hides the removed views, then fills the paired
     * extra views from the first two dealExtraItems entries. Each extras string is split on commas
     * into "+"-prefixed lines, so "Cheese,Ham" becomes "+Cheese" and "+Ham".
     */
    private fun showDealsExtraIngredients(item: Item,mBinding: LayoutOrderItemsBinding)
    {
        mBinding.textRemoved.visibility = View.GONE
        mBinding.textRemovedIngrid.visibility = View.GONE
        if(item.dealExtraItems.isEmpty())
        {
            showHideMultipleExtraIngredientsViews(false)
            mBinding.textAdd.visibility = View.GONE
        }
        else {
            mBinding.textAdd.visibility = View.GONE
            mBinding.textExtraItems.visibility = View.GONE
            showHideMultipleExtraIngredientsViews(true)
            var firstItemEmpty = false
            var secondItemEmpty = false
            for ((index, dealItem) in item.dealExtraItems.withIndex()) {

                if(index==0) {
                    mBinding.textExtraFirstItemName.setText(dealItem.itemName)
                    if (dealItem.extras.isEmpty()) {
                        mBinding.textExtraFirstItemIngredients.visibility = View.GONE
                        firstItemEmpty = true
                    } else {
                        mBinding.textExtraFirstItemIngredients.visibility = View.VISIBLE
                        mBinding.textExtraFirstItemIngredients.setText(
                            ("+" + dealItem.extras.replace(",", "\n+"))
                        )
                    }
                }

                if(index==1) {
                    mBinding.textExtraSecondItemName.setText(dealItem.itemName)
                    if (dealItem.extras.isEmpty()) {
                        mBinding.textExtraSecondItemIngredients.visibility = View.GONE
                        secondItemEmpty = true
                    } else {
                        mBinding.textExtraSecondItemIngredients.visibility = View.VISIBLE
                        mBinding.textExtraSecondItemIngredients.setText(
                            ("+" + dealItem.extras.replace(",", "\n+"))
                        )
                    }
                }
            }

            if(firstItemEmpty && secondItemEmpty)
            {
                mBinding.textAdd.visibility = View.GONE
            }

        }
    }

    /**
     * Counterpart of showHideMultipleRemovedIngredientsViews for the four paired extra views.
     */
    private fun showHideMultipleExtraIngredientsViews(visible:Boolean)
    {

        if(visible)
        {
            mBinding.textExtraFirstItemName.visibility = View.VISIBLE
            mBinding.textExtraFirstItemIngredients.visibility = View.VISIBLE
            mBinding.textExtraSecondItemName.visibility = View.VISIBLE
            mBinding.textExtraSecondItemIngredients.visibility = View.VISIBLE
        }
        else
        {
            mBinding.textExtraFirstItemName.visibility = View.GONE
            mBinding.textExtraFirstItemIngredients.visibility = View.GONE
            mBinding.textExtraSecondItemName.visibility = View.GONE
            mBinding.textExtraSecondItemIngredients.visibility = View.GONE
        }

    }


    /**
     * Always hides the deal paired views first. Non-empty extra_ingredients are listed one per
     * line with a "+" prefix in textExtraItems, again with no newline after the last entry, and
     * includeIngridTv is hidden.
     */
    private fun showNormalExtraItems(item: Item,mBinding: LayoutOrderItemsBinding)
    {
        showHideMultipleExtraIngredientsViews(false)

        if (item.extra_ingredients.isEmpty()) {
            mBinding.textAdd.visibility = View.GONE
            mBinding.textExtraItems.visibility = View.GONE
        } else {
            mBinding.textAdd.visibility = View.GONE
            val ingredients = StringBuilder()
            mBinding.includeIngridTv.visibility = View.GONE
            for (ingredient in item.extra_ingredients
                .indices) {
                ingredients.append("+").append(item.extra_ingredients[ingredient])
                if (ingredient != item.extra_ingredients.size - 1) {
                    ingredients.append("\n")
                }
            }
            mBinding.textExtraItems.visibility = View.VISIBLE
            mBinding.textExtraItems.setText(ingredients)

        }
    }


}
