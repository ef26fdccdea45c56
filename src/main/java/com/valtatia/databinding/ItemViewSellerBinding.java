/*
 * Gives typed references to the three child views of the item_view_seller layout, whose root is a
 * CardView. inflate inflates the layout, optionally attaches it, and passes the root to bind,
 * which finds each child by id. Any missing child makes bind throw NullPointerException naming
 * that child's id.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;
import com.valtatia.fonts.MontSerratBoldTextView;

public final class ItemViewSellerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView: the root comes from getRoot, while this inner one is looked up by its own
   * id.
   */
  @NonNull
  public final CardView cardSellerImage;

  @NonNull
  public final ImageView imageEmployee;

  /**
   * The lookup assigns this app type, so a view with this id of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MontSerratBoldTextView textNameEmployee;

  private ItemViewSellerBinding(@NonNull CardView rootView, @NonNull CardView cardSellerImage,
      @NonNull ImageView imageEmployee, @NonNull MontSerratBoldTextView textNameEmployee) {
    this.rootView = rootView;
    this.cardSellerImage = cardSellerImage;
    this.imageEmployee = imageEmployee;
    this.textNameEmployee = textNameEmployee;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's CardView root; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_view_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSellerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // If cardSellerImage is found and imageEmployee is null, id is R.id.imageEmployee, the
    // textNameEmployee lookup is skipped, and the error names imageEmployee.
    missingId: {
      id = R.id.cardSellerImage;
      CardView cardSellerImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSellerImage == null) {
        break missingId;
      }

      id = R.id.imageEmployee;
      ImageView imageEmployee = ViewBindings.findChildViewById(rootView, id);
      if (imageEmployee == null) {
        break missingId;
      }

      id = R.id.textNameEmployee;
      MontSerratBoldTextView textNameEmployee = ViewBindings.findChildViewById(rootView, id);
      if (textNameEmployee == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three children were found; a root of another
      // type throws ClassCastException here.
      return new ItemViewSellerBinding((CardView) rootView, cardSellerImage, imageEmployee,
          textNameEmployee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
