/*
 * Abstract data-binding class for the category type item layout, exposing its ImageView, root
 * LinearLayout and TextView as fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the adapter_categorytype_layout
 * resource, which yields a concrete subclass; AdapterCategorytypeLayoutBindingImpl is the one
 * whose constructor fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class AdapterCategorytypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected AdapterCategorytypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, LinearLayout linearMain, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.linearMain = linearMain;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterCategorytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCategorytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCategorytypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_categorytype_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategorytypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCategorytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCategorytypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_categorytype_layout, null, false, component);
  }

  @NonNull
  public static AdapterCategorytypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCategorytypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from adapter_categorytype_layout, since the layout id
    // decides which binding class is created.
    return (AdapterCategorytypeLayoutBinding)bind(component, view, R.layout.adapter_categorytype_layout);
  }
}
