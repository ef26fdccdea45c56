/*
 * Binds the view_dialog_assign_alert layout: a CardView root holding a message TextView and two
 * TextViews used as the no and yes buttons. Both inflate methods inflate the layout and delegate
 * to bind. bind finds each child by id in order and throws a NullPointerException naming the first
 * one missing. Only a complete binding is ever returned.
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

public final class ViewDialogAssignAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final TextView textMessage;

  private ViewDialogAssignAlertBinding(@NonNull CardView rootView, @NonNull TextView buttonNo,
      @NonNull TextView buttonYes, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogAssignAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogAssignAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach false so LayoutParams come from it, then adds the view only on
    // request; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.view_dialog_assign_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogAssignAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Any lookup that returns null breaks out with id holding that view's id. Lookups go buttonNo,
    // buttonYes, textMessage, so if several views are missing only the earliest is reported.
    missingId: {
      id = R.id.buttonNo;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the bound root is not a CardView.
      return new ViewDialogAssignAlertBinding((CardView) rootView, buttonNo, buttonYes, textMessage);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
