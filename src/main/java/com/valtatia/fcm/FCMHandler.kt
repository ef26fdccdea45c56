/*
 * Manages the Firebase Cloud Messaging token. Enabling turns auto-init on, fetches the token
 * asynchronously and posts it to the server. Disabling turns auto-init off and deletes the token
 * on a background thread. Sending calls DashboardInteractor.sendFcmToken on a new thread with a
 * Retrofit callback.
 */
package com.valtatia.fcm

import android.content.Context
import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging
import com.valtatia.main.DashboardInteractor
import com.valtatia.repo.PrefHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FCMHandler {

    fun enableFCM(context: Context){
        Log.i("IsFcmTokenCalled ","called0")

        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "getInstanceId failed", task.exception)
                // A failed token fetch is only logged; nothing is sent and no retry is made here.
                return@addOnCompleteListener
            }

            // Get the FCM registration token
            val token = task.result
            // A null result sends nothing, so the server keeps whatever token it last received.
            if (token != null) {

                sendTokenToServer(context, token)

                Log.d("TAG", "FCM token received")
            }
        }
    }

    fun disableFCM(){
        FirebaseMessaging.getInstance().isAutoInitEnabled = false
        Thread {
            FirebaseMessaging.getInstance().deleteToken()
        }.start()
    }

    fun sendTokenToServer(context: Context, fcmToken:String){
        Log.i("IsFcmTokenCalled ","called1")

        Thread {
        DashboardInteractor(context).sendFcmToken(fcmToken, object : Callback<FcmResponse>{
            override fun onResponse(
                call: Call<FcmResponse>,
                response: Response<FcmResponse>
            ) {

                if (response.isSuccessful) {
                    val res = response.body()
                    // An HTTP success is not enough: a missing body or any status other than 200
                    // leaves the previously stored token unchanged.
                    if(res!=null && res.getStatus()==200) {
                        PrefHelper.getInstance(context).setFcmToken(fcmToken)

                        PrefHelper.getInstance(context).getFcmToken()
                    }
                }
                Log.d("TokenSent", response.toString())
            }

            // Network or conversion failures are only logged, and the preference is not touched.
            override fun onFailure(call: Call<FcmResponse>, t: Throwable) {
                Log.d("TokenSentError", t.message.toString())
            }

        })
        }.start()
    }
}
