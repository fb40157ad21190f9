package com.ixvodor.mysugartrackbloodsugar.activity;

import static com.ixvodor.mysugartrackbloodsugar.activity.WeightTrackerTest.addWeight;
import static com.ixvodor.mysugartrackbloodsugar.activity.WeightTrackerTest.chooseUnit;
import static com.ixvodor.mysugartrackbloodsugar.activity.WeightTrackerTest.enter;
import static com.ixvodor.mysugartrackbloodsugar.activity.WeightTrackerTest.openHistory;
import static com.ixvodor.mysugartrackbloodsugar.activity.WeightTrackerTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;
import com.ixvodor.mysugartrackbloodsugar.reports.AllReport;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * The rules the weight jobs rest on: kg to lb and back as the list, the edit screen and the report
 * show it, and an edit while a filter is on. Also the info screen, the one job with no unit.
 */
public class WeightRulesTest extends AppTestCase {

    /** The weight the list, the edit screen and the report show for the newest reading. */
    private static void assertShownEverywhere(String expected, String unit) throws Exception {
        WeightHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(expected, rowText(list, 0, R.id.sdsd));
        tapRow(list, 0);
        WeightAddEditActivity edit = startNext(WeightAddEditActivity.class);
        assertEquals(expected, text(edit, R.id.etWeight));
        assertEquals(unit, text(edit, R.id.tvunit));

        // The PDF report of every weight (type 6), as the page AllReport loads to print.
        Constant.FromMillisecond = 0;
        Constant.ToMillisecond = 0;
        AllReport pdf = new AllReport(history, null);
        pdf.printHtml(0, 0, 6);
        idle();
        Field webView = AllReport.class.getDeclaredField("webView");
        webView.setAccessible(true);
        String report = shadowOf((WebView) webView.get(pdf)).getLastLoadDataWithBaseURL().data;
        assertTrue(report, report.contains("Weight (" + unit + ")"));
        assertTrue(report, report.contains(">" + expected + "</td>"));
    }

    @Test
    public void weightsAreStoredInKgAndShownInTheChosenUnitBothWays() throws Exception {
        assertEquals(154.3234, Constant.weightKGtoLB(70), 1e-9);
        assertEquals(70, Constant.weightLBtoKG(154.3234), 1e-9);

        chooseUnit("kg");
        addWeight(openHistory(), "70.25", daysAgo(1), null);
        assertEquals(70.25, stored().get(0).getWeight(), 1e-9);
        assertShownEverywhere("70.25", "kg");
        chooseUnit("lbs");
        assertShownEverywhere("154.87", "lbs");

        addWeight(openHistory(), "150", null, null);
        assertEquals(150 / 2.20462, stored().get(1).getWeight(), 1e-9);
        chooseUnit("kg");
        assertShownEverywhere("68.04", "kg");
    }

    @Test
    public void anEditWhileFilteredShowsInTheFilteredListOnlyInItsRange() {
        chooseUnit("kg");
        WeightHistoryActivity history = openHistory();
        addWeight(history, "60", daysAgo(40), null);
        addWeight(history, "70", null, null);
        applyFilter(history, R.id.linearThisWeek, "All");
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // Android hands the record over in a parcel, so the edit screen saves a copy, not the
        // list's own object.
        tapRow(list, 0);
        Intent request = startedIntent(WeightAddEditActivity.class);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent handedOver = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        handedOver.setExtrasClassLoader(WeightData.class.getClassLoader());
        WeightAddEditActivity edit = Robolectric.buildActivity(WeightAddEditActivity.class, handedOver).setup().get();
        enter(edit, "71", null, null);
        click(edit, R.id.cardSave);
        returnResult(history, edit, request);
        assertEquals("71", rowText(list, 0, R.id.sdsd));

        // Moved out of the range: it leaves the filtered list (it stayed there). A second later, so
        // that the list's gesture detector does not take it for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editRow(history, 0, WeightAddEditActivity.class, moved -> enter(moved, "71", daysAgo(10), null));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());

        click(history, R.id.imgClose);
        assertEquals("71", rowText(list, 0, R.id.sdsd));
        assertEquals("60", rowText(list, 1, R.id.sdsd));
    }

    @Test
    public void theChartLabelsPointsInTheNumberFormatAndKeepsAnAppliedRangeWhenTheFilterIsCancelled() {
        chooseUnit("kg");
        WeightHistoryActivity history = openHistory();
        addWeight(history, "70", lastMonth(1), null);
        addWeight(history, "72", lastMonth(2), null);
        addWeight(history, "74", null, null);
        WeightMainActivity statistics = openFromMenu(history, R.id.actionStatistics, WeightMainActivity.class);
        LineChart chart = statistics.findViewById(R.id.mChart);
        // Point labels as the chart's renderer asks for them: none at zero, else in the number
        // format (the base class's plain value was shown).
        ValueFormatter labels = chart.getData().getValueFormatter();
        assertEquals("", labels.getFormattedValue(0f));
        assertEquals("70.46", labels.getFormattedValue(70.456f));

        applyFilter(statistics, R.id.linearLastMonth, "All");
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        // Reopened and cancelled, then another data type: still last month (the range was reset
        // to now, and the chart came out empty under the old chip).
        cancelFilterThenRegroup(statistics);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(lastMonthLabel(), text(statistics, R.id.tvFilterName));
    }

    @Test
    public void theHistoryFilterStillHoldsAfterAVisitToTheChart() {
        chooseUnit("kg");
        WeightHistoryActivity history = openHistory();
        addWeight(history, "60", lastMonth(1), null);
        addWeight(history, "70", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        applyFilter(history, R.id.linearLastMonth, "All");

        visitChartFilteredToThisWeek(history, WeightMainActivity.class, "All");

        addWeight(history, "65", lastMonth(2), null);
        assertEquals(List.of("65", "60"), rowTexts(list, R.id.sdsd));
    }

    @Test
    public void theInfoItemOpensTheInfoScreenWhichGotItAndBackClose() {
        chooseUnit("kg");
        WeightHistoryActivity history = openHistory();
        InfoWeight info = openFromMenu(history, R.id.actionInfo, InfoWeight.class);
        assertEquals("Weight Info", info.getSupportActionBar().getTitle().toString());
        click(info, R.id.gotIt);
        assertTrue(info.isFinishing());

        info = openFromMenu(history, R.id.actionInfo, InfoWeight.class);
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void anAdFreeUserGetsNoAdOnTheChart() {
        chooseUnit("kg");
        MyPref.setIsAdFree(true);
        WeightMainActivity statistics = openFromMenu(openHistory(), R.id.actionStatistics, WeightMainActivity.class);
        // No banner is built or loaded, as no native ad is (a banner was).
        assertEquals(0, ((ViewGroup) statistics.findViewById(R.id.adsmultyViews)).getChildCount());
    }
}
