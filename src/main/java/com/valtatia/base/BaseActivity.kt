/*
 * Screens that extend it share the app's single loading dialog through UiHelper and show short
 * toasts.
 */
package com.valtatia.base

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.valtatia.utils.UiHelper

/**
 * Base of the app's screens: the loading dialog and short messages.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * UiHelper keeps a dialog already shown for this same activity instead of opening a second
     * one.
     */
    fun showProgress() {
        UiHelper.showProgressDialog(this)
    }

    fun hideProgress() {
        UiHelper.hideProgressDialog()
    }

    fun showToastMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
