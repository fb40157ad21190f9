/*
 * Gives typed, non-null access to every view the layout_filter_dialog layout must contain, so
 * dialog code can wire clicks and read values without its own findViewById calls. Either inflate
 * overload builds the tree from that layout and passes it to bind, which looks up the 27 required
 * descendants one by one and throws on the first one that is absent. Only when all are found does
 * bind cast the root to ConstraintLayout and call the private constructor, so a returned binding
 * never holds a null view. getRoot hands back that root for use as content.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.R;

public final class LayoutFilterDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once by the constructor; bind guarantees that none is
     * null, so callers may use them without checks.
     */
    @NonNull
    public final MaterialCardView cardApply;

    @NonNull
    public final CardView cardCancel;

    @NonNull
    public final MaterialCardView cardCreateFromDate;

    /**
     * Bound from its own id, separate from cardCreateFromDate; both must exist in the layout or
     * bind fails.
     */
    @NonNull
    public final MaterialCardView cardCreateFromDate1;

    @NonNull
    public final MaterialCardView cardCreateToDate;

    /**
     * A nested ConstraintLayout found by id, distinct from rootView, which is also a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ImageView imgCustom;

    @NonNull
    public final ImageView imgLastMonth;

    @NonNull
    public final ImageView imgLastWeek;

    @NonNull
    public final ImageView imgThisMonth;

    @NonNull
    public final ImageView imgThisWeek;

    @NonNull
    public final LinearLayout linearBloodSugar;

    @NonNull
    public final LinearLayout linearCustom;

    @NonNull
    public final LinearLayout linearDate;

    /**
     * The four fields from here to linearThisWeek are typed MaterialCardView, not LinearLayout,
     * and bind looks them up with that type. Any other widget under these ids would fail with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final MaterialCardView linearLastMonth;

    @NonNull
    public final MaterialCardView linearLastWeek;

    @NonNull
    public final MaterialCardView linearThisMonth;

    @NonNull
    public final MaterialCardView linearThisWeek;

    @NonNull
    public final RelativeLayout relativeDataType;

    /**
     * The only Spinner in the binding; its entries and listener are not set here, so the caller
     * must supply them.
     */
    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView tvCreatedateFromDate;

    @NonNull
    public final TextView tvCreatedateToDate;

    @NonNull
    public final TextView tvCustom;

    @NonNull
    public final TextView tvLastMonth;

    @NonNull
    public final TextView tvLastWeek;

    @NonNull
    public final TextView tvThisMonth;

    @NonNull
    public final TextView tvThisWeek;

    /**
     * Private, so instances come only from bind, which passes views in the same order as these
     * parameters. Adding a view means updating the field, this signature and the call in bind
     * together.
     */
    private LayoutFilterDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardApply, @NonNull CardView cardCancel,
            @NonNull MaterialCardView cardCreateFromDate, @NonNull MaterialCardView cardCreateFromDate1,
            @NonNull MaterialCardView cardCreateToDate, @NonNull ConstraintLayout constraint,
            @NonNull ImageView imgCustom, @NonNull ImageView imgLastMonth, @NonNull ImageView imgLastWeek,
            @NonNull ImageView imgThisMonth, @NonNull ImageView imgThisWeek, @NonNull LinearLayout linearBloodSugar,
            @NonNull LinearLayout linearCustom, @NonNull LinearLayout linearDate,
            @NonNull MaterialCardView linearLastMonth, @NonNull MaterialCardView linearLastWeek,
            @NonNull MaterialCardView linearThisMonth, @NonNull MaterialCardView linearThisWeek,
            @NonNull RelativeLayout relativeDataType, @NonNull Spinner spinner,
            @NonNull TextView tvCreatedateFromDate, @NonNull TextView tvCreatedateToDate,
            @NonNull TextView tvCustom, @NonNull TextView tvLastMonth, @NonNull TextView tvLastWeek,
            @NonNull TextView tvThisMonth, @NonNull TextView tvThisWeek) {
        this.rootView = rootView;
        this.cardApply = cardApply;
        this.cardCancel = cardCancel;
        this.cardCreateFromDate = cardCreateFromDate;
        this.cardCreateFromDate1 = cardCreateFromDate1;
        this.cardCreateToDate = cardCreateToDate;
        this.constraint = constraint;
        this.imgCustom = imgCustom;
        this.imgLastMonth = imgLastMonth;
        this.imgLastWeek = imgLastWeek;
        this.imgThisMonth = imgThisMonth;
        this.imgThisWeek = imgThisWeek;
        this.linearBloodSugar = linearBloodSugar;
        this.linearCustom = linearCustom;
        this.linearDate = linearDate;
        this.linearLastMonth = linearLastMonth;
        this.linearLastWeek = linearLastWeek;
        this.linearThisMonth = linearThisMonth;
        this.linearThisWeek = linearThisWeek;
        this.relativeDataType = relativeDataType;
        this.spinner = spinner;
        this.tvCreatedateFromDate = tvCreatedateFromDate;
        this.tvCreatedateToDate = tvCreatedateToDate;
        this.tvCustom = tvCustom;
        this.tvLastMonth = tvLastMonth;
        this.tvLastWeek = tvLastWeek;
        this.tvThisMonth = tvThisMonth;
        this.tvThisWeek = tvThisWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view bind received, cast once there, so repeated calls return the same
        // instance.
        return rootView;
    }

    @NonNull
    public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is created without parent layout params and
        // is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because the inflater would otherwise return
        // the parent instead of the layout root; parent is still used for layout params. The root
        // is then added by hand. If attachToParent is true while parent is null, the addView call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterDialogBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view being sought, so breaking out leaves id naming
        // the first missing view. For example, if every view through tvCreatedateToDate is found
        // but tvCustom is absent, the break happens there and id holds R.id.tvCustom; the views
        // found earlier are discarded.
        missingId: {
            id = R.id.cardApply;
            // findChildViewById searches the root's descendants but not the root itself, so an id
            // placed on the root counts as missing.
            MaterialCardView cardApply = ViewBindings.findChildViewById(rootView, id);
            if (cardApply == null) {
                break missingId;
            }

            id = R.id.cardCancel;
            CardView cardCancel = ViewBindings.findChildViewById(rootView, id);
            if (cardCancel == null) {
                break missingId;
            }

            id = R.id.cardCreateFromDate;
            MaterialCardView cardCreateFromDate = ViewBindings.findChildViewById(rootView, id);
            if (cardCreateFromDate == null) {
                break missingId;
            }

            id = R.id.cardCreateFromDate1;
            MaterialCardView cardCreateFromDate1 = ViewBindings.findChildViewById(rootView, id);
            if (cardCreateFromDate1 == null) {
                break missingId;
            }

            id = R.id.cardCreateToDate;
            MaterialCardView cardCreateToDate = ViewBindings.findChildViewById(rootView, id);
            if (cardCreateToDate == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.imgCustom;
            ImageView imgCustom = ViewBindings.findChildViewById(rootView, id);
            if (imgCustom == null) {
                break missingId;
            }

            id = R.id.imgLastMonth;
            ImageView imgLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (imgLastMonth == null) {
                break missingId;
            }

            id = R.id.imgLastWeek;
            ImageView imgLastWeek = ViewBindings.findChildViewById(rootView, id);
            if (imgLastWeek == null) {
                break missingId;
            }

            id = R.id.imgThisMonth;
            ImageView imgThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (imgThisMonth == null) {
                break missingId;
            }

            id = R.id.imgThisWeek;
            ImageView imgThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (imgThisWeek == null) {
                break missingId;
            }

            id = R.id.linearBloodSugar;
            LinearLayout linearBloodSugar = ViewBindings.findChildViewById(rootView, id);
            if (linearBloodSugar == null) {
                break missingId;
            }

            id = R.id.linearCustom;
            LinearLayout linearCustom = ViewBindings.findChildViewById(rootView, id);
            if (linearCustom == null) {
                break missingId;
            }

            id = R.id.linearDate;
            LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
            if (linearDate == null) {
                break missingId;
            }

            id = R.id.linearLastMonth;
            MaterialCardView linearLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (linearLastMonth == null) {
                break missingId;
            }

            id = R.id.linearLastWeek;
            MaterialCardView linearLastWeek = ViewBindings.findChildViewById(rootView, id);
            if (linearLastWeek == null) {
                break missingId;
            }

            id = R.id.linearThisMonth;
            MaterialCardView linearThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (linearThisMonth == null) {
                break missingId;
            }

            id = R.id.linearThisWeek;
            MaterialCardView linearThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (linearThisWeek == null) {
                break missingId;
            }

            // The single RelativeLayout; like the spinner, it must be present even if a caller
            // never touches it, since bind treats every view as required.
            id = R.id.relativeDataType;
            RelativeLayout relativeDataType = ViewBindings.findChildViewById(rootView, id);
            if (relativeDataType == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.tvCreatedateFromDate;
            TextView tvCreatedateFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatedateFromDate == null) {
                break missingId;
            }

            id = R.id.tvCreatedateToDate;
            TextView tvCreatedateToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatedateToDate == null) {
                break missingId;
            }

            id = R.id.tvCustom;
            TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tvLastMonth;
            TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvLastMonth == null) {
                break missingId;
            }

            id = R.id.tvLastWeek;
            TextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvLastWeek == null) {
                break missingId;
            }

            id = R.id.tvThisMonth;
            TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvThisMonth == null) {
                break missingId;
            }

            // tvThisWeek is the last lookup; reaching the return below means all 27 searches
            // succeeded. When several views are absent, the lookup order decides which one is
            // reported.
            id = R.id.tvThisWeek;
            TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvThisWeek == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here rather than a missing-id error.
            return new LayoutFilterDialogBinding((ConstraintLayout) rootView, cardApply, cardCancel,
                    cardCreateFromDate, cardCreateFromDate1, cardCreateToDate, constraint,
                    imgCustom, imgLastMonth, imgLastWeek, imgThisMonth, imgThisWeek,
                    linearBloodSugar, linearCustom, linearDate, linearLastMonth, linearLastWeek,
                    linearThisMonth, linearThisWeek, relativeDataType, spinner, tvCreatedateFromDate,
                    tvCreatedateToDate, tvCustom, tvLastMonth, tvLastWeek, tvThisMonth, tvThisWeek);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name so the message says which view is absent, and the failure is raised as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
