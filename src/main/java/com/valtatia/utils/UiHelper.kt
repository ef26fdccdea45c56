/*
 * Keeps one dialog in a process-wide field. show replaces a dialog owned by another activity, and
 * hide dismisses the dialog and forgets it.
 */
package com.valtatia.utils

import android.app.Activity
import android.app.Dialog
import com.valtatia.R
import com.valtatia.databinding.DialogLoadingAnimBinding

/**
 * The one loading dialog of the app, shown over whichever screen asked for it.
 */
object UiHelper {
    private var progressDialog: Dialog? = null

    fun showProgressDialog(activity: Activity) {
        // A second request from the screen that already shows the dialog changes nothing.
        if (isProgressDialogShowing() && progressDialog?.ownerActivity == activity) return
        hideProgressDialog()
        // Any old dialog is hidden before this check, so a finishing activity ends up with none.
        if (activity.isFinishing) return
        progressDialog = Dialog(activity, R.style.DialogTheme).apply {
            setOwnerActivity(activity)
            setContentView(DialogLoadingAnimBinding.inflate(activity.layoutInflater).root)
            // The dialog cannot be cancelled, so only hideProgressDialog removes it.
            setCancelable(false)
            window?.setBackgroundDrawableResource(R.color.transBlack)
            show()
        }
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun isProgressDialogShowing(): Boolean = progressDialog?.isShowing == true
}
