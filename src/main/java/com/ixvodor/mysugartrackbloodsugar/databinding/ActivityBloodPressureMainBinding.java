/*
 * Binds the activity_blood_pressure_main layout to typed, non-null fields, including a line chart,
 * share and filter cards, and an included layout wrapped in its own binding class. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * nineteen ids in order and wraps the shimmerView child with AdNativeShimmerMediumBinding.bind. If
 * every lookup succeeds, it calls the private constructor, which only stores the results. The
 * first missing id aborts with a NullPointerException naming it, so callers never see a partly
 * filled binding.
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
 * Implements ViewBinding, so the screen reaches the layout's top view through getRoot and the
 * children through the public final fields.
 */
public final class ActivityBloodPressureMainBinding implements ViewBinding {
  /**
   * Set once by the constructor from the view given to bind, cast to ConstraintLayout; getRoot is
   * the only way out.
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
  public final TextView bloodUnit1;

  @NonNull
  public final MaterialCardView cardAdView;

  @NonNull
  public final CardView cardShare;

  /**
   * Typed as androidx CardView here, unlike the MaterialCardView fields beside it, so
   * MaterialCardView-only methods are not available on it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialCardView cardViewFilter;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView imgClose;

  /**
   * A LineChart from the charting library imported above; bind fails if the view under this id is
   * missing.
   */
  @NonNull
  public final LineChart mChart;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Holds a binding object for the included layout rather than a View, so its inner views are
   * reached through this object's own fields.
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
   * Private, so instances come only from bind after all lookups succeed; argument order must match
   * the field list, because several parameters share a type and a swap would still compile.
   */
  private ActivityBloodPressureMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
      @NonNull FrameLayout adsstatus, @NonNull TextView bloodUnit, @NonNull TextView bloodUnit1,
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
    this.bloodUnit1 = bloodUnit1;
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
  public static ActivityBloodPressureMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, giving a detached root that the caller must attach itself,
    // typically through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view; the
    // parent only supplies layout params. The manual addView then does the attaching, and it
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_blood_pressure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and error path with callers that bind an already inflated view.
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error message can name the
    // one that failed.
    int id;
    // Any failed lookup breaks out here and skips the constructor call; only the full run of
    // successes reaches the return.
    missingId: {
      id = R.id.actionbar;
      // Looks for the id among rootView's descendants and yields null if it is absent, which the
      // check below routes to the error path.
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

      id = R.id.bloodUnit1;
      TextView bloodUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (bloodUnit1 == null) {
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
      // Found as a plain View because it is the root of an included layout; its typed children
      // come from the nested binding built next.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the next lookup. At this point id still
      // equals R.id.shimmerView, so it would name the id if this call ended up on the error path.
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
      FrameLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // wrapped binding_shimmerView is passed in place of the raw shimmer view.
      return new ActivityBloodPressureMainBinding((ConstraintLayout) rootView, actionbar,
          adsmultyViews, adsstatus, bloodUnit, bloodUnit1, cardAdView, cardShare, cardView,
          cardViewFilter, flAdPlaceHolder, imgClose, mChart, shareLayout, binding_shimmerView,
          toolbar, tvFilterName, tvTypeData, txtTitle, viewShadow);
    }
    // Turns the last attempted id into its resource name, for example a package:id/entry string,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks one of these ids fails at runtime when the screen binds,
    // not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
