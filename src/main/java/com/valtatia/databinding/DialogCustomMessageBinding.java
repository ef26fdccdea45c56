/*
 * Gives typed access to the views of the dialog_custom_message layout, whose root is a
 * ConstraintLayout. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up five child views by ID, and the first one missing aborts with a
 * NullPointerException that names its resource. Instances hold only these references.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valtatia.R;

public final class DialogCustomMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout layoutButton;

  /**
   * The same object as the private root; bind fills both from one cast of the view it is given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textDialogHeader;

  private DialogCustomMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnYes, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout layoutButton,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textDialogHeader) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.layoutButton = layoutButton;
    this.rootLayout = rootLayout;
    this.textDialogHeader = textDialogHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.dialog_custom_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing view's ID available after a break.
      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // This cast runs before the textDialogHeader lookup, so a root of another type throws
      // ClassCastException even if textDialogHeader would also have been missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDialogHeader;
      TextView textDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textDialogHeader == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same object that was passed
      // in as rootView.
      return new DialogCustomMessageBinding((ConstraintLayout) rootView, btnYes, cardView,
          constraintLayout, layoutButton, rootLayout, textDialogHeader);
    }
    // For example, if textDialogHeader is absent, id still holds R.id.textDialogHeader and its
    // full resource name follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
