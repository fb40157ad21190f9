/*
 * Wraps the activity_pdf_report layout in a binding whose view fields are set once at
 * construction. Every factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_pdf_report. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). ActivityPdfReportBindingImpl builds the object and passes
 * the views it found into the protected constructor.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Typed handles to the views of R.layout.activity_pdf_report: the toolbar, the list of saved
 * reports and the empty-state text shown instead of the list when there is no report.
 */
public abstract class ActivityPdfReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * Only subclasses call this. The Impl passes the views in this parameter order, which is not
   * their slot order. It passes 0 as the local field count because the layout observes nothing.
   */
  protected ActivityPdfReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar, TextView tvNoRecordFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @NonNull
  public static ActivityPdfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is created. The generic type comes from the call
    // site, so the id must map to this class or a subclass.
    return ViewDataBinding.<ActivityPdfReportBinding>inflateInternal(inflater, R.layout.activity_pdf_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root detached, without the layout params a
    // parent would supply.
    return ViewDataBinding.<ActivityPdfReportBinding>inflateInternal(inflater, R.layout.activity_pdf_report, null, false, component);
  }

  public static ActivityPdfReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_pdf_report.
    return (ActivityPdfReportBinding)bind(component, view, R.layout.activity_pdf_report);
  }
}
