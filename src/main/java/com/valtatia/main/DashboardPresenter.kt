/*
 * Holds the dashboard's state and is the one place the list adapters and the network layer meet.
 * The presenter keeps orders, riders, map riders, delay options, item statuses and hourly chart
 * values, and adapters read sizes and bind rows from those lists by position. Each request goes
 * through the interactor with a Retrofit callback that writes results back into the lists and then
 * tells the view to redraw. A successful poll replaces orderListArr outright, while
 * updateOrderStatus edits it on the spot, so pendingStatusUpdates and
 * DashboardActivity.isUpdateProgress make polls throw their response away while such an edit is
 * unconfirmed. onDeliveryOrderClickToAssign must run before assignRider, because it stores the
 * order the rider is assigned to.
 */
package com.valtatia.main

import android.app.Activity
import android.util.Log
import com.google.gson.Gson
import com.valtatia.main.adapter.DelayHolder
import com.valtatia.main.adapter.ItemSetter
import com.valtatia.main.adapter.OrderSetter
import com.valtatia.main.adapter.ParkOrderItemSetter
import com.valtatia.main.adapter.ParkOrderSetter
import com.valtatia.main.adapter.RiderSetter
import com.valtatia.main.response.Dashboard
import com.valtatia.main.response.DelayTime
import com.valtatia.main.response.ItemStatus
import com.valtatia.main.response.MapRider
import com.valtatia.main.response.Order
import com.valtatia.main.response.OrderStats
import com.valtatia.main.response.Riders
import com.valtatia.main.response.StatusModel
import com.valtatia.utils.Constants
import com.valtatia.utils.Constants.Companion.checkNull
import java.io.IOException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardPresenter(var view: DashboardContract.View,
                         var interactor: DashboardContract.Interactor) : DashboardContract.Presenter {

    /**
     * Read by both the order-card and park-order bind methods. A successful poll swaps in the
     * response's list by reference, so positions refer to the new list once the view is notified.
     */
    var orderListArr = mutableListOf<Order>()
    /**
     * Delay options from the server, plus one extra entry with value 0 that every poll appends
     * last. onBindViewDelay shows the first and last entries as text and the rest as numbers.
     */
    var delayListArr = ArrayList<DelayTime>()
    var mapRiderListArr = ArrayList<MapRider>()
    /**
     * Indexed by rider-list position in onBindViewRider and assignRider. An auto or manual refresh
     * does not clear it; only a successful poll replaces it.
     */
    var riderListArr = ArrayList<Riders>()
    var itemStatusListArr = ArrayList<ItemStatus>()
    /**
     * The hourly lists are cleared and refilled in place, not replaced, so the view receives the
     * same list instance on every poll.
     */
    var hourlyOrders = ArrayList<String>()
    var hourlyItems = ArrayList<String>()

    /**
     * The order id chosen for rider assignment. An empty value means nothing is selected and
     * assignRider does nothing; both assignRider callbacks reset it to empty.
     */
    var orderIdToAssign = ""
    // Status changes sent and not yet answered; polls are dropped until none is left.
    private var pendingStatusUpdates = 0
    /**
     * Replaced by each successful poll and passed to view.updateOrderStats.
     */
    var orderStats = OrderStats()
    /**
     * Sent with every dashboard request. This class never reassigns it, so it stays "0" unless set
     * from outside.
     */
    var last_order_id = "0"
    // Order list logic

    override fun orderListSize(): Int {
        return orderListArr.size
    }

    /**
     * Does nothing when position is past the end of the list. Otherwise it fills the card from the
     * order's fields, with null strings turned into checkNull's value first.
     */
    override fun onBindViewOrder(holder: OrderSetter, position: Int) {
        if(orderListArr.size > position){
            holder.setOrderStatusButtons(Constants.checkNull(orderListArr[position].status),orderListArr[position].showReadyButton,orderListArr[position].showAcceptButton,orderListArr[position].orderColor,orderListArr[position].deliveryType)
            holder.setItemAdapter(position)
            holder.setOrderDateTime(Constants.checkNull(orderListArr[position].deliveryTime))
            holder.setPreOrderLeaveOutside(Constants.checkNull(orderListArr[position].preOrder),Constants.checkNull(orderListArr[position].leaveOutside))
            holder.setViewStripOrder(Constants.checkNull(orderListArr[position].deliveryTime))
            holder.setOrderDate(Constants.checkNull(orderListArr[position].deliveryDate))
            holder.setOrderFrom(Constants.checkNull(orderListArr[position].orderFrom))
            Log.e("valueis++",orderListArr[position].orderNumber+"")

            Log.e("valueis++",orderListArr[position].orderId+"")
            holder.setOrderID(Constants.checkNull(orderListArr[position].orderNumber),orderListArr[position].isSamletOrder)
            holder.setCustomerName(Constants.checkNull(orderListArr[position].fullName))
            // With a null dial code, only the phone is shown, and a null phone leaves just the
            // dial code. For example, dial code "+47" and phone "12345678" give "+4712345678".
            var dialCode =  orderListArr[position].dialCode ?: ""
            holder.setPhoneNumber(if (orderListArr[position].phone != null) dialCode + (orderListArr[position].phone) else dialCode)
            holder.setOrderFromForDelivery(Constants.checkNull(orderListArr[position].orderFrom),Constants.checkNull(orderListArr[position].orderFor),Constants.checkNull(orderListArr[position].deliveryType),Constants.checkNull(orderListArr[position].deliveryAddress))
            // Subtotal and VAT are formatted here as currency, a space, then the comma-formatted
            // amount. The total uses the order's own totalPriceComma as it is.
            holder.setSubTotal(interactor.getCurrency() + " " +Constants.commaPriceString(Constants.checkNull(orderListArr[position].subTotal)))
            holder.setVAT(interactor.getCurrency() + " " + Constants.commaPriceString(Constants.checkNull(orderListArr[position].totalTax)))
            holder.setTotal(orderListArr[position].totalPriceComma)
            // POS and KIOSK orders always get an empty rider name and false, so no assignment is
            // offered. Other orders depend on deliveryType; for a deliveryType other than "0" or
            // "1", setRiderNameAndAssignStatus is not called.
            if( Constants.checkNull(orderListArr[position].orderFrom) != "POS" && Constants.checkNull(orderListArr[position].orderFrom) != "KIOSK") {
                if(Constants.checkNull(orderListArr[position].deliveryType) == "0"){
                    // An empty boyId means no rider is assigned yet, and "0" is passed as the name
                    // in that case.
                    if(orderListArr[position].deliveryboy.boyId != ""){
                        holder.setRiderNameAndAssignStatus(Constants.checkNull(orderListArr[position].deliveryboy.fullName),Constants.checkNull(orderListArr[position].driverStatus),true)
                    }else{
                        holder.setRiderNameAndAssignStatus("0",Constants.checkNull(orderListArr[position].driverStatus),true)
                    }

                }else if(Constants.checkNull(orderListArr[position].deliveryType) == "1"){
                    holder.setRiderNameAndAssignStatus("",Constants.checkNull(orderListArr[position].driverStatus),false)
                }
            }else{
                holder.setRiderNameAndAssignStatus("",Constants.checkNull(orderListArr[position].driverStatus),false)
            }
        }

    }


    /**
     * Returns 0 for an order position that no longer exists, so an item list bound to an old
     * position shows nothing.
     */
    override fun orderItemListSize(orderItemPos: Int): Int {
        if(orderListArr.size > orderItemPos)
            return orderListArr[orderItemPos].items.size
        return 0
    }

    /**
     * Only the order position is checked against the list; itemPos must be a valid index into that
     * order's items.
     */
    override fun onBindViewItem(holder: ItemSetter, orderPos: Int, itemPos: Int, activity: Activity) {
        if(orderListArr.size > orderPos) {
            holder.setItemName(Constants.checkNull(orderListArr[orderPos].items[itemPos].quantity) + "x " + Constants.checkNull(orderListArr[orderPos].items[itemPos].itemName))

            val stringBuilder = StringBuilder()
            if(orderListArr[orderPos].items[itemPos].removedIngredients!=null)
            {
                val rie = orderListArr[orderPos].items[itemPos].removedIngredients
                for (i in 0..rie.size - 1) {

                    stringBuilder.append(rie[i].name)
                    stringBuilder.append("\n")


                    if (i != rie.size - 1) stringBuilder.append("-")

                }
            }

            val rie = stringBuilder.toString()
            if(rie.length > 0)
                stringBuilder.append("\n")
            if(orderListArr[orderPos].items[itemPos].includeIngredients != null)
            {
                val ine = orderListArr[orderPos].items[itemPos].includeIngredients
                for (ii in ine.indices) {
                    stringBuilder.append(ine[ii].name)
                    stringBuilder.append("\n")
                    if (ii != ine.size - 1) stringBuilder.append("+")


                }
            }

            // setData gets the order number saved by the previous item bind, and only then is the
            // static value overwritten with this item's number. Swapping these two lines would
            // hand each holder its own number instead of the previous one.
            holder.setData(orderListArr[orderPos].items[itemPos],orderListArr[orderPos].isSamletOrder,DashboardActivity.lastOrderNumber,orderPos)
            DashboardActivity.lastOrderNumber = orderListArr[orderPos].items[itemPos].orderNumber
            holder.setComment(orderListArr[orderPos].items[itemPos].notes)
            holder.setVariationType(orderListArr[orderPos].items[itemPos].variationType)

            // setImageTag is called only for half or offer items ("1" in either flag); other items
            // make no call here.
            if(orderListArr[orderPos].items[itemPos].isHalf == "1" || orderListArr[orderPos].items[itemPos].isOfferItem == "1") {

                    holder.setImageTag(activity, true ,orderListArr[orderPos].items[itemPos].itemImage)
            }

        }
    }

    // Rider list logic
    override fun riderListSize(): Int {
        return riderListArr.size
    }

    /**
     * Out-of-range positions are ignored. When zoom is on and the status is not "2" or "3", the
     * status goes to the view as an Int, so it must be numeric there or toInt throws
     * NumberFormatException.
     */
    override fun onBindViewRider(holder: RiderSetter, position: Int, zoom:Boolean) {
        if(riderListArr.size > position) {
            if (zoom && riderListArr[position].status != "2" && riderListArr[position].status != "3") {
                view.showDeliveryStatus(riderListArr[position].status.toInt())
            }
            holder.setZoom(zoom,riderListArr[position].status)
            holder.setRiderName(riderListArr[position].name)
            holder.setRiderPhoto(riderListArr[position].photo)
            holder.setRiderDistance(riderListArr[position].distance)
            holder.setTagStatus(riderListArr[position].status)
        }
    }


    // Common
    override fun autoRefreshDashboardData(preOrder: String, autoRefresh: Boolean) {
        // A manual refresh (autoRefresh false) empties the order, map-rider, delay and item-status
        // lists, shows progress and redraws before requesting. Riders and hourly values stay until
        // the response arrives. An auto refresh keeps everything on screen until a response
        // replaces it.
        if(!autoRefresh) {
            orderListArr.clear()
            mapRiderListArr.clear()
            delayListArr.clear()
            itemStatusListArr.clear()
            view.showProgressBar()
            view.notifyOrderList(false,true)
        }
        getDashboardData(preOrder)
    }

    override fun getDashboardData(preOrder: String) {
        // view.checkForNextCall runs first in both callbacks, before any result is looked at, so
        // it is reached whether the poll succeeds, fails or is discarded.
        interactor.getDashboardData(last_order_id, preOrder,object : Callback<Dashboard> {
            override fun onResponse(call: Call<Dashboard>, response: Response<Dashboard>) {
                view.checkForNextCall()
                // While a status change is pending, the response is dropped, because it could
                // bring back an order that updateOrderStatus has just removed or changed locally.
                // Progress is not hidden in this branch.
                if(DashboardActivity.isUpdateProgress){
                    call.cancel()
                } else {
                    if (response.isSuccessful) {
                        var data = response.body()
                        if (data != null && data.status == 200 && data.success) {
                            // Each list is taken by reference from the response, not copied into
                            // the existing lists.
                            orderListArr = data.result.orders
                            riderListArr = data.result.riders
                            mapRiderListArr = data.result.mapRiders
                            orderStats = data.result.orderStats
                            delayListArr = data.result.delayTime
                            // delayListArr was just replaced by the fresh server list, so each
                            // poll adds exactly one extra entry, not one more per poll.
                            delayListArr.add(DelayTime("Tilpasset", 0))
                            itemStatusListArr = data.result.itemStatus
                            hourlyOrders.clear()
                            for (hourlyOrder in data.result.hourlyOrders) {
                                hourlyOrders.add(hourlyOrder.total_orders)

                            }

                            hourlyItems.clear()
                            for (hourlyItem in data.result.hourlyItems) {
                                hourlyItems.add(hourlyItem.total_qty)
                            }


                            view.updateDeliveryAndPickupTime(data.result.delivery_time, data.result.pickup_time)
                            // The first flag is true only when the new order list is empty, and
                            // the second only when it has orders.
                            if (orderListArr.size == 0) {
                                view.notifyOrderList(true,false)
                            } else {
                                view.notifyOrderList(false,true)
                            }

                            view.updateOrderStats(orderStats)
                            view.drawOrderChart(hourlyOrders)
                            view.drawItemsChart(hourlyItems,data.result.showGraph)
                            // The server's message is passed to showErrorMessage on the success
                            // path as well.
                            view.showErrorMessage(response.body()!!.message)
                            // delivery_type arrives as a string and must parse as an Int. false
                            // here sets this call apart from updateDeliveryStatus, which passes
                            // true.
                            view.notifyDeliveryStatusSwitch(data.result.delivery_type.toInt(), false)

                            // Check for force app update
                            var anyJsonObj: JSONObject = JSONObject(Gson().toJson(data.result))
                            if (anyJsonObj.has("force_app")) {
                                view.updateApp(data.result)
                            }
                        } else {
                            // Without a body, the HTTP status message is shown.
                            if (data?.status == 401)
                                view.logout()
                            else
                                view.showErrorMessage(data?.message ?: response.message())
                        }
                    }
                    // This hides the progress bar shown by a manual refresh, including the
                    // refresh started after a delay update or a rider assignment, whatever the
                    // HTTP result.
                    view.hideProgressBar()
                }
            }

            // IOExceptions, which include network errors and cancelled calls, are not shown to the
            // user; any other throwable's message is.
            override fun onFailure(call: Call<Dashboard>, t: Throwable) {
                view.checkForNextCall()
                view.hideProgressBar()
                if(t !is IOException){
                    view.showMessage(t.message)
                }
            }
        })
    }

    /**
     * The connection is checked before anything else. Without one, only the "No Internet
     * connection" message appears and no request is made.
     */
    override fun updateDeliveryStatus(status: Int, showProgressBar:Boolean) {
        Log.e("updatest",status.toString())
        if(view.checkNetworkConnect()) {
            if(showProgressBar)
                view.showProgressBar()
            interactor.updateStoreStatus(status.toString(), object : Callback<StatusModel> {
                // Progress is hidden first in every response. A non-2xx response shows no message,
                // and a null body with 2xx does nothing more.
                override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        var data = response.body()
                        if (data != null && data.status == 200 && data.success) {
                            // On success the switch is updated with true, then an auto refresh
                            // reloads the data without clearing the lists or showing progress.
                            view.notifyDeliveryStatusSwitch(status, true)
                            autoRefreshDashboardData(view.getPreOrderState(), true)
                        } else if (data != null) {
                            if (data.status == 401)
                                view.logout()
                            else
                                view.showMessage(response.body()!!.message)
                        }
                    }

                }

                override fun onFailure(call: Call<StatusModel>, t: Throwable) {
                    view.hideProgressBar()
                    view.showMessage(t.message)
                }
            })
        } else {
            view.showCustomMessage("No Internet connection")
        }
    }
    override fun getDeliveryStatus(): String {
        return interactor.getDeliveryStatus()
    }

    override fun getStoreName():String {
        return interactor.getStoreName()
    }

    override fun delayListSize(): Int {
        return delayListArr.size
    }

    /**
     * The first and last positions show the entry's text and hide the label; middle positions show
     * the numeric value. For example, with four entries, positions 0 and 3 show text, while 1 and
     * 2 show values such as "10" and "20".
     */
    override fun onBindViewDelay(delayType: Int, holder: DelayHolder, position: Int) {
        if(delayListArr.size > position){
            if(position == 0 || position == delayListArr.size - 1){
                holder.setDelayTime(checkNull(delayListArr[position].text.trim()), position)
                holder.hideLastLabel()
            }else {
                holder.setDelayTime(checkNull(delayListArr[position].value.toString().trim()), position)
            }
        }
    }

    /**
     * orderPos -1 means a delay for all orders, so the view gets empty order number and payment
     * strings. Any other value must index a current order.
     */
    override fun getDelayList(delayType: Int, orderPos: Int) {
        if(orderPos == -1){
            view.showDelayList(delayType, "","")
        }else {
            var orderNumber = orderListArr[orderPos].orderNumber
            view.showDelayList(delayType, orderNumber,orderListArr[orderPos].paymentMethod)
        }
    }

    /**
     * The delay list is hidden before any check, so it closes even when there are no orders and
     * the method returns at once.
     */
    override fun onDelayItemClick(position: Int, typeDeliveryPickup: Int, showProgressBar:Boolean, orderPos:Int, inputTime:Int) {
        view.hideDelayList()

        if (orderListArr.size == 0)
            return

        // Collects the ids of every order of the chosen kind. Type 1 takes non-POS/KIOSK orders
        // with deliveryType "0". Type 2 takes POS/KIOSK orders with orderFor "1" or "2" and
        // non-POS/KIOSK orders with deliveryType "1". For example, with orders [A online "0", B
        // POS orderFor "1", C online "1"], type 2 gives "B,C" and type 1 gives "A,", which is
        // trimmed to "A".
        if(orderPos == -1){
            var builder = StringBuilder()
            for(i in 0..orderListArr.size - 1){
                if(orderListArr[i].orderFrom == "POS"||orderListArr[i].orderFrom == "KIOSK") {
                    if(orderListArr[i].orderFor == "1") {
                        if(typeDeliveryPickup == 2) {
                            builder.append(orderListArr[i].orderId)
                            if(i != orderListArr.size - 1) {
                                builder.append(",")
                            }
                        }

                    }else if(orderListArr[i].orderFor == "2") {

                        if(typeDeliveryPickup == 2) {
                            builder.append(orderListArr[i].orderId)
                            if(i != orderListArr.size - 1) {
                                builder.append(",")
                            }
                        }

                    }

                }else{
                   if(orderListArr[i].deliveryType == "0"){ // Delivery

                       if(typeDeliveryPickup == 1) {
                           builder.append(orderListArr[i].orderId)
                           if(i != orderListArr.size - 1) {
                               builder.append(",")
                           }
                       }

                   }else if(orderListArr[i].deliveryType == "1"){
                       if(typeDeliveryPickup == 2) {
                           builder.append(orderListArr[i].orderId)
                           if(i != orderListArr.size - 1) {
                               builder.append(",")
                           }
                       }
                    }
                }
            }

            // The comma after the last matching order goes when later orders do not match.
            if (builder.endsWith(",")) builder.setLength(builder.length - 1)
            Log.d("OrderIds",builder.toString())
            // No matching order means no request; the view gets a dialog naming "pickup" for type
            // 2 and "delivery" for any other type.
            if(builder.toString().length == 0){
                val typeStr = if(typeDeliveryPickup == 2) "pickup" else "delivery"
                view.showNoDelayDialog(typeDeliveryPickup,"No "+typeStr+" orders found. Delay is not allowed")

            }else {
                // If position is past the delay list, nothing happens and no message is shown.
                if (delayListArr.size > position) {
                    if (view.checkNetworkConnect()) {
                        // inputTime -1 means the preset value at position is used; any other value
                        // is sent as it is. For example, -1 with a preset of 15 sends "15", and 25
                        // sends "25".
                        var delayedTime : Any =inputTime
                        if(inputTime==-1)
                            delayedTime = delayListArr[position].value
                        updateDelayTime(builder.toString(), delayedTime.toString(), true)
                    } else {
                        view.showCustomMessage("No Internet connection")
                    }
                }
            }

        }else{
            // A single order's id is sent alone. orderPos is used unchecked, so it must be a valid
            // index.
            if (delayListArr.size > position) {
                if (view.checkNetworkConnect()) {
                    var delayedTime : Any =inputTime
                    if(inputTime==-1)
                        delayedTime = delayListArr[position].value.toString()
                    updateDelayTime(orderListArr[orderPos].orderId, delayedTime.toString(), true)
                } else {
                    view.showCustomMessage("No Internet connection")
                }
            }
        }
    }

    /**
     * Returns the current list itself. The next successful poll replaces the field, so a caller
     * holding this reference keeps the older list.
     */
    override fun getMapRiderArr(): ArrayList<MapRider> {
        return mapRiderListArr
    }

    override fun onHideDelayList() {
        view.hideDelayList()
    }

    /**
     * The delay popup is hidden before the connection check, so it closes even when no request is
     * made.
     */
    override fun updateDelayTime(order_ids: String, delay_time: String, showProgressBar:Boolean) {
        view.hideDelayPopup()
        if(view.checkNetworkConnect()) {
            if(showProgressBar)
                view.showProgressBar()
            interactor.updateDelayTime(order_ids, delay_time, object : Callback<StatusModel> {
                override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {
                    if (response.isSuccessful) {
                        var data = response.body()
                        if (data != null && data.status == 200 && data.success) {
                            // Success starts a manual refresh, which clears the lists, shows
                            // progress and leaves hiding the progress to the dashboard callback.
                            // Each failure branch hides progress here itself.
                            autoRefreshDashboardData(view.getPreOrderState(), false)
                        } else {
                            // Without a body, the HTTP status message is shown.
                            if (data?.status == 401)
                                view.logout()
                            else {
                                view.hideProgressBar()
                                view.showMessage(data?.message ?: response.message())
                            }
                        }
                    } else {
                        view.hideProgressBar()
                        view.showMessage(response.raw().message)
                    }

                }

                override fun onFailure(call: Call<StatusModel>, t: Throwable) {
                    view.hideProgressBar()
                    view.showMessage(t.message)
                }
            })
        } else {
            view.showCustomMessage("No Internet connection")
        }
    }

    /**
     * Orders showing the accept button always open the delay view. Orders without it open the view
     * unless their paymentMethod is the one excluded value.
     */
    override fun onSingleOrderTimeDelay(position: Int) {
        if (orderListArr[position].showAcceptButton) {
            view.openDelayDeliveryView(position,orderListArr[position].deliveryType)
        } else if (!orderListArr[position].showAcceptButton && orderListArr[position].paymentMethod != "wolt"){
            view.openDelayDeliveryView(position,orderListArr[position].deliveryType)
        }
    }

    /**
     * The order id is read before any local removal, so the request still targets the right order
     * after its row is gone.
     */
    override fun updateOrderStatus(position: Int, status: String, showProgressBar:Boolean, isPrint:String) {
        if(showProgressBar) {
            view.showProgressBar()
        }
        var orderId = orderListArr[position].orderId
        // Only isPrint "0" changes the list locally and counts toward pending updates; other
        // values just send the request.
        if (isPrint == "0"){
            // Set here and cleared in the callbacks below once no status change is pending, so
            // dashboard polls are ignored for exactly as long as such a request is pending.
            pendingStatusUpdates++
            DashboardActivity.isUpdateProgress = true
            // Status "1" or "6" removes the row. Status "4" on a delivery order with a non-empty
            // orderColor also removes it. Any other change keeps the row, records the status,
            // hides accept and shows ready.
            if (status == "1" || status == "6") {
                if (orderListArr.size > position) {
                    orderListArr.removeAt(position)
                }
                view.notifyOrderRemovedAtPosition(position)
            } else {
                if (orderListArr[position].orderColor != "" && orderListArr[position].deliveryType == "0" && status == "4") {
                    if (orderListArr.size > position) {
                        orderListArr.removeAt(position)
                    }
                    view.notifyOrderRemovedAtPosition(position)
                } else {
                    if (orderListArr.size > position) {
                        orderListArr[position].status = status
                        orderListArr[position].showAcceptButton = false
                        orderListArr[position].showReadyButton = true
                    }
                    view.notifyOrderChangedAtPosition(position)
                }
            }
        }


        interactor.updateOrderStatus(orderId, status, isPrint,object : Callback<StatusModel> {
            override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {
                // The count goes down only for the isPrint value that raised it. The flag is
                // recomputed, not just cleared. For example, two quick changes raise the count to
                // 2; the first reply leaves 1 with the flag still on, and the second turns it off.
                if (isPrint == "0") pendingStatusUpdates--
                DashboardActivity.isUpdateProgress = pendingStatusUpdates > 0
                if (response.isSuccessful) {
                    view.hideProgressBar()
                    var data = response.body()
                    // On success nothing else happens: the local change stands and no refresh is
                    // started.
                    if (data != null && data.status == 200 && data.success) {

                    } else if (data != null) {
                        if (data.status == 401)
                            view.logout()
                        else
                            view.showMessage(response.body()!!.message)
                    }

                }else{
                    view.hideProgressBar()
                    view.showMessage(response.raw().message)
                }
            }

            override fun onFailure(call: Call<StatusModel>, t: Throwable) {
                if (isPrint == "0") pendingStatusUpdates--
                DashboardActivity.isUpdateProgress = pendingStatusUpdates > 0
                view.hideProgressBar()
                view.showMessage(t.message)
            }
        })
    }

    /**
     * -1 clears the selection and turns the rider highlight off. Any other position selects that
     * order's id and turns it on.
     */
    override fun onDeliveryOrderClickToAssign(position: Int) {
        if(position == -1){
            orderIdToAssign = ""
            view.zoomHighlightOnlineRiders(position, false)
        }else {
            orderIdToAssign = orderListArr[position].orderId
            view.zoomHighlightOnlineRiders(position, true)
        }
    }

    /**
     * With no selected order or an out-of-range rider, nothing happens at all, with no progress
     * and no message.
     */
    override fun assignRider(position: Int, showProgressBar:Boolean) {
        if(view.checkNetworkConnect()) {
            if(orderIdToAssign.length > 0 && riderListArr.size > position) {
                if(showProgressBar)
                    view.showProgressBar()
                interactor.assignRider(orderIdToAssign, riderListArr[position].riderId, object : Callback<StatusModel> {
                    override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {
                        // The selection is cleared in both callbacks whatever the result, so each
                        // assignment needs a fresh order tap.
                        orderIdToAssign = ""
                        if (response.isSuccessful) {
                            var data = response.body()
                            if (data != null && data.status == 200 && data.success) {
                                view.showMessage(data.message)
                                // After a successful assignment, a manual refresh reloads the
                                // lists; progress shown here is hidden when that refresh
                                // completes. A non-2xx response only hides progress.
                                autoRefreshDashboardData(view.getPreOrderState(), false)
                            } else if (data != null) {
                                if (data.status == 401)
                                    view.logout()
                                else {
                                    view.hideProgressBar()
                                    view.showMessage(response.body()!!.message)
                                }
                            }
                        } else {
                            view.hideProgressBar()
                        }
                    }

                    override fun onFailure(call: Call<StatusModel>, t: Throwable) {
                        orderIdToAssign = ""
                        view.hideProgressBar()
                        view.showMessage(t.message)
                    }
                })
            }
        } else {
            view.showCustomMessage("No Internet connection")
        }
    }

    // Park order list logic

    override fun getIsPark(position: Int): String {
        // Indexes orderListArr without a bounds check.
        return orderListArr[position].is_parked
    }

    /**
     * This overload binds parked orders from the same orderListArr, using the park-specific
     * fields.
     */
    override fun onBindViewOrder(holder: ParkOrderSetter, position: Int) {
        if(orderListArr.size > position){
            holder.setItemAdapter(position)
            holder.setOrderDateTime(checkNull(orderListArr[position].park_time))
            holder.setPhoneSelected(checkNull(orderListArr[position].parked_from))
            holder.setOrderDate(checkNull(orderListArr[position].park_date))
            holder.setOrderFrom(checkNull(orderListArr[position].orderFrom))
            holder.setOrderID(checkNull(orderListArr[position].park_id))
            holder.setCustomerName(checkNull(orderListArr[position].name))
        }
    }

    override fun onBindViewItem(holder: ParkOrderItemSetter, orderPos: Int, itemPos: Int) {
        if(orderListArr.size > orderPos) {
            // Only orderPos is checked; itemPos must be valid for that order's items.
            holder.setData(orderListArr[orderPos].items[itemPos])
        }
    }
}
