/*
 * Wraps the activity_login_pin layout in one object whose public final fields hold each required
 * view, already cast to its declared type. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds every view by id under that root, wraps the llCompany include in its
 * own DialogCompanyBinding, and only then calls the private constructor. A missing view makes bind
 * throw, so an instance never exists with an unset field. getRoot returns the same root that bind
 * received.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;
import com.valtatia.R;

/**
 * Instances come only from bind, since the constructor is private, and none of the fields can be
 * reassigned afterwards.
 */
public final class ActivityLoginPinBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast to RelativeLayout. The cast happens only after every
   * child lookup has succeeded, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSwitchSeller;

  @NonNull
  public final CardView cardKeyBoard;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardSwitchSeller;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView enterPinText;

  @NonNull
  public final ImageView imageWifiIcon;

  @NonNull
  public final RelativeLayout layoutNoInternet;

  /**
   * Holds a binding object rather than a view: the included company layout is bound by
   * DialogCompanyBinding.bind, so its child views are reached through this field.
   */
  @NonNull
  public final DialogCompanyBinding llCompany;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SquarePinField pinField;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textZero;

  @NonNull
  public final TextView versionNo;

  @NonNull
  public final ImageView yummyLogo;

  /**
   * The many TextView arguments are told apart only by position, so bind must pass them in exactly
   * this order or fields would silently hold the wrong views.
   */
  private ActivityLoginPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSwitchSeller, @NonNull CardView cardKeyBoard, @NonNull CardView cardMain,
      @NonNull CardView cardSwitchSeller, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView enterPinText, @NonNull ImageView imageWifiIcon,
      @NonNull RelativeLayout layoutNoInternet, @NonNull DialogCompanyBinding llCompany,
      @NonNull ImageView logo, @NonNull SquarePinField pinField, @NonNull ScrollView scroll,
      @NonNull TextView textDelete, @NonNull TextView textEight, @NonNull TextView textFive,
      @NonNull TextView textFour, @NonNull TextView textNine, @NonNull TextView textNoInternet,
      @NonNull TextView textOk, @NonNull TextView textOne, @NonNull TextView textSeven,
      @NonNull TextView textSix, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull TextView textZero, @NonNull TextView versionNo, @NonNull ImageView yummyLogo) {
    this.rootView = rootView;
    this.btnSwitchSeller = btnSwitchSeller;
    this.cardKeyBoard = cardKeyBoard;
    this.cardMain = cardMain;
    this.cardSwitchSeller = cardSwitchSeller;
    this.constraintLayout = constraintLayout;
    this.enterPinText = enterPinText;
    this.imageWifiIcon = imageWifiIcon;
    this.layoutNoInternet = layoutNoInternet;
    this.llCompany = llCompany;
    this.logo = logo;
    this.pinField = pinField;
    this.scroll = scroll;
    this.textDelete = textDelete;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textNoInternet = textNoInternet;
    this.textOk = textOk;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textZero = textZero;
    this.versionNo = versionNo;
    this.yummyLogo = yummyLogo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout's root type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies layout params here,
    // and with true LayoutInflater would return the parent instead of the layout's root, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_login_pin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already in the parent at this point, so if bind throws, the view stays attached.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, not only one produced by inflate above.
   */
  @NonNull
  public static ActivityLoginPinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // The block cannot be left by falling off its end, because its last statement returns;
    // reaching the code after it therefore always means a lookup failed.
    missingId: {
      // findChildViewById is generic over the assigned type, so a view with this id but of another
      // class fails with ClassCastException rather than through the missing-id path.
      id = R.id.btnSwitchSeller;
      TextView btnSwitchSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchSeller == null) {
        break missingId;
      }

      // Example: if btnSwitchSeller is found but cardKeyBoard is not, the break leaves id equal to
      // R.id.cardKeyBoard, and cardMain through yummyLogo are never searched for.
      id = R.id.cardKeyBoard;
      CardView cardKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (cardKeyBoard == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardSwitchSeller;
      CardView cardSwitchSeller = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitchSeller == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.enterPinText;
      TextView enterPinText = ViewBindings.findChildViewById(rootView, id);
      if (enterPinText == null) {
        break missingId;
      }

      id = R.id.imageWifiIcon;
      ImageView imageWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWifiIcon == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      RelativeLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.llCompany;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before logo and the views after
      // it are looked up.
      DialogCompanyBinding binding_llCompany = DialogCompanyBinding.bind(llCompany);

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

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textEight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textNine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.textOk;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textZero;
      TextView textZero = ViewBindings.findChildViewById(rootView, id);
      if (textZero == null) {
        break missingId;
      }

      id = R.id.versionNo;
      TextView versionNo = ViewBindings.findChildViewById(rootView, id);
      if (versionNo == null) {
        break missingId;
      }

      // id is reassigned before each search, so even a failure of this last lookup reports
      // yummyLogo's own id.
      id = R.id.yummyLogo;
      ImageView yummyLogo = ViewBindings.findChildViewById(rootView, id);
      if (yummyLogo == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view, which is what lets every constructor
      // argument be non-null.
      return new ActivityLoginPinBinding((RelativeLayout) rootView, btnSwitchSeller, cardKeyBoard,
          cardMain, cardSwitchSeller, constraintLayout, enterPinText, imageWifiIcon,
          layoutNoInternet, binding_llCompany, logo, pinField, scroll, textDelete, textEight,
          textFive, textFour, textNine, textNoInternet, textOk, textOne, textSeven, textSix,
          textThree, textTwo, textZero, versionNo, yummyLogo);
    }
    // getResourceName gives the package-qualified name, such as "com.valtatia:id/pinField", so
    // the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
