/*
 * Gives typed references to the six required views of the layout_bodytemperature_adapter layout,
 * so adapter code can fill them without its own lookups. Both inflate overloads build the view
 * tree from that layout and pass it to bind, which looks up each child by id and throws on the
 * first one that is missing. Only when all are found does bind cast the root to ConstraintLayout
 * and construct the binding, which getRoot then exposes.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.mysugartrackbloodsugar.R;

public final class LayoutBodytemperatureAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvtile;

    private LayoutBodytemperatureAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linear, @NonNull TextView tvDate, @NonNull TextView tvTemperature,
            @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvtile) {
        this.rootView = rootView;
        this.linear = linear;
        this.tvDate = tvDate;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.tvtile = tvtile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBodytemperatureAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the row gets no parent layout params and is not attached,
        // so the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBodytemperatureAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the call returns the layout root rather
        // than the parent; parent still supplies layout params, and the root is added by hand
        // below. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_bodytemperature_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBodytemperatureAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view being sought, so a break leaves the id of the
        // first missing view; if linear and tvDate exist but tvTemperature does not, the message
        // names tvTemperature.
        missingId: {
            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvtile;
            TextView tvtile = ViewBindings.findChildViewById(rootView, id);
            if (tvtile == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new LayoutBodytemperatureAdapterBinding((ConstraintLayout) rootView, linear,
                    tvDate, tvTemperature, tvTime, tvUnit, tvtile);
        }
        // getResourceName converts the int id to its full resource name, so the message identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
