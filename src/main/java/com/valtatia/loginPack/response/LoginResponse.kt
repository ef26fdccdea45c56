package com.valtatia.loginPack.response

/**
 * Pairs the login outcome (status code, success flag, message) with one non-null Result record of
 * store details.
 */
data class LoginResponse(val result: Result,
                         val status: Int,
                         val success: Boolean,
                         val message:String)
{
    /**
     * All fields are Strings, even counts, flags and totals such as open_now or total_sales, so
     * callers must parse them. time_zone is the only field that may be null.
     */
    data class Result(val time_zone:String?,
            val address :String,
            val always_open : String,
            val city : String,
            val complete_orders: String,
            val contact_number: String,
            val dial_code :String,
            val email :String,
            val is_delivery_avail : String,
            val logo : String,
            val name : String,
            val new_orders : String,
            val open_now : String,
            val rejected_orders : String,
            val store_id : String,
            val id : String,
            val token : String,
            val total_sales : String

    )
}
