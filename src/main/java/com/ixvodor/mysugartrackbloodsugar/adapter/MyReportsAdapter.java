/*
 * Lists report files with an icon, name, time since last change, size and a day header. Taps on a
 * card and on its option button go to two separate listeners. Every holder calls both listeners
 * from its click handlers, so setOniClick and setClick must be called before rows can be tapped. A
 * row shows the day header only when its formatted date differs from the row above, which relies
 * on reportsList being ordered by last modified date.
 */
package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.TimeAgo;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutReportsAdapterBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.OnsetiClick;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClickOption;
import com.ixvodor.mysugartrackbloodsugar.model.FileModel;

import java.util.List;

public class MyReportsAdapter extends RecyclerView.Adapter<MyReportsAdapter.ViewHolder> {


    /**
     * Held by reference, so the caller's changes show after a notify call.
     */
    private List<FileModel> reportsList;
    private Context context;
    private setiClickOption click;
    private OnsetiClick oniClick;

    public MyReportsAdapter(Context context, List<FileModel> reportsList) {
        this.context = context;
        this.reportsList = reportsList;
    }

    public void setOniClick(OnsetiClick oniClick) {
        this.oniClick = oniClick;
    }

    public void setClick(setiClickOption click) {
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_reports_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // holder is declared as ViewHolder, so this test is false only when holder is null.
        if (holder instanceof ViewHolder) {


            if (isPdf(position)) {
                holder.binding.img.setImageResource(R.drawable.pdf2);

            } else {
                holder.binding.img.setImageResource(R.drawable.pdf2);

            }
            holder.binding.tvTitle.setText(reportsList.get(position).getFileName());
            // TimeAgo.DateDifference and Constant.getFileSize turn the raw last modified value and
            // size into display text.
            holder.binding.tvTime.setText(TimeAgo.DateDifference(reportsList.get(position).getLastModifiedDate()));
            holder.binding.tvSize.setText(Constant.getFileSize(reportsList.get(position).getSize()));
            // The header text is set on every row, even where it is hidden below, because recycled
            // holders keep the text of earlier rows.
            holder.binding.tvtile.setText(Constant.SelectedDateFormateForTitle(reportsList.get(position).getLastModifiedDate()));

            // Show the date header only on the first report of each day
            if (position == 0) {
                holder.binding.tvtile.setVisibility(View.VISIBLE);

            } else {

                // Compares formatted titles with the previous row, ignoring case. Two reports
                // changed on the same day give equal titles, so the later row hides its header.
                if (Constant.SelectedDateFormateForTitle(reportsList.get(position).getLastModifiedDate()).equalsIgnoreCase(
                        Constant.SelectedDateFormateForTitle(reportsList.get(position - 1).getLastModifiedDate())
                )) {
                    holder.binding.tvtile.setVisibility(View.GONE);

                } else {
                    holder.binding.tvtile.setVisibility(View.VISIBLE);

                }

            }
        }


    }

    /**
     * True when ".pdf" appears anywhere in the name and is case-sensitive, so "a.pdf.txt" counts
     * but "A.PDF" does not.
     */
    public boolean isPdf(int position) {
        if (reportsList.get(position).getFileName().contains(".pdf")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return reportsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LayoutReportsAdapterBinding binding;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            binding = DataBindingUtil.bind(view);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The position is read at tap time and can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    oniClick.selectPosition(getAdapterPosition());

                }
            });

            binding.imgOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the option view along with the position, and the listener receives
                    // both as they are.
                    click.selectPosition(getAdapterPosition(), binding.imgOption);
                }
            });


        }
    }
}
