/*
 * Declares the data-binding form of the activity_hemoglobin_main layout: typed fields for its
 * views, including a chart, cards, a toolbar and a nested binding, plus static factories. The
 * class is abstract, so every instance returned by inflate or bind is a concrete subclass built by
 * the data binding library's ViewDataBinding machinery. The overloads without a component argument
 * use the default component from DataBindingUtil and delegate to overloads that take an explicit
 * component. Those overloads are deprecated, and they pass the layout id to the base class's
 * inflateInternal or bind.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class ActivityHemoglobinMainBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only through the constructor, so subclasses receive
   * every view reference at construction time.
   */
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
   * A binding object, not a plain view, for layout content nested inside this one, so its own
   * views are reached through its fields.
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
   * Protected because only subclasses can be built. The component, root and local field count go
   * to ViewDataBinding, which uses the count to size its tracking of observed variables.
   */
  protected ActivityHemoglobinMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout actionbar, LinearLayout adsmultyViews, FrameLayout adsstatus, TextView bloodUnit,
      MaterialCardView cardAdView, CardView cardShare, CardView cardView,
      MaterialCardView cardViewFilter, FrameLayout flAdPlaceHolder, ImageView imgClose,
      LineChart mChart, LinearLayout shareLayout, AdNativeShimmerMediumBinding shimmerView,
      Toolbar toolbar, TextView tvFilterName, TextView tvTypeData, TextView txtTitle,
      FrameLayout viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static ActivityHemoglobinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHemoglobinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by this id and returns the binding for it; attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityHemoglobinMainBinding>inflateInternal(inflater, R.layout.activity_hemoglobin_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHemoglobinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHemoglobinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityHemoglobinMainBinding>inflateInternal(inflater, R.layout.activity_hemoglobin_main, null, false, component);
  }

  public static ActivityHemoglobinMainBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHemoglobinMainBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments, this unqualified call resolves to the static bind inherited from
    // ViewDataBinding, not to this class's overloads. The result is cast to this type.
    return (ActivityHemoglobinMainBinding)bind(component, view, R.layout.activity_hemoglobin_main);
  }
}
