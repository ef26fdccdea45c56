/*
 * Covers the launcher's PIN login from a logged-out start. With no company saved, the launcher
 * shows the company-code form. A code found on the backend saves the company id and API url and
 * reveals the PIN pad, and a correct four-digit PIN saves the store and opens the dashboard.
 * pinScreen() reaches the PIN pad through the company step, so most tests also depend on that
 * step.
 */
package com.valtatia.loginPack

import android.view.View
import android.widget.EditText
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.R
import com.valtatia.main.DashboardActivity
import com.valtatia.repo.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginPinActivityTest {
    @get:Rule
    val host = HostRule(loggedIn = false)
    private val backend get() = host.backend

    private fun LoginPinActivity.view(id: Int) = findViewById<View>(id)

    private fun enterCompany(activity: LoginPinActivity, code: String) {
        activity.findViewById<EditText>(R.id.editCompanyCode).setText(code)
        activity.view(R.id.imgSubmit).performClick()
    }

    private fun pinScreen(): LoginPinActivity {
        // The launcher activity comes back untyped and is cast because these tests expect the PIN
        // screen.
        val activity = Host.launch() as LoginPinActivity
        enterCompany(activity, "demo")
        // The scroll view becoming visible marks the PIN pad as shown.
        Host.waitUntil { activity.view(R.id.scroll).visibility == View.VISIBLE }
        return activity
    }

    /**
     * Each digit character selects its button by index: '7' minus '0' is 7, which picks textSeven.
     */
    private fun LoginPinActivity.type(digits: String) = digits.forEach {
        view(listOf(R.id.textZero, R.id.textOne, R.id.textTwo, R.id.textThree, R.id.textFour, R.id.textFive,
            R.id.textSix, R.id.textSeven, R.id.textEight, R.id.textNine)[it - '0']).performClick()
    }

    @Test
    fun launcherShowsCompanyCodeFormWhileNoCompanyIsSaved() {
        val activity = Host.launch()
        Host.waitUntil { activity.findViewById<View>(R.id.llCompany).visibility == View.VISIBLE }
        assertTrue(activity is LoginPinActivity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scroll).visibility)
    }

    @Test
    fun companyCodeSavesCompanyAndShowsPinPad() {
        val activity = pinScreen()
        val prefs = PrefHelper.getInstance(activity)
        // The code "demo" resolves to company id "7" and the backend's own url.
        assertEquals("7", prefs.getCompanyId())
        assertEquals(backend.url, prefs.getApiUrl())
        assertEquals(View.GONE, activity.view(R.id.llCompany).visibility)
    }

    @Test
    fun companyCodeErrors() {
        val activity = Host.launch() as LoginPinActivity
        // An empty code is rejected locally with a resource string. An unknown code shows the
        // server's text and leaves no company saved.
        enterCompany(activity, "")
        assertEquals(activity.getString(R.string.please_enter_account), ShadowToast.getTextOfLatestToast())
        enterCompany(activity, "nosuchcompany")
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Company not found" }
        assertEquals("", PrefHelper.getInstance(activity).getCompanyId())
    }

    @Test
    fun pinLoginSavesStoreAndOpensDashboard() {
        val activity = pinScreen()
        // Typing "12", deleting one digit and typing "234" leaves "1234". The fourth digit submits
        // without tapping OK.
        activity.type("12")
        activity.view(R.id.textDelete).performClick()
        activity.type("234")
        Host.waitUntil { activity.isFinishing }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, started.component!!.className)
        val prefs = PrefHelper.getInstance(activity)
        assertEquals("12", prefs.getStoreId())
        assertEquals("Demo Kitchen", prefs.getStoreName())
        assertEquals(backend.state.store.token, prefs.getToken())
    }

    @Test
    fun wrongPinShowsServerMessageAndClearsField() {
        val activity = pinScreen()
        // A wrong PIN shows the server's text, empties the field and saves no store.
        activity.type("9999")
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid PIN" }
        assertEquals("", activity.findViewById<EditText>(R.id.pinField).text.toString())
        assertEquals("", PrefHelper.getInstance(activity).getStoreId())
    }

    @Test
    fun okWithShortPinAsksForPin() {
        val activity = pinScreen()
        // Two digits are too few, so OK shows a prompt instead of sending.
        activity.type("12")
        activity.view(R.id.textOk).performClick()
        assertEquals("Please enter pin", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedStoreSkipsLoginToDashboard() {
        // With a store id already saved, the launcher finishes at once and opens the dashboard.
        PrefHelper.getInstance(Host.context).setStoreId("12")
        val activity = Host.launch()
        assertTrue(activity.isFinishing)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun noInternetPanelComesAndGoesWithTheNetwork() {
        val activity = pinScreen()
        // The offline state and its announcement are separate steps; the screen only reacts after
        // networkChanged().
        Host.setOnline(false)
        Host.networkChanged()
        Host.waitUntil { activity.view(R.id.layoutNoInternet).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.view(R.id.scroll).visibility)
        // The panel must sit above the change-company card and take taps itself, so nothing behind
        // it can be pressed while offline.
        assertTrue("the panel covers the change-company card", activity.view(R.id.layoutNoInternet).z > activity.view(R.id.cardSwitchSeller).z)
        assertTrue("and takes its taps", activity.view(R.id.layoutNoInternet).isClickable)
        Host.setOnline(true)
        Host.networkChanged()
        Host.waitUntil { activity.view(R.id.scroll).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.view(R.id.layoutNoInternet).visibility)
    }
}
