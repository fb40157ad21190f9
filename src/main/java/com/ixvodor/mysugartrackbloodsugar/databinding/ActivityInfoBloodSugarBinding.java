/*
 * Abstract binding for the blood-sugar info layout that keeps eight of its views, a toolbar, a
 * gotIt card and six LinearLayouts, as final fields. The static factories inflate
 * R.layout.activity_info_blood_sugar or bind an existing view of it through ViewDataBinding and
 * cast the returned binding to this type. Overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants.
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

public abstract class ActivityInfoBloodSugarBinding extends ViewDataBinding {

  @NonNull public final LinearLayout bottom;

  @NonNull public final CardView gotIt;

  @NonNull public final LinearLayout parent1;

  @NonNull public final LinearLayout parent2;

  @NonNull public final LinearLayout parent3;

  @NonNull public final LinearLayout parent4;

  @NonNull public final LinearLayout title;

  @NonNull public final Toolbar toolbar;

  /**
   * Each view argument is assigned to the field with the same name, so a subclass must keep this
   * argument order. The local field count is forwarded unchanged to the superclass.
   */
  protected ActivityInfoBloodSugarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, CardView gotIt, LinearLayout parent1,
      LinearLayout parent2, LinearLayout parent3, LinearLayout parent4, LinearLayout title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.gotIt = gotIt;
    this.parent1 = parent1;
    this.parent2 = parent2;
    this.parent3 = parent3;
    this.parent4 = parent4;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInfoBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the resulting
    // root is placed.
    return (ActivityInfoBloodSugarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_blood_sugar, null, false, component);
  }

  @NonNull
  public static ActivityInfoBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component as the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument, if present, provides layout params, and attachToRoot decides whether the
    // new tree is added to it.
    return (ActivityInfoBloodSugarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_blood_sugar, root, attachToRoot, component);
  }

  public static ActivityInfoBloodSugarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBloodSugarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only for a view inflated from activity_info_blood_sugar, since the result is cast to
    // this binding type.
    return (ActivityInfoBloodSugarBinding)bind(component, view, R.layout.activity_info_blood_sugar);
  }
}
