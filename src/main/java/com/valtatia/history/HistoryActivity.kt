/*
 * Shows a searchable, paged order history and a detail dialog for one order, acting as the view
 * for HistoryPresenter. Each search, date-range pick, clear or pull-to-refresh resets the paging
 * state and then asks the presenter for page 1. Scrolling near the end asks for the next page with
 * the same stored filters. The presenter answers through notifyOrderList and stopPagination, and
 * fills the dialog through the setter callbacks that write into dBinding.
 */
package com.valtatia.history

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.app.Dialog
import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.valtatia.R
import com.valtatia.application.KitchenApp
import com.valtatia.base.BaseActivity
import com.valtatia.databinding.ActivityHistoryBinding
import com.valtatia.databinding.HistoryItemViewOrderBinding
import com.valtatia.history.adapter.HistoryAdapter
import com.valtatia.history.adapter.HistoryItemAdapter
import com.valtatia.main.adapter.OrderSetter
import com.valtatia.utils.UiHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HistoryActivity : BaseActivity(), HistoryContract.View, OrderSetter {
    /**
     * At most one detail dialog is kept; showHistoryItemDetail dismisses the old one before
     * building a new one.
     */
    private var mOrderDialog : Dialog? = null
    private lateinit var mAdapterHistory : HistoryAdapter
    lateinit var mBinding : ActivityHistoryBinding
    lateinit var mPresenter : HistoryPresenter
    /**
     * Bound to the dialog built by the latest showHistoryItemDetail call, so the setter callbacks
     * below write into that dialog only.
     */
    private lateinit var dBinding: HistoryItemViewOrderBinding
    /**
     * One-based page number, sent to the presenter as a string.
     */
    var mCurrentPage = 1
    /**
     * Set by stopPagination and cleared by resetPagination; while true, scrolling requests no more
     * pages.
     */
    private var mEndOfList = false
    // The search keyword and date range of the list shown, which later pages keep.
    private var mKeyword = ""
    private var mFromDate = ""
    private var mToDate = ""
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The presenter must exist before setAdapter, because HistoryAdapter is built with it.
        mPresenter = HistoryPresenter(this, this, HistoryInteractor(this))
        setAdapter()
        resetPagination()
        mPresenter.getOrderHistory("", "", "", mCurrentPage.toString(), true)
        mBinding.goBack.setOnClickListener {
            ActivityCompat.finishAfterTransition(this)
        }
        mBinding.searchInput.setText("")
        // A null keyEvent comes from an IME action such as Search or Done, so it always runs the
        // search. A hardware key runs it only without Shift; with Shift it returns false so the
        // event is not consumed.
        mBinding.searchInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, keyEvent ->
            if (keyEvent != null){
                if (!keyEvent.isShiftPressed) {
                    // resetPagination clears mKeyword, so the keyword has to be read from the
                    // input after this call, not before.
                    resetPagination()
                    mKeyword = mBinding.searchInput.text.toString()
                    mPresenter.getOrderHistory(mKeyword, "", "", mCurrentPage.toString(), true)
                    return@OnEditorActionListener true
                }
            } else{
                resetPagination()
                mKeyword = mBinding.searchInput.text.toString()
                mPresenter.getOrderHistory(mKeyword, "", "", mCurrentPage.toString(), true)
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        mBinding.searchInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The close icon is shown only while the search box holds text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    mBinding.imageClose.visibility = View.GONE

                } else {
                    mBinding.imageClose.visibility = View.VISIBLE
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Clears the text and every filter, then reloads page 1 unfiltered.
        mBinding.imageClose.setOnClickListener {
            mBinding.searchInput.setText("")
            mBinding.imageClose.visibility = View.GONE
            resetPagination()
            mPresenter.getOrderHistory("", "", "", mCurrentPage.toString(), true)
        }
        val font = ResourcesCompat.getFont(this, R.font.acumin_pro)
        font?.let { mBinding.calendar.setFonts(it) }

        mBinding.dateRangeCV.setOnClickListener {
            mBinding.calendar.visibility = View.VISIBLE
        }

        mBinding.dateRangeInput.setOnClickListener {
            mBinding.calendar.visibility = View.VISIBLE
        }
        // Dates reach the presenter as yyyy-MM-dd in Locale.US, so digits stay ASCII whatever the
        // device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        getCalendar(1, 0, 2021)
        mBinding.calendar.setCalendarListener(object : CalendarListener {

            override fun onFirstDateSelected(startDate: Calendar) {
            }

            // resetPagination clears all filters, so the dates and the keyword still in the search
            // box are stored again afterwards. A search run from here keeps the date range for
            // later pages, but a new keyword search sends empty dates.
            override fun onDateRangeSelected(
                startDate: Calendar,
                endDate: Calendar) {
                Log.d("start_date", dateFormat.format(startDate.time))
                Log.d("end_date", dateFormat.format(endDate.time))
                resetPagination()
                mFromDate = dateFormat.format(startDate.time)
                mToDate = dateFormat.format(endDate.time)
                mKeyword = mBinding.searchInput.text.toString()
                mPresenter.getOrderHistory(mKeyword, mFromDate, mToDate, mCurrentPage.toString(), true)
                mBinding.calendar.resetAllSelectedViews()
                mBinding.calendar.visibility = View.GONE
            }
        })
        mBinding.swipeRefreshLayout.setOnRefreshListener{
            resetPagination()
            mBinding.searchInput.setText("")
            mBinding.searchInput.clearFocus()
            mBinding.calendar.resetAllSelectedViews()
            mBinding.calendar.visibility = View.GONE
            mPresenter.getOrderHistory("", "", "", mCurrentPage.toString(), true)
        }
        // Any touch on the root hides an open calendar. Returning true consumes every touch that
        // reaches the root.
        mBinding.root.setOnTouchListener(View.OnTouchListener { _, _ ->
            if (mBinding.calendar.visibility == View.VISIBLE) {
                mBinding.calendar.visibility = View.GONE
            }
            true
        })
    }

    /**
     * The indexed set is Calendar.set(year, month, date). month is zero-based, so (1, 0, 2021)
     * means the first of January 2021; the time of day stays the current one.
     */
    private fun getCalendar(date: Int, month: Int, year: Int): Calendar {
        val cal = Calendar.getInstance()
        cal[year, month] = date
        return cal
    }

    private fun setAdapter(){
        mBinding.recyclerOrders.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapterHistory = HistoryAdapter(mPresenter)
        mBinding.recyclerOrders.adapter = mAdapterHistory
        mBinding.recyclerOrders.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The check runs only when a drag starts, not on every scrolled pixel.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        val visibleItemCount = recyclerView.layoutManager!!.childCount
                        val totalItemCount = recyclerView.layoutManager!!.itemCount
                        val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // No request goes out while the progress dialog shows, which stops a
                        // second load of the same page, nor after the last page has arrived.
                        if (UiHelper.isProgressDialogShowing() || mEndOfList) { // Do nothing
                        } else {
                            // Load the next page when the list is scrolled near its end
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 5 && firstVisibleItemPosition >= 0 && totalItemCount >= 15) {
                                onLoadNextPage()
                            }
                        }
                    }
                }
            })
    }

    /**
     * The two alpha animations fade the empty-state layout and the list in or out over 400 ms. The
     * views stay laid out, only their opacity changes.
     */
    override fun notifyOrderList(showNoOrder : Boolean, showLayout : Boolean, fromPage : Int, toPage : Int) {
        if (showNoOrder) {
            mBinding.noOrdersRL.animate().alpha(1f).setDuration(400)
        } else {
            mBinding.noOrdersRL.animate().alpha(0f).setDuration(400)
        }

        if (showLayout) {
            mBinding.recyclerOrders.animate().alpha(1f).setDuration(400)
        } else {
            mBinding.recyclerOrders.animate().alpha(0f).setDuration(400)
        }
        // A (0, 0) pair means the whole list was replaced. Otherwise the rows from fromPage up to
        // toPage are new; RecyclerView takes their count.
        if (fromPage == 0 && toPage == 0) {
            mAdapterHistory.notifyDataSetChanged()
        } else {
            // Example: fromPage 15, toPage 30 reports 15 new rows starting at position 15.
            mAdapterHistory.notifyItemRangeInserted(fromPage, toPage - fromPage)
        }
        // Clears the pull-to-refresh spinner once new data is shown.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }



    /**
     * The page number grows before the request, and the stored keyword and dates go with it.
     */
    fun onLoadNextPage(){
        mCurrentPage += 1
        mPresenter.getOrderHistory(mKeyword, mFromDate, mToDate, mCurrentPage.toString(), true)
    }

    /**
     * Callers that filter must set mKeyword, mFromDate and mToDate after this call, since it
     * blanks them.
     */
    fun resetPagination(){
        mBinding.calendar.resetAllSelectedViews()
        mKeyword = ""
        mFromDate = ""
        mToDate = ""
        mCurrentPage = 1
        mEndOfList = false
    }

    /**
     * Called by the presenter when no more pages exist. The page goes back to 1 so the next reset
     * starts cleanly.
     */
    override fun stopPagination(){
        mCurrentPage = 1
        mEndOfList = true
    }

    override fun showHistoryItemDetail(position: Int) {
        // When the calendar is open, a tap on a row only closes the calendar and opens no dialog.
        if (mBinding.calendar.visibility == View.VISIBLE) {
            mBinding.calendar.visibility = View.GONE
        } else {
            mOrderDialog?.let {
                it.dismiss()
                mOrderDialog = null
            }
            mOrderDialog = Dialog(this)
            // dBinding must be inflated before onBindViewOrder, because the presenter fills the
            // dialog through the setter callbacks, which write into dBinding.
            dBinding = HistoryItemViewOrderBinding.inflate(LayoutInflater.from(this))
            mOrderDialog!!.setContentView(dBinding.root)
            val window: Window = mOrderDialog!!.window!!
            window.setBackgroundDrawableResource(R.color.transBlack)
            mPresenter.onBindViewOrder(position)

            // Returning false leaves the back key unhandled, so the dialog still closes on back.
            mOrderDialog!!.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.e("Keycode", keyCode.toString())
                }
                false
            })
            // Width comes from the _100sdp dimension and height wraps the content.
            mOrderDialog!!.window?.setLayout(resources.getDimension(R.dimen._100sdp).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            mOrderDialog!!.show()
        }
    }

    override fun showProgressBar(){
        showProgress()
    }

    /**
     * Also stops the refresh spinner, so a failed or finished request never leaves it spinning.
     */
    override fun hideProgressBar() {
        mBinding.swipeRefreshLayout.isRefreshing = false
        hideProgress()
    }

    override fun showMessage(message: String?) {
        showToastMessage(message)
    }

    override fun showErrorMessage(message: String) {
        showToastMessage(message)
    }

    override fun finishActivity(){}

    override fun logout(){
        // Logout happens only when the KitchenApp instance is non-null.
        KitchenApp.instance?.makeLogout(this)
    }

    /**
     * Fills the ingredient list of the open dialog for the order at position. It relies on
     * showHistoryItemDetail having set dBinding first.
     */
    override fun setItemAdapter(position: Int) {
        val adapterHistoryItem = HistoryItemAdapter(mPresenter, position)
        dBinding.recyclerIngredients.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dBinding.recyclerIngredients.adapter = adapterHistoryItem
        adapterHistoryItem.notifyDataSetChanged()
    }

    override fun setOrderID(orderId: String, isSamletOrder: String) {
        // The order id follows the order_1234 string, separated by one space.
        dBinding.textOrderNo.text = "${getString(R.string.order_1234)} $orderId"
    }

    override fun setOrderDateTime(orderTime: String) {
        dBinding.textOrderTime.text = orderTime
    }

    override fun setOrderDate(orderDate: String) {
        dBinding.textDate.text = orderDate
    }

    override fun setOrderFrom(orderFrom: String) {
        dBinding.textOrderFrom.text = orderFrom
    }

    override fun setOrderFromForDelivery(orderFrom: String, orderFor: String, deliveryType: String, deliveryAddress: String) {
        // For any orderFor or deliveryType value other than the listed codes, the icon background
        // keeps whatever it had before.
        if (orderFrom == "POS" || orderFrom == "KIOSK") {
            if (orderFor == "1") {//TakeAway
                dBinding.layoutOrderType.background = getDrawable(R.drawable.exit_icon)

            } else if (orderFor == "2") {//Dine in
                dBinding.layoutOrderType.background = getDrawable(R.drawable.rest_icon)
            }
        } else {
            if (deliveryType == "0") {//Delivery
                // The address line shows only for delivery orders with a non-empty address.
                if (deliveryAddress != "") {
                    dBinding.textCustomerAddress.text = deliveryAddress
                    dBinding.textCustomerAddress.visibility = View.VISIBLE
                } else {
                    dBinding.textCustomerAddress.visibility = View.GONE
                }
                dBinding.layoutOrderType.background = getDrawable(R.drawable.car_icon)

            } else if (deliveryType == "1") {//PickUp
                dBinding.layoutOrderType.background = getDrawable(R.drawable.exit_icon)
            }
        }
    }

    override fun setOrderStatusButtons(orderStatus: String, showReadyButton: Boolean, showAcceptButton: Boolean, orderColor: String, deliveryType: String) {

    }

    override fun setRiderNameAndAssignStatus(name: String, driverStatus: String, canAssign: Boolean) {
        dBinding.textName.text = name
    }

    override fun setPreOrder(preOrder: String) {
        dBinding.textPreOrder.text = preOrder
    }

    override fun setPreOrderLeaveOutside(preOrder: String, leaveOutside: String) {

    }

    override fun setLeaveOutSide(leaveOutside: String) {
        // INVISIBLE keeps the view's space in the layout, so the dialog does not shift. Any value
        // other than "NO" shows it.
        if (leaveOutside == "NO") {
            dBinding.textOutSide.visibility = View.INVISIBLE
        } else {
            dBinding.textOutSide.visibility = View.VISIBLE
        }
    }

    override fun setViewStripOrder(viewStrip: String) {

    }

    override fun setSubTotal(subTotal: String) {
        dBinding.textSubTotalValue.text = subTotal
    }

    override fun setVAT(vat: String) {
        dBinding.textVatValue.text = vat
    }

    override fun setTotal(total: String) {
        dBinding.textTotalValue.text = total
    }

    override fun setCustomerName(name: String) {
        // An empty name hides both the name and its divider, so no lone divider is left.
        if (name != "") {
            dBinding.divider.visibility = View.VISIBLE
            dBinding.textCustomerName.visibility = View.VISIBLE
            dBinding.textCustomerName.text = name
        } else {
            dBinding.divider.visibility = View.GONE
            dBinding.textCustomerName.visibility = View.GONE
        }
    }

    override fun setPhoneNumber(number: String) {
        // An empty number hides the phone line entirely.
        if (number != "") {
            dBinding.textPhoneNumber.visibility = View.VISIBLE
            dBinding.textPhoneNumber.text = number
        } else {
            dBinding.textPhoneNumber.visibility = View.GONE
        }
    }
}
