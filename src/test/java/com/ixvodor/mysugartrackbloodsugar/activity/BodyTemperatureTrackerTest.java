/*
 * Runs each body temperature job twice under ParameterizedRobolectricTestRunner, once for each row
 * of units(): the unit label, what the user types, and what the list shows. setUnit stores the
 * run's unit before each test, so the screens convert to it. Stored values are checked in Celsius
 * in both runs, which proves the conversion at save time. The package-private static helpers work
 * as a chain: addReading opens the add screen through addThrough and fills it with enter, and
 * stored reads the DAO directly. BodyTemperatureRulesTest imports openHistory, addReading, enter
 * and stored.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * The body temperature tracker's jobs, each from the home card, once with °C and once with °F set
 * (the label texts FirstActivity stores). The three readings are 36, 37 and 38 °C, typed in the
 * unit that is set.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BodyTemperatureTrackerTest extends AppTestCase {

    /**
     * {0} names each run by its unit label, so a failure shows which unit it came from.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> units() {
        // Each row holds the unit, the typed values and the shown values. In °F, 36 °C is typed as
        // 36 × 9/5 + 32 = 96.8, and likewise 98.6 and 100.4. In °C the list shows one decimal,
        // "36.0", though "36" was typed.
        return Arrays.asList(new Object[][]{
                {"°C", new String[]{"36", "37", "38"}, new String[]{"36.0", "37.0", "38.0"}},
                {"°F", new String[]{"96.8", "98.6", "100.4"}, new String[]{"96.8", "98.6", "100.4"}}});
    }

    /**
     * What both runs expect in the database for the typed values, since readings are stored in °C.
     */
    private static final double[] CELSIUS = {36, 37, 38};
    private final String unit;
    /** What the user types for 36, 37 and 38 °C; the edit screen shows it back the same. */
    private final String[] typed;
    /** What the history list shows for them. */
    private final String[] shown;

    /**
     * The runner passes each row's three elements here in order.
     */
    public BodyTemperatureTrackerTest(String unit, String[] typed, String[] shown) {
        this.unit = unit;
        this.typed = typed;
        this.shown = shown;
    }

    @Before
    public void setUnit() {
        // Runs before each test, so every screen opened afterwards formats and converts in this
        // run's unit.
        MyPref.setTemperatureUnit(unit);
    }

    static BodyTemperatureHistoryActivity openHistory() {
        // llBodyTemprature is the home card that leads to the temperature history screen.
        return openFromHome(R.id.llBodyTemprature, BodyTemperatureHistoryActivity.class);
    }

    /** Adds a reading through the add screen; day and hour are left as they are when null. */
    static void addReading(BodyTemperatureHistoryActivity history, String value, Calendar day, Integer hour) {
        // There is no measured type for temperature, so the screen only takes a value, day and
        // hour.
        addThrough(history, BodyTemperatureAddEditActivity.class, add -> enter(add, value, day, hour));
    }

    static void enter(BodyTemperatureAddEditActivity screen, String value, Calendar day, Integer hour) {
        type(screen, R.id.etBodyTemperature, value);
        // The minute is always 0; a null day or hour leaves the screen's current date or time.
        pickDateAndTime(screen, day, hour, 0);
        idle();
    }

    static List<BodyTemperatureData> stored() {
        // Tests call get(0) only when one reading is stored, so the DAO's order does not matter.
        return AppDatabase.getAppDatabase(null).bodyTemperatureData_dao().GetBodyTemperatureDataList();
    }

    @Test
    public void historyListsNewestFirstWithDayHeadersInThePreferredUnit() {
        BodyTemperatureHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        // Yesterday at 08:00 and 20:00, then now; newest first, row i shows shown[2 - i], so row 0
        // is the 38 °C reading.
        addReading(history, typed[0], daysAgo(1), 8);
        addReading(history, typed[1], daysAgo(1), 20);
        addReading(history, typed[2], null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        for (int i = 0; i < 3; i++) {
            assertEquals(shown[2 - i], rowText(list, i, R.id.tvTemperature));
            // Every row carries the unit label of the run.
            assertEquals(unit, rowText(list, i, R.id.tvUnit));
        }
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(1).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        // Only each day's first row has a header: today's row 0 and yesterday's row 1.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), rowVisibility(list, R.id.tvtile));
    }

    @Test
    public void addRefusesAnEmptyValueThenStoresTheReadingInCelsius() {
        BodyTemperatureHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        BodyTemperatureAddEditActivity add = startNext(BodyTemperatureAddEditActivity.class);
        assertEquals("Add Body Temperature", text(add, R.id.txtTitle));
        assertEquals(unit, text(add, R.id.tvunit));
        assertEquals(Constant.SelectedDateFormate(System.currentTimeMillis()), text(add, R.id.tvDate));

        click(add, R.id.cardSave);
        // The empty save is refused before anything reaches the database.
        assertEquals("Please Enter Body Temperature", message(add));
        assertFalse(add.isFinishing());
        assertTrue(stored().isEmpty());

        // 37 °C typed in the run's unit (98.6 in °F), two days ago at 09:00; both runs must store
        // 37.0.
        enter(add, typed[1], daysAgo(2), 9);
        type(add, R.id.etComments, "after a walk");
        save(history, add);

        BodyTemperatureData reading = stored().get(0);
        assertEquals(37.0, reading.getBodyTemperature(), 1e-9);
        assertEquals("after a walk", reading.getComments());
        // The date is stored as the formatted string, and the list shows that same string.
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), reading.getDate());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(shown[1], rowText(list, 0, R.id.tvTemperature));
        assertEquals(reading.getDate(), rowText(list, 0, R.id.tvDate));
    }

    @Test
    public void tappingARowEditsTheReading() {
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, typed[0], daysAgo(2), 9);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        tapRow(list, 0);
        BodyTemperatureAddEditActivity edit = startNext(BodyTemperatureAddEditActivity.class);
        assertEquals("Update Body Temperature", text(edit, R.id.txtTitle));
        // The edit screen shows the value back in the set unit exactly as typed, e.g. "96.8" in
        // °F.
        assertEquals(typed[0], text(edit, R.id.etBodyTemperature));
        assertEquals(unit, text(edit, R.id.tvunit));
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), text(edit, R.id.tvDate));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 0)), text(edit, R.id.tvTime));

        enter(edit, typed[2], null, null);
        save(history, edit);

        assertEquals(shown[2], rowText(list, 0, R.id.tvTemperature));
        // The edit updated the single reading rather than adding one, and 38.0 is stored in either
        // unit.
        assertEquals(1, stored().size());
        assertEquals(38.0, stored().get(0).getBodyTemperature(), 1e-9);
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheRows() {
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, typed[0], daysAgo(2), null);
        addReading(history, typed[1], daysAgo(1), null);
        addReading(history, typed[2], null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // deleteRows returns the confirmation text. Rows 0 (38 °C) and 2 (36 °C) go, leaving 37
        // °C.
        assertEquals("Are you sure, you want to delete this Body Temperature Record?", deleteRows(history, 0, 2));

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(shown[1], rowText(list, 0, R.id.tvTemperature));
        assertEquals(1, stored().size());
        assertEquals(CELSIUS[1], stored().get(0).getBodyTemperature(), 1e-9);
    }

    @Test
    public void filterByDateRangeWithAChipThatClearsIt() {
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, typed[0], lastMonth(1), null);
        addReading(history, typed[1], null, null);
        addReading(history, typed[2], null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        // Last month keeps only the 36 °C reading; the chip names the range.
        applyFilter(history, R.id.linearLastMonth, null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(shown[0], rowText(list, 0, R.id.tvTemperature));
        assertEquals(lastMonthLabel(), text(history, R.id.tvFilterName));

        click(history, R.id.imgClose);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());

        // This week shows the two readings added now, and the chip is visible again.
        applyFilter(history, R.id.linearThisWeek, null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.cardView).getVisibility());
    }

    @Test
    public void statisticsChartsTheReadingsInThePreferredUnitAndSharesTheChart() {
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, typed[0], daysAgo(20), null);
        addReading(history, typed[1], null, 8);
        addReading(history, typed[2], null, 13);
        BodyTemperatureMainActivity statistics = openFromMenu(history, R.id.actionStatistics, BodyTemperatureMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        LineData data = chart.getData();
        assertEquals(3, data.getDataSets().get(0).getEntryCount());
        // The chart plots in the set unit, so its top equals shown[2], e.g. 100.4 in °F.
        assertEquals(Float.parseFloat(shown[2]), data.getYMax(), 1e-4);
        assertEquals("Values in " + unit, text(statistics, R.id.bloodUnit));

        chooseFromList(statistics, R.id.cardView, Constant.DAILY_AVERAGE);
        assertEquals(Constant.DAILY_AVERAGE, text(statistics, R.id.tvTypeData));
        data = chart.getData();
        assertEquals(2, data.getDataSets().get(0).getEntryCount());
        // Today's 37 and 38 °C average to 37.5 in °C, or (98.6 + 100.4) / 2 = 99.5 in °F, at index
        // 1 after the older day.
        float average = (Float.parseFloat(shown[1]) + Float.parseFloat(shown[2])) / 2;
        assertEquals(average, data.getDataSets().get(0).getEntryForIndex(1).getY(), 1e-4);

        applyFilter(statistics, R.id.linearThisWeek, null);
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        // Clearing the range restores both daily points.
        click(statistics, R.id.imgClose);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());

        assertSharesChart(statistics);
    }

    @Test
    public void theInfoItemOpensTheInfoScreenWhichGotItAndBackClose() {
        BodyTemperatureHistoryActivity history = openHistory();
        InfoBodyTemp info = openFromMenu(history, R.id.actionInfo, InfoBodyTemp.class);
        // The info screen's action bar title is fixed, independent of the unit.
        assertEquals("Body Temperature Info", info.getSupportActionBar().getTitle().toString());
        click(info, R.id.gotIt);
        assertTrue(info.isFinishing());

        info = openFromMenu(history, R.id.actionInfo, InfoBodyTemp.class);
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }
}
