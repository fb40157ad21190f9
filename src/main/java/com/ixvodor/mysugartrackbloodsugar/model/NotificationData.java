/*
 * Holds one notification setting (an id, a name, a time in milliseconds, a type code and a list of
 * days) as a data-binding observable that can travel through a Parcel. The Parcel constructor and
 * writeToParcel handle the same five fields in the same order, so each undoes the other. Two
 * display helpers turn raw fields into text: gettime formats Time through Constant, and
 * getDaysName turns the day list into short day labels. Equality is decided by the id alone.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationData extends BaseObservable implements Parcelable {


    String NotificationId;
    String NotificationName;
    long Time;
    /**
     * New objects start with the EVERYDAY type code from Constant's notification-type enum, so a
     * record built with the no-argument constructor already has a type without calling setType.
     */
    int Type = Constant.NotificationType.EVERYDAY.getNotificationType();
    // Comma-separated day numbers, 1 = Sunday ... 7 = Saturday; empty means every day
    String NotificationDays;


    public NotificationData() {

    }

    /**
     * Reads fields in the order writeToParcel writes them: id, name, time, type, days. Reordering
     * one side without the other would load values into the wrong fields.
     */
    protected NotificationData(Parcel in) {
        NotificationId = in.readString();
        NotificationName = in.readString();
        Time = in.readLong();
        Type = in.readInt();
        NotificationDays = in.readString();
    }

    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    public String getNotificationName() {
        return NotificationName;
    }

    public void setNotificationName(String notificationName) {
        NotificationName = notificationName;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getNotificationDays() {
        return NotificationDays;
    }

    public void setNotificationDays(String notificationDays) {
        NotificationDays = notificationDays;
    }

    /**
     * Returns Time formatted by Constant.getmilliTimeinString; getTime returns the raw long.
     */
    public String gettime() {

        return Constant.getmilliTimeinString(Time);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean sameSame = false;
        if (object instanceof NotificationData) {
            sameSame = this.NotificationId.equals(((NotificationData) object).NotificationId);
        }
        return sameSame;
    }

    /**
     * Splits NotificationDays on commas and maps each token to a short label, joined with commas.
     * For example, "2,4,6" gives "Mo,Wed,Fri". A null or empty value gives "EveryDay".
     */
    public String getDaysName() {
        if (TextUtils.isEmpty(NotificationDays)) {
            return "EveryDay";

        } else {
            String days = null;
            List<String> dayNumbers = Arrays.asList(NotificationDays.split(","));
            List<String> names = new ArrayList<>();

            for (int i = 0; i < dayNumbers.size(); i++) {
                // Tokens must match "1" to "7" exactly, so a token with spaces or any other value
                // adds no label and is skipped.
                switch (dayNumbers.get(i)) {
                    case "1":
                        names.add("Su");
                        break;
                    case "2":
                        names.add("Mo");
                        break;
                    case "3":
                        names.add("Tu");
                        break;
                    case "4":
                        names.add("Wed");
                        break;
                    case "5":
                        names.add("Thu");
                        break;
                    case "6":
                        names.add("Fri");
                        break;
                    case "7":
                        names.add("Sat");
                        break;
                }
            }
            // The loop body joins the whole list each time, so the loop only decides whether a
            // join happens at all. If no token matched, names is empty, days stays null and null
            // is returned.
            for (int j = 0; j < names.size(); j++) {
                days = TextUtils.join(",", names);
            }
            return days;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the read order used by the Parcel constructor.
        dest.writeString(NotificationId);
        dest.writeString(NotificationName);
        dest.writeLong(Time);
        dest.writeInt(Type);
        dest.writeString(NotificationDays);
    }


}
