package com.ixvodor.mysugartrackbloodsugar.activity;

import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.applyFilter;
import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.clickRowWithText;
import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.daysAgo;
import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.openFilter;
import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.MainActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The blood oxygen tracker's jobs from the home card, and the filtered list's rules (multi-select
 * and edit while a filter is on).
 */
public class BloodOxygenTrackerTest extends AppTestCase {

    static BloodOxygenHistoryActivity openHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.llBloodOxygen);
        BloodOxygenHistoryActivity history = startNext(BloodOxygenHistoryActivity.class);
        idle();
        return history;
    }

    /** Adds a reading through the add screen; day and hour are left as they are when null. */
    static void addReading(BloodOxygenHistoryActivity history, String value, Calendar day, Integer hour) {
        click(history, R.id.floatAdd);
        BloodOxygenAddEditActivity add = startNext(BloodOxygenAddEditActivity.class);
        enter(add, value, day, hour);
        click(add, R.id.cardSave);
        returnResult(history, add, add.getIntent());
    }

    static void enter(BloodOxygenAddEditActivity screen, String value, Calendar day, Integer hour) {
        ((EditText) screen.findViewById(R.id.etBloodOxygen)).setText(value);
        if (day != null) {
            click(screen, R.id.linearDate);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        if (hour != null) {
            click(screen, R.id.linearTime);
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(hour, 0);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /** Edits the shown row at the position through the edit screen. */
    static void editRow(BloodOxygenHistoryActivity history, int position, String value, Calendar day) {
        tapRow(history.findViewById(R.id.recyclerView), position);
        BloodOxygenAddEditActivity edit = startNext(BloodOxygenAddEditActivity.class);
        enter(edit, value, day, null);
        click(edit, R.id.cardSave);
        returnResult(history, edit, edit.getIntent());
    }

    static void deleteRows(BloodOxygenHistoryActivity history, int first, int... more) {
        RecyclerView list = history.findViewById(R.id.recyclerView);
        longPressRow(list, first);
        for (int position : more) {
            tapRow(list, position);
        }
        click(history, R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        idle();
    }

    static List<String> shownValues(BloodOxygenHistoryActivity history) {
        RecyclerView list = history.findViewById(R.id.recyclerView);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            values.add(rowText(list, i, R.id.percent));
        }
        return values;
    }

    static List<String> storedValues() {
        List<String> values = new ArrayList<>();
        for (BloodOxygenData reading : AppDatabase.getAppDatabase(null).bloodOxygenData_dao().GetBloodOxygenDataList()) {
            values.add(Double.toString(reading.getBloodOxygen()));
        }
        values.sort(null);
        return values;
    }

    static Calendar lastMonth(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }

    @Test
    public void historyListsNewestFirstWithADayHeader() {
        BloodOxygenHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        addReading(history, "95", daysAgo(1), 8);
        addReading(history, "96", daysAgo(1), 20);
        addReading(history, "98", null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(List.of("98.0", "96.0", "95.0"), shownValues(history));
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(1).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvtile).getVisibility());
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvtile).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tvtile).getVisibility());
    }

    @Test
    public void addRefusesAnEmptyValueThenStoresTheReadingAndCloses() {
        BloodOxygenHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        BloodOxygenAddEditActivity add = startNext(BloodOxygenAddEditActivity.class);
        assertEquals("Add Blood Oxygen", ((TextView) add.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(Constant.SelectedDateFormate(System.currentTimeMillis()), ((TextView) add.findViewById(R.id.tvDate)).getText().toString());

        click(add, R.id.cardSave);
        assertEquals("Please Enter Blood Oxygen Saturation", ((TextView) add.findViewById(R.id.tvMessage)).getText().toString());
        assertFalse(add.isFinishing());

        enter(add, "97.5", daysAgo(3), 7);
        ((EditText) add.findViewById(R.id.etComments)).setText("after a walk");
        click(add, R.id.cardSave);
        assertTrue(add.isFinishing());
        returnResult(history, add, add.getIntent());

        BloodOxygenData reading = AppDatabase.getAppDatabase(null).bloodOxygenData_dao().GetBloodOxygenDataList().get(0);
        assertEquals(97.5, reading.getBloodOxygen(), 1e-9);
        assertEquals("after a walk", reading.getComments());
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
        assertEquals("Update Blood Oxygen", ((TextView) edit.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("94", ((EditText) edit.findViewById(R.id.etBloodOxygen)).getText().toString());
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), ((TextView) edit.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 0)), ((TextView) edit.findViewById(R.id.tvTime)).getText().toString());

        enter(edit, "96", null, null);
        click(edit, R.id.cardSave);
        returnResult(history, edit, edit.getIntent());

        assertEquals(List.of("96.0"), shownValues(history));
        assertEquals(List.of("96.0"), storedValues());
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheRows() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "95", daysAgo(2), null);
        addReading(history, "96", daysAgo(1), null);
        addReading(history, "97", null, null);

        deleteRows(history, 0, 2);

        assertEquals(List.of("96.0"), shownValues(history));
        assertEquals(List.of("96.0"), storedValues());
    }

    @Test
    public void filterByDateRangeShowsAChipThatClearsIt() {
        BloodOxygenHistoryActivity history = openHistory();
        addReading(history, "93", lastMonth(1), null);
        addReading(history, "97", null, null);

        applyFilter(openFilter(history), R.id.linearLastMonth, "All");
        assertEquals(List.of("93.0"), shownValues(history));
        assertEquals(View.VISIBLE, history.findViewById(R.id.cardView).getVisibility());
        Constant.LastMonth();
        assertEquals(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond),
                ((TextView) history.findViewById(R.id.tvFilterName)).getText().toString());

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
        shadowOf(history).clickMenuItem(R.id.actionStatistics);
        BloodOxygenMainActivity statistics = startNext(BloodOxygenMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(97f, chart.getData().getYMax(), 1e-6);

        click(statistics, R.id.cardView);
        clickRowWithText(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), Constant.DAILY_AVERAGE);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(96f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 1e-6);
        assertEquals(Constant.DAILY_AVERAGE, ((TextView) statistics.findViewById(R.id.tvTypeData)).getText().toString());

        applyFilter(openFilter(statistics), R.id.linearThisWeek, "All");
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.cardViewFilter).getVisibility());
        click(statistics, R.id.imgClose);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());

        click(statistics, R.id.cardShare);
        Intent share = shadowOf(statistics).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        statistics.onBackPressed();
        idle();
        assertTrue(statistics.isFinishing());
    }

    @Test
    public void theInfoItemOpensTheInfoScreenWhichGotItCloses() {
        BloodOxygenHistoryActivity history = openHistory();
        shadowOf(history).clickMenuItem(R.id.actionInfo);
        InfoBloodOxygen info = startNext(InfoBloodOxygen.class);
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
        applyFilter(openFilter(history), R.id.linearLastMonth, "All");
        assertEquals(List.of("93.0", "92.0", "91.0"), shownValues(history));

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
        applyFilter(openFilter(history), R.id.linearLastMonth, "All");

        editRow(history, 0, "94", null);
        assertEquals(List.of("94.0", "91.0"), shownValues(history));

        editRow(history, 1, "95", Calendar.getInstance());
        assertEquals(List.of("94.0"), shownValues(history));
        assertEquals(List.of("94.0", "95.0", "97.0", "98.0"), storedValues());

        click(history, R.id.imgClose);
        assertEquals(4, shownValues(history).size());
    }
}
