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

/**
 * Each method builds an unexecuted Retrofit Call and hands it to the callback, which must enqueue
 * or execute it itself.
 */
class ApiHelper(baseUrl: String, companyId: String) {

    /**
     * Built once at construction from baseUrl and companyId.
     */
    private val apiInterface: ApiInterface = ApiClient.getClient(baseUrl,companyId).create(ApiInterface::class.java)
    /**
     * getCompany goes through this client, which takes neither baseUrl nor companyId.
     */
    private val companyApiInterface: ApiInterface =
        ApiClient.getCompanyClient().create(ApiInterface::class.java)

    fun storeLogin(
        email: String,
        password: String,
        second: GenericInterface.Second<Call<LoginResponse>>
    ) {
        // Most calls append the same "kitchen", "30" pair. updateStoreStatus, getEmployeeList and
        // the three-argument doLogIn send none.
        second.doSomething(apiInterface.storeLogin(email,password,"kitchen","30"))
    }
    
    /**
     * Each invocation creates a new Call. A Retrofit Call can run only once, so a retry needs
     * another call to this method.
     */
    fun doLogIn(pin : String, second: GenericInterface.Second<Call<LoginResponse>>){
        second.doSomething(apiInterface.doLoginWithPin(pin,"kitchen","30"))
    }

    fun getCompany(
        accountName: String,
        second: GenericInterface.Second<Call<CompanyResponse>>
    ) {
        second.doSomething(companyApiInterface.getCompany(accountName))
    }

    fun getDashboardData(
        last_order_id: String,
        preOrder: String,token: String,
        second: GenericInterface.Second<Call<Dashboard>>
    ) {
        // The interface takes last_order_id last, unlike the parameter order of this method.
        second.doSomething(apiInterface.getDashboardData(preOrder, token,"kitchen","30",last_order_id))
    }

    fun updateStoreStatus(
        status: String,
        token: String,
        empId: String,
        second: GenericInterface.Second<Call<StatusModel>>
    ) {
        second.doSomething(apiInterface.updateStoreStatus(status, token,empId))
    }

    fun doLogIn(
        pin: String,
        empId: String,
        token: String,
        second: GenericInterface.Second<Call<LoginResponse>>
    ) {
        // This overload shares its name with the PIN-only one, but it goes to doLoginWithPhone and
        // sends empId and token.
        second.doSomething(apiInterface.doLoginWithPhone(pin, empId,token))
    }

    fun getEmployeeList(
        storeId: String,
        token: String,
        second: GenericInterface.Second<Call<EmployeeModel>>
    ) {
        second.doSomething(apiInterface.getEmployeeList(storeId,token))
    }

    fun updateDelayTime(
        order_ids: String,
        delay_time: String,
        token: String,
        second: GenericInterface.Second<Call<StatusModel>>
    ) {
        second.doSomething(apiInterface.updateDelayTime(order_ids,delay_time,token,"kitchen","30"))
    }

    fun getOrderHistory(
        keyword : String,
        from_date: String,
        to_date: String,
        page: String,
        token: String,
        second: GenericInterface.Second<Call<OrderHistory>>
    ) {
        second.doSomething(apiInterface.getOrderHistory(keyword,from_date,to_date,page,token,"kitchen","30"))
    }

    fun updateOrderStatus(
        orderId: String,
        status: String,
        token: String,
        isPrint: String,
        second: GenericInterface.Second<Call<StatusModel>>
    ) {
        second.doSomething(apiInterface.updateOrderStatus(orderId,status,token,"kitchen","30",isPrint))
    }

    fun assignRider(
        orderId: String,
        rider_id: String,
        token: String,
        second: GenericInterface.Second<Call<StatusModel>>
    ) {
        second.doSomething(apiInterface.assignRider(orderId,rider_id,token,"kitchen","30"))
    }

    fun realtimeOrders(
        token: String,
        second: GenericInterface.Second<Call<RealtimeOrders>>
    ) {
        second.doSomething(apiInterface.realtimeOrders(token,"kitchen","30"))
    }

    fun sendFcmToken(store_id: String, token: String, fcm_id: String, second: GenericInterface.Second<Call<FcmResponse>>) {
        second.doSomething(apiInterface.sendFcmToken(store_id,token,fcm_id,"kitchen","30"))
    }
}
