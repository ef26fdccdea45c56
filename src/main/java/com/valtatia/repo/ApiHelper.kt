/*
 * Wraps the Retrofit service so that each backend request is one method that creates a Call and
 * hands it, unexecuted, to the caller's consumer; enqueueing, cancelling and reading the response
 * are left to that consumer. Two service proxies are built when the helper is constructed: one
 * from baseUrl and companyId, used by every method except getCompany, and one from the company
 * client, used by getCompany alone. Tokens are not held here, so callers pass one on each request.
 * Most calls add the same two fixed literals after the caller's own arguments.
 */
package com.valtatia.repo

import com.mivevo.loginPack.response.CompanyResponse
import com.valtatia.fcm.FcmResponse
import com.valtatia.loginPack.response.LoginResponse
import com.valtatia.main.response.Dashboard
import com.valtatia.main.response.EmployeeModel
import com.valtatia.main.response.OrderHistory
import com.valtatia.main.response.RealtimeOrders
import com.valtatia.main.response.StatusModel
import com.valtatia.retrofit.ApiClient
import com.valtatia.retrofit.ApiInterface
import com.valtatia.utils.GenericInterface
import retrofit2.Call

class ApiHelper(baseUrl: String, companyId: String) {

    /**
     * Built once at construction from baseUrl and companyId.
     */
    private val apiInterface: ApiInterface = ApiClient.getClient(baseUrl,companyId).create(ApiInterface::class.java)
    /**
     * Built without this helper's baseUrl or companyId, so getCompany goes through a client that
     * ignores the constructor arguments.
     */
    private val companyApiInterface: ApiInterface =
        ApiClient.getCompanyClient().create(ApiInterface::class.java)

    fun storeLogin(
        email: String,
        password: String,
        consumer: GenericInterface.Consumer<Call<LoginResponse>>
    ) {
        // Creating the Call sends nothing; the request goes out only when the consumer enqueues or
        // executes it.
        consumer.accept(apiInterface.storeLogin(email,password,"kitchen","30"))
    }
    
    /**
     * This overload takes only a PIN and maps to doLoginWithPin; the three-argument overload below
     * maps to a different endpoint.
     */
    fun doLogIn(pin : String, consumer: GenericInterface.Consumer<Call<LoginResponse>>){
        consumer.accept(apiInterface.doLoginWithPin(pin,"kitchen","30"))
    }

    fun getCompany(
        accountName: String,
        consumer: GenericInterface.Consumer<Call<CompanyResponse>>
    ) {
        consumer.accept(companyApiInterface.getCompany(accountName))
    }

    fun getDashboardData(
        last_order_id: String,
        preOrder: String,token: String,
        consumer: GenericInterface.Consumer<Call<Dashboard>>
    ) {
        // Argument order differs from the parameter order: preOrder and token go first, and
        // last_order_id goes last, after the fixed literals.
        consumer.accept(apiInterface.getDashboardData(preOrder, token,"kitchen","30",last_order_id))
    }

    fun updateStoreStatus(
        status: String,
        token: String,
        empId: String,
        consumer: GenericInterface.Consumer<Call<StatusModel>>
    ) {
        // Unlike most calls here, this one passes no fixed literals, only the caller's values.
        consumer.accept(apiInterface.updateStoreStatus(status, token,empId))
    }

    fun doLogIn(
        pin: String,
        empId: String,
        token: String,
        consumer: GenericInterface.Consumer<Call<LoginResponse>>
    ) {
        // The pin is forwarded as the first argument of doLoginWithPhone, together with empId and
        // token, with no fixed literals.
        consumer.accept(apiInterface.doLoginWithPhone(pin, empId,token))
    }

    fun getEmployeeList(
        storeId: String,
        token: String,
        consumer: GenericInterface.Consumer<Call<EmployeeModel>>
    ) {
        consumer.accept(apiInterface.getEmployeeList(storeId,token))
    }

    fun updateDelayTime(
        order_ids: String,
        delay_time: String,
        token: String,
        consumer: GenericInterface.Consumer<Call<StatusModel>>
    ) {
        // order_ids is passed as one string; any joining of several ids must already be done by
        // the caller.
        consumer.accept(apiInterface.updateDelayTime(order_ids,delay_time,token,"kitchen","30"))
    }

    fun getOrderHistory(
        keyword : String,
        from_date: String,
        to_date: String,
        page: String,
        token: String,
        consumer: GenericInterface.Consumer<Call<OrderHistory>>
    ) {
        consumer.accept(apiInterface.getOrderHistory(keyword,from_date,to_date,page,token,"kitchen","30"))
    }

    fun updateOrderStatus(
        orderId: String,
        status: String,
        token: String,
        isPrint: String,
        consumer: GenericInterface.Consumer<Call<StatusModel>>
    ) {
        // isPrint goes after the fixed literals, so its position differs from the method's
        // parameter order.
        consumer.accept(apiInterface.updateOrderStatus(orderId,status,token,"kitchen","30",isPrint))
    }

    fun assignRider(
        orderId: String,
        rider_id: String,
        token: String,
        consumer: GenericInterface.Consumer<Call<StatusModel>>
    ) {
        consumer.accept(apiInterface.assignRider(orderId,rider_id,token,"kitchen","30"))
    }

    fun realtimeOrders(
        token: String,
        consumer: GenericInterface.Consumer<Call<RealtimeOrders>>
    ) {
        consumer.accept(apiInterface.realtimeOrders(token,"kitchen","30"))
    }

    fun sendFcmToken(store_id: String, token: String, fcm_id: String, consumer: GenericInterface.Consumer<Call<FcmResponse>>) {
        // The FCM id is sent with the store id and session token; nothing is stored locally here.
        consumer.accept(apiInterface.sendFcmToken(store_id,token,fcm_id,"kitchen","30"))
    }
}
