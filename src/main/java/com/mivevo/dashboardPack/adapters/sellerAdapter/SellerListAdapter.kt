/*
 * Shows a list of sellers whose data the presenter holds. The item count comes from the presenter,
 * each holder is handed back to the presenter to fill, and a tap on a row reports its position to
 * the presenter.
 */
package com.mivevo.dashboardPack.adapters.sellerAdapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.databinding.ItemViewSellerBinding
import com.valtatia.loginPack.LoginPresenter

class SellerListAdapter(var activity: Activity , var presenter: LoginPresenter) : RecyclerView.Adapter<SellerListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerListHolder {
        val binding = ItemViewSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SellerListHolder(activity, binding)
    }

    override fun getItemCount() = presenter.getSellerSize()

    override fun onBindViewHolder(holder: SellerListHolder, position: Int) {
        presenter.onBindView(holder,position)
        // The lambda captures the position given to this bind call, so a tap passes on the index
        // from this holder's latest bind.
        holder.itemView.setOnClickListener {
            Log.e("SellerPos",position.toString())
            presenter.onSellerItemClick(position)
        }
    }
}
