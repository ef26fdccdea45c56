/*
 * Binds the order_accept_receipt layout, whose root is a ScrollView, to thirty-five final fields:
 * text views, five LinearLayouts and two RelativeLayouts. inflate builds the layout and passes its
 * root to bind, and bind resolves every child id one after another in field order. The constructor
 * runs only once all of them are found, so every public field is non-null for the life of the
 * instance. The first absent id in that order is the one reported, even when several are missing.
 * Because the fields are final, a view later replaced in the tree isn't reflected here.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing this concrete
 * layout.
 */
public final class OrderAcceptReceiptBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The first field, and the first id bind checks.
   */
  @NonNull
  public final TextView currencyTV;

  @NonNull
  public final TextView customerAddressTV;

  @NonNull
  public final TextView customerNameTV;

  /**
   * The field name copies the id spelling exactly, so renaming the layout id means changing this
   * class as well.
   */
  @NonNull
  public final LinearLayout decliveryCostLay;

  @NonNull
  public final LinearLayout decliveryTipLay;

  @NonNull
  public final TextView deliveryCostTV;

  /**
   * deliveryRL and pickupRL are the only RelativeLayout fields, and bind requires both.
   */
  @NonNull
  public final RelativeLayout deliveryRL;

  /**
   * deliveryTime and deliveryTimeTV are separate ids and separate views, and each is required.
   */
  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final TextView deliveryTipTV;

  @NonNull
  public final TextView emailTV;

  @NonNull
  public final TextView extraItemTV;

  @NonNull
  public final TextView itemPriceTV;

  @NonNull
  public final TextView itemQuantityTV;

  @NonNull
  public final TextView itemTitleTV;

  @NonNull
  public final TextView leaveOutTV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView notesTV;

  @NonNull
  public final TextView orderDateTV;

  /**
   * The field name is the camel-case form of the id order_item_ll used in bind.
   */
  @NonNull
  public final LinearLayout orderItemLl;

  /**
   * Comes from the id order_no_tv; orderNumberTV is a different id and a different view.
   */
  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderNumberTV;

  @NonNull
  public final TextView paymentStatusTV;

  @NonNull
  public final TextView phoneNumberTV;

  @NonNull
  public final RelativeLayout pickupRL;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView pickupTimeTV;

  @NonNull
  public final LinearLayout promoLay;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promoValue;

  @NonNull
  public final TextView storeNameTV;

  @NonNull
  public final TextView subTotalTV;

  @NonNull
  public final TextView taxPriceTV;

  @NonNull
  public final TextView taxTV;

  @NonNull
  public final TextView totalAmountTV;

  /**
   * Takes the root plus thirty-five views in field order. It is private, so only bind supplies
   * them, after all lookups pass.
   */
  private OrderAcceptReceiptBinding(@NonNull ScrollView rootView, @NonNull TextView currencyTV,
      @NonNull TextView customerAddressTV, @NonNull TextView customerNameTV,
      @NonNull LinearLayout decliveryCostLay, @NonNull LinearLayout decliveryTipLay,
      @NonNull TextView deliveryCostTV, @NonNull RelativeLayout deliveryRL,
      @NonNull TextView deliveryTime, @NonNull TextView deliveryTimeTV,
      @NonNull TextView deliveryTipTV, @NonNull TextView emailTV, @NonNull TextView extraItemTV,
      @NonNull TextView itemPriceTV, @NonNull TextView itemQuantityTV,
      @NonNull TextView itemTitleTV, @NonNull TextView leaveOutTV,
      @NonNull LinearLayout linearLayout, @NonNull TextView notesTV, @NonNull TextView orderDateTV,
      @NonNull LinearLayout orderItemLl, @NonNull TextView orderNoTv,
      @NonNull TextView orderNumberTV, @NonNull TextView paymentStatusTV,
      @NonNull TextView phoneNumberTV, @NonNull RelativeLayout pickupRL,
      @NonNull TextView pickupTime, @NonNull TextView pickupTimeTV,
      @NonNull LinearLayout promoLay, @NonNull TextView promoText, @NonNull TextView promoValue,
      @NonNull TextView storeNameTV, @NonNull TextView subTotalTV, @NonNull TextView taxPriceTV,
      @NonNull TextView taxTV, @NonNull TextView totalAmountTV) {
    // Plain assignments with no checks, since bind has already ensured that each argument is
    // non-null.
    this.rootView = rootView;
    this.currencyTV = currencyTV;
    this.customerAddressTV = customerAddressTV;
    this.customerNameTV = customerNameTV;
    this.decliveryCostLay = decliveryCostLay;
    this.decliveryTipLay = decliveryTipLay;
    this.deliveryCostTV = deliveryCostTV;
    this.deliveryRL = deliveryRL;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeTV = deliveryTimeTV;
    this.deliveryTipTV = deliveryTipTV;
    this.emailTV = emailTV;
    this.extraItemTV = extraItemTV;
    this.itemPriceTV = itemPriceTV;
    this.itemQuantityTV = itemQuantityTV;
    this.itemTitleTV = itemTitleTV;
    this.leaveOutTV = leaveOutTV;
    this.linearLayout = linearLayout;
    this.notesTV = notesTV;
    this.orderDateTV = orderDateTV;
    this.orderItemLl = orderItemLl;
    this.orderNoTv = orderNoTv;
    this.orderNumberTV = orderNumberTV;
    this.paymentStatusTV = paymentStatusTV;
    this.phoneNumberTV = phoneNumberTV;
    this.pickupRL = pickupRL;
    this.pickupTime = pickupTime;
    this.pickupTimeTV = pickupTimeTV;
    this.promoLay = promoLay;
    this.promoText = promoText;
    this.promoValue = promoValue;
    this.storeNameTV = storeNameTV;
    this.subTotalTV = subTotalTV;
    this.taxPriceTV = taxPriceTV;
    this.taxTV = taxTV;
    this.totalAmountTV = totalAmountTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same object bind received, typed as ScrollView.
    return rootView;
  }

  @NonNull
  public static OrderAcceptReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which leaves the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAcceptReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the ScrollView itself comes back for bind; with true, the
    // inflater would return parent. parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.order_accept_receipt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static OrderAcceptReceiptBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // First of thirty-five lookups. Each is typed by its assignment, so a view found with the
      // wrong class throws ClassCastException rather than the missing-view error.
      id = R.id.currencyTV;
      TextView currencyTV = ViewBindings.findChildViewById(rootView, id);
      if (currencyTV == null) {
        break missingId;
      }

      // If an id occurs more than once below the root, only one of those views is bound.
      id = R.id.customerAddressTV;
      TextView customerAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTV == null) {
        break missingId;
      }

      id = R.id.customerNameTV;
      TextView customerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTV == null) {
        break missingId;
      }

      id = R.id.decliveryCostLay;
      LinearLayout decliveryCostLay = ViewBindings.findChildViewById(rootView, id);
      if (decliveryCostLay == null) {
        break missingId;
      }

      id = R.id.decliveryTipLay;
      LinearLayout decliveryTipLay = ViewBindings.findChildViewById(rootView, id);
      if (decliveryTipLay == null) {
        break missingId;
      }

      id = R.id.deliveryCostTV;
      TextView deliveryCostTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostTV == null) {
        break missingId;
      }

      id = R.id.deliveryRL;
      RelativeLayout deliveryRL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRL == null) {
        break missingId;
      }

      // Looked up separately from deliveryTimeTV on the next step, so the layout needs both ids.
      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTV;
      TextView deliveryTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTV == null) {
        break missingId;
      }

      id = R.id.deliveryTipTV;
      TextView deliveryTipTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTipTV == null) {
        break missingId;
      }

      id = R.id.emailTV;
      TextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.extraItemTV;
      TextView extraItemTV = ViewBindings.findChildViewById(rootView, id);
      if (extraItemTV == null) {
        break missingId;
      }

      id = R.id.itemPriceTV;
      TextView itemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTV == null) {
        break missingId;
      }

      id = R.id.itemQuantityTV;
      TextView itemQuantityTV = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityTV == null) {
        break missingId;
      }

      id = R.id.itemTitleTV;
      TextView itemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTV == null) {
        break missingId;
      }

      id = R.id.leaveOutTV;
      TextView leaveOutTV = ViewBindings.findChildViewById(rootView, id);
      if (leaveOutTV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.notesTV;
      TextView notesTV = ViewBindings.findChildViewById(rootView, id);
      if (notesTV == null) {
        break missingId;
      }

      id = R.id.orderDateTV;
      TextView orderDateTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTV == null) {
        break missingId;
      }

      // The only snake_case ids here are this one and order_no_tv; their fields use camel case.
      id = R.id.order_item_ll;
      LinearLayout orderItemLl = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLl == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      // A separate id from order_no_tv, so both must exist.
      id = R.id.orderNumberTV;
      TextView orderNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTV == null) {
        break missingId;
      }

      id = R.id.paymentStatusTV;
      TextView paymentStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTV == null) {
        break missingId;
      }

      id = R.id.phoneNumberTV;
      TextView phoneNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTV == null) {
        break missingId;
      }

      id = R.id.pickupRL;
      RelativeLayout pickupRL = ViewBindings.findChildViewById(rootView, id);
      if (pickupRL == null) {
        break missingId;
      }

      // Like the delivery pair, pickupTime and pickupTimeTV are two ids, each required.
      id = R.id.pickupTime;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.pickupTimeTV;
      TextView pickupTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTV == null) {
        break missingId;
      }

      // promoLay, promoText and promoValue are three separate lookups; a tree missing any one of
      // them yields no binding at all.
      id = R.id.promoLay;
      LinearLayout promoLay = ViewBindings.findChildViewById(rootView, id);
      if (promoLay == null) {
        break missingId;
      }

      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.promoValue;
      TextView promoValue = ViewBindings.findChildViewById(rootView, id);
      if (promoValue == null) {
        break missingId;
      }

      id = R.id.storeNameTV;
      TextView storeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTV == null) {
        break missingId;
      }

      id = R.id.subTotalTV;
      TextView subTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTV == null) {
        break missingId;
      }

      id = R.id.taxPriceTV;
      TextView taxPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceTV == null) {
        break missingId;
      }

      // taxTV is distinct from taxPriceTV above, and both are checked.
      id = R.id.taxTV;
      TextView taxTV = ViewBindings.findChildViewById(rootView, id);
      if (taxTV == null) {
        break missingId;
      }

      // This is the last lookup; reaching the next statement means all thirty-five views were
      // found.
      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a root of another type with all children
      // present throws ClassCastException here.
      return new OrderAcceptReceiptBinding((ScrollView) rootView, currencyTV, customerAddressTV,
          customerNameTV, decliveryCostLay, decliveryTipLay, deliveryCostTV, deliveryRL,
          deliveryTime, deliveryTimeTV, deliveryTipTV, emailTV, extraItemTV, itemPriceTV,
          itemQuantityTV, itemTitleTV, leaveOutTV, linearLayout, notesTV, orderDateTV, orderItemLl,
          orderNoTv, orderNumberTV, paymentStatusTV, phoneNumberTV, pickupRL, pickupTime,
          pickupTimeTV, promoLay, promoText, promoValue, storeNameTV, subTotalTV, taxPriceTV, taxTV,
          totalAmountTV);
    }
    // For example, a tree lacking both currencyTV and totalAmountTV reports only currencyTV,
    // because its id was tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
