/*
 * Covers the email-and-password store login. loginForm() gets past the company-code panel first,
 * then tests submit credentials and check local validation toasts, the server's refusal, what is
 * saved on success, the password eye toggle and the offline panel. On success the screen hands
 * over to the PIN screen, which in turn goes straight to the dashboard because a store is now
 * saved.
 */
package com.valtatia.loginPack

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.R
import com.valtatia.main.DashboardActivity
import com.valtatia.repo.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginStoreActivityTest {
    @get:Rule
    val host = HostRule(loggedIn = false)
    private val backend get() = host.backend

    /** The store login screen, past its company-code panel. */
    private fun loginForm(): LoginStoreActivity {
        // Built without an intent, so it starts at the company-code panel.
        val activity = Robolectric.buildActivity(LoginStoreActivity::class.java).setup().get()
        Host.waitUntil { activity.findViewById<View>(R.id.llCompany).visibility == View.VISIBLE }
        activity.findViewById<EditText>(R.id.editCompanyCode).setText("demo")
        activity.findViewById<View>(R.id.imgSubmit).performClick()
        // layoutBgSecond becoming visible marks the email form as shown.
        Host.waitUntil { activity.findViewById<View>(R.id.layoutBgSecond).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llCompany).visibility)
        return activity
    }

    private fun LoginStoreActivity.submit(email: String, password: String) {
        findViewById<EditText>(R.id.editEmail).setText(email)
        findViewById<EditText>(R.id.editPassword).setText(password)
        findViewById<View>(R.id.loginBtn).performClick()
    }

    @Test
    fun emailLoginSavesStoreAndGoesOnThroughPinScreenToDashboard() {
        val activity = loginForm()
        // Success saves store "12", starts the PIN screen and finishes this one.
        activity.submit("kitchen@demo.no", "secret1")
        Host.waitUntil { activity.isFinishing }
        val pinIntent = shadowOf(activity).nextStartedActivity
        assertEquals(LoginPinActivity::class.java.name, pinIntent.component!!.className)
        assertEquals("12", PrefHelper.getInstance(activity).getStoreId())

        // Built from that intent, the PIN screen finds the saved store and immediately starts the
        // dashboard.
        val pin = Robolectric.buildActivity(LoginPinActivity::class.java, pinIntent).setup().get()
        assertEquals(DashboardActivity::class.java.name, shadowOf(pin).nextStartedActivity.component!!.className)
    }

    @Test
    fun validationMessages() {
        val activity = loginForm()
        // Empty email, malformed email and empty password are checked locally in that order, so
        // their toasts appear at once. Wrong credentials need the server's reply and are waited
        // for.
        activity.submit("", "secret1")
        assertEquals(activity.getString(R.string.emptyEmail), ShadowToast.getTextOfLatestToast())
        activity.submit("kitchen", "secret1")
        assertEquals(activity.getString(R.string.emailNotValid), ShadowToast.getTextOfLatestToast())
        activity.submit("kitchen@demo.no", "")
        assertEquals(activity.getString(R.string.emptyPassword), ShadowToast.getTextOfLatestToast())
        activity.submit("kitchen@demo.no", "wrong")
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        assertEquals("", PrefHelper.getInstance(activity).getStoreId())
    }

    @Test
    fun eyeTogglesPasswordVisibility() {
        val activity = loginForm()
        val password = activity.findViewById<EditText>(R.id.editPassword)
        // The masking is set explicitly so both taps have a known start: the first removes it, the
        // second restores a PasswordTransformationMethod.
        password.transformationMethod = PasswordTransformationMethod()
        activity.findViewById<View>(R.id.viewPasswordIV).performClick()
        assertNull(password.transformationMethod)
        activity.findViewById<View>(R.id.viewPasswordIV).performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun noInternetPanelComesAndGoesWithTheNetwork() {
        val activity = loginForm()
        // Going offline hides the form behind the no-internet panel, and coming back online
        // reverses it.
        Host.setOnline(false)
        Host.networkChanged()
        Host.waitUntil { activity.findViewById<View>(R.id.layoutNoInternet).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutBgSecond).visibility)
        Host.setOnline(true)
        Host.networkChanged()
        Host.waitUntil { activity.findViewById<View>(R.id.layoutBgSecond).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutNoInternet).visibility)
    }
}
