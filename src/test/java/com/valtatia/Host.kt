package com.valtatia

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendStandIn
import com.valtatia.main.DashboardActivity
import com.valtatia.repo.PrefHelper
import com.valtatia.repo.SingletonHolder
import com.valtatia.retrofit.ApiClient
import com.valtatia.utils.UiHelper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.time.Duration

/**
 * Runs the app as a tablet would: on Wi-Fi, with Retrofit answering on the main thread (as it
 * does on Android), and the backend stand-in in place of the portal and the store backend.
 */
object Host {
    /**
     * A getter, so each use returns the application of the test that is running now.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    fun start(): BackendStandIn {
        // Retrofit hands replies to the main looper only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik")
        val backend = BackendStandIn().start()
        System.setProperty(ApiClient.COMPANY_URL_PROPERTY, backend.url)
        // One process per run on a device: clear what a previous test's app left in statics.
        val prefHelper = PrefHelper::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(PrefHelper, prefHelper.newInstance(context))
        // These statics would otherwise carry the dashboard state of an earlier test.
        DashboardActivity.isUpdateProgress = false
        DashboardActivity.lastOrderNumber = ""
        // Dismisses any dialog left open by an earlier test's activity.
        UiHelper.hideProgressDialog()
        setOnline(true)
        return backend
    }

    fun setOnline(online: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // With online false the capabilities stay empty, with no transport and no internet.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            // All three are set, as on a validated Wi-Fi network.
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) }
        }
        // Only the capabilities change here, and callbacks hear of it only when networkChanged is
        // called.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Saves what a login to the seed store saves, as the login screens do. */
    fun logIn(backend: BackendStandIn) {
        val store = backend.state.store
        PrefHelper.getInstance(context).apply {
            setCompanyId(store.company_id)
            setApiUrl(backend.url)
            setStoreId(store.id)
            setToken(store.token)
            setStoreName(store.name)
            setTimeZone(store.time_zone)
            setDeliveryStatus(store.delivery_status)
        }
    }

    /** Points the saved store backend at a server that gives every call this reply; close it after. */
    fun replyWith(code: Int, body: String) = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Every request gets the same code and body, whatever its path.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(code).setBody(body)
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
        PrefHelper.getInstance(context).setApiUrl(url("/api/").toString())
    }

    /** Saves the screen as target/screenshots/<name>.png. */
    fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = java.io.File("target/screenshots/$name.png")
        // Creates target/screenshots relative to the working directory.
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Tells the app's network callbacks and receivers that the network changed. */
    fun networkChanged() {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // toList takes a copy, so a callback that unregisters during the loop does not disturb it.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, cm.getNetworkCapabilities(cm.activeNetwork)!!) }
        // The old-style broadcast reaches receivers registered for CONNECTIVITY_ACTION, which the
        // network callbacks do not reach.
        context.sendBroadcast(android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** A pull on the list, as the finger gives it. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // directly skips the gesture and the spinner.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The activity the launcher starts. */
    fun launch(): Activity {
        // Finds the launcher activity through the manifest, so the test follows any change of
        // start screen.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup runs create, start, postCreate, resume and visible in that order.
        return Robolectric.buildActivity(launcher, launch).setup().get()
    }

    /** Lets time pass on the main looper, and the network run, until condition holds. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        // Each pass advances the paused main looper by 20 ms, checks the condition, then sleeps 20
        // ms of real time so OkHttp's threads can answer. The timeout counts real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // Once timeoutMs of real time has passed, check throws IllegalStateException with this
            // message.
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}

/** Starts the host and the backend stand-in around each test; loggedIn first saves the seed store's login. */
class HostRule(private val loggedIn: Boolean) : ExternalResource() {
    /**
     * Assigned in before, so it can only be read from inside a test.
     */
    lateinit var backend: BackendStandIn

    override fun before() {
        backend = Host.start()
        if (loggedIn) Host.logIn(backend)
    }

    override fun after() = backend.shutdown()
}
