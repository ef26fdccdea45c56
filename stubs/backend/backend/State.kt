// Stand-in for the company portal and the store backend of the kitchen app: the live state it
// serves the app's 13 form-encoded POST calls from, loaded from seed.json. Property names are the
// JSON keys the app reads, so orders and items serialize as they are.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

class Company {
    var id = ""
    var account_name = ""
    var name = ""
}

class Store {
    var id = ""
    var user_id = ""
    var company_id = ""
    var name = ""
    var email = ""
    var password = ""
    var pin = ""
    var token = ""
    var address = ""
    var city = ""
    var dial_code = "+47"
    var contact_number = ""
    var time_zone = ""
    var logo = ""
    var always_open = "0"
    /** "1"/"3" open, "2" closed: the dashboard's delivery_type and the login's is_delivery_avail. */
    var delivery_status = "3"
    var pickup_time = "20"
    var delivery_time = "45"
    var recurring_time = "30"
    var show_graph = "1"
    var lat = ""
    var long = ""
    var fcm_id = ""
    var delay_options = mutableListOf(10, 15, 20, 30, 45, 60)
    var item_status = mutableListOf<ItemStatusEntry>()
    /** Passed through as the dashboard's force_app when set (title, force_update, popup, ...). */
    var force_app: JsonObject? = null
}

class ItemStatusEntry {
    var status = 0
    var text = ""
}

class Employee {
    var id = ""
    var name = ""
    var pin = ""
    var image = ""
}

class Rider {
    var rider_id = ""
    var name = ""
    var email = ""
    var photo = ""
    /** "1" online, "2" offline, "3" on delivery. */
    var status = "1"
    var tag = ""
    var lat = ""
    var long = ""
}

class Customer {
    var full_name = ""
    var phone = ""
    var delivery_address = ""
}

class DeliveryBoy {
    var boy_id = ""
    var full_name = ""
}

class SamletRef {
    var order_id = ""
    var order_number = ""
}

class Named {
    var name = ""
}

class DealExtra {
    var extras = ""
    var item_name = ""
}

class HalfRemoved {
    var item_name = ""
    var removed = ""
}

class VariationTypes {
    var bgcolor = "#FFFFFF"
    var font_color = "#000000"
    var type_names = mutableListOf<Named>()
}

class Extra {
    var createdOn = ""
    var order_item_id = ""
    var item_id = ""
    var extra_name = ""
    var orderExtraId = ""
    var order_id = ""
    var orderItemPrimaryKey = ""
    var extra_price = "0.00"
    var tax = ""
    var updatedAt = ""
}

/** Status codes: "0" new, "5" accepted, "4" ready, "7" picked up, "1" completed, "6" rejected, "2" cancelled. */
class Order {
    var order_id = ""
    var order_number = ""
    /** POS/KIOSK only: "1" take-away, "2" dine in. */
    var order_for = ""
    var order_from = "WEB"
    var full_name = ""
    var name = ""
    var dial_code = ""
    var phone = ""
    /** "yyyy-MM-dd"; the seed may write "today", "today-3", "today+1". */
    var delivery_date = "today"
    var delivery_time = "12:00"
    var status = "0"
    var driver_status = "0"
    /** "0" delivery, "1" pickup. */
    var delivery_type = "0"
    var delivery_address = ""
    var delivery_fee = "0.00"
    var sub_total = ""
    var total_tax = ""
    var total_price = ""
    var total_price_comma = ""
    var pre_order = ""
    var leave_outside = "NO"
    var payment_method = "card"
    var deliveryboy = DeliveryBoy()
    var order_bg_color = ""
    var park_id = ""
    var is_parked = "0"
    var parked_from = ""
    var park_date = ""
    var park_time = ""
    var is_samlet_order = "0"
    var samlet_orders = mutableListOf<SamletRef>()
    var items = mutableListOf<Item>()

    val isInside get() = (order_from == "POS" || order_from == "KIOSK") && order_for == "2"
    val isDelivery get() = order_from != "POS" && order_from != "KIOSK" && delivery_type == "0"

    /** Resolves dates and fills every derived field (item ids, ingredient strings, totals). */
    fun prepare(today: LocalDate, storeDialCode: String) {
        delivery_date = resolveDate(delivery_date, today)
        if (park_date.isNotEmpty()) park_date = resolveDate(park_date, today)
        if (dial_code.isEmpty() && phone.isNotEmpty()) dial_code = storeDialCode
        if (name.isEmpty()) name = full_name
        items.forEachIndexed { index, item -> item.prepare(this, index) }
        val total = items.sumOf { it.total_price.toDouble() } + delivery_fee.toDouble()
        total_price = money(total)
        total_price_comma = commaMoney(total)
        total_tax = money(tax(total))
        sub_total = money(total - tax(total))
    }
}

class Item {
    var id = ""
    var item_id = ""
    var item_name = ""
    var order_number = ""
    var orderId = ""
    var item_status = "0"
    var notes = ""
    var quantity = "1"
    var price = "0.00"
    var offer_price = "0.00"
    var is_offer_item = "0"
    var is_half = "0"
    var is_free = "0"
    var free_text = ""
    var item_image = ""
    var variation = ""
    var variation_price = "0.00"
    var variation_types = VariationTypes()
    var extraitems = mutableListOf<Extra>()
    var include_ingredients = mutableListOf<Named>()
    var removed_ingredients = mutableListOf<Named>()
    var deal_extra_items = mutableListOf<DealExtra>()
    var half_removed_items = mutableListOf<HalfRemoved>()
    var include_ingredient = ""
    var removed_ingredient = ""
    var remove_ingredients = mutableListOf<String>()
    var extra_ingredient = ""
    var extra_ingredients = mutableListOf<String>()
    var tax_amount = ""
    var total_price = ""
    var total_price_comma = ""

