/* Stand-in for MPAndroidChart 3.1 (not served to this build): the members this app calls, in that shape; the chart keeps its data and draws its lines plainly. */
package com.github.mikephil.charting.utils;

/** The chart's drawing area; formatters receive it and this app reads nothing from it. */
public class ViewPortHandler {
}
