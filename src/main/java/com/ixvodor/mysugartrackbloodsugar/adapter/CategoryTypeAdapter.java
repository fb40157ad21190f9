/*
 * Binds category names and icons into a RecyclerView and forwards each row tap to a setiClick
 * listener as an adapter position. Every holder's click handler calls the listener stored by
 * setClick, so setClick has to run before a row can be tapped.
 */
package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.databinding.AdapterCategorytypeLayoutBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.CategoryData;

import java.util.List;

/**
 * Shows one icon and name per category and reports taps by adapter position through setiClick.
 */
public class CategoryTypeAdapter extends RecyclerView.Adapter<CategoryTypeAdapter.ViewHolder> {

    /**
     * The reference is final, but the caller can still change the list contents. Those changes are
     * drawn only after a notify call.
     */
    private final List<CategoryData> categoryList;
    private Context context;
    private setiClick click;

    public CategoryTypeAdapter(Context context, List<CategoryData> categoryList) {

        this.categoryList = categoryList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_categorytype_layout, parent, false));
    }

    public void setClick(setiClick click) {
        this.click = click;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (categoryList != null) {
            holder.binding.tvName.setText(categoryList.get(position).getName());
            // Glide loads whatever getIcon returns into img asynchronously, so the image can
            // appear after the rest of the row is drawn.
            Glide.with(context)
                    .load(categoryList.get(position).getIcon())
                    .into(holder.binding.img);

        }
        // Applies pending binding changes now, so the row is drawn with this position's data
        // straight away rather than on the next frame.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        AdapterCategorytypeLayoutBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            // Attaches the generated binding class to the inflated layout so its views can be
            // reached by field.
            binding = DataBindingUtil.bind(view);

            binding.linearMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time. It can be RecyclerView.NO_POSITION
                    // (-1) while the row is being removed, and that value is passed on unchanged.
                    click.selectPostion(getAdapterPosition());

                }
            });

        }
    }
}
