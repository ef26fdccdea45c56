/*
 * Binds a layout made only of 21 ConstraintLayout guidelines to typed fields, so callers can read
 * or move them without looking up IDs. A caller either passes a parent to inflate, which adds the
 * layout's views to that parent and then binds against the parent itself, or passes an existing
 * view to bind. bind looks up every guideline in a fixed order and builds the holder only when all
 * of them are found. The first absent guideline ends the search and is reported by resource name
 * in a NullPointerException.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

import java.util.Objects;

public final class CommonLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate this is the caller's parent rather than a view created
   * here.
   */
  private final View rootView;

  /**
   * Each public guideline field is set once by the constructor from bind's lookups and is non-null
   * after construction, because bind throws before constructing if any guideline is missing.
   */
  public final Guideline guidelineBottom10;

  public final Guideline guidelineBottom15;

  public final Guideline guidelineBottom20;

  public final Guideline guidelineOutside10;

  public final Guideline guidelineOutside15;

  public final Guideline guidelineOutside20;

  public final Guideline guidelineOutside25;

  public final Guideline guidelineOutside30;

  public final Guideline guidelineOutside35;

  public final Guideline guidelineOutside40;

  public final Guideline guidelineOutside60;

  public final Guideline guidelineOutside65;

  public final Guideline guidelineOutside70;

  public final Guideline guidelineOutside75;

  public final Guideline guidelineOutside80;

  public final Guideline guidelineOutside85;

  public final Guideline guidelineOutside90;

  public final Guideline guidelineTop10;

  public final Guideline guidelineTop15;

  public final Guideline guidelineTop20;

  public final Guideline guidelineTop30;

  /**
   * Private, so every instance comes from bind, which has already checked all 22 arguments; the
   * constructor only stores them.
   */
  private CommonLayoutBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom10,
      @NonNull Guideline guidelineBottom15, @NonNull Guideline guidelineBottom20,
      @NonNull Guideline guidelineOutside10, @NonNull Guideline guidelineOutside15,
      @NonNull Guideline guidelineOutside20, @NonNull Guideline guidelineOutside25,
      @NonNull Guideline guidelineOutside30, @NonNull Guideline guidelineOutside35,
      @NonNull Guideline guidelineOutside40, @NonNull Guideline guidelineOutside60,
      @NonNull Guideline guidelineOutside65, @NonNull Guideline guidelineOutside70,
      @NonNull Guideline guidelineOutside75, @NonNull Guideline guidelineOutside80,
      @NonNull Guideline guidelineOutside85, @NonNull Guideline guidelineOutside90,
      @NonNull Guideline guidelineTop10, @NonNull Guideline guidelineTop15,
      @NonNull Guideline guidelineTop20, @NonNull Guideline guidelineTop30) {
    this.rootView = rootView;
    this.guidelineBottom10 = guidelineBottom10;
    this.guidelineBottom15 = guidelineBottom15;
    this.guidelineBottom20 = guidelineBottom20;
    this.guidelineOutside10 = guidelineOutside10;
    this.guidelineOutside15 = guidelineOutside15;
    this.guidelineOutside20 = guidelineOutside20;
    this.guidelineOutside25 = guidelineOutside25;
    this.guidelineOutside30 = guidelineOutside30;
    this.guidelineOutside35 = guidelineOutside35;
    this.guidelineOutside40 = guidelineOutside40;
    this.guidelineOutside60 = guidelineOutside60;
    this.guidelineOutside65 = guidelineOutside65;
    this.guidelineOutside70 = guidelineOutside70;
    this.guidelineOutside75 = guidelineOutside75;
    this.guidelineOutside80 = guidelineOutside80;
    this.guidelineOutside85 = guidelineOutside85;
    this.guidelineOutside90 = guidelineOutside90;
    this.guidelineTop10 = guidelineTop10;
    this.guidelineTop15 = guidelineTop15;
    this.guidelineTop20 = guidelineTop20;
    this.guidelineTop30 = guidelineTop30;
  }

  /**
   * Returns whatever view bind was given, which after inflate is the parent ViewGroup, not a newly
   * inflated child.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the dialog bindings, this has no detached variant: the parent is required and the
   * inflated views always become its children.
   */
  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message that names the argument; without a parent the inflater would
    // attach nothing and bind(parent) would have nothing to search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null root; its
    // return value is dropped because the lookups below run on the parent.
    inflater.inflate(R.layout.common_layout, parent);
    // Binding against the parent means the lookups search all of the parent's descendants, not
    // only the views added on the previous line.
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only a complete set of
    // views reaches the return inside it.
    missingId: {
      Guideline guidelineBottom10;
      // The ID is stored before each lookup so the exception can name exactly that view; for
      // example, if guidelineOutside60 is absent, id still holds R.id.guidelineOutside60 when the
      // break reaches the message.
      id = R.id.guidelineBottom10;
      guidelineBottom10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom10 == null) {
        break missingId;
      }

      Guideline guidelineBottom15;
      id = R.id.guidelineBottom15;
      guidelineBottom15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom15 == null) {
        break missingId;
      }

      Guideline guidelineBottom20;
      id = R.id.guidelineBottom20;
      guidelineBottom20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom20 == null) {
        break missingId;
      }

      Guideline guidelineOutside10;
      id = R.id.guidelineOutside10;
      guidelineOutside10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside10 == null) {
        break missingId;
      }

      Guideline guidelineOutside15;
      id = R.id.guidelineOutside15;
      guidelineOutside15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside15 == null) {
        break missingId;
      }

      Guideline guidelineOutside20;
      id = R.id.guidelineOutside20;
      guidelineOutside20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside20 == null) {
        break missingId;
      }

      Guideline guidelineOutside25;
      id = R.id.guidelineOutside25;
      guidelineOutside25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside25 == null) {
        break missingId;
      }

      Guideline guidelineOutside30;
      id = R.id.guidelineOutside30;
      guidelineOutside30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside30 == null) {
        break missingId;
      }

      Guideline guidelineOutside35;
      id = R.id.guidelineOutside35;
      guidelineOutside35 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside35 == null) {
        break missingId;
      }

      Guideline guidelineOutside40;
      id = R.id.guidelineOutside40;
      guidelineOutside40 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside40 == null) {
        break missingId;
      }

      Guideline guidelineOutside60;
      id = R.id.guidelineOutside60;
      guidelineOutside60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside60 == null) {
        break missingId;
      }

      Guideline guidelineOutside65;
      id = R.id.guidelineOutside65;
      guidelineOutside65 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside65 == null) {
        break missingId;
      }

      Guideline guidelineOutside70;
      id = R.id.guidelineOutside70;
      guidelineOutside70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside70 == null) {
        break missingId;
      }

      Guideline guidelineOutside75;
      id = R.id.guidelineOutside75;
      guidelineOutside75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside75 == null) {
        break missingId;
      }

      Guideline guidelineOutside80;
      id = R.id.guidelineOutside80;
      guidelineOutside80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside80 == null) {
        break missingId;
      }

      Guideline guidelineOutside85;
      id = R.id.guidelineOutside85;
      guidelineOutside85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside85 == null) {
        break missingId;
      }

      Guideline guidelineOutside90;
      id = R.id.guidelineOutside90;
      guidelineOutside90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside90 == null) {
        break missingId;
      }

      Guideline guidelineTop10;
      id = R.id.guidelineTop10;
      guidelineTop10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop10 == null) {
        break missingId;
      }

      Guideline guidelineTop15;
      id = R.id.guidelineTop15;
      guidelineTop15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop15 == null) {
        break missingId;
      }

      Guideline guidelineTop20;
      id = R.id.guidelineTop20;
      guidelineTop20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop20 == null) {
        break missingId;
      }

      Guideline guidelineTop30;
      id = R.id.guidelineTop30;
      guidelineTop30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop30 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view; the argument order must match the
      // constructor's parameters, since they all share one type and a swap would still compile.
      return new CommonLayoutBinding(rootView, guidelineBottom10, guidelineBottom15,
          guidelineBottom20, guidelineOutside10, guidelineOutside15, guidelineOutside20,
          guidelineOutside25, guidelineOutside30, guidelineOutside35, guidelineOutside40,
          guidelineOutside60, guidelineOutside65, guidelineOutside70, guidelineOutside75,
          guidelineOutside80, guidelineOutside85, guidelineOutside90, guidelineTop10,
          guidelineTop15, guidelineTop20, guidelineTop30);
    }
    // Turns the numeric ID left by the failed step into its full package:type/entry resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
