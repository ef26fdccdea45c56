/*
 * Binds the item_view_delay layout to typed fields: a LinearLayout root holding a delay edit
 * field, a close image and two labels. inflate creates the tree and hands its root to bind. bind
 * resolves four children by id in order and throws, naming the first one missing. The root itself
 * is exposed twice, through getRoot and llMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;
import com.valtatia.fonts.MontSerratMediumEditText;

public final class ItemViewDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratMediumEditText editDelayTime;

  @NonNull
  public final ImageView imgClose;

  /**
   * An alias of rootView, not a separate child, so changes made through llMain affect the root
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView textDelay;

  @NonNull
  public final TextView txtMin;

  private ItemViewDelayBinding(@NonNull LinearLayout rootView,
      @NonNull MontSerratMediumEditText editDelayTime, @NonNull ImageView imgClose,
      @NonNull LinearLayout llMain, @NonNull TextView textDelay, @NonNull TextView txtMin) {
    this.rootView = rootView;
    this.editDelayTime = editDelayTime;
    this.imgClose = imgClose;
    this.llMain = llMain;
    this.textDelay = textDelay;
    this.txtMin = txtMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always gets the inflated LinearLayout. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_view_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDelayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editDelayTime;
      MontSerratMediumEditText editDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (editDelayTime == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Casts the root itself between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after editDelayTime and imgClose were already found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.textDelay;
      TextView textDelay = ViewBindings.findChildViewById(rootView, id);
      if (textDelay == null) {
        break missingId;
      }

      id = R.id.txtMin;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      return new ItemViewDelayBinding((LinearLayout) rootView, editDelayTime, imgClose, llMain,
          textDelay, txtMin);
    }
    // id names the last lookup attempted; for example, it is R.id.txtMin when only the final view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
