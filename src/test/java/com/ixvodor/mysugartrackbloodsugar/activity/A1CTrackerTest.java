/*
 * Robolectric tests of the A1C / eAG tracker, from the home card through the history list, the add
 * and edit screen, the statistics chart and the info screen. Entries are made only through the
 * screens with addEntry and enter, which A1CRulesTest reuses. Results are then read back both from
 * the RecyclerView rows and from the database through stored(). The glucose unit preference
 * decides how an eAG is typed and shown. It is reset to mmol/L before each test, and a test that
 * needs mg/dL sets it before opening a screen.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;

import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/**
 * The A1C / eAG tracker's jobs, each from the home card, on entries made through the screens.
 */
public class A1CTrackerTest extends AppTestCase {

    /**
     * Row texts and the unit label depend on this preference, so each test starts from mmol/L
     * whatever an earlier test left.
     */
    @Before
    public void setUp() {
        MyPref.setBloodGlucose(Params.MMOL);
    }

    /**
     * Package-private and static so the rules test can open the same history screen.
     */
    static A1CHistoryActivity openHistory() {
        return openFromHome(R.id.llBloodA1C, A1CHistoryActivity.class);
    }

    /** Adds an entry through the add screen: measured is Params.A1C or Params.EAG; day and hour stay as they are when null. */
    static void addEntry(A1CHistoryActivity history, String measured, String value, Calendar day, Integer hour) {
        addThrough(history, A1CAddEditActivity.class, add -> enter(add, measured, value, day, hour));
    }

    static void enter(A1CAddEditActivity screen, String measured, String value, Calendar day, Integer hour) {
        // A null measured leaves the spinner alone; on a new add screen it already shows A1C.
        if (measured != null) {
            Spinner spinner = screen.findViewById(R.id.spinner);
            // The position is looked up in Constant.getA1CMeasuredList, so the test follows that
            // list's order; the idle lets the spinner's posted selection callback update the unit
            // label before the value is typed.
            spinner.setSelection(Constant.getA1CMeasuredList().indexOf(measured));
            idle();
        }
        type(screen, R.id.etA1c, value);
        // The minute is always 0, so a given hour yields a predictable time text.
        pickDateAndTime(screen, day, hour, 0);
        idle();
    }

    /**
     * Reads straight from the database, not the screen, to check what was saved.
     */
    static List<A1CData> stored() {
        return AppDatabase.getAppDatabase(null).a1CData_dao().GetA1CList();
    }

