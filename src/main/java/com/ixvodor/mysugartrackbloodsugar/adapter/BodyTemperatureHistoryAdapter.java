/*
 * Binds stored body temperature readings to RecyclerView rows, showing date, time, value, unit and
 * a day header, and highlighting readings that are in a selection list. The adapter keeps the list
 * it was built with plus a second reference that it draws and counts. setBodyTemperatureList
 * replaces only that second reference and redraws. setSelectedList does not redraw. The unit is
 * read from MyPref on every bind, so a unit change shows only once rows are bound again.
 */
package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;

import java.util.List;

public class BodyTemperatureHistoryAdapter extends RecyclerView.Adapter<BodyTemperatureHistoryAdapter.ViewHolder> {

    /**
     * The list passed to the constructor. Rows are drawn from filterBodyTemperatureDataList
     * instead.
     */
    private List<BodyTemperatureData> bodyTemperatureDataList;
    /**
     * The list drawn and counted. It starts as the same object as bodyTemperatureDataList, so the
     * caller's edits to that list show here until setBodyTemperatureList replaces it.
     */
    private List<BodyTemperatureData> filterBodyTemperatureDataList;
    private Context context;
    /**
     * Readings are matched with List.contains, so a match follows BodyTemperatureData.equals. The
     * caller holds this list and may edit it in place.
     */
    private List<BodyTemperatureData> selectedList;

    /**
     * Returns the drawn list itself, so edits made through it change what the adapter shows.
     */
    public List<BodyTemperatureData> getList(){
        return filterBodyTemperatureDataList;
    }

    public BodyTemperatureHistoryAdapter(Context context, List<BodyTemperatureData> bodyTemperatureDataList, List<BodyTemperatureData> selectedList) {
        this.bodyTemperatureDataList = bodyTemperatureDataList;
        this.filterBodyTemperatureDataList =bodyTemperatureDataList;
        this.selectedList = selectedList;
        this.context = context;
    }
    /**
     * Only swaps the reference and does not redraw, so the caller must notify before a new
     * highlight appears.
     */
    public void setSelectedList(List<BodyTemperatureData> selectedList) {
        this.selectedList = selectedList;
    }
    public void setBodyTemperatureList(List<BodyTemperatureData> bodyTemperatureList) {
        this.filterBodyTemperatureDataList = bodyTemperatureList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bodytemperature_adapter, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (filterBodyTemperatureDataList != null) {

            BodyTemperatureData bodyTemperatureData = filterBodyTemperatureDataList.get(position);
            holder.tvDate.setText(bodyTemperatureData.getDate());
            holder.tvTime.setText(bodyTemperatureData.gettime());

            // For Params.CELSIUS the stored value is shown as it is; otherwise it goes through the
            // Fahrenheit conversion. Both are shown in the same number format.
            if (MyPref.getTemperatureUnit().equals(Params.CELSIUS)){
                holder.tvTemperature.setText(Constant.getFormatPercentValue(filterBodyTemperatureDataList.get(position).getBodyTemperature()));

            }else {
                holder.tvTemperature.setText(Constant.getFormatPercentValue(Constant.temperatureCelsiustoFehrenheait(filterBodyTemperatureDataList.get(position).getBodyTemperature())));

            }
            holder.tvUnit.setText(MyPref.getTemperatureUnit());
            // The title text is set on every row, including rows where it is hidden below, because
            // a recycled holder can still carry an earlier row's header text.
            holder.tvtile.setText(Constant.SelectedDateFormateForTitle(filterBodyTemperatureDataList.get(position).getDateTime()));

            // Show the date header only on the first entry of each day
            if (position == 0) {
                holder.tvtile.setVisibility(View.VISIBLE);

            } else {

                // Compares this row's formatted title with the previous row's, ignoring case, so
                // same-day readings must sit next to each other. For example, readings at 09:00
                // and 18:00 on one day give equal titles, so the second row hides its header.
                if (Constant.SelectedDateFormateForTitle(filterBodyTemperatureDataList.get(position).getDateTime()).equalsIgnoreCase(
                        Constant.SelectedDateFormateForTitle(filterBodyTemperatureDataList.get(position - 1).getDateTime())
                )) {
                    holder.tvtile.setVisibility(View.GONE);

                } else {
                    holder.tvtile.setVisibility(View.VISIBLE);

                }

            }
            // The highlight follows selectedList on each bind. A selection change therefore shows
            // only after a notify call.
            if (selectedList.contains(filterBodyTemperatureDataList.get(position))){
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            }else {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }


        }

    }

    @Override
    public int getItemCount() {
        // Counts the drawn list. That list must be non-null here, even though onBindViewHolder
        // checks it for null.
        return filterBodyTemperatureDataList.size();
    }


    /**
     * Looks up the row's views once per inflated layout, so binds reuse the same references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvtile, tvDate, tvTime, tvTemperature, tvUnit;
        LinearLayout linear;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            tvtile = view.findViewById(R.id.tvtile);
            tvDate = view.findViewById(R.id.tvDate);
            tvTime = view.findViewById(R.id.tvTime);
            tvTemperature = view.findViewById(R.id.tvTemperature);
            tvUnit = view.findViewById(R.id.tvUnit);
            linear = view.findViewById(R.id.linear);

        }
    }
}
