/*
 * Small top-level helpers: a fading change of visibility, thin wrappers over ActivityCompat's
 * permission calls, and Snackbar shortcuts that take string resource ids.
 */
package com.valtatia.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.snackbar.Snackbar

/**
 * Sets the visibility at once and fades the change in or out.
 */
fun View.fadeVisibility(visibility: Int, duration: Long = 400) {
    (parent as? ViewGroup)?.let {
        // The transition must begin before visibility changes so the framework can capture the
        // before state. A view without a ViewGroup parent just switches without fading.
        TransitionManager.beginDelayedTransition(it, Fade().setDuration(duration).addTarget(this))
    }
    this.visibility = visibility
}

/**
 * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
 */
fun checkSelfPermissionCompat(activity: Activity, permission: String): Int =
    ActivityCompat.checkSelfPermission(activity, permission)

fun shouldShowRequestPermissionRationaleCompat(activity: Activity, permission: String): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

fun requestPermissionsCompat(activity: Activity, permissionsArray: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(activity, permissionsArray, requestCode)
}

/**
 * length is a Snackbar constant such as Snackbar.LENGTH_SHORT.
 */
fun showSnackbar(view: View, msgId: Int, length: Int) {
    Snackbar.make(view, view.context.getString(msgId), length).show()
}

/**
 * The action receives the clicked action view, and the Snackbar then dismisses itself.
 */
fun showSnackbar(view: View, msgId: Int, length: Int, actionMessageId: Int, action: (View) -> Unit) {
    Snackbar.make(view, view.context.getString(msgId), length)
        .setAction(view.context.getString(actionMessageId)) { action(it) }
        .show()
}
