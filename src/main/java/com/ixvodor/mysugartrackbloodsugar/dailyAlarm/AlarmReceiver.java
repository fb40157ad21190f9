/*
 * Handles alarm broadcasts by branching on the request code carried in the intent. A reminder
 * alarm posts a notification every day, or only on days whose day-of-week number appears in the
 * NOTIFICATION_DAYS string. The two other codes hand off to AlarmUtil, each calling the other's
 * setup, and the REMIND_24 code also calls setAlarm. setNotification builds and posts the
 * notification, creating a high-importance channel on Android O and later, and its tap opens
 * SplashActivity. Fields are overwritten on each broadcast rather than carried between calls.
 */
package com.ixvodor.mysugartrackbloodsugar.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.SplashActivity;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_CHANNEL_ID = "com.ixvodor.mysugartrackbloodsugar";
    public static final String NOTIFICATION_CHANNEL_NAME = "BloodGlucoseTracker";
    AppDatabase appDataBase;
    Notification.Builder nBuilder;
    boolean isAuto;
    int requestCode = 0;
    int notificationSchedule = Constant.NotificationType.EVERYDAY.getNotificationType();
    String notificationMsg = "";
    String notificationDays = "";
    boolean isEnable = false;

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        appDataBase = AppDatabase.getAppDatabase(context);
        // A missing request code falls back to 0.
        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0);
        notificationSchedule = intent.getIntExtra("NOTIFICATION_TYPE", Constant.NotificationType.EVERYDAY.getNotificationType());
        notificationDays = intent.getStringExtra("NOTIFICATION_DAYS");

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // DAY_OF_WEEK always counts 1 for Sunday through 7 for Saturday, whatever
        // setFirstDayOfWeek says; a Wednesday yields "4".
        String currentDayNumber = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if (requestCode == AlarmUtil.REMINDER) {
            if (notificationSchedule == Constant.NotificationType.EVERYDAY.getNotificationType()) {
                setNotification(intent, context);
            } else {
                // This is a substring test on the stored days string: with days "2,4,6",
                // Wednesday's "4" matches and a notification is posted, while Thursday's "5" does
                // not.
                if (notificationDays.contains(currentDayNumber)) {
                    setNotification(intent, context);
                }
            }
        } else if (requestCode == AlarmUtil.REMIND_3_HOUR) {
            // The codes cross over: the REMIND_3_HOUR broadcast calls remind24, and the REMIND_24
            // broadcast calls remind3hour and then setAlarm.
            AlarmUtil.remind24(context);
        } else if (requestCode == AlarmUtil.REMIND_24) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
        }


    }


    /**
     * Any exception thrown while building or posting is caught and printed, so a failed
     * notification never escapes onReceive.
     */
    private void setNotification(Intent intent, Context context) {
        try {
            // The title stays empty unless the intent carries NOTIFICATION_TITLE.
            String appName = "";
            // Id 2000 is used unless NOTIFICATION_ID is supplied; posting again with the same id
            // replaces the earlier notification instead of adding a second one.
            int notificationId = 2000;
            notificationMsg = "Its time to punch your record.";
            if (intent != null && intent.hasExtra("NOTIFICATION_ID")) {
                notificationId = intent.getIntExtra("NOTIFICATION_ID", 2000);
            }
            if (intent != null && intent.hasExtra("NOTIFICATION_TITLE")) {
                appName = intent.getStringExtra("NOTIFICATION_TITLE");
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent notificationIntent = new Intent(context, SplashActivity.class);
            // The extra marks the launch as coming from this notification, and CLEAR_TOP reuses an
            // existing SplashActivity instance in the task.
            notificationIntent.putExtra("REQUEST_CODE_ALARM_NAME_ID", 11104);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent that has the
            // same request code 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // Channels exist only from API 26. Creating a channel with an id that already exists
            // changes no user-set options, so calling this on every broadcast is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300});
                notificationManager.createNotificationChannel(notificationChannel);
                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.app_notification)
                        .setContentTitle(appName)
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            } else {
                // Before O there is no channel, so priority, vibration and defaults are set on the
                // builder itself.
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.app_notification)
                        .setContentTitle(appName)
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setVibrate(new long[]{100, 200, 300})
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            }
            notificationManager.notify(notificationId, nBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
