package com.valtatia.loginPack

import android.view.View
import backend.BackendStandIn
import com.valtatia.Host
import com.valtatia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginPinActivityTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = Host.start()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun launcherShowsCompanyCodeFormWhileNoCompanyIsSaved() {
        val activity = Host.launch()
        Host.waitUntil { activity.findViewById<View>(R.id.llCompany).visibility == View.VISIBLE }
        assertTrue(activity is LoginPinActivity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scroll).visibility)
    }
}
