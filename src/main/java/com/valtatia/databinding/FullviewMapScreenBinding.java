/*
 * Binds the fullview_map_screen layout to typed fields: a FrameLayout root holding a map view, a
 * title, a separator and a close image. inflate creates the tree and passes its root to bind. bind
 * resolves the four children by id in order and throws, naming the first one that is absent.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.valtatia.R;

public final class FullviewMapScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeDialogIV;

  /**
   * Holds the view with id map_fragment. This class only finds the MapView and calls none of its
   * lifecycle methods; those are left to whoever holds the binding.
   */
  @NonNull
  public final MapView mapFragment;

  @NonNull
  public final TextView trackingTitleTV;

  @NonNull
  public final View viewSeparator;

  private FullviewMapScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeDialogIV,
      @NonNull MapView mapFragment, @NonNull TextView trackingTitleTV, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.closeDialogIV = closeDialogIV;
    this.mapFragment = mapFragment;
    this.trackingTitleTV = trackingTitleTV;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullviewMapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullviewMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens through addView below, so bind receives the
    // inflated root, not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fullview_map_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullviewMapScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeDialogIV;
      ImageView closeDialogIV = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIV == null) {
        break missingId;
      }

      // The layout id is map_fragment, while the field is named mapFragment, so search the layout
      // XML for the id form.
      id = R.id.map_fragment;
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.trackingTitleTV;
      TextView trackingTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (trackingTitleTV == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout, even
      // when all four children were found.
      return new FullviewMapScreenBinding((FrameLayout) rootView, closeDialogIV, mapFragment,
          trackingTitleTV, viewSeparator);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
