/*
 * Binds one history row: each HistorySetter call writes its string straight into one text view of
 * the inflated row binding, so the presenter decides all formatting and the holder keeps no other
 * state.
 */
package com.valtatia.history.adapter

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.databinding.ItemViewHistoryBinding

class HistoryHolder(private val mBinding: ItemViewHistoryBinding) : RecyclerView.ViewHolder(mBinding.root), HistorySetter {
    override fun setNumber(srNo: String) {
        mBinding.textSrNo.text = srNo
    }

    override fun setOrderId(orderId: String) {
        mBinding.textOrderNo.text = orderId
    }

    override fun setPortal(portal: String) {
        mBinding.textOrderFrom.text = portal
    }

    override fun setDate(date: String) {
        mBinding.textDate.text = date
    }

    override fun setTime(time: String) {
        mBinding.textTime.text = time
    }

    override fun setAmount(amount: String) {
        mBinding.textAmount.text = amount
    }
}
