/*
 * Declares the back end's endpoints for Retrofit. Each method sends a form-encoded POST whose
 * @Field arguments become body fields, and returns a Call that does nothing until the caller
 * executes or enqueues it. Paths are relative, so they resolve against whichever base URL built
 * the Retrofit instance. Most paths sit under kitchen/, while store-login and
 * verify-company-account sit at the root. The Retrofit instance's converter parses each response
 * into the named response type.
 */
package com.valtatia.retrofit

import com.mivevo.loginPack.response.CompanyResponse
import com.valtatia.fcm.FcmResponse
import com.valtatia.loginPack.response.LoginResponse
import com.valtatia.main.response.Dashboard
import com.valtatia.main.response.EmployeeModel
import com.valtatia.main.response.OrderHistory
import com.valtatia.main.response.RealtimeOrders
import com.valtatia.main.response.StatusModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Gets a working implementation from retrofit.create(ApiInterface::class.java); the interface
 * itself holds no state.
 */
interface ApiInterface {

    @FormUrlEncoded
    @POST("kitchen/login")
    fun doLoginWithPin(
        @Field("pin") pin: String,
        @Field("request_from") requestFrom: String,
        @Field("version") version: String
    ): Call<LoginResponse>

    @FormUrlEncoded
    @POST("store-login")
    fun storeLogin(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("request_from") request_from: String,
        @Field("version") version: String
    ): Call<LoginResponse>

    /**
     * Unlike the other logins, this one sends emp_id and token rather than request_from and
     * version.
     */
    @FormUrlEncoded
    @POST("kitchen/employee-login")
    fun doLoginWithPhone(
        @Field("pin") pin: String,
        @Field("emp_id") empId: String,
        @Field("token") token: String
    ): Call<LoginResponse>

    /**
     * The only endpoint whose body carries no token, version or request_from, just account_name.
     */
    @FormUrlEncoded
    @POST("verify-company-account")
    fun getCompany(
        @Field("account_name") accountName: String
    ): Call<CompanyResponse>

    /**
     * last_order_id and pre_order travel as strings like every other field, so the caller formats
     * numbers and flags itself.
     */
    @FormUrlEncoded
    @POST("kitchen/dashboard")
    fun getDashboardData(
        @Field("pre_order") pre_order: String,
        @Field("token") token: String, @Field("request_from") request_from: String,
        @Field("version") version: String,
        @Field("last_order_id") last_order_id:String,
    ): Call<Dashboard>
    @FormUrlEncoded
    @POST("kitchen/get-employees")
    fun getEmployeeList(
        @Field("store_id") storeId: String,
        @Field("token") token: String
    ): Call<EmployeeModel>
    /**
     * Parameters are non-null Kotlin strings, so an unused filter must be passed as an empty
     * string, which is sent as an empty field such as keyword=.
     */
    @FormUrlEncoded
    @POST("kitchen/order-history")
    fun getOrderHistory(
        @Field("keyword") keyword: String,
        @Field("from_date") from_date: String,
        @Field("to_date") to_date: String,
        @Field("page") page: String,
        @Field("token") token: String,
        @Field("request_from") request_from: String,
        @Field("version") version: String
    ): Call<OrderHistory>

    @FormUrlEncoded
    @POST("kitchen/real-time-orders")
    fun realtimeOrders(
        @Field("token") token: String,
        @Field("request_from") request_from: String,
        @Field("version") version: String
    ): Call<RealtimeOrders>

    /**
     * is_print travels with the status change in the same request, as a string.
     */
    @FormUrlEncoded
    @POST("kitchen/update-status")
    fun updateOrderStatus(
        @Field("order_id") orderId: String,
        @Field("status") status: String,
        @Field("token") token: String,
        @Field("request_from") request_from: String,
        @Field("version") version: String,
        @Field("is_print") isPrint: String
    ): Call<StatusModel>
    @FormUrlEncoded
    @POST("kitchen/assign-rider")
    fun assignRider(
        @Field("order_id") orderId: String,
        @Field("rider_id") rider_id: String,
        @Field("token") token: String,
        @Field("request_from") request_from: String,
        @Field("version") version: String
    ): Call<StatusModel>
    /**
     * Sends the status together with emp_id rather than request_from and version.
     */
    @FormUrlEncoded
    @POST("kitchen/store-open-close")
    fun updateStoreStatus(
        @Field("status") status: String,
        @Field("token") token: String,
        @Field("emp_id") empId: String
    ): Call<StatusModel>

    @FormUrlEncoded
    @POST("kitchen/update-fcm-token")
    fun sendFcmToken(
        @Field("store_id") store_id: String,
        @Field("token") token: String,
        @Field("fcm_id") fcm_id: String,
        @Field("request_from") request_from: String,
        @Field("version") version: String
    ): Call<FcmResponse>

    /**
     * order_ids is a single field value, so any set of orders travels as one string that the
     * caller builds.
     */
    @FormUrlEncoded
    @POST("kitchen/update-delay-time")
    fun updateDelayTime(
        @Field("order_ids") order_ids: String,
        @Field("delay_time") delay_time: String,
        @Field("token") token: String,
        @Field("request_from") request_from: String,
        @Field("version") version: String
    ): Call<StatusModel>
}
