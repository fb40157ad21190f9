/*
 * Holds an int id, an event name and three nullable Float figures named Monthly, Weekly and
 * ThreeMonths, and carries them through Parcelable. A null Float cannot go through writeFloat,
 * which takes a primitive, so each figure is written as a presence byte followed by the float only
 * when the byte is 1; the constructor mirrors this order exactly.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelStatistics implements Parcelable {
    public ModelStatistics(Parcel in) {
        id = in.readInt();
        EventName = in.readString();
        // Byte 0 means the figure was null and no float follows; for example Monthly null and
        // Weekly 2.5 are written as 0, then 1 and 2.5, so this reads 0 and moves straight on to
        // Weekly.
        if (in.readByte() == 0) {
            Monthly = null;
        } else {
            Monthly = in.readFloat();
        }
        if (in.readByte() == 0) {
            Weekly = null;
        } else {
            Weekly = in.readFloat();
        }
        if (in.readByte() == 0) {
            ThreeMonths = null;
        } else {
            ThreeMonths = in.readFloat();
        }
    }

    public static final Creator<ModelStatistics> CREATOR = new Creator<ModelStatistics>() {
        @Override
        public ModelStatistics createFromParcel(Parcel in) {
            return new ModelStatistics(in);
        }

        @Override
        public ModelStatistics[] newArray(int size) {
            return new ModelStatistics[size];
        }
    };

    /**
     * Fields are declared after CREATOR but are still instance state; null figures remain null
     * after a round trip rather than becoming 0.
     */
    int id;
    String EventName;
    Float Monthly;
    Float Weekly;
    Float ThreeMonths;

    public ModelStatistics()
    {

    }

    public Float getThreeMonths() {
        return ThreeMonths;
    }

    public void setThreeMonths(Float threeMonths) {
        ThreeMonths = threeMonths;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public Float getMonthly() {
        return Monthly;
    }

    public void setMonthly(Float monthly) {
        Monthly = monthly;
    }

    public Float getWeekly() {
        return Weekly;
    }

    public void setWeekly(Float weekly) {
        Weekly = weekly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(EventName);
        if (Monthly == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The float follows its presence byte directly; the reader relies on that adjacency.
            dest.writeFloat(Monthly);
        }
        if (Weekly == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(Weekly);
        }
        if (ThreeMonths == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(ThreeMonths);
        }
    }
}
