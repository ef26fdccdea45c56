// Stand-in for the company portal and the store backend of the kitchen app: a MockWebServer on
// 127.0.0.1 that serves the app's 13 form-encoded POST calls from live state loaded from seed.json.
// Every reply is HTTP 200 with the app's own status/success/message inside; unknown paths are 404.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeParseException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class BackendStandIn(seed: File = File("stubs/backend/seed.json")) {
    private val gson = Gson()
    private val server = MockWebServer()
    private var baseUrl: String? = null

    /** The live state; handlers synchronize on it, so should a test that changes it between polls. */
    val state: State = State.load(seed, gson)

    /** e.g. "http://127.0.0.1:PORT/api/": serves the portal call and the store calls alike. */
    val url: String get() = baseUrl ?: error("BackendStandIn is not started")

    fun start(): BackendStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${server.port}/api/"
        return this
    }

    fun shutdown() = server.shutdown()

    private class Fail(val status: Int, message: String) : Exception(message)

    private class Call(val form: Map<String, String>, val query: Map<String, String>) {
        operator fun get(key: String) = form[key].orEmpty().trim()
    }

    private val routes: Map<String, (Call) -> Map<String, Any>> = mapOf(
        "verify-company-account" to ::verifyCompany,
        "kitchen/login" to ::pinLogin,
        "store-login" to ::storeLogin,
        "kitchen/employee-login" to ::employeeLogin,
        "kitchen/dashboard" to ::dashboard,
        "kitchen/get-employees" to ::employees,
        "kitchen/order-history" to ::orderHistory,
        "kitchen/real-time-orders" to ::realtimeOrders,
        "kitchen/update-status" to ::updateStatus,
        "kitchen/assign-rider" to ::assignRider,
        "kitchen/store-open-close" to ::storeOpenClose,
        "kitchen/update-fcm-token" to ::updateFcmToken,
        "kitchen/update-delay-time" to ::updateDelayTime,
    )

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(404)
        val route = routes[url.encodedPath.removePrefix("/api/")] ?: return MockResponse().setResponseCode(404)
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val query = url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
        val call = Call(parseForm(request.body.readUtf8()), query)
        val reply = synchronized(state) {
            try {
                route(call)
            } catch (e: Fail) {
                reply(e.status, e.message.orEmpty())
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(reply))
    }

    private fun parseForm(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val (key, value) = (it.split('=', limit = 2) + "").take(2).map { part -> URLDecoder.decode(part, "UTF-8") }
        key to value
    }

    private fun reply(status: Int, message: String, vararg extra: Pair<String, Any>): Map<String, Any> =
        linkedMapOf<String, Any>("status" to status, "success" to (status == 200), "message" to message).apply { putAll(extra) }

    // --- checks -------------------------------------------------------------------------------

    /** The store of the company in the query; an unknown company_id is refused. */
    private fun store(call: Call): Store {
        val company = state.companies.find { it.id == call.query["company_id"] } ?: throw Fail(401, "Unknown company")
        return state.store.takeIf { it.company_id == company.id } ?: throw Fail(404, "Store not found")
    }

    private fun authorized(call: Call): Store =
        store(call).also { if (call["token"] != it.token) throw Fail(401, "Unauthorized") }

    private fun order(id: String) = state.order(id) ?: throw Fail(404, "Order not found: $id")

    // --- portal and logins --------------------------------------------------------------------

    private fun verifyCompany(call: Call): Map<String, Any> {
        val company = state.companies.find { it.account_name.equals(call["account_name"], ignoreCase = true) }
            ?: throw Fail(404, "Company not found")
        return reply(200, "Company verified", "result" to mapOf("id" to company.id, "api_url" to url))
    }

    private fun pinLogin(call: Call): Map<String, Any> {
        val store = store(call)
        if (call["pin"].isEmpty() || call["pin"] != store.pin) throw Fail(400, "Invalid PIN")
        return loginReply(store)
    }

    private fun storeLogin(call: Call): Map<String, Any> {
        val store = store(call)
        if (!call["email"].equals(store.email, ignoreCase = true) || call["password"] != store.password)
            throw Fail(400, "Invalid email or password")
        return loginReply(store)
    }

    private fun employeeLogin(call: Call): Map<String, Any> {
        val store = authorized(call)
        val employee = state.employees.find { it.id == call["emp_id"] } ?: throw Fail(404, "Employee not found")
        if (call["pin"] != employee.pin) throw Fail(400, "Invalid PIN")
        return loginReply(store, "Welcome ${employee.name}")
    }

    private fun loginReply(store: Store, message: String = "Login successful"): Map<String, Any> {
        val today = state.orders.filter { it.delivery_date == state.today().toString() }
        val result = linkedMapOf(
            "time_zone" to store.time_zone, "address" to store.address, "always_open" to store.always_open,
            "city" to store.city, "complete_orders" to today.count { it.status == "1" }.toString(),
            "contact_number" to store.contact_number, "dial_code" to store.dial_code, "email" to store.email,
            "is_delivery_avail" to store.delivery_status, "logo" to store.logo, "name" to store.name,
            "new_orders" to state.orders.count { it.status == "0" }.toString(),
            "open_now" to if (store.delivery_status == "2") "0" else "1",
            "rejected_orders" to today.count { it.status == "6" }.toString(),
            "store_id" to store.id, "id" to store.user_id, "token" to store.token,
            "total_sales" to money(today.filter { it.status == "1" }.sumOf { it.total_price.toDouble() }),
        )
        return reply(200, message, "result" to result)
    }

    private fun employees(call: Call): Map<String, Any> {
        val store = authorized(call)
        if (call["store_id"] != store.id) throw Fail(404, "Store not found")
        return reply(200, "", "result" to state.employees.map { mapOf("id" to it.id, "name" to it.name, "image" to it.image) })
    }

    // --- dashboard and lists ------------------------------------------------------------------

    private fun orderJson(order: Order, onDashboard: Boolean): JsonObject = gson.toJsonTree(order).asJsonObject.apply {
        addProperty("show_accept_button", onDashboard && order.status == "0")
        addProperty("show_ready_button", onDashboard && order.status in setOf("2", "4", "5", "7"))
    }

    private fun dashboard(call: Call): Map<String, Any> {
        val store = authorized(call)
        val active = state.activeOrders()
        val shown = if (call["pre_order"] == "1") active.filter { it.pre_order.isNotEmpty() } else active
        val today = state.today()
        val counted = state.orders.filter { it.status != "2" && it.status != "6" }
        val todays = counted.filter { it.delivery_date == today.toString() }
        val yesterdays = counted.filter { it.delivery_date == today.minusDays(1).toString() }
        val amount = { orders: List<Order> -> orders.sumOf { it.total_price.toDouble() } }
        val byHour = (0..23).map { hour -> todays.filter { it.delivery_time.substringBefore(':').toIntOrNull() == hour } }
        val yesterday = today.minusDays(1)
        val result = linkedMapOf<String, Any>(
            "hourly_orders" to byHour.mapIndexed { hour, orders ->
                mapOf("total_price" to money(amount(orders)), "total_orders" to orders.size.toString(), "hour" to twoDigits(hour))
            },
            "hourly_items" to byHour.mapIndexed { hour, orders ->
                val items = orders.flatMap { it.items }
                mapOf(
                    "total_qty" to items.sumOf { it.quantity.toInt() }.toString(),
                    "total_price" to money(items.sumOf { it.total_price.toDouble() }), "hour" to twoDigits(hour),
                )
            },
            "order_stats" to mapOf(
                "delivery_count" to todays.count { it.isDelivery }.toString(),
                "pickup_count" to todays.count { !it.isDelivery && !it.isInside }.toString(),
                "inside_count" to todays.count { it.isInside }.toString(),
                "total_orders" to todays.size.toString(),
                "total_amount" to commaMoney(amount(todays)),
                "count_per" to percentChange(todays.size.toDouble(), yesterdays.size.toDouble()),
                "amount_per" to percentChange(amount(todays), amount(yesterdays)),
            ),
            "riders" to state.riders.map {
                mapOf(
                    "rider_id" to it.rider_id, "photo" to it.photo, "status" to it.status, "tag" to it.tag, "name" to it.name,
                    "lat" to it.lat, "long" to it.long, "distance" to distance(store, it),
                )
            },
            "delivery_type" to store.delivery_status,
            "pickup_time" to store.pickup_time,
            "delivery_time" to store.delivery_time,
            "recurring_time" to store.recurring_time,
            "delay_time" to store.delay_options.map { mapOf("text" to "$it min", "value" to it) },
            "map_riders" to state.riders.filter { it.lat.isNotEmpty() && it.long.isNotEmpty() }.map {
                mapOf("boy_id" to it.rider_id, "email" to it.email, "fullName" to it.name, "latitude" to it.lat, "longitude" to it.long)
            },
            "orders" to shown.map { orderJson(it, onDashboard = true) },
            "de_active_start_time" to "$yesterday 02:00",
            "de_active_end_time" to "$yesterday 03:00",
            "show_graph" to store.show_graph,
            "item_status" to store.item_status,
        )
        store.force_app?.let { result["force_app"] = it }
        return reply(200, "", "result" to result)
    }

    private fun percentChange(now: Double, before: Double): String {
        val percent = if (before == 0.0) (if (now > 0) 100 else 0) else ((now - before) * 100 / before).roundToInt()
        return if (percent > 0) "+$percent%" else "$percent%"
    }

    private fun distance(store: Store, rider: Rider): String {
        val coords = listOf(store.lat, store.long, rider.lat, rider.long).map { it.toDoubleOrNull() ?: return "" }
        val (lat1, lon1, lat2, lon2) = coords.map { Math.toRadians(it) }
        val a = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin((lon2 - lon1) / 2).pow(2)
        return "%.1f km".format(java.util.Locale.US, 6371.0 * 2 * atan2(sqrt(a), sqrt(1 - a)))
    }

    private fun orderHistory(call: Call): Map<String, Any> {
        authorized(call)
        val keyword = call["keyword"].lowercase()
        val from = parseDate(call["from_date"])
        val to = parseDate(call["to_date"])
        val page = if (call["page"].isEmpty()) 1 else call["page"].toIntOrNull()?.takeIf { it >= 1 } ?: throw Fail(400, "Invalid page")
        val matches = state.orders
            .filter { it.status == "1" }
            .filter { keyword.isEmpty() || listOf(it.order_number, it.full_name, it.phone).any { f -> f.lowercase().contains(keyword) } }
            .filter { o -> LocalDate.parse(o.delivery_date).let { (from == null || it >= from) && (to == null || it <= to) } }
            .sortedWith(compareByDescending<Order> { it.delivery_date }.thenByDescending { it.delivery_time }.thenByDescending { it.order_id.toInt() })
        val pageOrders = matches.drop((page - 1) * HISTORY_PAGE_SIZE).take(HISTORY_PAGE_SIZE)
        return reply(200, if (pageOrders.isEmpty()) "No orders found" else "", "result" to pageOrders.map { orderJson(it, onDashboard = false) })
    }

    private fun parseDate(text: String): LocalDate? = if (text.isEmpty()) null else try {
        LocalDate.parse(text)
    } catch (e: DateTimeParseException) {
        throw Fail(400, "Invalid date: $text")
    }

    private fun realtimeOrders(call: Call): Map<String, Any> {
        authorized(call)
        val active = state.activeOrders()
        val numbers = { statuses: Set<String> -> active.filter { it.status in statuses }.joinToString(", ") { it.order_number } }
        return reply(
            200, "", "in_progress_title" to "In progress", "in_progress_orders" to numbers(setOf("5", "2")),
            "ready_title" to "Ready", "ready_orders" to numbers(setOf("4")),
        )
    }

    // --- changes ------------------------------------------------------------------------------

    private fun updateStatus(call: Call): Map<String, Any> {
        authorized(call)
        val order = order(call["order_id"])
        if (call["is_print"] == "1") {
            state.printQueue += order.order_id
            return reply(200, "Order ${order.order_number} sent to printer")
        }
        val done = STATUS_NAMES[call["status"]] ?: throw Fail(400, "Invalid status: ${call["status"]}")
        order.status = call["status"]
        return reply(200, "Order ${order.order_number} $done")
    }

    private fun assignRider(call: Call): Map<String, Any> {
        authorized(call)
        val order = order(call["order_id"])
        val rider = state.riders.find { it.rider_id == call["rider_id"] } ?: throw Fail(404, "Rider not found")
        if (!order.isDelivery) throw Fail(400, "Order ${order.order_number} is not a delivery order")
        order.deliveryboy = DeliveryBoy().apply { boy_id = rider.rider_id; full_name = rider.name }
        order.driver_status = "1"
        return reply(200, "Rider ${rider.name} assigned to order ${order.order_number}")
    }

    private fun storeOpenClose(call: Call): Map<String, Any> {
        val store = authorized(call)
        if (call["status"] !in setOf("1", "2", "3")) throw Fail(400, "Invalid status: ${call["status"]}")
        store.delivery_status = call["status"]
        return reply(200, if (store.delivery_status == "2") "Store is now closed" else "Store is now open")
    }

    private fun updateFcmToken(call: Call): Map<String, Any> {
        val store = authorized(call)
        if (call["store_id"] != store.id) throw Fail(404, "Store not found")
        if (call["fcm_id"].isEmpty()) throw Fail(400, "fcm_id is required")
        store.fcm_id = call["fcm_id"]
        return reply(200, "FCM token updated")
    }

    private fun updateDelayTime(call: Call): Map<String, Any> {
        authorized(call)
        val minutes = call["delay_time"].toLongOrNull()?.takeIf { it > 0 } ?: throw Fail(400, "Invalid delay time")
        val ids = call["order_ids"].split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (ids.isEmpty()) throw Fail(400, "No orders given")
        val orders = ids.map(::order)
        orders.forEach {
            val later = LocalDateTime.of(LocalDate.parse(it.delivery_date), LocalTime.parse(it.delivery_time)).plusMinutes(minutes)
            it.delivery_date = later.toLocalDate().toString()
            it.delivery_time = "${twoDigits(later.hour)}:${twoDigits(later.minute)}"
        }
        return reply(200, "Delivery time of ${orders.size} order(s) delayed by $minutes min")
    }

    private fun twoDigits(n: Int) = n.toString().padStart(2, '0')

    companion object {
        const val HISTORY_PAGE_SIZE = 15
        private val STATUS_NAMES = mapOf(
            "0" to "set to new", "1" to "completed", "2" to "cancelled", "4" to "ready",
            "5" to "accepted", "6" to "rejected", "7" to "picked up",
        )
    }
}
