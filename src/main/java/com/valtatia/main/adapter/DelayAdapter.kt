/*
 * Shows a list of delay choices whose count and row content come from the dashboard presenter,
 * which fills each row through onBindViewDelay. delayOnSingleOrder stores the order position,
 * typed time and delivery or pickup type, then rebinds the rows so holders pick up those values. A
 * tap on any row but the last passes the stored values to the presenter, while a tap on the last
 * row switches that holder to its text field, whose typed text goes to the input listener.
 */
package com.valtatia.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.databinding.ItemViewDelayBinding
import com.valtatia.main.DashboardPresenter

class DelayAdapter(
    var mPresenter: DashboardPresenter,
    val inputDelayListener: DelayHolder.InputListener
) :
    RecyclerView.Adapter<DelayHolder>() {
    /**
     * Stays -1 until delayOnSingleOrder is first called.
     */
    var orderPos = -1
    var inputTime = -1
    var typeDeliveryPickup = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelayHolder {
        val binding: ItemViewDelayBinding = ItemViewDelayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder starts with the type and order position current at creation; each bind
        // brings them up to date.
        return DelayHolder(
            binding,
            inputDelayListener,
            typeDeliveryPickup,
            orderPos
        )
    }

    fun delayOnSingleOrder(orderPos: Int, inputTime: Int, typeDeliveryPickup: Int) {
        this.inputTime = inputTime
        this.orderPos = orderPos
        this.typeDeliveryPickup = typeDeliveryPickup
        // Rebinding every row gives the holders and their click handlers the new values.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DelayHolder, position: Int) {
        mPresenter.onBindViewDelay(3, holder, position)
        holder.deliveryType = typeDeliveryPickup
        holder.orderPos = orderPos
        holder.itemView.setOnClickListener {
            // The last item lets the user type a custom delay
            if (position == mPresenter.delayListSize() - 1) {
                holder.showInputLabel()
            } else {
                mPresenter.onDelayItemClick(
                    position,
                    typeDeliveryPickup,
                    true,
                    orderPos,
                    inputTime
                )

            }
        }
    }

    override fun getItemCount(): Int {
        return mPresenter.delayListSize()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a recycled holder only comes back at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
