/*
 * Defines the view, presenter and interactor roles for the login screen. The presenter asks the
 * interactor for network requests and preference storage. The view exposes the clearing, dialog
 * and navigation actions the presenter can trigger, such as showing the seller list or moving on
 * to the dashboard or a store.
 */
package com.valtatia.loginPack

import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListSetter
import com.mivevo.loginPack.response.CompanyResponse
import com.valtatia.base.BaseContract
import com.valtatia.loginPack.response.LoginResponse
import com.valtatia.main.response.EmployeeModel

import retrofit2.Callback

interface LoginContract {
    interface View : BaseContract.View {
        fun gotoDashboardActivity()
        fun clearData()
        fun clearValue(openFrom: Int)
        fun showSellerDialog()
        fun showSelectSeller(empId: String, name: String)
        fun gotoStore(companyId: String, apiUrl: String)
    }

    /**
     * Unlike View and Interactor, this role does not extend a BaseContract type.
     */
    interface Presenter  {
        fun getCompany(accountName: String)
        fun loginStore(email: String, password: String)
        fun loginApi(pin: String, empId: String)
        fun getEmployeeList(storeId: String, showProgressBar: Boolean)
        fun login(loginPin: String)
        fun getSellerSize(): Int
        fun onBindView(holder: SellerListSetter, position: Int)
        fun isStoreIdEmpty(): Boolean?
        fun onSellerItemClick(position: Int)
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Each network method takes a Retrofit Callback and returns nothing, so results and
         * failures arrive through that callback.
         */
        fun storeLogin(email: String, password: String, loginResponse: Callback<LoginResponse>)
        fun getCompany(accountName: String, loginResponse: Callback<CompanyResponse>)
        fun doLogin(pin: String, empId: String, loginResponse: Callback<LoginResponse>)
        fun getEmployeeInfo(storeId: String, employeeResponse: Callback<EmployeeModel>)
        fun login(pin: String, loginResponse: Callback<LoginResponse>)
        fun saveDataToPrefs(result: LoginResponse.Result)
        fun getStoreId(): String?
    }
}
