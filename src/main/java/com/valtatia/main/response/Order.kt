/*
 * Holds one order parsed from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation rather than to its Kotlin name. Nested records hang off it as a
 * Deliveryboy and as lists of Item and SamletOrderModel. Sorting goes through compareTo, which
 * ranks orders by numeric orderId from highest to lowest.
 */
package com.valtatia.main.response

import com.google.gson.annotations.SerializedName

class Order : Comparable<Order> {

    @SerializedName("order_id")
    var orderId: String = ""

    @SerializedName("order_number")
    var orderNumber: String = ""

    @SerializedName("order_for")
    var orderFor: String = ""

    @SerializedName("order_from")
    var orderFrom: String = ""

    @SerializedName("full_name")
    var fullName: String = ""

    @SerializedName("dial_code")
    var dialCode: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("delivery_date")
    var deliveryDate: String = ""

    @SerializedName("delivery_time")
    var deliveryTime: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("driver_status")
    var driverStatus: String = ""

    @SerializedName("total_tax")
    var totalTax: String = ""

    @SerializedName("total_price")
    var totalPrice: String = ""

   @SerializedName("total_price_comma")
    var totalPriceComma: String = ""

   @SerializedName("sub_total")
    var subTotal: String = ""

   @SerializedName("delivery_address")
    var deliveryAddress: String = ""

  @SerializedName("delivery_type")
    var deliveryType: String = ""

    @SerializedName("name")
    var name: String = ""

    /**
     * These flags stay false when the response omits their keys, because Gson builds the object
     * through the no-argument constructor and keeps the initializers.
     */
    @SerializedName("show_accept_button")
    var showAcceptButton: Boolean = false

    @SerializedName("show_ready_button")
    var showReadyButton: Boolean = false

    @SerializedName("pre_order")
    var preOrder: String = ""

    @SerializedName("leave_outside")
    var leaveOutside: String = ""

    @SerializedName("payment_method")
    var paymentMethod: String = ""

    /**
     * Defaults to a fresh instance, so the property is non-null even when the key is missing.
     */
    @SerializedName("deliveryboy")
    var deliveryboy: Deliveryboy = Deliveryboy()

    @SerializedName("order_bg_color")
    var orderColor: String = ""

    @SerializedName("park_id")
    var park_id: String = ""

    @SerializedName("is_parked")
    var is_parked: String = ""

    @SerializedName("parked_from")
    var parked_from: String = ""

    @SerializedName("park_date")
    var park_date: String = ""

    @SerializedName("park_time")
    var park_time: String = ""

    @SerializedName("is_samlet_order")
    var isSamletOrder: String = ""

    @SerializedName("items")
    var items: List<Item> = ArrayList()

    @SerializedName("samlet_orders")
    var samletOrders: List<SamletOrderModel> = ArrayList()

    /**
     * Subtracting this id from the other's puts larger ids first. With this = 9 and other = 5 the
     * result is 5 - 9 = -4, so 9 sorts ahead. Both ids must parse as integers, so an empty or
     * non-numeric orderId, including the default, throws NumberFormatException.
     */
    override fun compareTo(other: Order): Int {
        return other.orderId.toInt() - this.orderId.toInt()
    }
}
