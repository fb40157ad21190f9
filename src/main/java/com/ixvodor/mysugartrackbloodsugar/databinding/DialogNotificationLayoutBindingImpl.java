/*
 * Concrete binding for dialog_notification_layout. It maps each id'd child to a fixed slot, passes
 * the slots to the abstract parent, and tracks rebind state in one dirty-flag word. The binding
 * has no variables or expressions, so setVariable, onFieldChange and executeBindings keep the flag
 * protocol but bind nothing.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public class DialogNotificationLayoutBindingImpl extends DialogNotificationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices cast in the private constructor. Slot 0 is
        // reserved for the root, so the twelve ids fill 1 to 12 and mapBindings is asked for 13
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogName, 1);
        sViewsWithIds.put(R.id.etNotificationName, 2);
        sViewsWithIds.put(R.id.notificationTime, 3);
        sViewsWithIds.put(R.id.linearEveryDay, 4);
        sViewsWithIds.put(R.id.imgEveryDay, 5);
        sViewsWithIds.put(R.id.tvEveryDay, 6);
        sViewsWithIds.put(R.id.linearonCertain, 7);
        sViewsWithIds.put(R.id.imgCertainDay, 8);
        sViewsWithIds.put(R.id.tvOnCertain, 9);
        sViewsWithIds.put(R.id.recyclerViewDays, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
        sViewsWithIds.put(R.id.tvCancel, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogNotificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills an Object array of size 13, indexed by
        // the slots assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogNotificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The argument order
        // follows the parent constructor, not slot order; for example, bindings[2] becomes
        // etNotificationName and bindings[8] becomes imgCertainDay.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag stores this binding on the root so it can be retrieved from the view.
        // invalidateAll then schedules the first binding pass.
        this.boundView0.setTag("layout/dialog_notification_layout_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole binding dirty. The lock pairs with the
                // read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 0x1, so this returns true until the scheduled
            // pass resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing, since the binding has no
            // variables to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen in one locked step, so an invalidateAll that runs after the
            // reset leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
