package com.ixvodor.mysugartrackbloodsugar.model;

/**
 * A category the report screen offers. The number is the report type AllReport reads: 1 blood
 * sugar, 2 blood pressure, 3 body temperature, 4 blood oxygen, 5 A1C, 6 weight.
 */
public class CategoryData {
    private final String name;
    private final int number;
    private final int icon;

    public CategoryData(String name, int number, int icon) {
        this.name = name;
        this.number = number;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    /**
     * A drawable resource id.
     */
    public int getIcon() {
        return icon;
    }
}
