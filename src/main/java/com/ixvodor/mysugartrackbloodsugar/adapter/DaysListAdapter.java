/*
 * Shows a set of day labels, giving days found in a selection list a dark blue card with white
 * text and all other days a white card. Taps are passed as positions to the setiClick listener.
 * The adapter never edits the selection itself, so a tap changes the highlight only if the
 * listener edits selectedDaysList and triggers a redraw. Both lists are held by reference, so the
 * caller's changes show after a notify call.
 */
package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDaysAdapterBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.DaysData;

import java.util.List;

public class DaysListAdapter extends RecyclerView.Adapter<DaysListAdapter.ViewHolder> {

    private List<DaysData> dailydaylist;
    private List<DaysData> selectedDaysList;
    public boolean isDayChange = false;
    private Context context;
    private setiClick oniClick;

    public DaysListAdapter(List<DaysData> dailydaylist, List<DaysData> selectedDaysList, Context context) {
        this.dailydaylist = dailydaylist;
        this.selectedDaysList = selectedDaysList;
        this.context = context;
    }

    public List<DaysData> getSelectedDaysList() {
        return selectedDaysList;
    }
    /**
     * Must be called before the first tap, because each holder's click handler calls this
     * listener.
     */
    public void setiClick(setiClick oniClick) {
        this.oniClick = oniClick;
    }
    /**
     * Returns the full day list the rows are drawn from, not the selection.
     */
    public List<DaysData> getSelectedDailydaylist() {
        return dailydaylist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_days_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        holder.binding.tvDays.setText(dailydaylist.get(position).getDayValue());

        // With an empty selection every day gets the plain style. The contains test below would
        // give the same colours, so this branch only skips the lookup.
        if (selectedDaysList.size()==0) {
            holder.binding.constrain.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.tvDays.setTextColor(context.getResources().getColor(R.color.day_name_color));
        } else {
            // Matching uses DaysData.equals through List.contains, so a selected entry counts only
            // if it is equal to the listed day.
            if (selectedDaysList.contains(dailydaylist.get(position))) {
              holder.binding.constrain.setCardBackgroundColor(context.getResources().getColor(R.color.dark_blue));
             holder.binding.tvDays.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                holder.binding.constrain.setCardBackgroundColor(context.getResources().getColor(R.color.white));
               holder.binding.tvDays.setTextColor(context.getResources().getColor(R.color.day_name_color));

            }
        }


        // Applies the binding changes at once so the new colours show without waiting a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dailydaylist.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        LayoutDaysAdapterBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            binding = DataBindingUtil.bind(view);

            binding.constrain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time and can be RecyclerView.NO_POSITION while
                    // the row is leaving the list.
                    oniClick.selectPostion(getAdapterPosition());
                }
            });


        }
    }


}
