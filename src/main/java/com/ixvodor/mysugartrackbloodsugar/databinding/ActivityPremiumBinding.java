/*
 * Wraps the activity_premium layout in a binding that exposes its two cards as final fields set
 * once at construction. Each factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_premium. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() first. ActivityPremiumBindingImpl locates the cards and
 * hands them to the protected constructor.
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

/**
 * Typed handles to the two clickable cards of R.layout.activity_premium: close and buy.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewClose;

  @NonNull
  public final CardView cardbyPlane;

  /**
   * Both cards have the same type, so the order cardViewClose then cardbyPlane is not checked
   * by the compiler; callers pass them in that (alphabetical) order.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewClose, CardView cardbyPlane) {
    // The Impl passes 0 here because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewClose = cardViewClose;
    this.cardbyPlane = cardbyPlane;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class to create. The result is typed as this class, so that
    // holds only if the id maps to this class or a subclass.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root comes back detached, so layout params a parent
    // would supply are not applied.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_premium.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
