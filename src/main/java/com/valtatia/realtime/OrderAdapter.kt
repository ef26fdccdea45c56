/*
 * Shows one list of order ids in a RecyclerView. The presenter owns the data, and the adapter only
 * asks it for counts and binds each holder by view type, 1 or 2.
 */
package com.valtatia.realtime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.databinding.OrderIdViewBinding

class OrderAdapter(val context: Context, var mPresenter: StatusPresenter, val mViewType: Int) : RecyclerView.Adapter<OrderHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        val binding = OrderIdViewBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false)
        return OrderHolder(context, binding, mViewType)
    }

    override fun onBindViewHolder(holder: OrderHolder, itemPos: Int) {
        // Holders are not recycled, so each bound position keeps its own holder.
        holder.setIsRecyclable(false)
        mPresenter.onBindViewOrder(mViewType, holder, itemPos)
    }
    override fun getItemCount(): Int = mPresenter.getOrderListSize(mViewType)

}
