/*
 * Holds one body temperature record (id, long DateTime, a double stored value and comments) and
 * carries it through Parcelable in the order id, DateTime, value, Comments. Two getters follow the
 * unit preference read from MyPref at call time: one picks the number to show and the other the
 * matching unit label, and they agree because both test the same preference against
 * Params.CELSIUS. getFormatedTemperatureValue, in contrast, formats the stored value without any
 * conversion.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;

public class BodyTemperatureData  extends BaseObservable implements Parcelable {

    String BodyTemperatureId;
    long DateTime;
    double BodyTemperature;
    String Comments;

    @Override
    public int describeContents() {
        return 0;
    }

    public BodyTemperatureData()
    {

    }

    /**
     * Reads in the write order of writeToParcel; a field added to one must be added at the same
     * position in the other.
     */
    protected BodyTemperatureData(Parcel in) {
        BodyTemperatureId = in.readString();
        DateTime = in.readLong();
        BodyTemperature = in.readDouble();
        Comments =in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BodyTemperatureId);
        dest.writeLong(DateTime);
        dest.writeDouble(BodyTemperature);
        dest.writeString(Comments);
    }

    public String getBodyTemperatureId() {
        return BodyTemperatureId;
    }

    public void setBodyTemperatureId(String bodyTemperatureId) {
        BodyTemperatureId = bodyTemperatureId;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public double getBodyTemperature() {
        return BodyTemperature;
    }

    public void setBodyTemperature(double bodyTemperature) {
        BodyTemperature = bodyTemperature;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getFormatedTemperatureValue() {
        return Constant.getFormatValue(getBodyTemperature());
    }

    /**
     * The result follows the preference: with Params.CELSIUS the stored value is formatted as-is,
     * and with any other preference value it first goes through
     * Constant.temperatureCelsiustoFehrenheait, so storage is treated as the Celsius figure.
     */
    public String getBodyTemperatureC() {

        double temp;
        if(MyPref.getTemperatureUnit().equals(Params.CELSIUS))
        {
            temp = BodyTemperature;
        }
        else {
            temp = Constant.temperatureCelsiustoFehrenheait(BodyTemperature);
        }

        return Constant.getFormatValue(temp);

    }
    public String getTemperatureUnit() {

        // Any preference other than Params.CELSIUS yields Params.Fahrenheit, matching the branch
        // taken in getBodyTemperatureC so label and number agree.
        if(MyPref.getTemperatureUnit().equals(Params.CELSIUS))
        {
            return Params.CELSIUS;
        }
        else {
            return Params.Fahrenheit;
        }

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

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj instanceof BodyTemperatureData) {
            BodyTemperatureData other = (BodyTemperatureData) obj;
            // Only BodyTemperatureId is compared; this object's id must be non-null.
            return this.BodyTemperatureId.equals(other.BodyTemperatureId);
        }
        return false;
    }

    public static final Creator<BodyTemperatureData> CREATOR = new Creator<BodyTemperatureData>() {
        @Override
        public BodyTemperatureData createFromParcel(Parcel in) {
            return new BodyTemperatureData(in);
        }

        @Override
        public BodyTemperatureData[] newArray(int size) {
            return new BodyTemperatureData[size];
        }
    };

}
