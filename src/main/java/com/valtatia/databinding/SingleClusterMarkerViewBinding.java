/*
 * Wraps the single_cluster_marker_view layout, a FrameLayout root that holds one TextView found by
 * id. Both inflate methods inflate the layout and pass it to bind. bind returns a binding only
 * when that TextView is present; otherwise it throws a NullPointerException that names the missing
 * id.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

public final class SingleClusterMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView singleClusterMarkerSizeTextView;

  private SingleClusterMarkerViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView singleClusterMarkerSizeTextView) {
    this.rootView = rootView;
    this.singleClusterMarkerSizeTextView = singleClusterMarkerSizeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleClusterMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleClusterMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is added to it below when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.single_cluster_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleClusterMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // With a single lookup, the block either returns a binding or breaks with id still set to the
    // size text view's id, which the exception then names.
    missingId: {
      id = R.id.singleClusterMarkerSizeTextView;
      TextView singleClusterMarkerSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleClusterMarkerSizeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new SingleClusterMarkerViewBinding((FrameLayout) rootView,
          singleClusterMarkerSizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
