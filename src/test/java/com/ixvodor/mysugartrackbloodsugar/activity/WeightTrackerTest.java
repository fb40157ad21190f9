package com.ixvodor.mysugartrackbloodsugar.activity;

import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.applyFilter;
import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.clickRowWithText;
import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.daysAgo;
import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.openFilter;
import static com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarTrackerTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.ixvodor.mysugartrackbloodsugar.FirstActivity;
import com.ixvodor.mysugartrackbloodsugar.MainActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The weight tracker's jobs, each from the home card, once with kg and once with lbs chosen as the
 * user chooses it. Weights are typed in the chosen unit and stored in kg.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WeightTrackerTest extends AppTestCase {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> units() {
        return Arrays.asList(new Object[]{"kg"}, new Object[]{"lbs"});
    }

    private final String unit;
    /** What one stored kg shows as in the chosen unit. */
    private final double perKg;

    public WeightTrackerTest(String unit) {
        this.unit = unit;
        perKg = unit.equals("kg") ? 1 : 2.20462;
    }

    @Before
    public void setUp() {
        chooseUnit(unit);
    }

    /** Picks the weight unit on the units screen (first run), as the user does. */
    static void chooseUnit(String unit) {
        FirstActivity units = Robolectric.buildActivity(FirstActivity.class).setup().get();
        click(units, unit.equals("kg") ? R.id.linarMETRIX : R.id.linarUS);
    }

    static WeightHistoryActivity openHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.llWeight);
        WeightHistoryActivity history = startNext(WeightHistoryActivity.class);
        idle();
        return history;
    }

    /** Adds a weight through the add screen; day and hour are left as they are when null. */
    static void addWeight(WeightHistoryActivity history, String weight, Calendar day, Integer hour) {
        click(history, R.id.floatAdd);
        WeightAddEditActivity add = startNext(WeightAddEditActivity.class);
        enter(add, weight, day, hour);
        click(add, R.id.cardSave);
        returnResult(history, add, add.getIntent());
    }

    static void enter(WeightAddEditActivity screen, String weight, Calendar day, Integer hour) {
        ((EditText) screen.findViewById(R.id.etWeight)).setText(weight);
        if (day != null) {
            click(screen, R.id.linearDate);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        if (hour != null) {
            click(screen, R.id.linearTime);
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(hour, 30);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    static List<WeightData> stored() {
        return AppDatabase.getAppDatabase(null).weightData_dao().GetWeightDataDataList();
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsNewestFirstWithADayHeaderInTheChosenUnit() {
        WeightHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scrollView).getVisibility());

        addWeight(history, "70", daysAgo(2), 8);
        addWeight(history, "72.5", daysAgo(2), 20);
        addWeight(history, "71", null, null);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("71", rowText(list, 0, R.id.sdsd));
        assertEquals("72.5", rowText(list, 1, R.id.sdsd));
        assertEquals("70", rowText(list, 2, R.id.sdsd));
        assertEquals(Constant.SelectedDateFormateForTitle(daysAgo(2).getTimeInMillis()), rowText(list, 1, R.id.tvtile));
        assertEquals(Constant.SelectedDateFormate(daysAgo(2).getTimeInMillis()), rowText(list, 2, R.id.tvDate));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(8, 30)), rowText(list, 2, R.id.tvTime));
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvtile).getVisibility());
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvtile).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tvtile).getVisibility());
    }

    @Test
    public void addRefusesAnEmptyWeightThenStoresTheTypedWeightInKg() {
        WeightHistoryActivity history = openHistory();
        click(history, R.id.floatAdd);
        WeightAddEditActivity add = startNext(WeightAddEditActivity.class);
        assertEquals("Add Weight", text(add, R.id.txtTitle));
        assertEquals(unit, text(add, R.id.tvunit));
        assertEquals(Constant.SelectedDateFormate(System.currentTimeMillis()), text(add, R.id.tvDate));

        click(add, R.id.cardSave);
        assertEquals("Please Enter Weight", text(add, R.id.tvMessage));
        assertFalse(add.isFinishing());

        enter(add, "80.5", daysAgo(1), 7);
        ((EditText) add.findViewById(R.id.etComments)).setText("after a run");
        click(add, R.id.cardSave);
        returnResult(history, add, add.getIntent());

        WeightData weight = stored().get(0);
        assertEquals(80.5 / perKg, weight.getWeight(), 1e-9);
        assertEquals("after a run", weight.getComments());
        Calendar when = daysAgo(1);
        when.set(Calendar.HOUR_OF_DAY, 7);
        when.set(Calendar.MINUTE, 30);
        assertEquals(when.getTimeInMillis() / 60000, weight.getDateTime() / 60000);
        assertEquals("80.5", rowText(history.findViewById(R.id.recyclerView), 0, R.id.sdsd));
    }

    @Test
    public void tappingARowEditsTheWeight() {
        WeightHistoryActivity history = openHistory();
        addWeight(history, "80", daysAgo(3), 9);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        tapRow(list, 0);
        WeightAddEditActivity edit = startNext(WeightAddEditActivity.class);
        assertEquals("Update Weight", text(edit, R.id.txtTitle));
        assertEquals("80", text(edit, R.id.etWeight));
        assertEquals(unit, text(edit, R.id.tvunit));
        assertEquals(Constant.SelectedDateFormate(daysAgo(3).getTimeInMillis()), text(edit, R.id.tvDate));
        assertEquals(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(9, 30)), text(edit, R.id.tvTime));

        enter(edit, "78.25", null, null);
        click(edit, R.id.cardSave);
        returnResult(history, edit, edit.getIntent());

        assertEquals("78.25", rowText(list, 0, R.id.sdsd));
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

        longPressRow(list, 0);
        tapRow(list, 2);
        click(history, R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("71", rowText(list, 0, R.id.sdsd));
        assertEquals(1, stored().size());
        assertEquals(71 / perKg, stored().get(0).getWeight(), 1e-9);
    }

    @Test
    public void filterShowsTheDaysInTheRangeUntilTheChipIsClosed() {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        WeightHistoryActivity history = openHistory();
        addWeight(history, "70", lastMonth, null);
        addWeight(history, "71", null, null);
        addWeight(history, "72", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);

        applyFilter(openFilter(history), R.id.linearLastMonth, "All");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("70", rowText(list, 0, R.id.sdsd));
        Constant.LastMonth();
        assertEquals(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond),
                text(history, R.id.tvFilterName));

        click(history, R.id.imgClose);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.cardView).getVisibility());
    }

    @Test
    public void statisticsChartsTheWeightsInTheChosenUnitAndSharesTheChart() {
        WeightHistoryActivity history = openHistory();
        addWeight(history, "70", daysAgo(20), null);
        addWeight(history, "71", null, 8);
        addWeight(history, "73", null, 13);
        shadowOf(history).clickMenuItem(R.id.actionStatistics);
        WeightMainActivity statistics = startNext(WeightMainActivity.class);

        LineChart chart = statistics.findViewById(R.id.mChart);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(73f, chart.getData().getYMax(), 1e-3);
        assertEquals("Values in " + unit, text(statistics, R.id.bloodUnit));

        click(statistics, R.id.cardView);
        clickRowWithText(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), Constant.DAILY_AVERAGE);
        assertEquals(Constant.DAILY_AVERAGE, text(statistics, R.id.tvTypeData));
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(72f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 1e-3);

        applyFilter(openFilter(statistics), R.id.linearThisWeek, "All");
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        click(statistics, R.id.imgClose);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());

        click(statistics, R.id.cardShare);
        Intent share = shadowOf(statistics).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
