/*
 * Binds A1C records to list rows. Each row shows the date and time, an A1C percentage and an
 * estimated average glucose in the unit stored in MyPref. The caller passes in the records and a
 * selection list. setA1CList swaps the shown list and redraws every row. setSelectedList only
 * swaps the selection. On each bind, a row shows a date header when its formatted date differs
 * from the row above. It gets an orange background when the selection holds its record.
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
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;

import java.util.List;

public class A1CHistoryAdapter extends RecyclerView.Adapter<A1CHistoryAdapter.ViewHolder> {

    private List<A1CData> a1CDataList;
    private List<A1CData> selectedList;
    /**
     * Rows are drawn from this list. It starts as the same reference as a1CDataList, and only this
     * field is replaced by setA1CList, so positions index into it.
     */
    private List<A1CData> filterA1cDataList;

    private Context context;

    public A1CHistoryAdapter(Context context, List<A1CData> a1CDataList, List<A1CData> selectedList) {
        this.a1CDataList = a1CDataList;
        this.filterA1cDataList = a1CDataList;
        this.selectedList = selectedList;
        this.context = context;
    }

    /**
     * Only swaps the reference without notifying, so highlight changes appear the next time rows
     * are bound.
     */
    public void setSelectedList(List<A1CData> selectedList) {
        this.selectedList = selectedList;
    }

    /**
     * Replaces the shown list while a1CDataList keeps the constructor's list, then rebinds all
     * rows because notifyDataSetChanged carries no finer detail.
     */
    public void setA1CList(List<A1CData> a1CDataList) {
        this.filterA1cDataList = a1CDataList;
        notifyDataSetChanged();
    }

    /**
     * Returns the shown list, so a row position maps to the record that row displays.
     */
    public List<A1CData> getList() {
        return filterA1cDataList;
    }

    @NonNull
    @Override
    public A1CHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new A1CHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_a1c_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull A1CHistoryAdapter.ViewHolder holder, int position) {

        if (filterA1cDataList != null) {
            A1CData a1CData = filterA1cDataList.get(position);
            holder.tvDate.setText(a1CData.getDate());
            holder.tvTime.setText(a1CData.gettime());
            holder.tvTime.setText(a1CData.gettime());

            // The meaning of the stored value depends on getMeasured. For A1C entries it is the
            // percentage. Otherwise it is the eAG in mmol/L, turned into mg/dL for hemoglobinEAGtoA1C
            // to fill the percentage column.
            if (filterA1cDataList.get(position).getMeasured().equals(Params.A1C)) {
                // A1C entry: the stored percentage is printed directly, and the eAG column is
                // derived from it with hemoglobinA1CtoEAG.
                holder.tva1C.setText(Constant.getFormatA1CInteger(filterA1cDataList.get(position).getA1C()));
                holder.tva1CFormate.setText("%");
                // The preference string also serves as the unit label beside the eAG. In MMOL mode
                // the derived value goes through bloodsugarMGtoMMOL before formatting.
                if (MyPref.getBloodGlucose().equals(Params.MMOL)) {
                    holder.tveAG.setText(Constant.getFormatPercentValue(Constant.bloodsugarMGtoMMOL(Constant.hemoglobinA1CtoEAG(filterA1cDataList.get(position).getA1C()))
                    ));
                    holder.tveAGFormate.setText(MyPref.getBloodGlucose());
                } else {
                    // Math.round yields a whole number, so a derived 126.5 is shown as 127.
                    holder.tveAG.setText(String.valueOf(Math.round(Constant.hemoglobinA1CtoEAG(filterA1cDataList.get(position).getA1C()))));
                    holder.tveAGFormate.setText(MyPref.getBloodGlucose());
                }
            } else {
                // The stored eAG is converted to mg/dL first, because hemoglobinEAGtoA1C expects
                // mg/dL.
                holder.tva1C.setText(Constant.getFormatA1CInteger(Constant.hemoglobinEAGtoA1C(Constant.bloodsugarMMOLtoMG(filterA1cDataList.get(position).getA1C()))));
                holder.tva1CFormate.setText("%");
                if (MyPref.getBloodGlucose().equals(Params.MMOL)) {
                    // The stored value is already in mmol/L, so MMOL mode formats it without
                    // conversion.
                    holder.tveAG.setText(Constant.getFormatPercentValue(filterA1cDataList.get(position).getA1C()));
                    holder.tveAGFormate.setText(MyPref.getBloodGlucose());
                } else {
                    holder.tveAG.setText(String.valueOf(Math.round(Constant.bloodsugarMMOLtoMG(filterA1cDataList.get(position).getA1C()))));
                    holder.tveAGFormate.setText(MyPref.getBloodGlucose());
                }
            }

            // The title is set on every bind, even when it is hidden below, so a recycled holder
            // never keeps an earlier date.
            holder.tvtile.setText(Constant.SelectedDateFormateForTitle(filterA1cDataList.get(position).getDateTime()));

            // Show the date header only on the first entry of each date
            if (position == 0) {
                holder.tvtile.setVisibility(View.VISIBLE);
            } else {
                // Compares formatted titles without regard to case, so one header per date relies
                // on same-date records being adjacent. If rows 0 and 1 share a date, row 1 hides
                // its header.
                if (Constant.SelectedDateFormateForTitle(filterA1cDataList.get(position).getDateTime()).equalsIgnoreCase(Constant.SelectedDateFormateForTitle(filterA1cDataList.get(position - 1).getDateTime()))) {
                    holder.tvtile.setVisibility(View.GONE);
                } else {
                    holder.tvtile.setVisibility(View.VISIBLE);
                }
            }

            // Matching uses List.contains, which relies on the record's equals. Both branches set
            // a colour so a recycled row drops a stale highlight.
            if (selectedList.contains(filterA1cDataList.get(position))) {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            } else {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return filterA1cDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvtile,tvDate,tvTime,tveAG,tva1C,tveAGFormate,tva1CFormate;
        LinearLayout linear;
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            tvtile = view.findViewById(R.id.tvtile);
            tvDate = view.findViewById(R.id.tvDate);
            tvTime = view.findViewById(R.id.tvTime);
            tva1C = view.findViewById(R.id.tva1C);
            tva1CFormate = view.findViewById(R.id.tva1CFormate);
            tveAG = view.findViewById(R.id.tveAG);
            tveAGFormate = view.findViewById(R.id.tveAGFormate);
            linear = view.findViewById(R.id.linear);
        }
    }
}
