/*
 * Binds the item_view_history layout to typed fields: a LinearLayout root showing one history row
 * with serial number, order number, source, date, time and amount, plus a bottom view. inflate
 * builds the view tree and passes its root to bind. bind resolves eight children by id in a fixed
 * order and returns a binding only when every one is found; otherwise it throws, naming the first
 * absent id. historyLL is found by id lookup rather than taken from the root.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

public final class ItemViewHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through an id lookup like the text views, not by casting the root, so a layout
   * without this id fails in bind.
   */
  @NonNull
  public final LinearLayout historyLL;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textOrderFrom;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textSrNo;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewBottom;

  private ItemViewHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout historyLL,
      @NonNull TextView textAmount, @NonNull TextView textDate, @NonNull TextView textOrderFrom,
      @NonNull TextView textOrderNo, @NonNull TextView textSrNo, @NonNull TextView textTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.historyLL = historyLL;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textOrderFrom = textOrderFrom;
    this.textOrderNo = textOrderNo;
    this.textSrNo = textSrNo;
    this.textTime = textTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so bind gets the row itself. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historyLL;
      LinearLayout historyLL = ViewBindings.findChildViewById(rootView, id);
      if (historyLL == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textOrderFrom;
      TextView textOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (textOrderFrom == null) {
        break missingId;
      }

      id = R.id.textOrderNo;
      TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      // Checks run in field order. If textSrNo and viewBottom were both absent, the message would
      // name textSrNo, because its break comes first.
      id = R.id.textSrNo;
      TextView textSrNo = ViewBindings.findChildViewById(rootView, id);
      if (textSrNo == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass. The root cast still throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemViewHistoryBinding((LinearLayout) rootView, historyLL, textAmount, textDate,
          textOrderFrom, textOrderNo, textSrNo, textTime, viewBottom);
    }
    // getResourceName converts the failing id into package:id/name text, which concat appends to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
