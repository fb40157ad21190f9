/*
 * Binds the views of the activity_blood_oxygen_add_edit layout to typed fields. These include the
 * two EditText inputs etBloodOxygen and etComments, the date and time rows with their TextViews,
 * and the cardSave card. Either inflate overload builds the tree from that layout and passes its
 * root to bind, which looks up eighteen required children by id in a fixed order. bind returns a
 * populated instance only when all of them are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Every public field is final and set once by the private constructor. Only bind calls that
 * constructor, after checking each view, so callers can read the fields without null checks.
 */
public final class ActivityBloodOxygenAddEditBinding implements ViewBinding {

    public final AppBarLayout actionbar;

    public final LinearLayout adsmultyViews;

    public final FrameLayout adsstatus;

    public final CardView cardSave;

    public final CardView cardView;

    /**
     * The EditText fields expose the editable inputs directly; this class does nothing with their
     * text, so reading or validating it falls to whoever holds the binding.
     */
    public final EditText etBloodOxygen;

    public final EditText etComments;

    public final LinearLayout linearDate;

    public final LinearLayout linearTime;

    public final LinearLayout llBlood;

    public final LinearLayout llComment;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public final TextView tvDate;

    public final TextView tvTime;

    public final TextView tvunit;

    public final TextView txtTitle;

    public final FrameLayout viewShadow;

    /**
     * Kept apart from the public fields and returned by getRoot, the one method ViewBinding
     * requires.
     */
    private final ConstraintLayout rootView;

    private ActivityBloodOxygenAddEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
            @NonNull FrameLayout adsstatus, @NonNull CardView cardSave, @NonNull CardView cardView,
            @NonNull EditText etBloodOxygen, @NonNull EditText etComments,
            @NonNull LinearLayout linearDate, @NonNull LinearLayout linearTime,
            @NonNull LinearLayout llBlood, @NonNull LinearLayout llComment,
            @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
            @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvunit,
            @NonNull TextView txtTitle, @NonNull FrameLayout viewShadow) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.adsmultyViews = adsmultyViews;
        this.adsstatus = adsstatus;
        this.cardSave = cardSave;
        this.cardView = cardView;
        this.etBloodOxygen = etBloodOxygen;
        this.etComments = etComments;
        this.linearDate = linearDate;
        this.linearTime = linearTime;
        this.llBlood = llBlood;
        this.llComment = llComment;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvunit = tvunit;
        this.txtTitle = txtTitle;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBloodOxygenAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the returned root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodOxygenAddEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call, and attaching is done afterwards with
        // addView. This lets the parent supply layout params during inflation while the caller
        // decides whether to attach. A true attachToParent with a null parent fails at addView
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_blood_oxygen_add_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodOxygenAddEditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Because it is assigned before each
        // findChildViewById, it names the failing view when a break leaves the block.
        int id;
        // The eighteen lookups run in field order, and each failure breaks out of this labelled
        // block. If, say, both tvDate and viewShadow were absent, the break would happen at tvDate
        // and viewShadow would never be looked up.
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

            id = R.id.cardSave;
            CardView cardSave = ViewBindings.findChildViewById(rootView, id);
            if (cardSave == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The two inputs are declared as plain EditText. A view with this id of an
            // incompatible type would fail with ClassCastException at the assignment, not through
            // the missing-id path.
            id = R.id.etBloodOxygen;
            EditText etBloodOxygen = ViewBindings.findChildViewById(rootView, id);
            if (etBloodOxygen == null) {
                break missingId;
            }

            id = R.id.etComments;
            EditText etComments = ViewBindings.findChildViewById(rootView, id);
            if (etComments == null) {
                break missingId;
            }

            id = R.id.linearDate;
            LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
            if (linearDate == null) {
                break missingId;
            }

            id = R.id.linearTime;
            LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
            if (linearTime == null) {
                break missingId;
            }

            id = R.id.llBlood;
            LinearLayout llBlood = ViewBindings.findChildViewById(rootView, id);
            if (llBlood == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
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

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvunit;
            TextView tvunit = ViewBindings.findChildViewById(rootView, id);
            if (tvunit == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewShadow;
            FrameLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast requires the layout root
            // to be a ConstraintLayout.
            return new ActivityBloodOxygenAddEditBinding((ConstraintLayout) rootView, actionbar,
                    adsmultyViews, adsstatus, cardSave, cardView, etBloodOxygen, etComments,
                    linearDate, linearTime, llBlood, llComment, scrollView, toolbar, tvDate, tvTime,
                    tvunit, txtTitle, viewShadow);
        }
        // getResourceName yields the full package:type/entry name, so a missing tvunit is reported
        // by an id ending in id/tvunit instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
