/*
 * Binds one order line item into a RecyclerView row, and through the ItemSetter calls also fills
 * its total, variations, comment and tag image. setData is the main entry point. It writes the
 * quantity-prefixed name and shows or hides the order-number and print controls. It then picks one
 * of three ingredient layouts from the isHalf and isOfferItem flags. All helpers write to the one
 * shared binding, and each layout path sets both the removed and the extra view groups, so the
 * layout that was not chosen is hidden. Printing reaches the presenter only after the user
 * confirms in a dialog.
 */
package com.valtatia.main.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtatia.R
import com.valtatia.databinding.LayoutOrderItemsBinding
import com.valtatia.databinding.ViewDialogAssignAlertBinding
import com.valtatia.main.DashboardPresenter
import com.valtatia.main.response.Item
import com.valtatia.main.response.VariationType

/**
 * The presenter is nullable. When it is null, confirming the print dialog only closes it.
 */
class ItemHolder(private val mBinding: LayoutOrderItemsBinding, val mPresenter: DashboardPresenter?) :
    RecyclerView.ViewHolder(mBinding.root),ItemSetter {
    /**
     * The flags arrive as strings and are compared with "1" or "0", so any other value falls to an
     * else branch. quantity must parse as an integer and offerPrice as a float, otherwise toInt or
     * toFloat throws NumberFormatException.
     */
    override fun setData(item: Item, isSamletOrder: String, orderNo: String, orderPos: Int) {
        val qty = item.quantity.toInt()
        val price = item.offerPrice.toFloat()

        if (item.isHalf == "1") {
            val itemText: String = item.itemName
            val s: Spannable =
                SpannableString(itemText)
            s.setSpan(
                RelativeSizeSpan(0.6f),
                item.itemName.length,
                itemText.length,
                0
            )
            s.setSpan(
                ForegroundColorSpan(Color.parseColor("#CC0000")),
                item.itemName.length,
                itemText.length,
                0
            )
            // TextUtils.concat keeps the spans of s, so the name keeps its styling after the
            // quantity prefix, e.g. quantity "2" gives "2x " followed by the styled name.
            mBinding.textItemName.text = TextUtils.concat("${qty}x ", s)
        }
        else {
            // A plain string with no spans, e.g. quantity "3" gives "3x " followed by the item
            // name.
            mBinding.textItemName.text = "${qty}x ${item.itemName}"
        }

        // The order number and print action appear only when isSamletOrder is "1" and the item has a
        // non-empty order number. Every branch sets all three views, so none keeps the state of an
        // earlier bind.
        if (isSamletOrder == "1") {
            if ("" != item.orderNumber) {
                mBinding.txtOrderNo.text = item.orderNumber
                mBinding.txtOrderNo.visibility = View.VISIBLE
                mBinding.txtPrint.visibility = View.VISIBLE
                mBinding.view.visibility = View.VISIBLE
            } else {
                mBinding.txtOrderNo.visibility = View.GONE
                mBinding.txtPrint.visibility = View.GONE
                mBinding.view.visibility = View.GONE
            }

            // A new listener is set on each bind and replaces the previous one, so the dialog
            // always uses the orderPos given to the latest setData call.
            mBinding.txtPrint.setOnClickListener {
                val dialog = Dialog(mBinding.txtPrint.context)
                val view = ViewDialogAssignAlertBinding.inflate(LayoutInflater.from(mBinding.txtPrint.context))
                dialog.setContentView(view.root)
                dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
                view.textMessage.text =
                    "Are you sure you want to print order?"
                view.buttonYes.setOnClickListener {
                    // Runs only when the user taps Yes and the presenter is non-null. It passes
                    // this row's orderPos with fixed arguments, and the dialog is closed in both
                    // cases.
                    mPresenter?.updateOrderStatus(
                        orderPos,
                        "0",
                        true,
                        "1"
                    )
                    dialog.dismiss()
                }
                view.buttonNo.setOnClickListener { dialog.dismiss() }
                dialog.window?.let {
                    // The width is the _100sdp dimension converted to whole pixels by toInt, which
                    // truncates, and the height wraps the content. This must be set before show.
                    it.setLayout(
                        (mBinding.txtPrint.context.resources.getDimension(R.dimen._100sdp)).toInt(),
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )

                }
                dialog.show()

            }
        } else {
            mBinding.txtOrderNo.visibility = View.GONE
            mBinding.txtPrint.visibility = View.GONE
            mBinding.view.visibility = View.GONE
        }
        // Shows freeText only when isFree is exactly "1"; every other value hides the view.
        if (item.isFree == "1") {
            mBinding.txtFreeFood.text = item.freeText
            mBinding.txtFreeFood.visibility = View.VISIBLE

        } else {
            mBinding.txtFreeFood.visibility = View.GONE
        }

        // When isHalf is "1" and isOfferItem is "0", the per-half removed lists are shown. When
        // isHalf is "0" and isOfferItem is "1", the per-deal extras are shown. Every other pair,
        // including both "1" or both "0", uses the flat removed and extra strings.
        if (item.isHalf == "1" && item.isOfferItem == "0") {
            showHalfPizzaRemovedIngredients(item, mBinding)
        } else if (item.isHalf == "0" && item.isOfferItem == "1") {
            showDealsExtraIngredients(item, mBinding)
        } else {
            showNormalItemRemovedIngredients(item, mBinding)
            showNormalExtraItems(item,mBinding)
        }

        if (item.extraitems != null) {
            for (index in 0..item.extraitems.size - 1){
                val extra = item.extraitems[index]
                extra.name.trimIndent()
                extra.price.toFloat()
            }
        }

        // totalPriceComma goes through setItemTotal, so a ",00" ending is stripped there.
        setItemTotal(item.totalPriceComma)
        // An empty include_ingredient hides both the label and the text view, so nothing from an
        // earlier bind remains.
        if (item.include_ingredient.length > 0){
            mBinding.includeIngrid.visibility = View.VISIBLE
            mBinding.includeIngridTv.visibility = View.VISIBLE
            mBinding.includeIngridTv.text = item.include_ingredient

        } else{
            mBinding.includeIngrid.visibility = View.GONE
            mBinding.includeIngridTv.visibility = View.GONE

        }
    }

    override fun setItemName(itemName: String) {

    }

    /**
     * Hides the per-deal slot views first, then shows the flat extras one per line. For example,
     * "cheese,ham" becomes "+cheese" and "+ham" on two lines. textAdd stays hidden in both
     * branches.
     */
    private fun showNormalExtraItems (item: Item, mBinding: LayoutOrderItemsBinding) {
        showHideMultipleExtraIngredientsViews(false)
        if (item.extraIngredient.length == 0) {
            mBinding.textAdd.visibility = View.GONE
            mBinding.textExtraItems.visibility = View.GONE
        } else {
            mBinding.textAdd.visibility = View.GONE
            mBinding.textExtraItems.visibility = View.VISIBLE
            mBinding.textExtraItems.text = "+" + item.extraIngredient.replace(",", "\n+")
        }
    }

    /**
     * Hides every removed-ingredient view, since a deal shows only extras. Only the first two
     * entries of dealExtraItems are used: index 0 fills the first slot, index 1 fills the second,
     * and later entries are ignored.
     */
    private fun showDealsExtraIngredients(item: Item, mBinding: LayoutOrderItemsBinding) {
        mBinding.textRemoved.visibility = View.GONE
        mBinding.textRemovedIngrid.visibility= View.GONE
        showHideMultipleRemovedIngredientsViews(false)
        if (item.dealExtraItems.isEmpty()) {
            showHideMultipleExtraIngredientsViews(false)
            mBinding.textAdd.visibility = View.GONE
            mBinding.textExtraItems.visibility = View.GONE
        } else {
            mBinding.textAdd.visibility = View.GONE
            mBinding.textExtraItems.visibility = View.GONE
            // All four slot views are made visible before the loop. The loop then hides an
            // ingredient view whose extras string is empty, while its item name stays visible.
            showHideMultipleExtraIngredientsViews(true)
            var firstItemEmpty = false
            var secondItemEmpty = false
            for ((index, dealItem) in item.dealExtraItems.withIndex()) {
                if (index == 0) {
                    mBinding.textExtraFirstItemName.text = dealItem.itemName
                    if (dealItem.extras.isEmpty()) {
                        mBinding.textExtraFirstItemIngredients.visibility = View.GONE
                        firstItemEmpty = true
                    } else {
                        mBinding.textExtraFirstItemIngredients.visibility = View.VISIBLE
                        // Each comma starts a new "+" line, e.g. "bacon,egg" becomes "+bacon" and
                        // "+egg".
                        mBinding.textExtraFirstItemIngredients.text = "+" + dealItem.extras.replace(",", "\n+")
                    }
                }
                if (index == 1) {
                    mBinding.textExtraSecondItemName.text = dealItem.itemName
                    if (dealItem.extras.isEmpty()) {
                        mBinding.textExtraSecondItemIngredients.visibility = View.GONE
                        secondItemEmpty = true
                    } else {
                        mBinding.textExtraSecondItemIngredients.visibility = View.VISIBLE
                        mBinding.textExtraSecondItemIngredients.text = "+" + dealItem.extras.replace(",", "\n+")
                    }
                }
            }
            if (firstItemEmpty && secondItemEmpty) {
                mBinding.textAdd.visibility = View.GONE
            }
        }
    }

    /**
     * Set half half pizza removed ingredients
     */
    private fun showHalfPizzaRemovedIngredients(item: Item, mBinding: LayoutOrderItemsBinding) {
        // A half-and-half item shows only removed ingredients, so the flat and per-deal extra
        // views are hidden first.
        mBinding.textAdd.visibility = View.GONE
        mBinding.textExtraItems.visibility = View.GONE
        showHideMultipleExtraIngredientsViews(false)
        if (item.halfRemovedItems.isEmpty()) {
            showHideMultipleRemovedIngredientsViews(false)
            mBinding.textRemoved.visibility = View.GONE
            mBinding.textRemovedIngrid.visibility = View.GONE
        } else {
            mBinding.textRemovedIngrid.visibility = View.GONE
            mBinding.textRemoved.visibility = View.GONE
            // This follows the same slot pattern as the deal extras, using halfRemovedItems with a
            // "-" prefix. For example, "onion,olive" becomes "-onion" and "-olive" on two lines,
            // and entries after index 1 are ignored.
            showHideMultipleRemovedIngredientsViews(true)
            var removedFirstEmpty = false
            var removedSecondEmpty = false
            for ((index, halfItem) in item.halfRemovedItems.withIndex()) {
                if (index == 0) {
                    mBinding.textRemovedFirstItemName.text = halfItem.itemName
                    if (halfItem.removed.isEmpty()) {
                        mBinding.textRemovedFirstItemIngredients.visibility = View.GONE
                        removedFirstEmpty = true
                    } else {
                        mBinding.textRemovedFirstItemIngredients.visibility = View.VISIBLE
                        mBinding.textRemovedFirstItemIngredients.text ="-"+ halfItem.removed.replace(",", "\n-")
                    }
                }
                if (index == 1) {
                    mBinding.textRemovedSecondItemName.text = halfItem.itemName
                    if (halfItem.removed.isEmpty()) {
                        mBinding.textRemovedSecondItemIngredients.visibility = View.GONE
                        removedSecondEmpty = true
                    } else {
                        mBinding.textRemovedSecondItemIngredients.visibility = View.VISIBLE
                        mBinding.textRemovedSecondItemIngredients.text ="-"+ halfItem.removed.replace(",", "\n-")
                    }
                }
            }
            if (removedFirstEmpty && removedSecondEmpty) {
                mBinding.textRemoved.visibility = View.GONE
            }
        }
    }

    /**
     * Set normal item removed ingredients
     */
    private fun showNormalItemRemovedIngredients(item: Item, mBinding: LayoutOrderItemsBinding) {
        // The per-half slot views are hidden in both branches. An empty string also hides the flat
        // view. Otherwise the flat view shows one "-" line per comma-separated entry.
        if (item.removedIngredient.length == 0) {
            showHideMultipleRemovedIngredientsViews(false)
            mBinding.textRemoved.visibility = View.GONE
            mBinding.textRemovedIngrid.visibility= View.GONE

        } else {
            showHideMultipleRemovedIngredientsViews(false)
            mBinding.textRemoved.visibility = View.GONE
            mBinding.textRemovedIngrid.visibility= View.VISIBLE
            mBinding.textRemovedIngrid.text = "-"+   item.removedIngredient.replace(",", "\n-")

        }
    }

    /**
     * show Hide Multiple Removed Ingredients Views
     *
     * @param show
     */
    private fun showHideMultipleRemovedIngredientsViews(show: Boolean) {
        // Sets all four per-half slot views together. Callers then hide a single ingredient view
        // when its list is empty.
        if (show) {
            mBinding.textRemovedFirstItemName.visibility = View.VISIBLE
            mBinding.textRemovedFirstItemIngredients.visibility = View.VISIBLE
            mBinding.textRemovedSecondItemName.visibility = View.VISIBLE
            mBinding.textRemovedSecondItemIngredients.visibility = View.VISIBLE
        } else {
            mBinding.textRemovedFirstItemName.visibility = View.GONE
            mBinding.textRemovedFirstItemIngredients.visibility = View.GONE
            mBinding.textRemovedSecondItemName.visibility = View.GONE
            mBinding.textRemovedSecondItemIngredients.visibility = View.GONE
        }
    }

    /**
     * show Hide Multiple Extra Ingredients Views
     *
     * @param show
     */
    private fun showHideMultipleExtraIngredientsViews(show: Boolean) {
        // Sets all four per-deal slot views together, mirroring the removed-ingredient toggle.
        if (show) {
            mBinding.textExtraFirstItemName.visibility = View.VISIBLE
            mBinding.textExtraFirstItemIngredients.visibility = View.VISIBLE
            mBinding.textExtraSecondItemName.visibility = View.VISIBLE
            mBinding.textExtraSecondItemIngredients.visibility = View.VISIBLE
        } else {
            mBinding.textExtraFirstItemName.visibility = View.GONE
            mBinding.textExtraFirstItemIngredients.visibility = View.GONE
            mBinding.textExtraSecondItemName.visibility = View.GONE
            mBinding.textExtraSecondItemIngredients.visibility = View.GONE
        }
    }

    /**
     * The list is shown only when typeName has at least one entry and the first name is non-empty.
     * An empty first name hides it even if later names are filled. Each call builds a new
     * VariationTypeAdapter from the names and both colours.
     */
    override fun setVariationType(variationType: VariationType) {
        if (variationType.typeName.size > 0) {
            if (variationType.typeName[0].name.length > 0) {
                mBinding.recyclerVariationTypes.visibility = View.VISIBLE
                val adapter = VariationTypeAdapter(variationType.typeName, variationType.bgColor, variationType.fontColor)
                mBinding.recyclerVariationTypes.adapter = adapter
            } else {
                mBinding.recyclerVariationTypes.visibility = View.GONE
            }
        } else {
            mBinding.recyclerVariationTypes.visibility = View.GONE
        }
    }

    /**
     * Any ",00" is removed and txtDecimal is shown in its place. For example, "12,00" displays
     * "12" with the decimal view visible, while "12,50" is shown unchanged with the decimal view
     * hidden.
     */
    override fun setItemTotal(itemTotal: String) {
        var itemTotal = itemTotal
        if (itemTotal.contains(",00")) {
            itemTotal = itemTotal.replace(",00", "")
            mBinding.txtDecimal.visibility = View.VISIBLE
        } else {
            mBinding.txtDecimal.visibility = View.GONE
        }
        mBinding.textItemPrice.text = itemTotal
    }

    /**
     * Writes the text unchanged, with no empty check, and logs it at debug level under the tag
     * ING_KI.
     */
    override fun setIncludeExcludeIngredients(includeExcludeIngredients: String) {
        mBinding.textVariant.text = includeExcludeIngredients
        Log.d("ING_KI",includeExcludeIngredients)

    }

    /**
     * A null or empty comment hides the whole comments layout; any other text shows it.
     */
    override fun setComment(comment: String?) {
        if (comment != null && comment != "") {
            mBinding.layoutComments.visibility = View.VISIBLE
            mBinding.textComments.text = comment
        } else {
            mBinding.layoutComments.visibility = View.GONE
        }
    }

    /**
     * Glide loads imageUrl into the tag view only when isShow is true. Otherwise the view is just
     * hidden.
     */
    override fun setImageTag(context: Context, isShow: Boolean, imageUrl: String) {
        if (isShow) {
            mBinding.ImageItemTag.visibility = View.VISIBLE
            Glide.with(context).load(imageUrl).into(mBinding.ImageItemTag)
        } else {
            mBinding.ImageItemTag.visibility = View.GONE
        }
    }
}
