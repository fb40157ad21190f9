/*
 * Lists medications with their name, units and a tinted pill icon, highlights those found in a
 * selection list, and supports drag reordering through ItemMoveCallback. setReorder shows or hides
 * the drag handles and redraws all rows. During a drag, onRowMoved moves items inside the drawn
 * list, while onRowSelected and onRowClear colour the dragged row. onReleaseClick asks the
 * StartDragListener to begin a drag, so that listener must be set before it is called.
 * setMedicationList replaces only the drawn list. setSelectedList does not redraw.
 */
package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.ItemMoveCallback;
import com.ixvodor.mysugartrackbloodsugar.interfaces.StartDragListener;
import com.ixvodor.mysugartrackbloodsugar.model.MedicationData;

import java.util.List;

public class MedicationHistoryAdapter extends RecyclerView.Adapter<MedicationHistoryAdapter.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    private List<MedicationData> medicationDataList;
    /**
     * The list drawn and reordered. It starts as the same object as medicationDataList, so moves
     * made in onRowMoved also change the caller's list until setMedicationList replaces it.
     */
    private List<MedicationData> filterMedicationDataList;
    private Context context;
    private List<MedicationData> selectedList;
    /**
     * When true, every row shows its drag handle. setReorder redraws all rows so the change shows
     * at once.
     */
    private boolean reorder = false;
    private StartDragListener startDragListener;

    public boolean isReorder() {
        return reorder;
    }

    public void setReorder(boolean reorder) {
        this.reorder = reorder;
        notifyDataSetChanged();
    }


    public MedicationHistoryAdapter(Context context, List<MedicationData> medicationDataList, List<MedicationData> selectedList) {
        this.medicationDataList = medicationDataList;
        this.filterMedicationDataList = medicationDataList;
        this.selectedList = selectedList;
        this.context = context;
    }

    public void setStartDragListener(StartDragListener startDragListener) {
        this.startDragListener = startDragListener;
    }

    /**
     * Swaps the reference without redrawing. The new highlight appears only after a notify call.
     */
    public void setSelectedList(List<MedicationData> selectedList) {
        this.selectedList = selectedList;
    }

    public void setMedicationList(List<MedicationData> medicationList) {
        this.filterMedicationDataList = medicationList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_medication_adapter, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (filterMedicationDataList != null) {
            MedicationData medicationData = filterMedicationDataList.get(position);

            holder.tvName.setText(medicationData.getMedicationName());
            holder.tvUnits.setText(medicationData.getUnits());
            // Color.parseColor accepts strings such as #FF8800 or a known colour name and throws
            // IllegalArgumentException for anything else. SRC_ATOP paints that colour only over
            // the icon's non-transparent pixels.
            holder.imgmedicine.setColorFilter(Color.parseColor(filterMedicationDataList.get(position).getColor()), android.graphics.PorterDuff.Mode.SRC_ATOP);
            if (selectedList.contains(filterMedicationDataList.get(position))) {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            } else {
                holder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
            if (isReorder()) {
                holder.imgDrag.setVisibility(View.VISIBLE);
            } else {
                holder.imgDrag.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {


        // The two items swap ordering values before the list changes. For example, a move from 2
        // to 3 gives the dragged item ordering 3 and the item at 3 ordering 2.
        MedicationData fromMedication  = filterMedicationDataList.get(fromPosition);
        fromMedication.setOrdering(toPosition);
        MedicationData toMedication  = filterMedicationDataList.get(toPosition);
        toMedication.setOrdering(fromPosition);

        // Removing and then inserting shifts every item between the two positions by one. For
        // adjacent positions this is a plain swap, which matches the ordering values set above.
        filterMedicationDataList.remove(fromPosition);
        filterMedicationDataList.add(toPosition,fromMedication);

        // notifyItemMoved animates this one move without rebinding, so the highlight and handle on
        // each row stay as they were drawn.
        notifyItemMoved(fromPosition, toPosition);

    }

    /**
     * The row under drag turns light grey. onRowClear gives it back the colour onBindViewHolder
     * gives it: the selection colour while it is selected, else white.
     */
    @Override
    public void onRowSelected(MedicationHistoryAdapter.ViewHolder myViewHolder) {
        myViewHolder.linear.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onRowClear(MedicationHistoryAdapter.ViewHolder myViewHolder) {
        // The holder's position is NO_POSITION once the row has left the adapter. In that case the
        // list lookup is skipped and white is used.
        int position = myViewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && selectedList.contains(filterMedicationDataList.get(position))) {
            myViewHolder.linear.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
        } else {
            myViewHolder.linear.setBackgroundColor(Color.WHITE);
        }
    }

    public void onReleaseClick(MedicationHistoryAdapter.ViewHolder myViewHolder) {
        // Calls the listener unconditionally, so setStartDragListener must have run first.
        startDragListener.requestDrag();
    }

    @Override
    public int getItemCount() {
        // Counts the drawn list, which must be non-null here.
        return filterMedicationDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvName, two, tvUnits;

        ImageView imgDrag, imgmedicine;



        LinearLayout linear;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            linear = view.findViewById(R.id.linear);
            imgmedicine = view.findViewById(R.id.imgmedicine);
            tvName = view.findViewById(R.id.one);
            two = view.findViewById(R.id.two);
            imgDrag = view.findViewById(R.id.imgDrag);
            tvUnits = view.findViewById(R.id.sdsd);

        }
    }
}
