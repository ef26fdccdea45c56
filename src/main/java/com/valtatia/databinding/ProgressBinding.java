/*
 * Binds the progress layout, whose root is a CardView with no children referenced, so the binding
 * only hands back that root through getRoot.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valtatia.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ProgressBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // No child lookup dereferences the root, so this check is what rejects null before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a CardView throws ClassCastException here.
    return new ProgressBinding((CardView) rootView);
  }
}
