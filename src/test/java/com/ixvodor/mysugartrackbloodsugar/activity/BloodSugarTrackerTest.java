/*
 * Drives the blood sugar tracker end to end under Robolectric. Each test opens the history screen
 * from the home card and enters readings through the add/edit screen. It then checks the result in
 * the history list, the statistics chart and table, and the database. The package-private static
 * helpers chain together: addReading hands the add screen to enter, which types the value, picks
 * the date and time and chooses the measured type, then calls idle(). stored reads the DAO
 * directly, so assertions can compare what the screens show with what was saved. setUp fixes the
 * glucose unit to mmol before each test, and a test that needs another unit sets it before opening
 * any screen.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * The blood sugar tracker's jobs, each from the home card, on readings entered through the screens.
 */
public class BloodSugarTrackerTest extends AppTestCase {

    @Before
    public void setUp() {
        // The unit labels asserted below ("mmol/L" on the add screen, table and chart caption)
        // depend on this; readings typed as 5.6 are also expected back as 5.6.
        MyPref.setBloodGlucose(Params.MMOL);
    }

    static BloodSugarHistoryActivity openHistory() {
        // llBloodSugar is the home card that leads to the history screen; every test starts from
        // here.
        return openFromHome(R.id.llBloodSugar, BloodSugarHistoryActivity.class);
    }

    /** Adds a reading through the add screen; day and hour are left as they are when null. */
    static void addReading(BloodSugarHistoryActivity history, String value, String measured, Calendar day, Integer hour) {
        // The lambda fills the add screen that addThrough opens from this history screen; a null
        // day or hour is passed on to pickDateAndTime unchanged.
        addThrough(history, BloodSugarAddEditActivity.class, add -> enter(add, value, measured, day, hour));
    }

    /**
     * Used both by addReading on a fresh add screen and directly on an already open add or edit
     * screen, so it only changes the fields it is given.
     */
    static void enter(BloodSugarAddEditActivity screen, String value, String measured, Calendar day, Integer hour) {
        type(screen, R.id.etBloodGlucose, value);
        // The minute is always 0, so an hour of 8 gives an 08:00 reading.
        pickDateAndTime(screen, day, hour, 0);
        // A null type leaves the screen's current choice: "Before breakfast" for a new reading,
        // the stored type for an edit.
        if (measured != null) {
            chooseFromList(screen, R.id.relativeDataType, measured);
        }
        idle();
    }

    static List<BloodSugarData> stored() {
        // Tests call get(0) only when a single reading is stored, so the order the DAO returns
        // does not matter here.
        return AppDatabase.getAppDatabase(null).bloodSugarData_dao().GetBloodSugarDataList();
    }

