package com.ixvodor.mysugartrackbloodsugar.model;

/**
 * One chart point of a report query: the axis label and the value, read from the columns "date"
 * and "value".
 */
public class data_model {
    String date;
    float value;

    public data_model() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
