/*
 * Shows riders in a RecyclerView whose count and row content come from DashboardPresenter, which
 * fills each RiderHolder through onBindViewRider using the current zoom flag. Tapping a row whose
 * view tag is "zoomin" opens a confirmation dialog. Either button clears zoom and rebinds every
 * row, and only Yes asks the presenter to assign that rider.
 */
package com.valtatia.main.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.R
import com.valtatia.databinding.ItemViewRidersBinding
import com.valtatia.databinding.ViewDialogAssignAlertBinding
import com.valtatia.main.DashboardPresenter

class RiderItemAdapter(var zoom: Boolean, val context: Context, var mPresenter: DashboardPresenter) :
    RecyclerView.Adapter<RiderHolder>() {
    private var dialog: Dialog?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiderHolder {
        val binding = ItemViewRidersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RiderHolder(context, binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives every row its own type, so holders are not shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RiderHolder, position: Int) {
        // Marked non-recyclable so the state the presenter sets on this holder stays with this
        // row.
        holder.setIsRecyclable(false)
        mPresenter.onBindViewRider(holder, position,zoom)

        holder.itemView.setOnClickListener {
            if(holder.itemView.tag!=null){
                if(holder.itemView.tag.equals("zoomin")){
                    dialog = Dialog(context)
                    val dialogBinding = ViewDialogAssignAlertBinding.inflate(LayoutInflater.from(context))
                    dialog!!.setContentView(dialogBinding.root)
                    val window: Window = dialog!!.window!!
                    window.setBackgroundDrawableResource(R.color.transBlack)
                    dialogBinding.buttonYes.setOnClickListener {
                        this.zoom = false
                        notifyDataSetChanged()
                        // Yes assigns the rider at the position captured when this row was bound.
                        mPresenter.assignRider(position,true)
                        dialog!!.dismiss()
                    }
                    dialogBinding.buttonNo.setOnClickListener {
                        this.zoom = false
                        notifyDataSetChanged()
                        dialog!!.dismiss()
                    }
                    dialog!!.window?.setLayout((context.resources.getDimension(R.dimen._100sdp)).toInt(),
                        WindowManager.LayoutParams.WRAP_CONTENT)
                    dialog!!.show()
                }
            }
        }
    }

    override fun getItemCount(): Int {
         return mPresenter.riderListSize()
    }

    /**
     * Only stores the flag; rows pick it up on their next bind, since nothing is notified here.
     */
    fun setZoomAdapter(zoomValue: Boolean){
        zoom =zoomValue
    }
}
