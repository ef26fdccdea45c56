/*
 * Binds the dashboard layout to typed fields: inflate turns R.layout.activity_dashboard into a
 * view tree, bind looks up each required child by id and casts it to its declared type, and the
 * private constructor stores the results in public final fields. Both inflate overloads hand the
 * inflated root to bind. bind either returns a binding whose every field is non-null or throws a
 * NullPointerException naming the first id it could not find. The root must be a RelativeLayout,
 * and it is kept both as the private root returned by getRoot and as the public field main.
 * Instances hold view references and no other state.
 */
package com.valtatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.kyleduo.switchbutton.SwitchButton;
import com.valtatia.R;
import com.valtatia.main.chart.SmoothLineChartEquallySpaced;
import com.valtatia.main.zoom.ZoomableRecyclerView;
import com.valtatia.utils.VerticalTextView;

/**
 * Implements the ViewBinding contract by exposing the tree's root through getRoot and each named
 * child through a public final field. Fields are assigned once in the constructor and never
 * reassigned, so a binding stays tied to the one view tree it was built from and must be rebuilt
 * with bind or inflate for a new tree.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes this same object here and to main, so
   * rootView and main are always one reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.btnOpenFull. Like every public field here it is required, so bind fails
   * rather than leave it null.
   */
  @NonNull
  public final ImageView btnOpenFull;

  @NonNull
  public final CardView cardClock;

  @NonNull
  public final FrameLayout cardDelivery;

  @NonNull
  public final CardView cardInner;

  @NonNull
  public final CardView cardVersionExpand;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final LinearLayout dashboardLL;

  /**
   * delaDeliveryCV and delaDeliveryCV2 come from separate ids and are both required. The same
   * holds for each field below whose name ends in 2 and its unsuffixed partner; the two need not
   * share a type, as storeName and storeName2 show.
   */
  @NonNull
  public final CardView delaDeliveryCV;

  @NonNull
  public final CardView delaDeliveryCV2;

  @NonNull
  public final CardView delaPickupCV;

  @NonNull
  public final CardView delaPickupCV2;

  @NonNull
  public final RecyclerView deliverySlotsRV;

  /**
   * Declared as plain View, so any view class under R.id.divider satisfies bind and no subclass
   * cast can fail here; only absence can.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CardView historyCV;

  @NonNull
  public final CardView historyCV2;

  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final ImageView imageCar2;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final ImageView imageHistory2;

  @NonNull
  public final ImageView imageLogout;

  @NonNull
  public final ImageView imageNoItem;

  @NonNull
  public final ImageView imagePreOrders;

  @NonNull
  public final ImageView imagePreOrders2;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final ImageView imageTime2;

  @NonNull
  public final ImageView imageWifiIcon;

  @NonNull
  public final ImageView indicatorAmount;

  @NonNull
  public final ImageView indicatorOrder;

  /**
   * Bound from R.id.layout_no_internet. The id is the underscored form of this field name, so
   * searching the layout XML for layoutNoInternet will not find it.
   */
  @NonNull
  public final RelativeLayout layoutNoInternet;

  /**
   * Not looked up by id: bind casts the root itself into this field, so main is the same object
   * getRoot returns, and changes made through it apply to the whole layout root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mapCV;

  @NonNull
  public final RelativeLayout mapRL;

  /**
   * The binding only holds this MapView; forwarding its lifecycle calls is left to the code that
   * owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout noOrdersRL;

  @NonNull
  public final CardView preOrderCV;

  @NonNull
  public final CardView preOrderCV2;

  @NonNull
  public final RecyclerView recyclerOrders;

  /**
   * Declared as ZoomableRecyclerView, so the view at R.id.recyclerRiders must be that class or a
   * subclass, or the assignment in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final ZoomableRecyclerView recyclerRiders;

  @NonNull
  public final LinearLayout sideLL;

  @NonNull
  public final LinearLayout sideLL2;

  /**
   * Bound from R.id.smooth_chart_amount, and smoothChartOrder from R.id.smooth_chart_order; the
   * ids use underscores while the field names do not.
   */
  @NonNull
  public final SmoothLineChartEquallySpaced smoothChartAmount;

  @NonNull
  public final SmoothLineChartEquallySpaced smoothChartOrder;

  @NonNull
  public final RelativeLayout statsCV;

  @NonNull
  public final ConstraintLayout statsView;

  @NonNull
  public final TextView storeName;

  /**
   * Unlike storeName, this is typed as VerticalTextView, so its id must resolve to that class.
   */
  @NonNull
  public final VerticalTextView storeName2;

  @NonNull
  public final SwitchButton storeStatusSwitch;

  @NonNull
  public final SwitchButton storeStatusSwitch2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout switchRL;

  @NonNull
  public final RelativeLayout switchRL2;

  @NonNull
  public final TextView textAmountPer;

  @NonNull
  public final TextView textCountDPI;

  @NonNull
  public final TextView textDeliveryMin;

  @NonNull
  public final TextView textDeliveryMin2;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView textOrderPer;

  @NonNull
  public final TextView textPickupMin;

  @NonNull
  public final TextView textPickupMin2;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalOrder;

  @NonNull
  public final TextView textVersionCode;

  @NonNull
  public final TextView textVersionCodeExpand;

  @NonNull
  public final TextView txtLabelDelivery;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtWoltMessage;

  /**
   * Private, so bind is the only way to build a binding and every argument has already passed its
   * null check. Parameters are positional and many share a type, such as the long run of TextViews
   * at the end, so a swapped argument in bind still compiles and silently binds the wrong view.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOpenFull,
      @NonNull CardView cardClock, @NonNull FrameLayout cardDelivery, @NonNull CardView cardInner,
      @NonNull CardView cardVersionExpand, @NonNull TextClock clock,
      @NonNull LinearLayout dashboardLL, @NonNull CardView delaDeliveryCV,
      @NonNull CardView delaDeliveryCV2, @NonNull CardView delaPickupCV,
      @NonNull CardView delaPickupCV2, @NonNull RecyclerView deliverySlotsRV, @NonNull View divider,
      @NonNull FrameLayout frameLayout, @NonNull CardView historyCV, @NonNull CardView historyCV2,
      @NonNull ImageView imageCar, @NonNull ImageView imageCar2, @NonNull ImageView imageExpand,
      @NonNull ImageView imageHistory, @NonNull ImageView imageHistory2,
      @NonNull ImageView imageLogout, @NonNull ImageView imageNoItem,
      @NonNull ImageView imagePreOrders, @NonNull ImageView imagePreOrders2,
      @NonNull ImageView imageTime, @NonNull ImageView imageTime2,
      @NonNull ImageView imageWifiIcon, @NonNull ImageView indicatorAmount,
      @NonNull ImageView indicatorOrder, @NonNull RelativeLayout layoutNoInternet,
      @NonNull RelativeLayout main, @NonNull RelativeLayout mapCV, @NonNull RelativeLayout mapRL,
      @NonNull MapView mapView, @NonNull RelativeLayout noOrdersRL, @NonNull CardView preOrderCV,
      @NonNull CardView preOrderCV2, @NonNull RecyclerView recyclerOrders,
      @NonNull ZoomableRecyclerView recyclerRiders, @NonNull LinearLayout sideLL,
      @NonNull LinearLayout sideLL2, @NonNull SmoothLineChartEquallySpaced smoothChartAmount,
      @NonNull SmoothLineChartEquallySpaced smoothChartOrder, @NonNull RelativeLayout statsCV,
      @NonNull ConstraintLayout statsView, @NonNull TextView storeName,
      @NonNull VerticalTextView storeName2, @NonNull SwitchButton storeStatusSwitch,
      @NonNull SwitchButton storeStatusSwitch2,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout switchRL,
      @NonNull RelativeLayout switchRL2, @NonNull TextView textAmountPer,
      @NonNull TextView textCountDPI, @NonNull TextView textDeliveryMin,
      @NonNull TextView textDeliveryMin2, @NonNull TextView textNoInternet,
      @NonNull TextView textOrderPer, @NonNull TextView textPickupMin,
      @NonNull TextView textPickupMin2, @NonNull TextView textStatus,
      @NonNull TextView textTotalAmount, @NonNull TextView textTotalOrder,
      @NonNull TextView textVersionCode, @NonNull TextView textVersionCodeExpand,
      @NonNull TextView txtLabelDelivery, @NonNull TextView txtOrderNumber,
      @NonNull TextView txtWoltMessage) {
    // Stores each reference as given, with no checks. The assignment order mirrors the parameter
    // list.
    this.rootView = rootView;
    this.btnOpenFull = btnOpenFull;
    this.cardClock = cardClock;
    this.cardDelivery = cardDelivery;
    this.cardInner = cardInner;
    this.cardVersionExpand = cardVersionExpand;
    this.clock = clock;
    this.dashboardLL = dashboardLL;
    this.delaDeliveryCV = delaDeliveryCV;
    this.delaDeliveryCV2 = delaDeliveryCV2;
    this.delaPickupCV = delaPickupCV;
    this.delaPickupCV2 = delaPickupCV2;
    this.deliverySlotsRV = deliverySlotsRV;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.historyCV = historyCV;
    this.historyCV2 = historyCV2;
    this.imageCar = imageCar;
    this.imageCar2 = imageCar2;
    this.imageExpand = imageExpand;
    this.imageHistory = imageHistory;
    this.imageHistory2 = imageHistory2;
    this.imageLogout = imageLogout;
    this.imageNoItem = imageNoItem;
    this.imagePreOrders = imagePreOrders;
    this.imagePreOrders2 = imagePreOrders2;
    this.imageTime = imageTime;
    this.imageTime2 = imageTime2;
    this.imageWifiIcon = imageWifiIcon;
    this.indicatorAmount = indicatorAmount;
    this.indicatorOrder = indicatorOrder;
    this.layoutNoInternet = layoutNoInternet;
    // main receives the same object that bind also passes as rootView.
    this.main = main;
    this.mapCV = mapCV;
    this.mapRL = mapRL;
    this.mapView = mapView;
    this.noOrdersRL = noOrdersRL;
    this.preOrderCV = preOrderCV;
    this.preOrderCV2 = preOrderCV2;
    this.recyclerOrders = recyclerOrders;
    this.recyclerRiders = recyclerRiders;
    this.sideLL = sideLL;
    this.sideLL2 = sideLL2;
    this.smoothChartAmount = smoothChartAmount;
    this.smoothChartOrder = smoothChartOrder;
    this.statsCV = statsCV;
    this.statsView = statsView;
    this.storeName = storeName;
    this.storeName2 = storeName2;
    this.storeStatusSwitch = storeStatusSwitch;
    this.storeStatusSwitch2 = storeStatusSwitch2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchRL = switchRL;
    this.switchRL2 = switchRL2;
    this.textAmountPer = textAmountPer;
    this.textCountDPI = textCountDPI;
    this.textDeliveryMin = textDeliveryMin;
    this.textDeliveryMin2 = textDeliveryMin2;
    this.textNoInternet = textNoInternet;
    this.textOrderPer = textOrderPer;
    this.textPickupMin = textPickupMin;
    this.textPickupMin2 = textPickupMin2;
    this.textStatus = textStatus;
    this.textTotalAmount = textTotalAmount;
    this.textTotalOrder = textTotalOrder;
    this.textVersionCode = textVersionCode;
    this.textVersionCodeExpand = textVersionCodeExpand;
    this.txtLabelDelivery = txtLabelDelivery;
    this.txtOrderNumber = txtOrderNumber;
    this.txtWoltMessage = txtWoltMessage;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout rather than View, so callers
   * can use RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * against any container. Use the three-argument overload when the root will go into a known
   * ViewGroup.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. Because addView runs before
   * bind, a missing id still throws from bind after the root has already been added to parent.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, while parent is still used to build layout parameters. Passing attachToParent
    // straight through would give bind the parent, and its cast to RelativeLayout and its lookups
    // would then act on the wrong view.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. With a
    // null parent this throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout and that contains every
   * required id. It performs all lookups in one pass and never returns a partly filled binding.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block ends either in the return at its bottom or in a break. Only a break
    // reaches the code after the block, so the throw runs exactly when a lookup returned null.
    missingId: {
      // id is set before each lookup so that, when a break happens, it holds the id that was not
      // found. Lookups run in this fixed order: with both cardClock and statsView absent, only
      // cardClock is reported, since the break at the first null skips the rest.
      id = R.id.btnOpenFull;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class under this id throws ClassCastException rather than being treated as
      // missing.
      ImageView btnOpenFull = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFull == null) {
        break missingId;
      }

      id = R.id.cardClock;
      CardView cardClock = ViewBindings.findChildViewById(rootView, id);
      if (cardClock == null) {
        break missingId;
      }

      id = R.id.cardDelivery;
      // Declared as FrameLayout, so a plain FrameLayout or a CardView (which extends FrameLayout)
      // under R.id.cardDelivery both pass the cast; the declared type, not the name, decides what
      // the layout must contain.
      FrameLayout cardDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardDelivery == null) {
        break missingId;
      }

      id = R.id.cardInner;
      CardView cardInner = ViewBindings.findChildViewById(rootView, id);
      if (cardInner == null) {
        break missingId;
      }

      id = R.id.cardVersionExpand;
      CardView cardVersionExpand = ViewBindings.findChildViewById(rootView, id);
      if (cardVersionExpand == null) {
        break missingId;
      }

      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.dashboardLL;
      LinearLayout dashboardLL = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLL == null) {
        break missingId;
      }

      id = R.id.delaDeliveryCV;
      CardView delaDeliveryCV = ViewBindings.findChildViewById(rootView, id);
      if (delaDeliveryCV == null) {
        break missingId;
      }

      id = R.id.delaDeliveryCV2;
      CardView delaDeliveryCV2 = ViewBindings.findChildViewById(rootView, id);
      if (delaDeliveryCV2 == null) {
        break missingId;
      }

      id = R.id.delaPickupCV;
      CardView delaPickupCV = ViewBindings.findChildViewById(rootView, id);
      if (delaPickupCV == null) {
        break missingId;
      }

      id = R.id.delaPickupCV2;
      CardView delaPickupCV2 = ViewBindings.findChildViewById(rootView, id);
      if (delaPickupCV2 == null) {
        break missingId;
      }

      id = R.id.deliverySlotsRV;
      RecyclerView deliverySlotsRV = ViewBindings.findChildViewById(rootView, id);
      if (deliverySlotsRV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.historyCV;
      CardView historyCV = ViewBindings.findChildViewById(rootView, id);
      if (historyCV == null) {
        break missingId;
      }

      id = R.id.historyCV2;
      CardView historyCV2 = ViewBindings.findChildViewById(rootView, id);
      if (historyCV2 == null) {
        break missingId;
      }

      id = R.id.imageCar;
      ImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.imageCar2;
      ImageView imageCar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCar2 == null) {
        break missingId;
      }

      id = R.id.imageExpand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.imageHistory;
      ImageView imageHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageHistory == null) {
        break missingId;
      }

      id = R.id.imageHistory2;
      ImageView imageHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (imageHistory2 == null) {
        break missingId;
      }

      id = R.id.imageLogout;
      ImageView imageLogout = ViewBindings.findChildViewById(rootView, id);
      if (imageLogout == null) {
        break missingId;
      }

      id = R.id.imageNoItem;
      ImageView imageNoItem = ViewBindings.findChildViewById(rootView, id);
      if (imageNoItem == null) {
        break missingId;
      }

      id = R.id.imagePreOrders;
      ImageView imagePreOrders = ViewBindings.findChildViewById(rootView, id);
      if (imagePreOrders == null) {
        break missingId;
      }

      id = R.id.imagePreOrders2;
      ImageView imagePreOrders2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePreOrders2 == null) {
        break missingId;
      }

      id = R.id.imageTime;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.imageTime2;
      ImageView imageTime2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTime2 == null) {
        break missingId;
      }

      id = R.id.imageWifiIcon;
      ImageView imageWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWifiIcon == null) {
        break missingId;
      }

      id = R.id.indicatorAmount;
      ImageView indicatorAmount = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAmount == null) {
        break missingId;
      }

      id = R.id.indicatorOrder;
      ImageView indicatorOrder = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOrder == null) {
        break missingId;
      }

      // Because the id is R.id.layout_no_internet, a failure here is reported as
      // layout_no_internet, not as layoutNoInternet.
      id = R.id.layout_no_internet;
      RelativeLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so this step cannot break out with an id.
      // A root that is not a RelativeLayout throws ClassCastException here, after all the
      // preceding lookups have already succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mapCV;
      RelativeLayout mapCV = ViewBindings.findChildViewById(rootView, id);
      if (mapCV == null) {
        break missingId;
      }

      id = R.id.mapRL;
      RelativeLayout mapRL = ViewBindings.findChildViewById(rootView, id);
      if (mapRL == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.noOrdersRL;
      RelativeLayout noOrdersRL = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersRL == null) {
        break missingId;
      }

      id = R.id.preOrderCV;
      CardView preOrderCV = ViewBindings.findChildViewById(rootView, id);
      if (preOrderCV == null) {
        break missingId;
      }

      id = R.id.preOrderCV2;
      CardView preOrderCV2 = ViewBindings.findChildViewById(rootView, id);
      if (preOrderCV2 == null) {
        break missingId;
      }

      id = R.id.recyclerOrders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      id = R.id.recyclerRiders;
      ZoomableRecyclerView recyclerRiders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRiders == null) {
        break missingId;
      }

      id = R.id.sideLL;
      LinearLayout sideLL = ViewBindings.findChildViewById(rootView, id);
      if (sideLL == null) {
        break missingId;
      }

      id = R.id.sideLL2;
      LinearLayout sideLL2 = ViewBindings.findChildViewById(rootView, id);
      if (sideLL2 == null) {
        break missingId;
      }

      // A missing chart is reported under its underscored id, smooth_chart_amount here or
      // smooth_chart_order below.
      id = R.id.smooth_chart_amount;
      SmoothLineChartEquallySpaced smoothChartAmount = ViewBindings.findChildViewById(rootView, id);
      if (smoothChartAmount == null) {
        break missingId;
      }

      id = R.id.smooth_chart_order;
      SmoothLineChartEquallySpaced smoothChartOrder = ViewBindings.findChildViewById(rootView, id);
      if (smoothChartOrder == null) {
        break missingId;
      }

      id = R.id.statsCV;
      RelativeLayout statsCV = ViewBindings.findChildViewById(rootView, id);
      if (statsCV == null) {
        break missingId;
      }

      id = R.id.statsView;
      ConstraintLayout statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeName2;
      VerticalTextView storeName2 = ViewBindings.findChildViewById(rootView, id);
      if (storeName2 == null) {
        break missingId;
      }

      id = R.id.storeStatusSwitch;
      // storeStatusSwitch and storeStatusSwitch2 must both be SwitchButton instances; a platform
      // Switch under either id fails the cast instead.
      SwitchButton storeStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (storeStatusSwitch == null) {
        break missingId;
      }

      id = R.id.storeStatusSwitch2;
      SwitchButton storeStatusSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (storeStatusSwitch2 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchRL;
      RelativeLayout switchRL = ViewBindings.findChildViewById(rootView, id);
      if (switchRL == null) {
        break missingId;
      }

      id = R.id.switchRL2;
      RelativeLayout switchRL2 = ViewBindings.findChildViewById(rootView, id);
      if (switchRL2 == null) {
        break missingId;
      }

      id = R.id.textAmountPer;
      TextView textAmountPer = ViewBindings.findChildViewById(rootView, id);
      if (textAmountPer == null) {
        break missingId;
      }

      id = R.id.textCountDPI;
      TextView textCountDPI = ViewBindings.findChildViewById(rootView, id);
      if (textCountDPI == null) {
        break missingId;
      }

      id = R.id.textDeliveryMin;
      TextView textDeliveryMin = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryMin == null) {
        break missingId;
      }

      id = R.id.textDeliveryMin2;
      TextView textDeliveryMin2 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryMin2 == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.textOrderPer;
      TextView textOrderPer = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPer == null) {
        break missingId;
      }

      id = R.id.textPickupMin;
      TextView textPickupMin = ViewBindings.findChildViewById(rootView, id);
      if (textPickupMin == null) {
        break missingId;
      }

      id = R.id.textPickupMin2;
      TextView textPickupMin2 = ViewBindings.findChildViewById(rootView, id);
      if (textPickupMin2 == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTotalAmount;
      TextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = R.id.textTotalOrder;
      TextView textTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (textTotalOrder == null) {
        break missingId;
      }

      id = R.id.textVersionCode;
      TextView textVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (textVersionCode == null) {
        break missingId;
      }

      id = R.id.textVersionCodeExpand;
      TextView textVersionCodeExpand = ViewBindings.findChildViewById(rootView, id);
      if (textVersionCodeExpand == null) {
        break missingId;
      }

      id = R.id.txtLabelDelivery;
      TextView txtLabelDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDelivery == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found and cast.
      id = R.id.txtWoltMessage;
      TextView txtWoltMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWoltMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed twice, first as
      // rootView and again as main. Adding a view means adding it to the field list, the
      // constructor and this call, each in the same position.
      return new ActivityDashboardBinding((RelativeLayout) rootView, btnOpenFull, cardClock,
          cardDelivery, cardInner, cardVersionExpand, clock, dashboardLL, delaDeliveryCV,
          delaDeliveryCV2, delaPickupCV, delaPickupCV2, deliverySlotsRV, divider, frameLayout,
          historyCV, historyCV2, imageCar, imageCar2, imageExpand, imageHistory, imageHistory2,
          imageLogout, imageNoItem, imagePreOrders, imagePreOrders2, imageTime, imageTime2,
          imageWifiIcon, indicatorAmount, indicatorOrder, layoutNoInternet, main, mapCV, mapRL,
          mapView, noOrdersRL, preOrderCV, preOrderCV2, recyclerOrders, recyclerRiders, sideLL,
          sideLL2, smoothChartAmount, smoothChartOrder, statsCV, statsView, storeName, storeName2,
          storeStatusSwitch, storeStatusSwitch2, swipeRefreshLayout, switchRL, switchRL2,
          textAmountPer, textCountDPI, textDeliveryMin, textDeliveryMin2, textNoInternet,
          textOrderPer, textPickupMin, textPickupMin2, textStatus, textTotalAmount, textTotalOrder,
          textVersionCode, textVersionCodeExpand, txtLabelDelivery, txtOrderNumber, txtWoltMessage);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns it into the package:type/entry form, so a missing clock gives a message ending in
    // id/clock.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind or
    // inflate get no compile-time prompt to handle it. concat appends the resolved name to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
