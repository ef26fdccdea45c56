/*
 * Wraps the login_activity layout, whose root is a RelativeLayout, and keeps final references to
 * seven of its children so callers don't repeat view lookups. An instance comes either from
 * inflate, which builds the layout and passes the new root to bind, or from bind alone when the
 * view tree already exists. bind resolves each child id in declared order, stops at the first one
 * that is absent and reports it, so a constructed instance holds only non-null views.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;
import com.valtatia.R;
import com.valtatia.fonts.MontSerratBoldTextView;
import com.valtatia.fonts.MontSerratRegularTextView;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnSwitchSeller;

  @NonNull
  public final RelativeLayout cardSwitchSeller;

  @NonNull
  public final MontSerratBoldTextView enterPinText;

  @NonNull
  public final Button loginBut;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SquarePinField pinField;

  @NonNull
  public final MontSerratRegularTextView pinHead;

  /**
   * Private, so every instance passes through bind and its null checks.
   */
  private LoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MontSerratBoldTextView btnSwitchSeller, @NonNull RelativeLayout cardSwitchSeller,
      @NonNull MontSerratBoldTextView enterPinText, @NonNull Button loginBut,
      @NonNull ImageView logo, @NonNull SquarePinField pinField,
      @NonNull MontSerratRegularTextView pinHead) {
    this.rootView = rootView;
    this.btnSwitchSeller = btnSwitchSeller;
    this.cardSwitchSeller = cardSwitchSeller;
    this.enterPinText = enterPinText;
    this.loginBut = loginBut;
    this.logo = logo;
    this.pinField = pinField;
    this.pinHead = pinHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller must attach it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would search the wrong view. Passing parent still gives the
    // root matching layout params.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnSwitchSeller;
      // Looks only below rootView, never at rootView itself.
      MontSerratBoldTextView btnSwitchSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchSeller == null) {
        break missingId;
      }

      id = R.id.cardSwitchSeller;
      RelativeLayout cardSwitchSeller = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitchSeller == null) {
        break missingId;
      }

      id = R.id.enterPinText;
      MontSerratBoldTextView enterPinText = ViewBindings.findChildViewById(rootView, id);
      if (enterPinText == null) {
        break missingId;
      }

      id = R.id.loginBut;
      Button loginBut = ViewBindings.findChildViewById(rootView, id);
      if (loginBut == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pinField;
      SquarePinField pinField = ViewBindings.findChildViewById(rootView, id);
      if (pinField == null) {
        break missingId;
      }

      id = R.id.pinHead;
      MontSerratRegularTextView pinHead = ViewBindings.findChildViewById(rootView, id);
      if (pinHead == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new LoginActivityBinding((RelativeLayout) rootView, btnSwitchSeller,
          cardSwitchSeller, enterPinText, loginBut, logo, pinField, pinHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
