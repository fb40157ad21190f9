/*
 * Exercises the reminder screen and its alarms under Robolectric: each test seeds reminders
 * through store, opens NotificationActivity with open, and then checks the DAO, the shadow
 * AlarmManager and the shadow NotificationManager. reminderAlarms keeps only alarms whose intent
 * carries REQUEST_CODE_ALARM_NAME 1111, so the extra alarms carrying 1103 and 1124 don't change
 * reminder counts. next gives expected trigger times by moving a time that has passed today to
 * tomorrow. Tests that need alarms before the screen opens call AlarmUtil.setAlarm or setAllAlarm
 * themselves. Receiver tests call AlarmReceiver.onReceive directly with hand-built intents.
 */
package com.ixvodor.mysugartrackbloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.DAO.NotificationData_Dao;
import com.ixvodor.mysugartrackbloodsugar.activity.NotificationActivity;
import com.ixvodor.mysugartrackbloodsugar.dailyAlarm.AlarmReceiver;
import com.ixvodor.mysugartrackbloodsugar.dailyAlarm.AlarmUtil;
import com.ixvodor.mysugartrackbloodsugar.model.NotificationData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reminders: the list, the add/edit dialog, multi-select delete, the alarms they arm and the
 * notification the alarm posts. Settings does not open the screen yet, so it is started directly.
 */
public class ReminderTest extends AppTestCase {

    /**
     * The managers come from the same application context the app code uses, so shadowOf on them
     * sees the alarms it schedules and the notifications it posts.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Every read and write in these tests goes through this DAO, so assertions see exactly what
     * the activity stored.
     */
    private NotificationData_Dao dao() {
        return AppDatabase.getAppDatabase(context).notificationData_dao();
    }

    /** A stored reminder at the given hour and minute, dated two days back as the picker keeps it. */
    private NotificationData store(String name, int hour, int minute, int type, String days) {
        NotificationData data = new NotificationData();
        data.setNotificationId(Constant.getUniqueId());
        data.setNotificationName(name);
        // The stored millis lie in the past, so alarm checks never compare to getTime directly;
        // they take hour and minute out with at and project them with next.
        data.setTime(Constant.gettimeinMillisecond(hour, minute) - 2 * AlarmManager.INTERVAL_DAY);
        data.setType(type);
        data.setNotificationDays(days);
        dao().insertNotificationData(data);
        return data;
    }

    private NotificationActivity open() {
        // setup runs the activity through create, start and resume; idle then drains the main
        // looper so the list is filled before views are read.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        idle();
        return activity;
    }

