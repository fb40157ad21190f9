/*
 * Lists weight entries grouped under date headings and highlights those present in a selection
 * list. filterWeightDataList is what the adapter shows and counts. The constructor points it at
 * the full list, and setWeightList swaps it and refreshes all rows. Headings come from
 * Constant.SelectedDateFormateForTitle, and a heading shows only on the first row of each run of
 * equal titles, so entries with the same title must sit next to each other in the displayed list.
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
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import java.util.List;

public class WeightHistoryAdapter extends RecyclerView.Adapter<WeightHistoryAdapter.ViewHolder> {

    private List<WeightData> weightDataList;
    /**
     * Displayed rows. This starts as the same list object as weightDataList and is replaced by
     * setWeightList.
     */
    private List<WeightData> filterWeightDataList;
    private List<WeightData> selectedList;
    private Context context;


    public WeightHistoryAdapter(Context context, List<WeightData> weightDataList, List<WeightData> selectedList) {
        this.weightDataList = weightDataList;
        this.filterWeightDataList = weightDataList;
        this.selectedList = selectedList;
        this.context = context;
    }

    public void setSelectedList(List<WeightData> selectedList) {
        // Nothing is refreshed here, so highlights change only when rows are next bound or the
        // caller notifies the adapter.
        this.selectedList = selectedList;
    }

    public void setWeightList(List<WeightData> weightDataList) {
        this.filterWeightDataList = weightDataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_weight_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (filterWeightDataList != null) {
            final WeightData weightData = filterWeightDataList.get(position);

            holder.tvDate.setText(weightData.getDate());
            holder.tvTime.setText(weightData.gettime());
            // The stored kg in the preferred unit, as the edit screen and the PDF show it.
            holder.tvWeight.setText(weightData.getFormatedWeight());

            holder.tvtile.setText(Constant.SelectedDateFormateForTitle(filterWeightDataList.get(position).getDateTime()));

            // The first row always gets a heading, and each later row compares its title with the
            // previous row's, ignoring case. With titles A, A, B the headings show at positions 0
            // and 2 and are hidden at 1.
            if (position == 0) {
                holder.tvtile.setVisibility(View.VISIBLE);
            } else {
                if (Constant.SelectedDateFormateForTitle(filterWeightDataList.get(position).getDateTime())
                        .equalsIgnoreCase(Constant.SelectedDateFormateForTitle(filterWeightDataList.get(position - 1).getDateTime()))) {
                    holder.tvtile.setVisibility(View.GONE);
                } else {
                    holder.tvtile.setVisibility(View.VISIBLE);
                }
            }
            // Membership uses List.contains, so it depends on WeightData.equals. Both branches set
            // a colour because a recycled row may still carry the highlight.
            if (selectedList.contains(filterWeightDataList.get(position))) {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            } else {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }

    }


    @Override
    public int getItemCount() {
        // Counts the filtered list, the same one onBindViewHolder reads.
        return filterWeightDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        public TextView tvtile;
        public LinearLayout linear;
        public TextView tvDate;
        public TextView tvTime;
        public TextView tvWeight;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
            tvtile = view.findViewById(R.id.tvtile);
            linear = view.findViewById(R.id.linear);
            tvDate = view.findViewById(R.id.tvDate);
            tvTime = view.findViewById(R.id.tvTime);
            tvWeight = view.findViewById(R.id.sdsd);
        }
    }


}
