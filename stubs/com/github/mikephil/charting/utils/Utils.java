/* Stand-in for MPAndroidChart 3.1 (not served to this build): the members this app calls, in that shape; the chart keeps its data and draws its lines plainly. */
package com.github.mikephil.charting.utils;

public final class Utils {
    /** The smallest double above zero, below which a value counts as zero. */
    public static final double DOUBLE_EPSILON = Double.longBitsToDouble(1);

    private Utils() {
    }
}
