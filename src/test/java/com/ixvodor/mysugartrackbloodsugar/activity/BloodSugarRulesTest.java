/*
 * Checks the rules under the blood sugar screens by calling Constant, the DAOs and single screens
 * directly rather than going through the home screen. Readings are inserted straight into the
 * database in mmol/L. points() turns getReportData's ordered map into "date=value" strings rounded
 * to two decimals, so each check reads as a list of chart points. Unit preferences in MyPref,
 * FilterDialog's static fields and Constant.FromMillisecond/ToMillisecond are shared state, so
 * each test sets them before the call that reads them.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;
import com.ixvodor.mysugartrackbloodsugar.model.ModelStatistics;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;
import com.ixvodor.mysugartrackbloodsugar.model.data_model;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The rules the blood sugar jobs rest on: unit conversion, the filter's range, getReportData's
 * grouping and filters for every tracker, and the 7/30/90-day averages.
 */
public class BloodSugarRulesTest extends AppTestCase {
    /**
     * The Robolectric application serves as the context for the database and for getReportData.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppDatabase database = AppDatabase.getAppDatabase(context);

    /**
     * Builds a local time in milliseconds from a 1-based month. clear() zeroes the seconds and
     * milliseconds so that equal arguments give equal values; for example at(2024, 1, 3, 8) is 3
     * January 2024 at 08:00:00.000.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Stores the value as given, with no unit conversion, under a fresh unique id.
     */
    private void sugar(long dateTime, double mmol, String measured) {
        BloodSugarData reading = new BloodSugarData();
        reading.setBloodSugarId(Constant.getUniqueId());
        reading.setDateTime(dateTime);
        reading.setBloodSugar(mmol);
        reading.setMeasured(measured);
        database.bloodSugarData_dao().insertBloodSugarData(reading);
    }

    /**
     * Also asserts that the report's keys run 0, 1, 2 in iteration order. Each value is rounded to
     * two decimals, so 6.0166 becomes Math.round(601.66) / 100f = 6.02.
     */
    private List<Object> points(String type, String group, long from, long to, String column, String measured) {
        LinkedHashMap<Integer, data_model> report = Constant.getReportData(context, type, group, from, to, column, measured);
        List<Object> points = new ArrayList<>();
        int key = 0;
        for (Integer k : report.keySet()) {
            assertEquals(key++, (int) k);
            points.add(report.get(k).getDate() + "=" + Math.round(report.get(k).getValue() * 100) / 100f);
        }
        return points;
    }

    /**
     * Sets the unit before the screen is built, then types a value and saves. The saved reading is
     * read back from the screen's intent extra under BLOODSUGAR_EDIT.
     */
    private BloodSugarData saveThroughTheAddScreen(String unit, String typed) {
        MyPref.setBloodGlucose(unit);
        BloodSugarAddEditActivity add = Robolectric.buildActivity(BloodSugarAddEditActivity.class).setup().get();
        type(add, R.id.etBloodGlucose, typed);
        click(add, R.id.cardSave);
        return add.getIntent().getParcelableExtra(Params.BLOODSUGAR_EDIT);
    }

    @Test
    public void readingsAreStoredInMmolAndShownInThePreferredUnit() {
        // The factor is 18: 5.0 mmol/L times 18 is 90 mg/dL.
        assertEquals(90.0, Constant.bloodsugarMMOLtoMG(5.0), 1e-9);
        assertEquals(5.0, Constant.bloodsugarMGtoMMOL(90.0), 1e-9);

        assertEquals(5.64, saveThroughTheAddScreen(Params.MMOL, "5.64").getBloodSugar(), 1e-9);
        // The typed 99.6 mg/dL is stored as exactly 100 / 18 mmol/L. It shows as "100" in mg/dL
        // and as 5.555… rounded to "5.56" in mmol/L.
        BloodSugarData mg = saveThroughTheAddScreen(Params.MGL, "99.6");
        assertEquals(100 / 18.0, mg.getBloodSugar(), 1e-9);
        assertEquals("100", mg.getFormatedGlucoseValue());
        MyPref.setBloodGlucose(Params.MMOL);
        assertEquals("5.56", mg.getFormatedGlucoseValue());
    }

