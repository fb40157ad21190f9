/*
 * Binds blood pressure records to list rows showing date, time, hand, and systolic and diastolic
 * values already formatted by the record. A date header appears when a row's formatted date
 * differs from the row above. Rows whose record is in the selection list get an orange background.
 * The caller replaces the shown list through setBloodPressureList and the selection through
 * setSelectedList.
 */
package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;

import java.util.List;

public class BloodPressureHistoryAdapter extends RecyclerView.Adapter<BloodPressureHistoryAdapter.ViewHolder> {

    private List<BloodPressureData> bloodPressureDataList;
    private List<BloodPressureData> selectedList;
    /**
     * Rows are drawn from this list. It starts as the constructor's list, and setBloodPressureList
     * replaces only this field.
     */
    private List<BloodPressureData> filterBloodPressureDataList;

    private Context context;

    public BloodPressureHistoryAdapter(Context context, List<BloodPressureData> bloodPressureDataList, List<BloodPressureData> selectedList) {
        this.bloodPressureDataList = bloodPressureDataList;
        this.filterBloodPressureDataList = bloodPressureDataList;
        this.selectedList = selectedList;
        this.context = context;
    }

    public List<BloodPressureData> getList() {
        return filterBloodPressureDataList;
    }

    /**
     * Only swaps the reference without notifying, so highlight changes show when rows are next
     * bound.
     */
    public void setSelectedList(List<BloodPressureData> selectedList) {
        this.selectedList = selectedList;
    }

    /**
     * Swaps the shown list and rebinds every row. bloodPressureDataList keeps the constructor's
     * list.
     */
    public void setBloodPressureList(List<BloodPressureData> bloodPressureDataList) {
        this.filterBloodPressureDataList = bloodPressureDataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BloodPressureHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BloodPressureHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bloodpressure_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BloodPressureHistoryAdapter.ViewHolder holder, int position) {

        if (filterBloodPressureDataList != null) {
            BloodPressureData bloodPressureData = filterBloodPressureDataList.get(position);
            holder.tvDate.setText(bloodPressureData.getDate());
            holder.tvTime.setText(bloodPressureData.gettime());
            holder.tvHand.setText(bloodPressureData.getHand());
            // The record supplies the formatted systolic and diastolic text, so the adapter does
            // no unit handling.
            holder.sys.setText(bloodPressureData.getFormatedSystolicValue());
            holder.dia.setText(bloodPressureData.getFormatedDiastolicValue());
            // The title is set on every bind, even when it is hidden below, so a recycled holder
            // never keeps an earlier date.
            holder.tvtile.setText(Constant.SelectedDateFormateForTitle(filterBloodPressureDataList.get(position).getDateTime()));

            // Show the date header only on the first entry of each date
            if (position == 0) {
                holder.tvtile.setVisibility(View.VISIBLE);
            } else {
                // Compares formatted titles without regard to case, so one header per date relies
                // on same-date records being adjacent. If rows 0 and 1 share a date, row 1 hides
                // its header.
                if (Constant.SelectedDateFormateForTitle(filterBloodPressureDataList.get(position).getDateTime()).equalsIgnoreCase(Constant.SelectedDateFormateForTitle(filterBloodPressureDataList.get(position - 1).getDateTime()))) {
                    holder.tvtile.setVisibility(View.GONE);
                } else {
                    holder.tvtile.setVisibility(View.VISIBLE);
                }
            }

            // Matching uses List.contains, which relies on the record's equals. Both branches set
            // a colour so a recycled row drops a stale highlight.
            if (selectedList.contains(filterBloodPressureDataList.get(position))) {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            } else {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return filterBloodPressureDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvtile, tvDate, tvTime, tvHand, sys, dia;
        LinearLayout linear;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            tvtile = view.findViewById(R.id.tvtile);
            tvDate = view.findViewById(R.id.tvDate);
            tvTime = view.findViewById(R.id.tvTime);
            linear = view.findViewById(R.id.linear);
            // The hand text is bound to the view with id namew.
            tvHand = view.findViewById(R.id.namew);
            sys = view.findViewById(R.id.sys);
            dia = view.findViewById(R.id.dia);
        }
    }
}