    @Test
    public void historyListsNewestFirstWithADayHeaderInThePreferredUnit() {
        // Set to mg/dL before the history opens; the rows then show 90, 100 and 110 exactly as
        // typed.
        MyPref.setBloodGlucose(Params.MGL);
        BloodSugarHistoryActivity history = openHistory();
        // With nothing stored, the empty-state text shows and the scroll view with the list is
        // hidden.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        // Yesterday at 08:00 and 20:00, then one with the default date and time (now); newest
        // first gives 110, 100, 90.
        addReading(history, "90", null, daysAgo(1), 8);
        addReading(history, "100", "After lunch", daysAgo(1), 20);
        addReading(history, "110", null, null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("110", rowText(list, 0, R.id.bloodsugar));
        assertEquals("100", rowText(list, 1, R.id.bloodsugar));
        assertEquals("90", rowText(list, 2, R.id.bloodsugar));
        assertEquals("After lunch", rowText(list, 1, R.id.messure));
        assertEquals("Before breakfast", rowText(list, 2, R.id.messure));
        // Row 1 is yesterday's first row, so it carries yesterday's header in the title format.
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(1).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        // A header shows only on a day's first row: row 0 for today, row 1 for yesterday, and row
        // 2 is hidden because it shares row 1's day.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), rowVisibility(list, R.id.tvtile));
    }

    @Test
    public void addRefusesAnEmptyValueThenStoresTheReadingInMmol() {
        BloodSugarHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        BloodSugarAddEditActivity add = startNext(BloodSugarAddEditActivity.class);
        // The default date on a new reading is expected to be today, in the same format the screen
        // uses.
        long now = System.currentTimeMillis();
        assertEquals(Constant.SelectedDateFormate(now), text(add, R.id.tvDate));
        assertEquals("mmol/L", text(add, R.id.tvunit));
        assertEquals("Before breakfast", text(add, R.id.tvTypeData));
        click(add, R.id.linearDate);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's max date is not after now, so a future date cannot be chosen; it is
        // dismissed without a choice so the date stays today.
        assertTrue(datePicker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        datePicker.dismiss();

        // Saving with the value still empty shows the message and keeps the screen open.
        click(add, R.id.cardSave);
        assertEquals("Please Enter Blood Glucose Level", message(add));
        assertFalse(add.isFinishing());

        enter(add, "5.6", "After lunch", null, null);
        type(add, R.id.etComments, "after pasta");
        // save returns to this history screen, so the list below already holds the new row.
        save(history, add);

        BloodSugarData reading = stored().get(0);
        // In mmol the typed value is stored as is: 5.6 in, 5.6 out.
        assertEquals(5.6, reading.getBloodSugar(), 1e-9);
        assertEquals("After lunch", reading.getMeasured());
        assertEquals("after pasta", reading.getComments());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals("5.6", rowText(list, 0, R.id.bloodsugar));
        assertEquals("After lunch", rowText(list, 0, R.id.messure));
    }

    @Test
    public void tappingARowEditsTheReading() {
        BloodSugarHistoryActivity history = openHistory();
        addReading(history, "5.6", null, daysAgo(2), 9);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        tapRow(list, 0);
        BloodSugarAddEditActivity edit = startNext(BloodSugarAddEditActivity.class);
        // Tapping a row opens the same add/edit screen in update mode, filled from the stored
        // reading.
        assertEquals("Update Blood Sugar", text(edit, R.id.txtTitle));
        assertEquals("5.6", text(edit, R.id.etBloodGlucose));
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), text(edit, R.id.tvDate));
        // Built with the same Constant helpers the screen uses, so it expects 09:00 in the app's
        // own time format.
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 0)), text(edit, R.id.tvTime));
        assertEquals("mmol/L", text(edit, R.id.tvunit));

        enter(edit, "6.4", "After dinner", null, null);
        save(history, edit);

        assertEquals("6.4", rowText(list, 0, R.id.bloodsugar));
        assertEquals("After dinner", rowText(list, 0, R.id.messure));
        // Still one stored reading: the edit updated the row rather than adding a new one.
        assertEquals(1, stored().size());
        assertEquals(6.4, stored().get(0).getBloodSugar(), 1e-9);
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheRows() {
        BloodSugarHistoryActivity history = openHistory();
        // Newest first the list reads 7, 6, 5; deleting rows 0 and 2 removes 7 and 5, leaving 6.
        addReading(history, "5", null, daysAgo(2), null);
        addReading(history, "6", null, daysAgo(1), null);
        addReading(history, "7", null, null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        deleteRows(history, 0, 2);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("6", rowText(list, 0, R.id.bloodsugar));
        assertEquals(1, stored().size());
        assertEquals(6.0, stored().get(0).getBloodSugar(), 1e-9);
    }

    @Test
    public void filterByDateRangeAndMeasuredTypeWithChipsThatClearTheirPart() {
        BloodSugarHistoryActivity history = openHistory();
        // The three readings are 4 last month, 5 now, and 8 now of type After lunch.
        addReading(history, "4", null, lastMonth(1), null);
        addReading(history, "5", null, null, null);
        addReading(history, "8", "After lunch", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // Last month with type "All" keeps only the 4, and both chips show what was chosen.
        applyFilter(history, R.id.linearLastMonth, "All");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("4", rowText(list, 0, R.id.bloodsugar));
        assertEquals(lastMonthLabel(), text(history, R.id.tvFilterName));
        assertEquals("All", text(history, R.id.tvMeasuredName));

        // The date chip's close clears only the date range; with no type filter every reading
        // returns and the chip hides.
        click(history, R.id.imgClose);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());

        // This week together with After lunch leaves only the 8.
        applyFilter(history, R.id.linearThisWeek, "After lunch");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("8", rowText(list, 0, R.id.bloodsugar));
        assertEquals("After lunch", text(history, R.id.tvMeasuredName));

        // Clearing just the type chip keeps the date chip, so this week's 5 and 8 stay shown.
        click(history, R.id.imgMeasuredClose);
        assertEquals(View.GONE, history.findViewById(R.id.cardView1).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.cardView).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void addsAndEditsWhileATypeFilterIsOnFollowEachFilterThatIsOn() {
        BloodSugarHistoryActivity history = openHistory();
        // Last month's 8 and today's 9 are both After lunch; this week and After lunch shows only
        // 9.
        addReading(history, "8", "After lunch", lastMonth(1), null);
        addReading(history, "9", "After lunch", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        applyFilter(history, R.id.linearThisWeek, "After lunch");
        assertEquals(List.of("9"), rowTexts(list, R.id.bloodsugar));

        // A reading of another type is not shown.
        addReading(history, "5", null, null, null);
        // The new 5 has the default type, so the type filter keeps it out.
        assertEquals(List.of("9"), rowTexts(list, R.id.bloodsugar));

        // With only the type filter on, earlier readings of that type stay shown when edited or added.
        click(history, R.id.imgClose);
        // With only the type filter left, both After lunch readings show, newest first.
        assertEquals(List.of("9", "8"), rowTexts(list, R.id.bloodsugar));
        // Row 1 is the 8; editing only its comment must keep it in the list, and the 7 from 100
        // days ago is added below it.
        editRow(history, 1, BloodSugarAddEditActivity.class, edit -> type(edit, R.id.etComments, "late"));
        addReading(history, "7", "After lunch", daysAgo(100), null);
        assertEquals(List.of("9", "8", "7"), rowTexts(list, R.id.bloodsugar));

        // A reading edited to another type leaves the list.
        editRow(history, 0, BloodSugarAddEditActivity.class, edit -> chooseFromList(edit, R.id.relativeDataType, "After dinner"));
        // Row 0, the 9, now has another type, so only 8 and 7 remain.
        assertEquals(List.of("8", "7"), rowTexts(list, R.id.bloodsugar));
    }

    @Test
    public void aCancelledFilterDialogLeavesTheAppliedRangeForTheNextGrouping() {
        BloodSugarHistoryActivity history = openHistory();
        addReading(history, "4", null, lastMonth(1), null);
        addReading(history, "7", null, null, null);
        // The statistics screen opens from the history menu with readings of 4 last month and 7
        // now.
        BloodSugarMainActivity statistics = openFromMenu(history, R.id.actionStatistics, BloodSugarMainActivity.class);
        applyFilter(statistics, R.id.linearLastMonth, "All");

        cancelFilterThenRegroup(statistics);

        LineData data = ((LineChart) statistics.findViewById(R.id.mChart)).getData();
        assertEquals(1, data.getDataSets().get(0).getEntryCount());
        // After the cancelled dialog and regrouping, the chart still plots only last month's 4,
        // and the chip still reads last month.
        assertEquals(4f, data.getYMax(), 1e-6);
        assertEquals(lastMonthLabel(), text(statistics, R.id.tvFilterName));
    }

    @Test
    public void statisticsChartsTheReadingsAndAveragesAndSharesTheChart() {
        BloodSugarHistoryActivity history = openHistory();
        // 4 twenty days ago, 5 at 08:00 today and 7 (After lunch) at 13:00 today: three points,
        // highest 7.
        addReading(history, "4", null, daysAgo(20), null);
        addReading(history, "5", null, null, 8);
        addReading(history, "7", "After lunch", null, 13);
        BloodSugarMainActivity statistics = openFromMenu(history, R.id.actionStatistics, BloodSugarMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        LineData data = chart.getData();
        assertEquals(3, data.getDataSets().get(0).getEntryCount());
        assertEquals(7f, data.getYMax(), 1e-6);
        assertEquals("Values in mmol/L", text(statistics, R.id.bloodUnit));

        // Daily average groups by day: two points, the older day's 4 first, then today's (5 + 7) /
        // 2 = 6 at index 1.
        chooseFromList(statistics, R.id.cardView, Constant.DAILY_AVERAGE);
        data = chart.getData();
        assertEquals(2, data.getDataSets().get(0).getEntryCount());
        assertEquals(6f, data.getDataSets().get(0).getEntryForIndex(1).getY(), 1e-6);
        assertEquals(Constant.DAILY_AVERAGE, text(statistics, R.id.tvTypeData));
        // This week drops the day twenty days back, leaving today's single average of 6.
        applyFilter(statistics, R.id.linearThisWeek, "All");
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(6f, chart.getData().getYMax(), 1e-6);

        RecyclerView table = statistics.findViewById(R.id.ST_recyclerViewStatistics);
        // Laying the table out at 1000×1000 gives the RecyclerView its row views, so rowText can
        // read them.
        table.measure(0, 0);
        table.layout(0, 0, 1000, 1000);
        assertEquals(3, table.getAdapter().getItemCount());
        assertEquals("All Events", rowText(table, 2, R.id.ST_eventname));
        // All Events this week: (5 + 7) / 2 = 6.00, shown to two decimals.
        assertEquals("6.00", rowText(table, 2, R.id.ST_unitWeek));
        assertEquals("5.30", rowText(table, 2, R.id.ST_unit3Month));
        assertEquals("mmol/L", rowText(table, 2, R.id.ST_unit3Monthstd));
        assertEquals("Before breakfast", rowText(table, 1, R.id.ST_eventname));
        // Before breakfast in the month column: (4 + 5) / 2 = 4.50.
        assertEquals("4.50", rowText(table, 1, R.id.ST_unitMonth));

        assertSharesChart(statistics);
    }

    @Test
    public void theHistoryFilterStillHoldsAfterAVisitToTheChart() {
        BloodSugarHistoryActivity history = openHistory();
        // Last month's 4 (After lunch) and 5, and today's 8 (After lunch); last month with After
        // lunch shows only 4.
        addReading(history, "4", "After lunch", lastMonth(1), null);
        addReading(history, "5", null, lastMonth(1), null);
        addReading(history, "8", "After lunch", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        applyFilter(history, R.id.linearLastMonth, "After lunch");

        // The chart is filtered to this week; the history screen must keep its own filter.
        visitChartFilteredToThisWeek(history, BloodSugarMainActivity.class, "All");

        addReading(history, "6", "After lunch", lastMonth(1), null);
        // A new After lunch reading from last month joins the list, so last month and After lunch
        // still hold.
        assertEquals(List.of("6", "4"), rowTexts(list, R.id.bloodsugar));
        click(history, R.id.imgClose);
        // Clearing the date chip keeps the type filter, so 5 stays out.
        assertEquals(List.of("8", "6", "4"), rowTexts(list, R.id.bloodsugar));
    }

    @Test
    public void theInfoItemOpensTheInfoScreenWhichGotItAndBackClose() {
        BloodSugarHistoryActivity history = openHistory();
        // The info screen closes both from its got-it button and from back.
        InfoBloodSugar info = openFromMenu(history, R.id.actionInfo, InfoBloodSugar.class);
        click(info, R.id.gotIt);
        assertTrue(info.isFinishing());

        info = openFromMenu(history, R.id.actionInfo, InfoBloodSugar.class);
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void theBackPressAfterASaveAsksForARatingOnce() {
        BloodSugarHistoryActivity history = openHistory();
        addReading(history, "5.2", null, null, null);

        // After a save, the first back press keeps the history open and shows the rating dialog
        // instead.
        history.onBackPressed();
        assertFalse(history.isFinishing());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // Choosing "maybe" dismisses it; the next back press then finishes the screen.
        rating.findViewById(R.id.maybe).performClick();

        history.onBackPressed();
        assertTrue(history.isFinishing());
    }

    @Test
    public void anAdFreeUserGetsNoAdOnTheChart() {
        // Set before the chart opens, so the ad container is expected to stay empty.
        MyPref.setIsAdFree(true);
        BloodSugarMainActivity statistics = openFromMenu(openHistory(), R.id.actionStatistics, BloodSugarMainActivity.class);
        // No banner is built or loaded, as no native ad is (a banner was).
        assertEquals(0, ((ViewGroup) statistics.findViewById(R.id.adsmultyViews)).getChildCount());
    }
}
