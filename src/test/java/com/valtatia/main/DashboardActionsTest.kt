/*
 * Runs dashboard actions against the backend and checks the server's state before and after.
 * Delivery times are snapshotted with times() before an action, and waitForDelay() waits until
 * they change and the dashboard shows orders again. Each order's change is then judged by whether
 * isDelivery() counts it as a delivery. The store-switch tests rebuild DashboardActivity from the
 * intent the PIN screen starts, and they wait for the server's delivery_status and for the static
 * update flag to clear before reading the switches.
 */
package com.valtatia.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.R
import com.valtatia.loginPack.LoginPinActivity
import com.valtatia.repo.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Delay, rider assignment, store open/close and logout, run from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class DashboardActionsTest {
    @get:Rule
    val host = HostRule(loggedIn = true)
    private val backend get() = host.backend
    /**
     * Reassigned when a test builds a new dashboard; activity always reads the current screen.
     */
    private lateinit var screen: DashboardScreen
    private val activity get() = screen.activity

    private fun open() {
        screen = DashboardScreen(backend).loaded()
    }

    /** Delivery time of every order, by order id. */
    private fun times() = screen.server { state.orders.associate { it.order_id to it.delivery_time } }

    /**
     * Counts an order as a delivery when it did not come from POS or KIOSK and has delivery_type
     * "0". Every other active order is treated as pickup.
     */
    private fun isDelivery(id: String) = screen.server { state.order(id)!!.let { it.order_from != "POS" && it.order_from != "KIOSK" && it.delivery_type == "0" } }

    /**
     * Delay rows are bound lazily, so this waits for the row before returning it.
     */
    private fun delayRow(position: Int): View {
        val slots = activity.mBinding.deliverySlotsRV
        Host.waitUntil { slots.findViewHolderForAdapterPosition(position) != null }
        return slots.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits until the dashboard reloaded after a change of delivery times. */
    private fun waitForDelay(before: Map<String, String>) = Host.waitUntil { times() != before && screen.orderCount() > 0 }

    @Test
    fun presetDelaysAllDeliveryOrders() {
        open()
        activity.mBinding.delaDeliveryCV2.performClick()
        assertEquals(View.VISIBLE, activity.mBinding.cardDelivery.visibility)
        assertEquals(activity.getString(R.string.choose_your_delay_timing_for_all_delivery_orders), activity.mBinding.txtLabelDelivery.text.toString())
        val before = times()
        // Row 1 is a preset delay. Every active delivery order must move, and every other order
        // must stay put, with the order id as the failure message.
        delayRow(1).performClick()
        waitForDelay(before)
        val after = times()
        val active = screen.server { state.activeOrders().map { it.order_id } }
        for (id in active) {
            if (isDelivery(id)) assertNotEquals(id, before[id], after[id]) else assertEquals(id, before[id], after[id])
        }
    }

    @Test
    fun typedMinutesDelayPickupOrdersAfterDeliveryListWasOpen() {
        open()
        activity.mBinding.delaDeliveryCV2.performClick()
        // Binding row 0 proves the delivery list was open before it is closed and the pickup list
        // is opened. This checks that the custom row still works after switching lists.
        delayRow(0)
        activity.mBinding.delaDeliveryCV2.performClick()
        activity.mBinding.delaPickupCV2.performClick()
        assertEquals(activity.getString(R.string.choose_your_delay_timing_for_all_pickup_orders), activity.mBinding.txtLabelDelivery.text.toString())
        // Row 6 is the custom entry, whose minutes field appears when the row is tapped.
        val custom = delayRow(6)
        custom.performClick()
        val input = custom.findViewById<EditText>(R.id.editDelayTime)
        assertEquals(View.VISIBLE, input.visibility)
        val before = times()
        // "5" and "50" pass, but 500 minutes is more than eight hours (480 minutes), so the last
        // value raises the limit toast.
        listOf("5", "50", "500").forEach { input.setText(it) }
        assertEquals(activity.getString(R.string.maximum_delay_time_must_be_8_hour), ShadowToast.getTextOfLatestToast())
        // Pressing done with the refused value keeps the card open and sends nothing.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("a refused value sends nothing", View.VISIBLE, activity.mBinding.cardDelivery.visibility)
        // The sleep gives any wrongly sent request time to land before the snapshot is compared.
        Thread.sleep(300)
        Host.waitUntil { true }
        assertEquals(before, times())
        // Twenty-five minutes is accepted, and here only the pickup orders move.
        input.setText("25")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitForDelay(before)
        val after = times()
        for (id in screen.server { state.activeOrders().map { it.order_id } }) {
            if (isDelivery(id)) assertEquals(id, before[id], after[id]) else assertNotEquals(id, before[id], after[id])
        }
    }

    @Test
    fun tapOnOrderTimeDelaysThatOrderOnly() {
        open()
        // Tapping order 1009's time shows a message panel naming that order instead of the delay
        // list; tapping the card closes it.
        screen.card("1009").binding.textOrderTime.performClick()
        assertEquals(View.VISIBLE, activity.mBinding.txtWoltMessage.visibility)
        assertEquals("1009", activity.mBinding.txtOrderNumber.text.toString())
        activity.mBinding.cardDelivery.performClick()

        screen.card("1001").binding.textOrderTime.performClick()
        // The label ends with the tapped order's number, and only that order's time may change.
        assertEquals(activity.getString(R.string.choose_your_delay_timing_for) + " 1001", activity.mBinding.txtLabelDelivery.text.toString())
        val before = times()
        delayRow(2).performClick()
        waitForDelay(before)
        val changed = times().filter { (id, time) -> before[id] != time }.keys
        assertEquals(setOf("1001"), changed)
    }

    @Test
    fun noMatchingOrdersShowsDialogAndSendsNothing() {
        // Marking every delivery-type order with status "1" leaves no active delivery orders, so
        // the delay is refused with a dialog and the server's times stay the same.
        synchronized(backend.state) { backend.state.orders.filter { it.delivery_type == "0" }.forEach { it.status = "1" } }
        open()
        activity.mBinding.delaDeliveryCV2.performClick()
        val before = times()
        delayRow(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("No delivery orders found. Delay is not allowed", dialog.findViewById<TextView>(R.id.textMessage).text.toString())
        Host.waitUntil { true }
        assertEquals(before, times())
    }

    @Test
    fun assignRiderFromZoomedList() {
        open()
        val riders = activity.mBinding.recyclerRiders
        // With no order selected, tapping a rider in the zoomed list opens no dialog.
        activity.mBinding.imageExpand.performClick()
        Host.waitUntil { riders.findViewHolderForAdapterPosition(0) != null }
        riders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNull("no order selected, no dialog", ShadowDialog.getLatestDialog())

        // Selecting order 1001 opens the side panel. Its rider rows are then tagged "zoomin", and
        // confirming the first one assigns rider "21" on the server.
        screen.card("1001").binding.layoutOrderType.performClick()
        assertEquals(View.VISIBLE, activity.mBinding.sideLL.visibility)
        Host.waitUntil { riders.findViewHolderForAdapterPosition(0)?.itemView?.tag == "zoomin" }
        riders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()
        Host.waitUntil { screen.server { state.order("1001")!!.deliveryboy.boy_id } == "21" }
        Host.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The dashboard reloads before the card is read, so the card shows the rider's name from
        // the server.
        Host.waitUntil { screen.orderCount() > 0 }
        assertEquals("Ola Nordmann", screen.card("1001").binding.textName.text.toString())
    }

    @Test
    fun storeSwitchGoesThroughEmployeeLoginAndClosesStore() {
        open()
        // Switching the store off starts the PIN screen with last_status 3.
        activity.mBinding.switchRL2.performClick()
        val pinIntent = shadowOf(activity).nextStartedActivity
        assertEquals(3, pinIntent.getIntExtra("last_status", -1))

        val pin = Robolectric.buildActivity(LoginPinActivity::class.java, pinIntent).setup().get()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val employees = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerCustomer)
        Host.waitUntil { employees.findViewHolderForAdapterPosition(2) != null }
        assertEquals("Sofie Dahl", employees.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.textNameEmployee).text.toString())
        employees.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        "3333".forEach { d -> pin.findViewById<View>(listOf(R.id.textZero, R.id.textOne, R.id.textTwo, R.id.textThree)[d - '0']).performClick() }
        Host.waitUntil { pin.isFinishing }
        val dashboardIntent = shadowOf(pin).nextStartedActivity

        screen = DashboardScreen(backend, Robolectric.buildActivity(DashboardActivity::class.java, dashboardIntent).setup().get())
        // Back on the dashboard, the store closes on the server (status "2"). The static
        // isUpdateProgress flag must be clear before the switches are read.
        Host.waitUntil { screen.server { state.store.delivery_status } == "2" && !DashboardActivity.isUpdateProgress }
        screen.loaded()
        assertFalse(activity.mBinding.storeStatusSwitch.isChecked)
        assertFalse(activity.mBinding.storeStatusSwitch2.isChecked)
        // The employee picked in the dialog, id 43, is saved as the current employee.
        assertEquals("43", PrefHelper.getInstance(activity).getEmpId())
    }

    @Test
    fun closedStoreOpensOnReturnFromEmployeeLogin() {
        synchronized(backend.state) { backend.state.store.delivery_status = "2" }
        // The reverse case: a closed store returning with last_status 2 is opened on the server
        // (status "3"), and the switch is checked.
        val intent = Intent(Host.context, DashboardActivity::class.java).putExtra("last_status", 2)
        screen = DashboardScreen(backend, Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get())
        Host.waitUntil { screen.server { state.store.delivery_status } == "3" && !DashboardActivity.isUpdateProgress }
        screen.loaded()
        assertTrue(activity.mBinding.storeStatusSwitch.isChecked)
    }

    @Test
    fun logoutClearsPreferencesAndOpensLogin() {
        open()
        activity.mBinding.imageLogout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming logout starts the PIN screen with CLEAR_TASK and empties the saved company.
        // That is why the next login screen shows the company form again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginPinActivity::class.java.name, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("", PrefHelper.getInstance(activity).getCompanyId())
        val next = Robolectric.buildActivity(LoginPinActivity::class.java, login).setup().get()
        Host.waitUntil { next.findViewById<View>(R.id.llCompany).visibility == View.VISIBLE }
    }
}
