/*
 * Binds the nine views of the receipt_order_item_row layout: eight TextViews found by id under a
 * LinearLayout root, plus orderItemLL, which is that root itself. Either inflate method inflates
 * the layout and delegates to bind. bind does every lookup and throws a NullPointerException
 * naming the first id it cannot find. Renaming an id or changing the root's type in the layout
 * breaks bind at run time.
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

public final class ReceiptOrderItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsTV;

  @NonNull
  public final TextView extraItemTV;

  @NonNull
  public final TextView itemCurrencyTV;

  @NonNull
  public final TextView itemPriceTV;

  @NonNull
  public final TextView itemQuantityTV;

  @NonNull
  public final TextView itemTitleTV;

  @NonNull
  public final LinearLayout orderItemLL;

  @NonNull
  public final TextView taxCurrencyTV;

  @NonNull
  public final TextView taxPriceTV;

  private ReceiptOrderItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView commentsTV,
      @NonNull TextView extraItemTV, @NonNull TextView itemCurrencyTV, @NonNull TextView itemPriceTV,
      @NonNull TextView itemQuantityTV, @NonNull TextView itemTitleTV,
      @NonNull LinearLayout orderItemLL, @NonNull TextView taxCurrencyTV,
      @NonNull TextView taxPriceTV) {
    this.rootView = rootView;
    this.commentsTV = commentsTV;
    this.extraItemTV = extraItemTV;
    this.itemCurrencyTV = itemCurrencyTV;
    this.itemPriceTV = itemPriceTV;
    this.itemQuantityTV = itemQuantityTV;
    this.itemTitleTV = itemTitleTV;
    this.orderItemLL = orderItemLL;
    this.taxCurrencyTV = taxCurrencyTV;
    this.taxPriceTV = taxPriceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptOrderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container LayoutParams; pass a parent through the
    // other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptOrderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to compute LayoutParams, then attaches by hand if asked;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.receipt_order_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptOrderItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Each null lookup breaks out of this block with id set to the failing id, so the exception
    // below can name it; if all lookups succeed, the return inside the block is reached.
    missingId: {
      id = R.id.commentsTV;
      TextView commentsTV = ViewBindings.findChildViewById(rootView, id);
      if (commentsTV == null) {
        break missingId;
      }

      id = R.id.extraItemTV;
      TextView extraItemTV = ViewBindings.findChildViewById(rootView, id);
      if (extraItemTV == null) {
        break missingId;
      }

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

      // The root doubles as orderItemLL, so there is no lookup and id is not updated. A root that
      // is not a LinearLayout fails here with ClassCastException, before the two tax views are
      // searched.
      LinearLayout orderItemLL = (LinearLayout) rootView;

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

      return new ReceiptOrderItemRowBinding((LinearLayout) rootView, commentsTV, extraItemTV,
          itemCurrencyTV, itemPriceTV, itemQuantityTV, itemTitleTV, orderItemLL, taxCurrencyTV,
          taxPriceTV);
    }
    // Converts the failing numeric id to its resource name, for example the package:id/name form,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
