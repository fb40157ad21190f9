/*
 * Robolectric tests of the blood oxygen tracker, from the home card through the history list, the
 * add and edit screen, the statistics chart and the info screen. Readings are added and edited
 * only through the screens, with addReading, enter and editRow. Each test checks both the shown
 * rows and the stored readings. The later tests cover the rules of a filtered list: positions
 * picked for delete or edit refer to the filtered rows, and an edit can move a reading out of the
 * range.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The blood oxygen tracker's jobs from the home card, and the filtered list's rules (multi-select
 * and edit while a filter is on).
 */
public class BloodOxygenTrackerTest extends AppTestCase {

    /**
     * Package-private and static so other tests in the package can open the same history screen.
     */
    static BloodOxygenHistoryActivity openHistory() {
        return openFromHome(R.id.llBloodOxygen, BloodOxygenHistoryActivity.class);
    }

    /** Adds a reading through the add screen; day and hour are left as they are when null. */
    static void addReading(BloodOxygenHistoryActivity history, String value, Calendar day, Integer hour) {
        addThrough(history, BloodOxygenAddEditActivity.class, add -> enter(add, value, day, hour));
    }

    /**
     * The value is typed before the date and time are picked, always at minute 0; the idle lets
     * posted UI work finish before the caller saves.
     */
    static void enter(BloodOxygenAddEditActivity screen, String value, Calendar day, Integer hour) {
        type(screen, R.id.etBloodOxygen, value);
        pickDateAndTime(screen, day, hour, 0);
        idle();
    }

    /** Edits the shown row at the position through the edit screen. */
    static void editRow(BloodOxygenHistoryActivity history, int position, String value, Calendar day) {
        editRow(history, position, BloodOxygenAddEditActivity.class, edit -> enter(edit, value, day, null));
    }

    /**
     * The percent texts of the shown rows in list order; values appear with one decimal, so "95"
     * shows as "95.0".
     */
    static List<String> shownValues(BloodOxygenHistoryActivity history) {
        return rowTexts(history.findViewById(R.id.recyclerView), R.id.percent);
    }

    /**
     * Sorting makes the check independent of database order; these are string sorts, which match
     * numeric order for the two-digit readings used here.
     */
    static List<String> storedValues() {
        List<String> values = new ArrayList<>();
        for (BloodOxygenData reading : AppDatabase.getAppDatabase(null).bloodOxygenData_dao().GetBloodOxygenDataList()) {
            values.add(Double.toString(reading.getBloodOxygen()));
        }
        values.sort(null);
        return values;
    }

