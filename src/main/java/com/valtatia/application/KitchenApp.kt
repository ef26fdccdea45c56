/*
 * The application class stores itself in a static field and sets up multidex and Firebase at
 * startup. It also offers a logout routine that wipes stored preferences, stops push messaging and
 * returns to the PIN login screen.
 */
package com.valtatia.application

import android.content.Context
import android.content.Intent

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.google.firebase.FirebaseApp
import com.valtatia.fcm.FCMHandler
import com.valtatia.loginPack.LoginPinActivity
import com.valtatia.repo.PrefHelper

class KitchenApp : MultiDexApplication() {

    companion object {
        var instance: KitchenApp? = null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This is set in attachBaseContext, before onCreate, so instance is non-null for any code
        // that runs after the application is attached.
        instance = this
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        FirebaseApp.initializeApp(this)
    }

    fun makeLogout(mContext: Context) {
        mContext.also {
            PrefHelper.getInstance(it).removeAll()
            FCMHandler().disableFCM()
            val i = Intent(it, LoginPinActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so the login screen
            // becomes the only activity; NEW_TASK also allows the start from a non-activity
            // context.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(i)
        }
    }
}
