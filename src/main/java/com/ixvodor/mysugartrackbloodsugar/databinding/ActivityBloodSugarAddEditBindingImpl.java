/*
 * Concrete binding for activity_blood_sugar_add_edit. A static table maps each view id to a slot
 * in an array that mapBindings fills from the inflated hierarchy, and the constructor casts each
 * slot into the superclass fields. The layout binds no variables and observes no fields. As a
 * result, setVariable stores nothing, onFieldChange never asks for a rebind, and executeBindings
 * only clears mDirtyFlags. The constructor's invalidateAll sets one dirty bit and requests a
 * rebind, and hasPendingBindings reports true until executeBindings clears it.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public class ActivityBloodSugarAddEditBindingImpl extends ActivityBloodSugarAddEditBinding  {

    /**
     * Null because the layout has no included layouts to map to child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index. These indices must match the bindings[n] casts in
        // the constructor: R.id.cardSave goes to slot 21, which is passed as cardSave. Slot 0 is
        // left for the root, so 21 ids need 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.viewShadow, 4);
        sViewsWithIds.put(R.id.adsstatus, 5);
        sViewsWithIds.put(R.id.adsmultyViews, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.linearDate, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.linearTime, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.llLayout, 13);
        sViewsWithIds.put(R.id.etBloodGlucose, 14);
        sViewsWithIds.put(R.id.tvunit, 15);
        sViewsWithIds.put(R.id.relativeDataType, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.tvTypeData, 18);
        sViewsWithIds.put(R.id.llComment, 19);
        sViewsWithIds.put(R.id.etComments, 20);
        sViewsWithIds.put(R.id.cardSave, 21);
    }
    /**
     * Filled from slot 0 of the mapped array, which holds the layout's root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBloodSugarAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and collects views into a 22-slot array, using sViewsWithIds to decide
        // where each id goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBloodSugarAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never has anything to observe.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Slot 0 holds the root; the cast assumes the layout's top element is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Puts the layout tag back on the root view after mapping.
        this.rootLayout.setTag("layout/activity_blood_sugar_add_edit_0");
        // Attaches this binding to the root view so the library can find the binding from that
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and resets under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass will see the dirty
        // bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; once executeBindings has reset the flags to
            // zero this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Field initializers run after super() returns but before the rest
     * of the constructor body, so the constructor's invalidateAll then overwrites this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
