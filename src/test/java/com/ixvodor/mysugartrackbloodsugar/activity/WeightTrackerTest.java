/*
 * Every test here runs twice under the parameterized Robolectric runner, once with kg and once
 * with lbs, and setUp picks that unit on the first-run screen before the test starts. The static
 * helpers open the history list from the home card, fill and save the add/edit screen, and read
 * the rows straight from the weight DAO. Tests compare the text a row or screen shows, which is in
 * the chosen unit, with the stored value, which is the typed number divided by perKg.
 * WeightRulesTest imports these same helpers statically, so changing their signatures affects both
 * classes.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.FirstActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The weight tracker's jobs, each from the home card, once with kg and once with lbs chosen as the
 * user chooses it. Weights are typed in the chosen unit and stored in kg.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WeightTrackerTest extends AppTestCase {

    /**
     * The "{0}" pattern names each run after its unit, so a failure is reported against either the
     * kg run or the lbs run.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> units() {
        // Each array is the argument list for one constructor call, so these two entries give two
        // runs of every test in the class.
        return Arrays.asList(new Object[]{"kg"}, new Object[]{"lbs"});
    }

    private final String unit;
    /** What one stored kg shows as in the chosen unit. */
    private final double perKg;

    public WeightTrackerTest(String unit) {
        this.unit = unit;
        // For lbs, a typed 80.5 is expected to be stored as 80.5 / 2.20462 ≈ 36.51 kg. For kg the
        // factor is 1, so the typed and stored values are the same.
        perKg = unit.equals("kg") ? 1 : 2.20462;
    }

    @Before
    public void setUp() {
        // This has to run before any screen is opened, because the history, add and statistics
        // screens all read the unit that was chosen here.
        chooseUnit(unit);
    }

    /** Picks the weight unit on the units screen (first run), as the user does. */
    static void chooseUnit(String unit) {
        FirstActivity units = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Any value other than "kg" clicks the US card, so "lbs" selects pounds.
        click(units, unit.equals("kg") ? R.id.linarMETRIX : R.id.linarUS);
    }

    static WeightHistoryActivity openHistory() {
        return openFromHome(R.id.llWeight, WeightHistoryActivity.class);
    }

    /** Adds a weight through the add screen; day and hour are left as they are when null. */
    static void addWeight(WeightHistoryActivity history, String weight, Calendar day, Integer hour) {
        // The lambda only fills the add screen. Opening that screen from the history list and
        // saving it is left to addThrough.
        addThrough(history, WeightAddEditActivity.class, add -> enter(add, weight, day, hour));
    }

    static void enter(WeightAddEditActivity screen, String weight, Calendar day, Integer hour) {
        type(screen, R.id.etWeight, weight);
        // The 30 is the minute set together with a given hour, which is why the tests expect times
        // such as 8:30 and 9:30.
        pickDateAndTime(screen, day, hour, 30);
        // Runs the tasks posted to the main looper by the typing and the pickers, so the caller
        // saves a screen that is fully filled in.
        idle();
    }

    static List<WeightData> stored() {
        // Weights are read here exactly as stored, in kg, whichever unit is chosen.
        return AppDatabase.getAppDatabase(null).weightData_dao().GetWeightDataDataList();
    }

    @Test
    public void historyListsNewestFirstWithADayHeaderInTheChosenUnit() {
        WeightHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        // With no readings, the empty label is shown and the list's scroll view is hidden.
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        // Two readings fall on the same day, two days ago, at 8:30 and 20:30, and a third is taken
        // now. Newest first, the rows therefore read 71, 72.5, 70.
        addWeight(history, "70", daysAgo(2), 8);
        addWeight(history, "72.5", daysAgo(2), 20);
        addWeight(history, "71", null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("71", rowText(list, 0, R.id.sdsd));
        assertEquals("72.5", rowText(list, 1, R.id.sdsd));
        assertEquals("70", rowText(list, 2, R.id.sdsd));
        // Row 1 begins a new day, so it carries that day's header in the title format.
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(2).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), rowText(list, 2, R.id.tvDate));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(8, 30)), rowText(list, 2, R.id.tvTime));
        // A header appears only on the first row of each day. Row 2 shares its day with row 1, so
        // its header is gone.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), rowVisibility(list, R.id.tvtile));
    }

    @Test
    public void addRefusesAnEmptyWeightThenStoresTheTypedWeightInKg() {
        WeightHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        WeightAddEditActivity add = startNext(WeightAddEditActivity.class);
        assertEquals("Add Weight", text(add, R.id.txtTitle));
        assertEquals(unit, text(add, R.id.tvunit));
        assertEquals(Constant.SelectedDateFormate(System.currentTimeMillis()), text(add, R.id.tvDate));

        // Saving with an empty weight field shows a message and leaves the add screen open.
        click(add, R.id.cardSave);
        assertEquals("Please Enter Weight", message(add));
        assertFalse(add.isFinishing());

        enter(add, "80.5", daysAgo(1), 7);
        type(add, R.id.etComments, "after a run");
        save(history, add);

        WeightData weight = stored().get(0);
        // The stored value is in kg. For example, 80.5 typed in lbs is checked as 80.5 / 2.20462
        // kg.
        assertEquals(80.5 / perKg, weight.getWeight(), 1e-9);
        assertEquals("after a run", weight.getComments());
        Calendar when = daysAgo(1);
        when.set(Calendar.HOUR_OF_DAY, 7);
        when.set(Calendar.MINUTE, 30);
        // Both times are divided down to whole minutes, so the seconds and milliseconds of the day
        // picked do not affect the comparison.
        assertEquals(when.getTimeInMillis() / 60000, weight.getDateTime() / 60000);
        // The list converts the stored kg back into the chosen unit, so the row shows the same
        // text that was typed.
        assertEquals("80.5", rowText(history.findViewById(R.id.recyclerView), 0, R.id.sdsd));
    }

    @Test
    public void tappingARowEditsTheWeight() {
        WeightHistoryActivity history = openHistory();
        addWeight(history, "80", daysAgo(3), 9);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // Tapping a row opens the same add/edit screen as adding does, but with the Update title
        // and the reading's saved values filled in.
        tapRow(list, 0);
        WeightAddEditActivity edit = startNext(WeightAddEditActivity.class);
        assertEquals("Update Weight", text(edit, R.id.txtTitle));
        assertEquals("80", text(edit, R.id.etWeight));
        assertEquals(unit, text(edit, R.id.tvunit));
        assertEquals(Constant.SelectedDateFormate(daysAgo(3).getTimeInMillis()), text(edit, R.id.tvDate));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 30)), text(edit, R.id.tvTime));

        enter(edit, "78.25", null, null);
        save(history, edit);

        assertEquals("78.25", rowText(list, 0, R.id.sdsd));
        // An edit replaces the reading rather than adding a new one, so exactly one row remains
        // stored.
        assertEquals(1, stored().size());
        assertEquals(78.25 / perKg, stored().get(0).getWeight(), 1e-9);
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheRows() {
        WeightHistoryActivity history = openHistory();
        addWeight(history, "70", daysAgo(2), null);
        addWeight(history, "71", daysAgo(1), null);
        addWeight(history, "72", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // This selects rows 0 and 2 of the newest-first list, which are 72 and 70, and deletes
        // them, leaving only 71.
        deleteRows(history, 0, 2);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("71", rowText(list, 0, R.id.sdsd));
        assertEquals(1, stored().size());
        assertEquals(71 / perKg, stored().get(0).getWeight(), 1e-9);
    }

    @Test
    public void filterShowsTheDaysInTheRangeUntilTheChipIsClosed() {
        WeightHistoryActivity history = openHistory();
        // Only the first reading falls in last month; the other two are from today, so the
        // last-month filter keeps one row.
        addWeight(history, "70", lastMonth(1), null);
        addWeight(history, "71", null, null);
        addWeight(history, "72", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        applyFilter(history, R.id.linearLastMonth, "All");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("70", rowText(list, 0, R.id.sdsd));
        assertEquals(lastMonthLabel(), text(history, R.id.tvFilterName));

        // Closing the filter chip brings back all three rows and hides the chip's card.
        click(history, R.id.imgClose);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());
    }

    @Test
    public void statisticsChartsTheWeightsInTheChosenUnitAndSharesTheChart() {
        WeightHistoryActivity history = openHistory();
        // The readings are 70 from twenty days ago, and 71 at 8:00 and 73 at 13:00 today. The raw
        // chart therefore has three points with a maximum of 73, in the chosen unit.
        addWeight(history, "70", daysAgo(20), null);
        addWeight(history, "71", null, 8);
        addWeight(history, "73", null, 13);
        WeightMainActivity statistics = openFromMenu(history, R.id.actionStatistics, WeightMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(73f, chart.getData().getYMax(), 1e-3);
        assertEquals("Values in " + unit, text(statistics, R.id.bloodUnit));

        chooseFromList(statistics, R.id.cardView, Constant.DAILY_AVERAGE);
        assertEquals(Constant.DAILY_AVERAGE, text(statistics, R.id.tvTypeData));
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        // The daily average has two points, one per day: 70, then (71 + 73) / 2 = 72 at index 1.
        assertEquals(72f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 1e-3);

        applyFilter(statistics, R.id.linearThisWeek, "All");
        // The reading from twenty days ago falls outside this week, so only today's averaged point
        // remains. Closing the chip gives back both points.
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        click(statistics, R.id.imgClose);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());

        assertSharesChart(statistics);
    }
}
