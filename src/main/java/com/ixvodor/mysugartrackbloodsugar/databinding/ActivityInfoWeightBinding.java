/*
 * Abstract binding for the weight info layout with five views as final fields: bottom, gotIt,
 * parent1, title and toolbar. The inflate and bind factories all reach ViewDataBinding with
 * R.layout.activity_info_weight and cast the result to this type. The overloads with no component
 * parameter pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class ActivityInfoWeightBinding extends ViewDataBinding {

  @NonNull public final LinearLayout bottom;

  @NonNull public final CardView gotIt;

  @NonNull public final LinearLayout parent1;

  @NonNull public final LinearLayout title;

  @NonNull public final Toolbar toolbar;

  /**
   * A subclass supplies these five views in this order, each stored in its same-named field, and
   * forwards the observed-field count to the superclass.
   */
  protected ActivityInfoWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, CardView gotIt, LinearLayout parent1, LinearLayout title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.gotIt = gotIt;
    this.parent1 = parent1;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInfoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree that the caller must place in a
    // hierarchy.
    return (ActivityInfoWeightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_weight, null, false, component);
  }

  @NonNull
  public static ActivityInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and with attachToRoot true the inflated views
    // are added to it.
    return (ActivityInfoWeightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_weight, root, attachToRoot, component);
  }

  public static ActivityInfoWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to an activity_info_weight tree for the cast to this type to succeed.
    return (ActivityInfoWeightBinding)bind(component, view, R.layout.activity_info_weight);
  }
}
