/*
 * Concrete binding for the report screen. On construction it walks the inflated tree once and
 * collects 31 identified views plus the root into a 32-slot array, each view at a fixed slot. It
 * then hands them to the parent constructor in field order, and tags and registers the root.
 * executeBindings applies nothing, so the invalidateAll, requestRebind and executeBindings cycle
 * only sets a flag and then clears it.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    /**
     * No included layouts are registered, so mapBindings treats every child as part of this one
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1. For example, R.id.cardCreateFromDate is put at 26, and the constructor
        // passes bindings[26] as the cardCreateFromDate argument. Changing a slot here requires
        // changing the matching index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.linearType, 8);
        sViewsWithIds.put(R.id.tvTypeData, 9);
        sViewsWithIds.put(R.id.linearThisWeek, 10);
        sViewsWithIds.put(R.id.imgThisWeek, 11);
        sViewsWithIds.put(R.id.tvThisWeek, 12);
        sViewsWithIds.put(R.id.linearLastWeek, 13);
        sViewsWithIds.put(R.id.imgLastWeek, 14);
        sViewsWithIds.put(R.id.tvLastWeek, 15);
        sViewsWithIds.put(R.id.linearThisMonth, 16);
        sViewsWithIds.put(R.id.imgThisMonth, 17);
        sViewsWithIds.put(R.id.tvThisMonth, 18);
        sViewsWithIds.put(R.id.linearLastMonth, 19);
        sViewsWithIds.put(R.id.imgLastMonth, 20);
        sViewsWithIds.put(R.id.tvLastMonth, 21);
        sViewsWithIds.put(R.id.linearCustom, 22);
        sViewsWithIds.put(R.id.tvCustom, 23);
        sViewsWithIds.put(R.id.imgCustom, 24);
        sViewsWithIds.put(R.id.linearDate, 25);
        sViewsWithIds.put(R.id.cardCreateFromDate, 26);
        sViewsWithIds.put(R.id.tvCreatedateFromDate, 27);
        sViewsWithIds.put(R.id.cardCreateToDate, 28);
        sViewsWithIds.put(R.id.tvCreatedateToDate, 29);
        sViewsWithIds.put(R.id.cardExportPdf, 30);
        sViewsWithIds.put(R.id.cardViewReports, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: 31 id slots plus the root at 0. It must stay larger than the
        // highest slot value, or that view cannot be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not slot order. For example, bannerView is
     * the second argument but is read from slot 6.
     */
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root ConstraintLayout is kept only here, because the parent declares no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag marks this view as the root of activity_report, and the library checks this form
        // when it later binds a view.
        this.mboundView0.setTag("layout/activity_report_0");
        // Stores this binding on the root view so that code holding only the view can retrieve it.
        setRootTag(root);
        // Replaces the all-bits-set starting flags with one pending bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or fields to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so a caller on another thread sees a current value. The method returns true from
        // construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given a count
        // of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Nothing follows, so afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
