/*
 * Holds one NotificationData value behind a plain getter and setter; the package-visible field
 * starts null until set.
 */
package com.ixvodor.mysugartrackbloodsugar.dailyAlarm;

import com.ixvodor.mysugartrackbloodsugar.model.NotificationData;

public class AlarmModel {

    NotificationData remindTimeData;

    public NotificationData getRemindTimeData() {
        return remindTimeData;
    }

    public void setRemindTimeData(NotificationData remindTimeData) {
        this.remindTimeData = remindTimeData;
    }
}
