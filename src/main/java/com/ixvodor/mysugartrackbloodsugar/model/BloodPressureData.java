/*
 * Holds one blood pressure record (id, long DateTime, integer systolic, diastolic and pulse
 * values, the hand used, and comments) and transfers it through Parcelable. A record built with
 * the no-argument constructor has a hand even if setHand is never called. Parcel order is id,
 * DateTime, systolic, diastolic, pulse, Hand, Comments, which differs from declaration order; the
 * constructor and writeToParcel must keep matching. Date, time and pressure strings are built by
 * Constant helpers on each call.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;

public class BloodPressureData extends BaseObservable implements Parcelable {

    /**
     * Default applies only to new objects; the Parcel constructor overwrites it with whatever was
     * written, including null.
     */
    String Hand = Params.RIGHT_HAND;
    String BloodPressureId;
    long DateTime;
    int SystolicPressure;
    int DiastolicPressure;
    int PulseRate;
    String Comments;

    @Override
    public int describeContents() {
        return 0;
    }

    public BloodPressureData(){

    }

    protected BloodPressureData(Parcel in) {
        BloodPressureId = in.readString();
        DateTime = in.readLong();
        SystolicPressure = in.readInt();
        DiastolicPressure = in.readInt();
        PulseRate = in.readInt();
        // Hand sits after PulseRate here and in writeToParcel; moving it in only one method would
        // feed pulse or comment data into the wrong field.
        Hand = in.readString();
        Comments =in.readString();
    }

    public String getBloodPressureId() {
        return BloodPressureId;
    }

    public void setBloodPressureId(String bloodPressureId) {
        BloodPressureId = bloodPressureId;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public int getSystolicPressure() {
        return SystolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        SystolicPressure = systolicPressure;
    }

    public int getDiastolicPressure() {
        return DiastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        DiastolicPressure = diastolicPressure;
    }

    public int getPulseRate() {
        return PulseRate;
    }

    public void setPulseRate(int pulseRate) {
        PulseRate = pulseRate;
    }

    public String getHand() {
        return Hand;
    }

    public void setHand(String hand) {
        Hand = hand;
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

        if (obj instanceof BloodPressureData) {
            BloodPressureData other = (BloodPressureData) obj;
            // Equality ignores readings and hand: only the BloodPressureId is compared, and this
            // object's id must be non-null.
            return this.BloodPressureId.equals(other.BloodPressureId);
        }
        return false;
    }

    public static final Creator<BloodPressureData> CREATOR = new Creator<BloodPressureData>() {
        @Override
        public BloodPressureData createFromParcel(Parcel in) {
            return new BloodPressureData(in);
        }

        @Override
        public BloodPressureData[] newArray(int size) {
            return new BloodPressureData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BloodPressureId);
        dest.writeLong(DateTime);
        dest.writeInt(SystolicPressure);
        dest.writeInt(DiastolicPressure);
        dest.writeInt(PulseRate);
        dest.writeString(Hand);
        dest.writeString(Comments);
    }

    /**
     * The pressures are ints, so these go through Constant.getWithoutDecimal rather than the
     * getFormatValue used for double readings in the other models.
     */
    public String getFormatedSystolicValue() {
        return Constant.getWithoutDecimal(getSystolicPressure());
    }
    public String getFormatedDiastolicValue() {
        return Constant.getWithoutDecimal(getDiastolicPressure());
    }

}
