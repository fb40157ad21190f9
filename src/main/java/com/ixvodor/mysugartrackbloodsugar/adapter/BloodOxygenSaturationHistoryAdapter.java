/*
 * Binds blood oxygen records to list rows showing date, time and the saturation value. A date
 * header appears when a row's formatted date differs from the row above. Rows whose record is in
 * the selection list get an orange background. The caller replaces the shown list through
 * setBloodOxygenList and the selection through setSelectedList.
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
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;

import java.util.List;

public class BloodOxygenSaturationHistoryAdapter extends RecyclerView.Adapter<BloodOxygenSaturationHistoryAdapter.ViewHolder> {

    private List<BloodOxygenData> bloodOxygenDataList;
    /**
     * Rows are drawn from this list. It starts as the constructor's list, and setBloodOxygenList
     * replaces only this field.
     */
    private List<BloodOxygenData> filterbloodOxygenDataList;
    private List<BloodOxygenData> selectedList;

    private Context context;

    public BloodOxygenSaturationHistoryAdapter(Context context, List<BloodOxygenData> bloodOxygenDataList, List<BloodOxygenData> selectedList) {
        this.bloodOxygenDataList = bloodOxygenDataList;
        this.filterbloodOxygenDataList = bloodOxygenDataList;
        this.selectedList = selectedList;
        this.context = context;
    }

    public List<BloodOxygenData> getList() {
        return filterbloodOxygenDataList;
    }

    /**
     * Only swaps the reference without notifying, so highlight changes show when rows are next
     * bound.
     */
    public void setSelectedList(List<BloodOxygenData> selectedList) {
        this.selectedList = selectedList;
    }

    /**
     * Swaps the shown list and rebinds every row. bloodOxygenDataList keeps the constructor's
     * list.
     */
    public void setBloodOxygenList(List<BloodOxygenData> bloodOxygenDataList) {
        this.filterbloodOxygenDataList = bloodOxygenDataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BloodOxygenSaturationHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BloodOxygenSaturationHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bloodoxygensaturation_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BloodOxygenSaturationHistoryAdapter.ViewHolder holder, int position) {

        if (filterbloodOxygenDataList != null) {
            BloodOxygenData bloodOxygenData = filterbloodOxygenDataList.get(position);
            holder.tvDate.setText(bloodOxygenData.getDate());
            holder.tvTime.setText(bloodOxygenData.gettime());
            holder.tvTime.setText(bloodOxygenData.gettime());
            // Double.toString always prints a decimal part, so a reading of 98.0 shows as "98.0",
            // not "98".
            holder.percent.setText(Double.toString(bloodOxygenData.getBloodOxygen()));
            // The title is set on every bind, even when it is hidden below, so a recycled holder
            // never keeps an earlier date.
            holder.tvtile.setText(Constant.SelectedDateFormateForTitle(filterbloodOxygenDataList.get(position).getDateTime()));

            // Show the date header only on the first entry of each date
            if (position == 0) {
                holder.tvtile.setVisibility(View.VISIBLE);
            } else {
                // Compares formatted titles without regard to case, so one header per date relies
                // on same-date records being adjacent. If rows 0 and 1 share a date, row 1 hides
                // its header.
                if (Constant.SelectedDateFormateForTitle(filterbloodOxygenDataList.get(position).getDateTime()).equalsIgnoreCase(Constant.SelectedDateFormateForTitle(filterbloodOxygenDataList.get(position - 1).getDateTime()))) {
                    holder.tvtile.setVisibility(View.GONE);
                } else {
                    holder.tvtile.setVisibility(View.VISIBLE);
                }
            }

            // Matching uses List.contains, which relies on the record's equals. Both branches set
            // a colour so a recycled row drops a stale highlight.
            if (selectedList.contains(filterbloodOxygenDataList.get(position))) {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            } else {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return filterbloodOxygenDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvtile, tvDate, tvTime, percent;
        LinearLayout linear;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            tvtile = view.findViewById(R.id.tvtile);
            tvDate = view.findViewById(R.id.tvDate);
            tvTime = view.findViewById(R.id.tvTime);
            linear = view.findViewById(R.id.linear);
            percent = view.findViewById(R.id.percent);
        }
    }
}