    @Test
    public void reportDataGroupsOldestFirstAndFiltersByDaysAndMeasuredType() {
        MyPref.setBloodGlucose(Params.MMOL);
        // Inserted out of date order, so the sorted output shows the report orders by time, with 1
        // January 08:00 before 20:00.
        sugar(at(2024, 2, 10, 8), 9.0, "Before breakfast");
        sugar(at(2024, 1, 1, 20), 7.0, "After lunch");
        sugar(at(2024, 1, 1, 8), 5.0, "Before breakfast");
        sugar(at(2024, 1, 3, 8), 6.0, "Before breakfast");
        String jan1 = Constant.SelectedDateFormate(at(2024, 1, 1, 8));
        String jan3 = Constant.SelectedDateFormate(at(2024, 1, 3, 8));
        String feb10 = Constant.SelectedDateFormate(at(2024, 2, 10, 8));

        assertEquals(List.of(jan1 + "=5.0", jan1 + "=7.0", jan3 + "=6.0", feb10 + "=9.0"),
                points(Constant.BLOOD_SUGAR, Constant.ALL_RECORDS, 0, 0, "", "All"));
        // 1 January's daily average is (5 + 7) / 2 = 6.0.
        assertEquals(List.of(jan1 + "=6.0", jan3 + "=6.0", feb10 + "=9.0"),
                points(Constant.BLOOD_SUGAR, Constant.DAILY_AVERAGE, 0, 0, "", "All"));
        // 1 January 2024 is a Monday, so the 3rd is in the same week.
        assertEquals(List.of(jan1 + "=6.0", feb10 + "=9.0"),
                points(Constant.BLOOD_SUGAR, Constant.WEEKLY_AVERAGE, 0, 0, "", "All"));
        // Monthly points are labelled by month and year. January averages (5 + 7 + 6) / 3 = 6.0,
        // and an empty measured type keeps every reading just as "All" does.
        assertEquals(List.of("Jan 2024=6.0", "Feb 2024=9.0"),
                points(Constant.BLOOD_SUGAR, Constant.MONTHLY_AVERAGE, 0, 0, "", ""));

        // Both end days count whole, whatever the time of day of from and to.
        assertEquals(List.of(jan1 + "=5.0", jan1 + "=7.0", jan3 + "=6.0"),
                points(Constant.BLOOD_SUGAR, Constant.ALL_RECORDS, at(2024, 1, 1, 15), at(2024, 1, 3, 7), "", "All"));
        // The measured type matches regardless of case: "before BREAKFAST" keeps the three Before
        // breakfast readings and drops After lunch.
        assertEquals(List.of(jan1 + "=5.0", jan3 + "=6.0", feb10 + "=9.0"),
                points(Constant.BLOOD_SUGAR, Constant.ALL_RECORDS, 0, 0, "", "before BREAKFAST"));

        MyPref.setBloodGlucose(Params.MGL);
        // The same averages in mg/dL: 6.0 × 18 = 108 and 9.0 × 18 = 162.
        assertEquals(List.of("Jan 2024=108.0", "Feb 2024=162.0"),
                points(Constant.BLOOD_SUGAR, Constant.MONTHLY_AVERAGE, 0, 0, "", "All"));
    }

