/*
 * Drives the order-history screen under Robolectric and checks its rows against the backend's
 * order list. Each test first opens the screen the way the dashboard's history card does, then
 * pages, searches, filters by a calendar range, opens an order or lets the token expire. The
 * helpers all read the lateinit activity that open() assigns, so open() must run before list,
 * rows, dragAtEnd or search are used. Expected rows come from past(), which reads backend.state
 * under its lock and sorts it, so assertions compare order numbers position by position.
 */
package com.valtatia.history

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.R
import com.valtatia.loginPack.LoginPinActivity
import com.valtatia.main.DashboardActivity
import com.valtatia.main.DashboardScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    @get:Rule
    val host = HostRule(loggedIn = true)
    private val backend get() = host.backend
    private lateinit var activity: HistoryActivity

    /**
     * The getter follows the current activity, so it fails until open() has assigned one.
     */
    private val list get() = activity.mBinding.recyclerOrders
    /**
     * This requires the adapter to be set already; open() waits on it before any test reads a
     * count.
     */
    private fun rows() = list.adapter!!.itemCount

    /** History as the dashboard's history card opens it. */
    private fun open() {
        // Goes through a loaded dashboard so that the history intent carries whatever the real
        // card puts in it.
        val dashboard = DashboardScreen(backend).loaded().activity
        dashboard.mBinding.historyCV2.performClick()
        // nextStartedActivity consumes the intent the card started, and the history activity is
        // then built from exactly that intent.
        val intent = shadowOf(dashboard).nextStartedActivity
        activity = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        // Tests begin only after the first page has arrived.
        Host.waitUntil { rows() > 0 }
    }

    /** Past orders on the server, newest first, that pass the filter. */
    private fun past(filter: (backend.Order) -> Boolean = { true }) = synchronized(backend.state) {
        // The sort keys are delivery date, then time, then order_id compared as an Int, all
        // descending. The numeric compare matters for ties: as strings "9" would sort above "10",
        // but as numbers 10 comes first.
        backend.state.orders.filter { it.status == "1" && filter(it) }
            .sortedWith(compareByDescending<backend.Order> { it.delivery_date }.thenByDescending { it.delivery_time }.thenByDescending { it.order_id.toInt() })
            .map { it.order_number }
    }

    /**
     * RecyclerView binds only the rows near the viewport, and findViewHolderForAdapterPosition
     * returns null for unbound positions. Each position is therefore scrolled to and waited for
     * before its order number is read.
     */
    private fun shownOrderNumbers() = (0 until rows()).map { position ->
        list.scrollToPosition(position)
        Host.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.textOrderNo).text.toString()
    }

    /** A drag at the end of the list, which asks for the next page. */
    private fun dragAtEnd() {
        list.scrollToPosition(rows() - 1)
        Host.waitUntil { true }
        // setScrollState is not public, so reflection switches the list to DRAGGING and then back
        // to IDLE. That pair of state changes is the drag the screen reacts to by asking for the
        // next page.
        RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java).apply { isAccessible = true }
            .invoke(list, RecyclerView.SCROLL_STATE_DRAGGING)
        RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java).apply { isAccessible = true }
            .invoke(list, RecyclerView.SCROLL_STATE_IDLE)
    }

    /**
     * Only the IME search action starts a search. Setting the text alone does not, which the
     * second test relies on.
     */
    private fun search(keyword: String) {
        activity.mBinding.searchInput.setText(keyword)
        activity.mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun pagesThroughHistoryFifteenAtATime() {
        open()
        // The first page holds fifteen rows.
        assertEquals(15, rows())
        dragAtEnd()
        // The test expects one more drag to bring in every remaining past order.
        Host.waitUntil { rows() == past().size }
        assertEquals(past(), shownOrderNumbers())
        dragAtEnd()
        // With an always-true condition, this second drag is checked only after waitUntil returns.
        // The count must stay at the full past() size, so a drag after the last page adds nothing.
        Host.waitUntil { true }
        assertEquals(past().size, rows())
    }

    @Test
    fun searchKeepsItsKeywordOnLaterPagesAndClearDropsIt() {
        // Renames the first eighteen past orders so that the search matches eighteen rows: fifteen
        // on the first page and three on the next.
        synchronized(backend.state) { backend.state.orders.filter { it.status == "1" }.take(18).forEach { it.full_name = "Repeat Guest" } }
        open()
        search("repeat")
        val expected = past { it.full_name == "Repeat Guest" }
        Host.waitUntil { rows() == 15 && shownOrderNumbers().first() == expected.first() }
        // Typing without the search action must not change the keyword used for the next page, so
        // the expected list is still the eighteen matches.
        activity.mBinding.searchInput.setText("typed, not searched")
        dragAtEnd()
        Host.waitUntil { rows() > 15 }
        assertEquals(expected, shownOrderNumbers())
        // The close icon stays visible while a search keyword is active.
        assertEquals(View.VISIBLE, activity.mBinding.imageClose.visibility)

        activity.mBinding.imageClose.performClick()
        // Closing the search empties the field and reloads the unfiltered first page.
        Host.waitUntil { rows() == 15 && shownOrderNumbers().take(15) == past().take(15) }
        assertEquals("", activity.mBinding.searchInput.text.toString())
    }

    @Test
    fun dateRangeFromCalendarFiltersAndRefreshDropsIt() {
        open()
        activity.mBinding.dateRangeCV.performClick()
        assertEquals(View.VISIBLE, activity.mBinding.calendar.visibility)
        val today = synchronized(backend.state) { backend.state.today() }
        val days = mutableListOf<TextView>()
        // Walks the calendar's view tree depth first and keeps clickable TextViews whose text
        // parses as a number, which are the day cells.
        fun collect(v: View) {
            if (v is TextView && v.hasOnClickListeners() && v.text.toString().toIntOrNull() != null) days += v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(activity.mBinding.calendar)
        // Tapping day 1 and then today's day picks the range. For example, if today is the 17th,
        // the range runs from the 1st to the 17th inclusive.
        days.first { it.text == "1" }.performClick()
        days.first { it.text == today.dayOfMonth.toString() }.performClick()
        val from = today.withDayOfMonth(1)
        // LocalDate.parse needs ISO yyyy-MM-dd text, so the backend's delivery_date values must be
        // in that form.
        val expected = past { LocalDate.parse(it.delivery_date) in from..today }
        // Only a first page is shown, so the count is capped at fifteen, and the first-row check
        // is skipped when nothing matches.
        Host.waitUntil { activity.mBinding.calendar.visibility == View.GONE && rows() == minOf(15, expected.size) && (expected.isEmpty() || shownOrderNumbers().first() == expected.first()) }

        // Pull-to-refresh drops the date range and shows the newest past orders again.
        Host.pullToRefresh(activity.mBinding.swipeRefreshLayout)
        Host.waitUntil { rows() == 15 && shownOrderNumbers().first() == past().first() }
    }

    @Test
    fun noMatchShowsEmptyView() {
        open()
        search("nobody-by-this-name")
        // The empty view is detected by its alpha reaching 1, not by its visibility.
        Host.waitUntil { activity.mBinding.noOrdersRL.alpha == 1f }
        assertEquals(0, rows())
    }

    @Test
    fun rowOpensOrderDetail() {
        val number = past().first()
        // Changes the newest past order before the screen loads, so the first row carries
        // delivery_type "1", which the address check below treats as a pickup.
        val order = synchronized(backend.state) { backend.state.orders.first { it.order_number == number }.apply { delivery_type = "1" } }
        open()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals(activity.getString(R.string.order_1234) + " " + number, text(R.id.textOrderNo))
        assertEquals(order.full_name, text(R.id.textCustomerName))
        assertEquals(order.dial_code + order.phone, text(R.id.textPhoneNumber))
        // The screen is expected to show the backend's total_price with only the dot turned into a
        // comma. For example, "349.00" appears as "Kr 349,00".
        assertEquals("Kr " + order.total_price.replace(".", ","), text(R.id.textTotalValue))
        assertEquals("a pickup has no address", View.GONE, dialog.findViewById<View>(R.id.textCustomerAddress).visibility)
        assertTrue(dialog.findViewById<RecyclerView>(R.id.recyclerIngredients).adapter!!.itemCount > 0)
    }

    @Test
    fun expiredTokenLogsOutAndBackLeaves() {
        open()
        // Back finishes the activity, yet the steps below still act on the finishing instance.
        activity.mBinding.goBack.performClick()
        assertTrue(activity.isFinishing)

        // Rotating the server's token leaves the app's stored token stale, so the next search
        // request is expected to start the PIN login. peekNextStartedActivity looks at that intent
        // without consuming it.
        synchronized(backend.state) { backend.state.store.token = "rotated" }
        search("x")
        Host.waitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == LoginPinActivity::class.java.name }
    }
}
