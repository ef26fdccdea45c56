/*
 * Binds the views of the dialog_update layout to typed fields, so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves each required child by id in a fixed order. It either returns a fully populated binding
 * or throws on the first id it cannot find. A binding is immutable once built, and every field
 * points into the one inflated tree.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;
import com.valtatia.fonts.MontSerratBoldTextView;
import com.valtatia.fonts.MontSerratRegularTextView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnUpdate;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final RelativeLayout cardUpdate;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is the same object as the root that getRoot returns, because bind casts the root view
   * itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView txt1;

  @NonNull
  public final MontSerratRegularTextView txt2;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnUpdate, @NonNull CardView cardMain,
      @NonNull RelativeLayout cardUpdate, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView txt1, @NonNull MontSerratRegularTextView txt2) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cardMain = cardMain;
    this.cardUpdate = cardUpdate;
    this.constraintLayout = constraintLayout;
    this.imgClose = imgClose;
    this.rootLayout = rootLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not resolved against any
    // container. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so bind
    // receives the inflated layout itself rather than the parent. The parent still supplies layout
    // params. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view in this order, and later views are not checked.
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById is generic and casts at this assignment. A view with this id but another
      // class therefore throws ClassCastException here instead of returning null.
      MontSerratBoldTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardUpdate;
      RelativeLayout cardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cardUpdate == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root itself is exposed as rootLayout. If the inflated root is not a ConstraintLayout,
      // this cast throws ClassCastException before txt1 is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt1;
      MontSerratBoldTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      MontSerratRegularTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new DialogUpdateBinding((ConstraintLayout) rootView, btnUpdate, cardMain, cardUpdate,
          constraintLayout, imgClose, rootLayout, txt1, txt2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so a missing txt2 gives a message ending in id/txt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
