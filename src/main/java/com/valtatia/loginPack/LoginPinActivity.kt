/*
 * Runs a login screen that switches between three panels: a company-code form, a numeric PIN pad
 * and a no-internet notice. It picks the panel from stored preferences and live connectivity. The
 * activity is the view for LoginPresenter, which receives the company code or finished PIN and
 * calls back through the LoginContract.View methods to show progress, messages or the seller
 * picker, or to open DashboardActivity. A "last_status" extra puts the screen in employee-change
 * mode: the employee list is requested at once, the chosen employee's id is kept, and the PIN is
 * sent with it. Connectivity is tracked by a broadcast receiver held from onCreate to onDestroy
 * and by a NetworkStatusHelper observed from onStart to onStop.
 */
package com.valtatia.loginPack

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.poovam.pinedittextfield.PinField
import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListAdapter
import com.valtatia.R
import com.valtatia.base.BaseActivity
import com.valtatia.databinding.ActivityLoginPinBinding
import com.valtatia.databinding.DialogSellerBinding
import com.valtatia.main.DashboardActivity
import com.valtatia.repo.PrefHelper
import com.valtatia.utils.NetworkStateReceiver
import com.valtatia.utils.NetworkStatusHelper
import com.valtatia.utils.fadeVisibility

class LoginPinActivity : BaseActivity(), LoginContract.View,
    PinField.OnTextCompleteListener, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Digits entered on the on-screen keypad, copied into pinField after each change so the
     * field's completion callback can fire.
     */
    private var typedText = ""
    private lateinit var mBinding: ActivityLoginPinBinding
    private lateinit var mInteractor: LoginInteractor
    private lateinit var mPresenter: LoginPresenter
    private lateinit var mSellerDialog: Dialog
    lateinit var bindingSeller: DialogSellerBinding

    /**
     * Set by showSelectSeller; in employee-change mode empId goes to loginApi with the PIN.
     */
    var empName = ""
    var empId = ""

    private lateinit var mNetworkStateReceiver: NetworkStateReceiver
    private lateinit var networkStatusHelper: NetworkStatusHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityLoginPinBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mNetworkStateReceiver = NetworkStateReceiver()
        mNetworkStateReceiver.addListener(this)
        // The receiver is registered before the early return below, so onDestroy can always
        // unregister it.
        registerReceiver(mNetworkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        mInteractor = LoginInteractor(this)
        mPresenter = LoginPresenter(this, mInteractor)
        mBinding.pinField.setOnTextCompleteListener(this)

        // In employee-change mode a store id must already be saved, or the !! throws; the button
        // is relabelled so its click handler below takes the employee-list branch.
        if (intent.hasExtra("last_status")) {
            mPresenter.getEmployeeList(PrefHelper.getInstance(this).getStoreId()!!, true)
            mBinding.btnSwitchSeller.text=getString(R.string.bytt_ansatt)
            mBinding.versionNo.visibility= View.GONE
        }else{
            // isStoreIdEmpty() is never null, since an unset store id reads as "". The early
            // return skips uiSetup() and all click wiring, but the network receiver is already
            // registered and onDestroy still unregisters it.
            if (!mPresenter.isStoreIdEmpty()!!) {
                gotoDashboardActivity()
                return
            }
        }
        uiSetup()
        setClicks()
        // The button's action depends on its own label: bytt_ansatt reloads the employee list, any
        // other label clears the PIN and company code and brings the company form back.
        mBinding.btnSwitchSeller.setOnClickListener {
            if(mBinding.btnSwitchSeller.text.toString()==getString(R.string.bytt_ansatt)){
                mPresenter.getEmployeeList(PrefHelper.getInstance(this).getStoreId()!!, true)
            }else {
                typedText = ""
                mBinding.llCompany.editCompanyCode.setText("")
                mBinding.llCompany.rootLayout.fadeVisibility(View.VISIBLE)
                mBinding.scroll.fadeVisibility(View.GONE)
                mBinding.cardSwitchSeller.fadeVisibility(View.GONE)
            }
        }

        // An empty code only shows a toast; otherwise the keyboard is hidden and the code is sent
        // to the presenter.
        mBinding.llCompany.imgSubmit.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.llCompany.editCompanyCode.text.toString())) {
                showToastMessage(getString(R.string.please_enter_account))
            } else {
                val focused = currentFocus
                if (focused != null) {
                    (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(focused.windowToken, 0)
                }
                mPresenter.getCompany(mBinding.llCompany.editCompanyCode.text.toString())
            }
        }
    }

    /**
     * The "last_status" value is passed on, with -1 as getIntExtra's default. finishAffinity then
     * closes this activity and those below it in the task, so Back from the dashboard does not
     * return to login.
     */
    override fun gotoDashboardActivity() {
        val bundle = ActivityOptionsCompat.makeCustomAnimation(
            this@LoginPinActivity, android.R.anim.fade_in,
            android.R.anim.fade_out
        )
            .toBundle()
        if (intent.hasExtra("last_status")) {
            startActivity(
                Intent(
                    this@LoginPinActivity,
                    DashboardActivity::class.java
                ).putExtra("last_status", intent.getIntExtra("last_status", -1)), bundle)
        } else {
            startActivity(Intent(this@LoginPinActivity, DashboardActivity::class.java), bundle)
        }
        finishAffinity()
    }

    /**
     * typedText is emptied first, so the following clearText finds nothing to remove and only sets
     * the field to "" again.
     */
    override fun clearData() {
        typedText = ""
        mBinding.pinField.setText("")
        clearText()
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
     * Called when pinField reports a full PIN, whether typed or built by the keypad. The mode
     * picks loginApi with empId or plain login; offline, only a message is shown. It always
     * returns true.
     */
    override fun onTextComplete(enteredText: String): Boolean {
        if (checkNetworkConnect()) {
            if (intent.hasExtra("last_status")) {
                mPresenter.loginApi(enteredText,empId)
            }else {
                mPresenter.login(enteredText)
            }
        } else {
            showMessage(resources.getString(R.string.no_internet_connection_message))
        }
        return true
    }

    private  val actionListener= TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            showMessage("The PIN field is required.")
        }
        false
    }

    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * With a non-empty companyId, uiSetup now shows the PIN pad in place of the company form.
     */
    override fun gotoStore(companyId: String, apiUrl: String) {
        PrefHelper.getInstance(this).setCompanyId(companyId)
        PrefHelper.getInstance(this).setApiUrl(apiUrl)
        uiSetup()
    }

    /**
     * Only openFrom 1 clears the PIN; any other value leaves it as it is.
     */
    override fun clearValue(openFrom: Int) {
        if (openFrom == 1) {
            typedText = ""
            mBinding.pinField.setText("")
        }
    }

    /**
     * Each call builds a new dialog and replaces mSellerDialog. Touch-outside and cancel are
     * turned off, but the key listener dismisses the dialog and finishes the activity on any key
     * event, Back included. Employees appear in a four-column grid, and the adapter gets the
     * presenter.
     */
    override fun showSellerDialog() {
        mBinding.pinField.setText("")
        mSellerDialog = Dialog(this, R.style.DialogTheme)
        bindingSeller = DialogSellerBinding.inflate(LayoutInflater.from(this))
        mSellerDialog.setContentView(bindingSeller.root)
        mSellerDialog.setCancelable(false)
        mSellerDialog.setCanceledOnTouchOutside(false)
        mSellerDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

        val mSellerListAdapter = SellerListAdapter(this, mPresenter)
        bindingSeller.recyclerCustomer.layoutManager = GridLayoutManager(this, 4)
        bindingSeller.recyclerCustomer.adapter = mSellerListAdapter
        mSellerDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, _, _ ->
            mSellerDialog.dismiss()
            finish()
            return@OnKeyListener false
        })
        mSellerDialog.show()
    }

    /**
     * mSellerDialog is lateinit, so this needs showSellerDialog to have run first. The id is saved
     * in preferences and also kept in empId for loginApi.
     */
    override fun showSelectSeller(empId: String, name: String) {
        mSellerDialog.dismiss()
        PrefHelper.getInstance(this).setEmpId(empId)
        this.empId=empId
        empName = name
    }

    /**
     * Both branches hide the no-internet notice, so calling this after connectivity returns
     * restores the correct panel.
     */
    private fun uiSetup(){
        // No company selected yet: show the company code form instead of the PIN pad
        if (PrefHelper.getInstance(this).getCompanyId() == "") {
            Log.e("CompanyShow","true")
            findViewById<ScrollView>(R.id.scroll).fadeVisibility(View.GONE)
            findViewById<CardView>(R.id.cardSwitchSeller).fadeVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.layoutNoInternet).visibility=View.GONE
            findViewById<View>(R.id.llCompany).fadeVisibility(View.VISIBLE)
        }else{
            Log.e("loginShow","true")
            findViewById<RelativeLayout>(R.id.layoutNoInternet).visibility=View.GONE
            findViewById<CardView>(R.id.cardSwitchSeller).fadeVisibility(View.VISIBLE)
            findViewById<ScrollView>(R.id.scroll).fadeVisibility(View.VISIBLE)
            findViewById<View>(R.id.llCompany).fadeVisibility(View.GONE)
        }
    }

    /**
     * appendText sets no length limit. OK only warns when fewer than 4 digits are typed; the PIN
     * is sent through onTextComplete.
     */
    private fun setClicks() {
        mBinding.versionNo.text = "Version: 3.0"
        mBinding.textOne.setOnClickListener { appendText("1") }
        mBinding.textTwo.setOnClickListener { appendText("2") }
        mBinding.textThree.setOnClickListener { appendText("3") }
        mBinding.textFour.setOnClickListener { appendText("4") }
        mBinding.textFive.setOnClickListener { appendText("5") }
        mBinding.textSix.setOnClickListener { appendText("6") }
        mBinding.textSeven.setOnClickListener { appendText("7") }
        mBinding.textEight.setOnClickListener { appendText("8") }
        mBinding.textNine.setOnClickListener { appendText("9") }
        mBinding.textZero.setOnClickListener { appendText("0") }
        mBinding.textDelete.setOnClickListener { clearText() }
        mBinding.textOk.setOnClickListener {
            if (typedText.isEmpty() || typedText.length < 4) {
                showToastMessage("Please enter pin")
            }
        }
    }

    /**
     * For example, typedText "12" plus key "3" gives "123", which is then written into pinField.
     */
    private fun appendText(key: String) {
        typedText += key
        mBinding.pinField.setText(typedText)
    }

    /**
     * Drops the last digit, so "123" becomes "12". On empty input typedText stays "" and the field
     * is still refreshed.
     */
    private fun clearText() {
        if (typedText.isNotEmpty()) typedText = typedText.substring(0, typedText.length - 1)
        mBinding.pinField.setText(typedText)
    }

    /**
     * The notice is hidden at once; uiSetup runs 100 ms later on the main thread to bring back the
     * company form or PIN pad.
     */
    override fun networkAvailable() {
        Log.e("Internet","true")
        findViewById<RelativeLayout>(R.id.layoutNoInternet).fadeVisibility(View.GONE)
        Handler(Looper.getMainLooper()).postDelayed({
            uiSetup()
        }, 100)
    }

    override fun onStart() {
        // A new helper each start; onStop drops the last one's observer.
        networkStatusHelper = NetworkStatusHelper(application)
        // A LiveData-style observer bound to this lifecycle, so callbacks come only while the
        // activity is started.
        networkStatusHelper.observe(this, Observer { isConnected ->
            if (isConnected) {
                networkAvailable()
            } else {
                networkUnavailable()
            }
        })
        // super.onStart runs after the observer is attached.
        super.onStart()
    }

    override fun onStop() {
        networkStatusHelper.removeObservers(this)
        super.onStop()
    }

    /**
     * Checked only when a PIN completes, not when the company code is submitted.
     */
    private fun checkNetworkConnect(): Boolean {
        return mNetworkStateReceiver.isInternetAvailable(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mNetworkStateReceiver.removeListener(this)
        unregisterReceiver(mNetworkStateReceiver)
    }

    override fun networkUnavailable() {
        Log.e("Internet","false")
        // Posted with a 100 ms delay, so showCustomMessage checks isFinishing in case the activity
        // closed in the meantime, for example after gotoDashboardActivity.
        Handler(Looper.getMainLooper()).postDelayed({
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }, 100)
    }

    /**
     * Hides the PIN pad and company form but leaves cardSwitchSeller as it was; uiSetup sets it
     * again once the network returns.
     */
    private fun showCustomMessage(message: String) {
        if (!this.isFinishing) {
            findViewById<ScrollView>(R.id.scroll).fadeVisibility(View.GONE)
            findViewById<View>(R.id.llCompany).fadeVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.layoutNoInternet).fadeVisibility(View.VISIBLE)
        }
    }
}
