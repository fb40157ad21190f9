/*
 * Data binding handle for the dialog_version_1_4 resource, exposing its single card view, cardOk.
 * The inflate overloads create a new tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing one. Overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class DialogVersion14Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardOk;

  /**
   * The concrete subclass passes the matched card; the other arguments go unchanged to
   * ViewDataBinding.
   */
  protected DialogVersion14Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
  }

  @NonNull
  public static DialogVersion14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if not null, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersion14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVersion14Binding>inflateInternal(inflater, R.layout.dialog_version_1_4, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersion14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersion14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachment, so the returned root is detached.
    return ViewDataBinding.<DialogVersion14Binding>inflateInternal(inflater, R.layout.dialog_version_1_4, null, false, component);
  }

  public static DialogVersion14Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersion14Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result, which is looked up by layout id, to this type.
    return (DialogVersion14Binding)bind(component, view, R.layout.dialog_version_1_4);
  }
}
