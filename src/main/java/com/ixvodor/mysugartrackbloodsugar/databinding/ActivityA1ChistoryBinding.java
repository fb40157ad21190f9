/*
 * Binds the views of the activity_a1_chistory layout to typed fields so callers can reach them
 * without their own lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind resolves each required child by id and either returns a fully populated
 * instance or throws, naming the first id it could not find. Instances do not change once built,
 * and getRoot returns the layout's top ConstraintLayout.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Holds one reference per required view. The constructor is private, so instances come only from
 * bind, which checks every view first; none of the public fields is therefore null.
 */
public final class ActivityA1ChistoryBinding implements ViewBinding {

    public final AppBarLayout actionbar;

    public final LinearLayout adsmultyViews;

    public final FrameLayout adsstatus;

    public final MaterialCardView cardView;

    public final FloatingActionButton floatAdd;

    public final FrameLayout frmMainBannerView;

    public final ImageView imgClose;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public final LinearLayout tvEmpty;

    public final TextView tvFilterName;

    public final TextView txtTitle;

    /**
     * The top of the inflated tree, kept private and handed out through getRoot, the one method
     * ViewBinding requires.
     */
    private final ConstraintLayout rootView;

    /**
     * Stores the views as given; bind has already checked that each one is present, so no null
     * check is repeated here.
     */
    private ActivityA1ChistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout actionbar,
            @NonNull LinearLayout adsmultyViews, @NonNull FrameLayout adsstatus,
            @NonNull MaterialCardView cardView, @NonNull FloatingActionButton floatAdd,
            @NonNull FrameLayout frmMainBannerView, @NonNull ImageView imgClose,
            @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
            @NonNull LinearLayout tvEmpty, @NonNull TextView tvFilterName, @NonNull TextView txtTitle) {
        this.rootView = rootView;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityA1ChistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityA1ChistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching, so the parent still supplies layout
        // params while the attach happens below through addView. With attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_a1_chistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityA1ChistoryBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup fails and control leaves the labelled block,
        // id still holds the resource id that was missing.
        int id;
        // Each break from this labelled block skips the constructor call and falls through to the
        // error path below. The checks run in field order, so if both cardView and txtTitle were
        // absent, the message would name cardView.
        missingId:
        {
            id = R.id.actionbar;
            AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.adsmultyViews;
            LinearLayout adsmultyViews = ViewBindings.findChildViewById(rootView, id);
            if (adsmultyViews == null) {
                break missingId;
            }

            id = R.id.adsstatus;
            FrameLayout adsstatus = ViewBindings.findChildViewById(rootView, id);
            if (adsstatus == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.floatAdd;
            FloatingActionButton floatAdd = ViewBindings.findChildViewById(rootView, id);
            if (floatAdd == null) {
                break missingId;
            }

            id = R.id.frmMainBannerView;
            FrameLayout frmMainBannerView = ViewBindings.findChildViewById(rootView, id);
            if (frmMainBannerView == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvFilterName;
            TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterName == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
            // ClassCastException here rather than the missing-view error.
            return new ActivityA1ChistoryBinding((ConstraintLayout) rootView, actionbar, adsmultyViews,
                    adsstatus, cardView, floatAdd, frmMainBannerView, imgClose, recyclerView, scrollView,
                    toolbar, tvEmpty, tvFilterName, txtTitle);
        }
        // Turns the numeric id into its full resource name so the exception message names the
        // view, for example a name ending in id/imgClose when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
