/*
 * Wraps the activity_login_store layout in one object with a typed, final public field per
 * required view. Each inflate overload builds the tree and passes its root to bind. bind finds the
 * twenty required views by id, binds the llCompany include through DialogCompanyBinding, and only
 * then calls the private constructor. A missing view makes bind throw instead of returning a
 * partial binding, so every field of an instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;
import com.valtatia.fonts.MontSerratBoldButton;
import com.valtatia.fonts.MontSerratBoldTextView;
import com.valtatia.fonts.MontSerratRegularEditText;

public final class ActivityLoginStoreBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to RelativeLayout only after all twenty lookups
   * succeed; a root of another type then throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id name also appears in ActivityLoginPinBinding, but here the lookup is typed as
   * MontSerratBoldTextView, so the view in this layout must be of that class.
   */
  @NonNull
  public final MontSerratBoldTextView btnSwitchSeller;

  @NonNull
  public final CardView cardSwitchSeller;

  @NonNull
  public final MontSerratRegularEditText editEmail;

  @NonNull
  public final MontSerratRegularEditText editEmailDummy;

  @NonNull
  public final MontSerratRegularEditText editPassword;

  @NonNull
  public final MontSerratRegularEditText editPasswordDummy;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final ImageView imageWifiIcon;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final ConstraintLayout layoutBgSecond;

  @NonNull
  public final RelativeLayout layoutNoInternet;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final RelativeLayout layoutUser;

  /**
   * Holds the binding of the included company layout rather than the include's view, so its
   * children are reached through this object.
   */
  @NonNull
  public final DialogCompanyBinding llCompany;

  @NonNull
  public final MontSerratBoldButton loginBtn;

  @NonNull
  public final MontSerratBoldButton loginDummy;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoDummy;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final ImageView viewPasswordIV;

  /**
   * Several arguments share a type (four MontSerratRegularEditText, five ImageView), so only their
   * position ties them to the right field, and bind must keep this order.
   */
  private ActivityLoginStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull MontSerratBoldTextView btnSwitchSeller, @NonNull CardView cardSwitchSeller,
      @NonNull MontSerratRegularEditText editEmail,
      @NonNull MontSerratRegularEditText editEmailDummy,
      @NonNull MontSerratRegularEditText editPassword,
      @NonNull MontSerratRegularEditText editPasswordDummy, @NonNull ImageView icUser,
      @NonNull ImageView imageWifiIcon, @NonNull ConstraintLayout layoutBg,
      @NonNull ConstraintLayout layoutBgSecond, @NonNull RelativeLayout layoutNoInternet,
      @NonNull RelativeLayout layoutPassword, @NonNull RelativeLayout layoutUser,
      @NonNull DialogCompanyBinding llCompany, @NonNull MontSerratBoldButton loginBtn,
      @NonNull MontSerratBoldButton loginDummy, @NonNull ImageView logo,
      @NonNull ImageView logoDummy, @NonNull TextView textNoInternet,
      @NonNull ImageView viewPasswordIV) {
    this.rootView = rootView;
    this.btnSwitchSeller = btnSwitchSeller;
    this.cardSwitchSeller = cardSwitchSeller;
    this.editEmail = editEmail;
    this.editEmailDummy = editEmailDummy;
    this.editPassword = editPassword;
    this.editPasswordDummy = editPasswordDummy;
    this.icUser = icUser;
    this.imageWifiIcon = imageWifiIcon;
    this.layoutBg = layoutBg;
    this.layoutBgSecond = layoutBgSecond;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPassword = layoutPassword;
    this.layoutUser = layoutUser;
    this.llCompany = llCompany;
    this.loginBtn = loginBtn;
    this.loginDummy = loginDummy;
    this.logo = logo;
    this.logoDummy = logoDummy;
    this.textNoInternet = textNoInternet;
    this.viewPasswordIV = viewPasswordIV;
  }

  /**
   * Returns the RelativeLayout root itself rather than a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the returned view is the layout's own
    // root, while parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.activity_login_store, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Attachment has already happened, so a bind failure leaves the view inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree that holds these ids, not only on one made by inflate.
   */
  @NonNull
  public static ActivityLoginStoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // The only normal exit from this block is the return at its end, so code after it runs only
    // after a failed lookup.
    missingId: {
      id = R.id.btnSwitchSeller;
      MontSerratBoldTextView btnSwitchSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchSeller == null) {
        break missingId;
      }

      // Example: with btnSwitchSeller present and cardSwitchSeller absent, control leaves with id
      // = R.id.cardSwitchSeller and the eighteen later lookups are skipped.
      id = R.id.cardSwitchSeller;
      CardView cardSwitchSeller = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitchSeller == null) {
        break missingId;
      }

      id = R.id.editEmail;
      // The result is cast to the assigned type, so a view with this id of a different class
      // throws ClassCastException instead of being reported as missing.
      MontSerratRegularEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editEmailDummy;
      MontSerratRegularEditText editEmailDummy = ViewBindings.findChildViewById(rootView, id);
      if (editEmailDummy == null) {
        break missingId;
      }

      id = R.id.editPassword;
      MontSerratRegularEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPasswordDummy;
      MontSerratRegularEditText editPasswordDummy = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordDummy == null) {
        break missingId;
      }

      id = R.id.icUser;
      ImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.imageWifiIcon;
      ImageView imageWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWifiIcon == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layoutBgSecond;
      ConstraintLayout layoutBgSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgSecond == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      RelativeLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.llCompany;
      // Looked up as a plain View, since only the binding made from it is kept.
      View llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }
      // An exception thrown by the nested bind surfaces here, before loginBtn and the rest are
      // searched for.
      DialogCompanyBinding binding_llCompany = DialogCompanyBinding.bind(llCompany);

      id = R.id.loginBtn;
      MontSerratBoldButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginDummy;
      MontSerratBoldButton loginDummy = ViewBindings.findChildViewById(rootView, id);
      if (loginDummy == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoDummy;
      ImageView logoDummy = ViewBindings.findChildViewById(rootView, id);
      if (logoDummy == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so this last one also reports its own id on failure.
      id = R.id.viewPasswordIV;
      ImageView viewPasswordIV = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordIV == null) {
        break missingId;
      }

      // Runs only when all twenty views were found, keeping every constructor argument non-null.
      return new ActivityLoginStoreBinding((RelativeLayout) rootView, btnSwitchSeller,
          cardSwitchSeller, editEmail, editEmailDummy, editPassword, editPasswordDummy, icUser,
          imageWifiIcon, layoutBg, layoutBgSecond, layoutNoInternet, layoutPassword, layoutUser,
          binding_llCompany, loginBtn, loginDummy, logo, logoDummy, textNoInternet, viewPasswordIV);
    }
    // The id still holds the failed lookup. Its resource name reads like
    // "com.valtatia:id/loginBtn", which makes the message point to the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying the resource name, so callers need
    // no throws clause to use bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
