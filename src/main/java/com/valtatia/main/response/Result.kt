/*
 * Holds one parsed API response for Gson, mapping each snake_case JSON key to a list, string or
 * nested object. Every property except force_app starts as an empty list, empty string or new
 * object, so an absent key still leaves a usable value.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

class Result {
    @SerializedName("hourly_orders")
    var hourlyOrders = ArrayList<HourlyOrders>()

    @SerializedName("hourly_items")
    var hourlyItems = ArrayList<HourlyItems>()

    @SerializedName("order_stats")
    var orderStats: OrderStats = OrderStats()

    @SerializedName("force_app")
    var force_app: ForceApp? = null

    @SerializedName("riders")
    var riders = ArrayList<Riders>()

    @SerializedName("delivery_type")
    var delivery_type = ""

    @SerializedName("pickup_time")
    var pickup_time = ""

    @SerializedName("delivery_time")
    var delivery_time = ""

    @SerializedName("recurring_time")
    var recurring_time = ""

    @SerializedName("delay_time")
    var delayTime = ArrayList<DelayTime>()

    @SerializedName("map_riders")
    var mapRiders = ArrayList<MapRider>()

    @SerializedName("orders")
    var orders = ArrayList<Order>()

    @SerializedName("de_active_start_time")
    var de_active_start_time = ""

    @SerializedName("de_active_end_time")
    var de_active_end_time = ""

    @SerializedName("show_graph")
    var showGraph = ""

    @SerializedName("item_status")
    var itemStatus = ArrayList<ItemStatus>()


    /**
     * Gson builds this without a no-arg constructor, so a missing key can leave a non-null String
     * property holding null at runtime.
     */
    data class ForceApp(
       val title: String,
       val force_update: Boolean,
       val force_message: String,
       val popup: Boolean,
       val button: Boolean,
       val button_text: String,
       val button_url: String,
    )
}
