/*
 * Typed handle for the dialog_report_type_layout resource under Android data binding, holding its
 * RecyclerView and title TextView. Each inflate overload creates the view tree through
 * ViewDataBinding.inflateInternal, and each bind overload wraps an existing tree. Overloads
 * without a component use DataBindingUtil's default component, and the one-argument inflate builds
 * a tree with no parent and no attachment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class DialogReportTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvtitle;

  /**
   * Called by the concrete subclass with the two views already located; the first three arguments
   * go straight to ViewDataBinding.
   */
  protected DialogReportTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static DialogReportTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if not null, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_report_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReportTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_report_type_layout, null, false, component);
  }

  public static DialogReportTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result, which is found by layout id, to this type.
    return (DialogReportTypeLayoutBinding)bind(component, view, R.layout.dialog_report_type_layout);
  }
}
