/*
 * Lists the items of one order, the one at orderPos, with HistoryPresenter reporting the item
 * count and filling each ItemHolder from an order and item index pair.
 */
package com.valtatia.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.databinding.LayoutOrderItemsBinding
import com.valtatia.history.HistoryPresenter
import com.valtatia.main.adapter.ItemHolder

class HistoryItemAdapter(var mPresenter: HistoryPresenter, var orderPos: Int) : RecyclerView.Adapter<ItemHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = LayoutOrderItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding, null)
    }

    override fun onBindViewHolder(holder: ItemHolder, itemPos: Int) {
        holder.setIsRecyclable(false)
        mPresenter.onBindViewItem(holder, orderPos, itemPos)
    }

    override fun getItemCount(): Int {
        // There are zero rows when the presenter returns null for this order.
        return mPresenter.itemListSize(orderPos) ?: 0
    }
}
