/*
 * Displays a single order id in a text view, coloring it by the holder's view type before setting
 * the text.
 */
package com.valtatia.realtime

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.R
import com.valtatia.databinding.OrderIdViewBinding

class OrderHolder(val context: Context, private val mBinding: OrderIdViewBinding, val viewType: Int) : RecyclerView.ViewHolder(mBinding.root), StatusSetter {

    override fun setOrderId(orderId: String) {
        // 1 = in progress, 2 = ready
        if (viewType == 1) {
            // Any view type other than 1 or 2 leaves the existing text color unchanged.
            mBinding.textOrderId.setTextColor(context.resources.getColor(R.color.black_grey))
        } else if (viewType == 2) {
            mBinding.textOrderId.setTextColor(context.resources.getColor(R.color.green))
        }
        mBinding.textOrderId.text = orderId
    }

}
