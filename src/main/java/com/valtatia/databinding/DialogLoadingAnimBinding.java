/*
 * Gives typed access to the views of the dialog_loading_anim layout, whose root is a FrameLayout
 * holding a CardView, a GifView and a ConstraintLayout. inflate creates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind resolves the three children by ID and
 * throws with the missing view's resource name if any is absent.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;
import com.valtatia.R;

public final class DialogLoadingAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardYummyImage;

  @NonNull
  public final GifView gif1;

  @NonNull
  public final ConstraintLayout layoutMain;

  private DialogLoadingAnimBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardYummyImage, @NonNull GifView gif1,
      @NonNull ConstraintLayout layoutMain) {
    this.rootView = rootView;
    this.cardYummyImage = cardYummyImage;
    this.gif1 = gif1;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added to it separately, when the
    // flag is set.
    View root = inflater.inflate(R.layout.dialog_loading_anim, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing view's ID for the message.
      id = R.id.cardYummyImage;
      CardView cardYummyImage = ViewBindings.findChildViewById(rootView, id);
      if (cardYummyImage == null) {
        break missingId;
      }

      id = R.id.gif1;
      GifView gif1 = ViewBindings.findChildViewById(rootView, id);
      if (gif1 == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Unlike the other dialog bindings, this one has no public field for the root, and the
      // FrameLayout cast happens only here, after all three lookups succeed.
      return new DialogLoadingAnimBinding((FrameLayout) rootView, cardYummyImage, gif1,
          layoutMain);
    }
    // For example, if gif1 is absent, id holds R.id.gif1 and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
