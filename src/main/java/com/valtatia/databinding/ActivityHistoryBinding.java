/*
 * Binds the views of the activity_history layout to typed fields so callers can reach the
 * calendar, search box, order list and header labels without looking each one up. The inflate
 * methods build the view tree and hand its root to bind, which finds every required child by ID
 * and passes them all to the private constructor. Any missing view stops binding with an exception
 * that names the first absent ID, so a binding object only exists when all twenty-two children
 * were found.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.valtatia.R;
import com.valtatia.fonts.MontSerratRegularEditText;
import com.valtatia.fonts.MontSerratRegularTextView;

/**
 * Holds one final reference per required child view plus the layout root; every field is set once
 * in the constructor and never reassigned.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Kept private so the root is exposed only through getRoot, typed as the ConstraintLayout that
   * bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Date range picker from the calendar library; like every public field here it is guaranteed
   * non-null because bind refuses to build the object otherwise.
   */
  @NonNull
  public final DateRangeCalendarView calendar;

  @NonNull
  public final CardView dateRangeCV;

  @NonNull
  public final MontSerratRegularTextView dateRangeInput;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final ImageView imageCal;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageNoItem;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RelativeLayout noOrdersRL;

  /**
   * List view for the orders; the adapter and layout manager are not set here and must be attached
   * by the caller.
   */
  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final MontSerratRegularEditText searchInput;

  @NonNull
  public final CardView searchInputCV;

  /**
   * Pull-to-refresh container; refresh listeners are left for the caller to register.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textOrderFrom;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textSrNo;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateRangeCalendarView calendar, @NonNull CardView dateRangeCV,
      @NonNull MontSerratRegularTextView dateRangeInput, @NonNull ImageView goBack,
      @NonNull LinearLayout headerLL, @NonNull ImageView imageCal, @NonNull ImageView imageClose,
      @NonNull ImageView imageNoItem, @NonNull ImageView imageSearch,
      @NonNull RelativeLayout noOrdersRL, @NonNull RecyclerView recyclerOrders,
      @NonNull MontSerratRegularEditText searchInput, @NonNull CardView searchInputCV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textAmount,
      @NonNull TextView textDate, @NonNull TextView textOrderFrom, @NonNull TextView textOrderNo,
      @NonNull TextView textReport, @NonNull TextView textSrNo, @NonNull TextView textStatus,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateRangeCV = dateRangeCV;
    this.dateRangeInput = dateRangeInput;
    this.goBack = goBack;
    this.headerLL = headerLL;
    this.imageCal = imageCal;
    this.imageClose = imageClose;
    this.imageNoItem = imageNoItem;
    this.imageSearch = imageSearch;
    this.noOrdersRL = noOrdersRL;
    this.recyclerOrders = recyclerOrders;
    this.searchInput = searchInput;
    this.searchInputCV = searchInputCV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textOrderFrom = textOrderFrom;
    this.textOrderNo = textOrderNo;
    this.textReport = textReport;
    this.textSrNo = textSrNo;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  /**
   * Returns the same top-level view that was passed to bind, which is what an activity would hand
   * to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the layout root gets no parent-derived layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because LayoutInflater
    // returns the parent rather than the layout root when it attaches; passing the parent still
    // lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // Attaching is done by hand so bind receives the layout root; attachToParent set to true with
    // a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view that has already been inflated, for example one created elsewhere from the
   * same layout, and requires that it be a ConstraintLayout.
   */
  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labelled block used as an early exit: any failed lookup breaks out past the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.calendar;
      // Searches rootView and its descendants for the ID; the result is cast to the declared type
      // of the local variable, so a view with this ID but a different class fails with a
      // ClassCastException, not a null.
      DateRangeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dateRangeCV;
      CardView dateRangeCV = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeCV == null) {
        break missingId;
      }

      id = R.id.dateRangeInput;
      MontSerratRegularTextView dateRangeInput = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeInput == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.imageCal;
      ImageView imageCal = ViewBindings.findChildViewById(rootView, id);
      if (imageCal == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageNoItem;
      ImageView imageNoItem = ViewBindings.findChildViewById(rootView, id);
      if (imageNoItem == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.noOrdersRL;
      RelativeLayout noOrdersRL = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersRL == null) {
        break missingId;
      }

      id = R.id.recyclerOrders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      id = R.id.searchInput;
      MontSerratRegularEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputCV;
      CardView searchInputCV = ViewBindings.findChildViewById(rootView, id);
      if (searchInputCV == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.textReport;
      TextView textReport = ViewBindings.findChildViewById(rootView, id);
      if (textReport == null) {
        break missingId;
      }

      id = R.id.textSrNo;
      TextView textSrNo = ViewBindings.findChildViewById(rootView, id);
      if (textSrNo == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, calendar, dateRangeCV,
          dateRangeInput, goBack, headerLL, imageCal, imageClose, imageNoItem, imageSearch,
          noOrdersRL, recyclerOrders, searchInput, searchInputCV, swipeRefreshLayout, textAmount,
          textDate, textOrderFrom, textOrderNo, textReport, textSrNo, textStatus, textTime);
    }
    // Example: if the first three lookups succeed and goBack is absent, id holds R.id.goBack at
    // the break, and getResourceName turns it into its full name with package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
