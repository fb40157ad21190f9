/*
 * Concrete history binding that finds its views through a static table of view ids and keeps a
 * single dirty flag. The public constructor calls mapBindings, which walks the root and fills an
 * array of 18 slots: slot 0 holds the root ConstraintLayout, and slots 1 to 17 hold the views
 * listed in sViewsWithIds. The private constructor passes those slots to the superclass in the
 * order of its parameters. No variables or observable fields are declared, so the binding cycle
 * only sets and clears mDirtyFlags, always under synchronized(this).
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBloodSugarHistoryBindingImpl extends ActivityBloodSugarHistoryBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Every slot must be unique
        // and lie between 1 and 17, since slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.actionbar, 1);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.toolbar, 2);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.txtTitle, 3);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.frmMainBannerView, 4);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.adsstatus, 5);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.adsmultyViews, 6);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.linear, 7);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.cardView, 8);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.tvFilterName, 9);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.imgClose, 10);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.cardView1, 11);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.tvMeasuredName, 12);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.imgMeasuredClose, 13);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.scrollView, 14);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.recyclerView, 15);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.tvEmpty, 16);
        sViewsWithIds.put(com.ixvodor.mysugartrackbloodsugar.R.id.floatAdd, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBloodSugarHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 comes from the 17 mapped ids plus the root in slot 0. A larger slot in sViewsWithIds
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBloodSugarHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change. Each cast picks
        // its slot from the table, for example bindings[17] is floatAdd because R.id.floatAdd was
        // put with 17.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is not in sViewsWithIds. mapBindings stores the root view there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag marks this view as the root of activity_blood_sugar_history, which lets a later
        // bind call on the view recognise the layout.
        this.mboundView0.setTag("layout/activity_blood_sugar_history_0");
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag the binding uses. It replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the result is true for every
        // id and value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means an invalidateAll on another
            // thread either lands before the clear or sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
