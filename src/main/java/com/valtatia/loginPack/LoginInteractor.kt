/*
 * Runs the login screen's network requests and stores login results in preferences. Each request
 * builds a fresh ApiHelper from the saved API URL and company id, receives a Retrofit Call from it
 * through a Consumer, and enqueues that call with the caller's Callback, so responses arrive
 * asynchronously. Calls that may need stopping are kept in fields for cancel(). The token saved by
 * saveDataToPrefs is read back by the requests that need it.
 */
package com.valtatia.loginPack

import android.content.Context

import com.mivevo.loginPack.response.CompanyResponse
import com.valtatia.loginPack.response.LoginResponse
import com.valtatia.main.response.EmployeeModel
import com.valtatia.repo.ApiHelper
import com.valtatia.repo.PrefHelper
import com.valtatia.utils.Constants
import com.valtatia.utils.GenericInterface

import retrofit2.Call
import retrofit2.Callback

class LoginInteractor(val context: Context) : LoginContract.Interactor {

    /**
     * Shared by storeLogin and login, so whichever of them ran last is the one cancel() can stop.
     */
    var call: Call<LoginResponse>? = null
    var callCompany: Call<CompanyResponse>? = null
    var callEmployee: Call<EmployeeModel>? = null

    override fun storeLogin(email: String, password: String, loginResponse: Callback<LoginResponse>) {
        // The API URL and company id are read with !!, so this throws NullPointerException if
        // either has not been stored yet. The same holds for every request below.
        ApiHelper(PrefHelper.getInstance(context).getApiUrl()!!, PrefHelper.getInstance(context).getCompanyId()!!).storeLogin(email, password, object : GenericInterface.Consumer<Call<LoginResponse>> {
            override fun accept(value: Call<LoginResponse>) {
                call = value
                call!!.enqueue(loginResponse)
            }
        })
    }

    override fun getCompany(accountName: String, loginResponse: Callback<CompanyResponse>) {
        ApiHelper(PrefHelper.getInstance(context).getApiUrl()!!, PrefHelper.getInstance(context).getCompanyId()!!).getCompany(accountName, object : GenericInterface.Consumer<Call<CompanyResponse>> {
            override fun accept(value: Call<CompanyResponse>) {
                callCompany = value
                callCompany!!.enqueue(loginResponse)
            }
        })
    }

    override fun getEmployeeInfo(storeId: String, employeeResponse: Callback<EmployeeModel>) {
        // This request also reads the stored token with !! and sends it along with the store id.
        ApiHelper(PrefHelper.getInstance(context).getApiUrl()!!, PrefHelper.getInstance(context).getCompanyId()!!).getEmployeeList(storeId, PrefHelper.getInstance(context).getToken()!!, object : GenericInterface.Consumer<Call<EmployeeModel>> {
            override fun accept(value: Call<EmployeeModel>) {
                // Kept so that cancel() stops it too.
                callEmployee = value
                value.enqueue(employeeResponse)
            }
        })
    }

    override fun saveDataToPrefs(result: LoginResponse.Result) {
        // getEmployeeInfo and doLogin read this token with !!, so a token must be stored before
        // they run.
        PrefHelper.getInstance(context).setStoreId(Constants.checkNull(result.store_id))
        PrefHelper.getInstance(context).setTimeZone(result.time_zone ?: "")
        PrefHelper.getInstance(context).setToken(Constants.checkNull(result.token))
        PrefHelper.getInstance(context).setStoreName(Constants.checkNull(result.name))
        PrefHelper.getInstance(context).setStoreCity(Constants.checkNull(result.city))
        PrefHelper.getInstance(context).setDeliveryStatus(Constants.checkNull(result.is_delivery_avail))
    }

    override fun doLogin(pin: String, empId: String, loginResponse: Callback<LoginResponse>) {
        // Sends the pin, employee id and token. The call is enqueued without being kept in a
        // field, so cancel() does not reach it.
        ApiHelper(PrefHelper.getInstance(context).getApiUrl()!!, PrefHelper.getInstance(context).getCompanyId()!!).doLogIn(pin, empId, PrefHelper.getInstance(context).getToken()!!, object : GenericInterface.Consumer<Call<LoginResponse>> {
            override fun accept(value: Call<LoginResponse>) {
                value.enqueue(loginResponse)
            }
        })
    }

    /**
     * Declared by BaseContract.Interactor, not by the login contract.
     */
    override fun getCurrency(): String {
        return ""
    }

    override fun login(pin: String, loginResponse: Callback<LoginResponse>) {
        // Uses the pin-only overload of doLogIn, so no token is read here.
        ApiHelper(PrefHelper.getInstance(context).getApiUrl()!!, PrefHelper.getInstance(context).getCompanyId()!!).doLogIn(pin, object : GenericInterface.Consumer<Call<LoginResponse>> {
            override fun accept(value: Call<LoginResponse>) {
                call = value
                call!!.enqueue(loginResponse)
            }
        })
    }

    override fun getStoreId(): String? {
        // Returns "" if no store id has been saved yet.
        return PrefHelper.getInstance(context).getStoreId()
    }

    override fun cancel() {
        // Cancels the last call from storeLogin or login, the company lookup and the employee
        // request. Does nothing for those that have not run.
        call?.cancel()
        callCompany?.cancel()
        callEmployee?.cancel()
    }

}