    @Test
    public void reportDataServesEveryTrackerInItsChartUnit() {
        // One reading of each tracker, all on 5 March 2024 at 09:00, so each report has a single
        // date.
        long day = at(2024, 3, 5, 9);
        String label = Constant.SelectedDateFormate(day) + "=";
        A1CData a1c = new A1CData();
        a1c.setA1CId("1");
        a1c.setDateTime(day);
        a1c.setMeasured(Params.A1C);
        a1c.setA1C(6.0);
        database.a1CData_dao().insertA1CData(a1c);
        // The eAG row lives in the A1C table and is told apart by its measured type.
        A1CData eAG = new A1CData();
        eAG.setA1CId("2");
        eAG.setDateTime(day);
        eAG.setMeasured(Params.EAG);
        eAG.setA1C(7.0);
        database.a1CData_dao().insertA1CData(eAG);
        BloodPressureData pressure = new BloodPressureData();
        pressure.setBloodPressureId("3");
        pressure.setDateTime(day);
        pressure.setSystolicPressure(120);
        pressure.setDiastolicPressure(80);
        database.bloodPressureData_dao().insertBloodPressureData(pressure);
        WeightData weight = new WeightData();
        weight.setWeightId("4");
        weight.setDateTime(day);
        weight.setWeight(70);
        database.weightData_dao().insertWeightData(weight);
        BodyTemperatureData temperature = new BodyTemperatureData();
        temperature.setBodyTemperatureId("5");
        temperature.setDateTime(day);
        temperature.setBodyTemperature(37);
        database.bodyTemperatureData_dao().insertBodyTemperatureData(temperature);
        BloodOxygenData oxygen = new BloodOxygenData();
        oxygen.setBloodOxygenId("6");
        oxygen.setDateTime(day);
        oxygen.setBloodOxygen(97);
        database.bloodOxygenData_dao().insertBloodOxygenData(oxygen);

        // eAG 7.0 mmol/L is 126 mg/dL, which is A1C (126 + 46.7) / 28.7 = 6.02 %.
        assertEquals(List.of(label + "6.0", label + "6.02"), points(Constant.HEMOGLOBIN_A1C, Constant.ALL_RECORDS, 0, 0, "", ""));
        // The column name picks which pressure is charted: systolic here, diastolic next.
        assertEquals(List.of(label + "120.0"), points(Constant.BLOOD_PRESSURE, Constant.ALL_RECORDS, 0, 0, "SystolicPressure", ""));
        // from and to both equal the reading's own time, and the reading is still included.
        assertEquals(List.of(label + "80.0"), points(Constant.BLOOD_PRESSURE, Constant.DAILY_AVERAGE, day, day, "DiastolicPressure", ""));
        assertEquals(List.of(label + "97.0"), points(Constant.BLOOD_OXYGEN, Constant.ALL_RECORDS, 0, 0, "", ""));
        // Weight and temperature come out in the preferred unit: 70 stays 70 in kg and 37 stays 37
        // in Celsius.
        MyPref.setWeightUnit(Params.KG);
        MyPref.setTemperatureUnit(Params.CELSIUS);
        assertEquals(List.of(label + "70.0"), points(Constant.WEIGHT, Constant.ALL_RECORDS, 0, 0, "", ""));
        assertEquals(List.of(label + "37.0"), points(Constant.BODY_TEMPERATURE, Constant.ALL_RECORDS, 0, 0, "", ""));
        MyPref.setWeightUnit("lbs");
        MyPref.setTemperatureUnit(Params.Fahrenheit);
        // The same stored values show as 154.32 in lbs and as 37 × 9 / 5 + 32 = 98.6 in
        // Fahrenheit.
        assertEquals(List.of(label + "154.32"), points(Constant.WEIGHT, Constant.ALL_RECORDS, 0, 0, "", ""));
        assertEquals(List.of(label + "98.6"), points(Constant.BODY_TEMPERATURE, Constant.ALL_RECORDS, 0, 0, "", ""));
        // A range of 6 to 9 March leaves out the reading from the 5th, so the report is empty.
        assertEquals(List.of(), points(Constant.BLOOD_OXYGEN, Constant.ALL_RECORDS, at(2024, 3, 6, 0), at(2024, 3, 9, 0), "", ""));
    }

