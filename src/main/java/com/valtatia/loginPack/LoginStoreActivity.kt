/*
 * Runs the first login screen for a store: it either asks for a company code or for an email and
 * password, and passes them to a LoginPresenter that calls back through the LoginContract.View
 * methods here. At creation, the presenter decides whether to skip straight to the PIN screen or
 * wire up the click handlers. Two network watchers run side by side. A broadcast receiver,
 * registered in onCreate and released in onDestroy, answers the login button's connectivity check.
 * A NetworkStatusHelper, observed between onStart and onStop, switches between the no-internet
 * panel and the form. Which form shows depends on whether a company id is stored in PrefHelper.
 */
package com.valtatia.loginPack

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityOptionsCompat
import com.valtatia.R
import com.valtatia.base.BaseActivity
import com.valtatia.repo.PrefHelper
import com.valtatia.utils.NetworkStateReceiver
import com.valtatia.utils.NetworkStatusHelper
import com.valtatia.utils.fadeVisibility
import com.valtatia.databinding.ActivityLoginStoreBinding

class LoginStoreActivity : BaseActivity(), LoginContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener {
    /**
     * Built in onCreate before any click handler is set, so every handler can rely on it.
     */
    lateinit var presenter: LoginPresenter
    private lateinit var binding: ActivityLoginStoreBinding

    // The layout's views, under the names this screen uses for them.
    private val loginBtn get() = binding.loginBtn
    private val editEmail get() = binding.editEmail
    private val editPassword get() = binding.editPassword
    private val viewPasswordIV get() = binding.viewPasswordIV
    private val btnSwitchSeller get() = binding.btnSwitchSeller
    private val cardSwitchSeller get() = binding.cardSwitchSeller
    private val layoutBg get() = binding.layoutBg
    private val layoutBgSecond get() = binding.layoutBgSecond
    private val layoutNoInternet get() = binding.layoutNoInternet
    private val llCompany get() = binding.llCompany.root
    private val imgSubmit get() = binding.llCompany.imgSubmit
    private val editCompanyCode get() = binding.llCompany.editCompanyCode

    /**
     * Set in onCreate and read with !! in checkNetworkConnect and onDestroy, so it must stay set
     * for the activity's whole life.
     */
    private var mNetworkStateReceiver: NetworkStateReceiver? = null
    /**
     * Replaced on each onStart; onStop reads it, so onStop must not run before the first onStart.
     */
    private lateinit var networkConnection: NetworkStatusHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is added and the receiver registered for connectivity broadcasts; onDestroy
        // undoes both in turn.
        mNetworkStateReceiver = NetworkStateReceiver()
        mNetworkStateReceiver!!.addListener(this)
        this.registerReceiver(
            mNetworkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        presenter = LoginPresenter(this, LoginInteractor(this))

        // When the presenter reports an empty store id, the screen stays and gets its handlers;
        // otherwise it moves on to the PIN screen and finishes.
        if (presenter.isStoreIdEmpty()!!) {
            setClicks()
        } else {
            gotoDashboardActivity()
        }
    }

    /**
     * Called by the presenter after a company code is resolved; saving the id first makes uiSetup
     * see a non-empty id and show the email and password form.
     */
    override fun gotoStore(companyId: String, apiUrl: String) {
        // save company id and api url
        PrefHelper.getInstance(this@LoginStoreActivity).setCompanyId(companyId)
        PrefHelper.getInstance(this@LoginStoreActivity).setApiUrl(apiUrl)

        uiSetup()
    }

    private fun setClicks() {
        // Checks are ordered: connectivity, then field validation, then the store login request,
        // so no request is sent offline or with bad input.
        loginBtn.setOnClickListener {
            if (checkNetworkConnect()) {
                if (validate()) {
                    presenter.loginStore(
                        editEmail.text.toString(),
                        editPassword.text.toString()
                    )
                }
            } else {
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }
        }

        // Lets the user go back to entering a company code by hiding the login form and showing
        // the code panel.
        btnSwitchSeller.setOnClickListener {
            layoutBg.fadeVisibility(View.GONE)
            layoutBgSecond.fadeVisibility(View.GONE)
            cardSwitchSeller.fadeVisibility(View.GONE)
            llCompany.fadeVisibility(View.VISIBLE)
        }

        imgSubmit.setOnClickListener {
            if (TextUtils.isEmpty(editCompanyCode.text.toString())) {
                showToastMessage(getString(R.string.please_enter_account))
            } else {
                // The soft keyboard is hidden from whichever view has focus before the company
                // lookup starts; with no focused view, the lookup still runs.
                val view: View? = currentFocus
                view?.let { focused ->
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(focused.windowToken, 0)
                }
                presenter.getCompany(editCompanyCode.text.toString())
            }
        }

        viewPasswordIV.setOnClickListener {
            //Show Hide password
            if (editPassword.transformationMethod == null) {
                editPassword.transformationMethod = PasswordTransformationMethod()
                editPassword.setSelection(editPassword.text!!.length)
                viewPasswordIV.setImageResource(R.drawable.ic_password_login)
            } else {
                editPassword.transformationMethod = null
                editPassword.setSelection(editPassword.text!!.length)
                viewPasswordIV.setImageResource(R.drawable.ic_show_password)
            }
        }
    }

