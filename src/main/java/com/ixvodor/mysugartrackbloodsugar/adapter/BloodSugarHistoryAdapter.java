/*
 * Binds blood sugar records to list rows showing date, time, the glucose value formatted by the
 * record, and the measured label. A date header appears when a row's formatted date differs from
 * the row above. Rows whose record is in the selection list get an orange background. The shown
 * list and the constructor's list are held apart, and getMainList returns the latter.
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
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;

import java.util.List;

public class BloodSugarHistoryAdapter extends RecyclerView.Adapter<BloodSugarHistoryAdapter.ViewHolder> {

    private List<BloodSugarData> bloodSugarDataList;
    private List<BloodSugarData> selectedList;
    /**
     * Rows are drawn from this list. It starts as the constructor's list, and setBloodSugarList
     * replaces only this field.
     */
    private List<BloodSugarData> filterBloodSugarDataList;

    private Context context;

    public BloodSugarHistoryAdapter(Context context, List<BloodSugarData> bloodSugarDataList, List<BloodSugarData> selectedList, boolean isMultiSelect) {
        this.bloodSugarDataList = bloodSugarDataList;
        this.filterBloodSugarDataList = bloodSugarDataList;
        this.selectedList = selectedList;
        this.context = context;
    }

    /**
     * Only swaps the reference without notifying, so highlight changes show when rows are next
     * bound.
     */
    public void setSelectedList(List<BloodSugarData> selectedList) {
        this.selectedList = selectedList;
    }

    /**
     * Swaps the shown list and rebinds every row. bloodSugarDataList keeps the constructor's list.
     */
    public void setBloodSugarList(List<BloodSugarData> bloodSugarDataList) {
        this.filterBloodSugarDataList = bloodSugarDataList;
        notifyDataSetChanged();
    }

    public List<BloodSugarData> getList() {
        return filterBloodSugarDataList;
    }

    /**
     * Returns the constructor's list, which setBloodSugarList leaves in place.
     */
    public List<BloodSugarData> getMainList() {
        return bloodSugarDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bloodsugar_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (filterBloodSugarDataList != null) {
            BloodSugarData bloodSugarData = filterBloodSugarDataList.get(position);
            holder.tvDate.setText(bloodSugarData.getDate());
            holder.tvTime.setText(bloodSugarData.gettime());
            // The record supplies the formatted glucose text, so the adapter does no unit
            // handling.
            holder.bloodsugar.setText(bloodSugarData.getFormatedGlucoseValue());
            holder.messure.setText(bloodSugarData.getMeasured());
            // The title is set on every bind, even when it is hidden below, so a recycled holder
            // never keeps an earlier date.
            holder.tvtile.setText(Constant.SelectedDateFormateForTitle(filterBloodSugarDataList.get(position).getDateTime()));

            // Show the date header only on the first entry of each date
            if (position == 0) {
                holder.tvtile.setVisibility(View.VISIBLE);
            } else {
                // Compares formatted titles without regard to case, so one header per date relies
                // on same-date records being adjacent. If rows 0 and 1 share a date, row 1 hides
                // its header.
                if (Constant.SelectedDateFormateForTitle(filterBloodSugarDataList.get(position).getDateTime()).equalsIgnoreCase(Constant.SelectedDateFormateForTitle(filterBloodSugarDataList.get(position - 1).getDateTime()))) {
                    holder.tvtile.setVisibility(View.GONE);
                } else {
                    holder.tvtile.setVisibility(View.VISIBLE);
                }
            }

            // Matching uses List.contains, which relies on the record's equals. Both branches set
            // a colour so a recycled row drops a stale highlight.
            if (selectedList.contains(filterBloodSugarDataList.get(position))) {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            } else {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return filterBloodSugarDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvtile, tvDate, tvTime, bloodsugar, messure;
        LinearLayout linear;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            linear = view.findViewById(R.id.linear);
            tvtile = view.findViewById(R.id.tvtile);
            tvDate = view.findViewById(R.id.tvDate);
            tvTime = view.findViewById(R.id.tvTime);
            bloodsugar = view.findViewById(R.id.bloodsugar);
            messure = view.findViewById(R.id.messure);
        }
    }
}
