/*
 * Holds one day entry (an int day, its display string and a selection flag) and carries it through
 * Parcelable.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * No equals override, so list lookups compare DaysData objects by reference.
 */
public class DaysData extends BaseObservable implements Parcelable {

    private int day;
    private String dayValue;
    private boolean isSelected;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parameter order is (dayValue, day, isSelected), unlike the Parcel order day, dayValue, flag;
     * swapping the first two arguments at a call site fails to compile since their types differ.
     */
    public DaysData(String dayValue, int day, boolean isSelected) {
        this.dayValue = dayValue;
        this.day = day;
        this.isSelected = isSelected;
    }

    protected DaysData(Parcel in) {
        day = in.readInt();
        dayValue = in.readString();
        isSelected = in.readByte() != 0;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDayValue() {
        return dayValue;
    }

    public void setDayValue(String dayValue) {
        this.dayValue = dayValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }



    public static final Creator<DaysData> CREATOR = new Creator<DaysData>() {
        @Override
        public DaysData createFromParcel(Parcel in) {
            return new DaysData(in);
        }

        @Override
        public DaysData[] newArray(int size) {
            return new DaysData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeString(dayValue);
        // The flag is stored as byte 1 or 0; the Parcel constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
