/*
 * Top-level RecyclerView adapter for parked-order cards. It inflates a LayoutParkOrderBinding for
 * each holder and passes each holder and its position to DashboardPresenter.onBindViewOrder for
 * binding.
 */
package com.valtatia.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.valtatia.databinding.LayoutParkOrderBinding
import com.valtatia.main.DashboardPresenter

class ParkOrdersAdapter(
    private val activity: Activity,
    private val mPresenter: DashboardPresenter
) : RecyclerView.Adapter<ParkOrderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkOrderViewHolder {
        val binding = LayoutParkOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParkOrderViewHolder(activity,binding,mPresenter)
    }

    override fun getItemCount(): Int {
        return 0
    }

    /**
     * Returning the position as the view type gives every position its own type, so RecyclerView
     * never reuses a holder created for one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ParkOrderViewHolder, position: Int) {
        // The holder is marked non-recyclable before the presenter fills it.
        holder.setIsRecyclable(false)
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(holder.binding.root.layoutParams)
        layoutParams.isFullSpan = true
        mPresenter.onBindViewOrder(holder, position)
    }


}
