/*
 * Concrete data binding for dialog_rating. A static table assigns each of sixteen view ids a slot
 * from 1 to 16, mapBindings fills a 17-entry array from the inflated tree, and the constructor
 * casts those slots into the parent's fields, with the root card at slot 0. Rebind bookkeeping
 * runs through one dirty-flag word guarded by the instance lock. Because the binding has no
 * variables or expressions, a rebind only clears the flag.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

public class DialogRatingBindingImpl extends DialogRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The order here sets slot numbers only. For example, R.id.bt_no gets slot 6, which the
        // constructor passes as the first parent argument, btNo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_rating_icon, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.dialog_rating_title, 3);
        sViewsWithIds.put(R.id.dialog_rating_rating_bar, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.bt_no, 6);
        sViewsWithIds.put(R.id.maybe, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.dialog_rating_feedback_title, 9);
        sViewsWithIds.put(R.id.dialog_rating_feedback, 10);
        sViewsWithIds.put(R.id.dialog_rating_feedback_buttons, 11);
        sViewsWithIds.put(R.id.dialog_rating_button_feedback_submit, 12);
        sViewsWithIds.put(R.id.dialog_rating_button_feedback_cancel, 13);
        sViewsWithIds.put(R.id.dialog_rating_buttons, 14);
        sViewsWithIds.put(R.id.dialog_rating_button_negative, 15);
        sViewsWithIds.put(R.id.dialog_rating_button_positive, 16);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    public DialogRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the sixteen ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot indices jump
        // around. Swapping two casts of the same type, such as two TextView slots, would still
        // compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, here a CardView. Its tag is set to null, unlike the notification
        // binding, which tags its root with a layout string.
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, even though that pass has nothing
        // to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; requestRebind, called after the lock
                // is released, schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag, then false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag in one locked step; with no expressions to evaluate,
            // clearing it is all a pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
