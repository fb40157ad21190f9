/*
 * Turns chart axis positions into date labels. Each position is looked up in a map of data_model
 * entries keyed by integer index, and the matching entry's date becomes the label.
 */
package com.ixvodor.mysugartrackbloodsugar.Utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ixvodor.mysugartrackbloodsugar.model.data_model;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

public class MyAxisValueFormatter extends ValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;
    LinkedHashMap<Integer, data_model> reportData;

    public MyAxisValueFormatter(LinkedHashMap<Integer, data_model> reportData) {
        mFormat = new DecimalFormat("####");
        this.reportData = reportData;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String finalDate="";
        if(reportData!=null) {
            // The float is cast to int, so 2.7 reads key 2. A missing key or a null map yields an
            // empty label.
            if(reportData.get((int) value)!=null) {
                data_model model = reportData.get((int) value);
                finalDate = model.getDate();
            }
            return finalDate;
        }
        return "";
    }
}
