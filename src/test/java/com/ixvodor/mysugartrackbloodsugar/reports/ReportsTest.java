/*
 * Tests drive the report screen and the saved-reports list through their views, and put readings
 * straight into the Room DAOs. The PrintingWebView shadow records the last WebView that loaded a
 * page and "prints" that page as a "%PDF " prefix followed by its HTML. Exported pages are
 * therefore read from PrintingWebView.last, and saved PDFs are read through the content resolver,
 * which reaches MediaStoreStandIn. The period in force lives in the static
 * Constant.FromMillisecond and Constant.ToMillisecond fields. These are shared by the report
 * screen, Constant's period methods and range(), so any call to a period method overwrites
 * whatever the screen had set.
 */
package com.ixvodor.mysugartrackbloodsugar.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.AppTestCase;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.TimeAgo;
import com.ixvodor.mysugartrackbloodsugar.activity.PdfReportActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.ReportActivity;
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;
import com.ixvodor.mysugartrackbloodsugar.model.UserProfile;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The reports, from the home card: pick a category and a period, export a PDF, and list, open,
 * share and delete the saved reports. Readings go in through the DAOs, because no tracker's add
 * screen is in the build yet.
 */
@Config(shadows = ReportsTest.PrintingWebView.class)
public class ReportsTest extends AppTestCase {

    /**
     * The saved-report folder. savedReports matches it with a like pattern, and the export message
     * names it.
     */
    private static final String FOLDER = Environment.DIRECTORY_DOWNLOADS + "/" + Params.SM_DIRECTORY;
    /**
     * MINUTE is 60,000 ms and DAY is 86,400,000 ms. Both are long, so products such as 40 * DAY =
     * 3,456,000,000 do not overflow int.
     */
    private static final long MINUTE = 60 * 1000L, DAY = 24 * 60 * MINUTE;

    private AppDatabase db;
    private ContentResolver resolver;
    private MediaStoreStandIn media;

    @Before
    public void setUp() {
        // The units FirstActivity stores on the first run.
        MyPref.setBloodGlucose(Params.MMOL);
        MyPref.setWeightUnit(Params.KG);
        MyPref.setTemperatureUnit(Params.CELSIUS);
        // Creating the provider under the "media" authority routes MediaStore URIs from the
        // resolver to this table.
        media = Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media").get();
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @After
    public void closeMedia() {
        // Closes the provider's in-memory table after every test.
        media.shutdown();
    }

    @Test
    public void picksACategoryAndAPeriod() {
        ReportActivity reports = openReports();
        TextView category = reports.findViewById(R.id.tvTypeData);
        assertEquals("Blood Sugar", category.getText().toString());
        // "This week" is marked on open, and it is the range.
        assertEquals(black(reports), ((TextView) reports.findViewById(R.id.tvThisWeek)).getCurrentTextColor());
        // The range the screen set on open is captured first, because Constant.CurrentWeek() then
        // overwrites the same static fields. Comparing them as strings gives a readable failure
        // message.
        long[] onOpen = range();
        Constant.CurrentWeek();
        assertEquals(Arrays.toString(range()), Arrays.toString(onOpen));

        click(reports, R.id.linearType);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Blood Sugar", "Blood Pressure", "Body Temperature", "Blood Oxygen Saturation",
                "Hemoglobin (A1C)", "Weight"), rowTexts(rows, R.id.tvName));
        // Row 5 is Weight, the last of the six categories.
        tapRow(rows, 5);
        assertFalse(sheet.isShowing());
        assertEquals("Weight", category.getText().toString());

        click(reports, R.id.linearLastMonth);
        assertEquals(black(reports), ((TextView) reports.findViewById(R.id.tvLastMonth)).getCurrentTextColor());
        long[] lastMonth = range();
        // The range from the Last Month button must equal the one Constant.LastMonth() computes.
        Constant.LastMonth();
        assertEquals(Arrays.toString(range()), Arrays.toString(lastMonth));

