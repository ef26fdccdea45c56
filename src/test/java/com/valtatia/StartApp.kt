package com.valtatia

import android.os.Looper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The start command (see README): starts the app as the launcher does, against the backend
 * stand-in, and saves the screen as target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val host = HostRule(loggedIn = false)

    @Test
    fun start() {
        val activity = Host.launch()
        // One second of main-looper time lets the first screen finish its startup work before the
        // capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.screenshot(activity, "start")
        println("Screenshot: target/screenshots/start.png")
    }
}
