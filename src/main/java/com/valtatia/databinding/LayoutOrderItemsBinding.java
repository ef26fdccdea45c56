/*
 * Binds the views of the layout_order_items layout to typed, non-null fields so callers can reach
 * each child without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds thirty children by id in a fixed order and, only when all are present,
 * passes them with the root to the private constructor. A missing child stops the lookup and
 * raises a NullPointerException naming the first absent id, so every binding that is returned has
 * every field set. The root must be a ConstraintLayout, or the cast in bind fails.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the one
 * view tree it was bound to; binding a different tree needs a new instance.
 */
public final class LayoutOrderItemsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageItemTag;

  /**
   * bind requires this ConstraintLayout helper to be present just like the content views, so
   * dropping it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView includeIngrid;

  @NonNull
  public final TextView includeIngridTv;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Only the RecyclerView itself is bound here. This class never sets its adapter or layout
   * manager, so the caller has to attach them.
   */
  @NonNull
  public final RecyclerView recyclerVariationTypes;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textExtraFirstItemIngredients;

  @NonNull
  public final TextView textExtraFirstItemName;

  @NonNull
  public final TextView textExtraItems;

  @NonNull
  public final TextView textExtraSecondItemIngredients;

  @NonNull
  public final TextView textExtraSecondItemName;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final TextView textItemPrice;

  @NonNull
  public final TextView textRemoved;

  @NonNull
  public final TextView textRemovedFirstItemIngredients;

  @NonNull
  public final TextView textRemovedFirstItemName;

  @NonNull
  public final TextView textRemovedIngrid;

  @NonNull
  public final TextView textRemovedSecondItemIngredients;

  @NonNull
  public final TextView textRemovedSecondItemName;

  @NonNull
  public final TextView textVariant;

  @NonNull
  public final TextView txtDecimal;

  @NonNull
  public final TextView txtFreeFood;

  @NonNull
  public final TextView txtOrderNo;

  /**
   * Declared as an ImageView, unlike the TextView fields around it, and bind looks it up with that
   * type.
   */
  @NonNull
  public final ImageView txtPrint;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * A nested ConstraintLayout, separate from the root, that bind looks up by its own id like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout viewExtraItems;

  private LayoutOrderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageItemTag, @NonNull Barrier barrier, @NonNull TextView includeIngrid,
      @NonNull TextView includeIngridTv, @NonNull LinearLayout layoutComments,
      @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView recyclerVariationTypes, @NonNull TextView textAdd,
      @NonNull TextView textComments, @NonNull TextView textExtraFirstItemIngredients,
      @NonNull TextView textExtraFirstItemName, @NonNull TextView textExtraItems,
      @NonNull TextView textExtraSecondItemIngredients, @NonNull TextView textExtraSecondItemName,
      @NonNull TextView textItemName, @NonNull TextView textItemPrice, @NonNull TextView textRemoved,
      @NonNull TextView textRemovedFirstItemIngredients,
      @NonNull TextView textRemovedFirstItemName, @NonNull TextView textRemovedIngrid,
      @NonNull TextView textRemovedSecondItemIngredients,
      @NonNull TextView textRemovedSecondItemName, @NonNull TextView textVariant,
      @NonNull TextView txtDecimal, @NonNull TextView txtFreeFood, @NonNull TextView txtOrderNo,
      @NonNull ImageView txtPrint, @NonNull View view,
      @NonNull ConstraintLayout viewExtraItems) {
    this.rootView = rootView;
    this.ImageItemTag = ImageItemTag;
    this.barrier = barrier;
    this.includeIngrid = includeIngrid;
    this.includeIngridTv = includeIngridTv;
    this.layoutComments = layoutComments;
    this.llOrderNo = llOrderNo;
    this.llPrice = llPrice;
    this.recyclerVariationTypes = recyclerVariationTypes;
    this.textAdd = textAdd;
    this.textComments = textComments;
    this.textExtraFirstItemIngredients = textExtraFirstItemIngredients;
    this.textExtraFirstItemName = textExtraFirstItemName;
    this.textExtraItems = textExtraItems;
    this.textExtraSecondItemIngredients = textExtraSecondItemIngredients;
    this.textExtraSecondItemName = textExtraSecondItemName;
    this.textItemName = textItemName;
    this.textItemPrice = textItemPrice;
    this.textRemoved = textRemoved;
    this.textRemovedFirstItemIngredients = textRemovedFirstItemIngredients;
    this.textRemovedFirstItemName = textRemovedFirstItemName;
    this.textRemovedIngrid = textRemovedIngrid;
    this.textRemovedSecondItemIngredients = textRemovedSecondItemIngredients;
    this.textRemovedSecondItemName = textRemovedSecondItemName;
    this.textVariant = textVariant;
    this.txtDecimal = txtDecimal;
    this.txtFreeFood = txtFreeFood;
    this.txtOrderNo = txtOrderNo;
    this.txtPrint = txtPrint;
    this.view = view;
    this.viewExtraItems = viewExtraItems;
  }

  /**
   * Returns the same ConstraintLayout on every call. The caller must add it to a parent itself
   * when inflate ran with attachToParent false or when bind was given a detached view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller attaches getRoot().
   */
  @NonNull
  public static LayoutOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static LayoutOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while still returning the inflated root. With true the call would return parent
    // itself, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a child is missing, the exception is thrown with the
    // inflated view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that is already built. The view must be a ConstraintLayout holding all
   * thirty ids, otherwise a NullPointerException or a ClassCastException follows.
   */
  @NonNull
  public static LayoutOrderItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id in "id".
    int id;
    // The labelled block has a single normal exit, the return at its end. Every break skips that
    // return and drops to the error code below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in declaration order, so when several children are absent only the earliest is
      // reported. For example, a layout missing both ImageItemTag and barrier is reported as
      // missing ImageItemTag.
      id = R.id.ImageItemTag;
      ImageView ImageItemTag = ViewBindings.findChildViewById(rootView, id);
      if (ImageItemTag == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.includeIngrid;
      TextView includeIngrid = ViewBindings.findChildViewById(rootView, id);
      if (includeIngrid == null) {
        break missingId;
      }

      id = R.id.includeIngridTv;
      TextView includeIngridTv = ViewBindings.findChildViewById(rootView, id);
      if (includeIngridTv == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerVariationTypes;
      RecyclerView recyclerVariationTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVariationTypes == null) {
        break missingId;
      }

      id = R.id.textAdd;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textComments;
      TextView textComments = ViewBindings.findChildViewById(rootView, id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.textExtraFirstItemIngredients;
      TextView textExtraFirstItemIngredients = ViewBindings.findChildViewById(rootView, id);
      if (textExtraFirstItemIngredients == null) {
        break missingId;
      }

      id = R.id.textExtraFirstItemName;
      TextView textExtraFirstItemName = ViewBindings.findChildViewById(rootView, id);
      if (textExtraFirstItemName == null) {
        break missingId;
      }

      id = R.id.textExtraItems;
      TextView textExtraItems = ViewBindings.findChildViewById(rootView, id);
      if (textExtraItems == null) {
        break missingId;
      }

      id = R.id.textExtraSecondItemIngredients;
      TextView textExtraSecondItemIngredients = ViewBindings.findChildViewById(rootView, id);
      if (textExtraSecondItemIngredients == null) {
        break missingId;
      }

      id = R.id.textExtraSecondItemName;
      TextView textExtraSecondItemName = ViewBindings.findChildViewById(rootView, id);
      if (textExtraSecondItemName == null) {
        break missingId;
      }

      id = R.id.textItemName;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.textItemPrice;
      TextView textItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textItemPrice == null) {
        break missingId;
      }

      id = R.id.textRemoved;
      TextView textRemoved = ViewBindings.findChildViewById(rootView, id);
      if (textRemoved == null) {
        break missingId;
      }

      id = R.id.textRemovedFirstItemIngredients;
      TextView textRemovedFirstItemIngredients = ViewBindings.findChildViewById(rootView, id);
      if (textRemovedFirstItemIngredients == null) {
        break missingId;
      }

      id = R.id.textRemovedFirstItemName;
      TextView textRemovedFirstItemName = ViewBindings.findChildViewById(rootView, id);
      if (textRemovedFirstItemName == null) {
        break missingId;
      }

      id = R.id.textRemovedIngrid;
      TextView textRemovedIngrid = ViewBindings.findChildViewById(rootView, id);
      if (textRemovedIngrid == null) {
        break missingId;
      }

      id = R.id.textRemovedSecondItemIngredients;
      TextView textRemovedSecondItemIngredients = ViewBindings.findChildViewById(rootView, id);
      if (textRemovedSecondItemIngredients == null) {
        break missingId;
      }

      id = R.id.textRemovedSecondItemName;
      TextView textRemovedSecondItemName = ViewBindings.findChildViewById(rootView, id);
      if (textRemovedSecondItemName == null) {
        break missingId;
      }

      id = R.id.textVariant;
      TextView textVariant = ViewBindings.findChildViewById(rootView, id);
      if (textVariant == null) {
        break missingId;
      }

      id = R.id.txtDecimal;
      TextView txtDecimal = ViewBindings.findChildViewById(rootView, id);
      if (txtDecimal == null) {
        break missingId;
      }

      id = R.id.txtFreeFood;
      TextView txtFreeFood = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeFood == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtPrint;
      ImageView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last of the thirty lookups; getting past this check means every local passed to the
      // constructor below is non-null.
      id = R.id.viewExtraItems;
      ConstraintLayout viewExtraItems = ViewBindings.findChildViewById(rootView, id);
      if (viewExtraItems == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type surfaces as a
      // ClassCastException rather than as a missing id.
      return new LayoutOrderItemsBinding((ConstraintLayout) rootView, ImageItemTag, barrier,
          includeIngrid, includeIngridTv, layoutComments, llOrderNo, llPrice,
          recyclerVariationTypes, textAdd, textComments, textExtraFirstItemIngredients,
          textExtraFirstItemName, textExtraItems, textExtraSecondItemIngredients,
          textExtraSecondItemName, textItemName, textItemPrice, textRemoved,
          textRemovedFirstItemIngredients, textRemovedFirstItemName, textRemovedIngrid,
          textRemovedSecondItemIngredients, textRemovedSecondItemName, textVariant, txtDecimal,
          txtFreeFood, txtOrderNo, txtPrint, view, viewExtraItems);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. If
    // barrier is missing, for example, the entry part is barrier.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created; the unchecked exception propagates out through whichever inflate or
    // bind call started the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
