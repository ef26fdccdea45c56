/*
 * Binds the view_realtime_orders layout, whose SwipeRefreshLayout root is also exposed as
 * swipeRefreshLayout. Beneath it are a ConstraintLayout, two RecyclerViews, two TextViews and a
 * plain View, each found by id. Both inflate methods inflate the layout and delegate to bind. bind
 * performs the lookups in field order and throws a NullPointerException naming the first id it
 * cannot find. It can also throw ClassCastException if the root or a found child has a different
 * type than its field declares.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtatia.R;

public final class ViewRealtimeOrdersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerProcessing;

  @NonNull
  public final RecyclerView recyclerReady;

  /**
   * Same object as rootView, because bind assigns the root to both fields rather than searching
   * for a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textProcessing;

  @NonNull
  public final TextView textReady;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  private ViewRealtimeOrdersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerProcessing,
      @NonNull RecyclerView recyclerReady, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textProcessing, @NonNull TextView textReady, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recyclerProcessing = recyclerProcessing;
    this.recyclerReady = recyclerReady;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textProcessing = textProcessing;
    this.textReady = textReady;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRealtimeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRealtimeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get LayoutParams and attaches manually afterwards;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_realtime_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRealtimeOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Each null lookup breaks out of the block with id set to the view that failed; when every
    // lookup succeeds, the return at the end of the block is reached.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id that is not a ConstraintLayout throws ClassCastException rather than
      // reaching the missing-view path.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerProcessing;
      RecyclerView recyclerProcessing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProcessing == null) {
        break missingId;
      }

      id = R.id.recyclerReady;
      RecyclerView recyclerReady = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReady == null) {
        break missingId;
      }

      // The root is reused for the swipeRefreshLayout field with no lookup and no change to id. A
      // root of another type fails here with ClassCastException, before the text and center views
      // are searched.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textProcessing;
      TextView textProcessing = ViewBindings.findChildViewById(rootView, id);
      if (textProcessing == null) {
        break missingId;
      }

      id = R.id.textReady;
      TextView textReady = ViewBindings.findChildViewById(rootView, id);
      if (textReady == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      return new ViewRealtimeOrdersBinding((SwipeRefreshLayout) rootView, constraintLayout,
          recyclerProcessing, recyclerReady, swipeRefreshLayout, textProcessing, textReady,
          viewCenter);
    }
    // Turns the failing numeric id into its resource name, for example the package:id/name form,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
