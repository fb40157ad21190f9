/*
 * Gives callers a binding for layout_rateus that is reached only through getRoot(). The inflate
 * overloads all end in inflateInternal with that layout id, and bind wraps a root that was already
 * inflated. The concrete LayoutRateusBindingImpl holds the root LinearLayout without binding
 * anything.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Binding for R.layout.layout_rateus. No view of that layout has an id, so the root is the only
 * view it gives access to.
 */
public abstract class LayoutRateusBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids. The Impl passes 0 local
   * fields, since the layout declares no variables to observe.
   */
  protected LayoutRateusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; when attachToRoot is true, the new root is added to that
    // parent.
    return ViewDataBinding.<LayoutRateusBinding>inflateInternal(inflater, R.layout.layout_rateus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRateusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRateusBinding>inflateInternal(inflater, R.layout.layout_rateus, null, false, component);
  }

  public static LayoutRateusBinding bind(@NonNull View view) {
    // Passes the default component held by DataBindingUtil on to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRateusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_rateus.
    return (LayoutRateusBinding)bind(component, view, R.layout.layout_rateus);
  }
}
