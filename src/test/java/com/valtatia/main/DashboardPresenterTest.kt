/*
 * Tests DashboardPresenter on its own, with a recording view, under a logged-in HostRule. The
 * Recorder keeps each view call as its name followed by its arguments, joined by pipes, and the
 * tests match those strings as text. Most tests call load() first; it waits for hideProgressBar,
 * which signals that the reply has been handled. DashboardActivity.isUpdateProgress is a static
 * flag that both the presenter and these tests read, so a test that sets it must clear it again.
 */
package com.valtatia.main

import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.Recorder
import com.valtatia.main.adapter.OrderSetter
import com.valtatia.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard presenter's rules, with the real interactor against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardPresenterTest {
    @get:Rule
    val host = HostRule(loggedIn = true)
    private val backend get() = host.backend
    private val view = Recorder()
    private lateinit var presenter: DashboardPresenter

    @Before
    fun setUp() {
        presenter = DashboardPresenter(view.of(), DashboardInteractor(Host.context))
    }

    private fun load() {
        // Waits on hideProgressBar, which marks that the reply has been handled, not only
        // received.
        presenter.getDashboardData("0")
        Host.waitUntil { view.has("hideProgressBar") }
    }

    /**
     * Gives -1 once an order has left the presenter's list, which is how the tests check removals.
     */
    private fun position(orderNumber: String) = presenter.orderListArr.indexOfFirst { it.orderNumber == orderNumber }

    @Test
    fun dashboardReplyFillsListsOrLogsOutOrIsDroppedDuringAnUpdate() {
        load()
        assertTrue(view.has("notifyOrderList|false|true"))
        assertTrue(view.has("notifyDeliveryStatusSwitch|3|false"))
        assertEquals(0, presenter.delayListArr.last().value)
        assertEquals(7, presenter.delayListSize())
        assertEquals(4, presenter.riderListSize())

        view.calls.clear()
        // While this flag is set, the reply is dropped and only checkForNextCall reaches the view;
        // it is cleared below so later tests are unaffected.
        DashboardActivity.isUpdateProgress = true
        presenter.getDashboardData("0")
        Host.waitUntil { view.has("checkForNextCall") }
        // The second wait gives any late view call time to arrive before the list of calls is
        // compared.
        Host.waitUntil { true }
        assertEquals(listOf("checkForNextCall"), view.calls)
        DashboardActivity.isUpdateProgress = false

        synchronized(backend.state) { backend.state.store.token = "rotated" }
        presenter.getDashboardData("0")
        Host.waitUntil { view.has("logout") }
    }

    @Test
    fun statusChangesEditTheListBeforeTheReply() {
        load()
        val count = presenter.orderListSize()
        // Cancelling with 6 removes 1001 from the list at once and raises isUpdateProgress until
        // the reply comes back.
        presenter.updateOrderStatus(position("1001"), "6", true, "0")
        assertEquals(-1, position("1001"))
        assertTrue(DashboardActivity.isUpdateProgress)

        presenter.updateOrderStatus(position("1009"), "4", true, "0")
        assertEquals(-1, position("1009"))

        // Status 5 on pickup 1008 keeps the same list object and swaps its Accept flag for Ready.
        val pickup = presenter.orderListArr[position("1008")]
        presenter.updateOrderStatus(position("1008"), "5", true, "0")
        assertEquals("5", pickup.status)
        assertFalse(pickup.showAcceptButton)
        assertTrue(pickup.showReadyButton)

        // With last argument "1", status "0" is not applied and 1002 keeps 5. Of the four updates
        // only 1001 and 1009 leave the list, which gives count minus 2.
        presenter.updateOrderStatus(position("1002"), "0", true, "1")
        assertEquals("5", presenter.orderListArr[position("1002")].status)
        assertEquals(count - 2, presenter.orderListSize())
        // Finished once the flag clears and the print job has reached the backend's queue.
        Host.waitUntil { !DashboardActivity.isUpdateProgress && synchronized(backend.state) { backend.state.printQueue.isNotEmpty() } }
    }

    /**
     * Binds orders 1001 to 1004 in turn into one recording setter. The expected values are "0" as
     * the name for 1001 and the rider's name for 1002, while 1003 and 1004 get an empty name and
     * cannot be assigned.
     */
    @Test
    fun riderLineDependsOnSourceTypeAndRider() {
        load()
        val card = Recorder()
        val setter = card.of<OrderSetter>()
        presenter.onBindViewOrder(setter, position("1001"))
        presenter.onBindViewOrder(setter, position("1002"))
        presenter.onBindViewOrder(setter, position("1003"))
        presenter.onBindViewOrder(setter, position("1004"))
        // name and whether a rider can be assigned, per order
        assertEquals(
            listOf("0 true", "Nina Berg true", " false", " false"),
            card.named("setRiderNameAndAssignStatus").map { it.split("|").let { a -> a[1] + " " + a[3] } }
        )
    }

    /**
     * commaPriceString pads to two decimals with a comma, so "279.2" gives "279,20", and returns
     * non-numeric text unchanged; checkNull turns null into an empty string.
     */
    @Test
    fun pricesAndNulls() {
        assertEquals("279,20", Constants.commaPriceString("279.2"))
        assertEquals("1234,00", Constants.commaPriceString("1234"))
        assertEquals("n/a", Constants.commaPriceString("n/a"))
        assertEquals("", Constants.checkNull(null))
        assertEquals("x", Constants.checkNull("x"))
    }
}
