package com.ixvodor.mysugartrackbloodsugar.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.model.NotificationData;

import java.util.Calendar;
import java.util.List;

/**
 * Arms the alarms that AlarmReceiver handles. Each reminder gets a daily alarm under request code
 * 0, 1, 2... in list order (REQUEST_CODE_ALARM_NAME 1111); two more alarms form a chain that
 * re-arms the reminders: 1124 fires a day after remind24 and runs remind3hour and setAlarm, and
 * 1103 fires three hours after remind3hour and runs remind24.
 */
public class AlarmUtil {

    static final int REMINDER = 1111;
    static final int REMIND_3_HOUR = 1103;
    static final int REMIND_24 = 1124;

    /**
     * Arms a daily alarm for every saved reminder at its hour and minute, replacing what was armed
     * before.
     */
    public static void setAlarm(Context context) {
        cancelAlarm(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<NotificationData> list = AppDatabase.getAppDatabase(context).notificationData_dao().GetNotificationList();
        for (int i = 0; i < list.size(); i++) {
            NotificationData data = list.get(i);
            Intent intent = new Intent(context, AlarmReceiver.class)
                    .putExtra("REQUEST_CODE_ALARM_NAME", REMINDER)
                    .putExtra("NOTIFICATION_TYPE", data.getType())
                    .putExtra("NOTIFICATION_DAYS", data.getNotificationDays() == null ? "" : data.getNotificationDays())
                    .putExtra("NOTIFICATION_ID", 2001 + i)
                    .putExtra("NOTIFICATION_TITLE", data.getNotificationName());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextTime(data.getTime()), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    /**
     * Cancels every reminder alarm that setAlarm armed, also those of reminders deleted since.
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent;
        for (int i = 0; (pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE)) != null; i++) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    public static void remind24(Context context) {
        setChainAlarm(context, REMIND_24, AlarmManager.INTERVAL_DAY);
    }

    public static void remind3hour(Context context) {
        setChainAlarm(context, REMIND_3_HOUR, 3 * AlarmManager.INTERVAL_HOUR);
    }

    /**
     * Arms the chain and every reminder; arming again replaces, so it may run on every start.
     */
    public static void setAllAlarm(Context context) {
        remind24(context);
        remind3hour(context);
        setAlarm(context);
    }

    private static void setChainAlarm(Context context, int requestCode, long delay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", requestCode);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
    }

    /**
     * The next moment, from now on, at the hour and minute of the given time.
     */
    static long nextTime(long time) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, at.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis();
    }
}
