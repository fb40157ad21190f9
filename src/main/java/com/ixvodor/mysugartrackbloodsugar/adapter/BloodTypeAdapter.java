/*
 * Shows a fixed list of strings as tappable rows with their image hidden. A tap reports the row's
 * adapter position to the listener given through setClick.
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

import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;

import java.util.List;

public class BloodTypeAdapter extends RecyclerView.Adapter<BloodTypeAdapter.ViewHolder> {

    private final List<String> measuredList;

    private final Context context;
    /**
     * Set through setClick after construction. The row listener calls it with no null check, so it
     * must be set before the first tap.
     */
    private setiClick click;

    public BloodTypeAdapter(Context context, List<String> measuredList) {
        this.measuredList = measuredList;
        this.context = context;
    }

    @NonNull
    @Override
    public BloodTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BloodTypeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_measuredtype_layout, parent, false));
    }

    public void setClick(setiClick click) {
        this.click = click;
    }

    @Override
    public void onBindViewHolder(@NonNull BloodTypeAdapter.ViewHolder holder, int position) {

        if (measuredList != null) {
            holder.tvName.setText(measuredList.get(position));
            // Every row hides its image, so only the text shows.
            holder.img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return measuredList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvName;
        LinearLayout linearMain;
        ImageView img;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            linearMain = view.findViewById(R.id.linearMain);
            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tvName);
            // The listener is attached once per holder, not per bind. getAdapterPosition reads the
            // current position at tap time, and it can be RecyclerView.NO_POSITION (-1) while the
            // item has no adapter position.
            linearMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.selectPostion(getAdapterPosition());
                }
            });
        }
    }
}
