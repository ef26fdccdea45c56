/*
 * Gives typed access to the views of the dialog_company layout, whose root is a LinearLayout.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves four child views by ID and throws with the missing view's resource name if any is
 * absent. Each instance only holds these references.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;
import com.valtatia.fonts.MontSerratMediumEditText;

public final class DialogCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final MontSerratMediumEditText editCompanyCode;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgSubmit;

  /**
   * The same object as the private root, cast in bind and exposed as a public field next to the
   * child views.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogCompanyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMain,
      @NonNull MontSerratMediumEditText editCompanyCode, @NonNull ImageView imageLogo,
      @NonNull ImageView imgSubmit, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.editCompanyCode = editCompanyCode;
    this.imageLogo = imageLogo;
    this.imgSubmit = imgSubmit;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent for the root's
    // layout parameters without adding it; the adding happens separately below.
    View root = inflater.inflate(R.layout.dialog_company, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves behind the ID of the view that was not
      // found, for the message below.
      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.editCompanyCode;
      MontSerratMediumEditText editCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyCode == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imgSubmit;
      ImageView imgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmit == null) {
        break missingId;
      }

      // Not a lookup but the root itself; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogCompanyBinding((LinearLayout) rootView, cardMain, editCompanyCode,
          imageLogo, imgSubmit, rootLayout);
    }
    // For example, if imgSubmit is absent, id still holds R.id.imgSubmit and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
