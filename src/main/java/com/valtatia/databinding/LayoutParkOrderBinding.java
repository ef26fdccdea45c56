/*
 * Binds the views of the layout_park_order layout to typed, non-null fields. The two inflate
 * overloads create the tree and pass its root to bind. bind checks twenty-four child ids in a
 * fixed order, then casts the root to FrameLayout and builds the instance. If any child is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning a partly
 * filled binding.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

/**
 * All fields are final and set only by the private constructor, so each instance refers to exactly
 * one view tree.
 */
public final class LayoutParkOrderBinding implements ViewBinding {
  /**
   * Stored after bind has cast the given view to FrameLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout child bound as a whole; any views inside it that have no field here are not
   * reachable through this binding.
   */
  @NonNull
  public final ConstraintLayout buttons;

  /**
   * divider, dividerBottom and dividerTop are held as plain View, so type-specific calls on them
   * need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView icPhoneSymbol;

  @NonNull
  public final ImageView imageParkOrder;

  @NonNull
  public final ImageView layoutOrderType;

  @NonNull
  public final ConstraintLayout orderLL;

  /**
   * Bound without an adapter or layout manager; the caller must supply both before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView recyclerIngredients;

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
   * Reached only from bind, after all twenty-four lookups have returned views, so no argument is
   * ever null here.
   */
  private LayoutParkOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout buttons, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull ImageView icPhoneSymbol, @NonNull ImageView imageParkOrder,
      @NonNull ImageView layoutOrderType, @NonNull ConstraintLayout orderLL,
      @NonNull RecyclerView recyclerIngredients, @NonNull TextView textCustomerName,
      @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView textOrderDescription, @NonNull TextView textOrderFrom,
      @NonNull TextView textOrderNo, @NonNull TextView textOrderTime,
      @NonNull TextView textPreOrder, @NonNull TextView textSubTotal,
      @NonNull TextView textSubTotalValue, @NonNull TextView textTotal,
      @NonNull TextView textTotalValue, @NonNull TextView textVat, @NonNull TextView textVatValue,
      @NonNull View viewStripOrder) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.icPhoneSymbol = icPhoneSymbol;
    this.imageParkOrder = imageParkOrder;
    this.layoutOrderType = layoutOrderType;
    this.orderLL = orderLL;
    this.recyclerIngredients = recyclerIngredients;
    this.textCustomerName = textCustomerName;
    this.textDate = textDate;
    this.textName = textName;
    this.textOrderDescription = textOrderDescription;
    this.textOrderFrom = textOrderFrom;
    this.textOrderNo = textOrderNo;
    this.textOrderTime = textOrderTime;
    this.textPreOrder = textPreOrder;
    this.textSubTotal = textSubTotal;
    this.textSubTotalValue = textSubTotalValue;
    this.textTotal = textTotal;
    this.textTotalValue = textTotalValue;
    this.textVat = textVat;
    this.textVatValue = textVatValue;
    this.viewStripOrder = viewStripOrder;
  }

  /**
   * Returns the FrameLayout root, which is the view a caller attaches when the binding was not
   * attached during inflation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the returned root is detached and has no layout
   * parameters from a parent.
   */
  @NonNull
  public static LayoutParkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so a parent is required
   * whenever attaching is requested.
   */
  @NonNull
  public static LayoutParkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the new root, not parent. The
    // parent is still passed so the inflater can build layout parameters for it.
    View root = inflater.inflate(R.layout.layout_park_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing-child exception can leave the new view
    // already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a tree created elsewhere, provided its root is a FrameLayout and it contains
   * every required id.
   */
  @NonNull
  public static LayoutParkOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id in "id".
    int id;
    // Each failed lookup breaks out of this block past the return, into the exception code that
    // follows it.
    missingId: {
      // Checking starts with buttons and follows declaration order. If buttons and viewStripOrder
      // are both absent, only buttons is named.
      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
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

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.icPhoneSymbol;
      ImageView icPhoneSymbol = ViewBindings.findChildViewById(rootView, id);
      if (icPhoneSymbol == null) {
        break missingId;
      }

      id = R.id.imageParkOrder;
      ImageView imageParkOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageParkOrder == null) {
        break missingId;
      }

      id = R.id.layoutOrderType;
      ImageView layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) {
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

      // Final lookup; once it passes, every value given to the constructor is non-null.
      id = R.id.viewStripOrder;
      View viewStripOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewStripOrder == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the id checks, so a root of another type gives a
      // ClassCastException, not a missing-view message.
      return new LayoutParkOrderBinding((FrameLayout) rootView, buttons, divider, dividerBottom,
          dividerTop, icPhoneSymbol, imageParkOrder, layoutOrderType, orderLL, recyclerIngredients,
          textCustomerName, textDate, textName, textOrderDescription, textOrderFrom, textOrderNo,
          textOrderTime, textPreOrder, textSubTotal, textSubTotalValue, textTotal, textTotalValue,
          textVat, textVatValue, viewStripOrder);
    }
    // The failing id is turned into its resource name, for example package:id/textDate when
    // textDate is the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked to the caller of bind or inflate; no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
