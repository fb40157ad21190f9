package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Typed handles to the views of one saved-report row, R.layout.layout_reports_adapter: the day
 * header tvtile, the row card, the file icon and name, its size and age, and the options icon.
 */
public abstract class LayoutReportsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvtile;

  /**
   * Parameters follow the fields in alphabetical order. Several share a type, so a swap would
   * still compile; each Impl argument is taken from the slot of the id with the same name.
   */
  protected LayoutReportsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView img, ImageView imgOption, TextView tvSize,
      TextView tvTime, TextView tvTitle, TextView tvtile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.imgOption = imgOption;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvtile = tvtile;
  }

  @NonNull
  public static LayoutReportsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReportsAdapterBinding>inflateInternal(inflater, R.layout.layout_reports_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReportsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReportsAdapterBinding>inflateInternal(inflater, R.layout.layout_reports_adapter, null, false, component);
  }

  public static LayoutReportsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportsAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_reports_adapter.
    return (LayoutReportsAdapterBinding)bind(component, view, R.layout.layout_reports_adapter);
  }
}
