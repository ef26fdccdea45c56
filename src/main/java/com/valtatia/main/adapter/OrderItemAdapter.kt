package com.valtatia.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtatia.databinding.LayoutOrderItemsBinding
import com.valtatia.main.DashboardPresenter

/**
 * Klasse defineert Order Items  hoe de gegevens van de desbetreffende order kan
 * weergeven en een lijstkijkitem via RecycleView
 */
class OrderItemAdapter(
    var mPresenter: DashboardPresenter,
    var orderPos: Int,
    val activity: Activity
) :
    RecyclerView.Adapter<ItemHolder>() {

    /**
     * Oncreate viewholder ,which containing order item view
     * define  with viewbinding
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {

        val binding = LayoutOrderItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ItemHolder(binding,mPresenter)
    }

    /**
     * bind the viewholder to the current index  bu calling ,
     * itemSetter interface through presenter
     */
    override fun onBindViewHolder(holder: ItemHolder, itemPos: Int) {
        // The holder is marked not recyclable, so it is not handed to another position after
        // binding.
        holder.setIsRecyclable(false)
        // orderPos picks the order and itemPos picks the item inside it.
        mPresenter.onBindViewItem(holder, orderPos, itemPos, activity)
    }

    /**
     * Size of the items stored in in orderlist
     */
    override fun getItemCount(): Int {
        return mPresenter.orderItemListSize(orderPos)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives each row its own type, so holders are not shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
