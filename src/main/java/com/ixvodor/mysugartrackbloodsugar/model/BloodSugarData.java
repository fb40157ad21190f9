/*
 * Holds one blood sugar record (id, long DateTime, a double stored value, Measured and comments)
 * and carries it through Parcelable in the order id, DateTime, value, Measured, Comments. The
 * value shown to the user depends on a stored preference: getBloodGlucose checks MyPref on every
 * call and either returns the stored number or converts it, and getFormatedGlucoseValue formats
 * that result. Because the preference is read at call time, changing it alters what existing
 * records display without rewriting them. A static data-binding adapter for text size also lives
 * here.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;

public class BloodSugarData extends BaseObservable implements Parcelable {


    String BloodSugarId;
    long DateTime;
    double BloodSugar;
    String Measured;
    String Comments;


    @Override
    public int describeContents() {
        return 0;
    }

    public BloodSugarData()
    {

    }

    public String getBloodSugarId() {
        return BloodSugarId;
    }

    public void setBloodSugarId(String bloodSugarId) {
        BloodSugarId = bloodSugarId;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public double getBloodSugar() {
        return BloodSugar;
    }

    public void setBloodSugar(double bloodSugar) {
        BloodSugar = bloodSugar;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getMeasured() {
        return Measured;
    }

    public void setMeasured(String measured) {
        Measured = measured;
    }

    protected BloodSugarData(Parcel in) {
        BloodSugarId = in.readString();
        DateTime = in.readLong();
        BloodSugar = in.readDouble();
        Measured = in.readString();
        Comments =in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BloodSugarId);
        dest.writeLong(DateTime);
        dest.writeDouble(BloodSugar);
        dest.writeString(Measured);
        dest.writeString(Comments);
    }
    public double getBloodGlucose() {

        // Only an exact match with Params.MMOL returns BloodSugar unchanged; any other preference
        // string goes through Constant.bloodsugarMMOLtoMG, so the stored number is treated as the
        // Params.MMOL figure.
        if(MyPref.getBloodGlucose().equals(Params.MMOL))
        {
            return BloodSugar;
        }
        else
        {
            return Constant.bloodsugarMMOLtoMG(BloodSugar);
        }

    }
    public String getFormatedGlucoseValue() {
        return Constant.getFormatValue(getBloodGlucose());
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


    // Data binding adapter for the text size in sp
    @BindingAdapter("bind:android_font_size")
    public static void bindTextSize(TextView textView, int textSize) {

        // COMPLEX_UNIT_SP treats the bound int as scaled pixels, so a value of 16 grows or shrinks
        // with the user's system font scale instead of staying 16 raw pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj instanceof BloodSugarData) {
            BloodSugarData other = (BloodSugarData) obj;
            // Equality compares BloodSugarId only; this object's id must be non-null.
            return this.BloodSugarId.equals(other.BloodSugarId);
        }
        return false;
    }

    public static final Creator<BloodSugarData> CREATOR = new Creator<BloodSugarData>() {
        @Override
        public BloodSugarData createFromParcel(Parcel in) {
            return new BloodSugarData(in);
        }

        @Override
        public BloodSugarData[] newArray(int size) {
            return new BloodSugarData[size];
        }
    };


}