    @Test
    public void historyShowsEachEntryAsA1CAndEAGNewestFirstWithADayHeader() {
        MyPref.setBloodGlucose(Params.MGL);
        A1CHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        // Two entries yesterday at 8:00 and 20:00 and one now, so the list spans two days.
        addEntry(history, Params.A1C, "6.5", daysAgo(1), 8);
        addEntry(history, Params.EAG, "154", daysAgo(1), 20);
        addEntry(history, Params.A1C, "7.5", null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        // 7.5 % is 28.7 x 7.5 - 46.7 = 168.55 mg/dL.
        assertEquals("7.5", rowText(list, 0, R.id.tva1C));
        // 168.55 mg/dL is shown rounded to a whole number.
        assertEquals("169", rowText(list, 0, R.id.tveAG));
        assertEquals("mg/dL", rowText(list, 0, R.id.tveAGFormate));
        // eAG 154 mg/dL is A1C (154 + 46.7) / 28.7 = 6.99 %.
        assertEquals("7", rowText(list, 1, R.id.tva1C));
        assertEquals("154", rowText(list, 1, R.id.tveAG));
        assertEquals("6.5", rowText(list, 2, R.id.tva1C));
        // 6.5 % is 28.7 x 6.5 - 46.7 = 139.85 mg/dL, shown as 140.
        assertEquals("140", rowText(list, 2, R.id.tveAG));
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(1).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        // Only the first row of each day shows the day header; the second of yesterday's rows
        // hides it.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), rowVisibility(list, R.id.tvtile));
    }

    @Test
    public void addRefusesAnEmptyValueThenStoresAnEAGInMmol() {
        A1CHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        A1CAddEditActivity add = startNext(A1CAddEditActivity.class);
        assertEquals("Add A1C", text(add, R.id.txtTitle));
        assertEquals(Constant.SelectedDateFormate(System.currentTimeMillis()), text(add, R.id.tvDate));
        assertEquals("%", text(add, R.id.tvunit));
        Spinner spinner = add.findViewById(R.id.spinner);
        // A new entry defaults to A1C, with EAG the second choice.
        assertEquals(Params.A1C, spinner.getSelectedItem());
        assertEquals(Params.EAG, spinner.getItemAtPosition(1));

        // Saving with no value shows the message and keeps the screen open.
        click(add, R.id.cardSave);
        assertEquals("Please Enter A1C", message(add));
        assertFalse(add.isFinishing());

        enter(add, Params.EAG, "7.2", null, null);
        assertEquals("mmol/L", text(add, R.id.tvunit));
        type(add, R.id.etComments, "after holidays");
        save(history, add);

        A1CData entry = stored().get(0);
        assertEquals(Params.EAG, entry.getMeasured());
        // The eAG is stored as 7.2, the mmol/L value as typed.
        assertEquals(7.2, entry.getA1C(), 1e-9);
        assertEquals("after holidays", entry.getComments());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // 7.2 mmol/L is 129.6 mg/dL, A1C (129.6 + 46.7) / 28.7 = 6.14 %.
        assertEquals("6.1", rowText(list, 0, R.id.tva1C));
        assertEquals("7.2", rowText(list, 0, R.id.tveAG));
        assertEquals("mmol/L", rowText(list, 0, R.id.tveAGFormate));
    }

    @Test
    public void addRefusesAValueThatIsNotANumberAsA1COrAsEAGInEitherUnit() {
        A1CHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        A1CAddEditActivity add = startNext(A1CAddEditActivity.class);

        enter(add, Params.A1C, ".", null, null);
        click(add, R.id.cardSave);
        assertEquals("Please Enter A1C", message(add));
        assertFalse(add.isFinishing());

        // In mmol/L a lone dot is refused too.
        enter(add, Params.EAG, ".", null, null);
        click(add, R.id.cardSave);
        assertFalse(add.isFinishing());
        // Switching the unit to mg/dL without retyping covers the other parse path; it must refuse
        // with the same message.
        MyPref.setBloodGlucose(Params.MGL);
        click(add, R.id.cardSave);
        assertEquals("Please Enter A1C", message(add));
        assertFalse(add.isFinishing());
        assertEquals(0, stored().size());
    }

    @Test
    public void tappingARowEditsTheEntry() {
        MyPref.setBloodGlucose(Params.MGL);
        A1CHistoryActivity history = openHistory();
        // An eAG of 126 mg/dL, dated two days ago at 9:00.
        addEntry(history, Params.EAG, "126", daysAgo(2), 9);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        tapRow(list, 0);
        A1CAddEditActivity edit = startNext(A1CAddEditActivity.class);
        assertEquals("Update A1C", text(edit, R.id.txtTitle));
        // The edit screen shows the eAG back in the preferred unit, as it was typed.
        assertEquals("126", text(edit, R.id.etA1c));
        assertEquals("mg/dL", text(edit, R.id.tvunit));
        assertEquals(Params.EAG, ((Spinner) edit.findViewById(R.id.spinner)).getSelectedItem());
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), text(edit, R.id.tvDate));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 0)), text(edit, R.id.tvTime));

        // Switching the kind to A1C while editing turns the unit label to %.
        enter(edit, Params.A1C, "6.5", null, null);
        assertEquals("%", text(edit, R.id.tvunit));
        save(history, edit);

        // Saving an edit replaces the entry: still one row and one stored entry.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("6.5", rowText(list, 0, R.id.tva1C));
        assertEquals("140", rowText(list, 0, R.id.tveAG));
        assertEquals(1, stored().size());
        assertEquals(Params.A1C, stored().get(0).getMeasured());
        assertEquals(6.5, stored().get(0).getA1C(), 1e-9);
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheEntries() {
        A1CHistoryActivity history = openHistory();
        addEntry(history, Params.A1C, "5.5", daysAgo(2), null);
        addEntry(history, Params.A1C, "6", daysAgo(1), null);
        addEntry(history, Params.A1C, "7", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // Rows 0 and 2 are the newest (7) and the oldest (5.5), so only 6 is left.
        assertEquals("Are you sure, you want to delete this A1C Record?", deleteRows(history, 0, 2));

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("6", rowText(list, 0, R.id.tva1C));
        assertEquals(1, stored().size());
        assertEquals(6.0, stored().get(0).getA1C(), 1e-9);
    }

    @Test
    public void filterByDateRangeWithAChipThatClearsIt() {
        A1CHistoryActivity history = openHistory();
        addEntry(history, Params.A1C, "6", lastMonth(1), null);
        addEntry(history, Params.A1C, "7", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        applyFilter(history, R.id.linearLastMonth, "All");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("6", rowText(list, 0, R.id.tva1C));
        // While a filter is applied, the chip card shows the range's name.
        assertEquals(View.VISIBLE, history.findViewById(R.id.cardView).getVisibility());
        assertEquals(lastMonthLabel(), text(history, R.id.tvFilterName));

        // Closing the chip clears the filter and brings back both entries.
        click(history, R.id.imgClose);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());
    }

    @Test
    public void statisticsChartTheA1COfEveryEntryGroupedAndFilteredAndShareTheChart() {
        A1CHistoryActivity history = openHistory();
        // One A1C 20 days ago, and today an eAG of 9 mmol/L at 8:00 and an A1C of 8 at 13:00.
        addEntry(history, Params.A1C, "6", daysAgo(20), null);
        addEntry(history, Params.EAG, "9", null, 8);
        addEntry(history, Params.A1C, "8", null, 13);
        A1CMainActivity statistics = openFromMenu(history, R.id.actionStatistics, A1CMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        LineData data = chart.getData();
        // With no grouping, each entry is one point.
        assertEquals(3, data.getDataSets().get(0).getEntryCount());
        // eAG 9 mmol/L is 162 mg/dL, A1C (162 + 46.7) / 28.7 = 7.27 %.
        assertEquals(7.27f, data.getDataSets().get(0).getEntryForIndex(1).getY(), 0.005);
        assertEquals(8f, data.getYMax(), 1e-6);

        // Daily averages give two points: 6 for the older day and (7.27 + 8) / 2 = 7.635, about
        // 7.64, for today.
        chooseFromList(statistics, R.id.cardView, Constant.DAILY_AVERAGE);
        assertEquals(Constant.DAILY_AVERAGE, text(statistics, R.id.tvTypeData));
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(7.64f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 0.005);
        // This week's range drops the 20-day-old point and leaves today's.
        applyFilter(statistics, R.id.linearThisWeek, "All");
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.cardViewFilter).getVisibility());

        assertSharesChart(statistics);

        statistics.onBackPressed();
        idle();
        assertTrue(statistics.isFinishing());
    }

    @Test
    public void aCancelledFilterDialogLeavesTheAppliedRangeForTheNextGrouping() {
        A1CHistoryActivity history = openHistory();
        addEntry(history, Params.A1C, "6", lastMonth(1), null);
        addEntry(history, Params.A1C, "8", null, null);
        A1CMainActivity statistics = openFromMenu(history, R.id.actionStatistics, A1CMainActivity.class);
        applyFilter(statistics, R.id.linearLastMonth, "All");

        cancelFilterThenRegroup(statistics);

        // After the cancelled dialog and the regrouping, only the last-month entry, 6, is charted,
        // and the chip keeps its label.
        LineData data = ((LineChart) statistics.findViewById(R.id.mChart)).getData();
        assertEquals(1, data.getDataSets().get(0).getEntryCount());
        assertEquals(6f, data.getYMax(), 1e-6);
        assertEquals(lastMonthLabel(), text(statistics, R.id.tvFilterName));
    }

    @Test
    public void theHistoryFilterStillHoldsAfterAVisitToTheChart() {
        A1CHistoryActivity history = openHistory();
        addEntry(history, Params.A1C, "6", lastMonth(1), null);
        addEntry(history, Params.A1C, "8", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        applyFilter(history, R.id.linearLastMonth, "All");

        visitChartFilteredToThisWeek(history, A1CMainActivity.class, "All");

        // The new entry shows and today's 8 does not, so the history still holds the last-month
        // filter it had before the chart was filtered to this week.
        addEntry(history, Params.A1C, "7", lastMonth(1), null);
        assertEquals(List.of("7", "6"), rowTexts(list, R.id.tva1C));
    }

    @Test
    public void theInfoItemOpensTheA1CInfoScreenWhichGotItAndBackClose() {
        A1CHistoryActivity history = openHistory();
        InfoHemoglobin info = openFromMenu(history, R.id.actionInfo, InfoHemoglobin.class);
        assertEquals("A1C Info", info.getSupportActionBar().getTitle().toString());
        // Got it closes the info screen, and on reopening, back does too.
        click(info, R.id.gotIt);
        assertTrue(info.isFinishing());

        info = openFromMenu(history, R.id.actionInfo, InfoHemoglobin.class);
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void anAdFreeUserGetsNoAdOnTheChart() {
        MyPref.setIsAdFree(true);
        // The chart is opened with the ad-free flag already set, before the screen is built.
        A1CMainActivity statistics = openFromMenu(openHistory(), R.id.actionStatistics, A1CMainActivity.class);
        // No banner is built or loaded, as no native ad is (a banner was).
        assertEquals(0, ((ViewGroup) statistics.findViewById(R.id.adsmultyViews)).getChildCount());
    }
}
