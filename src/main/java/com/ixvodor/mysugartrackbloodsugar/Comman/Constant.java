package com.ixvodor.mysugartrackbloodsugar.Comman;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.material.snackbar.Snackbar;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogRatingBinding;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutSnackbarBinding;
import com.ixvodor.mysugartrackbloodsugar.databinding.PdfRenameDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.model.CategoryData;
import com.ixvodor.mysugartrackbloodsugar.model.DaysData;
import com.ixvodor.mysugartrackbloodsugar.model.StatiscticTypeData;
import com.ixvodor.mysugartrackbloodsugar.model.data_model;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shared helpers: the app-wide filter range, date, time and number formats, unit conversions,
 * record ids and messages.
 */
public class Constant {

    /**
     * The date range chosen by the filter or the report screen, shared app-wide.
     */
    public static long FromMillisecond = System.currentTimeMillis();
    public static long ToMillisecond = System.currentTimeMillis();

    private static long lastUniqueId;

    public enum NotificationType {
        EVERYDAY(1), ON_CERTAIN_DAYS(2);

        private final int notificationType;

        NotificationType(int notificationType) {
            this.notificationType = notificationType;
        }

        public int getNotificationType() {
            return notificationType;
        }
    }

    /**
     * Sets the range to this week, from its first day 00:00 to its last day 23:59:59.999.
     */
    public static void CurrentWeek() {
        setPeriod(Calendar.WEEK_OF_YEAR, 0);
    }

    public static void PreviousWeek() {
        setPeriod(Calendar.WEEK_OF_YEAR, -1);
    }

    /**
     * Sets the range to this month, from the 1st 00:00 to its last day 23:59:59.999.
     */
    public static void CurrentMonth() {
        setPeriod(Calendar.MONTH, 0);
    }

    public static void LastMonth() {
        setPeriod(Calendar.MONTH, -1);
    }

