/*
 * Wraps the eight views of one statistics row and builds it from R.layout.statistics_event_item.
 * The row has STEventname, then week, month and three-month texts, each paired with a matching std
 * text, all inside the FDdataitem LinearLayout. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated row. The forms
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class StatisticsEventItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FDdataitem;

  @NonNull
  public final TextView STEventname;

  @NonNull
  public final TextView STUnit3Month;

  @NonNull
  public final TextView STUnit3Monthstd;

  @NonNull
  public final TextView STUnitMonth;

  @NonNull
  public final TextView STUnitMonthstd;

  @NonNull
  public final TextView STUnitWeek;

  @NonNull
  public final TextView STUnitWeekstd;

  /**
   * Takes views already resolved from the row layout and keeps them in final fields, so code
   * filling the row writes to them directly instead of searching by id.
   */
  protected StatisticsEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FDdataitem, TextView STEventname, TextView STUnit3Month,
      TextView STUnit3Monthstd, TextView STUnitMonth, TextView STUnitMonthstd, TextView STUnitWeek,
      TextView STUnitWeekstd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FDdataitem = FDdataitem;
    this.STEventname = STEventname;
    this.STUnit3Month = STUnit3Month;
    this.STUnit3Monthstd = STUnit3Monthstd;
    this.STUnitMonth = STUnitMonth;
    this.STUnitMonthstd = STUnitMonthstd;
    this.STUnitWeek = STUnitWeek;
    this.STUnitWeekstd = STUnitWeekstd;
  }

  @NonNull
  public static StatisticsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticsEventItemBinding>inflateInternal(inflater, R.layout.statistics_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters,
    // and the caller must attach it.
    return ViewDataBinding.<StatisticsEventItemBinding>inflateInternal(inflater, R.layout.statistics_event_item, null, false, component);
  }

  public static StatisticsEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding type, and the cast assumes view
    // came from statistics_event_item.
    return (StatisticsEventItemBinding)bind(component, view, R.layout.statistics_event_item);
  }
}
