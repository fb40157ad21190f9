/* Stand-in for MPAndroidChart 3.1 (not served to this build): the members this app calls, in that shape; the chart keeps its data and draws its lines plainly. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Both formatter forms; a subclass overrides the one it needs and the other gives the plain value. */
public abstract class ValueFormatter implements IAxisValueFormatter, IValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }
}
