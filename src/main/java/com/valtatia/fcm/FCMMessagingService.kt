/*
 * Receives Firebase pushes and turns each data message into a high-priority notification with a
 * custom bell sound and vibration. New tokens are forwarded to the server through FCMHandler. A
 * message titled "New Order" is first broadcast inside the app and clears all shown notifications
 * before its own notification is posted. Tapping the notification opens LoginPinActivity, with
 * order extras when the type field is "1".
 */
package com.valtatia.fcm

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valtatia.R
import com.valtatia.loginPack.LoginPinActivity

import java.util.Random

class FCMMessagingService : FirebaseMessagingService() {
    private val TAG = "MyFirebaseMsgService"

    /**
     * Firebase calls this when a token is issued or rotated, so the server gets each new token
     * without waiting for enableFCM.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("IsFcmTokenCalled ","called3")
        FCMHandler().sendTokenToServer(this, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("IsFcmMessageReceived", remoteMessage.toString() + "")

        val data = remoteMessage.data


        // Only the data payload is read. A missing type becomes an empty string, while title and
        // message may stay null and are passed on as null.
        val type = data["type"] ?: ""
        val title = data["title"]
        val message = data["message"]

            Log.d("notificationIssue"," 0")
            if (title == "New Order") {

                // The broadcast uses the action "New Orders" with the extra new_orders set to "1",
                // for any receiver registered for that action.
                val intent = Intent("New Orders")

                intent.putExtra("new_orders", "1")

                this.sendBroadcast(intent)

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // cancelAll removes every notification this app has posted, so for a new order
                // only the one sent below stays visible.
                notificationManager.cancelAll()


            }
            // This runs for every message, whatever its title.
            sendNotification(title, message, type)

    }

    private fun sendNotification(
        title: String?,
        message: String?,
        type: String?
    ) {

        val appName = getString(R.string.app_name)

        val tipo = type ?: ""

        // Both the channel and the builder use this pattern; Android reads it as alternating wait
        // and vibrate durations in milliseconds, starting with a wait.
        val pattern = longArrayOf(
            100, 200, 300, 400, 500, 400, 300, 200, 400
        )

            // If LoginPinActivity is already in the task, CLEAR_TOP closes the activities above
            // it.
            val i = Intent(this@FCMMessagingService, LoginPinActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Type "1" adds the new-order extras; any other type opens the login screen without them.
        if (tipo == "1") {


            i.putExtra("type","1")
            i.putExtra("new_order", true)



        }

        // FLAG_UPDATE_CURRENT gives a still pending tap intent this message's extras.
        val intent = PendingIntent.getActivity(this@FCMMessagingService, 0, i,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // This android.resource URI points at the bell file in this package's res/raw folder.
        val soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/" + R.raw.bell)

        // Read access to the sound URI is granted to the system UI package.
        grantUriPermission("com.android.systemui", soundUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // There are 101 possible ids, so two messages can get the same id, and the later one then
        // replaces the earlier notification.
        val notificationId = randInt(0, 100)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // Channels exist from Android O on. Once a channel is created, the app cannot change its
        // sound, vibration or importance, so edits here do not reach devices that already have
        // this channel id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

               val channel =  NotificationChannel("dlivrr_seller_01", appName, NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                channel.vibrationPattern = pattern
                channel.setBypassDnd(true)

                // LOCK SCREEN VISIBILITY SETTINGS
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                channel.setShowBadge(true)

                    channel.setSound(soundUri, AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build())


                notificationManager.createNotificationChannel(channel)
            }

            // The builder uses the same channel id. From Android O the channel's sound and
            // vibration take effect; the priority, sound and vibrate set below apply on older
            // versions.
            val mBuilder = NotificationCompat.Builder(this@FCMMessagingService, "dlivrr_seller_01")


            // Both branches set the same small icon; the accent colour is set only on Lollipop and
            // later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setSmallIcon(R.mipmap.app_icon)
                mBuilder.color = resources.getColor(R.color.colorPrimary)

            } else {
                mBuilder.setSmallIcon(R.mipmap.app_icon)
            }

            mBuilder.priority = NotificationCompat.PRIORITY_MAX

            mBuilder.setCategory(Notification.CATEGORY_MESSAGE)


        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)


        mBuilder.setContentTitle(title)


        mBuilder.setContentText(message)

        mBuilder.setAutoCancel(true)
        mBuilder.setSound(soundUri)
        // When a notification is reposted with an existing id, it updates without sounding again.
        mBuilder.setOnlyAlertOnce(true)
        mBuilder.setVibrate(pattern)
        mBuilder.setContentIntent(intent)
        notificationManager.notify(notificationId, mBuilder.build())
    }

    /**
     * Returns a value from min to max inclusive: nextInt(max - min + 1) gives 0 to max-min, which
     * is 0 to 100 for (0, 100), and then min is added.
     */
    private fun randInt(min: Int, max: Int): Int {
        val rand = Random()
        return rand.nextInt(max - min + 1) + min

    }

    /**
     * Fills a RunningAppProcessInfo for this process and counts foreground or visible importance
     * as being in the foreground.
     */
    val isForeground : Boolean
        get() {
            val myProcess = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(myProcess)
            return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
        }

}
