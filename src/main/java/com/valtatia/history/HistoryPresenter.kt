/*
 * Keeps a list of history orders that is loaded page by page through the interactor, and fills
 * list rows, nested item rows and a detail view from that list. A request for page "1" empties the
 * list. Each later successful page is added to the end, and the view is told which range changed.
 * Every bind method reads orderListArr by position, so the view should only ask for positions it
 * has already been told about. A 401 logs the user out. Other failed pages end paging.
 */
package com.valtatia.history

import android.util.Log

import com.valtatia.history.adapter.HistorySetter
import com.valtatia.main.adapter.ItemSetter
import com.valtatia.main.adapter.OrderSetter
import com.valtatia.main.response.IncludeIngredient
import com.valtatia.main.response.Order
import com.valtatia.main.response.OrderHistory
import com.valtatia.main.response.RemovedIngredient
import com.valtatia.utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryPresenter(
    var view: HistoryContract.View,
    private val dView: OrderSetter,
    var interactor: HistoryContract.Interactor
) :
    HistoryContract.Presenter {
    /**
     * The state shared by all methods. Only page "1" clears it, and each successful response adds
     * its results to the end.
     */
    var orderListArr: ArrayList<Order> = ArrayList()
    override fun historyListSize(): Int? {
        return orderListArr.size
    }

    override fun onBindViewOrder(holder: HistorySetter, position: Int) {
        // A position past the end of the list does nothing, so the row keeps whatever it showed
        // before.
        if (orderListArr.size > position) {
            // The shown number starts at 1, so position 0 shows "1".
            holder.setNumber("" + (position + 1))
            holder.setOrderId(orderListArr[position].orderNumber)
            holder.setPortal(orderListArr[position].orderFrom)
            // With no delivery date, the date is cleared, so a reused row shows no earlier order's date.
            if (orderListArr[position].deliveryDate != null) {
                holder.setDate(orderListArr[position].deliveryDate)
            } else {
                holder.setDate("")
            }
            holder.setTime(orderListArr[position].deliveryTime)
            holder.setAmount(orderListArr[position].totalPriceComma)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions return type 0 and odd positions return type 1, so position 3 gives type
        // 1.
        return if (position % 2 == 0) 0 else 1
    }

    override fun getOrderHistory(
        keyword: String,
        from_date: String,
        to_date: String,
        page: String,
        showProgressBar: Boolean
    ) {
        // The list is emptied and the view told before the request is sent, so results from an
        // earlier search are not mixed with a new first page.
        if (page == "1") {
            orderListArr.clear()
            view.notifyOrderList(false, true, 0, 0)
        }
        if (showProgressBar) view.showProgressBar()
        interactor.getOrderHistory(keyword, from_date, to_date, page, object : Callback<OrderHistory> {
                override fun onResponse(call: Call<OrderHistory>, response: Response<OrderHistory>) {
                    view.hideProgressBar()
                    // An HTTP error or an empty body takes the same path as a refused page.
                    val o = response.body()
                    if (response.isSuccessful && o != null && o.status == 200
                        && o.success
                    ) {
                        // A page with fewer than 15 results is the last one
                        if (o.result.size < 15) view.stopPagination()
                        // The sizes before and after adding let the view refresh only the new
                        // range. For example, 15 rows plus a page of 7 gives previousSize 15 and
                        // presentSize 22.
                        val previousSize: Int = orderListArr.size
                        orderListArr.addAll(o.result)
                        val presentSize: Int = orderListArr.size
                        // Both sizes are zero only when the first page came back with no results,
                        // so the first flag is set the same way as for a failed first page.
                        if (previousSize == 0 && presentSize == 0) {
                            view.notifyOrderList(true, false, previousSize, presentSize)
                        } else {
                            view.notifyOrderList(false, true, previousSize, presentSize)
                        }
                    } else {
                        // A 401 in either the body status or the HTTP code logs the user out,
                        // without showing the empty state and without ending paging.
                        if (o?.status == 401 || response.code() == 401) {
                            view.logout()
                        } else {
                            // Only a failed first page shows the empty state and the server
                            // message (without a body, the HTTP status message); a failed
                            // later page keeps the rows already loaded and just ends paging.
                            if (page == "1") {
                                view.notifyOrderList(true, false, 0, 0)
                                view.showErrorMessage(o?.message ?: response.message())
                            }
                            view.stopPagination()
                        }
                    }
                }

                // A network failure only shows the throwable's message. The list stays as it is
                // and paging is not stopped.
                override fun onFailure(call: Call<OrderHistory>, t: Throwable) {
                    view.hideProgressBar()
                    view.showMessage(t.message)
                }
            })
    }

    override fun onHistoryItemClick(position: Int) {
        view.showHistoryItemDetail(position)
    }

    override fun itemListSize(position: Int): Int? {
        // There is no bounds check here, unlike the row binder, so position must be within
        // orderListArr.
        return orderListArr[position].items.size
    }

    override fun onBindViewItem(holder: ItemSetter, orderPos: Int, itemPos: Int) {
        // When isHalf is "1", the name is wrapped in font markup and followed by a red "(Half
        // Pizza)" label. Otherwise the plain name is used. The quantity and "x " go in front,
        // giving for example "2x Margherita".
        val value = if (orderListArr[orderPos].items[itemPos].isHalf.equals("1")) "<font color=#3C3C3C>" +
                orderListArr[orderPos].items[itemPos].itemName + "</font> <font color=#CC0000>(Half Pizza)</font>" else orderListArr[orderPos].items[itemPos].itemName
        holder.setItemName(Constants.checkNull(orderListArr[orderPos].items[itemPos].quantity) + "x " + Constants.checkNull(
                value)
        )
        // Each removed name goes on its own line, and every name after the first starts with "-".
        // So removed [A, B] gives "A\n-B\n".
        val ingredients = StringBuilder()
        val removedIngredients: List<RemovedIngredient>? = orderListArr[orderPos].items[itemPos].removedIngredients
        if (removedIngredients != null) {
            for (i in removedIngredients.indices) {
                ingredients.append(removedIngredients[i].name).append("\n")
                if (removedIngredients.lastIndex != i) ingredients.append("-")
            }
        }
        // The extra newline is added only when removed names were written, which leaves a blank
        // line between the two groups.
        if (ingredients.toString().length > 0) ingredients.append("\n")
        val includeIngredients: List<IncludeIngredient>? = orderListArr[orderPos].items[itemPos].includeIngredients
        if (includeIngredients != null) {
            // Included names follow the same pattern with "+". So removed [A, B] and included [C,
            // D] give "A\n-B\n\nC\n+D\n".
            for (i in includeIngredients.indices) {
                ingredients.append(includeIngredients[i].name).append("\n")
                if (includeIngredients.lastIndex != i) ingredients.append("+")
            }
        }
        holder.setIncludeExcludeIngredients(ingredients.toString())
        holder.setData(
            orderListArr[orderPos].items[itemPos],
            orderListArr[orderPos].isSamletOrder,
            orderListArr[orderPos].items[itemPos].orderNumber,
            orderPos
        )
        holder.setComment(orderListArr[orderPos].items[itemPos].notes)
        holder.setVariationType(orderListArr[orderPos].items[itemPos].variationType)
    }

    /**
     * Fills the detail view for one order. setItemAdapter is called first with the same position,
     * and most text fields are passed through Constants.checkNull before they are set.
     */
    override fun onBindViewOrder(position: Int) {
        dView.setItemAdapter(position)
        dView.setOrderDateTime(Constants.checkNull(orderListArr[position].deliveryTime))
        dView.setRiderNameAndAssignStatus(Constants.checkNull(orderListArr[position].deliveryboy.fullName),
            Constants.checkNull(orderListArr[position].driverStatus),
            false
        )
        dView.setPreOrder(Constants.checkNull(orderListArr[position].preOrder))
        dView.setViewStripOrder(Constants.checkNull(orderListArr[position].deliveryTime))
        dView.setOrderDate(Constants.checkNull(orderListArr[position].deliveryDate))
        dView.setOrderFrom(Constants.checkNull(orderListArr[position].orderFrom))
        dView.setLeaveOutSide(Constants.checkNull(orderListArr[position].leaveOutside))
        Log.e("valueis", "" + orderListArr[position].orderNumber)
        Log.e("valueis", "" + orderListArr[position].orderId)
        dView.setOrderID(
            Constants.checkNull(orderListArr[position].orderNumber),
            orderListArr[position].isSamletOrder
        )
        dView.setCustomerName(Constants.checkNull(orderListArr[position].fullName))
        // The dial code and number are joined with no separator, and a null part is skipped. When
        // both are null, the result is an empty string.
        var phone = ""
        if (orderListArr[position].dialCode != null) {
            phone += orderListArr[position].dialCode
        }
        if (orderListArr[position].phone != null) {
            phone += orderListArr[position].phone
        }
        dView.setPhoneNumber(phone)
        dView.setOrderFromForDelivery(
            Constants.checkNull(orderListArr[position].orderFrom),
            Constants.checkNull(orderListArr[position].orderFor),
            Constants.checkNull(orderListArr[position].deliveryType),
            Constants.checkNull(orderListArr[position].deliveryAddress)
        )
        // Each amount is shown as the interactor's currency, a space, and
        // Constants.commaPriceString of the checked value.
        dView.setSubTotal(
            interactor.getCurrency() + " " + Constants.commaPriceString(
                Constants.checkNull(orderListArr[position].subTotal)
            )
        )
        dView.setVAT(
            interactor.getCurrency() + " " + Constants.commaPriceString(
                Constants.checkNull(orderListArr[position].totalTax)
            )
        )
        dView.setTotal(
            interactor.getCurrency() + " " + Constants.commaPriceString(
                Constants.checkNull(orderListArr[position].totalPrice)
            )
        )
    }
}
