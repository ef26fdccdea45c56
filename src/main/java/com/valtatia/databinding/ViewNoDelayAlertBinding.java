/*
 * Binds the view_no_delay_alert layout, a CardView root holding a message TextView and a single
 * yes-button TextView. Either inflate method inflates the layout and calls bind. bind finds both
 * children by id and throws a NullPointerException naming the first missing one, so a returned
 * binding always holds both views.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

public final class ViewNoDelayAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final TextView textMessage;

  private ViewNoDelayAlertBinding(@NonNull CardView rootView, @NonNull TextView buttonYes,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonYes = buttonYes;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDelayAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDelayAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; attaching happens below, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_delay_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDelayAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A null lookup breaks out with id set to the failing view's id. buttonYes is checked before
    // textMessage, so it is the one reported when both are absent.
    missingId: {
      id = R.id.buttonYes;
      TextView buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a CardView.
      return new ViewNoDelayAlertBinding((CardView) rootView, buttonYes, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
