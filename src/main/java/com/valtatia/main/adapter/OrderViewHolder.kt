/*
 * Fills one order card on the dashboard: the presenter pushes data in through the OrderSetter
 * methods, which set text, icons and visibility, and setItemAdapter sets up the nested item list
 * and the click listeners that report actions back to the presenter. setOrderStatusButtons chooses
 * which of the four status buttons show and what they say. The cancel and complete listeners read
 * those labels back to pick the status code they send, so both methods must have run on a card
 * before its buttons act as labelled. Several setters write only the views they touch, so a value
 * skipped on a later bind leaves what an earlier bind set.
 */
package com.valtatia.main.adapter

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtatia.R
import com.valtatia.databinding.ItemViewOrdersBinding
import com.valtatia.databinding.ViewDialogAssignAlertBinding
import com.valtatia.main.DashboardPresenter

/**
 * Uses activity for string, colour and drawable lookups and sends every user action to mPresenter.
 * Listeners set in setItemAdapter keep the position they were given, while those set elsewhere
 * read adapterPosition when clicked.
 */
class OrderViewHolder(
    private val activity: Activity,
    val binding: ItemViewOrdersBinding,
    private val mPresenter: DashboardPresenter
) : RecyclerView.ViewHolder(binding.root),
    OrderSetter {

    override fun setOrderStatusButtons(
        orderStatus: String,
        showReadyButton: Boolean,
        showAcceptButton: Boolean,
        orderColor:String,
        deliveryType: String
    ) {
        // Starting with all four buttons gone means only the branches below decide what shows when
        // this is called again on the same holder. An empty orderColor leaves the card background
        // as it was.
        hideAllStatusButtons()
        if(orderColor!=""){
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // any non-empty orderColor must be a valid colour string.
            binding.llCard.setCardBackgroundColor(Color.parseColor(orderColor))
        }

        // Both flags may be true, and the ready branch then runs after this one. For status "4" it
        // replaces the reject and accept labels with cancel and completed. For "7" it relabels
        // only buttonComplete, and buttonCancel stays visible as reject. For any other status the
        // ready button shows next to reject and accept.
        if (showAcceptButton) {
            binding.buttonCancel.visibility = View.VISIBLE
            binding.buttonComplete.visibility = View.VISIBLE

            // The cancel and complete listeners in setItemAdapter compare against these strings,
            // so changing a label here changes the status code a tap sends.
            binding.buttonCancel.text = activity.getString(R.string.reject)
            binding.buttonComplete.text = activity.getString(R.string.accept)
            binding.buttonCancel.setBackgroundColor(
                ContextCompat.getColor(
                    binding.buttonCancel.context, R.color.reject
                )
            )
            //Setting the order color
            if(orderColor!=""){
                binding.buttonComplete.setBackgroundColor(Color.parseColor(orderColor))
            }

        }


        if (showReadyButton) {
            when (orderStatus) {
                "4" -> {
                    binding.buttonCancel.visibility = View.VISIBLE
                    binding.buttonComplete.visibility = View.VISIBLE

                    binding.buttonCancel.text = activity.getString(R.string.cancel)
                    binding.buttonComplete.text = activity.getString(R.string.completed)
                    binding.buttonCancel.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.buttonCancel.context, R.color.red_cancel
                        )
                    )
                    binding.buttonComplete.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.buttonCancel.context, R.color.black_grey
                        )
                    )
                }
                "7" -> {

                    // buttonComplete is labelled completed, so a card that showed accept before
                    // does not send "5"; it keeps the colour it last had.
                    binding.buttonPickup.visibility = View.VISIBLE
                    binding.buttonComplete.visibility = View.VISIBLE
                    binding.buttonComplete.text = activity.getString(R.string.completed)
                }
                else -> {
                    // Any status other than "4" or "7" shows only the ready button, whose listener
                    // sends "4".
                    binding.buttonReady.visibility = View.VISIBLE
                }
            }

        }
        // This is set again on every call. adapterPosition is read at click time and is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        binding.textOrderTime.setOnClickListener {

            mPresenter.onSingleOrderTimeDelay(adapterPosition)
        }
    }

    /**
     * Each call builds a new OrderItemAdapter for the nested list and re-registers the listeners
     * below. Each listener captures this position argument rather than the holder's current
     * position.
     */
    override fun setItemAdapter(position: Int) {
        val itemAdapter =
            OrderItemAdapter(
                mPresenter, position, activity
            )
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerIngredients.layoutManager = layoutManager
        binding.recyclerIngredients.adapter = itemAdapter

        itemAdapter.notifyDataSetChanged()

        binding.txtPrint.setOnClickListener {
            // Tapping print asks for confirmation first. Only Yes sends the update, which is the
            // only updateOrderStatus call in this class whose last argument is "1"; No just closes
            // the dialog.
            val dialog = Dialog(binding.txtPrint.context)
            val dialogBinding = ViewDialogAssignAlertBinding.inflate(
                LayoutInflater.from(binding.txtPrint.context)
            )
            dialog.setContentView(dialogBinding.root)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialogBinding.textMessage.text = "Are you sure you want to print order?"
            dialogBinding.buttonYes.setOnClickListener {
                mPresenter.updateOrderStatus(
                    position, "0", true, "1"
                )
                dialog.dismiss()
            }
            dialogBinding.buttonNo.setOnClickListener {
                dialog.dismiss()
            }
            val window = dialog.window
            // The dialog width comes from the _100sdp dimension and its height wraps the dialog
            // content.
            window?.setLayout(
                binding.txtPrint.context.resources.getDimension(R.dimen._100sdp).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.show()
        }



        binding.buttonReady.setOnClickListener {
            mPresenter.onHideDelayList()
            mPresenter.updateOrderStatus(position, "4",true,"0")
        }

        binding.buttonCancel.setOnClickListener {
            mPresenter.onHideDelayList()
            // The label decides the code. The reject label from the accept branch of
            // setOrderStatusButtons sends "6", and any other label, such as cancel for status "4",
            // sends "2".
            if (binding.buttonCancel.text == activity.getString(R.string.reject)) {
                mPresenter.updateOrderStatus(position, "6",true,"0")
            } else {
                mPresenter.updateOrderStatus(position, "2",true,"0")
            }

        }
        binding.buttonComplete.setOnClickListener {
            mPresenter.onHideDelayList()
            // "5" after an accept label. Any other label, including the completed one of state
            // "7", sends "1".
            if (binding.buttonComplete.text == activity.getString(R.string.accept)) {
                mPresenter.updateOrderStatus(position, "5",true,"0")
            }else {
                mPresenter.updateOrderStatus(position, "1",true,"0")
            }

        }

    }

    private fun hideAllStatusButtons(){
        with(binding){
            buttonReady.visibility = View.GONE
            buttonCancel.visibility = View.GONE
            buttonComplete.visibility = View.GONE
            buttonPickup.visibility = View.GONE
        }

    }

    //Date and time
    override fun setOrderDateTime(orderTime: String) {
        binding.textOrderTime.text = orderTime
    }

    override fun setOrderFromForDelivery(
        orderFrom: String,
        orderFor: String,
        deliveryType: String,
        deliveryAddress: String
    ) {

        // The match is exact and case-sensitive. POS and KIOSK orders pick the icon from orderFor;
        // every other source picks it from deliveryType. Only a delivery shows the address.
        binding.textCustomerAddress.visibility = View.GONE
        if (orderFrom == "POS" || orderFrom == "KIOSK") {

            // Any orderFor other than "1" or "2", including an empty one, falls through to the car
            // icon.
            when (orderFor) {
                "1" -> {
                    binding.layoutOrderType.background = AppCompatResources.getDrawable(
                        activity,
                        R.drawable.exit_icon
                    )

                }
                "2" -> {
                    binding.layoutOrderType.background = AppCompatResources.getDrawable(
                        activity,
                        R.drawable.rest_icon
                    )

                }
                else -> {//Delivery
                    binding.layoutOrderType.background = AppCompatResources.getDrawable(
                        activity,
                        R.drawable.car_icon
                    )
                }

            }
            // The rider divider is hidden for POS and KIOSK orders and shown for every other
            // source.
            binding.dividerRiderInfo.visibility = View.GONE
        } else {
            // A deliveryType other than "0" or "1" sets no icon, so layoutOrderType keeps whatever
            // background it had before.
            if (deliveryType == "0") {//0 Delivery
                binding.layoutOrderType.background = AppCompatResources.getDrawable(
                    activity,
                    R.drawable.car_icon
                )

                // The address is shown only for a delivery with a non-empty address.
                if (deliveryAddress != "") {
                    binding.textCustomerAddress.text = deliveryAddress
                    binding.textCustomerAddress.visibility = View.VISIBLE
                } else {
                    binding.textCustomerAddress.visibility = View.GONE
                }

            } else if (deliveryType == "1") {//Take away

                binding.layoutOrderType.background = AppCompatResources.getDrawable(
                    activity,
                    R.drawable.exit_icon
                )

            }
            binding.dividerRiderInfo.visibility = View.VISIBLE
        }


    }

    override fun setPreOrder(preOrder: String) {

        // Visibility follows only emptiness. The text is written either way.
        if (preOrder.isEmpty()) {
            binding.textPreOrder.visibility = View.GONE
        } else {

            binding.textPreOrder.visibility = View.VISIBLE
        }

        binding.textPreOrder.setText(preOrder)
    }

    override fun setLeaveOutSide(leaveOutside: String) {

        // Only the exact string "NO" hides the label. Any other value, including an empty one,
        // shows it.
        if(leaveOutside=="NO"){
            binding.textOutSide.visibility = View.GONE
        }else{
            binding.textOutSide.visibility = View.VISIBLE
        }

    }

    override fun setPreOrderLeaveOutside(
        preOrder: String,
        leaveOutside: String
    ) {

        // GONE is used only when both labels are absent. When just one is absent, INVISIBLE keeps
        // its space in the layout. For example, preOrder "" with leaveOutside "YES" makes the
        // pre-order label invisible and the outside label visible.
        if (preOrder.isEmpty() && leaveOutside =="NO") {

            binding.textPreOrder.visibility = View.GONE
            binding.textOutSide.visibility = View.GONE


        }else if (preOrder.isEmpty() && leaveOutside !="NO"){

            binding.textPreOrder.visibility = View.INVISIBLE
            binding.textOutSide.visibility = View.VISIBLE

        }else if (preOrder.isNotEmpty() && leaveOutside =="NO"){

            binding.textPreOrder.visibility = View.VISIBLE
            binding.textOutSide.visibility = View.INVISIBLE

        } else{
            binding.textPreOrder.visibility = View.VISIBLE
            binding.textOutSide.visibility = View.VISIBLE

        }

        binding.textPreOrder.setText(preOrder)
    }
    override fun setOrderDate(orderDate: String) {

        binding.textDate.text = orderDate
    }

    override fun setRiderNameAndAssignStatus(name: String, driverStatus: String, canAssign: Boolean) {

        // A name of exactly "0" shows the not_assigned string in red. Any other name shows as
        // given, in black.
        if (name == "0") {
            binding.textName.setTextColor(
                AppCompatResources.getColorStateList(
                    activity,
                    (R.color.red_cancel)
                )
            )
            binding.textName.text = activity.getString(R.string.not_assigned)
        } else {

            binding.textName.setTextColor(Color.BLACK)
            binding.textName.text = name
        }
        // Either way a tap reaches the presenter. When canAssign is false it passes -1 in place of
        // a position.
        if (canAssign) {

            binding.layoutOrderType.setOnClickListener {
                mPresenter.onDeliveryOrderClickToAssign(adapterPosition)

            }
        } else {
            binding.layoutOrderType.setOnClickListener {

                mPresenter.onDeliveryOrderClickToAssign(-1)
            }
        }
    }

    override fun setOrderFrom(orderFrom: String) {
        binding.textOrderFrom.text = orderFrom
    }

    override fun setOrderID(orderId: String, isSamletOrder: String) {

        // When isSamletOrder is "1", the order number and print control are hidden and orderId is
        // not written, so textOrderNo keeps its earlier text.
        if (isSamletOrder == "1") {
            binding.textOrderNo.visibility = View.GONE
            binding.txtPrint.visibility = View.GONE
        } else {
            binding.textOrderNo.visibility = View.VISIBLE
            binding.txtPrint.visibility = View.VISIBLE
            binding.textOrderNo.text = orderId
        }

    }


    override fun setCustomerName(name: String) {
        if (name != "") {

            binding.textCustomerName.visibility = View.VISIBLE
            binding.textCustomerName.text = name
        } else {
            binding.textCustomerName.visibility = View.GONE
        }
    }

    override fun setPhoneNumber(number: String) {

        if (number != "") {
            binding.textPhoneNumber.visibility = View.VISIBLE
            binding.textPhoneNumber.text = number
        } else {
            binding.textPhoneNumber.visibility = View.GONE
        }
    }

    override fun setViewStripOrder(viewStrip: String) {

    }

    override fun setSubTotal(subTotal: String) {

    }

    override fun setVAT(vat: String) {

    }

    override fun setTotal(total: String) {

    }
}
