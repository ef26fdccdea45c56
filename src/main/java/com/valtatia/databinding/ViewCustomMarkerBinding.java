/*
 * Wraps the view_custom_marker layout, whose FrameLayout root is also exposed as customMarkerView
 * and contains an ImageView found by id. Both inflate methods inflate the layout and pass the root
 * to bind. bind casts the root, looks up the image, and throws a NullPointerException naming the
 * id if the image is absent.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

public final class ViewCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout customMarkerView;

  @NonNull
  public final ImageView driverLocIV;

  private ViewCustomMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customMarkerView, @NonNull ImageView driverLocIV) {
    this.rootView = rootView;
    this.customMarkerView = customMarkerView;
    this.driverLocIV = driverLocIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for LayoutParams and attaches manually; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // The root itself is the marker container, so it is cast without a lookup and before id is
      // ever set. The compiler accepts this because the only break below comes after id is
      // assigned. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout customMarkerView = (FrameLayout) rootView;

      id = R.id.driverLocIV;
      ImageView driverLocIV = ViewBindings.findChildViewById(rootView, id);
      if (driverLocIV == null) {
        break missingId;
      }

      return new ViewCustomMarkerBinding((FrameLayout) rootView, customMarkerView, driverLocIV);
    }
    // Reached only when driverLocIV was not found, so id always holds that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
