/*
 * Binds one statistics row per ModelStatistics entry, showing an event name and weekly, monthly
 * and three-month values in the blood glucose unit chosen in MyPref. onCreateViewHolder inflates
 * the row, MyviewHolder binds it through data binding, and onBindViewHolder fills it each time a
 * row is bound. A zero value appears as a dash with its unit label blanked. When the preferred
 * unit equals Params.MGL, each value passes through Constant.bloodsugarMMOLtoMG before formatting.
 */
package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.databinding.StatisticsEventItemBinding;
import com.ixvodor.mysugartrackbloodsugar.model.ModelStatistics;

import java.util.ArrayList;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.MyviewHolder>
{
    /**
     * Rows in display order. The constructor replaces this default with the caller's list by
     * reference, so later changes to that list show only after the adapter is notified.
     */
    private ArrayList<ModelStatistics> StatisticsList = new ArrayList<>();

    AppDatabase DB;
    Context context;



    public StatisticsAdapter(Context context, ArrayList<ModelStatistics> StatisticsList)
    {
        this.context = context;
        this.StatisticsList = StatisticsList;
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with attachToRoot false so RecyclerView adds the row itself.
        return new MyviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.statistics_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyviewHolder holder, int position)
    {
        ModelStatistics statistics = StatisticsList.get(position);
        holder.EventName.setText(statistics.getEventName());
        // Every bind sets all three unit labels before the zero checks below blank them. This way
        // a recycled row whose label was blanked gets its unit back when its new value is
        // non-zero.
        holder.binding.STUnitWeekstd.setText(MyPref.getBloodGlucose());
        holder.binding.STUnitMonthstd.setText(MyPref.getBloodGlucose());
        holder.binding.STUnit3Monthstd.setText(MyPref.getBloodGlucose());

        // String.valueOf of a zero value gives "0.0", so this test is true only when the weekly
        // figure is zero. The same test guards the monthly and three-month figures.
        if (String.valueOf(statistics.getWeekly()).equalsIgnoreCase("0.0")){
            holder.binding.STUnitWeekstd.setText("");
        }
        if (String.valueOf(statistics.getMonthly()).equalsIgnoreCase("0.0")){
            holder.binding.STUnitMonthstd.setText("");
        }
        if (String.valueOf(statistics.getThreeMonths()).equalsIgnoreCase("0.0")){
            holder.binding.STUnit3Monthstd.setText("");
        }

        // The preferred unit picks the branch: Params.MGL converts each value first, and any other
        // unit formats the stored figure as it is.
        if (MyPref.getBloodGlucose().equalsIgnoreCase(Params.MGL)){

            double week = Constant.bloodsugarMMOLtoMG((statistics.getWeekly().floatValue()));
            double month = Constant.bloodsugarMMOLtoMG((statistics.getMonthly().floatValue()));
            double threeMonths = Constant.bloodsugarMMOLtoMG((statistics.getThreeMonths().floatValue()));

            // The zero test runs on the converted value, so a zero week shows "-" instead of a
            // formatted number. Other values go through Constant.getFormatAmountValue.
            holder.binding.STUnitWeek.setText(String.valueOf(week).equalsIgnoreCase("0.0") ? "-" : Constant.getFormatAmountValue(week));
            holder.binding.STUnitMonth.setText(String.valueOf(month).equalsIgnoreCase("0.0") ? "-" : Constant.getFormatAmountValue(month));
            holder.binding.STUnit3Month.setText(String.valueOf(threeMonths).equalsIgnoreCase("0.0") ? "-" : Constant.getFormatAmountValue(threeMonths));
        }else {
            holder.binding.STUnitWeek.setText(String.valueOf(statistics.getWeekly()).equalsIgnoreCase("0.0") ? "-" : Constant.getFormatAmountValue(statistics.getWeekly().floatValue()));
            holder.binding.STUnitMonth.setText(String.valueOf(statistics.getMonthly()).equalsIgnoreCase("0.0") ? "-" : Constant.getFormatAmountValue(statistics.getMonthly().floatValue()));
            holder.binding.STUnit3Month.setText(String.valueOf(statistics.getThreeMonths()).equalsIgnoreCase("0.0") ? "-" : Constant.getFormatAmountValue(statistics.getThreeMonths().floatValue()));
        }

    }

    @Override
    public int getItemCount()
    {
        return StatisticsList.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder
    {
        TextView EventName;
        TextView Week;
        TextView Month;
        TextView TMonth;
        TextView WeekStd;
        TextView MonthStd;
        TextView TMonthStd;
        StatisticsEventItemBinding binding;

        public MyviewHolder(View itemView)
        {
            super(itemView);

            // binding supplies the value and unit views used in onBindViewHolder, while EventName
            // comes from findViewById. Both point into the same inflated layout.
            binding = DataBindingUtil.bind(itemView);

            EventName = itemView.findViewById(R.id.ST_eventname);
            Week = itemView.findViewById(R.id.ST_unitWeek);
            Month = itemView.findViewById(R.id.ST_unitMonth);
            TMonth = itemView.findViewById(R.id.ST_unit3Month);
            WeekStd = itemView.findViewById(R.id.ST_unitWeekstd);
            MonthStd = itemView.findViewById(R.id.ST_unitMonthstd);
            TMonthStd = itemView.findViewById(R.id.ST_unit3Monthstd);

        }
    }
}
