package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * A data binding for the @layout/activity_weight_history.xml file.
 */
@SuppressWarnings("unused")
public abstract class ActivityWeightHistoryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout actionbar;

    @NonNull
    public final LinearLayout adsmultyViews;

    @NonNull
    public final FrameLayout adsstatus;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final FloatingActionButton floatAdd;

    @NonNull
    public final FrameLayout frmMainBannerView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout tvEmpty;

    @NonNull
    public final TextView tvFilterName;

    @NonNull
    public final TextView txtTitle;

    /**
     * Protected constructor — use inflate/bind methods.
     *
     * @param bindingComponent  The binding component passed on to the base binding.
     * @param root              The root view of the layout.
     * @param localFieldCount   The number of observable local fields.
     * @param actionbar         The app bar layout.
     * @param adsmultyViews     The ads container layout.
     * @param adsstatus         The ads status frame.
     * @param cardView          The filter card view.
     * @param floatAdd          The add button.
     * @param frmMainBannerView The banner frame layout.
     * @param imgClose          The close image view.
     * @param recyclerView      The history list.
     * @param scrollView        The scroll view.
     * @param toolbar           The toolbar.
     * @param tvEmpty           The empty-state layout.
     * @param tvFilterName      The filter name text view.
     * @param txtTitle          The title text view.
     */
    protected ActivityWeightHistoryBinding(Object bindingComponent, View root, int localFieldCount,
                                           AppBarLayout actionbar, LinearLayout adsmultyViews,
                                           FrameLayout adsstatus, MaterialCardView cardView,
                                           FloatingActionButton floatAdd, FrameLayout frmMainBannerView,
                                           ImageView imgClose, RecyclerView recyclerView,
                                           NestedScrollView scrollView, Toolbar toolbar,
                                           LinearLayout tvEmpty, TextView tvFilterName,
                                           TextView txtTitle) {
        // The base binding gets the layout's observable-field count. The only implementation shown
        // passes 0, since this layout observes nothing.
        super(bindingComponent, root, localFieldCount);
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
     * Inflate the binding for the given LayoutInflater, parent view, and attachToParent flag.
     */
    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Falls back to the default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the binding for the given LayoutInflater, parent view, attachToParent flag, and component.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        // The layout ID selects which binding is created. The result is typed from the call site,
        // so it must map to this class or a subclass of it.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_weight_history,
                root,
                attachToRoot,
                component);
    }

    /**
     * Inflate the binding for the given LayoutInflater.
     */
    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the binding for the given LayoutInflater and component.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // With a null parent and attach false, the root is returned detached, and layout params
        // that a parent would supply are not applied.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_weight_history,
                null,
                false,
                component);
    }

    /**
     * Bind a view.
     */
    @NonNull
    public static ActivityWeightHistoryBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view with component.
     */
    @Deprecated
    @NonNull
    public static ActivityWeightHistoryBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_weight_history. A view from
        // any other layout maps to a different binding type.
        return (ActivityWeightHistoryBinding) bind(component, view, R.layout.activity_weight_history);
    }
}
