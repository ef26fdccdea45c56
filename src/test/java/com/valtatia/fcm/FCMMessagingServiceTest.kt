package com.valtatia.fcm

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.R
import com.valtatia.loginPack.LoginPinActivity
import com.valtatia.main.DashboardScreen
import com.valtatia.repo.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: FCM's servers are absent, so the tests call the service as FCM would. */
@RunWith(RobolectricTestRunner::class)
class FCMMessagingServiceTest {
    @get:Rule
    val host = HostRule(loggedIn = true)
    private val backend get() = host.backend
    /**
     * lazy delays creating the service until a test body runs, after HostRule has set up the host
     * and the login.
     */
    private val service by lazy { Robolectric.buildService(FCMMessagingService::class.java).create().get() }

    /**
     * Each pair becomes one entry of the message's data map.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("kitchen@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun newTokenIsSentAndSavedOnceAccepted() {
        service.onNewToken("fcm-token-1")
        Host.waitUntil { PrefHelper.getInstance(Host.context).getFcmToken() == "fcm-token-1" }
        assertEquals("fcm-token-1", synchronized(backend.state) { backend.state.store.fcm_id })
    }

    @Test
    fun refusedTokenIsNotSaved() {
        synchronized(backend.state) { backend.state.store.token = "rotated" }
        service.onNewToken("fcm-token-2")
        // A refusal leaves no state to wait for, so 50 rounds of pumping the looper and sleeping
        // pass before checking that nothing was saved.
        repeat(50) { Host.waitUntil { true }; Thread.sleep(20) }
        assertEquals("", PrefHelper.getInstance(Host.context).getFcmToken())
        assertEquals("", synchronized(backend.state) { backend.state.store.fcm_id })
    }

    @Test
    fun newOrderMessageBroadcastsAndNotifies() {
        val manager = Host.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        service.onMessageReceived(message("title" to "Status", "message" to "Order 1002 picked up"))
        // A message without type 1 still posts a notification, but its tap intent carries no
        // new_order mark.
        assertFalse(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.hasExtra("new_order"))
        service.onMessageReceived(message("title" to "New Order", "message" to "Order 1010 arrived", "type" to "1"))
        // broadcastIntents keeps every broadcast sent, so the last one is the broadcast this
        // message caused.
        val broadcast = shadowOf(Host.context as android.app.Application).broadcastIntents.last()
        assertEquals("New Orders", broadcast.action)
        assertEquals("1", broadcast.getStringExtra("new_orders"))

        val notification = notifications.allNotifications.single()
        assertEquals("dlivrr_seller_01", notification.channelId)
        assertEquals("New Order", notification.extras.getString("android.title"))
        assertEquals("Order 1010 arrived", notification.extras.getString("android.text"))
        assertEquals(R.mipmap.app_icon, notification.smallIcon.resId)
        // The channel's sound URI ends with the bell's raw resource id.
        assertTrue(manager.getNotificationChannel("dlivrr_seller_01").sound.toString().endsWith("/" + R.raw.bell))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LoginPinActivity::class.java.name, tap.component!!.className)
        assertEquals("the earlier, still pending tap intent gets the new order's marks", "1", tap.getStringExtra("type"))
        assertTrue(tap.getBooleanExtra("new_order", false))

        service.onMessageReceived(message("title" to "Status", "message" to "Order 1002 picked up"))
        // A status message adds to the notifications already shown.
        assertEquals(2, notifications.allNotifications.size)
        service.onMessageReceived(message("title" to "New Order", "message" to "Order 1011 arrived"))
        // A New Order message clears the earlier notifications before posting, even though this
        // one has no type.
        assertEquals("earlier notifications cleared", 1, notifications.allNotifications.size)
    }

    @Test
    fun dashboardSwitchesPushOnOnlyWithoutSavedToken() {
        // Auto-init starts switched off, so the assertions see only what the dashboard changes.
        FirebaseMessaging.getInstance().isAutoInitEnabled = false
        PrefHelper.getInstance(Host.context).setFcmToken("saved")
        // With a token already saved, loading the dashboard leaves auto-init off.
        DashboardScreen(backend).loaded()
        assertFalse(FirebaseMessaging.getInstance().isAutoInitEnabled)

        // With the saved token emptied, the dashboard switches auto-init on.
        PrefHelper.getInstance(Host.context).setFcmToken("")
        DashboardScreen(backend).loaded()
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled)
    }
}
