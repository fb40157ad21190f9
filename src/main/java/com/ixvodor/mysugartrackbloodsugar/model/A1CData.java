/*
 * Holds one A1C record (an id, a long DateTime, a Measured string, the double value and comments)
 * and moves it between Android components through Parcelable. writeToParcel and the Parcel
 * constructor must list the five fields in the same order, because Parcel stores values by
 * position rather than by name. Display strings are not stored: the formatted value and the date
 * and time texts are produced on each call by Constant helpers from the raw fields.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;

public class A1CData extends BaseObservable implements Parcelable  {


    String A1CId;
    long DateTime;
    String Measured;
    double A1C;
    String Comments;

    @Override
    public int describeContents() {
        return 0;
    }

    public A1CData()
    {

    }
    public String getA1CId() {
        return A1CId;
    }

    public void setA1CId(String a1CId) {
        A1CId = a1CId;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public String getMeasured() {
        return Measured;
    }

    public void setMeasured(String measured) {
        Measured = measured;
    }

    public double getA1C() {
        return A1C;
    }

    public void setA1C(double a1C) {
        A1C = a1C;
    }
    public String getFormatedA1CValue() {
        return Constant.getFormatValue(getA1C());
    }

    public String getDate()
    {
        return Constant.SelectedDateFormate(DateTime);
    }

    public String getDateForPdf()
    {
        return Constant.SelectedDateFormateForPdf(DateTime);
    }

    public String gettime()
    {
        return Constant.getmilliTimeinString(DateTime);
    }
    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj instanceof A1CData) {
            A1CData other = (A1CData) obj;
            // Two records with the same A1CId are equal even if their value or date differ; this
            // object's A1CId must be non-null.
            return this.A1CId.equals(other.A1CId);
        }
        return false;
    }

    public static final Creator<A1CData> CREATOR = new Creator<A1CData>() {
        @Override
        public A1CData createFromParcel(Parcel in) {
            return new A1CData(in);
        }

        @Override
        public A1CData[] newArray(int size) {
            return new A1CData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order id, DateTime, Measured, A1C, Comments is read back exactly so by the Parcel
        // constructor; reordering one side alone shifts every later field.
        parcel.writeString(A1CId);
        parcel.writeLong(DateTime);
        parcel.writeString(Measured);
        parcel.writeDouble(A1C);
        parcel.writeString(Comments);

    }
    protected A1CData(Parcel in) {
        A1CId = in.readString();
        DateTime = in.readLong();
        Measured = in.readString();
        A1C= in.readDouble();
        Comments = in.readString();
    }
}
