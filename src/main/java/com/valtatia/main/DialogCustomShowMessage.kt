/*
 * Shows a short message in a dialog that closes on its button, on a tap outside the content, on
 * the back key, or by itself after one second. Nothing is shown if the activity is already
 * finishing.
 */
package com.valtatia.main

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater

import com.valtatia.R
import com.valtatia.databinding.DialogCustomMessageBinding

class DialogCustomShowMessage {
    companion object {
        fun showMessageDialog(message: String, activity: Activity) {
            if (!activity.isFinishing) {
                val dialog = Dialog(activity, R.style.DialogTheme)
                val binding = DialogCustomMessageBinding.inflate(LayoutInflater.from(activity))
                dialog.setContentView(binding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                // The translucent background fills the whole window, and rootLayout covers that
                // area, so a tap anywhere outside the content lands on rootLayout.
                dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

                dialog.show()

                binding.textDialogHeader.text = message
                binding.btnYes.setOnClickListener { dialog.dismiss() }
                binding.rootLayout.setOnClickListener { dialog.dismiss() }
                // Swallow clicks on the content so they don't dismiss via rootLayout
                binding.constraintLayout.setOnClickListener {}
                // Returning false leaves every key unhandled, so default handling still runs and
                // back still cancels the dialog because it is cancelable.
                dialog.setOnKeyListener { _, keyCode, _ ->
                    Log.e("KeyCode", keyCode.toString())
                    false
                }

                // Auto-dismiss after one second, unless the activity and its windows are gone by then
                Handler(Looper.getMainLooper()).postDelayed({ if (!activity.isDestroyed) dialog.dismiss() }, 1000)
            }
        }
    }
}