    /**
     * Returns at the first failing rule and shows only that message; for example, "abc" with an
     * empty password fails the email pattern, so the empty password is not reported.
     */
    private fun validate(): Boolean {
        // If email is blank
        if (editEmail.text.toString().isEmpty()) {
            showMessage(getString(R.string.emptyEmail))
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(editEmail.text.toString()).matches()) {
            // Pattern to check email Id

            showMessage(getString(R.string.emailNotValid))
            return false
        } else if (editPassword.text.toString().isEmpty()) { // password Check

            showMessage(getString(R.string.emptyPassword))
            return false
        }
        return true
    }

    override fun gotoDashboardActivity() {
        // Opens LoginPinActivity with a fade, then finishes this screen so Back does not return to
        // it.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()
        startActivity(
            Intent(this@LoginStoreActivity, LoginPinActivity::class.java),
            options
        )
        finish()
    }

    /**
     * These view callbacks have no work on this screen and are left empty.
     */
    override fun clearData() {
    }

    // The employee picker belongs to the PIN screen; the store login has no PIN or employee.
    override fun clearValue(openFrom: Int) {
    }

    override fun showSellerDialog() {
    }

    override fun showSelectSeller(empId: String, name: String) {
    }

    override fun showProgressBar() {
        showProgress()
    }

    override fun hideProgressBar() {
        hideProgress()
    }

    override fun showMessage(message: String?) {
        showToastMessage(message)
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * When the network returns, the no-internet panel is hidden and uiSetup picks the form from
     * the stored company id.
     */
    override fun networkAvailable() {
        Log.e("Internet", "true")
        layoutNoInternet.fadeVisibility(View.GONE)
        uiSetup()
    }

    private fun uiSetup() {
        // An empty stored company id shows only the company code panel; any other value shows the
        // login form and the switch card instead.
        if (PrefHelper.getInstance(this@LoginStoreActivity).getCompanyId() == "") {
            layoutBg.fadeVisibility(View.GONE)
            layoutBgSecond.fadeVisibility(View.GONE)
            cardSwitchSeller.fadeVisibility(View.GONE)
            llCompany.fadeVisibility(View.VISIBLE)
        } else {
            layoutBg.fadeVisibility(View.VISIBLE)
            layoutBgSecond.fadeVisibility(View.VISIBLE)
            cardSwitchSeller.fadeVisibility(View.VISIBLE)
            llCompany.fadeVisibility(View.GONE)
        }
    }

    override fun networkUnavailable() {
        Log.e("Internet", "false")
        // The no-internet panel is shown after a 100 ms delay on the main thread, so it can run
        // from a callback off the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }, 100)
    }

    /**
     * A fresh helper is built on each start, and its first reported state runs uiSetup or shows
     * the no-internet panel.
     */
    override fun onStart() {
        networkConnection = NetworkStatusHelper(application)
        // The observer is bound to this activity as owner, and a new helper is created on each
        // start; onStop drops the last one's observer.
        networkConnection.observe(this) { isConnected ->
            if (isConnected) {
                networkAvailable()
            } else {
                networkUnavailable()
            }
        }
        super.onStart()
    }

    override fun onStop() {
        networkConnection.removeObservers(this)
        super.onStop()
    }

    private fun showCustomMessage(message: String) {
        // Nothing changes once the activity is finishing. Otherwise every form panel is hidden at
        // once, without a fade, and the no-internet layout is shown.
        if (!isFinishing) {
            layoutBg.visibility = View.GONE
            layoutBgSecond.visibility = View.GONE
            llCompany.visibility = View.GONE
            cardSwitchSeller.visibility = View.GONE
            layoutNoInternet.visibility = View.VISIBLE
        }
    }

    private fun checkNetworkConnect(): Boolean {
        // Asks the broadcast receiver, not the NetworkStatusHelper, so it works even between
        // onStop and onStart.
        return mNetworkStateReceiver!!.isInternetAvailable(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed before unregistering, so no callback reaches this activity while
        // it is torn down.
        mNetworkStateReceiver!!.removeListener(this)
        this.unregisterReceiver(mNetworkStateReceiver)
    }
}
