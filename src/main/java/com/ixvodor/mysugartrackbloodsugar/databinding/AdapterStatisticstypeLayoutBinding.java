/*
 * Declares the data-binding form of the adapter_statisticstype_layout resource: three public view
 * fields plus static factories, with the concrete subclass doing the actual binding. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload calls into ViewDataBinding to inflate or bind
 * the layout by its resource id. The fields are final and are set once, by the constructor, from
 * views the subclass has located.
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

public abstract class AdapterStatisticstypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView tvName;

  protected AdapterStatisticstypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, LinearLayout linearMain, TextView tvName) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.linearMain = linearMain;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterStatisticstypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this passes attachToRoot through, so with true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatisticstypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStatisticstypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_statisticstype_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStatisticstypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatisticstypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStatisticstypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_statisticstype_layout, null, false, component);
  }

  public static AdapterStatisticstypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStatisticstypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind works from the layout id; the cast narrows its general binding type to
    // this class.
    return (AdapterStatisticstypeLayoutBinding)bind(component, view, R.layout.adapter_statisticstype_layout);
  }
}
