/*
 * Calls HistoryPresenter directly, with recording doubles for the list view and the detail view
 * and a real HistoryInteractor talking to the backend. Each recorded call is a string of the
 * method name and its arguments joined by "|", so one equality check covers both order and
 * arguments. page() resets the list view's record and waits until a request has been answered,
 * after which the tests compare the exact call sequence.
 */
package com.valtatia.history

import com.google.gson.Gson
import com.valtatia.Host
import com.valtatia.HostRule
import com.valtatia.Recorder
import com.valtatia.main.adapter.ItemSetter
import com.valtatia.main.response.Order
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history presenter's paging branches and detail lines, with the real interactor. */
@RunWith(RobolectricTestRunner::class)
class HistoryPresenterTest {
    @get:Rule
    val host = HostRule(loggedIn = true)
    private val backend get() = host.backend
    private val view = Recorder()
    private val detail = Recorder()
    private lateinit var presenter: HistoryPresenter

    @Before
    fun setUp() {
        // Built again for every test, so orderListArr starts empty each time.
        presenter = HistoryPresenter(view.of(), detail.of(), HistoryInteractor(Host.context))
    }

    /**
     * Empty first and third arguments leave the keyword and the end of the range unset. Calls
     * recorded after hideProgressBar in the same pass are already in view.calls when the wait
     * ends.
     */
    private fun page(page: String, from: String = "") {
        view.calls.clear()
        presenter.getOrderHistory("", from, "", page, false)
        Host.waitUntil { view.has("hideProgressBar") }
    }

    @Test
    fun firstPageFullLaterPageShortEndsPaging() {
        page("1")
        // Page 1 notifies before the request and again once fifteen orders arrive. Page 2 brings
        // the range up to 22, seven orders, and because that is fewer than fifteen, stopPagination
        // comes first.
        assertEquals(listOf("notifyOrderList|false|true|0|0", "hideProgressBar", "notifyOrderList|false|true|0|15"), view.calls)
        page("2")
        assertEquals(listOf("hideProgressBar", "stopPagination", "notifyOrderList|false|true|15|22"), view.calls)
    }

    @Test
    fun refusedPagesAndLogout() {
        // The backend refuses the unparsable start date. A refused first page clears the list,
        // shows the server's text and stops paging, while a refused later page only hides progress
        // and stops.
        page("1", from = "not-a-date")
        assertEquals(listOf("notifyOrderList|false|true|0|0", "hideProgressBar", "notifyOrderList|true|false|0|0",
            "showErrorMessage|Invalid date: not-a-date", "stopPagination"), view.calls)
        page("2", from = "not-a-date")
        assertEquals(listOf("hideProgressBar", "stopPagination"), view.calls)

        // A rotated server token ends in logout, and an unreachable server ends in showMessage.
        synchronized(backend.state) { backend.state.store.token = "rotated" }
        page("1")
        assertEquals("logout", view.calls.last())
        backend.shutdown()
        page("1")
        assertEquals("showMessage", view.calls.last().substringBefore("|"))

        // A 200 reply whose body is JSON null is handled like a refusal, with "OK" as its error
        // text.
        Host.replyWith(200, "null").use {
            page("1")
            assertEquals("an empty body is a refused page", listOf("notifyOrderList|false|true|0|0", "hideProgressBar",
                "notifyOrderList|true|false|0|0", "showErrorMessage|OK", "stopPagination"), view.calls)
        }
    }

    @Test
    fun detailLinesAndIngredientText() {
        // The order is added to the list directly, so binding needs no request.
        presenter.orderListArr.add(Gson().fromJson("""{"order_id":"1","order_number":"77","dial_code":"+47","phone":"91234567",
            "sub_total":"279.2","total_tax":"69.8","total_price":"349","items":[{"item_name":"Pizza","quantity":"2","is_half":"0","order_number":"77","notes":"",
            "variation_types":{"bgcolor":"#FFFFFF","font_color":"#000000","type_names":[]},
            "removed_ingredients":[{"name":"Onion"},{"name":"Olives"}],"include_ingredients":[{"name":"Garlic oil"}]}]}""", Order::class.java))
        presenter.onBindViewOrder(0)
        // The phone line is dial_code followed by phone. Prices get two decimals and a comma:
        // "279.2" becomes "Kr 279,20" and "349" becomes "Kr 349,00".
        assertEquals(listOf("setPhoneNumber|+4791234567"), detail.named("setPhoneNumber"))
        assertEquals(listOf("setSubTotal|Kr 279,20"), detail.named("setSubTotal"))
        assertEquals(listOf("setTotal|Kr 349,00"), detail.named("setTotal"))

        val item = Recorder()
        // Item 0 of order 0 shows its quantity as a "2x" prefix, and its removed and included
        // ingredients are merged into one text with a blank line between the two groups.
        presenter.onBindViewItem(item.of<ItemSetter>(), 0, 0)
        assertEquals(listOf("setItemName|2x Pizza"), item.named("setItemName"))
        assertEquals(listOf("setIncludeExcludeIngredients|Onion\n-Olives\n\nGarlic oil\n"), item.named("setIncludeExcludeIngredients"))
    }
}
