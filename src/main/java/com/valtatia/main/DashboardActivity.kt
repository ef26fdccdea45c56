/*
 * An activity that shows the store's live orders, a rider list, an embedded map of rider clusters,
 * order statistics with hourly charts, and a panel for choosing order delays, acting as the view
 * side of DashboardPresenter. Taps and connectivity changes call into the presenter, which answers
 * through the DashboardContract.View overrides here; those redraw views and adapters from lists
 * the presenter holds. A broadcast receiver and a NetworkStatusHelper observer both route into
 * networkAvailable and networkUnavailable. While offline, the no-internet layout shows and
 * refreshStatus is re-posted on mHandler with a delay from checkForNextCall. One onMapReady serves
 * both the embedded MapView and a full-screen dialog map, telling them apart by whether
 * mapFullViewDialog is set.
 */
package com.valtatia.main

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.InflateException
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dgreenhalgh.android.simpleitemdecoration.grid.GridDividerItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.ClusterManager
import com.valtatia.R
import com.valtatia.application.KitchenApp
import com.valtatia.base.BaseActivity
import com.valtatia.databinding.ActivityDashboardBinding
import com.valtatia.databinding.DialogUpdateBinding
import com.valtatia.databinding.ViewNoDelayAlertBinding
import com.valtatia.fcm.FCMHandler
import com.valtatia.history.HistoryActivity
import com.valtatia.loginPack.LoginPinActivity
import com.valtatia.main.adapter.DelayAdapter
import com.valtatia.main.adapter.DelayHolder
import com.valtatia.main.adapter.OrdersAdapter
import com.valtatia.main.adapter.RiderItemAdapter
import com.valtatia.main.response.MapRider
import com.valtatia.main.response.OrderStats
import com.valtatia.main.response.Result
import com.valtatia.main.zoom.ZoomableLinearLayoutManager
import com.valtatia.repo.PrefHelper
import com.valtatia.utils.Constants
import com.valtatia.utils.DownloadController
import com.valtatia.utils.MarkerClusterRenderer
import com.valtatia.utils.NetworkStateReceiver
import com.valtatia.utils.NetworkStatusHelper
import com.valtatia.utils.checkSelfPermissionCompat
import com.valtatia.utils.requestPermissionsCompat
import com.valtatia.utils.shouldShowRequestPermissionRationaleCompat
import com.valtatia.utils.showSnackbar

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Besides the presenter's view contract, the activity is the map-ready callback for both maps, the
 * listener for connectivity changes, and the listener that DelayHolder rows call with typed delay
 * values.
 */
