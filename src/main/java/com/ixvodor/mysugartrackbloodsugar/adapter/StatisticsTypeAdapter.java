/*
 * Shows a list of statistic types, each row a name plus an icon loaded with Glide, and reports
 * taps by adapter position to a setiClick listener. setClick stores the listener, and the click
 * handler created in each ViewHolder calls it. The listener therefore has to be set before the
 * user can tap a row.
 */
package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.StatiscticTypeData;

import java.util.List;

public class StatisticsTypeAdapter extends RecyclerView.Adapter<StatisticsTypeAdapter.ViewHolder> {

    private final List<StatiscticTypeData> statisticsTypeList;
    private final Context context;


    private setiClick click;

    public StatisticsTypeAdapter(Context context, List<StatiscticTypeData> statisticsTypeList) {

        this.statisticsTypeList = statisticsTypeList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_statisticstype_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setClick(setiClick click) {
        this.click = click;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null list leaves the row as inflated. Otherwise the row's name and icon come from the
        // entry at this position.
        if (statisticsTypeList != null) {
            StatiscticTypeData statisticsType = statisticsTypeList.get(position);

            holder.tvName.setText(statisticsType.getName());
            // Glide loads whatever getIcon returns into img, using the adapter's context for the
            // request.
            Glide.with(context).load(statisticsTypeList.get(position).getIcon()).into(holder.img);
        }

    }


    @Override
    public int getItemCount() {
        return statisticsTypeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView img;
        TextView tvName;
        LinearLayout linearMain;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tvName);
            linearMain = view.findViewById(R.id.linearMain);
            linearMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind, so it follows
                    // row moves. RecyclerView reports NO_POSITION (-1) if the tap lands while an
                    // update is pending.
                    click.selectPostion(getAdapterPosition());
                }
            });
        }
    }


}
