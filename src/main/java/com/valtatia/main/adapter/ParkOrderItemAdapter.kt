/*
 * Lists the items of one parked order, chosen by orderPos. The presenter supplies the item count
 * and fills each ParkOrderItemHolder through onBindViewItem, given both the order and the item
 * position.
 */
package com.valtatia.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtatia.databinding.LayoutOrderItemsBinding
import com.valtatia.main.DashboardPresenter

/**
 * orderPos is read on every count and bind, so a new value takes effect at the next refresh.
 */
class ParkOrderItemAdapter(
    var mPresenter: DashboardPresenter,
    var orderPos: Int
) : RecyclerView.Adapter<ParkOrderItemHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParkOrderItemHolder {
        val binding = LayoutOrderItemsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ParkOrderItemHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ParkOrderItemHolder, position: Int) {
        // This keeps item holders out of the recycled pool, as the order list does.
        holder.setIsRecyclable(false)
        mPresenter.onBindViewItem(holder, orderPos,position)
    }

    override fun getItemCount(): Int {
        return mPresenter.orderItemListSize(orderPos)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position
    }
}