    @Test
    public void filterDialogLeavesTheChosenRangeAndTypeOnlyOnApply() {
        MyPref.setBloodGlucose(Params.MMOL);
        // InfoBloodSugar serves only as a host activity for the dialog.
        Activity screen = Robolectric.buildActivity(InfoBloodSugar.class).setup().get();
        List<String> calls = new ArrayList<>();
        FilterDialogClick record = new FilterDialogClick() {
            public void DismissClick() { calls.add("dismiss"); }
            public void ApplyClick() { calls.add("apply"); }
        };
        // Known starting values, with 5L marking the range, let the test see that Cancel leaves
        // them alone and that Apply overwrites them.
        FilterDialog.filterType = Params.THIS_WEEK;
        FilterDialog.bloodSugarMesuared = "All";
        Constant.FromMillisecond = Constant.ToMillisecond = 5L;

        // false hides the blood sugar section, leaving only the date choices.
        FilterDialog dateOnly = new FilterDialog(screen, false);
        dateOnly.show();
        dateOnly.setFilterDialogClick(record);
        assertEquals(View.GONE, dateOnly.findViewById(R.id.linearBloodSugar).getVisibility());
        dateOnly.findViewById(R.id.linearLastMonth).performClick();
        // Cancel after choosing Last month records "dismiss" and leaves FromMillisecond at 5.
        dateOnly.findViewById(R.id.cardCancel).performClick();
        assertEquals(5L, Constant.FromMillisecond);
        // Apply records only "apply", which makes the call list dismiss, apply.
        dateOnly.findViewById(R.id.cardApply).performClick();
        assertEquals(List.of("dismiss", "apply"), calls);
        assertEquals(Params.LAST_MONTH, FilterDialog.filterType);
        long lastMonthFrom = Constant.FromMillisecond;
        // Recomputing last month's range through Constant.LastMonth() gives the same start that
        // Apply stored.
        Constant.LastMonth();
        assertEquals(Constant.FromMillisecond, lastMonthFrom);

        FilterDialog custom = new FilterDialog(screen, true);
        custom.show();
        custom.setFilterDialogClick(record);
        assertEquals(View.VISIBLE, custom.findViewById(R.id.linearBloodSugar).getVisibility());
        // Custom shows the date row with its from and to pickers.
        custom.findViewById(R.id.linearCustom).performClick();
        assertEquals(View.VISIBLE, custom.findViewById(R.id.linearDate).getVisibility());
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.JANUARY, 2);
        pickDate(custom.findViewById(R.id.cardCreateFromDate), day);
        day.set(2024, Calendar.JANUARY, 4);
        pickDate(custom.findViewById(R.id.cardCreateToDate), day);
        assertEquals(Constant.SelectedDateFormate(at(2024, 1, 4, 0)), text(custom.getWindow().getDecorView(), R.id.tvCreatedateToDate));
        ((Spinner) custom.findViewById(R.id.spinner)).setSelection(2);
        // The custom range runs from the start of 2 January to one millisecond before 5 January,
        // so the whole of the 4th counts. Spinner position 2 maps to entry 1 of the measured list.
        custom.findViewById(R.id.cardApply).performClick();
        assertEquals(at(2024, 1, 2, 0), Constant.FromMillisecond);
        assertEquals(at(2024, 1, 5, 0) - 1, Constant.ToMillisecond);
        assertEquals(Constant.getMeasuredList().get(1), FilterDialog.bloodSugarMesuared);
        assertEquals(Params.CUSTOM, FilterDialog.filterType);
    }

    @Test
    public void statisticsAverageEachTypeAndAllEventsOverSevenThirtyAndNinetyDays() {
        // Readings 2, 20, 60 and 120 days back, so the 7-, 30- and 90-day windows each take in
        // more of them and none takes the 120-day one.
        long now = System.currentTimeMillis();
        long day = 24 * 60 * 60 * 1000L;
        sugar(now - 2 * day, 5.0, "Before breakfast");
        sugar(now - 2 * day, 7.0, "After lunch");
        sugar(now - 20 * day, 9.0, "Before breakfast");
        sugar(now - 60 * day, 3.0, "Before breakfast");
        sugar(now - 120 * day, 20.0, "Before breakfast");

        List<String> rows = new ArrayList<>();
        for (ModelStatistics row : database.bloodSugarData_dao().getStatisticList()) {
            rows.add(row.getEventName() + " " + row.getWeekly() + " " + row.getMonthly() + " " + row.getThreeMonths());
        }
        // Before breakfast: 7 days gives 5.0, 30 days gives (5 + 9) / 2 = 7.0, and 90 days gives
        // (5 + 9 + 3) / 3 = 5.67, shown as 5.7. All Events averages every type: 6.0, then (5 + 7 +
        // 9) / 3 = 7.0, then 24 / 4 = 6.0, and it comes last.
        assertEquals(List.of("After lunch 7.0 7.0 7.0", "Before breakfast 5.0 7.0 5.7", "All Events 6.0 7.0 6.0"), rows);
        // A row passed through a Parcel keeps all three averages.
        Parcel parcel = Parcel.obtain();
        // Row 1 is Before breakfast.
        database.bloodSugarData_dao().getStatisticList().get(1).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ModelStatistics copy = ModelStatistics.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Before breakfast 5.0 7.0 5.7", copy.getEventName() + " " + copy.getWeekly() + " " + copy.getMonthly() + " " + copy.getThreeMonths());

        // The table shows them in the preferred unit, each average in its own view.
        MyPref.setBloodGlucose(Params.MGL);
        // The unit is set to mg/dL before the screen is built, so the table is bound in mg/dL.
        BloodSugarMainActivity statistics = Robolectric.buildActivity(BloodSugarMainActivity.class).setup().get();
        RecyclerView table = statistics.findViewById(R.id.ST_recyclerViewStatistics);
        // Measuring and laying out lets the RecyclerView create and bind its rows before rowText
        // reads them.
        table.measure(0, 0);
        table.layout(0, 0, 1000, 1000);
        // Row 2 is All Events: 6.0, 7.0 and 6.0 mmol/L times 18 give 108, 126 and 108, each shown
        // with two decimals.
        assertEquals("108.00", rowText(table, 2, R.id.ST_unitWeek));
        assertEquals("126.00", rowText(table, 2, R.id.ST_unitMonth));
        assertEquals("108.00", rowText(table, 2, R.id.ST_unit3Month));
        assertEquals("mg/dL", rowText(table, 2, R.id.ST_unit3Monthstd));
        assertTrue(text(statistics, R.id.bloodUnit).endsWith("mg/dL"));
    }
}
