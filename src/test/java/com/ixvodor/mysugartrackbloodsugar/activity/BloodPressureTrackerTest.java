/*
 * Drives the blood pressure tracker through its real screens under Robolectric, always starting
 * from the home card that opens the history list. Readings go in through the add screen, so each
 * check covers both what a screen shows and what stored() reads back from the database. The
 * helpers from AppTestCase (click, type, pickDateAndTime, addThrough, applyFilter and others) do
 * the taps and the moving between screens. A filter set on the history stays in force for later
 * adds and edits, so the order of calls within a test decides which rows the list shows.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;

import org.junit.Test;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/**
 * The blood pressure tracker's jobs, each from the home card, on readings entered through the
 * screens; and the history's filtered list while readings are edited.
 */
public class BloodPressureTrackerTest extends AppTestCase {

    /**
     * Taps the blood pressure card on the home screen and returns the history activity it starts;
     * every test begins here.
     */
    static BloodPressureHistoryActivity openHistory() {
        return openFromHome(R.id.llBloodPresure, BloodPressureHistoryActivity.class);
    }

    /** Adds a reading through the add screen; day and hour are left as they are when null. */
    static void addReading(BloodPressureHistoryActivity history, String systolic, String diastolic, boolean leftHand, Calendar day, Integer hour) {
        // Runs the given steps on the add screen opened from the history. The hand is tapped only
        // when leftHand is true, because the add screen starts with the right hand selected, as
        // the add test checks.
        addThrough(history, BloodPressureAddEditActivity.class, add -> {
            enter(add, systolic, diastolic, day, hour);
            if (leftHand) {
                click(add, R.id.linearLeftHand);
            }
        });
    }

    /**
     * Types both pressures and then picks the date and time with minute 0. idle() runs the main
     * looper's pending work so the views show the new values before the caller saves.
     */
    static void enter(BloodPressureAddEditActivity screen, String systolic, String diastolic, Calendar day, Integer hour) {
        type(screen, R.id.etSystolic, systolic);
        type(screen, R.id.etDiastolic, diastolic);
        pickDateAndTime(screen, day, hour, 0);
        idle();
    }

    /** Saves the edit screen opened by tapping the row, after changing what is given. */
    static void editRow(BloodPressureHistoryActivity history, int position, String systolic, Calendar day) {
        // A second tap within the double-tap timeout of the last one is a double tap, not a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Reads the diastolic value that is already on the edit screen and types it back, so only
        // the systolic value and, when given, the day change. The hour is passed as null so the
        // stored time stays as it is.
        editRow(history, position, BloodPressureAddEditActivity.class, edit -> enter(edit, systolic, text(edit, R.id.etDiastolic), day, null));
    }

    /**
     * Reads the stored readings straight from the DAO rather than from the screens. Tests index
     * into it only when the count of rows leaves no doubt which reading get(0) is.
     */
    static List<BloodPressureData> stored() {
        return AppDatabase.getAppDatabase(null).bloodPressureData_dao().GetBloodPressureDataList();
    }

    /**
     * A hand label counts as selected when its text colour equals the black colour resource, so
     * tests check both labels to see that exactly one is chosen.
     */
    static boolean selected(Activity screen, int handLabel) {
        return ((TextView) screen.findViewById(handLabel)).getCurrentTextColor() == ContextCompat.getColor(screen, R.color.black);
    }

