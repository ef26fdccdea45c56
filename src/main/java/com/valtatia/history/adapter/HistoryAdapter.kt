/*
 * Lists order history rows while leaving all data with HistoryPresenter. The presenter supplies
 * the row count and each row's view type, fills each HistoryHolder through its setters, and
 * receives the index of any clicked row.
 */
package com.valtatia.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.R
import com.valtatia.databinding.ItemViewHistoryBinding
import com.valtatia.history.HistoryPresenter

class HistoryAdapter(var mPresenter: HistoryPresenter) : RecyclerView.Adapter<HistoryHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val binding = ItemViewHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Row background depends on the view type supplied by the presenter
        when (viewType) {
            // Type 0 gets white and type 1 gets card_bg_color. Any other type keeps the layout's
            // own background.
            0 -> binding.historyLL.setBackgroundColor(parent.context.resources.getColor(R.color.white))
            1 -> binding.historyLL.setBackgroundColor(parent.context.resources.getColor(R.color.card_bg_color))
        }
        return HistoryHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.setIsRecyclable(false)
        mPresenter.onBindViewOrder(holder, position)
        // The listener captures the position passed to this bind, so a click reports that index to
        // the presenter.
        holder.itemView.setOnClickListener {
            mPresenter.onHistoryItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mPresenter.historyListSize() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return mPresenter.getItemViewType(position)
    }
}
