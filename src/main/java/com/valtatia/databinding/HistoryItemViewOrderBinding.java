/*
 * Binds the history_item_view_order layout to typed fields: a CardView root holding an order's
 * header, customer details, an ingredient list, price rows and a complete button. inflate builds
 * the tree and passes the root to bind. bind looks up 23 children by id in declaration order and
 * returns a binding only when every one is found. The first missing id stops the search and raises
 * an exception naming it. The binding holds references only and sets no text, listeners or
 * adapters, so callers fill the views after binding.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valtatia.R;

public final class HistoryItemViewOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CardView, so callers get the card without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonComplete;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final RelativeLayout layoutOrderType;

  /**
   * Only the RecyclerView itself is bound; no layout manager or adapter is set here. The holder of
   * the binding must supply both before any ingredients can appear.
   */
  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final TextView textCustomerAddress;

  @NonNull
  public final TextView textCustomerName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOrderFrom;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textOutSide;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textPreOrder;

  @NonNull
  public final TextView textSubTotal;

  @NonNull
  public final TextView textSubTotalValue;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalValue;

  @NonNull
  public final TextView textVat;

  @NonNull
  public final TextView textVatValue;

  @NonNull
  public final View viewStripOrder;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private HistoryItemViewOrderBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonComplete, @NonNull View divider, @NonNull View divider2,
      @NonNull ImageView imageOrder, @NonNull RelativeLayout layoutOrderType,
      @NonNull RecyclerView recyclerIngredients, @NonNull TextView textCustomerAddress,
      @NonNull TextView textCustomerName, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView textOrderFrom, @NonNull TextView textOrderNo,
      @NonNull TextView textOrderTime, @NonNull TextView textOutSide,
      @NonNull TextView textPhoneNumber, @NonNull TextView textPreOrder,
      @NonNull TextView textSubTotal, @NonNull TextView textSubTotalValue,
      @NonNull TextView textTotal, @NonNull TextView textTotalValue, @NonNull TextView textVat,
      @NonNull TextView textVatValue, @NonNull View viewStripOrder) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageOrder = imageOrder;
    this.layoutOrderType = layoutOrderType;
    this.recyclerIngredients = recyclerIngredients;
    this.textCustomerAddress = textCustomerAddress;
    this.textCustomerName = textCustomerName;
    this.textDate = textDate;
    this.textName = textName;
    this.textOrderFrom = textOrderFrom;
    this.textOrderNo = textOrderNo;
    this.textOrderTime = textOrderTime;
    this.textOutSide = textOutSide;
    this.textPhoneNumber = textPhoneNumber;
    this.textPreOrder = textPreOrder;
    this.textSubTotal = textSubTotal;
    this.textSubTotalValue = textSubTotalValue;
    this.textTotal = textTotal;
    this.textTotalValue = textTotalValue;
    this.textVat = textVat;
    this.textVatValue = textVatValue;
    this.viewStripOrder = viewStripOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's root layout params from the XML are not resolved. Passing the
    // parent with attachToParent false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView below, so bind always
    // receives the card itself. With attachToParent true and a null parent, the call throws at
    // addView.
    View root = inflater.inflate(R.layout.history_item_view_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemViewOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the id
    // of the lookup that failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception.
    // The return inside the block is the only success path.
    missingId: {
      id = R.id.buttonComplete;
      // The generic lookup casts to the declared type at this assignment. A view with this id but
      // a different class throws ClassCastException instead of breaking.
      MaterialButton buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      ImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.layoutOrderType;
      RelativeLayout layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) {
        break missingId;
      }

      id = R.id.recyclerIngredients;
      RecyclerView recyclerIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIngredients == null) {
        break missingId;
      }

      id = R.id.textCustomerAddress;
      TextView textCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerAddress == null) {
        break missingId;
      }

      id = R.id.textCustomerName;
      TextView textCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerName == null) {
        break missingId;
      }

      // Lookups run in this fixed order. For example, if both textDate and textVat were absent,
      // the error would name textDate, since its check comes first.
      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOrderFrom;
      TextView textOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (textOrderFrom == null) {
        break missingId;
      }

      id = R.id.textOrderNo;
      TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.textOrderTime;
      TextView textOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTime == null) {
        break missingId;
      }

      id = R.id.textOutSide;
      TextView textOutSide = ViewBindings.findChildViewById(rootView, id);
      if (textOutSide == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textPreOrder;
      TextView textPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (textPreOrder == null) {
        break missingId;
      }

      id = R.id.textSubTotal;
      TextView textSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotal == null) {
        break missingId;
      }

      id = R.id.textSubTotalValue;
      TextView textSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotalValue == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textTotalValue;
      TextView textTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalValue == null) {
        break missingId;
      }

      id = R.id.textVat;
      TextView textVat = ViewBindings.findChildViewById(rootView, id);
      if (textVat == null) {
        break missingId;
      }

      id = R.id.textVatValue;
      TextView textVatValue = ViewBindings.findChildViewById(rootView, id);
      if (textVatValue == null) {
        break missingId;
      }

      id = R.id.viewStripOrder;
      View viewStripOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewStripOrder == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new HistoryItemViewOrderBinding((CardView) rootView, buttonComplete, divider, divider2,
          imageOrder, layoutOrderType, recyclerIngredients, textCustomerAddress, textCustomerName,
          textDate, textName, textOrderFrom, textOrderNo, textOrderTime, textOutSide,
          textPhoneNumber, textPreOrder, textSubTotal, textSubTotalValue, textTotal, textTotalValue,
          textVat, textVatValue, viewStripOrder);
    }
    // Runs only after a break. getResourceName maps the failing id to its package:id/name form, so
    // a missing viewStripOrder yields a message ending in id/viewStripOrder.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported at bind time, so a layout lacking any required id fails here
    // rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
