package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutFilterDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The filter of the history and chart screens: this week, last week, this month, last month or a
 * custom range of days, and with isBloodSugar also the measured type. Nothing is changed until
 * Apply: it stores the choice in filterType and bloodSugarMesuared, leaves the range in
 * Constant.FromMillisecond/ToMillisecond (first day 00:00 to last day 23:59:59.999) and calls
 * ApplyClick(). Cancel only calls DismissClick(). The caller dismisses the dialog in both.
 */
public class FilterDialog extends Dialog {

    /**
     * The preset marked when the dialog opens (a Params range name); Apply stores the one chosen.
     */
    public static String filterType = Params.THIS_WEEK;

    /**
     * "All" or one of Constant.getMeasuredList(); Apply stores the spinner's choice.
     */
    public static String bloodSugarMesuared = "All";

    private final LayoutFilterDialogBinding binding;
    private final boolean isBloodSugar;
    private FilterDialogClick filterDialogClick;
    private String selectedType;
    private long fromMillisecond;
    private long toMillisecond;

    public FilterDialog(Context context, boolean isBloodSugar) {
        super(context);
        this.isBloodSugar = isBloodSugar;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = LayoutFilterDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.linearBloodSugar.setVisibility(isBloodSugar ? View.VISIBLE : View.GONE);
        List<String> measuredList = new ArrayList<>();
        measuredList.add("All");
        measuredList.addAll(Constant.getMeasuredList());
        binding.spinner.setAdapter(new ArrayAdapter<>(context, R.layout.adapter_measured_layout, measuredList));
        binding.spinner.setSelection(Math.max(0, measuredList.indexOf(bloodSugarMesuared)));

        // A custom range starts from the last range applied.
        fromMillisecond = dayTime(Constant.FromMillisecond, 0, 0, 0, 0);
        toMillisecond = dayTime(Constant.ToMillisecond, 23, 59, 59, 999);
        binding.tvCreatedateFromDate.setText(Constant.SelectedDateFormate(fromMillisecond));
        binding.tvCreatedateToDate.setText(Constant.SelectedDateFormate(toMillisecond));

        binding.linearThisWeek.setOnClickListener(v -> select(Params.THIS_WEEK));
        binding.linearLastWeek.setOnClickListener(v -> select(Params.LAST_WEEK));
        binding.linearThisMonth.setOnClickListener(v -> select(Params.THIS_MONTH));
        binding.linearLastMonth.setOnClickListener(v -> select(Params.LAST_MONTH));
        binding.linearCustom.setOnClickListener(v -> select(Params.CUSTOM));
        binding.cardCreateFromDate.setOnClickListener(v -> pickDate(true));
        binding.cardCreateToDate.setOnClickListener(v -> pickDate(false));
        binding.cardCancel.setOnClickListener(v -> filterDialogClick.DismissClick());
        binding.cardApply.setOnClickListener(v -> apply());

        select(filterType);
    }

    /**
     * Read when Apply or Cancel is pressed, so it may be set after show().
     */
    public void setFilterDialogClick(FilterDialogClick filterDialogClick) {
        this.filterDialogClick = filterDialogClick;
    }

    /**
     * Marks the preset's row like a checked radio button; Custom also shows the two date cards.
     */
    private void select(String type) {
        selectedType = type;
        ImageView[] images = {binding.imgThisWeek, binding.imgLastWeek, binding.imgThisMonth, binding.imgLastMonth, binding.imgCustom};
        TextView[] texts = {binding.tvThisWeek, binding.tvLastWeek, binding.tvThisMonth, binding.tvLastMonth, binding.tvCustom};
        String[] types = {Params.THIS_WEEK, Params.LAST_WEEK, Params.THIS_MONTH, Params.LAST_MONTH, Params.CUSTOM};
        for (int i = 0; i < types.length; i++) {
            boolean selected = types[i].equals(type);
            images[i].setImageResource(selected ? R.drawable.radio_select : R.drawable.radio_unselect);
            texts[i].setTextColor(getContext().getResources().getColor(selected ? R.color.black : R.color.gray_color));
        }
        binding.linearDate.setVisibility(Params.CUSTOM.equals(type) ? View.VISIBLE : View.GONE);
    }

    /**
     * From takes the picked day's start, To its end; To cannot be before From.
     */
    private void pickDate(boolean isFrom) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(isFrom ? fromMillisecond : toMillisecond);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.my_dialog_theme, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            if (isFrom) {
                fromMillisecond = dayTime(picked.getTimeInMillis(), 0, 0, 0, 0);
                toMillisecond = Math.max(toMillisecond, dayTime(fromMillisecond, 23, 59, 59, 999));
            } else {
                toMillisecond = dayTime(picked.getTimeInMillis(), 23, 59, 59, 999);
            }
            binding.tvCreatedateFromDate.setText(Constant.SelectedDateFormate(fromMillisecond));
            binding.tvCreatedateToDate.setText(Constant.SelectedDateFormate(toMillisecond));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!isFrom) {
            datePickerDialog.getDatePicker().setMinDate(fromMillisecond);
        }
        datePickerDialog.show();
    }

    private void apply() {
        filterType = selectedType;
        if (Params.THIS_WEEK.equals(selectedType)) {
            Constant.CurrentWeek();
        } else if (Params.LAST_WEEK.equals(selectedType)) {
            Constant.PreviousWeek();
        } else if (Params.THIS_MONTH.equals(selectedType)) {
            Constant.CurrentMonth();
        } else if (Params.LAST_MONTH.equals(selectedType)) {
            Constant.LastMonth();
        } else {
            Constant.FromMillisecond = fromMillisecond;
            Constant.ToMillisecond = toMillisecond;
        }
        if (isBloodSugar) {
            bloodSugarMesuared = (String) binding.spinner.getSelectedItem();
        }
        filterDialogClick.ApplyClick();
    }

    /**
     * The moment's day at the given time of day.
     */
    private static long dayTime(long millisecond, int hour, int minute, int second, int milli) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, milli);
        return calendar.getTimeInMillis();
    }
}
