/*
 * Binds order_id_view, a layout whose root is itself a TextView, so the only exposed view,
 * textOrderId, is that same root object; no child lookups happen, and bind can't fail on a missing
 * id.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtatia.R;

public final class OrderIdViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textOrderId;

  private OrderIdViewBinding(@NonNull TextView rootView, @NonNull TextView textOrderId) {
    this.rootView = rootView;
    this.textOrderId = textOrderId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderIdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderIdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_id_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderIdViewBinding bind(@NonNull View rootView) {
    // With no child id to name, this check takes the place of the missing-view error, and a null
    // root fails here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast as the next line; a root that isn't a TextView throws ClassCastException.
    TextView textOrderId = (TextView) rootView;

    return new OrderIdViewBinding((TextView) rootView, textOrderId);
  }
}