        // Custom shows the date row on today; a picked from-date shows in its label.
        String today = Constant.SelectedDateFormate(System.currentTimeMillis());
        click(reports, R.id.linearCustom);
        TextView fromLabel = reports.findViewById(R.id.tvCreatedateFromDate);
        assertEquals(View.VISIBLE, reports.findViewById(R.id.linearDate).getVisibility());
        Calendar march5 = Calendar.getInstance();
        march5.set(2024, Calendar.MARCH, 5);
        // Picking 5 March moves FromMillisecond, and the from-label follows it in the date format.
        pickDate(reports.findViewById(R.id.cardCreateFromDate), march5);
        assertEquals(Constant.SelectedDateFormate(Constant.FromMillisecond), fromLabel.getText().toString());
        assertEquals(5, at(Constant.FromMillisecond).get(Calendar.DAY_OF_MONTH));

        // Choosing Custom again resets the range to today, and the labels with it.
        click(reports, R.id.linearThisWeek);
        // Leaving Custom and choosing it again resets both dates and both labels to today.
        click(reports, R.id.linearCustom);
        assertEquals(today, fromLabel.getText().toString());
        assertEquals(today, text(reports, R.id.tvCreatedateToDate));
        assertEquals(today, Constant.SelectedDateFormate(Constant.FromMillisecond));
    }

    @Test
    public void exportsTheChosenCategoryAndPeriodToANamedPdf() throws IOException {
        long now = System.currentTimeMillis();
        addSugar(now, 6.2, "Fasting", "before breakfast");
        // This reading is 40 days old, outside this week, so its comment must not appear on the
        // page.
        addSugar(now - 40 * DAY, 9.9, "After Meal", "last month");
        // No profile has been saved: the report has no profile lines.
        ReportActivity reports = openReports();

        String page = export(reports);
        assertTrue(page.contains("<h2>Blood Sugar</h2>"));
        assertTrue(page.contains("<td style=\"text-align:right;\">6.2</td><td>Fasting</td><td>before breakfast</td>"));
        assertFalse(page.contains("last month"));
        // With no saved profile, the page has no "Name : " line.
        assertFalse(page.contains("Name : "));

        // The name dialog follows the page load, and the page is printed to <name>.pdf in the
        // reports folder.
        Dialog naming = ShadowDialog.getLatestDialog();
        EditText name = naming.findViewById(R.id.etRename);
        // The name field opens with a generated name that starts with "Report_".
        assertTrue(name.getText().toString().startsWith("Report_"));
        // The dialog spans the screen, so that its field and buttons have a width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, naming.getWindow().getAttributes().width);
        assertTrue(name.getWidth() > 0);
        name.setText("June sugar");
        // Pressing OK starts the print; idle lets the write and the message finish before the
        // checks.
        naming.findViewById(R.id.cardOk).performClick();
        idle();
        assertFalse(naming.isShowing());
        assertEquals("June sugar.pdf saved in " + FOLDER, message(reports));
        try (Cursor saved = savedReports()) {
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            assertEquals("June sugar.pdf", saved.getString(saved.getColumnIndex(MediaColumns.DISPLAY_NAME)));
            // The file URI is rebuilt from the row's _ID in the same form that insert returns.
            Uri file = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), saved.getString(saved.getColumnIndex(MediaColumns._ID)));
            try (InputStream in = resolver.openInputStream(file)) {
                // The saved bytes must equal the marker plus the exported HTML, which shows the
                // page printed is the one that was loaded.
                assertEquals(PrintingWebView.PDF + page, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }

        // A category with no readings in the period: no page, a message.
        pickCategory(reports, 3);
        // The Export press leaves last at null because no page was loaded.
        assertNull(export(reports));
        assertEquals("No Record Found", message(reports));
    }

    @Test
    public void listsTheSavedReportsNewestFirstWithDayHeadersSizesAndAges() throws IOException {
        long now = System.currentTimeMillis();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -4);
        day.set(Calendar.HOUR_OF_DAY, 8);
        long morning = day.getTimeInMillis();
        // "morning" is at 8:00 four days ago and "evening" is 12 hours later on the same day.
        // "recent" is 70 minutes old, and "elsewhere" is in another folder, so it is left off the
        // list.
        addReport("morning.pdf", FOLDER, 500, morning);
        addReport("recent.pdf", FOLDER, 1536, now - 70 * MINUTE);
        addReport("evening.pdf", FOLDER, 2048, morning + 12 * 60 * MINUTE);
        addReport("elsewhere.pdf", Environment.DIRECTORY_DOWNLOADS + "/Other", 10, now);

        PdfReportActivity list = viewReports();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, list.findViewById(R.id.tvNoRecordFound).getVisibility());
        // Newest first: recent, then evening, then morning.
        assertEquals(Arrays.asList("recent.pdf", "evening.pdf", "morning.pdf"), rowTexts(rows, R.id.tvTitle));
        // 1536 bytes is 1536 / 1024 = 1.5 KB, 2048 bytes is 2 KB, and anything under 1024 stays in
        // bytes.
        assertEquals(Arrays.asList("1.5 KB", "2 KB", "500 B"), rowTexts(rows, R.id.tvSize));
        List<String> ages = rowTexts(rows, R.id.tvTime);
        // 70 minutes reads as an hour.
        assertEquals("an hour ago", ages.get(0));
        // "evening" is four days back at 20:00. Before 20:00 today only three whole days have
        // passed, so either count is accepted.
        assertTrue(ages.get(1), ages.get(1).matches("[34] days ago"));
        // A day header over the first report of each day only.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), rowVisibility(rows, R.id.tvtile));
        // The second header is for the day of morning and evening, because evening opens that day
        // in the list.
        assertEquals(Constant.SelectedDateFormateForTitle(morning), rowTexts(rows, R.id.tvtile).get(1));
    }

    @Test
    public void opensSharesAndDeletesAReportFromItsMenu() throws IOException {
        Uri report = addReport("sugar.pdf", FOLDER, 100, System.currentTimeMillis());
        PdfReportActivity list = viewReports();
        RecyclerView rows = list.findViewById(R.id.recyclerView);

        // Tapping the row opens the file's own URI as a PDF.
        tapRow(rows, 0);
        Intent open = chosen(list);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(report, open.getData());
        assertEquals("application/pdf", open.getType());

        openMenu(rows);
        choose("Share");
        Intent share = chosen(list);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(report, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete asks for confirmation first. Only confirming removes the row and its file from
        // the media store.
        openMenu(rows);
        choose("Delete");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure, you want to delete this File?", text(confirm.getWindow().getDecorView(), R.id.tvQuestion));
        confirm.findViewById(R.id.cardDelete).performClick();
        idle();
        try (Cursor saved = savedReports()) {
            assertEquals(0, saved.getCount());
        }
        assertEquals("File deleted.", message(list));
        assertEquals(View.GONE, rows.getVisibility());
        // With no reports left, the list is hidden and the empty label is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoRecordFound).getVisibility());
    }

    @Test
    public void theSavedReportsAreReadOffTheMainThreadAndListedOnIt() throws IOException {
        addReport("sugar.pdf", FOLDER, 100, System.currentTimeMillis());
        TestScheduler io = new TestScheduler();
        // From here, io work runs only when triggerActions is called, which lets the test split
        // the two threads apart.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        PdfReportActivity list = viewReports();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The files are read on the io thread; the list the adapter shows stays as it is until
        // the main thread takes them.
        io.triggerActions();
        // The io work has run but its result is delivered on the main thread, so the adapter is
        // still empty until the looper idles.
        assertEquals(0, rows.getAdapter().getItemCount());
        idle();
        assertEquals(Arrays.asList("sugar.pdf"), rowTexts(rows, R.id.tvTitle));
    }

    @Test
    public void aReportWithRecordsAfterOneWithNoneIsShown() {
        addSugar(System.currentTimeMillis(), 6.2, "Fasting", "after breakfast");
        ReportActivity reports = openReports();
        // One report object, first for blood oxygen (no readings), then for blood sugar.
        AllReport report = new AllReport(reports, reports.findViewById(android.R.id.content));
        // Clearing last beforehand means a null afterwards proves the first call loaded no page.
        PrintingWebView.last = null;
        report.printHtml(Constant.FromMillisecond, Constant.ToMillisecond, 4);
        idle();
        assertNull(PrintingWebView.last);
        assertEquals("No Record Found", message(reports));

        report.printHtml(Constant.FromMillisecond, Constant.ToMillisecond, 1);
        idle();
        assertTrue(PrintingWebView.last.getLastLoadDataWithBaseURL().data.contains("after breakfast"));
    }

    @Test
    public void periodsRunFromTheFirstDayAtMidnightToTheLastMillisecond() {
        long now = System.currentTimeMillis();
        Constant.CurrentWeek();
        long[] week = range();
        // The week range must contain now.
        assertTrue(week[0] <= now && now <= week[1]);
        Calendar from = at(week[0]);
        // The week starts at midnight on the calendar's first day of the week. It ends one
        // millisecond before midnight seven days later; for example, if that day is Monday, the
        // range runs from Monday 00:00:00.000 to Sunday 23:59:59.999.
        assertEquals(from.getFirstDayOfWeek(), from.get(Calendar.DAY_OF_WEEK));
        from.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(from.getTimeInMillis(), week[1] + 1);
        assertMidnight(week[0]);

        Constant.PreviousWeek();
        // The previous week ends one millisecond before this week starts, and starts seven days
        // earlier.
        assertEquals(week[0] - 1, Constant.ToMillisecond);
        Calendar previous = at(Constant.FromMillisecond);
        previous.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(week[0], previous.getTimeInMillis());

        Constant.CurrentMonth();
        long[] month = range();
        assertTrue(month[0] <= now && now <= month[1]);
        assertEquals(1, at(month[0]).get(Calendar.DAY_OF_MONTH));
        assertMidnight(month[0]);
        // One millisecond after the month's end is midnight on the 1st of the next month.
        assertEquals(1, at(month[1] + 1).get(Calendar.DAY_OF_MONTH));
        assertMidnight(month[1] + 1);

        Constant.LastMonth();
        // Last month ends one millisecond before this month starts, and starts at midnight on its
        // own 1st.
        assertEquals(month[0] - 1, Constant.ToMillisecond);
        assertEquals(1, at(Constant.FromMillisecond).get(Calendar.DAY_OF_MONTH));
        assertMidnight(Constant.FromMillisecond);

        // The export takes in the period's first and last moment and nothing before it.
        addSugar(week[0], 4.1, "Fasting", "first moment");
        addSugar(week[1], 4.2, "Fasting", "last moment");
        // This reading is one millisecond before the week starts, so it must be left out.
        addSugar(week[0] - 1, 4.3, "Fasting", "week before");
        String page = export(openReports());
        assertTrue(page.contains("first moment"));
        assertTrue(page.contains("last moment"));
        assertFalse(page.contains("week before"));
    }

    @Test
    public void eachCategoryTableShowsItsColumnsAndReadings() {
        UserProfile profile = new UserProfile();
        profile.setPersonName("Ann");
        profile.setBloodGroup("O+");
        // With a profile saved, every exported page carries the name and blood group lines.
        MyPref.setUserProfileModel(profile);
        long time = System.currentTimeMillis();
        // Each reading row starts with a row header holding the date in PDF format, followed by
        // the first right-aligned cell. Each expected fragment is appended to this prefix.
        String date = "<tr><th scope=\"row\">" + Constant.SelectedDateFormateForPdf(time) + "</th><td style=\"text-align:right;\">";

        addSugar(time, 5.4, "Fasting", "sugar note");
        BloodPressureData pressure = new BloodPressureData();
        pressure.setBloodPressureId("p");
        pressure.setDateTime(time);
        pressure.setSystolicPressure(120);
        pressure.setDiastolicPressure(80);
        pressure.setPulseRate(72);
        pressure.setHand(Params.LEFT_HAND);
        pressure.setComments("pressure note");
        db.bloodPressureData_dao().insertBloodPressureData(pressure);
        BodyTemperatureData temperature = new BodyTemperatureData();
        temperature.setBodyTemperatureId("t");
        temperature.setDateTime(time);
        temperature.setBodyTemperature(36.6);
        temperature.setComments("temperature note");
        db.bodyTemperatureData_dao().insertBodyTemperatureData(temperature);
        BloodOxygenData oxygen = new BloodOxygenData();
        oxygen.setBloodOxygenId("o");
        oxygen.setDateTime(time);
        oxygen.setBloodOxygen(97);
        oxygen.setComments("oxygen note");
        db.bloodOxygenData_dao().insertBloodOxygenData(oxygen);
        A1CData a1c = new A1CData();
        a1c.setA1CId("a");
        a1c.setDateTime(time);
        a1c.setMeasured(Params.A1C);
        a1c.setA1C(6.5);
        a1c.setComments("a1c note");
        db.a1CData_dao().insertA1CData(a1c);
        WeightData weight = new WeightData();
        weight.setWeightId("w");
        weight.setDateTime(time);
        weight.setWeight(70.25);
        weight.setComments("weight note");
        db.weightData_dao().insertWeightData(weight);

        String[][] expected = {
                {"Blood Sugar", "Sugar (mmol/L)", "5.4</td><td>Fasting</td><td>sugar note</td></tr>"},
                {"Blood Pressure", "Systolic", "120</td><td style=\"text-align:right;\">80</td><td style=\"text-align:right;\">72</td><td>Left Hand</td><td style=\"width:30%;\">pressure note</td></tr>"},
                {"Body Temperature", "Temperature (°C)", "36.6</td><td style=\"width:60%\">temperature note</td></tr>"},
                {"Blood Oxygen Saturation", "Oxygen Level", "97 %</td><td style=\"width:60%\">oxygen note</td></tr>"},
                // eAG of 6.5 % is 28.7 x 6.5 - 46.7 = 139.85 mg/dL, 7.8 mmol/L.
                {"Hemoglobin (A1C)", "Blood eAG (mmol/L)", "6.5 %</td><td style=\"text-align:right;\">7.8</td><td style=\"width:60%\">a1c note</td></tr>"},
                {"Weight", "Weight (kg)", "70.25</td><td style=\"width:60%\">weight note</td></tr>"}};
        ReportActivity reports = openReports();
        for (int row = 0; row < expected.length; row++) {
            // Picking by index keeps the sheet order and the expected table in step.
            pickCategory(reports, row);
            String page = export(reports);
            String title = expected[row][0];
            assertTrue(title, page.contains("<h2>" + title + "</h2>"));
            assertTrue(title, page.contains(expected[row][1]));
            assertTrue(title, page.contains(date + expected[row][2]));
            assertTrue(title, page.contains("<b>Name : </b> Ann") && page.contains("<b>BloodGroup : </b> O+"));
            // Splitting on the row marker gives one more piece than there are rows. Minus one
            // gives the row count, which must be 1: only that category's reading.
            assertEquals(title, 1, page.split("<tr><th scope=\"row\">").length - 1);
        }
    }

    @Test
    public void agesAndSizesReadAsWords() {
        long now = System.currentTimeMillis();
        assertEquals("a minute ago", TimeAgo.DateDifference(now - 90 * 1000L));
        assertEquals("an hour ago", TimeAgo.DateDifference(now - 70 * MINUTE));
        assertEquals("3 days ago", TimeAgo.DateDifference(now - 3 * DAY - 60 * MINUTE));
        assertEquals("500 B", Constant.getFileSize(500));
        assertEquals("1.5 KB", Constant.getFileSize(1536));
        assertEquals("5 MB", Constant.getFileSize(5 * 1024 * 1024));
    }

    /**
     * The WebView as Robolectric gives it, which loads a page at once and, for Android's printing
     * that Robolectric lacks, prints it as "%PDF " and the page's HTML.
     */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * The marker placed before the HTML in every printed file.
         */
        static final String PDF = "%PDF ";
        /**
         * Static, so every WebView shares it. Tests reset it to null before an action and read it
         * afterwards.
         */
        static PrintingWebView last;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            last = this;
            // The page-load callbacks fire within this call, so the app's page-finished handling
            // runs without waiting for a real load.
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
                    // Layout finishes at once with a document named after the requested name. The
                    // true argument reports that the layout changed.
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback) {
                    // The caller closes the destination, as it would with Android's adapter.
                    try {
                        // Writes the marker and the last loaded HTML as UTF-8 to the destination
                        // descriptor.
                        new FileOutputStream(destination.getFileDescriptor()).write((PDF + getLastLoadDataWithBaseURL().data).getBytes(StandardCharsets.UTF_8));
                        callback.onWriteFinished(pages);
                    } catch (IOException e) {
                        // An I/O error is passed to the print callback as a failed write.
                        callback.onWriteFailed(e.getMessage());
                    }
                }
            };
        }
    }

    private static ReportActivity openReports() {
        // The reports screen opens from its card on the home screen.
        return openFromHome(R.id.cardOpen, ReportActivity.class);
    }

    private static PdfReportActivity viewReports() {
        // The list of saved reports opens from a button on the reports screen.
        click(openReports(), R.id.cardViewReports);
        return startNext(PdfReportActivity.class);
    }

    private static void pickCategory(ReportActivity reports, int row) {
        click(reports, R.id.linearType);
        // Row indexes follow the sheet's order: 0 is Blood Sugar and 5 is Weight.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), row);
    }

    /** Presses Export; the page AllReport loaded in its WebView, or null if none. */
    private static String export(ReportActivity reports) {
        // Reset here so a page left over from an earlier export is never returned.
        PrintingWebView.last = null;
        click(reports, R.id.cardExportPdf);
        return PrintingWebView.last == null ? null : PrintingWebView.last.getLastLoadDataWithBaseURL().data;
    }

    private void addSugar(long time, double mmol, String measured, String comments) {
        BloodSugarData sugar = new BloodSugarData();
        // Each reading gets a fresh unique id, so several readings can be added in one test.
        sugar.setBloodSugarId(Constant.getUniqueId());
        sugar.setDateTime(time);
        sugar.setBloodSugar(mmol);
        sugar.setMeasured(measured);
        sugar.setComments(comments);
        db.bloodSugarData_dao().insertBloodSugarData(sugar);
    }

    /** A file of the given size in the stand-in media store, added at the given time. */
    private Uri addReport(String name, String folder, int size, long added) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaColumns.DISPLAY_NAME, name);
        values.put(MediaColumns.RELATIVE_PATH, folder);
        // The media store keeps DATE_ADDED in seconds, so the milliseconds are divided by 1000.
        values.put(MediaColumns.DATE_ADDED, added / 1000);
        Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        // Writes size zero bytes into the row's file, so the next query reports that size.
        try (java.io.OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[size]);
        }
        return uri;
    }

    private Cursor savedReports() {
        // The like pattern "%FOLDER%" matches any relative path that contains the reports folder,
        // so files in other folders are left out.
        return resolver.query(MediaStore.Files.getContentUri("external"), null, MediaColumns.RELATIVE_PATH + " like ?", new String[]{"%" + FOLDER + "%"}, null);
    }

    private static void openMenu(RecyclerView rows) {
        // Opens the option menu of the first visible row.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.imgOption).performClick();
        idle();
    }

    /** Taps the item of the popup menu shown last. */
    private static void choose(String title) {
        // The popup's items are in a ListView somewhere inside the content view of the last popup
        // window. Every item whose text equals the title is clicked.
        ListView items = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
            }
        }
        idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that returns the first view of the given type, checking the view
        // itself before its children, or null if none is found.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int black(Activity activity) {
        return activity.getResources().getColor(R.color.black);
    }

    private static long[] range() {
        // A snapshot of the static range, taken before a later period call overwrites it.
        return new long[]{Constant.FromMillisecond, Constant.ToMillisecond};
    }

    private static Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static void assertMidnight(long millis) {
        Calendar calendar = at(millis);
        // Adding the hour, minute, second and millisecond fields in milliseconds gives 0 only at
        // exactly 00:00:00.000.
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY) * 3600000 + calendar.get(Calendar.MINUTE) * 60000
                + calendar.get(Calendar.SECOND) * 1000 + calendar.get(Calendar.MILLISECOND));
    }
}
