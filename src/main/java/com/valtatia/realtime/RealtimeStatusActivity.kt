/*
 * Displays in-progress and ready order ids in two horizontal grids and keeps them current by
 * polling the presenter while the screen is in the foreground. onCreate wires the presenter, both
 * adapters and pull-to-refresh, then loads once. onResume starts a polling runnable and onPause
 * removes it. Each presenter response calls checkForNextCall, which schedules the next fetch, so
 * polling advances one request at a time. Results land in the presenter's lists, and
 * showRealtimeOrderStats redraws both grids from them.
 */
package com.valtatia.realtime

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import com.valtatia.base.BaseActivity
import com.valtatia.databinding.ViewRealtimeOrdersBinding
import com.valtatia.main.response.RealtimeOrders
import com.valtatia.repo.PrefHelper

import io.reactivex.disposables.CompositeDisposable

class RealtimeStatusActivity : BaseActivity(), StatusContract.View {

    lateinit var mBinding: ViewRealtimeOrdersBinding

    private lateinit var mPresenter: StatusPresenter
    private lateinit var mAdapterProcess: OrderAdapter
    private lateinit var mAdapterReady: OrderAdapter

    private val refreshHandler = Handler(Looper.getMainLooper())
    private var refreshRunnable: Runnable? = null
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Minimum gap between polls, in milliseconds.
     */
    private val REFRESH_TIME: Long = 10000
    private var NEXT_DELAY: Long = 0

    override fun finishActivity() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ViewRealtimeOrdersBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Created before the adapters, which read counts and items from this presenter.
        mPresenter = StatusPresenter(this, StatusInteractor(this))
        setProcessAdapter()
        setReadyAdapter()
        // A manual refresh fades out both sections, and showRealtimeOrderStats fades them back in
        // when data arrives.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.textProcessing.animate().alpha(0.0f).setDuration(200)
            mBinding.recyclerProcessing.animate().alpha(0.0f).setDuration(200)
            mBinding.textReady.animate().alpha(0.0f).setDuration(200)
            mBinding.recyclerReady.animate().alpha(0.0f).setDuration(200)
            mPresenter.getRealtimeOrders(true)
        }
        mPresenter.getRealtimeOrders(true)
    }

    private fun setProcessAdapter() {
        // With horizontal orientation the 5 spans are rows, so ids fill columns of five and the
        // grid scrolls sideways.
        mBinding.recyclerProcessing.layoutManager = GridLayoutManager(this, 5, GridLayoutManager.HORIZONTAL, false)
        mAdapterProcess = OrderAdapter(this, mPresenter, 1)
        mBinding.recyclerProcessing.adapter = mAdapterProcess
    }

    private fun setReadyAdapter() {
        mBinding.recyclerReady.layoutManager = GridLayoutManager(this, 5, GridLayoutManager.HORIZONTAL, false)
        mAdapterReady = OrderAdapter(this, mPresenter, 2)
        mBinding.recyclerReady.adapter = mAdapterReady
    }

    override fun onResume() {
        super.onResume()
        startRefreshing()
    }

    private fun startRefreshing() {
        if (refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable!!)
        }

        // Background polls pass false, so they do not show the progress bar.
        refreshRunnable = Runnable {
            Log.d("TimerTask", "-------------" + NEXT_DELAY)
            mPresenter.getRealtimeOrders(false)
        }
        checkForNextCall()
    }

    // Schedules the next refresh depending on how long ago the last API call was made
    override fun checkForNextCall() {
        // After onPause nulls the runnable, a late response schedules nothing.
        if (!isFinishing && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable!!)
            // Elapsed time since the last request started, which the interactor records. Example:
            // a response 400 ms after the request gives 400, below 10000, so the next poll waits
            // the full 10000 ms. After 12000 ms away from the screen, it posts at once.
            NEXT_DELAY = System.currentTimeMillis() - PrefHelper.getInstance(this).getLastApiCall()

            if (NEXT_DELAY < REFRESH_TIME) {
                NEXT_DELAY = REFRESH_TIME
                refreshHandler.postDelayed(refreshRunnable!!, NEXT_DELAY)
            } else refreshHandler.post(refreshRunnable!!)
        }
    }

    override fun onPause() {
        super.onPause()
        stopRefreshing()
    }

    private fun stopRefreshing() {
        if (refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable!!)
            refreshRunnable = null
            Log.d("TimerTask", "------------- Cancel ")
        }
    }

    override fun showRealtimeOrderStats(orderStats: RealtimeOrders) {
        mBinding.textProcessing.animate().alpha(1.0f).setDuration(200)
        mBinding.recyclerProcessing.animate().alpha(1.0f).setDuration(200)
        mBinding.textReady.animate().alpha(1.0f).setDuration(200)
        mBinding.recyclerReady.animate().alpha(1.0f).setDuration(200)

        mBinding.textProcessing.text = orderStats.in_progress_title
        mBinding.textReady.text = orderStats.ready_title

        mAdapterProcess.notifyDataSetChanged()
        mAdapterReady.notifyDataSetChanged()
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showProgressBar() {
        showProgress()
    }

    override fun hideProgressBar() {
        mBinding.swipeRefreshLayout.isRefreshing = false
        hideProgress()
    }

    override fun showMessage(message: String?) {
        showToastMessage(message)
    }
}
