/*
 * Holds direct references to the six TextViews of the receipt_extra_item_row layout, whose root is
 * a LinearLayout. Both inflate methods inflate the layout and hand the result to bind, and bind
 * can also be called on a view that is already inflated. bind looks up every child by id and
 * either returns a binding with all views present or throws before any binding exists. Once built,
 * the binding's references never change.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

public final class ReceiptExtraItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCurrencyTV;

  @NonNull
  public final TextView itemPriceTV;

  @NonNull
  public final TextView itemQuantityTV;

  @NonNull
  public final TextView itemTitleTV;

  @NonNull
  public final TextView taxCurrencyTV;

  @NonNull
  public final TextView taxPriceTV;

  private ReceiptExtraItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCurrencyTV, @NonNull TextView itemPriceTV,
      @NonNull TextView itemQuantityTV, @NonNull TextView itemTitleTV,
      @NonNull TextView taxCurrencyTV, @NonNull TextView taxPriceTV) {
    this.rootView = rootView;
    this.itemCurrencyTV = itemCurrencyTV;
    this.itemPriceTV = itemPriceTV;
    this.itemQuantityTV = itemQuantityTV;
    this.itemTitleTV = itemTitleTV;
    this.taxCurrencyTV = taxCurrencyTV;
    this.taxPriceTV = taxPriceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptExtraItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; use the
    // three-argument form when the row's parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptExtraItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater derives LayoutParams from it
    // without adding the view, and attaching happens in the next step. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.receipt_extra_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptExtraItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Labeled block: each found view falls through to the constructor call, while a null lookup
    // breaks to the code after the block with id still holding the id that failed. Lookups run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.itemCurrencyTV;
      TextView itemCurrencyTV = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrencyTV == null) {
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

      id = R.id.taxCurrencyTV;
      TextView taxCurrencyTV = ViewBindings.findChildViewById(rootView, id);
      if (taxCurrencyTV == null) {
        break missingId;
      }

      id = R.id.taxPriceTV;
      TextView taxPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, as when the
      // root of another layout is bound.
      return new ReceiptExtraItemRowBinding((LinearLayout) rootView, itemCurrencyTV, itemPriceTV,
          itemQuantityTV, itemTitleTV, taxCurrencyTV, taxPriceTV);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
