/*
 * Binds the marker_info_window layout, whose root is a CardView, to final fields for a close
 * image, a rounded image, five text views and two LinearLayouts. inflate builds the layout and
 * hands its root to bind, which looks up each child id in declared order and throws on the first
 * missing one, naming it. detailCardView has no lookup of its own: it and the private rootView
 * both refer to the root card.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valtatia.R;

public final class MarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeInfoWindow;

  @NonNull
  public final CardView detailCardView;

  @NonNull
  public final TextView driverAddressTV;

  @NonNull
  public final LinearLayout driverDetailLL;

  @NonNull
  public final RoundedImageView driverIV;

  @NonNull
  public final TextView driverNameTV;

  @NonNull
  public final LinearLayout driverStatusLL;

  @NonNull
  public final TextView driverStatusTV;

  @NonNull
  public final TextView emailAddressTV;

  @NonNull
  public final TextView phoneNumberTV;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private MarkerInfoWindowBinding(@NonNull CardView rootView, @NonNull ImageView closeInfoWindow,
      @NonNull CardView detailCardView, @NonNull TextView driverAddressTV,
      @NonNull LinearLayout driverDetailLL, @NonNull RoundedImageView driverIV,
      @NonNull TextView driverNameTV, @NonNull LinearLayout driverStatusLL,
      @NonNull TextView driverStatusTV, @NonNull TextView emailAddressTV,
      @NonNull TextView phoneNumberTV) {
    this.rootView = rootView;
    this.closeInfoWindow = closeInfoWindow;
    this.detailCardView = detailCardView;
    this.driverAddressTV = driverAddressTV;
    this.driverDetailLL = driverDetailLL;
    this.driverIV = driverIV;
    this.driverNameTV = driverNameTV;
    this.driverStatusLL = driverStatusLL;
    this.driverStatusTV = driverStatusTV;
    this.emailAddressTV = emailAddressTV;
    this.phoneNumberTV = phoneNumberTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same object as detailCardView.
    return rootView;
  }

  @NonNull
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the card itself, not the parent, for bind to
    // search; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.marker_info_window, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerInfoWindowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.closeInfoWindow;
      // closeInfoWindow is checked before the root cast below, so a missing close image is
      // reported even when the root isn't a CardView.
      ImageView closeInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (closeInfoWindow == null) {
        break missingId;
      }

      // The root doubles as detailCardView, so no id is checked for it; a root that isn't a
      // CardView throws ClassCastException here.
      CardView detailCardView = (CardView) rootView;

      id = R.id.driverAddressTV;
      TextView driverAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (driverAddressTV == null) {
        break missingId;
      }

      id = R.id.driverDetailLL;
      LinearLayout driverDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailLL == null) {
        break missingId;
      }

      id = R.id.driverIV;
      // The lookup is typed by its assignment, so a view with this id that isn't a
      // RoundedImageView throws ClassCastException rather than the missing-view error.
      RoundedImageView driverIV = ViewBindings.findChildViewById(rootView, id);
      if (driverIV == null) {
        break missingId;
      }

      id = R.id.driverNameTV;
      TextView driverNameTV = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTV == null) {
        break missingId;
      }

      id = R.id.driverStatusLL;
      LinearLayout driverStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusLL == null) {
        break missingId;
      }

      id = R.id.driverStatusTV;
      TextView driverStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusTV == null) {
        break missingId;
      }

      id = R.id.emailAddressTV;
      TextView emailAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTV == null) {
        break missingId;
      }

      id = R.id.phoneNumberTV;
      TextView phoneNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTV == null) {
        break missingId;
      }

      return new MarkerInfoWindowBinding((CardView) rootView, closeInfoWindow, detailCardView,
          driverAddressTV, driverDetailLL, driverIV, driverNameTV, driverStatusLL, driverStatusTV,
          emailAddressTV, phoneNumberTV);
    }
    // With driverIV missing, for example, id still holds R.id.driverIV, and the message ends with
    // its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
