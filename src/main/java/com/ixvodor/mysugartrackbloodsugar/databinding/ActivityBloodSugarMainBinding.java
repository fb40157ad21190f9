/*
 * Holds the root and 27 views of the main blood sugar screen, found by id without the data binding
 * runtime. inflate always inflates without attaching, adds the root to the parent only on request,
 * and then calls bind. bind looks up each required view by id in a fixed order inside a labelled
 * block, and the first view it cannot find ends the block. Once every view is found it builds the
 * instance; otherwise it throws a NullPointerException that names the missing id. One member,
 * shimmerView, is itself a binding for a nested layout and is created by calling its own bind.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Created only through bind, so each field points to a view that was found.
 */
public final class ActivityBloodSugarMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout to satisfy
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ST3Month;

  @NonNull
  public final TextView STEventname;

  @NonNull
  public final TextView STMonth;

  @NonNull
  public final RecyclerView STRecyclerViewStatistics;

  @NonNull
  public final TextView STWeek;

  @NonNull
  public final TableRow STevent;

  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final LinearLayout adsmultyViews;

  @NonNull
  public final FrameLayout adsstatus;

  @NonNull
  public final TextView bloodUnit;

  @NonNull
  public final MaterialCardView cardAdView;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardViewFilter;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMeasuredClose;

  @NonNull
  public final LineChart mChart;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * A nested binding rather than a View. Its root and children are reached through its own
   * members.
   */
  @NonNull
  public final AdNativeShimmerMediumBinding shimmerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvMeasuredName;

  @NonNull
  public final TextView tvTypeData;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewShadow;

  /**
   * Private so that the null checks in bind are the only way to get an instance. Arguments must
   * follow this exact order.
   */
  private ActivityBloodSugarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ST3Month, @NonNull TextView STEventname, @NonNull TextView STMonth,
      @NonNull RecyclerView STRecyclerViewStatistics, @NonNull TextView STWeek,
      @NonNull TableRow STevent, @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
      @NonNull FrameLayout adsstatus, @NonNull TextView bloodUnit,
      @NonNull MaterialCardView cardAdView, @NonNull CardView cardShare, @NonNull CardView cardView,
      @NonNull MaterialCardView cardView1, @NonNull MaterialCardView cardViewFilter,
      @NonNull FrameLayout flAdPlaceHolder, @NonNull ImageView imgClose,
      @NonNull ImageView imgMeasuredClose, @NonNull LineChart mChart, @NonNull LinearLayout shareLayout,
      @NonNull AdNativeShimmerMediumBinding shimmerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvFilterName, @NonNull TextView tvMeasuredName, @NonNull TextView tvTypeData,
      @NonNull TextView txtTitle, @NonNull FrameLayout viewShadow) {
    this.rootView = rootView;
    this.ST3Month = ST3Month;
    this.STEventname = STEventname;
    this.STMonth = STMonth;
    this.STRecyclerViewStatistics = STRecyclerViewStatistics;
    this.STWeek = STWeek;
    this.STevent = STevent;
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.bloodUnit = bloodUnit;
    this.cardAdView = cardAdView;
    this.cardShare = cardShare;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardViewFilter = cardViewFilter;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.imgClose = imgClose;
    this.imgMeasuredClose = imgMeasuredClose;
    this.mChart = mChart;
    this.shareLayout = shareLayout;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
    this.tvFilterName = tvFilterName;
    this.tvMeasuredName = tvMeasuredName;
    this.tvTypeData = tvTypeData;
    this.txtTitle = txtTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodSugarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodSugarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_blood_sugar_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    // bind performs the same checks as for a view inflated elsewhere, so a layout without a
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityBloodSugarMainBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched for, so the code after the block can name the one that
    // was not found.
    int id;
    // A labelled block: break jumps past the return and lands on the throw.
    missingId: {
      id = R.id.ST_3Month;
      // The generic lookup casts to the declared type at the assignment, so a view of a different
      // class under this id throws ClassCastException rather than the missing-view exception.
      TextView ST3Month = ViewBindings.findChildViewById(rootView, id);
      if (ST3Month == null) {
        // When several views are missing, only the first one in this sequence is reported.
        break missingId;
      }

      id = R.id.ST_eventname;
      TextView STEventname = ViewBindings.findChildViewById(rootView, id);
      if (STEventname == null) {
        break missingId;
      }

      id = R.id.ST_Month;
      TextView STMonth = ViewBindings.findChildViewById(rootView, id);
      if (STMonth == null) {
        break missingId;
      }

      id = R.id.ST_recyclerViewStatistics;
      RecyclerView STRecyclerViewStatistics = ViewBindings.findChildViewById(rootView, id);
      if (STRecyclerViewStatistics == null) {
        break missingId;
      }

      id = R.id.ST_Week;
      TextView STWeek = ViewBindings.findChildViewById(rootView, id);
      if (STWeek == null) {
        break missingId;
      }

      id = R.id.STevent;
      TableRow STevent = ViewBindings.findChildViewById(rootView, id);
      if (STevent == null) {
        break missingId;
      }

      id = R.id.actionbar;
      AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.adsmultyViews;
      LinearLayout adsmultyViews = ViewBindings.findChildViewById(rootView, id);
      if (adsmultyViews == null) {
        break missingId;
      }

      id = R.id.adsstatus;
      FrameLayout adsstatus = ViewBindings.findChildViewById(rootView, id);
      if (adsstatus == null) {
        break missingId;
      }

      id = R.id.bloodUnit;
      TextView bloodUnit = ViewBindings.findChildViewById(rootView, id);
      if (bloodUnit == null) {
        break missingId;
      }

      id = R.id.cardAdView;
      MaterialCardView cardAdView = ViewBindings.findChildViewById(rootView, id);
      if (cardAdView == null) {
        break missingId;
      }

      id = R.id.cardShare;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      MaterialCardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardViewFilter;
      MaterialCardView cardViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFilter == null) {
        break missingId;
      }

      id = R.id.flAdPlaceHolder;
      FrameLayout flAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgMeasuredClose;
      ImageView imgMeasuredClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasuredClose == null) {
        break missingId;
      }

      id = R.id.mChart;
      LineChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Looked up as a plain View because it is the root of a nested layout. The view's own type
      // is not checked here.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The nested bind checks that layout's children, and it can throw its own exception after
      // this lookup has succeeded.
      AdNativeShimmerMediumBinding binding_shimmerView = AdNativeShimmerMediumBinding.bind(shimmerView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tvMeasuredName;
      TextView tvMeasuredName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuredName == null) {
        break missingId;
      }

      id = R.id.tvTypeData;
      TextView tvTypeData = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      FrameLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded. A root of any
      // other class would throw ClassCastException here.
      return new ActivityBloodSugarMainBinding((ConstraintLayout) rootView, ST3Month, STEventname,
          STMonth, STRecyclerViewStatistics, STWeek, STevent, actionbar, adsmultyViews, adsstatus,
          bloodUnit, cardAdView, cardShare, cardView, cardView1, cardViewFilter, flAdPlaceHolder,
          imgClose, imgMeasuredClose, mChart, shareLayout, binding_shimmerView, toolbar,
          tvFilterName, tvMeasuredName, tvTypeData, txtTitle, viewShadow);
    }
    // Reached only through a break. getResourceName returns the full "package:type/entry" form,
    // for example "com.ixvodor.mysugartrackbloodsugar:id/toolbar" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, callers get either a binding with all views present or an exception,
    // never a partial binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