    @Test
    public void historyListsNewestFirstWithDayHeadersHandAndPressures() {
        BloodPressureHistoryActivity history = openHistory();
        // With no readings the empty message shows and the scrolling list is hidden.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        // Yesterday 08:00 right hand, yesterday 20:00 left hand, and now right hand. Newest first
        // puts 140 in row 0, 130 in row 1 and 120 in row 2.
        addReading(history, "120", "80", false, daysAgo(1), 8);
        addReading(history, "130", "85", true, daysAgo(1), 20);
        addReading(history, "140", "90", false, null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("140", rowText(list, 0, R.id.sys));
        assertEquals("90", rowText(list, 0, R.id.dia));
        assertEquals("Right Hand", rowText(list, 0, R.id.namew));
        assertEquals("130", rowText(list, 1, R.id.sys));
        assertEquals("85", rowText(list, 1, R.id.dia));
        assertEquals("Left Hand", rowText(list, 1, R.id.namew));
        assertEquals("120", rowText(list, 2, R.id.sys));
        // Row 1 is the first of yesterday's readings, so its header carries yesterday's date in
        // the title format.
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(1).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        // A header shows only on the first row of each day: row 0 for today, row 1 for yesterday,
        // while row 2 is also yesterday and so hides it.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), rowVisibility(list, R.id.tvtile));
    }

    @Test
    public void addRefusesAMissingPressureThenStoresTheReading() {
        BloodPressureHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        BloodPressureAddEditActivity add = startNext(BloodPressureAddEditActivity.class);
        long now = System.currentTimeMillis();
        assertEquals("Add Blood Pressure", text(add, R.id.txtTitle));
        assertEquals(Constant.SelectedDateFormate(now), text(add, R.id.tvDate));
        assertTrue(selected(add, R.id.tvRightHeand));
        assertFalse(selected(add, R.id.tvLeftHeand));

        // Saving checks systolic before diastolic. Each failure shows its own message, keeps the
        // screen open and stores nothing, as the count of 0 shows.
        click(add, R.id.cardSave);
        assertEquals("Please Enter Systolic pressure", message(add));
        type(add, R.id.etSystolic, "128");
        click(add, R.id.cardSave);
        assertEquals("Please Enter Diastolic pressure", message(add));
        assertFalse(add.isFinishing());
        assertEquals(0, stored().size());

        // The systolic value is typed again here; the reading is set three days ago at 07:00.
        enter(add, "128", "84", daysAgo(3), 7);
        type(add, R.id.etPulseRate, "72");
        type(add, R.id.etComments, "after a walk");
        click(add, R.id.linearLeftHand);
        assertTrue(selected(add, R.id.tvLeftHeand));
        assertFalse(selected(add, R.id.tvRightHeand));
        save(history, add);

        BloodPressureData reading = stored().get(0);
        assertEquals(128, reading.getSystolicPressure());
        assertEquals(84, reading.getDiastolicPressure());
        assertEquals(72, reading.getPulseRate());
        assertEquals("Left Hand", reading.getHand());
        assertEquals("after a walk", reading.getComments());
        Calendar taken = Calendar.getInstance();
        taken.setTimeInMillis(reading.getDateTime());
        // Only the day of the year and the hour are compared, because enter() fixes the minute at
        // 0.
        assertEquals(daysAgo(3).get(Calendar.DAY_OF_YEAR), taken.get(Calendar.DAY_OF_YEAR));
        assertEquals(7, taken.get(Calendar.HOUR_OF_DAY));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals("128", rowText(list, 0, R.id.sys));
        assertEquals("Left Hand", rowText(list, 0, R.id.namew));
    }

    @Test
    public void tappingARowEditsTheReadingShowingItsDateTimeAndHand() {
        BloodPressureHistoryActivity history = openHistory();
        addReading(history, "120", "80", true, daysAgo(2), 9);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // Tapping a row opens the edit screen filled from that reading: title, values, date, time
        // and hand.
        tapRow(list, 0);
        BloodPressureAddEditActivity edit = startNext(BloodPressureAddEditActivity.class);
        assertEquals("Update Blood Pressure", text(edit, R.id.txtTitle));
        assertEquals("120", text(edit, R.id.etSystolic));
        assertEquals("80", text(edit, R.id.etDiastolic));
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), text(edit, R.id.tvDate));
        // The expected time is built with the same Constant formatters the screen uses, so the
        // check does not hang on one time format.
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 0)), text(edit, R.id.tvTime));
        assertTrue(selected(edit, R.id.tvLeftHeand));

        // A null day and hour keep the reading's stored date and time.
        enter(edit, "125", "82", null, null);
        save(history, edit);

        assertEquals("125", rowText(list, 0, R.id.sys));
        assertEquals("82", rowText(list, 0, R.id.dia));
        // An edit replaces the reading in place: there is still one stored row, and the hand is
        // kept.
        assertEquals(1, stored().size());
        assertEquals(125, stored().get(0).getSystolicPressure());
        assertEquals("Left Hand", stored().get(0).getHand());
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheRows() {
        BloodPressureHistoryActivity history = openHistory();
        addReading(history, "110", "70", false, daysAgo(2), null);
        addReading(history, "120", "80", false, daysAgo(1), null);
        addReading(history, "130", "90", false, null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // Rows 0 and 2 are the newest (130) and the oldest (110), so only the middle reading, 120,
        // is left on screen and in the database.
        assertEquals("Are you sure, you want to delete this Blood Pressure Record?", deleteRows(history, 0, 2));

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("120", rowText(list, 0, R.id.sys));
        assertEquals(1, stored().size());
        assertEquals(120, stored().get(0).getSystolicPressure());
    }

    @Test
    public void filterByDateRangeShowsAChipAndClearingItShowsAll() {
        BloodPressureHistoryActivity history = openHistory();
        addReading(history, "115", "75", false, lastMonth(1), 8);
        addReading(history, "140", "90", false, null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // Only the last-month reading passes the filter. The chip card then shows, labelled with
        // the filter's name.
        applyFilter(history, R.id.linearLastMonth, null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("115", rowText(list, 0, R.id.sys));
        assertEquals(View.VISIBLE, history.findViewById(R.id.cardView).getVisibility());
        assertEquals(lastMonthLabel(), text(history, R.id.tvFilterName));

        // Closing the chip clears the filter, so both readings list again and the chip hides.
        click(history, R.id.imgClose);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());

        applyFilter(history, R.id.linearLastWeek, null);
        // Neither reading falls in last week, so the list is empty and the empty message shows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void statisticsChartsSystolicAndDiastolicByGroupingAndRangeAndSharesTheChart() {
        BloodPressureHistoryActivity history = openHistory();
        // 20 days ago, today at 08:00 and today at 13:00. Grouped as all records, the chart has
        // three points per set, oldest first: systolic starts at 120 and diastolic ends at 95.
        addReading(history, "120", "80", false, daysAgo(20), null);
        addReading(history, "130", "85", false, null, 8);
        addReading(history, "140", "95", false, null, 13);
        BloodPressureMainActivity statistics = openFromMenu(history, R.id.actionStatistics, BloodPressureMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        LineData data = chart.getData();
        assertEquals(2, data.getDataSets().size());
        assertEquals("Systolic Pressure", data.getDataSets().get(0).getLabel());
        assertEquals("Diastolic Pressure", data.getDataSets().get(1).getLabel());
        assertEquals(3, data.getDataSets().get(0).getEntryCount());
        assertEquals(120f, data.getDataSets().get(0).getEntryForIndex(0).getY(), 1e-6);
        assertEquals(95f, data.getDataSets().get(1).getEntryForIndex(2).getY(), 1e-6);

        // Grouped by day, today's two readings merge into one point: systolic (130 + 140) / 2 =
        // 135 and diastolic (85 + 95) / 2 = 90, at index 1 after the older day.
        chooseFromList(statistics, R.id.cardView, Constant.DAILY_AVERAGE);
        data = chart.getData();
        assertEquals(Constant.DAILY_AVERAGE, text(statistics, R.id.tvTypeData));
        assertEquals(2, data.getDataSets().get(0).getEntryCount());
        assertEquals(135f, data.getDataSets().get(0).getEntryForIndex(1).getY(), 1e-6);
        assertEquals(90f, data.getDataSets().get(1).getEntryForIndex(1).getY(), 1e-6);

        // This week leaves only today's daily point in both sets. Closing the filter brings back
        // the older day, making two points.
        applyFilter(statistics, R.id.linearThisWeek, null);
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.cardViewFilter).getVisibility());
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(1, chart.getData().getDataSets().get(1).getEntryCount());
        click(statistics, R.id.imgClose);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());

        assertSharesChart(statistics);
    }

    @Test
    public void theHistoryFilterStillHoldsAfterAVisitToTheChart() {
        BloodPressureHistoryActivity history = openHistory();
        addReading(history, "115", "75", false, lastMonth(1), 8);
        addReading(history, "140", "90", false, null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        applyFilter(history, R.id.linearLastMonth, null);

        // The chart is visited and filtered to this week, then the test comes back to the history.
        visitChartFilteredToThisWeek(history, BloodPressureMainActivity.class, null);

        addReading(history, "120", "80", false, lastMonth(2), 8);
        // The reading added after the visit still passes through last month's filter, and the
        // reading made now stays out. This shows the chart's filter did not replace the history's.
        assertEquals(List.of("120", "115"), rowTexts(list, R.id.sys));
    }

    @Test
    public void theInfoItemOpensTheInfoScreenWhichGotItCloses() {
        BloodPressureHistoryActivity history = openHistory();
        InfoBloodPressure info = openFromMenu(history, R.id.actionInfo, InfoBloodPressure.class);
        assertEquals("Blood Pressure Info", info.getSupportActionBar().getTitle().toString());
        click(info, R.id.gotIt);
        // Got it closes the info screen.
        assertTrue(info.isFinishing());
    }

    /** Edits while a filter is on keep the filtered list right: replaced in place, or dropped. */
    @Test
    public void editingWhileFilteredReplacesTheRowOrDropsItWhenItLeavesTheRange() {
        BloodPressureHistoryActivity history = openHistory();
        // Two readings last month at 08:00 and 20:00, and one now. Under last month's filter row 0
        // is the 20:00 reading (115) and row 1 is 110.
        addReading(history, "110", "70", false, lastMonth(1), 8);
        addReading(history, "115", "75", false, lastMonth(1), 20);
        addReading(history, "140", "90", false, null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        applyFilter(history, R.id.linearLastMonth, null);
        assertEquals(2, list.getAdapter().getItemCount());

        // Keeping the date leaves the row in range, so it is replaced in place and the order
        // holds.
        editRow(history, 0, "118", null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("118", rowText(list, 0, R.id.sys));
        assertEquals("110", rowText(list, 1, R.id.sys));

        // Moving the 110 reading to today takes it out of last month. It drops from the filtered
        // list but is still stored, so the count stays 3.
        editRow(history, 1, "112", daysAgo(0));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("118", rowText(list, 0, R.id.sys));
        assertEquals(3, stored().size());

        click(history, R.id.imgClose);
        // Clearing the filter lists all three readings again.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void anAdFreeUserGetsNoAdOnTheChart() {
        // The ad-free flag is set before the screens open, so the chart screen reads it when it is
        // built.
        MyPref.setIsAdFree(true);
        BloodPressureMainActivity statistics = openFromMenu(openHistory(), R.id.actionStatistics, BloodPressureMainActivity.class);
        // No banner is built or loaded, as no native ad is (a banner was).
        assertEquals(0, ((ViewGroup) statistics.findViewById(R.id.adsmultyViews)).getChildCount());
    }
}
