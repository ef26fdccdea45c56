/*
 * Runs the login screens through the contract's View. Each action shows a progress indicator,
 * passes a Retrofit callback to the interactor, and on reply hides the indicator and then
 * navigates, shows a message or stores data. A login counts as accepted only when the HTTP call
 * succeeds and the body reports status 200, and two of the three login calls also need the success
 * flag before saving the result. The employee list lives in sellerList, which the adapter reads
 * through getSellerSize, onBindView and onSellerItemClick.
 */
package com.valtatia.loginPack

import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListSetter
import com.mivevo.loginPack.response.CompanyResponse
import com.valtatia.loginPack.response.LoginResponse
import com.valtatia.main.response.EmployeeModel
import com.valtatia.main.response.EmployeeResult

import java.io.IOException
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginPresenter(

    var view : LoginContract.View,
    var interactor: LoginInteractor

): LoginContract.Presenter   {

    /**
     * Shared by the employee request and the adapter callbacks. It is refilled in place and never
     * reassigned, so the adapter always reads this same list.
     */
    var sellerList : ArrayList<EmployeeResult> = ArrayList()


    override fun loginStore(email : String ,password : String) {
        view.showProgressBar()
        interactor.storeLogin(email,password,object : Callback<LoginResponse>{
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                view.hideProgressBar()
                // A non-2xx HTTP reply ends here with no message, although the progress bar is
                // already hidden.
                if (response.isSuccessful) {
                    // Both the status and the success flag must hold. A 200 status with success
                    // false shows the server message instead.
                    if (response.body() != null && response.body()!!.status == 200 && response.body()!!.success) {
                        interactor.saveDataToPrefs(response.body()!!.result)
                        view.gotoDashboardActivity()
                    }
                    else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                view.hideProgressBar()
                view.showMessage(t.message)
            }

        })

    }
    override fun loginApi(pin: String,empId : String) {
        // An empty PIN is rejected before any request is sent, so no progress bar appears.
        if (pin.isEmpty()){
            view.showMessage("Please Enter Pin")
            return
        }

         view.showProgressBar()
        interactor.doLogin(pin,empId,object : Callback<LoginResponse> {

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    // Unlike loginStore and login, this checks only the status and saves nothing
                    // to prefs.
                    if (response.body() != null && response.body()!!.status == 200) {
                        view.gotoDashboardActivity()
                    }
                    else {
                        view.showMessage(response.body()!!.message)
                        view.clearValue(1)
                    }
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                view.hideProgressBar()
                // Retrofit reports network and I/O errors as IOException, so those get a fixed
                // connectivity text. Any other throwable shows its own message, which may be null.
                if (t is IOException) view.showMessage("No internet connection") else
                view.showMessage(t.message)
            }

        })

    }

    override fun getEmployeeList(storeId: String,showProgressBar : Boolean) {

        // The bar is shown only on request, but every reply still calls hideProgressBar.
        if (showProgressBar) {view.showProgressBar()}

        interactor.getEmployeeInfo(storeId,object : Callback<EmployeeModel> {

            override fun onResponse(call: Call<EmployeeModel>, response: Response<EmployeeModel>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == 200) {
                        // Clearing before adding makes a repeat call replace the list rather than
                        // append to it. A failed reply leaves the previous list as it was.
                        sellerList.clear()
                        sellerList.addAll(response.body()!!.result)
                        // The dialog opens only after the list is refilled, so the adapter sees
                        // the new size.
                        view.showSellerDialog()

                    }
                    else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<EmployeeModel>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) view.showMessage("No internet connection") else
                    view.showMessage(t.message)
            }

        })


    }


    override fun getSellerSize(): Int {
        return sellerList.size
    }

    override fun onBindView(holder: SellerListSetter, position: Int) {

        // position must lie in 0 until getSellerSize(), and name and image are asserted non-null.
        holder.setTitle(sellerList[position].name!!)

       holder.setImage(sellerList[position].image!!)

    }

    override fun onSellerItemClick(position: Int) {

        // Hands the tapped employee's id and name to the view, both asserted non-null.
        view.showSelectSeller(sellerList[position].id!!,sellerList[position].name!!)

    }

    override fun getCompany(accountName: String) {
        view.showProgressBar()
        interactor.getCompany(accountName, object : Callback<CompanyResponse> {
            override fun onResponse(
                call: Call<CompanyResponse>,
                response: Response<CompanyResponse>
            ) {
                 // Here the bar is hidden after handling. The success path hides it and returns
                 // early, and every other path reaches the shared hide at the end.
                 if (response.isSuccessful){
                     if (response.body() != null && response.body()!!.status == 200){
                         view.gotoStore(response.body()!!.result?.id!!,response.body()!!.result?.apiUrl!!)
                         view.hideProgressBar()
                         return
                     }
                     else{
                         view.showMessage(response.body()!!.message)
                     }
                 }
                else{
                     // For an HTTP error, response.message() is the status reason text of the
                     // reply.
                     view.showMessage(response.message())
                 }

                view.hideProgressBar()
            }

            override fun onFailure(call: Call<CompanyResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) view.showMessage("No internet connection") else
                    view.showMessage(t.message)
            }

        })

    }

    /**
     * True when no store id is saved: PrefHelper reads an unset id as "".
     */
    override fun isStoreIdEmpty(): Boolean? {
        // The safe call yields null, not false, when the interactor returns no id.
        return interactor.getStoreId()?.isEmpty()
    }

    override fun login(loginPin: String) {
        view.showProgressBar()
        interactor.login(loginPin, object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                view.hideProgressBar()
                // A missing body is treated like an HTTP error, and both cases show the status
                // message of the raw OkHttp response.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.status == 200 && response.body()!!.success) {
                        interactor.saveDataToPrefs(response.body()!!.result)
                        view.gotoDashboardActivity()
                    }
                    else {
                        // The entered data is cleared on every rejected login as well as on
                        // failure.
                        view.clearData()
                        view.showMessage(response.body()!!.message)
                    }
                }
                else{
                    view.showMessage(response.raw().message)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                view.hideProgressBar()
                // The PIN is cleared so that it can be typed again.
                view.clearData()
                if (t is IOException) view.showMessage("No internet connection") else
                    view.showMessage(t.message)
            }

        })
    }
}
