/*
 * Gives typed, ready-made references to the views of the item_view_orders layout so callers can
 * read them as fields instead of looking each one up. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up all 31 child views by id and passes them, with the root cast to
 * FrameLayout, to the private constructor. An instance exists only when every lookup succeeded, so
 * no field is ever null. The binding keeps references to the views and changes none of them.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valtatia.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The fields are public
 * and final so callers read the views directly. The private constructor means instances come only
 * from bind.
 */
public final class ItemViewOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type narrows the
   * interface's View so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four action buttons are held as MaterialButton, so MaterialButton setters are available on
   * them without a cast.
   */
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonComplete;

  @NonNull
  public final MaterialButton buttonPickup;

  @NonNull
  public final MaterialButton buttonReady;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final CardView card;

  /**
   * The four divider fields are typed as plain View, so only View methods such as setVisibility
   * are reachable on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerRiderInfo;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final RelativeLayout layoutOrderType;

  @NonNull
  public final ConstraintLayout layoutRiderInfo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final CardView llCard;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final ConstraintLayout orderLL;

  /**
   * Only the reference is stored; nothing in this binding sets an adapter or layout manager on it.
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
  public final TextView textOrderDescription;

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

  /**
   * Held as an ImageView, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView txtPrint;

  @NonNull
  public final View viewStripOrder;

  /**
   * Stores each argument unchanged and does no null checks of its own; it relies on bind having
   * rejected every missing view before calling it.
   */
  private ItemViewOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonComplete,
      @NonNull MaterialButton buttonPickup, @NonNull MaterialButton buttonReady,
      @NonNull ConstraintLayout buttons, @NonNull CardView card, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull View dividerRiderInfo, @NonNull View dividerTop,
      @NonNull ImageView imageOrder, @NonNull RelativeLayout layoutOrderType,
      @NonNull ConstraintLayout layoutRiderInfo, @NonNull LinearLayout llAddress,
      @NonNull CardView llCard, @NonNull LinearLayout llOrder, @NonNull ConstraintLayout orderLL,
      @NonNull RecyclerView recyclerIngredients, @NonNull TextView textCustomerAddress,
      @NonNull TextView textCustomerName, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView textOrderDescription, @NonNull TextView textOrderFrom,
      @NonNull TextView textOrderNo, @NonNull TextView textOrderTime,
      @NonNull TextView textOutSide, @NonNull TextView textPhoneNumber,
      @NonNull TextView textPreOrder, @NonNull ImageView txtPrint, @NonNull View viewStripOrder) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonComplete = buttonComplete;
    this.buttonPickup = buttonPickup;
    this.buttonReady = buttonReady;
    this.buttons = buttons;
    this.card = card;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerRiderInfo = dividerRiderInfo;
    this.dividerTop = dividerTop;
    this.imageOrder = imageOrder;
    this.layoutOrderType = layoutOrderType;
    this.layoutRiderInfo = layoutRiderInfo;
    this.llAddress = llAddress;
    this.llCard = llCard;
    this.llOrder = llOrder;
    this.orderLL = orderLL;
    this.recyclerIngredients = recyclerIngredients;
    this.textCustomerAddress = textCustomerAddress;
    this.textCustomerName = textCustomerName;
    this.textDate = textDate;
    this.textName = textName;
    this.textOrderDescription = textOrderDescription;
    this.textOrderFrom = textOrderFrom;
    this.textOrderNo = textOrderNo;
    this.textOrderTime = textOrderTime;
    this.textOutSide = textOutSide;
    this.textPhoneNumber = textPhoneNumber;
    this.textPreOrder = textPreOrder;
    this.txtPrint = txtPrint;
    this.viewStripOrder = viewStripOrder;
  }

  /**
   * Returns the FrameLayout that bind received, which after inflate is the layout's top view even
   * when it was added to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither sized against a container nor attached
   * to one.
   */
  @NonNull
  public static ItemViewOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemViewOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters match the container, but attachToRoot
    // is false because inflating with true returns the parent rather than the layout's root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_view_orders, parent, false);
    // Attaching by hand keeps the inflated root in hand. addView runs before bind, so if a view is
    // missing the root is already in the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, a FrameLayout, whether it was just inflated or
   * inflated elsewhere. Lookups run in field order and stop at the first missing id.
   */
  @NonNull
  public static ItemViewOrdersBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so at a break id still names the missing view. For
    // example, if buttonCancel is found and buttonComplete is null, id is R.id.buttonComplete, the
    // remaining 29 lookups and the return are skipped, and the error names buttonComplete.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById yields null when no view under rootView has the id. The result is
      // assigned to the declared type, so a view with this id but another class throws
      // ClassCastException here instead of reaching the null check.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonComplete;
      MaterialButton buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.buttonPickup;
      MaterialButton buttonPickup = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickup == null) {
        break missingId;
      }

      id = R.id.buttonReady;
      MaterialButton buttonReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonReady == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerRiderInfo;
      View dividerRiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerRiderInfo == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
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

      id = R.id.layoutRiderInfo;
      ConstraintLayout layoutRiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRiderInfo == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCard;
      CardView llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.orderLL;
      ConstraintLayout orderLL = ViewBindings.findChildViewById(rootView, id);
      if (orderLL == null) {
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

      id = R.id.textOrderDescription;
      TextView textOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDescription == null) {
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

      id = R.id.txtPrint;
      ImageView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.viewStripOrder;
      View viewStripOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewStripOrder == null) {
        break missingId;
      }

      // The root is cast only after all 31 children were found, so a root of another type passes
      // every lookup and then fails here with ClassCastException, not NullPointerException.
      return new ItemViewOrdersBinding((FrameLayout) rootView, buttonCancel, buttonComplete,
          buttonPickup, buttonReady, buttons, card, divider, dividerBottom, dividerRiderInfo,
          dividerTop, imageOrder, layoutOrderType, layoutRiderInfo, llAddress, llCard, llOrder,
          orderLL, recyclerIngredients, textCustomerAddress, textCustomerName, textDate, textName,
          textOrderDescription, textOrderFrom, textOrderNo, textOrderTime, textOutSide,
          textPhoneNumber, textPreOrder, txtPrint, viewStripOrder);
    }
    // The name is resolved only on the failure path. It reads as package:id/entry, for example
    // "com.valtatia:id/buttonCancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends in this NullPointerException. Because the checks stop at the first
    // missing view, a layout missing several views reports only one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
