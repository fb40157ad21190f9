package com.ixvodor.mysugartrackbloodsugar.Comman;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogRatingBinding;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutSnackbarBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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

    // Settings (issue 12)

    /**
     * The blood groups offered by the profile dialog.
     */
    public static java.util.List<String> getBloodGroup() {
        return java.util.Arrays.asList("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-");
    }
}
