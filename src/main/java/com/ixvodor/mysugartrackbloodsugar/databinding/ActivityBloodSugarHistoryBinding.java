/*
 * Holds typed references to the seventeen views of the blood sugar history layout and offers
 * static factories that produce a binding for that layout. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent and hands off to the matching overload
 * that takes one. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_blood_sugar_history, and bind passes the same layout id to
 * ViewDataBinding.bind. The views themselves come from a concrete subclass through the protected
 * constructor.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Abstract so that only a subclass that has resolved the views can create instances, and every
 * field is final, so a reference obtained from a binding never changes afterwards.
 */
public abstract class ActivityBloodSugarHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final LinearLayout adsmultyViews;

  @NonNull
  public final FrameLayout adsstatus;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMeasuredClose;

  @NonNull
  public final HorizontalScrollView linear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvMeasuredName;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks. Each view argument is stored in the field of the same name, so callers must pass them
   * in exactly this parameter order.
   */
  protected ActivityBloodSugarHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout actionbar, LinearLayout adsmultyViews,
      FrameLayout adsstatus, MaterialCardView cardView, MaterialCardView cardView1,
      FloatingActionButton floatAdd, FrameLayout frmMainBannerView, ImageView imgClose,
      ImageView imgMeasuredClose, HorizontalScrollView linear, RecyclerView recyclerView,
      NestedScrollView scrollView, Toolbar toolbar, LinearLayout tvEmpty, TextView tvFilterName,
      TextView tvMeasuredName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.floatAdd = floatAdd;
    this.frmMainBannerView = frmMainBannerView;
    this.imgClose = imgClose;
    this.imgMeasuredClose = imgMeasuredClose;
    this.linear = linear;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvFilterName = tvFilterName;
    this.tvMeasuredName = tvMeasuredName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated layout to root and uses root to
    // build its layout params. root may be null only when no attachment is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and a null component is accepted here.
    return ViewDataBinding.<ActivityBloodSugarHistoryBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is left detached and callers must add it to a
    // container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's XML layout params are not resolved against
    // any container.
    return ViewDataBinding.<ActivityBloodSugarHistoryBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_history, null, false, component);
  }

  public static ActivityBloodSugarHistoryBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind resolving R.layout.activity_blood_sugar_history to
    // this binding type, so the view must come from that layout.
    return (ActivityBloodSugarHistoryBinding)bind(component, view, R.layout.activity_blood_sugar_history);
  }
}
