/*
 * Gives typed references to the eight child views of the item_view_riders layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds each child by id, casts the
 * root to ConstraintLayout, and builds the binding through the private constructor. If any child
 * is missing, it throws instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valtatia.R;

public final class ItemViewRidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageCircle and imageRiderStatus are held as RoundedImageView, so that library's rounding
   * setters work on them without a cast. imageRider is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imageCircle;

  /**
   * Held as a RelativeLayout, a container rather than an image view.
   */
  @NonNull
  public final RelativeLayout imageDetail;

  @NonNull
  public final ImageView imageRider;

  @NonNull
  public final RoundedImageView imageRiderStatus;

  @NonNull
  public final TextView textRiderDelivery;

  @NonNull
  public final TextView textRiderDistance;

  @NonNull
  public final TextView textRiderName;

  @NonNull
  public final TextView textRiderStatus;

  /**
   * Only bind calls this, after every view has been found, so each stored field is non-null.
   */
  private ItemViewRidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageCircle, @NonNull RelativeLayout imageDetail,
      @NonNull ImageView imageRider, @NonNull RoundedImageView imageRiderStatus,
      @NonNull TextView textRiderDelivery, @NonNull TextView textRiderDistance,
      @NonNull TextView textRiderName, @NonNull TextView textRiderStatus) {
    this.rootView = rootView;
    this.imageCircle = imageCircle;
    this.imageDetail = imageDetail;
    this.imageRider = imageRider;
    this.imageRiderStatus = imageRiderStatus;
    this.textRiderDelivery = textRiderDelivery;
    this.textRiderDistance = textRiderDistance;
    this.textRiderName = textRiderName;
    this.textRiderStatus = textRiderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; attaching
    // happens next by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_view_riders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRidersBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // If imageCircle and imageDetail are found but imageRider is null, id is R.id.imageRider, the
    // remaining five lookups are skipped, and the error names imageRider.
    missingId: {
      id = R.id.imageCircle;
      RoundedImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.imageDetail;
      RelativeLayout imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.imageRider;
      ImageView imageRider = ViewBindings.findChildViewById(rootView, id);
      if (imageRider == null) {
        break missingId;
      }

      id = R.id.imageRiderStatus;
      RoundedImageView imageRiderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageRiderStatus == null) {
        break missingId;
      }

      id = R.id.textRiderDelivery;
      TextView textRiderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textRiderDelivery == null) {
        break missingId;
      }

      id = R.id.textRiderDistance;
      TextView textRiderDistance = ViewBindings.findChildViewById(rootView, id);
      if (textRiderDistance == null) {
        break missingId;
      }

      id = R.id.textRiderName;
      TextView textRiderName = ViewBindings.findChildViewById(rootView, id);
      if (textRiderName == null) {
        break missingId;
      }

      id = R.id.textRiderStatus;
      TextView textRiderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRiderStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all eight lookups and then throws
      // ClassCastException here.
      return new ItemViewRidersBinding((ConstraintLayout) rootView, imageCircle, imageDetail,
          imageRider, imageRiderStatus, textRiderDelivery, textRiderDistance, textRiderName,
          textRiderStatus);
    }
    // Reached only after a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
