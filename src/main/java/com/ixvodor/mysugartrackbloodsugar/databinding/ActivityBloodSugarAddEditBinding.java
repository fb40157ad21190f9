/*
 * Declares the typed view fields for the activity_blood_sugar_add_edit layout as an abstract data
 * binding class. A concrete subclass fills them through the protected constructor. The static
 * inflate and bind overloads all hand off to ViewDataBinding. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Overloads that take the component directly
 * are deprecated. Because it extends ViewDataBinding rather than ViewBinding, it takes part in the
 * library's rebind scheduling and dirty-flag handling.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return whichever
 * concrete subclass the data binding library supplies, such as
 * ActivityBloodSugarAddEditBindingImpl.
 */
public abstract class ActivityBloodSugarAddEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final LinearLayout adsmultyViews;

  @NonNull
  public final FrameLayout adsstatus;

  @NonNull
  public final CardView cardSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etBloodGlucose;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout relativeDataType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeData;

  @NonNull
  public final TextView tvunit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewShadow;

  /**
   * Protected and called by the concrete subclass with views already pulled from the mapped
   * bindings array. _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityBloodSugarAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout actionbar, LinearLayout adsmultyViews,
      FrameLayout adsstatus, CardView cardSave, CardView cardView, EditText etBloodGlucose,
      EditText etComments, LinearLayout linearDate, LinearLayout linearTime, LinearLayout llComment,
      LinearLayout llLayout, LinearLayout relativeDataType, NestedScrollView scrollView,
      TextView title, Toolbar toolbar, TextView tvDate, TextView tvTime, TextView tvTypeData,
      TextView tvunit, TextView txtTitle, FrameLayout viewShadow) {
    // Must run first so ViewDataBinding records the component and root before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.cardSave = cardSave;
    this.cardView = cardView;
    this.etBloodGlucose = etBloodGlucose;
    this.etComments = etComments;
    this.linearDate = linearDate;
    this.linearTime = linearTime;
    this.llComment = llComment;
    this.llLayout = llLayout;
    this.relativeDataType = relativeDataType;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTypeData = tvTypeData;
    this.tvunit = tvunit;
    this.txtTitle = txtTitle;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ActivityBloodSugarAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library inflate the layout id, attach to root only if attachToRoot is true, and
    // return the matching binding object.
    return ViewDataBinding.<ActivityBloodSugarAddEditBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodSugarAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the deprecated overload it calls inflates without a
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no layout params from a parent and no attachment; the caller
    // places the returned root itself.
    return ViewDataBinding.<ActivityBloodSugarAddEditBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_add_edit, null, false, component);
  }

  public static ActivityBloodSugarAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's own static bind with this layout id and casts the result to this
    // type.
    return (ActivityBloodSugarAddEditBinding)bind(component, view, R.layout.activity_blood_sugar_add_edit);
  }
}
