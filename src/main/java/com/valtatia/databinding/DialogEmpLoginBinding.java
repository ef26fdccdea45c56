/*
 * Gives typed access to the views of the dialog_emp_login layout, whose root is a
 * ConstraintLayout, including a SquarePinField and two custom text views. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds seven child
 * views by ID in a fixed order and builds the holder only when all are present. Otherwise it
 * throws a NullPointerException that names the first missing resource.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;
import com.valtatia.R;
import com.valtatia.fonts.MontSerratBoldTextView;
import com.valtatia.fonts.MontSerratRegularTextView;

public final class DialogEmpLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratBoldTextView enterPinText;

  @NonNull
  public final Button loginBut;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as SquarePinField, so the view with this ID must be that class; findChildViewById's
   * result is assigned to this type in bind.
   */
  @NonNull
  public final SquarePinField pinField;

  @NonNull
  public final MontSerratRegularTextView pinHead;

  /**
   * The same object as the private root, produced by casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogEmpLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull MontSerratBoldTextView enterPinText,
      @NonNull Button loginBut, @NonNull ImageView logo, @NonNull SquarePinField pinField,
      @NonNull MontSerratRegularTextView pinHead, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.enterPinText = enterPinText;
    this.loginBut = loginBut;
    this.logo = logo;
    this.pinField = pinField;
    this.pinHead = pinHead;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it below, and only
    // when the flag asks for that.
    View root = inflater.inflate(R.layout.dialog_emp_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmpLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either yields a view or breaks here; the return inside the block is
    // reached only after all seven succeed.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was not found.
      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      // For example, if cardMain through logo are all found but pinField is absent, the break
      // happens with id set to R.id.pinField, and the error path reports that name.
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

      // This cast happens only after every lookup has passed, so a root of the wrong type shows up
      // as ClassCastException rather than as a missing view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogEmpLoginBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
          enterPinText, loginBut, logo, pinField, pinHead, rootLayout);
    }
    // Turns the numeric ID left by the failed step into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