    fun prepare(order: Order, index: Int) {
        id = (order.order_id.toInt() * 100 + index + 1).toString()
        if (item_id.isEmpty()) item_id = id
        if (order_number.isEmpty()) order_number = order.order_number
        orderId = order.order_id
        val stamp = "${order.delivery_date} ${order.delivery_time}:00"
        extraitems.forEachIndexed { j, extra ->
            extra.order_item_id = id
            extra.orderItemPrimaryKey = id
            extra.item_id = item_id
            extra.order_id = order.order_id
            extra.orderExtraId = "$id${j + 1}"
            extra.tax = money(tax(extra.extra_price.toDouble()))
            extra.createdOn = stamp
            extra.updatedAt = stamp
        }
        include_ingredient = include_ingredients.joinToString(",") { it.name }
        remove_ingredients = removed_ingredients.mapTo(mutableListOf()) { it.name }
        removed_ingredient = remove_ingredients.joinToString(",")
        extra_ingredients = extraitems.mapTo(mutableListOf()) { it.extra_name }
        extra_ingredient = extra_ingredients.joinToString(",")
        val unit = (if (is_offer_item == "1") offer_price else price).toDouble() + variation_price.toDouble() +
            extraitems.sumOf { it.extra_price.toDouble() }
        val total = if (is_free == "1") 0.0 else unit * quantity.toInt()
        total_price = money(total)
        total_price_comma = commaMoney(total)
        tax_amount = money(tax(total))
    }
}

/** Seed-only recipe for past (completed) orders, expanded deterministically on load. */
class HistoryTemplate {
    var count = 0
    var first_order_id = 500
    var first_order_number = 900
    var days = 30
    var order_from = mutableListOf("WEB")
    var customers = mutableListOf<Customer>()
    var items = mutableListOf<Item>()

    fun generate(today: LocalDate, gson: Gson): List<Order> = (0 until count).map { i ->
        val customer = customers[i % customers.size]
        Order().apply {
            order_id = (first_order_id + i).toString()
            order_number = (first_order_number + count - 1 - i).toString()  // i = 0 is the newest
            order_from = this@HistoryTemplate.order_from[i % this@HistoryTemplate.order_from.size]
            val counter = order_from == "POS" || order_from == "KIOSK"
            full_name = if (counter) "Walk-in" else customer.full_name
            phone = if (counter) "" else customer.phone
            order_for = if (counter) (1 + i % 2).toString() else ""
            delivery_type = if (!counter && i % 2 == 0) "0" else "1"
            if (delivery_type == "0") {
                delivery_address = customer.delivery_address
                delivery_fee = "49.00"
            }
            payment_method = if (order_from == "WOLT") "wolt" else if (i % 3 == 0) "cash" else "card"
            status = "1"
            delivery_date = today.minusDays((i * days / count).toLong()).toString()
            delivery_time = String.format(Locale.US, "%02d:%02d", 11 + i * 3 % 10, i * 17 % 60)
            val picks = if (i % 3 == 0) listOf(i, i + 2) else listOf(i)
            items = picks.mapIndexedTo(mutableListOf()) { n, k ->
                gson.fromJson(gson.toJson(this@HistoryTemplate.items[k % this@HistoryTemplate.items.size]), Item::class.java)
                    .apply { quantity = (1 + (i + n) % 3).toString() }
            }
        }
    }
}

class State {
    var companies = mutableListOf<Company>()
    var store = Store()
    var employees = mutableListOf<Employee>()
    var riders = mutableListOf<Rider>()
    /** Active and past orders alike; the status decides where they show. */
    var orders = mutableListOf<Order>()
    /** Order ids sent to the kitchen printer, oldest first. */
    val printQueue = mutableListOf<String>()
    private var history: HistoryTemplate? = null

    fun zone(): ZoneId = runCatching { ZoneId.of(store.time_zone) }.getOrDefault(ZoneId.systemDefault())
    fun today(): LocalDate = LocalDate.now(zone())
    fun order(id: String) = orders.find { it.order_id == id }

    /** The dashboard's orders: not completed or rejected (a cancelled order keeps its Ready button), nor a coloured delivery order marked
     *  ready (the app drops that card itself when it sends "4"), soonest first. */
    fun activeOrders() = orders
        .filter { it.status !in DONE && !(it.status == "4" && it.delivery_type == "0" && it.order_bg_color.isNotEmpty()) }
        .sortedWith(compareBy<Order>({ it.delivery_date }, { it.delivery_time }, { it.order_id.toInt() }))

    companion object {
        val DONE = setOf("1", "6")

        fun load(file: File, gson: Gson = Gson()): State {
            val state = file.reader(Charsets.UTF_8).use { gson.fromJson(it, State::class.java) }
            val today = state.today()
            state.history?.let { state.orders.addAll(it.generate(today, gson)) }
            state.orders.forEach { it.prepare(today, state.store.dial_code) }
            return state
        }
    }
}

private const val VAT_PERCENT = 15.0

fun tax(grossAmount: Double) = grossAmount * VAT_PERCENT / (100 + VAT_PERCENT)
fun money(amount: Double): String = String.format(Locale.US, "%.2f", amount)
fun commaMoney(amount: Double) = money(amount).replace('.', ',')

private val RELATIVE_DATE = Regex("""today(?:([+-])(\d+))?""")

fun resolveDate(text: String, today: LocalDate): String {
    val match = RELATIVE_DATE.matchEntire(text.trim()) ?: return text
    val days = match.groupValues[2].toLongOrNull() ?: 0
    return (if (match.groupValues[1] == "-") today.minusDays(days) else today.plusDays(days)).toString()
}
