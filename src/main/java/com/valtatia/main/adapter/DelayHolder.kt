/*
 * Renders one delay row in two modes: a label showing the chosen delay, or a text field with a
 * close icon for typing a custom one. setDelayTime fills the label and colours the row by its
 * position, while showInputLabel swaps to the field, opens the keyboard and forwards every text
 * change to the input listener with the holder's delivery type and order position. The adapter
 * rewrites deliveryType and orderPos on each bind, and the watcher reads them when the text
 * changes, not when it was added.
 */
package com.valtatia.main.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.R
import com.valtatia.databinding.ItemViewDelayBinding
import com.valtatia.utils.Constants

class DelayHolder(
    private val mBinding: ItemViewDelayBinding,
    val inputListener: InputListener,
    var deliveryType: Int,
    var orderPos: Int
) : RecyclerView.ViewHolder(mBinding.root), DelaySetter {
    /**
     * Null until showInputLabel first runs.
     */
    private var inputWatcher: TextWatcher? = null

    override fun setDelayTime(delayTime: String, pos: Int) {
        Constants.hideKeyboard(mBinding.llMain.context)
        // Clears any typed text and returns the row to label mode, hiding the field and the close
        // icon.
        mBinding.editDelayTime.setText("")
        mBinding.txtMin.visibility = View.VISIBLE
        mBinding.textDelay.visibility = View.VISIBLE
        mBinding.editDelayTime.visibility = View.GONE
        mBinding.imgClose.visibility = View.GONE
        // Positions 0 to 3 get blue colours; positions 4 and above get red.
        if (pos < 4) {
            mBinding.textDelay.setTextColor(
                mBinding.textDelay.context.getColor(R.color.blue_delay)
            )
            mBinding.llMain.setBackgroundColor(
                mBinding.llMain.context.getColor(R.color.lightblue_delay)
            )
        } else {
            mBinding.textDelay.setTextColor(
                mBinding.textDelay.context.getColor(R.color.red_delay)
            )
            mBinding.llMain.setBackgroundColor(
                mBinding.llMain.context.getColor(R.color.lightred_delay)
            )
        }

        // Each space becomes a line break, so "1 hour" shows "1" above "hour".
        if (delayTime.contains(" ")) {
            val str = delayTime.replace(" ", "\n")
            mBinding.textDelay.setText(str)
        } else {
            mBinding.textDelay.setText(delayTime)
        }
    }

    override fun hideLastLabel() {
        mBinding.txtMin.visibility = View.GONE
    }

    override fun showInputLabel() {
        mBinding.txtMin.visibility = View.GONE
        mBinding.textDelay.visibility = View.GONE
        mBinding.editDelayTime.visibility = View.VISIBLE
        mBinding.imgClose.visibility = View.VISIBLE
        // Unlike setDelayTime, closing keeps txtMin hidden and does not clear the typed text.
        mBinding.imgClose.setOnClickListener {
            mBinding.txtMin.visibility = View.GONE
            mBinding.textDelay.visibility = View.VISIBLE
            mBinding.editDelayTime.visibility = View.GONE
            mBinding.imgClose.visibility = View.GONE
        }
        mBinding.editDelayTime.requestFocus()
        mBinding.editDelayTime.postDelayed({
            val keyboard: InputMethodManager =
                mBinding.editDelayTime.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(mBinding.editDelayTime, 0)
        }, 200)

        // Each call replaces the watcher the last call added.
        mBinding.editDelayTime.removeTextChangedListener(inputWatcher)
        inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every change, including when setDelayTime clears the field, so the
                // listener can receive an empty string.
                inputListener.onDelayInput(s.toString(), mBinding.editDelayTime, deliveryType, orderPos)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        mBinding.editDelayTime.addTextChangedListener(inputWatcher)
    }

    /**
     * Receives the raw typed text, the field itself, and the holder's delivery type and order
     * position.
     */
    interface InputListener {
        fun onDelayInput(inputDelay: String, editText: EditText, deliveryType: Int, orderPos: Int)
    }
}
