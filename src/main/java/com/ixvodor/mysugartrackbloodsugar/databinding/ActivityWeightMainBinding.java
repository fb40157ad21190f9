/*
 * Wraps the weight screen layout so callers reach its views through typed fields instead of
 * repeated id lookups. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind looks up each required child by id, binds the nested ad placeholder through
 * AdNativeShimmerMediumBinding.bind, and hands everything to the private constructor. A binding
 * exists only when all listed views were found; otherwise bind throws, naming the first missing
 * id. Fields are set once in the constructor, and getRoot returns the view bind received.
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

public final class ActivityWeightMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root it receives to that class.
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
   * Holds a nested binding rather than a view: its own fields reach the placeholder's children,
   * and its getRoot gives the placeholder view itself.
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
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private ActivityWeightMainBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWeightMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters; attaching here would make
    // inflate return parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_weight_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order and the first failure breaks out, so if both cardShare and toolbar
    // are absent, only R.id.cardShare is reported.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // when no view has this id, which triggers the break.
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
      // Fetched as a plain View because only its presence is checked here; the nested bind below
      // casts it and checks its children.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // Can throw its own missing-view exception, naming an inner id, so this outer bind fails
      // even when every outer id is present.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityWeightMainBinding((ConstraintLayout) rootView, actionbar, adsmultyViews,
          adsstatus, bloodUnit, cardAdView, cardShare, cardView, cardViewFilter, flAdPlaceHolder,
          imgClose, mChart, shareLayout, binding_shimmerView, toolbar, tvFilterName, tvTypeData,
          txtTitle, viewShadow);
    }
    // Runs only after a break, so id still holds the missing view's id; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
