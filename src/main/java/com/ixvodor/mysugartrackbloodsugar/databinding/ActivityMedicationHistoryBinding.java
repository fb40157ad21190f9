/*
 * Declares the data binding class for the activity_medication_history layout. It has ten view
 * fields filled by a protected constructor, plus static factories that either inflate that layout
 * or bind an existing view. Every factory goes through the ViewDataBinding machinery with this
 * layout id. The overloads without a component argument first fetch DataBindingUtil's default
 * component.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Abstract, so callers never construct it directly; they receive an instance from inflate or bind,
 * whose runtime type the data binding library picks from the layout id.
 */
public abstract class ActivityMedicationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final LinearLayout adsmultyViews;

  @NonNull
  public final FrameLayout adsstatus;

  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final TextView txtTitle;

  /**
   * The first three arguments go to ViewDataBinding unchanged, where _localFieldCount sizes the
   * base class's set of observed local fields; the view arguments are simply stored.
   */
  protected ActivityMedicationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout actionbar, LinearLayout adsmultyViews,
      FrameLayout adsstatus, FloatingActionButton floatAdd, FrameLayout frmMainBannerView,
      RecyclerView recyclerView, NestedScrollView scrollView, Toolbar toolbar, LinearLayout tvEmpty,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.floatAdd = floatAdd;
    this.frmMainBannerView = frmMainBannerView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMedicationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMedicationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates activity_medication_history with
    // the given parent and attach flag and returns the binding for it.
    return ViewDataBinding.<ActivityMedicationHistoryBinding>inflateInternal(inflater, R.layout.activity_medication_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMedicationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationHistoryBinding>inflateInternal(inflater, R.layout.activity_medication_history, null, false, component);
  }

  @NonNull
  public static ActivityMedicationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMedicationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static base bind resolves the binding for this view and layout id; the cast assumes the
    // view was inflated from activity_medication_history.
    return (ActivityMedicationHistoryBinding)bind(component, view, R.layout.activity_medication_history);
  }
}
