package com.ixvodor.mysugartrackbloodsugar.model;

/**
 * One choice of the chart screens' "SELECT DATA TYPE" sheet: the grouping name, which the screens
 * pass to Constant.getReportData, and its drawable icon.
 */
public class StatiscticTypeData {
    private final String name;
    private final int icon;

    public StatiscticTypeData(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
