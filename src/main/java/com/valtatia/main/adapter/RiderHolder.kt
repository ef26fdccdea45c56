/*
 * Binds one rider entry: name, Glide-loaded photo, distance, and a status code that sets border
 * colour, icon and label. A zoom state animates the whole row. setZoom uses the same status codes
 * as setTagStatus and enlarges only riders whose status is neither "2" nor "3".
 */
package com.valtatia.main.adapter

import android.content.Context
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valtatia.R
import com.valtatia.databinding.ItemViewRidersBinding

class RiderHolder(val context: Context, private val mBinding: ItemViewRidersBinding) :
    RecyclerView.ViewHolder(mBinding.root), RiderSetter {
    override fun setRiderName(riderName: String) {
        mBinding.textRiderName.setText(riderName)
    }

    override fun setRiderPhoto(photo: String) {
        Glide.with(context).load(photo).into(mBinding.imageRider)
    }

    override fun setRiderDistance(distance: String) {
        mBinding.textRiderDistance.setText(distance)
    }

    override fun setTagStatus(tagStatus: String) {
        // "1" gives a green border with the online icon and label. "2" gives a grey border, the
        // online icon tinted grey and the offline label in grey. "3" gives an orange border with
        // the on_deliver icon and label. Any other value changes nothing, so the previous styling
        // stays.
        when (tagStatus) {
            "1" -> {
                mBinding.imageCircle.setBorderColor(context.resources.getColor(R.color.green))
                mBinding.imageRiderStatus.setImageResource(R.drawable.icon_online)
                mBinding.textRiderStatus.setText(context.resources.getString(R.string.online))
            }
            "2" -> {
                mBinding.imageCircle.setBorderColor(context.resources.getColor(R.color.black_grey))
                mBinding.imageRiderStatus.setImageResource(R.drawable.icon_online)
                mBinding.textRiderStatus.setText(context.resources.getString(R.string.offline))
                mBinding.imageRiderStatus.setColorFilter(context.resources.getColor(R.color.black_grey))
                mBinding.textRiderStatus.setTextColor(context.resources.getColor(R.color.black_grey))
            }
            "3" -> {
                mBinding.imageCircle.setBorderColor(context.resources.getColor(R.color.orange))
                mBinding.imageRiderStatus.setImageResource(R.drawable.icon_on_deliver)
                mBinding.textRiderStatus.setText(context.resources.getString(R.string.on_deliver))
            }
        }
    }

    override fun setZoom(zoom: Boolean, riderStatus: String) {
        if (zoom && riderStatus != "2" && riderStatus != "3") scaleUp(mBinding.root) else scaleDown(
            mBinding.root
        )
    }

    /**
     * Marks the row selected, tags it "zoomin" and animates over 500 ms to 1.11x width and 1.07x
     * height.
     */
    private fun scaleUp(itemView: View) {
        itemView.isSelected = true
        itemView.tag = "zoomin"
        ViewCompat.animate(itemView)
            .setDuration(500)
            .scaleX(1.11f)
            .scaleY(1.07f)
            .start()
    }

    /**
     * Reverses scaleUp by clearing selection and tag and animating back to normal size in 200 ms.
     */
    private fun scaleDown(itemView: View) {
        itemView.isSelected = false
        itemView.tag = null
        ViewCompat.animate(itemView)
            .setDuration(200)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .start()
    }
}
