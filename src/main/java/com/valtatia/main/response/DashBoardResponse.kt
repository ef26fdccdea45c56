/*
 * Holds one dashboard reply as a tree of immutable data classes: an outer envelope with a status
 * code and success flag wraps a Result. The Result carries order statistics, delay choices, the
 * order list with each order's items and delivery person, and riders. Nothing here has behaviour
 * beyond what Kotlin generates for data classes (equals, hashCode, toString, copy, componentN), so
 * readers walk the tree downward from DashBoardResponse.result.
 */
package com.valtatia.main.response

/**
 * Every property is a non-null val with no default, so building one needs all three values;
 * nothing here ties status to success.
 */
data class DashBoardResponse(
    val result: Result,
    val status: Int,
    val success: Boolean
) {
    /**
     * The List<Any> fields carry no element type, so callers must cast each element before using
     * it.
     */
    data class Result(
        val delay_time: List<DelayTime>,
        val delivery_time: String,
        val delivery_type: Int,
        val hourly_items: List<Any>,
        val hourly_orders: List<Any>,
        val map_riders: List<Any>,
        val order_stats: OrderStats,
        val orders: List<Order>,
        val pickup_time: String,
        val riders: List<Rider>
    ) {
        /**
         * Each entry pairs a text with an Int value, and delay_time keeps the entries in list
         * order.
         */
        data class DelayTime(
            val text: String,
            val value: Int
        )

        /**
         * Every figure except total_orders is a String, so arithmetic needs parsing first, and
         * parsing fails on non-numeric text.
         */
        data class OrderStats(
            val amount_per: String,
            val count_per: String,
            val delivery_count: String,
            val inside_count: String,
            val pickup_count: String,
            val total_amount: String,
            val total_orders: Int
        )

        /**
         * Types are mixed: pickup_time and delay_time are Int while delivery_time is String, and
         * user_lat and user_long are text while store_lat and store_long are Double, so user
         * coordinates must be parsed before any math.
         */
        data class Order(
            val delay_time: Int,
            val delivery_address: String,
            val delivery_address_id: Int,
            val delivery_boy_id: Int,
            val delivery_date: String,
            val delivery_fee: Int,
            val delivery_pickup_time: String,
            val delivery_time: String,
            val delivery_type: Int,
            val deliveryboy: Deliveryboy,
            val description: String,
            val dial_code: String,
            val distance: Double,
            val driver_commission: String,
            val driver_status: Int,
            val full_name: String,
            val items: List<Item>,
            val leave_outside: String,
            val logo: String,
            val name: String,
            val o_u_id: Int,
            val o_user_name: String,
            val order_date: String,
            val order_for: Int,
            val order_from: String,
            val order_id: Int,
            val payment_method: String,
            val phone: String,
            val pickup_time: Int,
            val pre_order: String,
            val promo_code: String,
            val promo_code_type: String,
            val promo_code_value: String,
            val reject_status: Any,
            val rider_delay_time: Int,
            val rider_name: Any,
            val service_tax: Int,
            val status: Int,
            val store_id: Int,
            val store_lat: Double,
            val store_long: Double,
            val sub_total: String,
            val total_count: Int,
            val total_price: String,
            val total_price_comma: String,
            val total_tax: String,
            val u_fcm_id: String,
            val u_id: Int,
            val u_login_device: Int,
            val user_id: Int,
            val user_image: String,
            val user_lat: String,
            val user_long: String
        ) {
            // Every field except full_name is typed Any, so the generated equals compares whatever
            // runtime objects were stored there.
            data class Deliveryboy(
                val address: Any,
                val email: Any,
                val full_name: String,
                val id: Any,
                val latitude: Any,
                val longitude: Any,
                val phone: Any,
                val status: Any
            )

            // price is an Int, offer_price and variation_price are Strings and tax is a Double, so
            // combining them needs one common numeric type.
            data class Item(
                val extraitems: List<Any>,
                val id: Int,
                val include_ingredient: String,
                val is_half: Int,
                val item_id: Int,
                val item_image: String,
                val item_name: String,
                val item_status: Int,
                val notes: String,
                val offer_price: String,
                val offer_price_comma: String,
                val order_id: Int,
                val price: Int,
                val quantity: Int,
                val removed_ingredients: List<Any>,
                val tax: Double,
                val variation: String,
                val variation_name: Any,
                val variation_price: String
            )
        }

        /**
         * lat is a String while long is a Double, so using them together needs lat converted
         * first.
         */
        data class Rider(
            val distance: String,
            val lat: String,
            val long: Double,
            val name: String,
            val photo: String,
            val rider_id: String,
            val status: String
        )
    }
}
