package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.MainActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> units() {
        return Arrays.asList(new Object[][]{
                {"°C", new String[]{"36", "37", "38"}, new String[]{"36.0", "37.0", "38.0"}},
                {"°F", new String[]{"96.8", "98.6", "100.4"}, new String[]{"96.8", "98.6", "100.4"}}});
    }

    private static final double[] CELSIUS = {36, 37, 38};
    private final String unit;
    /** What the user types for 36, 37 and 38 °C; the edit screen shows it back the same. */
    private final String[] typed;
    /** What the history list shows for them. */
    private final String[] shown;

    public BodyTemperatureTrackerTest(String unit, String[] typed, String[] shown) {
        this.unit = unit;
        this.typed = typed;
        this.shown = shown;
    }

    @Before
    public void setUnit() {
        MyPref.setTemperatureUnit(unit);
    }

    static BodyTemperatureHistoryActivity openHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.llBodyTemprature);
        BodyTemperatureHistoryActivity history = startNext(BodyTemperatureHistoryActivity.class);
        idle();
        return history;
    }

    /** Adds a reading through the add screen; day and hour are left as they are when null. */
    static void addReading(BodyTemperatureHistoryActivity history, String value, Calendar day, Integer hour) {
        click(history, R.id.floatAdd);
        BodyTemperatureAddEditActivity add = startNext(BodyTemperatureAddEditActivity.class);
        enter(add, value, day, hour);
        click(add, R.id.cardSave);
        returnResult(history, add, add.getIntent());
    }

    static void enter(BodyTemperatureAddEditActivity screen, String value, Calendar day, Integer hour) {
        ((EditText) screen.findViewById(R.id.etBodyTemperature)).setText(value);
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

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    static List<BodyTemperatureData> stored() {
        return AppDatabase.getAppDatabase(null).bodyTemperatureData_dao().GetBodyTemperatureDataList();
    }

    static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    @Test
    public void historyListsNewestFirstWithDayHeadersInThePreferredUnit() {
        BodyTemperatureHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        addReading(history, typed[0], daysAgo(1), 8);
        addReading(history, typed[1], daysAgo(1), 20);
        addReading(history, typed[2], null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        for (int i = 0; i < 3; i++) {
            assertEquals(shown[2 - i], text(row(list, i), R.id.tvTemperature));
            assertEquals(unit, text(row(list, i), R.id.tvUnit));
        }
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(1).getTimeInMillis()), text(row(list, 1), R.id.tvtile));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvtile).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tvtile).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tvtile).getVisibility());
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
        assertEquals("Please Enter Body Temperature", text(add, R.id.tvMessage));
        assertFalse(add.isFinishing());
        assertTrue(stored().isEmpty());

        enter(add, typed[1], daysAgo(2), 9);
        ((EditText) add.findViewById(R.id.etComments)).setText("after a walk");
        click(add, R.id.cardSave);
        assertTrue(add.isFinishing());
        returnResult(history, add, add.getIntent());

        BodyTemperatureData reading = stored().get(0);
        assertEquals(37.0, reading.getBodyTemperature(), 1e-9);
        assertEquals("after a walk", reading.getComments());
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), reading.getDate());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(shown[1], text(row(list, 0), R.id.tvTemperature));
        assertEquals(reading.getDate(), text(row(list, 0), R.id.tvDate));
    }

    @Test
    public void tappingARowEditsTheReading() {
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, typed[0], daysAgo(2), 9);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        tapRow(list, 0);
        BodyTemperatureAddEditActivity edit = startNext(BodyTemperatureAddEditActivity.class);
        assertEquals("Update Body Temperature", text(edit, R.id.txtTitle));
        assertEquals(typed[0], text(edit, R.id.etBodyTemperature));
        assertEquals(unit, text(edit, R.id.tvunit));
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), text(edit, R.id.tvDate));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 0)), text(edit, R.id.tvTime));

        enter(edit, typed[2], null, null);
        click(edit, R.id.cardSave);
        returnResult(history, edit, edit.getIntent());

        assertEquals(shown[2], text(row(list, 0), R.id.tvTemperature));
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

        longPressRow(list, 0);
        tapRow(list, 2);
        click(history, R.id.action_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure, you want to delete this Body Temperature Record?", text(confirm.getWindow().getDecorView(), R.id.tvQuestion));
        confirm.findViewById(R.id.cardDelete).performClick();
        idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(shown[1], text(row(list, 0), R.id.tvTemperature));
        assertEquals(1, stored().size());
        assertEquals(CELSIUS[1], stored().get(0).getBodyTemperature(), 1e-9);
    }

    static void applyFilter(android.app.Activity screen, int presetId) {
        shadowOf(screen).clickMenuItem(R.id.actionFilter);
        idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(presetId).performClick();
        filter.findViewById(R.id.cardApply).performClick();
        idle();
    }

    @Test
    public void filterByDateRangeWithAChipThatClearsIt() {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, typed[0], lastMonth, null);
        addReading(history, typed[1], null, null);
        addReading(history, typed[2], null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        applyFilter(history, R.id.linearLastMonth);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(shown[0], text(row(list, 0), R.id.tvTemperature));
        Constant.LastMonth();
        assertEquals(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond),
                text(history, R.id.tvFilterName));

        click(history, R.id.imgClose);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());

        applyFilter(history, R.id.linearThisWeek);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.cardView).getVisibility());
    }

    @Test
    public void statisticsChartsTheReadingsInThePreferredUnitAndSharesTheChart() {
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, typed[0], daysAgo(20), null);
        addReading(history, typed[1], null, 8);
        addReading(history, typed[2], null, 13);
        shadowOf(history).clickMenuItem(R.id.actionStatistics);
        BodyTemperatureMainActivity statistics = startNext(BodyTemperatureMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        LineData data = chart.getData();
        assertEquals(3, data.getDataSets().get(0).getEntryCount());
        assertEquals(Float.parseFloat(shown[2]), data.getYMax(), 1e-4);
        assertEquals("Values in " + unit, text(statistics, R.id.bloodUnit));

        click(statistics, R.id.cardView);
        BloodSugarTrackerTest.clickRowWithText(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), Constant.DAILY_AVERAGE);
        assertEquals(Constant.DAILY_AVERAGE, text(statistics, R.id.tvTypeData));
        data = chart.getData();
        assertEquals(2, data.getDataSets().get(0).getEntryCount());
        float average = (Float.parseFloat(shown[1]) + Float.parseFloat(shown[2])) / 2;
        assertEquals(average, data.getDataSets().get(0).getEntryForIndex(1).getY(), 1e-4);

        applyFilter(statistics, R.id.linearThisWeek);
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        click(statistics, R.id.imgClose);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());

        click(statistics, R.id.cardShare);
        Intent share = shadowOf(statistics).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
    }

    @Test
    public void theInfoItemOpensTheInfoScreenWhichGotItAndBackClose() {
        BodyTemperatureHistoryActivity history = openHistory();
        shadowOf(history).clickMenuItem(R.id.actionInfo);
        InfoBodyTemp info = startNext(InfoBodyTemp.class);
        assertEquals("Body Temperature Info", info.getSupportActionBar().getTitle().toString());
        click(info, R.id.gotIt);
        assertTrue(info.isFinishing());

        shadowOf(history).clickMenuItem(R.id.actionInfo);
        info = startNext(InfoBodyTemp.class);
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }
}
