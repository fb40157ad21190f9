/*
 * Exposes the views of the report screen layout as typed, final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_report, using
 * the default binding component when the caller passes none. The concrete subclass finds each view
 * in the inflated tree and fills the fields through the protected constructor. Callers then read
 * fields such as the date cards, the period rows and the export card directly, and each field is
 * set once and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the subclass that knows
 * where each view sits in the tree.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialCardView cardCreateFromDate;

  @NonNull
  public final MaterialCardView cardCreateToDate;

  @NonNull
  public final CardView cardExportPdf;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewReports;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * The four period rows and the custom row each expose an icon, a label and a container, so a
   * selection change can touch all three without another lookup.
   */
  @NonNull
  public final ImageView imgCustom;

  @NonNull
  public final ImageView imgLastMonth;

  @NonNull
  public final ImageView imgLastWeek;

  @NonNull
  public final ImageView imgThisMonth;

  @NonNull
  public final ImageView imgThisWeek;

  @NonNull
  public final LinearLayout linearCustom;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearLastMonth;

  @NonNull
  public final LinearLayout linearLastWeek;

  @NonNull
  public final LinearLayout linearThisMonth;

  @NonNull
  public final LinearLayout linearThisWeek;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These two views hold the text of the from and to date cards; they are final, so a change to
   * the shown range must set their text rather than swap the views.
   */
  @NonNull
  public final TextView tvCreatedateFromDate;

  @NonNull
  public final TextView tvCreatedateToDate;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvTypeData;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view passed by the subclass in the matching field. Many parameters share a type,
   * so a swap in the subclass call still compiles but wires the wrong view, for example the last
   * week label into tvThisWeek.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout actionbar, FrameLayout bannerView, MaterialCardView cardCreateFromDate,
      MaterialCardView cardCreateToDate, CardView cardExportPdf, CardView cardView,
      CardView cardViewReports, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView imgCustom, ImageView imgLastMonth, ImageView imgLastWeek, ImageView imgThisMonth,
      ImageView imgThisWeek, LinearLayout linearCustom, LinearLayout linearDate,
      LinearLayout linearLastMonth, LinearLayout linearLastWeek, LinearLayout linearThisMonth,
      LinearLayout linearThisWeek, LinearLayout linearType, Toolbar toolbar,
      TextView tvCreatedateFromDate, TextView tvCreatedateToDate, TextView tvCustom,
      TextView tvLastMonth, TextView tvLastWeek, TextView tvThisMonth, TextView tvThisWeek,
      TextView tvTypeData, TextView txtTitle) {
    // The superclass keeps the component, the root view and the count of observed local fields;
    // the subclass shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.bannerView = bannerView;
    this.cardCreateFromDate = cardCreateFromDate;
    this.cardCreateToDate = cardCreateToDate;
    this.cardExportPdf = cardExportPdf;
    this.cardView = cardView;
    this.cardViewReports = cardViewReports;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgCustom = imgCustom;
    this.imgLastMonth = imgLastMonth;
    this.imgLastWeek = imgLastWeek;
    this.imgThisMonth = imgThisMonth;
    this.imgThisWeek = imgThisWeek;
    this.linearCustom = linearCustom;
    this.linearDate = linearDate;
    this.linearLastMonth = linearLastMonth;
    this.linearLastWeek = linearLastWeek;
    this.linearThisMonth = linearThisMonth;
    this.linearThisWeek = linearThisWeek;
    this.linearType = linearType;
    this.toolbar = toolbar;
    this.tvCreatedateFromDate = tvCreatedateFromDate;
    this.tvCreatedateToDate = tvCreatedateToDate;
    this.tvCustom = tvCustom;
    this.tvLastMonth = tvLastMonth;
    this.tvLastWeek = tvLastWeek;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvTypeData = tvTypeData;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates the report layout against root. With attachToRoot false, the new view is not added to
   * root, but root's layout parameters are still applied to it.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent ends here, passing the fixed layout id so the library
    // builds the binding registered for it.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is then neither attached nor given a parent's layout
    // parameters, so the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_report instead of inflating a new one.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for
    // R.layout.activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
