package com.ixvodor.mysugartrackbloodsugar.activity;

import static com.ixvodor.mysugartrackbloodsugar.activity.A1CTrackerTest.addEntry;
import static com.ixvodor.mysugartrackbloodsugar.activity.A1CTrackerTest.openHistory;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;
import com.ixvodor.mysugartrackbloodsugar.reports.AllReport;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The A1C / eAG conversions both ways: eAG is stored in mmol/L whatever unit it was typed in, and
 * the history and the report show every entry as the same A1C % and eAG in the preferred unit.
 */
public class A1CRulesTest extends AppTestCase {

    /** Each row of the history, newest first, as "A1C % | eAG". */
    private static List<String> historyRows() {
        RecyclerView list = openHistory().findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(rowText(list, i, R.id.tva1C) + " | " + rowText(list, i, R.id.tveAG) + " " + rowText(list, i, R.id.tveAGFormate));
        }
        return rows;
    }

    /** Each row of the A1C report, newest first, as "A1C % | eAG unit". */
    private static List<String> reportRows(A1CHistoryActivity screen) {
        Constant.FromMillisecond = Constant.ToMillisecond = 0;
        String[] page = new String[1];
        new AllReport(screen, null) {
            @Override
            public void loadUrl(String html) {
                page[0] = html;
            }
        }.printHtml(0, 0, 5);
        idle();
        Matcher row = Pattern.compile(">([^<]*) %</td><td style=\"text-align:right;\">([^<]*)</td>").matcher(page[0]);
        List<String> rows = new ArrayList<>();
        while (row.find()) {
            rows.add(row.group(1) + " | " + row.group(2) + " " + MyPref.getBloodGlucose());
        }
        Collections.reverse(rows);
        return rows;
    }

    @Test
    public void a1cAndEAGConvertBothWaysAlikeInTheHistoryAndTheReport() {
        // eAG mg/dL = 28.7 x A1C - 46.7, and back.
        assertEquals(139.85, Constant.hemoglobinA1CtoEAG(6.5), 1e-9);
        assertEquals(6.5, Constant.hemoglobinEAGtoA1C(139.85), 1e-9);

        MyPref.setBloodGlucose(Params.MGL);
        A1CHistoryActivity history = openHistory();
        addEntry(history, Params.A1C, "6.5", null, 8);
        addEntry(history, Params.EAG, "126", null, 9);
        MyPref.setBloodGlucose(Params.MMOL);
        addEntry(history, Params.EAG, "10", null, 10);

        List<Double> values = new ArrayList<>();
        List<A1CData> stored = AppDatabase.getAppDatabase(history).a1CData_dao().GetA1CList();
        stored.sort((a, b) -> Long.compare(a.getDateTime(), b.getDateTime()));
        for (A1CData entry : stored) {
            values.add(entry.getA1C());
        }
        assertEquals(List.of(6.5, 7.0, 10.0), values);

        // 6.5 % is 139.85 mg/dL, 7.77 mmol/L; eAG 7 mmol/L (126 mg/dL) is 6.02 %;
        // eAG 10 mmol/L (180 mg/dL) is 7.9 %.
        List<String> mmol = List.of("7.9 | 10.0 mmol/L", "6 | 7.0 mmol/L", "6.5 | 7.8 mmol/L");
        assertEquals(mmol, historyRows());
        assertEquals(mmol, reportRows(history));
        MyPref.setBloodGlucose(Params.MGL);
        List<String> mg = List.of("7.9 | 180 mg/dL", "6 | 126 mg/dL", "6.5 | 140 mg/dL");
        assertEquals(mg, historyRows());
        assertEquals(mg, reportRows(history));
    }
}
