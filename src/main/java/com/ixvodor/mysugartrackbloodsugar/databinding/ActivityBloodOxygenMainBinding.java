/*
 * Holds typed references to the views of the blood oxygen main screen layout, so callers reach
 * them without repeated lookups. Either inflate overload inflates
 * R.layout.activity_blood_oxygen_main and hands the root to bind; callers may also call bind
 * directly on an existing root. bind looks up each required id beneath the root in a fixed order
 * and throws at the first one it cannot find. Otherwise it passes all the views to the private
 * constructor. Every field is final and set once, so a binding never changes after creation.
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
 * Instances come only from bind, because the constructor is private, so every public field holds a
 * non-null view found under the root.
 */
public final class ActivityBloodOxygenMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the given
   * root to ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionbar;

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
  public final LinearLayout linearLearnMore;

  @NonNull
  public final LineChart mChart;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Unlike the other fields, this holds a nested binding built over the included layout's root
   * view, so its own child views are reached through it rather than directly from this class.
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
  public final View viewShadow;

  /**
   * Many parameters share a type, such as the four TextViews and the two CardViews, so a swapped
   * pair in the call from bind would still compile; the argument order there must match this list.
   */
  private ActivityBloodOxygenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull TextView bloodUnit,
      @NonNull MaterialCardView cardAdView, @NonNull CardView cardShare, @NonNull CardView cardView,
      @NonNull MaterialCardView cardViewFilter, @NonNull FrameLayout flAdPlaceHolder,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearLearnMore, @NonNull LineChart mChart,
      @NonNull LinearLayout shareLayout, @NonNull AdNativeShimmerMediumBinding shimmerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvFilterName, @NonNull TextView tvTypeData,
      @NonNull TextView txtTitle, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bloodUnit = bloodUnit;
    this.cardAdView = cardAdView;
    this.cardShare = cardShare;
    this.cardView = cardView;
    this.cardViewFilter = cardViewFilter;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.imgClose = imgClose;
    this.linearLearnMore = linearLearnMore;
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

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays unattached
   * until the caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityBloodOxygenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this fixed order, so when several are missing the exception names
      // the earliest; with both toolbar and txtTitle absent, for example, the message reports
      // toolbar.
      id = R.id.actionbar;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is what each check below relies on.
      AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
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

      id = R.id.linearLearnMore;
      LinearLayout linearLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (linearLearnMore == null) {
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
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding as soon as it is found, before
      // the toolbar lookup runs.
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
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new ActivityBloodOxygenMainBinding((ConstraintLayout) rootView, actionbar, bloodUnit,
          cardAdView, cardShare, cardView, cardViewFilter, flAdPlaceHolder, imgClose,
          linearLearnMore, mChart, shareLayout, binding_shimmerView, toolbar, tvFilterName,
          tvTypeData, txtTitle, viewShadow);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // the integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