    private static void setPeriod(int field, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        }
        calendar.add(field, offset);
        FromMillisecond = calendar.getTimeInMillis();
        calendar.add(field, 1);
        ToMillisecond = calendar.getTimeInMillis() - 1;
    }

    /**
     * A date in the date format chosen in the settings.
     */
    public static String SelectedDateFormate(long millisecond) {
        return getFormattedDate(millisecond, new SimpleDateFormat(MyPref.getDateFormat()));
    }

    /**
     * A list's day header: the weekday and the date, so all readings of one day share it.
     */
    public static String SelectedDateFormateForTitle(long millisecond) {
        return getFormattedDate(millisecond, new SimpleDateFormat("EEEE, " + MyPref.getDateFormat()));
    }

    /**
     * The date and time of a report row, in the chosen formats.
     */
    public static String SelectedDateFormateForPdf(long millisecond) {
        return getFormattedDate(millisecond, new SimpleDateFormat(MyPref.getDateFormat() + " " + MyPref.getTimeFormat()));
    }

    public static String getmilliTimeinString(long millisecond) {
        return getFormattedDate(millisecond, new SimpleDateFormat(MyPref.getTimeFormat()));
    }

    public static String getFormattedDate(long millisecond, SimpleDateFormat format) {
        return format.format(new Date(millisecond));
    }

    /**
     * The start of the given moment's day, for comparing by day.
     */
    public static long getOnlyDate(long millisecond) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.parse(format.format(new Date(millisecond))).getTime();
    }

    /**
     * Whether the moment's day lies in the filter range (FromMillisecond to ToMillisecond),
     * both days included.
     */
    public static boolean isInFilterRange(long millisecond) throws ParseException {
        long day = getOnlyDate(millisecond);
        return day >= getOnlyDate(FromMillisecond) && day <= getOnlyDate(ToMillisecond);
    }

    /**
     * Today at the given hour and minute.
     */
    public static long gettimeinMillisecond(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A value in the number format chosen in the settings.
     */
    public static String getFormatValue(double value) {
        return new DecimalFormat(MyPref.getNumberFormat()).format(value);
    }

    /**
     * As getFormatValue, rounding halves up.
     */
    public static String getFormatValueUp(double value) {
        DecimalFormat format = new DecimalFormat(MyPref.getNumberFormat());
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String getWithoutDecimal(double value) {
        return new DecimalFormat("#").format(value);
    }

    public static String getFormatPercentValue(double value) {
        return new DecimalFormat("0.0").format(value);
    }

    public static String getFormatA1CInteger(double value) {
        return new DecimalFormat("0.#").format(value);
    }

    public static String getFormatAmountValue(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    public static double bloodsugarMMOLtoMG(double mmol) {
        return mmol * 18;
    }

    public static double bloodsugarMGtoMMOL(double mg) {
        return mg / 18;
    }

    /**
     * The estimated average glucose, in mg/dL, of an A1C percentage (28.7 x A1C - 46.7).
     */
    public static double hemoglobinA1CtoEAG(double a1c) {
        return 28.7 * a1c - 46.7;
    }

    /**
     * The A1C percentage of an estimated average glucose given in mg/dL.
     */
    public static double hemoglobinEAGtoA1C(double eAG) {
        return (eAG + 46.7) / 28.7;
    }

    public static double weightKGtoLB(double kg) {
        return kg * 2.20462;
    }

    public static double weightLBtoKG(double lb) {
        return lb / 2.20462;
    }

    public static double temperatureCelsiustoFehrenheait(double celsius) {
        return celsius * 9 / 5 + 32;
    }

    public static double temperatureFehrenheaitToCelsius(double fahrenheit) {
        return (fahrenheit - 32) * 5 / 9;
    }

    /**
     * A new record id: the current time in milliseconds, raised past the last id handed out so
     * that two records made in the same millisecond differ.
     */
    public static synchronized String getUniqueId() {
        lastUniqueId = Math.max(System.currentTimeMillis(), lastUniqueId + 1);
        return String.valueOf(lastUniqueId);
    }

    /**
     * Shows a message at the bottom of the screen on layout_snackbar. Safe to call from any thread.
     */
    public static void showSnackbar(Activity activity, String message) {
        activity.runOnUiThread(() -> {
            View content = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_SHORT);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
            LayoutSnackbarBinding binding = LayoutSnackbarBinding.inflate(activity.getLayoutInflater());
            binding.tvMessage.setText(message);
            // The app's own view takes the place of the default text.
            layout.getChildAt(0).setVisibility(View.GONE);
            layout.setPadding(0, 0, 0, 0);
            layout.addView(binding.getRoot());
            snackbar.show();
        });
    }

    /**
     * Whether the device has a screen lock (PIN, pattern, password or biometrics).
     */
    public static boolean isLockOn(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }

    /**
     * Shares a picture of the given view (the chart area) as a PNG through the app's FileProvider.
     */
    public static void shareGraph(View view, Activity activity) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File(activity.getCacheDir(), "images/chart.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showSnackbar(activity, "The chart could not be saved");
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, "com.ixvodor.mysugartrackbloodsugar.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share chart"));
    }

    /**
     * Asks the user to rate the app. Rating or declining records the action, so the prompt does
     * not come back; "maybe later" only closes it.
     */
    public static void showRattingDialogAction(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.DialogCustomTheme);
        DialogRatingBinding binding = DialogRatingBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.btn.setOnClickListener(v -> {
            MyPref.setIsRateUSAction(activity, true);
            dialog.dismiss();
            openUrl(activity, "market://details?id=" + activity.getPackageName());
        });
        binding.btNo.setOnClickListener(v -> {
            MyPref.setIsRateUSAction(activity, true);
            dialog.dismiss();
        });
        binding.maybe.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showSnackbar(activity, "No app can open this link");
        }
    }

    /**
     * The reminder day strip, Sunday first, each day numbered as Calendar.DAY_OF_WEEK (1 = Sunday);
     * new instances on every call, none selected.
     */
    public static List<DaysData> getDaysList() {
        List<DaysData> days = new ArrayList<>();
        String[] names = {"Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"};
        for (int i = 0; i < names.length; i++) {
            days.add(new DaysData(names[i], Calendar.SUNDAY + i, false));
        }
        return days;
    }

    // Trackers: their keys, the chart groupings, the blood sugar measured types and the chart report.

    /**
     * Tracker keys for getReportData, also shown as the chart's data set label.
     */
    public static final String BLOOD_SUGAR = "Blood Sugar";
    public static final String HEMOGLOBIN_A1C = "Hemoglobin A1C";
    public static final String BLOOD_PRESSURE = "Blood Pressure";
    public static final String BODY_TEMPERATURE = "Body Temperature";
    public static final String WEIGHT = "Weight";
    public static final String BLOOD_OXYGEN = "Blood Oxygen";

    /**
     * Chart groupings: every reading on its own, or the average of each day, week (from Monday) or
     * month.
     */
    public static final String ALL_RECORDS = "All Records";
    public static final String DAILY_AVERAGE = "Daily Average";
    public static final String WEEKLY_AVERAGE = "Weekly Average";
    public static final String MONTHLY_AVERAGE = "Monthly Average";

    public static List<StatiscticTypeData> getStatisticsDataList() {
        List<StatiscticTypeData> list = new ArrayList<>();
        for (String name : new String[]{ALL_RECORDS, DAILY_AVERAGE, WEEKLY_AVERAGE, MONTHLY_AVERAGE}) {
            list.add(new StatiscticTypeData(name, R.drawable.ic_statistics_type));
        }
        return list;
    }

    /**
     * When a blood sugar reading was taken; a new reading starts at "Before breakfast".
     */
    public static List<String> getMeasuredList() {
        return new ArrayList<>(Arrays.asList("Before breakfast", "After breakfast", "Before lunch", "After lunch",
                "Before dinner", "After dinner", "Before exercise", "After exercise", "Bedtime", "Other"));
    }

    /**
     * The chart points of one tracker (type), oldest first under the keys 0, 1, 2...: each reading
     * for ALL_RECORDS, otherwise the average of each group, labelled with the date of the group's
     * first reading (the month for MONTHLY_AVERAGE). Values are in the unit the chart shows: blood
     * sugar, weight and temperature in the preferred unit, A1C in % (eAG rows converted), the
     * others as stored.
     * from = to = 0 means every date; otherwise the days of from to to count, both included.
     * column picks the blood pressure column, "SystolicPressure" or "DiastolicPressure"; other
     * trackers pass "". measured keeps the blood sugar readings of that measured type; "" or "All"
     * keeps all.
     */
    public static LinkedHashMap<Integer, data_model> getReportData(Context context, String type, String groupType, long from, long to, String column, String measured) {
        List<Object> args = new ArrayList<>();
        String table;
        String value;
        if (type.equals(HEMOGLOBIN_A1C)) {
            table = "A1CData";
            // eAG rows hold mmol/L: hemoglobinEAGtoA1C(bloodsugarMMOLtoMG(eAG)) in SQL.
            value = "case when Measured = ? then A1C else (A1C * 18 + 46.7) / 28.7 end";
            args.add(Params.A1C);
        } else if (type.equals(BLOOD_PRESSURE)) {
            table = "BloodPressureData";
            value = column.equals("DiastolicPressure") ? "DiastolicPressure" : "SystolicPressure";
        } else if (type.equals(BODY_TEMPERATURE)) {
            table = "BodyTemperatureData";
            value = "BodyTemperature";
        } else if (type.equals(WEIGHT)) {
            table = "WeightData";
            value = "Weight";
        } else if (type.equals(BLOOD_OXYGEN)) {
            table = "BloodOxygenData";
            value = "BloodOxygen";
        } else {
            table = "BloodSugarData";
            value = "BloodSugar";
        }

        String where = " from " + table + " where 1=1";
        if (from != 0 || to != 0) {
            where += " and DateTime >= ? and DateTime < ?";
            args.add(startOfDay(from, 0));
            args.add(startOfDay(to, 1));
        }
        if (type.equals(BLOOD_SUGAR) && !TextUtils.isEmpty(measured) && !measured.equalsIgnoreCase("All")) {
            where += " and Measured = ? collate nocase";
            args.add(measured);
        }

        String sql;
        String localDate = "DateTime / 1000, 'unixepoch', 'localtime'";
        if (groupType.equals(DAILY_AVERAGE)) {
            sql = "select min(DateTime) as date, avg(" + value + ") as value" + where + " group by date(" + localDate + ")";
        } else if (groupType.equals(WEEKLY_AVERAGE)) {
            sql = "select min(DateTime) as date, avg(" + value + ") as value" + where + " group by date(" + localDate + ", '-6 days', 'weekday 1')";
        } else if (groupType.equals(MONTHLY_AVERAGE)) {
            sql = "select min(DateTime) as date, avg(" + value + ") as value" + where + " group by strftime('%Y-%m', " + localDate + ")";
        } else {
            sql = "select DateTime as date, " + value + " as value" + where;
        }
        sql += " order by date";

        List<data_model> rows = AppDatabase.getAppDatabase(context).bloodSugarData_dao().getReportData(new SimpleSQLiteQuery(sql, args.toArray()));
        LinkedHashMap<Integer, data_model> report = new LinkedHashMap<>();
        for (data_model row : rows) {
            long millisecond = Long.parseLong(row.getDate());
            row.setDate(groupType.equals(MONTHLY_AVERAGE) ? getFormattedDate(millisecond, new SimpleDateFormat("MMM yyyy")) : SelectedDateFormate(millisecond));
            if (type.equals(BLOOD_SUGAR) && !Params.MMOL.equalsIgnoreCase(MyPref.getBloodGlucose())) {
                row.setValue((float) bloodsugarMMOLtoMG(row.getValue()));
            } else if (type.equals(WEIGHT) && !Params.KG.equals(MyPref.getWeightUnit())) {
                row.setValue((float) weightKGtoLB(row.getValue()));
            } else if (type.equals(BODY_TEMPERATURE) && !Params.CELSIUS.equals(MyPref.getTemperatureUnit())) {
                row.setValue((float) temperatureCelsiustoFehrenheait(row.getValue()));
            }
            report.put(report.size(), row);
        }
        return report;
    }

    /**
     * The start of the day the given number of days after the moment's day.
     */
    private static long startOfDay(long millisecond, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // A1C tracker: what an entry holds.

    /**
     * What an A1C entry holds: an A1C percentage (first, the default) or an eAG.
     */
    public static List<String> getA1CMeasuredList() {
        return new ArrayList<>(Arrays.asList(Params.A1C, Params.EAG));
    }

    // Reports: the categories, the template, file sizes, permissions and saving a report as a PDF.

    /**
     * The report categories, numbered as AllReport reads them.
     */
    public static List<CategoryData> getCategoryDataList() {
        List<CategoryData> list = new ArrayList<>();
        list.add(new CategoryData("Blood Sugar", 1, R.drawable.ic_category_blood_sugar));
        list.add(new CategoryData("Blood Pressure", 2, R.drawable.ic_category_blood_pressure));
        list.add(new CategoryData("Body Temperature", 3, R.drawable.ic_category_body_temperature));
        list.add(new CategoryData("Blood Oxygen Saturation", 4, R.drawable.ic_category_blood_oxygen));
        list.add(new CategoryData("Hemoglobin (A1C)", 5, R.drawable.ic_category_a1c));
        list.add(new CategoryData("Weight", 6, R.drawable.ic_category_weight));
        return list;
    }

    /**
     * The text of an asset file, e.g. a report template.
     */
    public static String convertToHtmlString(Context context, String assetPath) throws IOException {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * A file size in bytes as B, KB, MB or GB, e.g. "12.5 KB".
     */
    public static String getFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#").format(value) + " " + units[unit];
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    /**
     * Asks for the report's file name (pdf_rename_dialog), then prints the page loaded in the
     * WebView to <name>.pdf in Download/BloodGlucoseTracker, where PdfReportActivity lists it.
     */
    public static void OpenDialogEditReport(Activity activity, WebView webView, View view) {
        Dialog dialog = new Dialog(activity, R.style.DialogCustomTheme);
        PdfRenameDialogBinding binding = PdfRenameDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.etRename.setText("Report_" + getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMdd_HHmmss")));
        binding.imgClose.setOnClickListener(v -> dialog.dismiss());
        binding.cardCancel.setOnClickListener(v -> dialog.dismiss());
        binding.cardOk.setOnClickListener(v -> {
            String name = binding.etRename.getText().toString().trim();
            if (name.isEmpty()) {
                binding.etRename.setError("Enter a file name");
                return;
            }
            dialog.dismiss();
            printToPdf(activity, webView, name + ".pdf");
        });
        dialog.show();
    }

    /**
     * Lays the page out on A4 and writes it through the WebView's print adapter into the file.
     */
    private static void printToPdf(Activity activity, WebView webView, String fileName) {
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(fileName);
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        ParcelFileDescriptor file;
        try {
            file = openReportFile(activity, fileName);
        } catch (Exception e) {
            showSnackbar(activity, "The report could not be saved");
            return;
        }
        PrintDocumentAdapter.WriteResultCallback written = new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                close(file);
                showSnackbar(activity, fileName + " saved in " + Environment.DIRECTORY_DOWNLOADS + "/" + Params.SM_DIRECTORY);
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                close(file);
                showSnackbar(activity, "The report could not be saved");
            }
        };
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, file, new CancellationSignal(), written);
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                close(file);
                showSnackbar(activity, "The report could not be saved");
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor file) {
        try {
            file.close();
        } catch (IOException ignored) {
            // The write has ended either way.
        }
    }

    /**
     * A new file in Download/BloodGlucoseTracker: a media store row from Android Q on, a plain
     * file below Q.
     */
    private static ParcelFileDescriptor openReportFile(Activity activity, String fileName) throws IOException {
        String folder = Environment.DIRECTORY_DOWNLOADS + File.separator + Params.SM_DIRECTORY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
            Uri uri = activity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            return activity.getContentResolver().openFileDescriptor(uri, "w");
        }
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        return ParcelFileDescriptor.open(new File(dir, fileName), ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
    }

    // Settings: the profile.

    /**
     * The blood groups offered by the profile dialog.
     */
    public static List<String> getBloodGroup() {
        return Arrays.asList("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-");
    }

    // Medication

    /**
     * The units a medication's dosage can be given in, offered in the add/edit bottom sheet.
     * "Unit" is MedicationData's default.
     */
    public static List<String> getUnitList() {
        return Arrays.asList("Unit", "mg", "mcg", "g", "ml", "IU", "Pill", "Tablet", "Capsule", "Drop", "Puff");
    }
}
