/*
 * Gives typed references to the views of R.layout.activity_body_temprature_main, including a
 * nested binding for the included shimmer layout. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each child by id in a
 * fixed order. The shimmer view is wrapped through AdNativeShimmerMediumBinding.bind before the
 * remaining lookups continue. Success builds an instance through the private constructor; the
 * first missing id ends the search with an exception naming it.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Each instance belongs to one inflated copy of the layout. Its final fields are assigned once and
 * read directly by callers.
 */
@SuppressWarnings("unused")
public final class ActivityBodyTempratureMainBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast there to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final MaterialCardView cardViewFilter;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LineChart mChart;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. Its views are reached
   * through that binding, and its root is the view with id shimmerView.
   */
  @NonNull
  public final AdNativeShimmerMediumBinding shimmerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvTypeData;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewShadow;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private ActivityBodyTempratureMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
      @NonNull FrameLayout adsstatus, @NonNull TextView bloodUnit,
      @NonNull MaterialCardView cardAdView, @NonNull CardView cardShare, @NonNull CardView cardView,
      @NonNull MaterialCardView cardViewFilter, @NonNull FrameLayout flAdPlaceHolder,
      @NonNull ImageView imgClose, @NonNull LineChart mChart, @NonNull LinearLayout shareLayout,
      @NonNull AdNativeShimmerMediumBinding shimmerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvFilterName, @NonNull TextView tvTypeData, @NonNull TextView txtTitle,
      @NonNull FrameLayout viewShadow) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.bloodUnit = bloodUnit;
    this.cardAdView = cardAdView;
    this.cardShare = cardShare;
    this.cardView = cardView;
    this.cardViewFilter = cardViewFilter;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.imgClose = imgClose;
    this.mChart = mChart;
    this.shareLayout = shareLayout;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
    this.tvFilterName = tvFilterName;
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
  public static ActivityBodyTempratureMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyTempratureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs for its
    // ConstraintLayout cast. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_body_temprature_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyTempratureMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this block to the error code below. id has been updated just
    // before each lookup, so it holds the id that failed.
    missingId: {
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
      // The root of the included layout is fetched as a plain View first, so that its presence is
      // checked by id like the others.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding. That call runs before
      // toolbar and the later views are looked up.
      AdNativeShimmerMediumBinding shimmerViewBinding = AdNativeShimmerMediumBinding.bind(shimmerView);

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup succeeded.
      return new ActivityBodyTempratureMainBinding((ConstraintLayout) rootView, actionbar,
          adsmultyViews, adsstatus, bloodUnit, cardAdView, cardShare, cardView, cardViewFilter,
          flAdPlaceHolder, imgClose, mChart, shareLayout, shimmerViewBinding, toolbar, tvFilterName,
          tvTypeData, txtTitle, viewShadow);
    }
    // For example, if mChart is absent, id is R.id.mChart, so the message ends with its resource
    // name in the package:id/mChart form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