    private List<ScheduledAlarm> reminderAlarms() {
        List<ScheduledAlarm> alarms = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // The default of 0 keeps alarms with no such extra out of the list.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0) == 1111) {
                alarms.add(alarm);
            }
        }
        return alarms;
    }

    private static Intent intentOf(ScheduledAlarm alarm) {
        // The intent saved inside the PendingIntent, i.e. what the receiver will get when the
        // alarm fires.
        return shadowOf(alarm.operation).getSavedIntent();
    }

    private static Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The next time today or tomorrow at this hour and minute. */
    private static long next(int hour, int minute) {
        long today = Constant.gettimeinMillisecond(hour, minute);
        // The comparison is strict, so a time equal to now counts as passed. With the clock at
        // 10:00, next(7, 30) is 7:30 tomorrow and next(21, 45) is 21:45 today.
        return today > System.currentTimeMillis() ? today : today + AlarmManager.INTERVAL_DAY;
    }

    /** Taps the day card at this position of the dialog's day strip. */
    private static void tapDay(Dialog dialog, int position) {
        RecyclerView days = dialog.findViewById(R.id.recyclerViewDays);
        // Positions 0 to 6 run Sunday to Saturday and are stored as 1 to 7;
        // findViewHolderForAdapterPosition is null for a card not laid out, so the strip must have
        // been laid out first.
        days.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static boolean shows(View view, String text) {
        // isShown also needs every ancestor visible, so hidden text doesn't match; the match is on
        // the whole text, not a substring.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Depth-first over the view tree, returning on the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void listShowsNameDaysAndTimeOrTheEmptyView() {
        NotificationActivity empty = open();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvEmpty).getVisibility());
        // With no rows the empty view replaces the card that holds the list.
        assertEquals(View.GONE, empty.findViewById(R.id.cardView).getVisibility());

        NotificationData insulin = store("Insulin", 8, 15, Constant.NotificationType.EVERYDAY.getNotificationType(), "");
        store("Weigh in", 19, 0, Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType(), "2,4,6");
        NotificationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows follow insertion order, so row 0 is Insulin and row 1 is Weigh in.
        assertEquals("Insulin", rowText(list, 0, R.id.one));
        assertEquals("EveryDay", rowText(list, 0, R.id.two));
        assertEquals(Constant.getmilliTimeinString(insulin.getTime()), rowText(list, 0, R.id.tvTime));
        assertEquals("Weigh in", rowText(list, 1, R.id.one));
        // Stored days map to short names: 2, 4, 6 show as Mo, Wed, Fri.
        assertEquals("Mo,Wed,Fri", rowText(list, 1, R.id.two));
    }

    @Test
    public void addRefusesAnEmptyNameThenStoresTheReminderAndArmsItsAlarm() {
        NotificationActivity activity = open();
        click(activity, R.id.cardNewNotification);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSave).performClick();
        idle();
        // The empty-name message is searched in the activity's views rather than read as a toast.
        assertTrue(shows(activity.getWindow().getDecorView(), "Please Enter Notification Name"));
        assertTrue(dialog.isShowing());
        // A refused save must leave the dialog open and write nothing.
        assertEquals(0, dao().GetNotificationList().size());

        ((EditText) dialog.findViewById(R.id.etNotificationName)).setText("Metformin");
        pickTime(dialog.findViewById(R.id.notificationTime), 7, 30);
        dialog.findViewById(R.id.linearonCertain).performClick();
        idle();
        // Only the chosen option shows selected.
        int gray = activity.getResources().getColor(R.color.gray_color);
        assertEquals(gray, ((TextView) dialog.findViewById(R.id.tvEveryDay)).getCurrentTextColor());
        assertTrue(gray != ((TextView) dialog.findViewById(R.id.tvOnCertain)).getCurrentTextColor());
        tapDay(dialog, 0); // Sunday off (the defaults are Sunday to Thursday)
        tapDay(dialog, 6); // Saturday on
        dialog.findViewById(R.id.tvSave).performClick();
        idle();

        assertTrue(!dialog.isShowing());
        NotificationData stored = dao().GetNotificationList().get(0);
        assertEquals("Metformin", stored.getNotificationName());
        assertEquals(Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType(), stored.getType());
        // Defaults 1 to 5 (Sunday to Thursday), minus Sunday (1), plus Saturday (7), give
        // 2,3,4,5,7.
        assertEquals("2,3,4,5,7", stored.getNotificationDays());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("Mo,Tu,Wed,Thu,Sat", rowText(list, 0, R.id.two));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(7, 30)), rowText(list, 0, R.id.tvTime));

        ScheduledAlarm alarm = reminderAlarms().get(0);
        assertEquals(next(7, 30), alarm.getTriggerAtMs());
        // Repeats every day; weekday filtering happens when the alarm fires, using the days passed
        // in the extras.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals("Metformin", intentOf(alarm).getStringExtra("NOTIFICATION_TITLE"));
        assertEquals("2,3,4,5,7", intentOf(alarm).getStringExtra("NOTIFICATION_DAYS"));
    }

    @Test
    public void editingARowChangesItAndItsAlarmFollows() {
        store("Insulin", 8, 15, Constant.NotificationType.EVERYDAY.getNotificationType(), "");
        // Arms an alarm before editing so the test can check that saving replaces it rather than
        // adding a second.
        AlarmUtil.setAlarm(context);
        NotificationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        tapRow(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update Notification", text(dialog.getWindow().getDecorView(), R.id.tvDialogName));
        EditText name = dialog.findViewById(R.id.etNotificationName);
        assertEquals("Insulin", name.getText().toString());
        name.setText("Insulin, long-acting");
        pickTime(dialog.findViewById(R.id.notificationTime), 21, 45);
        dialog.findViewById(R.id.tvSave).performClick();
        idle();

        assertEquals("Insulin, long-acting", dao().GetNotificationList().get(0).getNotificationName());
        assertEquals("Insulin, long-acting", rowText(list, 0, R.id.one));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(21, 45)), rowText(list, 0, R.id.tvTime));
        // Still one reminder alarm after the edit, so the old alarm was replaced.
        assertEquals(1, reminderAlarms().size());
        ScheduledAlarm alarm = reminderAlarms().get(0);
        assertEquals(next(21, 45), alarm.getTriggerAtMs());
        assertEquals("Insulin, long-acting", intentOf(alarm).getStringExtra("NOTIFICATION_TITLE"));
    }

    @Test
    public void cancellingAnEditKeepsTheReminderAsStored() {
        NotificationData weigh = store("Weigh in", 19, 0, Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType(), "2,4");
        NotificationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        tapRow(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickTime(dialog.findViewById(R.id.notificationTime), 6, 0);
        // Changes time and type in the dialog, then discards both with Cancel.
        dialog.findViewById(R.id.linearEveryDay).performClick();
        dialog.findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // not a double tap

        tapRow(list, 0);
        dialog = ShadowDialog.getLatestDialog();
        // The reopened dialog shows the stored time, not the 6:00 picked before Cancel.
        assertEquals(Constant.getmilliTimeinString(weigh.getTime()), text(dialog.getWindow().getDecorView(), R.id.notificationTime));
        // The day strip is visible because the type is still on-certain-days despite the EveryDay
        // click.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.recyclerViewDays).getVisibility());
        dialog.findViewById(R.id.tvSave).performClick();
        idle();
        NotificationData stored = dao().GetNotificationList().get(0);
        // Saving unchanged keeps the exact stored millis, two-day-back date included.
        assertEquals(weigh.getTime(), stored.getTime());
        assertEquals(Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType(), stored.getType());
        assertEquals("2,4", stored.getNotificationDays());
    }

    @Test
    public void deletingTheLastReminderRemovesItAndItsAlarm() {
        store("Insulin", 8, 15, Constant.NotificationType.EVERYDAY.getNotificationType(), "");
        AlarmUtil.setAlarm(context);
        // Confirms an alarm exists before the delete, so the final zero shows deletion removed it.
        assertEquals(1, reminderAlarms().size());
        NotificationActivity activity = open();

        deleteRows(activity, 0);

        assertEquals(0, dao().GetNotificationList().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(0, reminderAlarms().size());
    }

    @Test
    public void theAlarmPostsTheReminderAndItsTapOpensTheApp() {
        store("Insulin", 8, 15, Constant.NotificationType.EVERYDAY.getNotificationType(), "");
        AlarmUtil.setAlarm(context);

        // Fires the one reminder alarm the way AlarmManager would, through its PendingIntent.
        shadowOf(alarmManager).fireAlarm(reminderAlarms().get(0));
        idle();

        List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Insulin", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Its time to punch your record.", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification starts SplashActivity by component name.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootClockChangeAndUpdateReArmTheAlarms() {
        store("Insulin", 8, 15, Constant.NotificationType.EVERYDAY.getNotificationType(), "");
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            // Clears all alarms so each action's count covers only what that broadcast armed.
            ShadowAlarmManager.reset();
            context.sendBroadcast(new Intent(action));
            idle();
            assertEquals(action, 1, reminderAlarms().size());
            // Three in all: the one reminder alarm and two non-reminder alarms, matching the chain
            // counted in the next test.
            assertEquals(action, 3, shadowOf(alarmManager).getScheduledAlarms().size());
        }
    }

    @Test
    public void alarmUtilArmsEachReminderDailyAndTheChain() {
        store("Insulin", 8, 15, Constant.NotificationType.EVERYDAY.getNotificationType(), "");
        NotificationData weigh = store("Weigh in", 19, 0, Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType(), "2,4");
        // before and after bracket the arming call so chain trigger times can be checked as a
        // range.
        long before = System.currentTimeMillis();
        AlarmUtil.setAllAlarm(context);
        long after = System.currentTimeMillis();

        List<ScheduledAlarm> reminders = reminderAlarms();
        assertEquals(2, reminders.size());
        for (ScheduledAlarm alarm : reminders) {
            Intent intent = intentOf(alarm);
            int code = shadowOf(alarm.operation).getRequestCode();
            // Each reminder's PendingIntent request code is its index in GetNotificationList, so
            // the code finds its row.
            NotificationData data = dao().GetNotificationList().get(code);
            assertEquals(data.getNotificationName(), intent.getStringExtra("NOTIFICATION_TITLE"));
            assertEquals(data.getType(), intent.getIntExtra("NOTIFICATION_TYPE", 0));
            assertEquals(data.getNotificationDays(), intent.getStringExtra("NOTIFICATION_DAYS"));
            // NOTIFICATION_ID is 2001 plus the index: Weigh in at index 1 gets request code 1 and
            // id 2002.
            assertEquals(2001 + code, intent.getIntExtra("NOTIFICATION_ID", 0));
            Calendar at = at(data.getTime());
            assertEquals(next(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)), alarm.getTriggerAtMs());
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            int name = intentOf(alarm).getIntExtra("REQUEST_CODE_ALARM_NAME", 0);
            // 1124 is expected one day after arming and 1103 three hours after; any other alarm
            // gets -1 and is skipped.
            long delay = name == 1124 ? AlarmManager.INTERVAL_DAY : name == 1103 ? 3 * AlarmManager.INTERVAL_HOUR : -1;
            if (delay > 0) {
                // These alarms use their REQUEST_CODE_ALARM_NAME as the PendingIntent request
                // code.
                assertEquals(name, shadowOf(alarm.operation).getRequestCode());
                assertTrue(alarm.getTriggerAtMs() >= before + delay && alarm.getTriggerAtMs() <= after + delay);
            }
        }
        // Two reminder alarms plus two chain alarms.
        assertEquals(4, shadowOf(alarmManager).getScheduledAlarms().size());

        // Arming again replaces; a reminder deleted since loses its alarm.
        dao().deleteNotificationData(weigh);
        AlarmUtil.setAlarm(context);
        assertEquals(1, reminderAlarms().size());
        // One reminder alarm left plus the two chain alarms.
        assertEquals(3, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void receiverMatchesTodayAgainstTheReminderDays() {
        // DAY_OF_WEEK runs 1 (Sunday) to 7; the stored days use the same numbering.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // otherDays never contains today: on Sunday it is 2,3, on any other day 1.
        String otherDays = today == 1 ? "2,3" : "1";
        // Each case is type, stored days and the number of notifications expected.
        Object[][] cases = {
                {Constant.NotificationType.EVERYDAY.getNotificationType(), "", 1},
                {Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType(), String.valueOf(today), 1},
                {Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType(), otherDays, 0},
        };
        for (Object[] c : cases) {
            // Cleared before each case so the count reflects only this call.
            notificationManager.cancelAll();
            new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class)
                    .putExtra("REQUEST_CODE_ALARM_NAME", 1111)
                    .putExtra("NOTIFICATION_TYPE", (int) c[0])
                    .putExtra("NOTIFICATION_DAYS", (String) c[1])
                    .putExtra("NOTIFICATION_TITLE", "Insulin"));
            assertEquals("days " + c[1], (int) c[2], shadowOf(notificationManager).getAllNotifications().size());
        }
        // The chain alarms post nothing; they re-arm each other.
        notificationManager.cancelAll();
        new AlarmReceiver().onReceive(context, new Intent().putExtra("REQUEST_CODE_ALARM_NAME", 1103));
        assertEquals(0, shadowOf(notificationManager).getAllNotifications().size());
        // Handling the 1103 alarm arms the 1124 one.
        assertEquals(1124, intentOf(shadowOf(alarmManager).getNextScheduledAlarm()).getIntExtra("REQUEST_CODE_ALARM_NAME", 0));
    }
}
