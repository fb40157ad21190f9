/*
 * Declares the data-binding type for layout_days_adapter and exposes a CardView and a TextView as
 * final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from a concrete
 * subclass that calls the protected constructor with the views it found.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class LayoutDaysAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView constrain;

  @NonNull
  public final TextView tvDays;

  protected LayoutDaysAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView constrain, TextView tvDays) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.constrain = constrain;
    this.tvDays = tvDays;
  }

  @NonNull
  public static LayoutDaysAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDaysAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDaysAdapterBinding>inflateInternal(inflater, R.layout.layout_days_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDaysAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDaysAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached view with no parent layout params.
    return ViewDataBinding.<LayoutDaysAdapterBinding>inflateInternal(inflater, R.layout.layout_days_adapter, null, false, component);
  }

  public static LayoutDaysAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDaysAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of layout_days_adapter, because bind resolves the
    // binding by that layout id.
    return (LayoutDaysAdapterBinding)bind(component, view, R.layout.layout_days_adapter);
  }
}
