/*
 * Drives the real dashboard activity under Robolectric, logged in through HostRule, by way of the
 * DashboardScreen helper. Each test either edits the backend's order state before opening the
 * screen, or clicks a card's buttons and then waits until the server's copy of that order reaches
 * the expected status. Every read or edit of the backend takes a lock on backend.state, the same
 * lock DashboardScreen.server uses. A test must call open(), or build a DashboardScreen itself,
 * before activity, card or orderCount are used, because they all read the lateinit screen.
 */
package com.valtatia.main

import android.view.View
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.R
import com.valtatia.loginPack.LoginPinActivity
import com.google.gson.Gson
import com.valtatia.databinding.LayoutOrderItemsBinding
import com.valtatia.main.adapter.ItemHolder
import com.valtatia.main.adapter.ParkOrderViewHolder
import com.valtatia.main.response.Item
import com.valtatia.repo.PrefHelper
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    @get:Rule
    val host = HostRule(loggedIn = true)
    private val backend get() = host.backend

    /**
     * Set by open() or by a test that builds DashboardScreen directly; activity and every helper
     * below throw until it is set.
     */
    private lateinit var screen: DashboardScreen

    private fun open(): DashboardActivity {
        // loaded() waits for at least one card, so the tests that expect an empty list or a logout
        // build DashboardScreen themselves instead of calling open().
        screen = DashboardScreen(backend).loaded()
        return activity
    }

    private val activity get() = screen.activity

    private fun orderCount() = screen.orderCount()

    /**
     * The server's active orders, read under the backend lock; after a load the number of cards in
     * the list should equal their size.
     */
    private fun activeOrders() = screen.server { state.activeOrders() }

    private fun card(orderNumber: String) = screen.card(orderNumber)

    /**
     * The status the server holds for an order; the !! makes a mistyped order number fail at once
     * instead of comparing null.
     */
    private fun serverStatus(orderId: String) = synchronized(backend.state) { backend.state.order(orderId)!!.status }

    /**
     * Checks one full load. Card 1001 has no rider and offers Accept, card 1002 names its rider,
     * and pickup 1003 hides its address line.
     */
    @Test
    fun loadFillsCardsStatsRidersAndPanel() {
        open()
        assertEquals(activeOrders().size, orderCount())
        val card = card("1001").binding
        assertEquals("Ingrid Solberg", card.textCustomerName.text.toString())
        assertEquals("+4791234567", card.textPhoneNumber.text.toString())
        assertEquals("Storgata 10, 0155 Oslo", card.textCustomerAddress.text.toString())
        assertEquals(activity.getString(R.string.not_assigned), card.textName.text.toString())
        assertEquals(View.VISIBLE, card.buttonComplete.visibility)
        assertEquals(activity.getString(R.string.accept), card.buttonComplete.text.toString())
        assertEquals("Nina Berg", card("1002").binding.textName.text.toString())
        // Position 0 is the card's first item row; its extras are joined one per line, each with a
        // leading plus sign.
        val item = card.recyclerIngredients.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2x Pizza Margherita", item.findViewById<android.widget.TextView>(R.id.textItemName).text.toString())
        assertEquals("+Extra cheese\n+Jalapeños", item.findViewById<android.widget.TextView>(R.id.textExtraItems).text.toString())
        assertEquals("a pickup has no address", View.GONE, card("1003").binding.textCustomerAddress.visibility)

        // Walks the positions to find the first parked row, because card() only matches
        // OrderViewHolder rows; firstNotNullOf fails the test if no ParkOrderViewHolder exists.
        val parked = (0 until orderCount()).firstNotNullOf { screen.holderAt(it) as? ParkOrderViewHolder }.binding
        assertEquals(View.GONE, parked.textPreOrder.visibility)
        // A parked order shows an empty total, and its item rows hide the order number and the
        // free-food label.
        assertEquals("", parked.textTotalValue.text.toString())
        val parkedItem = parked.recyclerIngredients.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, parkedItem.findViewById<View>(R.id.txtOrderNo).visibility)
        assertEquals(View.GONE, parkedItem.findViewById<View>(R.id.txtFreeFood).visibility)

        // The side panel fills from the same reply as the cards: delivery and pickup minutes, four
        // riders, the store name, the clock's time zone and a checked store switch.
        with(activity.mBinding) {
            assertEquals("45", textDeliveryMin2.text.toString())
            assertEquals("20", textPickupMin2.text.toString())
            assertEquals(4, recyclerRiders.adapter!!.itemCount)
            assertEquals("Demo Kitchen", storeName.text.toString())
            assertEquals("Europe/Oslo", clock.timeZone)
            assertTrue(textTotalOrder.text.isNotEmpty())
            assertTrue(storeStatusSwitch.isChecked)
        }
    }

    /**
     * A pickup set to status 7 before opening shows Pickup and a Completed button while Ready and
     * Cancel stay hidden; clicking Completed makes the server status 1.
     */
    @Test
    fun pickedUpOrderShowsPickupAndCompleteWhichCompletes() {
        // Edited before open() so that the very first load already carries the new status.
        synchronized(backend.state) { backend.state.order("1003")!!.status = "7" }
        open()
        with(card("1003").binding) {
            assertEquals(View.VISIBLE, buttonPickup.visibility)
            assertEquals(View.VISIBLE, buttonComplete.visibility)
            assertEquals(View.GONE, buttonReady.visibility)
            assertEquals(View.GONE, buttonCancel.visibility)
            assertEquals(activity.getString(R.string.completed), buttonComplete.text.toString())
            buttonComplete.performClick()
        }
        Host.waitUntil { serverStatus("1003") == "1" }
    }

    @Test
    fun reusedCardTakesTheNewOrdersButtonsAndAddress() {
        open()
        val card = card("1001")
        // As the presenter binds a picked-up pickup order to the card that showed Accept.
        card.setOrderStatusButtons("7", true, false, "", "1")
        card.setOrderFromForDelivery("WEB", "", "1", "")
        // After the rebind the address is hidden and Complete sends status 1, so neither the view
        // nor the click handler kept 1001's Accept state.
        assertEquals(View.GONE, card.binding.textCustomerAddress.visibility)
        card.binding.buttonComplete.performClick()
        Host.waitUntil { serverStatus("1001") == "1" }
    }

    /**
     * Binds one ItemHolder over and over with different JSON, so every bind must reset each
     * optional section instead of relying on a freshly inflated view.
     */
    @Test
    fun reusedItemRowShowsOnlyItsOwnItem() {
        open()
        // Built straight from an inflated binding, outside any list, so the same holder can be
        // rebound as often as needed.
        val row = ItemHolder(LayoutOrderItemsBinding.inflate(activity.layoutInflater), null)
        // Items as a reply that leaves out the keys it has no value for.
        fun bind(keys: String) = row.setData(Gson().fromJson("""{"item_name":"Pizza","quantity":"1","offer_price":"0"$keys}""", Item::class.java), "0", "", 0)
        fun shown(id: Int) = row.itemView.findViewById<View>(id).visibility == View.VISIBLE
        // The keys string is spliced into the JSON right after offer_price, so it either starts
        // with a comma or is empty; normal supplies removed and extra ingredients.
        val normal = ""","removed_ingredient":"Onion","extra_ingredient":"Ham""""
        bind(normal)
        assertTrue(shown(R.id.textRemovedIngrid) && shown(R.id.textExtraItems))
        assertFalse(shown(R.id.includeIngrid))
        // A deal with no extra keys must hide the extras line that the previous bind showed.
        bind(""","is_half":"0","is_offer_item":"1"""")
        assertFalse("a deal without extras", shown(R.id.textExtraItems))
        // Shows the removed line again first, so the next check proves that a half item hides it.
        bind(normal)
        bind(""","is_half":"1","is_offer_item":"0"""")
        assertFalse("a half item without half entries", shown(R.id.textRemovedIngrid))
        // With half_removed_items present, the first half's name line appears; the plain bind
        // after it must hide that line again.
        bind(""","is_half":"1","is_offer_item":"0","half_removed_items":[{"item_name":"Left","removed":"Onion"}]""")
        assertTrue(shown(R.id.textRemovedFirstItemName))
        bind("")
        assertFalse("a plain item", shown(R.id.textRemovedFirstItemName))
        bind(""","include_ingredient":"Garlic oil"""")
        assertTrue(shown(R.id.includeIngrid) && shown(R.id.includeIngridTv))
    }

    /**
     * A status change on the server reaches the list through polling alone within the longer wait.
     * A swipe refresh then brings the order back and stops the spinner.
     */
    @Test
    fun pollingAndSwipeRefreshReload() {
        open()
        val before = orderCount()
        // Setting 1004 to 1 takes it out of the count, and setting it back to 0 restores it.
        synchronized(backend.state) { backend.state.order("1004")!!.status = "1" }
        Host.waitUntil(40_000) { orderCount() == before - 1 }

        synchronized(backend.state) { backend.state.order("1004")!!.status = "0" }
        Host.pullToRefresh(activity.mBinding.swipeRefreshLayout)
        Host.waitUntil { orderCount() == before }
        assertFalse(activity.mBinding.swipeRefreshLayout.isRefreshing)
    }

    /**
     * The first tap on the pre-order card leaves only orders with a non-empty pre_order and marks
     * the card selected; the second tap restores every order.
     */
    @Test
    fun preOrderCardFiltersAndBack() {
        open()
        val all = orderCount()
        // The card's connectivity check also reloads with the filter it replaces; when that reply
        // lands last, the next poll brings the chosen filter back.
        activity.mBinding.preOrderCV.performClick()
        Host.waitUntil(40_000) { orderCount() == activeOrders().count { it.pre_order.isNotEmpty() } }
        assertTrue(activity.mBinding.preOrderCV2.isSelected)
        activity.mBinding.preOrderCV.performClick()
        Host.waitUntil(40_000) { orderCount() == all }
        assertFalse(activity.mBinding.preOrderCV2.isSelected)
    }

    /**
     * With every order set to 1 nothing is active. DashboardScreen is built directly because
     * loaded() would wait for a card that never comes.
     */
    @Test
    fun noOrdersShowsEmptyView() {
        synchronized(backend.state) { backend.state.orders.forEach { it.status = "1" } }
        screen = DashboardScreen(backend)
        // Shown is judged by alpha rather than by visibility, and only full alpha counts.
        Host.waitUntil { activity.mBinding.noOrdersRL.alpha == 1f }
        assertEquals(0, orderCount())
    }

    /**
     * The map and stats tabs change alpha, so the test waits for both values to settle. Each click
     * on the expand icon swaps which of the two side layouts is visible.
     */
    @Test
    fun tabsAndSidePanelSwitch() {
        open()
        with(activity.mBinding) {
            mapCV.performClick()
            Host.waitUntil { mapRL.alpha == 1f && statsView.alpha == 0f }
            assertFalse(statsCV.isSelected)
            statsCV.performClick()
            Host.waitUntil { statsView.alpha == 1f && mapRL.alpha == 0f }
            imageExpand.performClick()
            assertEquals(View.VISIBLE, sideLL.visibility)
            assertEquals(View.GONE, sideLL2.visibility)
            imageExpand.performClick()
            assertEquals(View.GONE, sideLL.visibility)
            assertEquals(View.VISIBLE, sideLL2.visibility)
        }
    }

    /**
     * After the store token changes on the server, the first load logs out. It starts
     * LoginPinActivity, clears the stored store id and turns off push auto-init.
     */
    @Test
    fun expiredTokenLogsOut() {
        synchronized(backend.state) { backend.state.store.token = "rotated" }
        screen = DashboardScreen(backend)
        Host.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginPinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", PrefHelper.getInstance(activity).getStoreId())
        assertFalse("push switched off", FirebaseMessaging.getInstance().isAutoInitEnabled)
    }

    /**
     * Walks 1001 through its buttons. Accept sends 5 and shows Ready, Ready sends 4 and relabels
     * the button Completed, and Completed removes the card before the server reports 1.
     */
    @Test
    fun acceptReadyAndCompleteMoveAnOrderThrough() {
        open()
        card("1001").binding.buttonComplete.performClick()
        // Checked before any wait, because the card changes on the click itself and not on the
        // reply.
        assertEquals(View.VISIBLE, card("1001").binding.buttonReady.visibility)
        Host.waitUntil { serverStatus("1001") == "5" }

        card("1001").binding.buttonReady.performClick()
        Host.waitUntil { serverStatus("1001") == "4" }
        assertEquals(activity.getString(R.string.completed), card("1001").binding.buttonComplete.text.toString())

        val before = orderCount()
        card("1001").binding.buttonComplete.performClick()
        // The card count drops at once, before the server has confirmed the status.
        assertEquals(before - 1, orderCount())
        Host.waitUntil { serverStatus("1001") == "1" }
    }

    /**
     * Cancel on an order that still offers Accept sends 6 and drops its card at once; Cancel on
     * 1003 sends 2.
     */
    @Test
    fun rejectAndCancelSendTheirStatus() {
        open()
        val before = orderCount()
        card("1001").binding.buttonCancel.performClick()
        assertEquals(before - 1, orderCount())
        Host.waitUntil { serverStatus("1001") == "6" }

        card("1003").binding.buttonCancel.performClick()
        Host.waitUntil { serverStatus("1003") == "2" }
        // 1004 is closed so that the count falls by two after the refresh: 1001 and 1004 leave,
        // while the cancelled 1003 stays with its Ready button.
        synchronized(backend.state) { backend.state.order("1004")!!.status = "1" }
        Host.pullToRefresh(activity.mBinding.swipeRefreshLayout)
        Host.waitUntil { orderCount() == before - 2 }
        assertEquals("a cancelled order keeps its Ready button", View.VISIBLE, card("1003").binding.buttonReady.visibility)
    }

    /**
     * Print asks first; Yes queues a print job for 1002 only, and its status is still 5
     * afterwards.
     */
    @Test
    fun printAsksThenSendsPrintOnly() {
        open()
        card("1002").binding.txtPrint.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.buttonYes).performClick()
        // The queue is copied under the lock, so the comparison never reads it while the server is
        // writing to it.
        Host.waitUntil { synchronized(backend.state) { backend.state.printQueue.toList() } == listOf("1002") }
        assertEquals("5", serverStatus("1002"))
    }
}
