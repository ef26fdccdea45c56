/*
 * Displays one parked order as a card by implementing ParkOrderSetter on a LayoutParkOrderBinding.
 * Each setter writes one field into its view. Optional fields such as customer name, comments,
 * pre-order text and the phone icon are hidden when empty or not flagged. setItemAdapter builds a
 * nested vertical list of the order's items, handing the presenter and the order's position to
 * ParkOrderItemAdapter.
 */
package com.valtatia.main.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valtatia.R
import com.valtatia.databinding.LayoutParkOrderBinding
import com.valtatia.main.DashboardPresenter

class ParkOrderViewHolder(private val activity: Activity, val binding: LayoutParkOrderBinding, private val mPresenter: DashboardPresenter) : RecyclerView.ViewHolder(binding.root), ParkOrderSetter {
    /**
     * A new ParkOrderItemAdapter and layout manager are created on every call, keyed by the outer
     * order position so the nested list belongs to this order.
     */
    override fun setItemAdapter(position: Int) {
        val adapter = ParkOrderItemAdapter(mPresenter,position)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerIngredients.layoutManager = layoutManager
        binding.recyclerIngredients.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun setOrderDateTime(orderTime: String) {
        binding.textOrderTime.setText(orderTime)
    }
    override fun setPhoneSelected(selected: String) {
        // Only the exact string "1" shows the phone icon; any other value hides it.
        if(selected=="1") binding.icPhoneSymbol.visibility = View.VISIBLE
        else binding.icPhoneSymbol.visibility = View.GONE

    }
    override fun setPreOrder(preOrder: String) {
        // The text is set even when empty; emptiness only decides visibility.
        if(preOrder.isEmpty()) binding.textPreOrder.visibility = View.GONE
        else binding.textPreOrder.visibility = View.VISIBLE
        binding.textPreOrder.setText(preOrder)
    }
    override fun setOrderDate(orderDate: String) {
        binding.textDate.setText(orderDate)
    }

    override fun setOrderFrom(orderFrom: String) {
        binding.textOrderFrom.setText(orderFrom)
    }

    override fun setOrderID(orderId: String) {
        // The heading is the park_order string resource, a space, then the id.
        binding.textOrderNo.setText(activity.getString(R.string.park_order)+" "+orderId)
    }

    override fun setSubTotal(subTotal: String) {
        binding.textSubTotalValue.setText(subTotal)
    }

    override fun setVAT(vat: String) {
        binding.textVatValue.setText(vat)
    }

    override fun setTotal(total: String) {
        binding.textTotalValue.setText(total)
    }

    override fun setCustomerName(name: String) {
        // An empty name hides the view without clearing its previous text.
        if (name!="") {
            binding.textCustomerName.visibility = View.VISIBLE
            binding.textCustomerName.setText(name)
        } else binding.textCustomerName.visibility = View.GONE
    }

    override fun setOrderComments(comments: String) {
        if(comments=="") {
            binding.textOrderDescription.visibility = View.GONE
        }
        else {
            binding.textOrderDescription.visibility = View.VISIBLE
            binding.textOrderDescription.setText(comments)
        }
    }

}
