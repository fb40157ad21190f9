/*
 * Holds one blood oxygen record (id, long DateTime, double reading and comments) and passes it
 * across Android components through Parcelable. The Parcel constructor reads fields in the same
 * order writeToParcel writes them: id, DateTime, reading, Comments; Parcel keeps no field names,
 * so both sides must change together. Text for screens and PDF output is computed on demand: the
 * reading and DateTime go through Constant helpers at each call, so nothing formatted is cached.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;

public class BloodOxygenData extends BaseObservable implements Parcelable {

    String BloodOxygenId;
    long DateTime;
    double BloodOxygen;
    String Comments;
    @Override
    public int describeContents() {
        return 0;
    }

    public BloodOxygenData()
    {

    }

    protected BloodOxygenData(Parcel in) {
        BloodOxygenId = in.readString();
        DateTime = in.readLong();
        BloodOxygen = in.readDouble();
        Comments =in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BloodOxygenId);
        dest.writeLong(DateTime);
        dest.writeDouble(BloodOxygen);
        dest.writeString(Comments);
    }

    public String getBloodOxygenId() {
        return BloodOxygenId;
    }

    public void setBloodOxygenId(String bloodOxygenId) {
        BloodOxygenId = bloodOxygenId;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public double getBloodOxygen() {
        return BloodOxygen;
    }

    public void setBloodOxygen(double bloodOxygen) {
        BloodOxygen = bloodOxygen;
    }

    /**
     * Formats the raw stored reading with no unit conversion, unlike the preference-driven getters
     * of the sugar and temperature models.
     */
    public String getFormatedBloodOxygenValue() {
        return Constant.getFormatValue(getBloodOxygen());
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

        if (obj instanceof BloodOxygenData) {
            BloodOxygenData other = (BloodOxygenData) obj;
            // Identity is the id alone: a copy read back from a Parcel equals its source even if
            // other fields were edited afterwards; this object's id must be non-null.
            return this.BloodOxygenId.equals(other.BloodOxygenId);
        }
        return false;
    }

    public static final Creator<BloodOxygenData> CREATOR = new Creator<BloodOxygenData>() {
        @Override
        public BloodOxygenData createFromParcel(Parcel in) {
            return new BloodOxygenData(in);
        }

        @Override
        public BloodOxygenData[] newArray(int size) {
            return new BloodOxygenData[size];
        }
    };
}
