/*
 * Supplies the dashboard's list of orders. The row count and each row's kind come from the
 * presenter, and a row becomes an OrderViewHolder or a ParkOrderViewHolder depending on whether
 * the presenter marks it as parked. Binding is handed back to mPresenter.onBindViewOrder, so the
 * presenter holds all order data and the adapter keeps none.
 */
package com.valtatia.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valtatia.databinding.ItemViewOrdersBinding
import com.valtatia.databinding.LayoutParkOrderBinding
import com.valtatia.main.DashboardPresenter

class OrdersAdapter(
    // initialize the class properties
    private val activity: Activity,
    private val mPresenter: DashboardPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * These are view-type codes. getItemViewType returns parkOrderType only when getIsPark gives
     * exactly "1". Any other value, including an empty one, maps to orderType.
     */
    val orderType = 0
    val parkOrderType = 1

    override fun getItemCount(): Int {
        return mPresenter.orderListSize()
    }

    override fun getItemViewType(position: Int): Int {
        return if (mPresenter.getIsPark(position) == "1") {
            parkOrderType
        } else {
            orderType
        }
    }

    /**
     * The item id is the row's position, so a row keeps its id only while it stays at the same
     * position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == orderType) {
            val binding = ItemViewOrdersBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            OrderViewHolder(activity, binding, mPresenter)
        } else {
            val binding = LayoutParkOrderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            ParkOrderViewHolder(activity, binding, mPresenter)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This keeps the holder out of RecyclerView's recycled pool, so an off-screen card is not
        // reused for another order.
        holder.setIsRecyclable(false)

        if (holder is OrderViewHolder) {
            val params: StaggeredGridLayoutManager.LayoutParams =
                StaggeredGridLayoutManager.LayoutParams(holder.binding.root.layoutParams)
            params.isFullSpan = true
            // Both holder types go through the same presenter call, which must handle each
            // OrderSetter implementation.
            mPresenter.onBindViewOrder(holder, position)
        } else if (holder is ParkOrderViewHolder) {
            val params: StaggeredGridLayoutManager.LayoutParams =
                StaggeredGridLayoutManager.LayoutParams(holder.binding.root.layoutParams)
            params.isFullSpan = true
            mPresenter.onBindViewOrder(holder, position)
        }

    }

}
