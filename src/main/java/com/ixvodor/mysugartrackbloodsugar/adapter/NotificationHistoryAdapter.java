/*
 * Binds notification entries to rows showing name, days and time, and highlights rows whose entry
 * is in a selection list. The adapter holds the list it was built with and a second reference used
 * for the count and the selection test. No method in this class reassigns either reference, so
 * they remain one object. setSelectedList replaces the selection without redrawing, so the caller
 * must notify afterwards.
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

import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.NotificationData;

import java.util.List;

public class NotificationHistoryAdapter extends RecyclerView.Adapter<NotificationHistoryAdapter.ViewHolder> {

    private List<NotificationData> notificationDataList;
    /**
     * Starts as the same object as notificationDataList and is never reassigned here, so both
     * references always read the same entries.
     */
    private List<NotificationData> filterNotificationDataList;
    private Context context;
    private List<NotificationData> selectedList;
    /**
     * Stored by setClick, but nothing in this class calls it.
     */
    private setiClick click;


    public NotificationHistoryAdapter(Context context, List<NotificationData> notificationDataList, List<NotificationData> selectedList) {
        this.notificationDataList = notificationDataList;
        this.filterNotificationDataList = notificationDataList;
        this.selectedList = selectedList;
        this.context = context;
    }

    public void setClick(setiClick click) {
        this.click = click;
    }

    /**
     * Swaps the reference only, so highlights change after the caller's next notify call.
     */
    public void setSelectedList(List<NotificationData> selectedList) {
        this.selectedList = selectedList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notification_adapter, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (filterNotificationDataList != null) {

            // Reads from notificationDataList, while the count and the selection test use
            // filterNotificationDataList. Both refer to the same list object, so the index
            // matches.
            NotificationData notificationData = notificationDataList.get(position);

            holder.tvName.setText(notificationData.getNotificationName());
            holder.tvDays.setText(notificationData.getDaysName());
            holder.tvTime.setText(notificationData.gettime());
            // Matching uses NotificationData.equals through List.contains.
            if (selectedList.contains(filterNotificationDataList.get(position))) {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            } else {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts the second reference, which must be non-null here even though onBindViewHolder
        // checks it.
        return filterNotificationDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvName, tvDays, tvTime;
        LinearLayout linear;

        public ViewHolder(View view) {
            super(view);
            this.view = view;


            linear = view.findViewById(R.id.linear);
            tvTime = view.findViewById(R.id.tvTime);
            tvName = view.findViewById(R.id.one);
            tvDays = view.findViewById(R.id.two);

        }
    }
}
