/*
 * A row view holder that implements SellerListSetter, so the presenter can push a seller's name
 * and image into the inflated item binding.
 */
package com.mivevo.dashboardPack.adapters.sellerAdapter

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valtatia.databinding.ItemViewSellerBinding

class SellerListHolder(var activity: Activity, var binding: ItemViewSellerBinding) : RecyclerView.ViewHolder(binding.root),
    SellerListSetter {

    override fun setTitle(title: String) {
        binding.textNameEmployee.text = title
    }

    /**
     * Glide loads the image string, rounds its corners by 10 pixels and ties the request to the
     * activity's lifecycle.
     */
    override fun setImage(image: String) {
        Glide.with(activity)
            .load(image)

            .transform(RoundedCorners(10))
            .into(binding.imageEmployee)
    }
}
