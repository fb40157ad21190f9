/*
 * Concrete data binding for R.layout.activity_body_temperature_history, supplying the view
 * references its abstract parent declares. The public constructor has the base class map the
 * inflated tree into a 14-slot array using the static id table. The private constructor then casts
 * each slot into the parent's fields and tags the root. The binding declares no variables or
 * observed fields, so the dirty-flag methods only record and clear a single pending pass.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.R;

public class ActivityBodyTemperatureHistoryBindingImpl extends ActivityBodyTemperatureHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is mapped to its slot in the bindings array. For example, R.id.floatAdd goes to
        // slot 13, which the private constructor casts to FloatingActionButton. Slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.adsstatus, 5);
        sViewsWithIds.put(R.id.adsmultyViews, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.tvFilterName, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tvEmpty, 12);
        sViewsWithIds.put(R.id.floatAdd, 13);
    }

    /**
     * The root view taken from slot 0, which the tag below is set on.
     */
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBodyTemperatureHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // 14 covers slot 0 for the root plus slots 1 to 13 from sViewsWithIds. No included layouts
        // are passed, because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityBodyTemperatureHistoryBindingImpl(DataBindingComponent bindingComponent,
                                                      View root,
                                                      Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (LinearLayout) bindings[6],
                (FrameLayout) bindings[5],
                (MaterialCardView) bindings[7],
                (FloatingActionButton) bindings[13],
                (FrameLayout) bindings[4],
                (ImageView) bindings[9],
                (RecyclerView) bindings[11],
                (NestedScrollView) bindings[10],
                (Toolbar) bindings[2],
                (LinearLayout) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[3]);

        mboundView0 = (ConstraintLayout) bindings[0];
        // The tag marks the root with the layout's name; setRootTag then records this binding on
        // root.
        mboundView0.setTag("layout/activity_body_temperature_history_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starting from one set bit makes hasPendingBindings report true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, the value is not stored, and true is returned whatever
        // variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the same lock as invalidateAll. Since there are no
        // expressions, no views are updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