    @Test
    public void historyListsNewestFirstWithADayHeader() {
        BloodOxygenHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        // Two readings yesterday at 8:00 and 20:00 and one now, so the list spans two days.
        addReading(history, "95", daysAgo(1), 8);
        addReading(history, "96", daysAgo(1), 20);
        addReading(history, "98", null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(List.of("98.0", "96.0", "95.0"), shownValues(history));
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(1).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        // Only the first row of each day shows the day header; the second of yesterday's rows
        // hides it.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), rowVisibility(list, R.id.tvtile));
    }

    @Test
    public void addRefusesAnEmptyValueThenStoresTheReadingAndCloses() {
        BloodOxygenHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        BloodOxygenAddEditActivity add = startNext(BloodOxygenAddEditActivity.class);
        assertEquals("Add Blood Oxygen", text(add, R.id.txtTitle));
        assertEquals(Constant.SelectedDateFormate(System.currentTimeMillis()), text(add, R.id.tvDate));

        // Saving with no value shows the message and keeps the screen open.
        click(add, R.id.cardSave);
        assertEquals("Please Enter Blood Oxygen Saturation", message(add));
        assertFalse(add.isFinishing());

        enter(add, "97.5", daysAgo(3), 7);
        type(add, R.id.etComments, "after a walk");
        save(history, add);

        BloodOxygenData reading = AppDatabase.getAppDatabase(null).bloodOxygenData_dao().GetBloodOxygenDataList().get(0);
        assertEquals(97.5, reading.getBloodOxygen(), 1e-9);
        assertEquals("after a walk", reading.getComments());
        // The date and time are stored as the same formatted strings the screen shows.
        assertEquals(Constant.SelectedDateFormate(daysAgo(3).getTimeInMillis()), reading.getDate());
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(7, 0)), reading.gettime());
        assertEquals(List.of("97.5"), shownValues(history));
    }

    @Test
    public void tappingARowEditsTheReadingAndShowsItsDateAndTime() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "94", daysAgo(2), 9);

        tapRow(history.findViewById(R.id.recyclerView), 0);
        BloodOxygenAddEditActivity edit = startNext(BloodOxygenAddEditActivity.class);
        assertEquals("Update Blood Oxygen", text(edit, R.id.txtTitle));
        // The edit field shows the value as typed, "94", while the list shows "94.0".
        assertEquals("94", text(edit, R.id.etBloodOxygen));
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), text(edit, R.id.tvDate));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 0)), text(edit, R.id.tvTime));

        enter(edit, "96", null, null);
        save(history, edit);

        // Saving an edit replaces the reading, so one row and one stored value remain.
        assertEquals(List.of("96.0"), shownValues(history));
        assertEquals(List.of("96.0"), storedValues());
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheRows() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "95", daysAgo(2), null);
        addReading(history, "96", daysAgo(1), null);
        addReading(history, "97", null, null);

        // Rows 0 and 2 are the newest (97) and the oldest (95), which leaves 96.
        deleteRows(history, 0, 2);

        assertEquals(List.of("96.0"), shownValues(history));
        assertEquals(List.of("96.0"), storedValues());
    }

    @Test
    public void filterByDateRangeShowsAChipThatClearsIt() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "93", lastMonth(1), null);
        addReading(history, "97", null, null);

        applyFilter(history, R.id.linearLastMonth, "All");
        assertEquals(List.of("93.0"), shownValues(history));
        assertEquals(View.VISIBLE, history.findViewById(R.id.cardView).getVisibility());
        assertEquals(lastMonthLabel(), text(history, R.id.tvFilterName));

        click(history, R.id.imgClose);
        assertEquals(List.of("97.0", "93.0"), shownValues(history));
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());
    }

    @Test
    public void statisticsChartsTheReadingsByGroupingAndRangeAndSharesTheChart() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "92", daysAgo(20), null);
        addReading(history, "95", null, 8);
        addReading(history, "97", null, 13);
        BloodOxygenMainActivity statistics = openFromMenu(history, R.id.actionStatistics, BloodOxygenMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntryCount());
        // With no grouping, each reading is one point, and the highest is 97.
        assertEquals(97f, chart.getData().getYMax(), 1e-6);

        chooseFromList(statistics, R.id.cardView, Constant.DAILY_AVERAGE);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        // Daily averages give two points; today's is (95 + 97) / 2 = 96, after the older day at
        // index 0.
        assertEquals(96f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 1e-6);
        assertEquals(Constant.DAILY_AVERAGE, text(statistics, R.id.tvTypeData));

        applyFilter(statistics, R.id.linearThisWeek, "All");
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.cardViewFilter).getVisibility());
        // Closing the filter brings back both daily points, so the grouping outlives the cleared
        // range.
        click(statistics, R.id.imgClose);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());

        assertSharesChart(statistics);

        statistics.onBackPressed();
        idle();
        assertTrue(statistics.isFinishing());
    }

    /** Cancelling the chart's filter dialog keeps the applied range for the next grouping. */
    @Test
    public void cancellingTheChartFilterDialogKeepsTheAppliedRange() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "92", lastMonth(1), null);
        addReading(history, "97", null, null);
        BloodOxygenMainActivity statistics = openFromMenu(history, R.id.actionStatistics, BloodOxygenMainActivity.class);
        applyFilter(statistics, R.id.linearLastMonth, "All");

        cancelFilterThenRegroup(statistics);

        LineChart chart = statistics.findViewById(R.id.mChart);
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        // The single point left is 92, the last-month reading, so the cancelled dialog did not
        // reset the range.
        assertEquals(92f, chart.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 1e-6);
        assertEquals(lastMonthLabel(), text(statistics, R.id.tvFilterName));
    }

    @Test
    public void theHistoryFilterStillHoldsAfterAVisitToTheChart() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "93", lastMonth(1), null);
        addReading(history, "97", null, null);
        applyFilter(history, R.id.linearLastMonth, "All");

        visitChartFilteredToThisWeek(history, BloodOxygenMainActivity.class, "All");

        addReading(history, "95", lastMonth(2), null);
        // Today's 97 stays hidden, so the history keeps its last-month filter after the chart was
        // filtered to this week.
        assertEquals(List.of("95.0", "93.0"), shownValues(history));
    }

    @Test
    public void theInfoItemOpensTheInfoScreenWhichGotItCloses() {
        BloodOxygenHistoryActivity history = openHistory();
        InfoBloodOxygen info = openFromMenu(history, R.id.actionInfo, InfoBloodOxygen.class);
        click(info, R.id.gotIt);
        assertTrue(info.isFinishing());
    }

    @Test
    public void aFilteredMultiSelectDeletesExactlyTheRowsPicked() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "91", lastMonth(1), null);
        addReading(history, "92", lastMonth(2), null);
        addReading(history, "93", lastMonth(3), null);
        addReading(history, "97", null, 8);
        addReading(history, "98", null, 20);
        applyFilter(history, R.id.linearLastMonth, "All");
        // Only the three last-month readings are shown, newest first.
        assertEquals(List.of("93.0", "92.0", "91.0"), shownValues(history));

        // Positions 0 and 2 are taken in the filtered list, so 93 and 91 go while 92 and today's
        // readings stay stored.
        deleteRows(history, 0, 2);

        assertEquals(List.of("92.0"), shownValues(history));
        assertEquals(List.of("92.0", "97.0", "98.0"), storedValues());
    }

    @Test
    public void editingWhileFilteredUpdatesTheRowInRangeAndDropsTheOneMovedOut() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "91", lastMonth(1), null);
        addReading(history, "92", lastMonth(2), null);
        addReading(history, "97", null, 8);
        addReading(history, "98", null, 20);
        applyFilter(history, R.id.linearLastMonth, "All");

        // Row 0, the 92, becomes 94 on its own date, so it stays in range.
        editRow(history, 0, "94", null);
        assertEquals(List.of("94.0", "91.0"), shownValues(history));

        // Row 1, the 91, becomes 95 dated today, so it leaves last month and drops out of the
        // filtered list but stays stored.
        editRow(history, 1, "95", Calendar.getInstance());
        assertEquals(List.of("94.0"), shownValues(history));
        assertEquals(List.of("94.0", "95.0", "97.0", "98.0"), storedValues());

        // With the filter cleared, all four stored readings show.
        click(history, R.id.imgClose);
        assertEquals(4, shownValues(history).size());
    }

    @Test
    public void anAdFreeUserGetsNoAdOnTheChart() {
        MyPref.setIsAdFree(true);
        // The chart is opened with the ad-free flag already set, before the screen is built.
        BloodOxygenMainActivity statistics = openFromMenu(openHistory(), R.id.actionStatistics, BloodOxygenMainActivity.class);
        // No banner is built or loaded, as no native ad is (a banner was).
        assertEquals(0, ((ViewGroup) statistics.findViewById(R.id.adsmultyViews)).getChildCount());
    }
}
