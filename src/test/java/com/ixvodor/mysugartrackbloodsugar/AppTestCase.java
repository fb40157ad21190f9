package com.ixvodor.mysugartrackbloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.activity.FilterDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's tests: runs under Robolectric, follows the screens the app starts, and closes
 * the database singleton after each test so that no test sees another's rows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The screens load their lists on RxJava's io scheduler: run that work on the test's thread. */
    @Before
    public void loadOnTheTestThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void closeDatabase() throws Exception {
        RxJavaPlugins.reset();
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        instance.set(null, null);
    }

    /**
     * FileProvider keeps the roots it resolved (the first test's cache dir) in a static map, and
     * each test has its own data dir: forget them, so that every test's chart share finds its file.
     */
    @After
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Material's SnackbarManager keeps the last test's snackbar as the current one, and while the
     * garbage collector has not taken it the next snackbar waits for its exit: forget it.
     */
    @After
    public void forgetSnackbars() throws Exception {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** Runs what the app posted to the main thread (ad and consent callbacks, dialogs). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the activity by id and lets the posted work run. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** The intent of the activity the app started last, checked to open the given class. */
    protected static Intent startedIntent(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts, as Android would, the activity that the app asked for last. */
    protected static <T extends Activity> T startNext(Class<T> expected) {
        return Robolectric.buildActivity(expected, startedIntent(expected)).setup().get();
    }

    /** Taps the row at the adapter position, as a finger would. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        touch(list, row, MotionEvent.ACTION_DOWN);
        touch(list, row, MotionEvent.ACTION_UP);
        idle();
    }

    /** Holds a finger on the row at the adapter position past the long-press timeout. */
    protected static void longPressRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        touch(list, row, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(list, row, MotionEvent.ACTION_UP);
        idle();
    }

    private static void touch(RecyclerView list, View row, int action) {
        assertNotNull("no row shown there", row);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Hands the result a finished activity set back to the activity that started it. */
    protected static void returnResult(Activity caller, Activity finished, Intent request) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Starts the app's home screen, clicks its card and follows to the screen the card opens. */
    protected static <T extends Activity> T openFromHome(int cardId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, cardId);
        T opened = startNext(screen);
        idle();
        return opened;
    }

    /** Clicks an item of the screen's menu and follows to the activity it starts. */
    protected static <T extends Activity> T openFromMenu(Activity screen, int itemId, Class<T> next) {
        shadowOf(screen).clickMenuItem(itemId);
        return startNext(next);
    }

    /** The text of the TextView (or EditText) with this id below the view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the view with this id on the row shown at the adapter position. */
    protected static String rowText(RecyclerView list, int position, int id) {
        return text(list.getLayoutManager().findViewByPosition(position), id);
    }

    /** The text of the view with this id on every row, top first. */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(rowText(list, i, id));
        }
        return texts;
    }

    /** The visibility of the view with this id on every row, top first. */
    protected static List<Integer> rowVisibility(RecyclerView list, int id) {
        List<Integer> visibility = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            visibility.add(list.getLayoutManager().findViewByPosition(i).findViewById(id).getVisibility());
        }
        return visibility;
    }

    /** Clicks the view that opens a DatePickerDialog, sets the day and presses OK. */
    protected static void pickDate(View opener, Calendar day) {
        opener.performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks the view that opens a TimePickerDialog, sets the time and presses OK. */
    protected static void pickTime(View opener, int hour, int minute) {
        opener.performClick();
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks the day and the hour (at this minute) in an add/edit screen's date and time rows; null leaves one as it is. */
    protected static void pickDateAndTime(Activity screen, Calendar day, Integer hour, int minute) {
        if (day != null) {
            pickDate(screen.findViewById(R.id.linearDate), day);
        }
        if (hour != null) {
            pickTime(screen.findViewById(R.id.linearTime), hour, minute);
        }
    }

    /** Clicks the view that opens a list dialog and clicks the row of that name in it. */
    protected static void chooseFromList(Activity screen, int openerId, String name) {
        click(screen, openerId);
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tvName).equals(name)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Opens the screen's filter, picks the range and (unless null) the measured type, and applies it. */
    protected static void applyFilter(Activity screen, int rangeId, String measured) {
        shadowOf(screen).clickMenuItem(R.id.actionFilter);
        idle();
        FilterDialog filter = (FilterDialog) ShadowDialog.getLatestDialog();
        filter.findViewById(rangeId).performClick();
        if (measured != null) {
            Spinner spinner = filter.findViewById(R.id.spinner);
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner.getItemAtPosition(i).equals(measured)) {
                    spinner.setSelection(i);
                }
            }
        }
        filter.findViewById(R.id.cardApply).performClick();
        idle();
    }

    /** Opens the chart screen's filter dialog and cancels it, then groups the chart by daily average. */
    protected static void cancelFilterThenRegroup(Activity statistics) {
        shadowOf(statistics).clickMenuItem(R.id.actionFilter);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardCancel).performClick();
        idle();
        chooseFromList(statistics, R.id.cardView, Constant.DAILY_AVERAGE);
    }

    /** Opens the chart from a history screen, filters it to this week and leaves it until it is destroyed. */
    protected static <T extends Activity> void visitChartFilteredToThisWeek(Activity history, Class<T> chart, String measured) {
        shadowOf(history).clickMenuItem(R.id.actionStatistics);
        ActivityController<T> statistics = Robolectric.buildActivity(chart, startedIntent(chart)).setup();
        applyFilter(statistics.get(), R.id.linearThisWeek, measured);
        statistics.get().onBackPressed();
        statistics.pause().stop().destroy();
    }

    /** What the filter chip shows for last month's range. */
    protected static String lastMonthLabel() {
        Constant.LastMonth();
        return Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond);
    }

    /** Long-presses the first row of the screen's list, taps the others, deletes and confirms; returns the question asked. */
    protected static String deleteRows(Activity screen, int first, int... more) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        longPressRow(list, first);
        for (int position : more) {
            tapRow(list, position);
        }
        click(screen, R.id.action_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        String question = text(confirm.getWindow().getDecorView(), R.id.tvQuestion);
        confirm.findViewById(R.id.cardDelete).performClick();
        idle();
        return question;
    }

    /** Presses Save on an add/edit screen, which closes, and hands its result back to the list. */
    protected static void save(Activity list, Activity form) {
        click(form, R.id.cardSave);
        assertTrue(form.isFinishing());
        returnResult(list, form, form.getIntent());
    }

    /** Opens the add screen with the + button, fills it in and saves it. */
    protected static <T extends Activity> void addThrough(Activity list, Class<T> form, Consumer<T> fillIn) {
        click(list, R.id.floatAdd);
        T add = startNext(form);
        fillIn.accept(add);
        save(list, add);
    }

    /** Taps the row of the screen's list, fills in the edit screen it opens and saves it. */
    protected static <T extends Activity> void editRow(Activity list, int position, Class<T> form, Consumer<T> fillIn) {
        tapRow(list.findViewById(R.id.recyclerView), position);
        T edit = startNext(form);
        fillIn.accept(edit);
        save(list, edit);
    }

    /** The intent the user is offered a chooser for. */
    protected static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Presses Share on a chart screen: a PNG of the chart is offered. */
    protected static void assertSharesChart(Activity statistics) {
        click(statistics, R.id.cardShare);
        Intent share = chosen(statistics);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * The text of the newest snackbar on the activity. A snackbar waits for the one before it to
     * leave, so the clock first moves on past their animations.
     */
    protected static String message(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = new ArrayList<>();
        collectMessages(activity.getWindow().getDecorView(), texts);
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    private static void collectMessages(View view, List<String> texts) {
        if (view.getId() == R.id.tvMessage) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectMessages(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    protected static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    /** That day of last month. */
    protected static Calendar lastMonth(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }
}
