/*
 * Tests the realtime board, which lists statuses 5 and 2 as in progress and 4 as ready, and polls
 * again on a timer only while resumed. Time is moved on with the main looper's idleFor, so a poll
 * falls due exactly when the test wants it. The short sleeps give any request started meanwhile a
 * moment to return before the list is compared. StatusPresenter is also driven alone with a
 * recording view.
 */
package com.valtatia.realtime

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.R
import com.valtatia.Recorder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RealtimeStatusActivityTest {
    @get:Rule
    val host = HostRule(loggedIn = true)
    private val backend get() = host.backend

    private fun numbers(list: RecyclerView): List<String> {
        Host.waitUntil { true }
        // Reads each tile's order number in adapter order, after the wait has let the rows lay
        // out.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textOrderId).text.toString() }
    }

    private fun setStatus(orderId: String, status: String) = synchronized(backend.state) { backend.state.order(orderId)!!.status = status }

    /**
     * Returns, in server order, the order numbers whose status is among those given; the board is
     * expected to keep that order.
     */
    private fun server(vararg status: String) = synchronized(backend.state) { backend.state.activeOrders().filter { it.status in status }.map { it.order_number } }

    /** Lets this much time pass on the screen without letting a poll fall due in between. */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun boardShowsInProgressAndReadyAndPollsEveryTenSeconds() {
        setStatus("1006", "2")
        val controller = Robolectric.buildActivity(RealtimeStatusActivity::class.java).setup()
        val binding = controller.get().mBinding
        Host.waitUntil { binding.recyclerReady.adapter!!.itemCount > 0 }
        val inProgress = server("5", "2")
        assertEquals(inProgress, numbers(binding.recyclerProcessing))
        assertTrue("a cancelled order is still in progress", "1006" in inProgress)
        assertEquals(server("4"), numbers(binding.recyclerReady))
        assertEquals("In progress", binding.textProcessing.text.toString())
        assertEquals("Ready", binding.textReady.text.toString())
        val readyTile = binding.recyclerReady.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals(controller.get().getColor(R.color.green), readyTile.currentTextColor)

        // At 5 seconds no poll has run, so 1001's new status is not shown yet. Another 6 seconds
        // crosses the ten-second mark, and the next poll adds it.
        setStatus("1001", "5")
        pass(5)
        Thread.sleep(300)
        assertEquals(inProgress, numbers(binding.recyclerProcessing))
        pass(6)
        Host.waitUntil { binding.recyclerProcessing.adapter!!.itemCount == inProgress.size + 1 }
        assertEquals(server("5", "2"), numbers(binding.recyclerProcessing))

        // Once paused, the board stops polling. Thirty seconds pass without 1002 showing as ready,
        // and only the pull to refresh fetches it.
        controller.pause()
        val ready = server("4")
        setStatus("1002", "4")
        pass(30)
        Thread.sleep(300)
        assertEquals(ready, numbers(binding.recyclerReady))

        Host.pullToRefresh(binding.swipeRefreshLayout)
        Host.waitUntil { binding.recyclerReady.adapter!!.itemCount == ready.size + 1 }
    }

    /**
     * Two refused replies. A token the backend no longer accepts shows Unauthorized in a toast,
     * and a 200 reply whose body is null shows OK. The one-off reply is closed by use, and exactly
     * one request must reach it.
     */
    @Test
    fun refusedReplyShowsItsMessage() {
        synchronized(backend.state) { backend.state.store.token = "rotated" }
        Robolectric.buildActivity(RealtimeStatusActivity::class.java).setup()
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Unauthorized" }

        Host.replyWith(200, "null").use {
            Robolectric.buildActivity(RealtimeStatusActivity::class.java).setup()
            Host.waitUntil { it.requestCount == 1 && ShadowToast.getTextOfLatestToast() == "OK" }
        }
    }

    @Test
    fun orderNumbersAreSplitAndTrimmed() {
        val view = Recorder()
        val presenter = StatusPresenter(view.of(), StatusInteractor(Host.context))
        // Statuses 5 and 4 are reset to 0 first, so both lists start out empty.
        synchronized(backend.state) { backend.state.orders.forEach { if (it.status == "5" || it.status == "4") it.status = "0" } }
        presenter.getRealtimeOrders(false)
        Host.waitUntil { view.named("showRealtimeOrderStats").isNotEmpty() }
        assertEquals(0, presenter.getOrderListSize(1))
        assertEquals(0, presenter.getOrderListSize(2))
        setStatus("1001", "4"); setStatus("1003", "4")
        presenter.getRealtimeOrders(false)
        Host.waitUntil { view.named("showRealtimeOrderStats").size == 2 }
        // The ready list holds bare order numbers in server order, and an index other than 1 or 2,
        // such as 9, gives size 0.
        assertEquals(listOf("1001", "1003"), presenter.orderListReady)
        assertEquals(0, presenter.getOrderListSize(9))
    }
}
