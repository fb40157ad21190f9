/*
 * Declares the typed view fields for activity_blood_oxygen_history as used by the data binding
 * library, with a concrete subclass supplying the actual lookups. The static inflate and bind
 * methods all funnel into ViewDataBinding. inflateInternal builds the tree from the layout, while
 * ViewDataBinding.bind maps an existing view, and each result is cast to this type. Overloads
 * without a component argument fill in DataBindingUtil's default component before delegating.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Abstract, so instances come from a subclass, which decides how the views are located; the
 * protected constructor receives every view already resolved.
 */
public abstract class ActivityBloodOxygenHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout actionbar;
    @NonNull
    public final android.widget.LinearLayout adsmultyViews;
    @NonNull
    public final android.widget.FrameLayout adsstatus;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatAdd;
    @NonNull
    public final android.widget.FrameLayout frmMainBannerView;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout tvEmpty;
    @NonNull
    public final android.widget.TextView tvFilterName;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields; the
     * subclass in this document passes 0.
     */
    protected ActivityBloodOxygenHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout actionbar
        , android.widget.LinearLayout adsmultyViews
        , android.widget.FrameLayout adsstatus
        , com.google.android.material.card.MaterialCardView cardView
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatAdd
        , android.widget.FrameLayout frmMainBannerView
        , android.widget.ImageView imgClose
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout tvEmpty
        , android.widget.TextView tvFilterName
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.adsmultyViews = adsmultyViews;
        this.adsstatus = adsstatus;
        this.cardView = cardView;
        this.floatAdd = floatAdd;
        this.frmMainBannerView = frmMainBannerView;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.tvFilterName = tvFilterName;
        this.txtTitle = txtTitle;
    }
    /**
     * Uses the default component so callers need not pass one. attachToRoot is passed through, so
     * with true the inflated view is added to root.
     */
    public static ActivityBloodOxygenHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBloodOxygenHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBloodOxygenHistoryBinding>inflateInternal(inflater, R.layout.activity_blood_oxygen_history, root, attachToRoot, component);
    }
    /**
     * No-parent form: goes through the component overload below, which inflates with a null root
     * and no attach.
     */
    public static ActivityBloodOxygenHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBloodOxygenHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBloodOxygenHistoryBinding>inflateInternal(inflater, R.layout.activity_blood_oxygen_history, null, false, component);
    }
    public static ActivityBloodOxygenHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBloodOxygenHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is passed to ViewDataBinding.bind along with the view, and the result is
        // cast to this class, so a view whose binding is of another class fails at this cast.
        return (ActivityBloodOxygenHistoryBinding)bind(component, view, R.layout.activity_blood_oxygen_history);
    }
}
