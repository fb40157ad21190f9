/*
 * Abstract data-binding class for the measured item layout, whose only exposed view is the
 * TextView text1. Its inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the adapter_measured_layout resource, and a concrete subclass assigns
 * text1 through the protected constructor. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class AdapterMeasuredLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  protected AdapterMeasuredLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static AdapterMeasuredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters and, when attachToRoot
    // is true, is also the container the item is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMeasuredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMeasuredLayoutBinding>inflateInternal(inflater, R.layout.adapter_measured_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMeasuredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMeasuredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the item gets no parent layout parameters at inflation
    // time.
    return ViewDataBinding.<AdapterMeasuredLayoutBinding>inflateInternal(inflater, R.layout.adapter_measured_layout, null, false, component);
  }

  @NonNull
  public static AdapterMeasuredLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMeasuredLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from adapter_measured_layout, since the layout id picks
    // which binding class is created.
    return (AdapterMeasuredLayoutBinding)bind(component, view, R.layout.adapter_measured_layout);
  }
}
