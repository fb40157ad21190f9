package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.MainActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * The blood sugar tracker's jobs, each from the home card, on readings entered through the screens.
 */
public class BloodSugarTrackerTest extends AppTestCase {

    @Before
    public void setUp() {
        MyPref.setBloodGlucose(Params.MMOL);
    }

    static BloodSugarHistoryActivity openHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.llBloodSugar);
        BloodSugarHistoryActivity history = startNext(BloodSugarHistoryActivity.class);
        idle();
        return history;
    }

    /** Adds a reading through the add screen; day and hour are left as they are when null. */
    static void addReading(BloodSugarHistoryActivity history, String value, String measured, Calendar day, Integer hour) {
        click(history, R.id.floatAdd);
        BloodSugarAddEditActivity add = startNext(BloodSugarAddEditActivity.class);
        enter(add, value, measured, day, hour);
        click(add, R.id.cardSave);
        returnResult(history, add, add.getIntent());
    }

    static void enter(BloodSugarAddEditActivity screen, String value, String measured, Calendar day, Integer hour) {
        ((EditText) screen.findViewById(R.id.etBloodGlucose)).setText(value);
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
        if (measured != null) {
            click(screen, R.id.relativeDataType);
            clickRowWithText(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), measured);
        }
        idle();
    }

    static void clickRowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvName);
            if (name.getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    static List<BloodSugarData> stored() {
        return AppDatabase.getAppDatabase(null).bloodSugarData_dao().GetBloodSugarDataList();
    }

    static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    @Test
    public void historyListsNewestFirstWithADayHeaderInThePreferredUnit() {
        MyPref.setBloodGlucose(Params.MGL);
        BloodSugarHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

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
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(1).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvtile).getVisibility());
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvtile).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tvtile).getVisibility());
    }

    @Test
    public void addRefusesAnEmptyValueThenStoresTheReadingInMmol() {
        BloodSugarHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        BloodSugarAddEditActivity add = startNext(BloodSugarAddEditActivity.class);
        long now = System.currentTimeMillis();
        assertEquals(Constant.SelectedDateFormate(now), ((TextView) add.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("mmol/L", ((TextView) add.findViewById(R.id.tvunit)).getText().toString());
        assertEquals("Before breakfast", ((TextView) add.findViewById(R.id.tvTypeData)).getText().toString());
        click(add, R.id.linearDate);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(datePicker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        datePicker.dismiss();

        click(add, R.id.cardSave);
        assertEquals("Please Enter Blood Glucose Level", ((TextView) add.findViewById(R.id.tvMessage)).getText().toString());
        assertFalse(add.isFinishing());

        enter(add, "5.6", "After lunch", null, null);
        ((EditText) add.findViewById(R.id.etComments)).setText("after pasta");
        click(add, R.id.cardSave);
        returnResult(history, add, add.getIntent());

        BloodSugarData reading = stored().get(0);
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
        assertEquals("Update Blood Sugar", ((TextView) edit.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("5.6", ((EditText) edit.findViewById(R.id.etBloodGlucose)).getText().toString());
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), ((TextView) edit.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 0)), ((TextView) edit.findViewById(R.id.tvTime)).getText().toString());
        assertEquals("mmol/L", ((TextView) edit.findViewById(R.id.tvunit)).getText().toString());

        enter(edit, "6.4", "After dinner", null, null);
        click(edit, R.id.cardSave);
        returnResult(history, edit, edit.getIntent());

        assertEquals("6.4", rowText(list, 0, R.id.bloodsugar));
        assertEquals("After dinner", rowText(list, 0, R.id.messure));
        assertEquals(1, stored().size());
        assertEquals(6.4, stored().get(0).getBloodSugar(), 1e-9);
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheRows() {
        BloodSugarHistoryActivity history = openHistory();
        addReading(history, "5", null, daysAgo(2), null);
        addReading(history, "6", null, daysAgo(1), null);
        addReading(history, "7", null, null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        longPressRow(list, 0);
        tapRow(list, 2);
        click(history, R.id.action_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cardDelete).performClick();
        idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("6", rowText(list, 0, R.id.bloodsugar));
        assertEquals(1, stored().size());
        assertEquals(6.0, stored().get(0).getBloodSugar(), 1e-9);
    }

    static FilterDialog openFilter(android.app.Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.actionFilter);
        idle();
        return (FilterDialog) ShadowDialog.getLatestDialog();
    }

    static void applyFilter(FilterDialog filter, int presetId, String measured) {
        filter.findViewById(presetId).performClick();
        Spinner spinner = filter.findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(measured)) {
                spinner.setSelection(i);
            }
        }
        filter.findViewById(R.id.cardApply).performClick();
        idle();
    }

    @Test
    public void filterByDateRangeAndMeasuredTypeWithChipsThatClearTheirPart() {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        BloodSugarHistoryActivity history = openHistory();
        addReading(history, "4", null, lastMonth, null);
        addReading(history, "5", null, null, null);
        addReading(history, "8", "After lunch", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        applyFilter(openFilter(history), R.id.linearLastMonth, "All");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("4", rowText(list, 0, R.id.bloodsugar));
        Constant.LastMonth();
        assertEquals(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond),
                ((TextView) history.findViewById(R.id.tvFilterName)).getText().toString());
        assertEquals("All", ((TextView) history.findViewById(R.id.tvMeasuredName)).getText().toString());

        click(history, R.id.imgClose);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());

        applyFilter(openFilter(history), R.id.linearThisWeek, "After lunch");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("8", rowText(list, 0, R.id.bloodsugar));
        assertEquals("After lunch", ((TextView) history.findViewById(R.id.tvMeasuredName)).getText().toString());

        click(history, R.id.imgMeasuredClose);
        assertEquals(View.GONE, history.findViewById(R.id.cardView1).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.cardView).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void statisticsChartsTheReadingsAndAveragesAndSharesTheChart() {
        BloodSugarHistoryActivity history = openHistory();
        addReading(history, "4", null, daysAgo(20), null);
        addReading(history, "5", null, null, 8);
        addReading(history, "7", "After lunch", null, 13);
        shadowOf(history).clickMenuItem(R.id.actionStatistics);
        BloodSugarMainActivity statistics = startNext(BloodSugarMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        LineData data = chart.getData();
        assertEquals(3, data.getDataSets().get(0).getEntryCount());
        assertEquals(7f, data.getYMax(), 1e-6);
        assertEquals("Values in mmol/L", ((TextView) statistics.findViewById(R.id.bloodUnit)).getText().toString());

        click(statistics, R.id.cardView);
        clickRowWithText(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), Constant.DAILY_AVERAGE);
        data = chart.getData();
        assertEquals(2, data.getDataSets().get(0).getEntryCount());
        assertEquals(6f, data.getDataSets().get(0).getEntryForIndex(1).getY(), 1e-6);
        assertEquals(Constant.DAILY_AVERAGE, ((TextView) statistics.findViewById(R.id.tvTypeData)).getText().toString());
        applyFilter(openFilter(statistics), R.id.linearThisWeek, "All");
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(6f, chart.getData().getYMax(), 1e-6);

        RecyclerView table = statistics.findViewById(R.id.ST_recyclerViewStatistics);
        table.measure(0, 0);
        table.layout(0, 0, 1000, 1000);
        assertEquals(3, table.getAdapter().getItemCount());
        assertEquals("All Events", rowText(table, 2, R.id.ST_eventname));
        assertEquals("6.00", rowText(table, 2, R.id.ST_unitWeek));
        assertEquals("5.30", rowText(table, 2, R.id.ST_unit3Month));
        assertEquals("mmol/L", rowText(table, 2, R.id.ST_unit3Monthstd));
        assertEquals("Before breakfast", rowText(table, 1, R.id.ST_eventname));
        assertEquals("4.50", rowText(table, 1, R.id.ST_unitMonth));

        click(statistics, R.id.cardShare);
        Intent chooser = shadowOf(statistics).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theInfoItemOpensTheInfoScreenWhichGotItAndBackClose() {
        BloodSugarHistoryActivity history = openHistory();
        shadowOf(history).clickMenuItem(R.id.actionInfo);
        InfoBloodSugar info = startNext(InfoBloodSugar.class);
        click(info, R.id.gotIt);
        assertTrue(info.isFinishing());

        shadowOf(history).clickMenuItem(R.id.actionInfo);
        info = startNext(InfoBloodSugar.class);
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void theBackPressAfterASaveAsksForARatingOnce() {
        BloodSugarHistoryActivity history = openHistory();
        addReading(history, "5.2", null, null, null);

        history.onBackPressed();
        assertFalse(history.isFinishing());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.maybe).performClick();

        history.onBackPressed();
        assertTrue(history.isFinishing());
    }
}