class DashboardActivity : BaseActivity(), DashboardContract.View, OnMapReadyCallback,
    NetworkStateReceiver.NetworkStateReceiverListener,
    DelayHolder.InputListener {


    /**
     * Inflated first in onCreate; every other method reaches its views through this binding, so
     * none may run before that.
     */
    lateinit var mBinding: ActivityDashboardBinding
    private lateinit var mPresenter: DashboardPresenter
    private lateinit var mOrderAdapter: OrdersAdapter
    /**
     * Stays null until a map is ready, and refreshes skip cluster drawing until then. onMapReady
     * replaces it with whichever map became ready last, embedded or full-screen.
     */
    private var mGoogleMap: GoogleMap? = null
    private lateinit var mAdapterRider: RiderItemAdapter
    /**
     * Replaced by a new dialog on each showNoDelayDialog call.
     */
    private var dialog: Dialog? = null
    /**
     * Created once on the first update popup and reused afterwards.
     */
    private var dialogUpdate: Dialog? = null
    /**
     * Non-null only while the full-screen map dialog is open; onMapReady uses this to decide which
     * map has just become ready.
     */
    private var mapFullViewDialog: Dialog? = null
    private lateinit var mAdapterDelayDelivery: DelayAdapter
    /**
     * True while the expanded panel sideLL is shown, false while the collapsed sideLL2 is shown;
     * notifyDeliveryStatusSwitch re-applies the matching panel from it.
     */
    private var isExpand: Boolean = false
    private var refreshRunnable: Runnable? = null
    /**
     * Either "0" or "1", sent with every dashboard refresh; notifyOrderList copies it onto the
     * selection of both pre-order cards.
     */
    private var preOrder: String = "0"
    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds until the next refreshStatus run, as computed by checkForNextCall.
     */
    private var nextDelay: Long = 0
    /**
     * Both zoom limits start with fixed values and are overwritten by the map's own limits in
     * onMapReady.
     */
    private var mapZoomMax = 20f
    private var mapZoomMin = 3f
    /**
     * Last result passed to updateApp; checkForNextCall takes its polling interval and inactive
     * window from it, and falls back to refreshTime while it is null.
     */
    private var result: Result? = null
    /**
     * Set when zoomHighlightOnlineRiders opens the panel. While it is true, hideDelayList leaves
     * the rider zoom alone.
     */
    private var isCheckFirst: Boolean = false
    private var mNetworkStateReceiver = NetworkStateReceiver()
    /**
     * -1 until the presenter reports a status through notifyDeliveryStatusSwitch; sent as the
     * last_status extra when LoginPinActivity is opened.
     */
    private var storeStatus: Int = -1
    /**
     * Needs full "yyyy-MM-dd HH:mm:ss" input; checkForNextCall appends ":00" to the end time, so
     * that time is expected down to the minute.
     */
    private var ymdhm = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * 15 000 ms, the polling delay used before any update result has arrived.
     */
    private val refreshTime: Long = 1000 * 15
    /**
     * Set when the user closes the update popup, so later update results don't show it again until
     * a swipe refresh resets the flag. Forced updates ignore it.
     */
    private var isCloseUpdate: Boolean = false
    /**
     * Request code for the storage permission, matched again in onRequestPermissionsResult.
     */
    private var PERMISSION_REQUEST_STORAGE = 0
    /**
     * Assigned just before each checkStoragePermission call, so it is set by the time a permission
     * result arrives.
     */
    private lateinit var downloadController: DownloadController
    private lateinit var networkStatusHelper: NetworkStatusHelper

    companion object {
        var lastOrderNumber: String = ""
        /**
         * Shared by all instances. It is true from the status update started in onCreate until
         * notifyDeliveryStatusSwitch reports it back, and while it is true networkAvailable skips
         * the data refresh.
         */
        var isUpdateProgress: Boolean = false
    }

    /**
     * Main-looper handler that owns every post of refreshStatus; removeCallbacks calls elsewhere
     * cancel the pending check.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * checkNetworkConnect already calls networkAvailable or networkUnavailable. When offline,
     * showCustomMessage then runs checkForNextCall, which clears any pending post before
     * scheduling the next one, so at most one check is queued.
     */
    private val refreshStatus = Runnable {
        if (!checkNetworkConnect()) {
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }

    override fun hideDelayPopup() {
        mBinding.cardDelivery.visibility = View.GONE
    }

    /**
     * Builds the binding and presenter first, because the status handling, adapters and click
     * listeners below all use them. startHandler runs last, so the first connectivity check sees a
     * fully wired screen.
     */
    public override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        mBinding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val timeZone = PrefHelper.getInstance(this).getTimeZone()
        if (!timeZone.isNullOrEmpty()) {
            // The clock keeps its default time zone when no zone is stored.
            mBinding.clock.setTimeZone(PrefHelper.getInstance(this).getTimeZone())
        }
        mPresenter = DashboardPresenter(this, DashboardInteractor(this))
        // The last_status extra flips the stored store status: 3 or 1 requests status 2, anything
        // else requests 3. For example, last_status 3 gives 2, and the default -1 gives 3. The
        // flag is raised before the call so networkAvailable holds back data refreshes until the
        // result returns.
        if (intent.hasExtra("last_status")) {
            isUpdateProgress = true
            if (intent.getIntExtra("last_status", -1) == 3 || intent.getIntExtra(
                    "last_status",
                    -1
                ) == 1
            ) {
                mPresenter.updateDeliveryStatus(2, true)
            } else {
                mPresenter.updateDeliveryStatus(3, true)
            }
        } else {
            // Without the extra, both switches show the stored status: checked for 1 or 3,
            // unchecked when nothing is stored. The stored value is written only as
            // status.toString() in notifyDeliveryStatusSwitch, so it parses as an integer.
            val status =
                PrefHelper.getInstance(this).getDeliveryStatus() != null && Integer.parseInt(
                    PrefHelper.getInstance(this).getDeliveryStatus()!!
                ) == 3 ||
                        PrefHelper.getInstance(this).getDeliveryStatus() != null && Integer.parseInt(
                    PrefHelper.getInstance(this).getDeliveryStatus()!!
                ) == 1
            mBinding.storeStatusSwitch.isChecked = status
            mBinding.storeStatusSwitch2.isChecked = status
        }

        // A stored token must exist (the !! throws otherwise); an empty one turns FCM on.
        if (PrefHelper.getInstance(this).getFcmToken()!!.isEmpty()) {
            FCMHandler().enableFCM(this)
        }
        setAdapter()
        // Each control ending in "2" is a twin of the one without it and gets the same handler, so
        // both copies behave the same whichever panel is showing.
        mBinding.preOrderCV.setOnClickListener {
            updatePreOrderCard(mBinding.preOrderCV)
        }

        mBinding.preOrderCV2.setOnClickListener {
            updatePreOrderCard(mBinding.preOrderCV2)
        }
        mBinding.historyCV.setOnClickListener {
            if (checkNetworkConnect()) {
                openHistoryScreen()
            } else {
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }
        }

        mBinding.historyCV2.setOnClickListener {
            if (checkNetworkConnect()) {
                openHistoryScreen()
            } else {
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }
        }

        // hideDelayList resets the rider zoom and redraws the riders; it doesn't hide the delay
        // card.
        mBinding.textCountDPI.setOnClickListener {
            hideDelayList()
        }

        mAdapterDelayDelivery = DelayAdapter(mPresenter, this)
        val mDividerHorizontal = ContextCompat.getDrawable(this, R.drawable.boldline)
        val mDividerVertical = ContextCompat.getDrawable(this, R.drawable.boldline)
        // The same bold-line drawable draws both the horizontal and the vertical grid dividers,
        // with 3 as the column count.
        mBinding.deliverySlotsRV.addItemDecoration(
            GridDividerItemDecoration(
                mDividerHorizontal,
                mDividerVertical,
                3
            )
        )
        mBinding.deliverySlotsRV.adapter = mAdapterDelayDelivery

        // Position -1 asks for a delay on all orders; type "0" means delivery and "1" means
        // pickup, which openDelayDeliveryView maps to delay types 1 and 2.
        mBinding.delaDeliveryCV.setOnClickListener {
            openDelayDeliveryView(
                -1,
                "0"
            )
        }

        mBinding.delaDeliveryCV2.setOnClickListener {
            openDelayDeliveryView(
                -1,
                "0"
            )
        }

        mBinding.delaPickupCV.setOnClickListener {
            openDelayDeliveryView(
                -1,
                "1"
            )
        }

        mBinding.delaPickupCV2.setOnClickListener {
            openDelayDeliveryView(
                -1,
                "1"
            )
        }

        mBinding.imageLogout.setOnClickListener {
            showLogoutDialog()
        }

        // Expanding also clears isCheckFirst, so the next hideDelayList resets any rider zoom.
        // Collapsing changes only the panels and the icon.
        mBinding.imageExpand.setOnClickListener {
            if (!isExpand) {
                isCheckFirst = false
                mBinding.imageExpand.setImageResource(R.drawable.right_arrow)
                notifyDeliveryOpen()
                isExpand = true
            } else {
                mBinding.imageExpand.setImageResource(R.drawable.left_arrow)
                mBinding.sideLL.visibility = View.GONE
                mBinding.sideLL2.visibility = View.VISIBLE
                isExpand = false
            }
        }

        // The stats tab starts selected; the two tabs switch by alpha fades, and both views stay
        // laid out.
        mBinding.statsCV.isSelected = true
        mBinding.mapCV.isSelected = false

        // Both branches do the same thing, so every tap selects stats and fades the map out.
        // updateOrderStats relies on this when it calls performClick to refresh the tab.
        mBinding.statsCV.setOnClickListener {
            if (mBinding.cardDelivery.visibility == View.VISIBLE) {
                hideDelayList()
            }
            if (mBinding.statsCV.isSelected) {
                mBinding.statsCV.isSelected = true
                mBinding.mapCV.isSelected = false
                mBinding.statsView.animate().alpha(1f).duration = 400
                mBinding.mapRL.animate().alpha(0f).duration = 400
            } else {
                mBinding.statsCV.isSelected = true
                mBinding.mapCV.isSelected = false
                mBinding.statsView.animate().alpha(1f).duration = 400
                mBinding.mapRL.animate().alpha(0f).duration = 400
            }
        }
        // Any tap selects the map tab and fades stats out; hideDelayList runs first whatever the
        // delay card's state.
        mBinding.mapCV.setOnClickListener {
            hideDelayList()
            if (mBinding.mapCV.isSelected) {
                mBinding.mapCV.isSelected = true
                mBinding.statsCV.isSelected = false
                mBinding.mapRL.animate().alpha(1f).duration = 400
                mBinding.statsView.animate().alpha(0f).duration = 400
            } else {
                mBinding.mapCV.isSelected = true
                mBinding.statsCV.isSelected = false
                mBinding.mapRL.animate().alpha(1f).duration = 400
                mBinding.statsView.animate().alpha(0f).duration = 400
            }
        }
        // The MapView must get onCreate here, before the lifecycle forwarding in onResume and the
        // later callbacks.
        setUpMapView(savedInstance)
        mBinding.storeName.text = mPresenter.getStoreName()
        mBinding.storeName2.text = mPresenter.getStoreName()
        // Returning true consumes every touch on the root, after hiding the delay card if it is
        // showing.
        mBinding.root.setOnTouchListener { _, _ ->
            if (mBinding.cardDelivery.visibility == View.VISIBLE) {
                mBinding.cardDelivery.visibility = View.GONE
            }
            true
        }
        mBinding.textVersionCode.text = "V :3.0"
        mBinding.textVersionCodeExpand.text = "V :\n3.0"

        // Sends the current storeStatus as last_status; onCreate flips the status when it gets an
        // intent carrying that extra.
        mBinding.switchRL.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LoginPinActivity::class.java
                ).putExtra("last_status", storeStatus)
            )
        }
        mBinding.switchRL2.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LoginPinActivity::class.java
                ).putExtra("last_status", storeStatus)
            )
        }
        // Giving cardInner a listener makes it clickable, so taps inside it stop there and don't
        // reach cardDelivery, whose click hides the whole card.
        mBinding.cardInner.setOnClickListener {

        }
        mBinding.cardDelivery.setOnClickListener {
            mBinding.cardDelivery.visibility = View.GONE
            Constants.hideKeyboard(this)
        }
        // Posts refreshStatus at once, so connectivity is checked as soon as the screen is built.
        startHandler()
    }

    /**
     * The adapter gets the target position and delay type before the list is asked for. A second
     * tap on a visible card only hides it. Otherwise the presenter is asked for the list, and it
     * shows the card through showDelayList.
     */
    override fun openDelayDeliveryView(orderPosition: Int, orderType: String) {
        if (orderType == "1") {
            mAdapterDelayDelivery.delayOnSingleOrder(orderPosition, -1, 2)
        } else {
            mAdapterDelayDelivery.delayOnSingleOrder(orderPosition, -1, 1)
        }
        if (mBinding.cardDelivery.visibility == View.VISIBLE) {
            mBinding.cardDelivery.visibility = View.GONE
        } else {
            hideDelayList()
            if (orderType == "1") {
                mPresenter.getDelayList(2, orderPosition)
            } else {
                mPresenter.getDelayList(1, orderPosition)
            }
        }
    }

    /**
     * The rider zoom is reset before History opens with a fade transition.
     */
    private fun openHistoryScreen() {
        hideDelayList()
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()

        startActivity(
            Intent(
                this,
                HistoryActivity::class.java
            ), options
        )
    }

    /**
     * checkNetworkConnect calls networkAvailable, which already refreshes with the current
     * preOrder; the request below then follows with the toggled value. Only the tapped card flips
     * here, and notifyOrderList later syncs both cards to preOrder.
     */
    private fun updatePreOrderCard(preOrderCV: CardView) {
        if (checkNetworkConnect()) {
            hideDelayList()
            // The list fades out until notifyOrderList fades it back in when there is data to
            // show.
            mBinding.recyclerOrders.animate().alpha(0f).duration = 400
            if (preOrderCV.isSelected) {
                preOrder = "0"
                preOrderCV.isSelected = false
                mPresenter.autoRefreshDashboardData(preOrder, false)
            } else {
                preOrder = "1"
                preOrderCV.isSelected = true
                mPresenter.autoRefreshDashboardData(preOrder, false)
            }
        } else {
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }

    // MapView initialization
    private fun setUpMapView(savedInstance: Bundle?) {
        // Only an InflateException is caught; the map then stays unready and mGoogleMap stays
        // null.
        try {
            MapsInitializer.initialize(this@DashboardActivity)
            mBinding.mapView.onCreate(savedInstance)
            mBinding.mapView.getMapAsync(this)
        } catch (e: InflateException) {
            e.printStackTrace()
        }
    }

    /**
     * Back first closes an open delay card and the keyboard; only when the card is hidden does it
     * leave the screen.
     */
    override fun onBackPressed() {
        if (mBinding.cardDelivery.visibility == View.VISIBLE) {
            mBinding.cardDelivery.visibility = View.GONE
            Constants.hideKeyboard(this)
        } else {
            super.onBackPressed()
        }
    }

    // OnMapReady is called when GoogleMap object is ready
    override fun onMapReady(googleMap: GoogleMap) {
        // The map's own limits replace the fixed defaults, and the mGoogleMap!! calls assume the
        // map passed in is not null.
        mGoogleMap = googleMap
        mapZoomMax = mGoogleMap!!.maxZoomLevel
        mapZoomMin = mGoogleMap!!.minZoomLevel
        if (mGoogleMap != null) {
            mGoogleMap?.also {
                it.uiSettings.isMyLocationButtonEnabled = false
                it.uiSettings.isZoomControlsEnabled = false
                it.uiSettings.isCompassEnabled = false
                it.uiSettings.isTiltGesturesEnabled = false
                it.uiSettings.isMapToolbarEnabled = false
            }
        }
        // The button opens the full-screen dialog whatever tab is selected.
        mBinding.btnOpenFull.setOnClickListener {
            showFullViewMapScreenDialog()
        }
        // No dialog means the embedded map is the one that just became ready, so it gets the
        // tap-to-open handler, which only acts while the map tab is selected. With a dialog open,
        // the ready map is the dialog's, and clusters are drawn on it right away.
        if (mapFullViewDialog == null) {
            mGoogleMap?.setOnMapClickListener {
                if (mBinding.mapCV.isSelected) {
                    showFullViewMapScreenDialog()
                }
            }
        } else {
            mGoogleMap?.also {
                setUpClusterManager(it, mPresenter.getMapRiderArr())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The MapView saves its state into the same bundle that onCreate hands back to
        // setUpMapView.
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.mapView.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
        // MapView needs its lifecycle callbacks forwarded from the activity. onSaveInstanceState,
        // onLowMemory, onPause and onDestroy do the same. The network receiver is registered in
        // onStart.
    }

    /**
     * Clears the pending check, and once the activity is finishing schedules nothing. With a
     * result, the delay is recurring_time seconds: 30 gives 30 000 ms. If the current time falls
     * inside the inactive window, the delay becomes the time left until its end: an end ten
     * minutes away gives 600 000 ms.
     */
    override fun checkForNextCall() {
        mHandler.removeCallbacks(refreshStatus)
        if (isFinishing) return
        if (result != null) {
            nextDelay = result!!.recurring_time.toLong() * 1000

            val result = result!!
            val currentDate = Date()
            // The end time is parsed whenever a result exists, even outside the window, so
            // de_active_end_time must read as "yyyy-MM-dd HH:mm", or parse throws.
            val endTime = ymdhm.parse(result.de_active_end_time + ":00")
            val diff = endTime!!.time - currentDate.time

            // inside the inactive window, wait until it ends
            if (Constants.isTimeBetweenTwoTime(
                    result.de_active_start_time,
                    result.de_active_end_time,
                    Constants.getCurrentDateTime()!!
                )
            ) {
                nextDelay = diff
            }
        } else {
            nextDelay = refreshTime
        }
        // Posts once; refreshStatus leads back here only while offline, which keeps the polling
        // going.
        mHandler.postDelayed(refreshStatus, nextDelay)
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
        // Stops the connectivity polling while paused; the next checkForNextCall or startHandler
        // call schedules it again.
        mHandler.removeCallbacks(refreshStatus)
    }

    private fun stopRefreshing() {
        // Cancels and forgets refreshRunnable only when one is set; otherwise nothing happens.
        refreshRunnable?.let {
            refreshHandler.removeCallbacks(it)
            refreshRunnable = null
            Log.d("TimerTask", "------------- Cancel ")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("destroy", "true")
        mBinding.mapView.onDestroy()
        // The pending check is removed so it can't run on a destroyed activity.
        mHandler.removeCallbacks(refreshStatus)
    }

    private fun setAdapter() {
        // A column-direction flexbox with wrapping fills each column top to bottom before starting
        // a new column to the right.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.COLUMN
        mBinding.recyclerOrders.layoutManager = layoutManager
        mOrderAdapter = OrdersAdapter(this, mPresenter)
        mBinding.recyclerOrders.adapter = mOrderAdapter
        mBinding.recyclerOrders.setHasFixedSize(true)
        // The rider list uses a zoomable vertical manager; the rider adapter's zoom flag is
        // toggled from zoomHighlightOnlineRiders and hideDelayList.
        mBinding.recyclerRiders.layoutManager =
            ZoomableLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapterRider = RiderItemAdapter(false, this, mPresenter)
        mBinding.recyclerRiders.adapter = mAdapterRider
        // Any scroll of the order list runs hideDelayList, which resets the rider zoom.
        mBinding.recyclerOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                hideDelayList()
            }
        })

        // A manual refresh clears isCloseUpdate, so an update popup can show again, and turns the
        // pre-order filter off before reloading. When offline it only stops the spinner and shows
        // the offline layout.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            isCloseUpdate = false
            if (checkNetworkConnect()) {
                hideDelayList()
                mBinding.recyclerOrders.animate().alpha(0f).duration = 400
                if (mBinding.preOrderCV.isSelected || mBinding.preOrderCV2.isSelected) {
                    preOrder = "0"
                    mBinding.preOrderCV.isSelected = false
                    mBinding.preOrderCV2.isSelected = false
                }
                mPresenter.autoRefreshDashboardData(preOrder, false)
            } else {
                mBinding.swipeRefreshLayout.isRefreshing = false
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }
        }
    }

    //open delivery list view
    private fun notifyDeliveryOpen() {
        // Only swaps the panels; callers set isExpand and the arrow icon themselves.
        mBinding.sideLL.visibility = View.VISIBLE
        mBinding.sideLL2.visibility = View.GONE
    }

    //store status turn on and turn off
    override fun notifyDeliveryStatusSwitch(status: Int, isFromUpdate: Boolean) {

        // Clears the flag raised in onCreate, so networkAvailable starts refreshing data again.
        if (isFromUpdate)
            isUpdateProgress = false

        storeStatus = status
        // Stored as a string, which onCreate parses back. The switches are on only for statuses 1
        // and 3, so status 2 turns them off.
        PrefHelper.getInstance(this@DashboardActivity).setDeliveryStatus(status.toString())
        mBinding.storeStatusSwitch.isChecked = status == 3 || status == 1
        mBinding.storeStatusSwitch2.isChecked = status == 3 || status == 1
        // The panel matching isExpand is applied again.
        if (isExpand) {
            mBinding.sideLL.visibility = View.VISIBLE
            mBinding.sideLL2.visibility = View.GONE
        } else {
            mBinding.sideLL.visibility = View.GONE
            mBinding.sideLL2.visibility = View.VISIBLE
        }
    }

    //get order list return
    override fun notifyOrderList(showNoOrder: Boolean, showLayout: Boolean) {
        // noOrdersRL and the order list fade independently, so both, one or neither can be shown.
        if (showNoOrder) {
            mBinding.noOrdersRL.animate().alpha(1f).duration = 400
        } else {
            mBinding.noOrdersRL.animate().alpha(0f).duration = 400
        }
        if (showLayout) {
            mBinding.recyclerOrders.animate().alpha(1f).duration = 400
        } else {
            mBinding.recyclerOrders.animate().alpha(0f).duration = 400
        }
        // Both pre-order cards are brought in line with preOrder, undoing any mismatch left by
        // updatePreOrderCard.
        if (preOrder == "0") {
            mBinding.preOrderCV.isSelected = false
            mBinding.preOrderCV2.isSelected = false
        } else if (preOrder == "1") {
            mBinding.preOrderCV.isSelected = true
            mBinding.preOrderCV2.isSelected = true
        }
        mOrderAdapter.notifyDataSetChanged()
        // While the rider adapter is zoomed it isn't redrawn, so a refresh doesn't disturb the
        // zoomed view.
        if (!mAdapterRider.zoom) {
            mAdapterRider.notifyDataSetChanged()
        }
        // Clusters are rebuilt on every order-list update once a map is ready.
        mGoogleMap?.also {
            setUpClusterManager(it, mPresenter.getMapRiderArr())
        }
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showErrorMessage(message: String) {
        // Error text goes to textStatus; nothing else on the screen changes.
        mBinding.textStatus.text = message
    }

    override fun showNoDelayDialog(typeDeliveryPickup: Int, message: String) {
        // A new dialog replaces the reference on each call; its width comes from the _100sdp
        // dimension and its height wraps the content.
        dialog = Dialog(this)
        val dialogBinding = ViewNoDelayAlertBinding.inflate(LayoutInflater.from(this))
        dialog!!.setContentView(dialogBinding.root)
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transBlack)

        dialogBinding.textMessage.text = message

        dialogBinding.buttonYes.setOnClickListener {
            dialog!!.dismiss()
        }

        val width = (resources.getDimension(R.dimen._100sdp)).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog!!.window?.setLayout(width, height)
        dialog!!.show()
    }

    override fun showDeliveryStatus(status: Int) {
        // Does nothing when the panel is already expanded; otherwise it expands it and switches
        // the rider adapter with setZoomAdapter(true).
        if (!isExpand) {
            mBinding.imageExpand.setImageResource(R.drawable.right_arrow)
            notifyDeliveryOpen()
            isExpand = true
            mAdapterRider.setZoomAdapter(true)
        }
    }

    override fun logout() {
        // Does nothing when KitchenApp.instance is null.
        KitchenApp.instance?.makeLogout(this)
    }

    override fun notifyOrderChangedAtPosition(position: Int) {
        // Passing false as the payload lets the adapter do a partial rebind of that row.
        mOrderAdapter.notifyItemChanged(position, false)
    }

    override fun notifyOrderRemovedAtPosition(position: Int) {
        // Rebinds the whole list; the position isn't used to animate a single removal.
        mOrderAdapter.notifyDataSetChanged()
    }

    override fun updateDeliveryAndPickupTime(deliveryTime: String, pickupTime: String) {
        // Both panel copies get the same delivery and pickup times.
        mBinding.textDeliveryMin.text = deliveryTime
        mBinding.textPickupMin.text = pickupTime
        mBinding.textDeliveryMin2.text = deliveryTime
        mBinding.textPickupMin2.text = pickupTime
    }

    override fun drawMarkersOnMap() {
    }

    /**
     * An empty orderNo means a delay for all orders, and the label names the type: 2 for pickup,
     * anything else for delivery. For a single order, a "wolt" payment method in any case shows
     * the Wolt message and the bare order number in place of the label. Any other method shows,
     * for example, "…for 1234".
     */
    override fun showDelayList(delayType: Int, orderNo: String, paymentMethod: String) {
        mAdapterDelayDelivery.notifyDataSetChanged()
        mBinding.cardDelivery.visibility = View.VISIBLE

        if (orderNo == "") {
            if (delayType == 2) {
                mBinding.txtLabelDelivery.text =
                    getString(R.string.choose_your_delay_timing_for_all_pickup_orders)
            } else {
                mBinding.txtLabelDelivery.text =
                    getString(R.string.choose_your_delay_timing_for_all_delivery_orders)
            }
        } else {
            if (paymentMethod.lowercase(Locale.ROOT) == "wolt") {
                mBinding.txtWoltMessage.visibility = View.VISIBLE
                mBinding.txtOrderNumber.visibility = View.VISIBLE
                mBinding.txtOrderNumber.text = orderNo
                mBinding.txtLabelDelivery.visibility = View.GONE
            } else {
                mBinding.txtWoltMessage.visibility = View.GONE
                mBinding.txtOrderNumber.visibility = View.GONE
                mBinding.txtLabelDelivery.visibility = View.VISIBLE
                mBinding.txtLabelDelivery.text =
                    getString(R.string.choose_your_delay_timing_for) + " " + orderNo
            }
        }
    }

    /**
     * Hides nothing itself. It drops the rider zoom unless isCheckFirst is set, then redraws the
     * riders in either case.
     */
    override fun hideDelayList() {
        if (!isCheckFirst) {
            mAdapterRider.zoom = false
        }
        mAdapterRider.notifyDataSetChanged()
    }

    override fun getPreOrderState(): String {
        return preOrder
    }

    /**
     * The three counts are stacked one per line with a trailing newline: 5, 2 and 1 give
     * "5\n2\n1\n".
     */
    override fun updateOrderStats(orderStats: OrderStats) {
        val deliveryCount = orderStats.delivery_count
        val pickUpCount = orderStats.pickup_count
        val insideCount = orderStats.inside_count
        mBinding.textCountDPI.text =
            "$deliveryCount\n$pickUpCount\n$insideCount\n"

        mBinding.textTotalOrder.text = orderStats.total_orders
        mBinding.textOrderPer.text = orderStats.count_per
        mBinding.textTotalAmount.text = orderStats.total_amount
        mBinding.textAmountPer.text = orderStats.amount_per

        // Re-running the stats tab's click re-applies its fades and closes a visible delay card;
        // this happens only while stats is the selected tab.
        if (mBinding.statsCV.isSelected) mBinding.statsCV.performClick()
    }

    /**
     * Each hourly value must parse as a float, or toFloat throws; "3" becomes 3.0.
     */
    override fun drawOrderChart(hourlyOrders: ArrayList<String>) {
        val arrChartOrders = ArrayList<Float>()
        hourlyOrders.forEach {
            arrChartOrders.add(it.toFloat())
        }

        mBinding.smoothChartOrder.setData(arrChartOrders.toFloatArray())

    }

    /**
     * The amount chart is fed from hourlyItems. showGraph "1" shows both charts and their figures;
     * any other value hides all seven views, though the data is still set.
     */
    override fun drawItemsChart(hourlyItems: ArrayList<String>, showGraph: String) {
        val arrChartItems = ArrayList<Float>()

        hourlyItems.forEach {
            arrChartItems.add(it.toFloat())
        }

        if (showGraph == "1") {
            mBinding.textTotalOrder.visibility = View.VISIBLE
            mBinding.smoothChartOrder.visibility = View.VISIBLE
            mBinding.textOrderPer.visibility = View.VISIBLE
            mBinding.indicatorOrder.visibility = View.VISIBLE
            mBinding.textTotalAmount.visibility = View.VISIBLE
            mBinding.smoothChartAmount.visibility = View.VISIBLE
            mBinding.textAmountPer.visibility = View.VISIBLE
        } else {
            mBinding.textTotalOrder.visibility = View.GONE
            mBinding.smoothChartOrder.visibility = View.GONE
            mBinding.textOrderPer.visibility = View.GONE
            mBinding.indicatorOrder.visibility = View.GONE
            mBinding.textTotalAmount.visibility = View.GONE
            mBinding.smoothChartAmount.visibility = View.GONE
            mBinding.textAmountPer.visibility = View.GONE
        }

        mBinding.smoothChartAmount.setData(arrChartItems.toFloatArray())
    }

    /**
     * The result is stored first, so checkForNextCall uses its timing even if no dialog appears. A
     * forced update with a non-empty URL starts the download path at once, with no dialog and
     * regardless of isCloseUpdate.
     */
    override fun updateApp(result: Result) {
        this.result = result
        if (result.force_app != null && result.force_app!!.force_update) {
            val url = result.force_app!!.button_url
            if (url != "") {
                downloadController = DownloadController(this, url)
                checkStoragePermission()
            }
        } else if (!isCloseUpdate) {
            if (result.force_app != null && result.force_app!!.popup) {
                // Offline polling pauses while the popup is up; closing it restarts the polling
                // through startHandler.
                mHandler.removeCallbacks(refreshStatus)
                val binding = DialogUpdateBinding.inflate(LayoutInflater.from(this))
                if (dialogUpdate == null) {
                    dialogUpdate = Dialog(this, R.style.DialogTheme)
                    // The dialog is created once and reused on later update results, each shown
                    // in a new layout.
                    dialogUpdate!!.setCancelable(true)
                    dialogUpdate!!.window!!.setBackgroundDrawableResource(R.color.transBlack)
                }
                // Each result gets a freshly inflated layout in the reused dialog.
                dialogUpdate!!.setContentView(binding.root)

                dialogUpdate!!.show()
                // Consuming the back key keeps back from dismissing the popup, even though the
                // dialog is cancelable.
                dialogUpdate!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
                // This branch is only reached with popup true, so the close icon always shows
                // here.
                if (result.force_app!!.popup) {
                    binding.imgClose.visibility = View.VISIBLE
                }
                // The update card shows only when the result asks for a button.
                if (result.force_app!!.button) {
                    binding.cardUpdate.visibility = View.VISIBLE
                }

                binding.txt1.text = result.force_app!!.title
                binding.txt2.text = result.force_app!!.force_message
                binding.btnUpdate.text = result.force_app!!.button_text

                // Closing also sets isCloseUpdate, so later results skip the popup until the next
                // swipe refresh.
                binding.imgClose.setOnClickListener {
                    dialogUpdate!!.dismiss()
                    startHandler()
                    isCloseUpdate = true
                }

                // The URL is read from the result captured when the popup was built; an empty URL
                // only closes the popup.
                binding.cardUpdate.setOnClickListener {
                    dialogUpdate!!.dismiss()
                    val url = result.force_app!!.button_url
                    if (url != "") {
                        downloadController = DownloadController(this, url)
                        checkStoragePermission()
                    }
                }
            }
        }
    }

    /**
     * Position of the rider last passed to zoomHighlightOnlineRiders, -1 before the first call.
     */
    private var lastPosition: Int = -1

    /**
     * Opening the panel from here sets isCheckFirst, so a following hideDelayList keeps the zoom.
     * For example, position 2 with zoom true zooms in; position 2 again toggles the zoom off and
     * clears isCheckFirst; position 3 then takes the zoom value passed in. Position -1 never
     * toggles.
     */
    override fun zoomHighlightOnlineRiders(currPosition: Int, zoom: Boolean) {
        if (!isExpand) {
            isCheckFirst = true
            mBinding.imageExpand.setImageResource(R.drawable.right_arrow)
            notifyDeliveryOpen()
            isExpand = true
        }
        // tapping the same rider again toggles the zoom
        if (currPosition == lastPosition && currPosition != -1) {
            mAdapterRider.zoom = !mAdapterRider.zoom
            if (!mAdapterRider.zoom) {
                isCheckFirst = false
            }
        } else {
            mAdapterRider.zoom = zoom
        }
        Log.d("PosAndZoom", "$currPosition, ${mAdapterRider.zoom}")
        lastPosition = currPosition
        mAdapterRider.notifyDataSetChanged()
    }

    override fun showProgressBar() {
        showProgress()
    }

    override fun hideProgressBar() {
        // The swipe spinner is stopped along with the shared progress indicator.
        mBinding.swipeRefreshLayout.isRefreshing = false
        hideProgress()
    }

    override fun showMessage(message: String?) {
        showToastMessage(message)
    }

    override fun finishActivity() {
    }

    // Show fullscreen dialog and open map in full screen.
    private fun showFullViewMapScreenDialog() {
        // Any open full-screen dialog is dismissed before a new one is built.
        if (mapFullViewDialog != null) {
            mapFullViewDialog?.dismiss()
            mapFullViewDialog = null
        }
        mapFullViewDialog = Dialog(this)
        // A title-less dialog with a transparent background, later stretched to the full window.
        mapFullViewDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mapFullViewDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val fullView = LayoutInflater.from(this)
            .inflate(R.layout.fullview_map_screen, null)
        val mapFragment = fullView.findViewById<MapView>(R.id.map_fragment)
        try {
            MapsInitializer.initialize(this@DashboardActivity)
            // The dialog's MapView gets no lifecycle calls from the activity, so it is created and
            // resumed here by hand. Its getMapAsync reaches onMapReady while mapFullViewDialog is
            // set, which draws the riders on it.
            mapFragment.onCreate(mapFullViewDialog?.onSaveInstanceState())
            mapFragment.getMapAsync(this)
            mapFragment.onResume()
        } catch (e: InflateException) {
            e.printStackTrace()
        }
        // The close icon dismisses the dialog, which runs the dismiss listener below.
        fullView.findViewById<View>(R.id.closeDialogIV).setOnClickListener {
            mapFullViewDialog?.dismiss()
        }
        // Clearing the field on dismiss lets onMapReady treat the next ready map as the embedded
        // one, which is asked for again so that refreshes draw on it. The dialog's MapView ends
        // with the dialog.
        mapFullViewDialog?.setOnDismissListener {
            mapFullViewDialog = null
            mapFragment.onPause()
            mapFragment.onDestroy()
            mBinding.mapView.getMapAsync(this)
        }
        mapFullViewDialog?.setContentView(fullView)
        // A tap outside the map also dismisses it.
        mapFullViewDialog?.setCanceledOnTouchOutside(true)

        // Full-screen width and height are applied to a copy of the window attributes before the
        // dialog is shown.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(mapFullViewDialog?.window?.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        mapFullViewDialog?.window?.attributes = lp
        mapFullViewDialog?.show()
    }

    /**
     * A new ClusterManager is built on every call from the presenter's current rider list, on a
     * map cleared of the earlier markers. Riders without a location are left off.
     */
    private fun setUpClusterManager(
        googleMap: GoogleMap,
        mapRiderListArr: ArrayList<MapRider>
    ) {

        // Clearing the map removes all markers, including those from the previous cluster manager,
        // before the new one draws.
        googleMap.clear()
        // Initialize the manager with the context and the map.
        // (Activity extends context, so we can pass 'this' in the constructor.)
        val clusterManager = ClusterManager<MapRider>(this, googleMap)

        clusterManager.renderer = MarkerClusterRenderer(
            this,
            googleMap, clusterManager
        )
        // Each coordinate must parse as a double: "52.1" is kept, while an empty string or "abc"
        // drops the rider.
        clusterManager.addItems(mapRiderListArr.filter { it.latitude.toDoubleOrNull() != null && it.longitude.toDoubleOrNull() != null })
        // Computes the clusters for the current items and has the renderer draw them.
        clusterManager.cluster()
    }

    private fun showLogoutDialog() {

        // The dialog can't be cancelled, so one of its two buttons must be chosen. "No" only
        // closes it.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure want to log out?")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Yes"
        ) { _, _ ->
            PrefHelper.getInstance(this).clearAll()
            val i = Intent(this, LoginPinActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }

        builder.setNeutralButton(
            "No"
        ) { _, _ -> }
        builder.show()
    }

    /**
     * Runs on every successful checkNetworkConnect and on each connectivity callback. With no
     * status update in progress it restores the dashboard and refreshes; during an update it only
     * rechecks through startHandler.
     */
    override fun networkAvailable() {
        Log.e("Internet", "true")
        if (!isUpdateProgress) {
            mBinding.layoutNoInternet.visibility = View.GONE
            mBinding.dashboardLL.visibility = View.VISIBLE
            mPresenter.autoRefreshDashboardData(preOrder, true)
        } else {
            startHandler()
        }
    }

    /**
     * Removing first keeps a single pending check, which then runs as soon as possible.
     */
    private fun startHandler() {
        mHandler.removeCallbacks(refreshStatus)
        mHandler.post(refreshStatus)
    }

    override fun networkUnavailable() {
        Log.e("Internet", "false")
        showCustomMessage(getString(R.string.no_internet_connection_message))
    }

    /**
     * The message argument isn't shown. The dashboard gives way to the offline layout, and the
     * next connectivity check is scheduled, unless the activity is finishing.
     */
    override fun showCustomMessage(message: String?) {
        if (!isFinishing) {
            mBinding.dashboardLL.visibility = View.GONE
            mBinding.layoutNoInternet.visibility = View.VISIBLE
            checkForNextCall()
        }
    }

    /**
     * Checking has side effects: a connected result runs networkAvailable, which refreshes the
     * data, and a disconnected one switches to the offline layout. Click handlers that only test
     * the result still trigger these.
     */
    override fun checkNetworkConnect(): Boolean {
        val isConnectedNetwork = mNetworkStateReceiver.isInternetAvailable(this)
        Log.e("network", isConnectedNetwork.toString())
        if (isConnectedNetwork)
            networkAvailable()
        else {
            networkUnavailable()
        }
        return isConnectedNetwork
    }

    private fun checkStoragePermission() {
        when {
            // With the permission already granted the download is queued at once; otherwise it
            // waits for the permission result.
            checkSelfPermissionCompat(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                downloadController.enqueueDownload()
            }
            else -> {
                requestStoragePermission()
            }
        }
    }

    private fun requestStoragePermission() {
        // When a rationale is due, an indefinite snackbar explains why, and the request is made
        // only after OK is tapped.
        if (shouldShowRequestPermissionRationaleCompat(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showSnackbar(
                findViewById<RelativeLayout>(R.id.main), R.string.storage_access_required,
                Snackbar.LENGTH_INDEFINITE, R.string.ok
            ) {
                requestPermissionsCompat(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_STORAGE
                )
            }
        } else {
            requestPermissionsCompat(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_STORAGE) {
            // The download proceeds only when the single requested permission was granted;
            // anything else, such as a cancelled request with no results, shows the denied
            // snackbar.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadController.enqueueDownload()
            } else {
                showSnackbar(findViewById<RelativeLayout>(R.id.main), R.string.storage_permission_denied, Snackbar.LENGTH_SHORT)
            }
        }
    }

    override fun onStart() {
        // A new helper each start; onStop drops the last one's observer.
        networkStatusHelper = NetworkStatusHelper(application)
        networkStatusHelper.observe(
            this
        ) { connected ->
            if (connected) networkAvailable() else networkUnavailable()
        }
        // The receiver listens for connectivity broadcasts, alongside the helper's observer; both
        // lead to the same two callbacks.
        val intentFilter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(mNetworkStateReceiver, intentFilter)
        super.onStart()
    }

    override fun onStop() {
        // Undoes exactly what onStart set up; unregisterReceiver throws for a receiver that isn't
        // registered, so the two must stay paired.
        networkStatusHelper.removeObservers(this)
        unregisterReceiver(mNetworkStateReceiver)
        super.onStop()
    }

    /**
     * Empty input is ignored. Values above 480 minutes (8 hours) are rejected with a toast.
     * Otherwise the delay is submitted only on the IME Done action. Each call replaces the
     * listener, so Done sends the latest typed value, and a rejected value sends nothing.
     */
    override fun onDelayInput(inputDelay: String, editText: EditText, deliveryType: Int, orderPos: Int) {
        if (inputDelay == "") {
            return
        }
        // The input must parse as an integer: "500" is over 480 and is rejected, while "45" arms
        // the Done action.
        if (inputDelay.toInt() > 480) {
            showToastMessage(getString(R.string.maximum_delay_time_must_be_8_hour))
            // Removing the listener keeps Done from sending an earlier, valid value after a
            // rejected one.
            editText.setOnEditorActionListener(null)
        } else {
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The typed minutes go to the presenter with the delivery type and order
                    // position this row reported.
                    mPresenter.onDelayItemClick(
                        -1,
                        deliveryType,
                        true,
                        orderPos,
                        inputDelay.toInt()
                    )
                    // After a delay is submitted the panel hides; Done is consumed, and other
                    // actions return false for default handling.
                    mBinding.cardDelivery.visibility = View.GONE
                    true
                } else false
            }
        }
    }
}
