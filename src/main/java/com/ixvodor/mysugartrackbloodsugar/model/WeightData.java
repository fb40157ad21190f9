/*
 * Holds one weight entry (an id, a timestamp, a weight kept in kilograms and an optional comment)
 * as an observable Parcelable. Display getters derive text from these fields. Date and time
 * strings come from Constant formatters applied to DateTime. getWeightData converts the kilogram
 * value into the unit chosen in preferences, and both formatted-weight getters build on it.
 * Parceling writes and reads the four fields in one fixed order, and equality compares WeightId
 * only.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;

public class WeightData extends BaseObservable implements Parcelable {

    String WeightId;

    long DateTime;
    // Stored in kilograms
    double Weight;
    String Comments;


    public WeightData() {

    }

    /**
     * Order must match writeToParcel: id, date-time, weight, comments.
     */
    protected WeightData(Parcel in) {
        WeightId = in.readString();
        DateTime = in.readLong();
        Weight = in.readDouble();
        Comments = in.readString();
    }

    public static final Creator<WeightData> CREATOR = new Creator<WeightData>() {
        @Override
        public WeightData createFromParcel(Parcel in) {
            return new WeightData(in);
        }

        @Override
        public WeightData[] newArray(int size) {
            return new WeightData[size];
        }
    };

    public String getWeightId() {
        return WeightId;
    }

    public void setWeightId(String weightId) {
        WeightId = weightId;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    public String getComments() {

        // Null and empty comments both come back as "", so bound views and reports never get null
        // here.
        return TextUtils.isEmpty(Comments) ? "" : Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    /**
     * getDate and getDateForPdf format the same DateTime through two different Constant
     * formatters; gettime gives its time string.
     */
    public String getDate() {

        return Constant.SelectedDateFormate(DateTime);
    }

    public String getDateForPdf() {
        return Constant.SelectedDateFormateForPdf(DateTime);
    }

    public String gettime() {

        return Constant.getmilliTimeinString(DateTime);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean sameSame = false;
        if (object instanceof WeightData) {
            sameSame = this.WeightId.equals(((WeightData) object).WeightId);
        }
        return sameSame;
    }

    // Weight in the unit chosen in preferences
    public double getWeightData() {

        // The preference is read on every call, so a unit change shows on the next read without
        // touching the stored kilograms. Any unit other than KG is converted with weightKGtoLB.
        if (MyPref.getWeightUnit().equals(Params.KG)) {
            return Weight;
        } else {
            return Constant.weightKGtoLB(Weight);
        }
    }

    public String getFormatedWeight() {
        // getFormatedWeight and getFormatAmount return the same string, which is
        // Constant.getFormatValueUp of the converted weight.
        return Constant.getFormatValueUp(getWeightData());
    }

    public String getFormatAmount() {

        return Constant.getFormatValueUp(getWeightData());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the read order used by the Parcel constructor.
        dest.writeString(WeightId);
        dest.writeLong(DateTime);
        dest.writeDouble(Weight);
        dest.writeString(Comments);

    }


}
