/*
 * Drives LoginPresenter through a real LoginInteractor against the backend, with a view object
 * that records each callback as a short string. Company id and API url are saved before the
 * presenter is built, so every request reaches the backend. Tests wait for a known number of
 * entries and then compare the whole list, so the expected sizes must match what each request
 * produces.
 */
package com.valtatia.loginPack

import com.google.gson.Gson
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.loginPack.response.LoginResponse
import com.valtatia.repo.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login presenter's branches, through its interactor and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {
    @get:Rule
    val host = HostRule(loggedIn = false)
    private val backend get() = host.backend
    private val calls = mutableListOf<String>()
    private lateinit var presenter: LoginPresenter

    /**
     * showSellerDialog records the presenter's seller count at the moment it is called, so the
     * list must already be filled by then.
     */
    private val view = object : LoginContract.View {
        override fun gotoDashboardActivity() { calls += "dashboard" }
        override fun clearData() { calls += "clearData" }
        override fun clearValue(openFrom: Int) { calls += "clearValue $openFrom" }
        override fun showSellerDialog() { calls += "sellers ${presenter.getSellerSize()}" }
        override fun showSelectSeller(id: String, name: String) { calls += "seller $id $name" }
        override fun gotoStore(companyId: String, baseUrl: String) { calls += "store $companyId" }
        override fun showProgressBar() {}
        override fun hideProgressBar() { calls += "hide" }
        override fun showMessage(message: String?) { calls += "message $message" }
        override fun finishActivity() {}
    }

    @Before
    fun setUp() {
        val prefs = PrefHelper.getInstance(Host.context)
        prefs.setCompanyId("7")
        prefs.setApiUrl(backend.url)
        presenter = LoginPresenter(view, LoginInteractor(Host.context))
    }

    /**
     * The wait ends at "at least count" entries, so a longer sequence would pass the wait and fail
     * only in the equality check.
     */
    private fun waitForCalls(count: Int) = Host.waitUntil { calls.size >= count }

    @Test
    fun employeeLoginNeedsPinAndRightEmployeePin() {
        // An empty PIN is refused before any request, which is why no "hide" is recorded.
        presenter.loginApi("", "41")
        assertEquals(listOf("message Please Enter Pin"), calls)
        calls.clear()
        // A valid token lets the request through. For employee "41", "2222" is rejected, and
        // clearValue gets 1, while "1111" opens the dashboard.
        PrefHelper.getInstance(Host.context).setToken(backend.state.store.token)
        presenter.loginApi("2222", "41")
        waitForCalls(3)
        assertEquals(listOf("hide", "message Invalid PIN", "clearValue 1"), calls)
        calls.clear()
        presenter.loginApi("1111", "41")
        waitForCalls(2)
        assertEquals(listOf("hide", "dashboard"), calls)
    }

    @Test
    fun employeeListFillsPickerOrShowsRefusal() {
        // A stale token makes the server answer Unauthorized. With the real token, the store's
        // three employees fill the picker.
        PrefHelper.getInstance(Host.context).setToken("stale")
        presenter.getEmployeeList("12", true)
        waitForCalls(2)
        assertEquals(listOf("hide", "message Unauthorized"), calls)
        calls.clear()
        PrefHelper.getInstance(Host.context).setToken(backend.state.store.token)
        presenter.getEmployeeList("12", true)
        waitForCalls(2)
        assertEquals(listOf("hide", "sellers 3"), calls)
        // Index 1 is the second employee, whose id is 42.
        presenter.onSellerItemClick(1)
        assertEquals("seller 42 Erik Johansen", calls.last())
    }

    @Test
    fun unreachableServerReportsNoConnection() {
        // With the server shut down, the presenter reports no connection.
        backend.shutdown()
        presenter.getCompany("demo")
        waitForCalls(2)
        assertEquals(listOf("hide", "message No internet connection"), calls)
    }

    @Test
    fun savedLoginKeepsEmptyTimeZoneAndStoreFields() {
        // The JSON has no time-zone field, so the saved time zone is an empty string.
        // is_delivery_avail is saved as the delivery status.
        val result = Gson().fromJson(
            """{"store_id":"12","token":"t","name":"Demo Kitchen","city":"Oslo","is_delivery_avail":"3"}""",
            LoginResponse.Result::class.java
        )
        LoginInteractor(Host.context).saveDataToPrefs(result)
        val prefs = PrefHelper.getInstance(Host.context)
        assertEquals("", prefs.getTimeZone())
        assertEquals("12", prefs.getStoreId())
        assertEquals("t", prefs.getToken())
        assertEquals("3", prefs.getDeliveryStatus())
    }
}
