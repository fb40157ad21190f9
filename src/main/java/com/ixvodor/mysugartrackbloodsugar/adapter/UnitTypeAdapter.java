/*
 * Lists unit names as plain text rows and passes the tapped row's adapter position to a setiClick
 * listener set through setClick. Rows reuse the adapter_measuredtype_layout layout with its image
 * hidden, so only the text shows.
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

public class UnitTypeAdapter extends RecyclerView.Adapter<UnitTypeAdapter.ViewHolder> {

    private final List<String> unitList;
    private final Context context;


    private setiClick click;

    public UnitTypeAdapter(Context context, List<String> unitList) {

        this.unitList = unitList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_measuredtype_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setClick(setiClick click) {
        this.click = click;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (unitList != null) {

            // Each entry is used as the row's label as it is, with no formatting.
            holder.tvName.setText(unitList.get(position));
            // The image is hidden on every bind because the shared layout includes one this list
            // does not use. GONE also frees its space.
            holder.img.setVisibility(View.GONE);


        }

    }


    @Override
    public int getItemCount() {
        return unitList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView img;
        TextView tvName;
        LinearLayout linearMain;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
            linearMain = view.findViewById(R.id.linearMain);
            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tvName);
            linearMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives only the position, not the string. Mapping it back to
                    // a unit name relies on the caller's list having the same order as unitList.
                    click.selectPostion(getAdapterPosition());
                }
            });
        }
    }


}
