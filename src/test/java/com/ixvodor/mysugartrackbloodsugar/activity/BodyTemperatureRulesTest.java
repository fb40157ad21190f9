package com.ixvodor.mysugartrackbloodsugar.activity;

import static com.ixvodor.mysugartrackbloodsugar.activity.BodyTemperatureTrackerTest.addReading;
import static com.ixvodor.mysugartrackbloodsugar.activity.BodyTemperatureTrackerTest.enter;
import static com.ixvodor.mysugartrackbloodsugar.activity.BodyTemperatureTrackerTest.openHistory;
import static com.ixvodor.mysugartrackbloodsugar.activity.BodyTemperatureTrackerTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The rules the temperature jobs rest on: readings are stored in °C and shown in the unit that is
 * set, both ways, the same in the list, the edit screen and the PDF report; the filtered list stays
 * right while its readings are edited.
 */
@Config(shadows = BodyTemperatureRulesTest.PageWebView.class)
public class BodyTemperatureRulesTest extends AppTestCase {

    private static final String FAHRENHEIT = "°F";

    /** Robolectric's WebView, keeping the last page the report loaded. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        static String page;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            page = data;
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** The temperature cell of this week's body temperature report, exported from the home card. */
    private static String reported() {
        ReportActivity reports = openFromHome(R.id.cardOpen, ReportActivity.class);
        click(reports, R.id.linearType);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 2);
        PageWebView.page = null;
        click(reports, R.id.cardExportPdf);
        String cell = "<td style=\"text-align:right;\">";
        int at = PageWebView.page.indexOf(cell) + cell.length();
        assertTrue(PageWebView.page.contains("Temperature (" + MyPref.getTemperatureUnit() + ")"));
        return PageWebView.page.substring(at, PageWebView.page.indexOf("</td>", at));
    }

    /** The value the list shows on the first row and the edit screen opened from it. */
    private static String[] listedAndEdited() {
        BodyTemperatureHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        String listed = rowText(list, 0, R.id.tvTemperature);
        tapRow(list, 0);
        BodyTemperatureAddEditActivity edit = startNext(BodyTemperatureAddEditActivity.class);
        return new String[]{listed, text(edit, R.id.etBodyTemperature), reported()};
    }

    @Test
    public void readingsAreStoredInCelsiusAndShownInTheSetUnitBothWays() {
        assertEquals(98.6, Constant.temperatureCelsiustoFehrenheait(37), 1e-9);
        assertEquals(-40, Constant.temperatureCelsiustoFehrenheait(-40), 1e-9);
        assertEquals(100, Constant.temperatureFehrenheaitToCelsius(212), 1e-9);
        assertEquals(36.6, Constant.temperatureFehrenheaitToCelsius(Constant.temperatureCelsiustoFehrenheait(36.6)), 1e-9);

        // Typed in °F, stored in °C.
        MyPref.setTemperatureUnit(FAHRENHEIT);
        addReading(openHistory(), "99.5", null, null);
        assertEquals(37.5, stored().get(0).getBodyTemperature(), 1e-9);
        // List, edit screen and report in °F (the report showed 18 x 37.5 = 675 before).
        assertEquals("[99.5, 99.5, 99.5]", Arrays.toString(listedAndEdited()));
        // The same reading in °C: the list shows it unrounded, as the edit screen and report do.
        MyPref.setTemperatureUnit(Params.CELSIUS);
        assertEquals("[37.5, 37.5, 37.5]", Arrays.toString(listedAndEdited()));

        // Typed in °C, shown in °F (the edit screen showed 97.88000000000001 before).
        stored().forEach(t -> AppDatabase.getAppDatabase(null).bodyTemperatureData_dao().deleteBodyTemperatureData(t));
        addReading(openHistory(), "36.6", null, null);
        assertEquals(36.6, stored().get(0).getBodyTemperature(), 1e-9);
        MyPref.setTemperatureUnit(FAHRENHEIT);
        assertEquals("[97.9, 97.88, 97.88]", Arrays.toString(listedAndEdited()));
    }

    @Test
    public void editingWhileFilteredKeepsTheFilteredListRight() {
        MyPref.setTemperatureUnit(Params.CELSIUS);
        Calendar day = lastMonth(1);
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, "36", day, null);
        day.set(Calendar.DAY_OF_MONTH, 2);
        addReading(history, "37", day, null);
        addReading(history, "38", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        applyFilter(history, R.id.linearLastMonth, null);
        assertEquals(2, list.getAdapter().getItemCount());

        // Moved to a later day in the range: it is the newest shown, under its own day header.
        day.set(Calendar.DAY_OF_MONTH, 3);
        editRow(history, 1, BodyTemperatureAddEditActivity.class, edit -> enter(edit, "39", day, null));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("39.0", rowText(list, 0, R.id.tvTemperature));
        assertEquals(Constant.SelectedDateFormate(day.getTimeInMillis()), rowText(list, 0, R.id.tvDate));
        assertEquals("37.0", rowText(list, 1, R.id.tvTemperature));

        // Moved out of the range: it leaves the filtered list, and comes back when the filter is cleared.
        // A second later, so that the list's gesture detector does not take it for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editRow(history, 1, BodyTemperatureAddEditActivity.class, edit -> enter(edit, "37", Calendar.getInstance(), null));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("39.0", rowText(list, 0, R.id.tvTemperature));
        click(history, R.id.imgClose);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theChartLabelsPointsInTheNumberFormatAndKeepsAnAppliedRangeWhenTheFilterIsCancelled() {
        MyPref.setTemperatureUnit(Params.CELSIUS);
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, "36", lastMonth(1), null);
        addReading(history, "37", lastMonth(2), null);
        addReading(history, "38", null, null);
        BodyTemperatureMainActivity statistics = openFromMenu(history, R.id.actionStatistics, BodyTemperatureMainActivity.class);
        LineChart chart = statistics.findViewById(R.id.mChart);
        // Point labels as the chart's renderer asks for them: none at zero, else in the number
        // format (the base class's plain value was shown).
        ValueFormatter labels = chart.getData().getValueFormatter();
        assertEquals("", labels.getFormattedValue(0f));
        assertEquals("37.46", labels.getFormattedValue(37.456f));

        applyFilter(statistics, R.id.linearLastMonth, null);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        // Reopened and cancelled, then another data type: still last month (the range was reset
        // to now, and the chart came out empty under the old chip).
        cancelFilterThenRegroup(statistics);
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(lastMonthLabel(), text(statistics, R.id.tvFilterName));
    }

    @Test
    public void theHistoryFilterStillHoldsAfterAVisitToTheChart() {
        MyPref.setTemperatureUnit(Params.CELSIUS);
        BodyTemperatureHistoryActivity history = openHistory();
        addReading(history, "36", lastMonth(1), null);
        addReading(history, "38", null, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        applyFilter(history, R.id.linearLastMonth, null);

        visitChartFilteredToThisWeek(history, BodyTemperatureMainActivity.class, null);

        addReading(history, "37", lastMonth(2), null);
        assertEquals(List.of("37.0", "36.0"), rowTexts(list, R.id.tvTemperature));
    }

    @Test
    public void anAdFreeUserGetsNoAdOnTheChart() {
        MyPref.setIsAdFree(true);
        BodyTemperatureMainActivity statistics = openFromMenu(openHistory(), R.id.actionStatistics, BodyTemperatureMainActivity.class);
        // No banner is built or loaded, as no native ad is (a banner was).
        assertEquals(0, ((ViewGroup) statistics.findViewById(R.id.adsmultyViews)).getChildCount());
    }
}
