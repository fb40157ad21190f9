/*
 * Stores the app's settings and flags in one private SharedPreferences file named by SHAREDPREF,
 * with a static getter and setter pair for each key. Some methods reach the file through
 * MyApplication.getContext() and others through the caller's application context, but all of them
 * open the same file by name, so a value written by one path is read by the other. Plain values
 * are stored directly, while UserProfile and AdStructure are turned into JSON strings with Gson
 * and parsed back on read. Getters fall back to fixed defaults when a key was never written, and
 * setters differ in whether they persist with commit() or apply().
 */
package com.ixvodor.mysugartrackbloodsugar.Comman;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixvodor.mysugartrackbloodsugar.MyApplication;
import com.ixvodor.mysugartrackbloodsugar.Utils.AdStructure;
import com.ixvodor.mysugartrackbloodsugar.model.UserProfile;

import java.text.SimpleDateFormat;

public class MyPref {
    /**
     * Name of the preferences file that every method here opens; changing it leaves all values
     * saved under the old name unreachable.
     */
    public static final String SHAREDPREF = "MyPref";
    public static final String BLOODGLUCOSE = "BLOODGLUCOSE";
    public static final String WEIGHT_UNIT = "WEIGHT_UNIT";
    public static final String IS_Standard_calculation = "IS_Standard_calculation";
    public static final String TEMPERATURE_UNIT = "TEMPERATURE_UNIT";

    /**
     * These keys are public and not final, so reassigning one elsewhere makes later reads and
     * writes use a different key than the one already holding data.
     */
    public static String DATE_FORMAT = "DATE_FORMAT";
    public static String TIME_FORMAT = "TIME_FORMAT";
    public static String NUMBER_FORMAT = "NUMBER_FORMAT";
    public static String FONT_SIZE = "FONT_SIZE";

    /**
     * Package-private keys, reachable only through the accessors below or from this package.
     */
    static final String USER_PROFILE = "USER_PROFILE";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String VERSION_1_4 = "VERSION_1_4";
    static final String AD_STRUCTURE = "AD_STRUCTURE";
    /**
     * The stored key string differs from the constant's name, and saved values are found by the
     * string.
     */
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    static final String IS_RATE_US = "IS_RATE_US";
    public static String IS_TERMS_ACCEPTED = "IS_TERMS_ACCEPTED";
    public static String IS_DIALOG_ACCEPTED = "IS_DIALOG_ACCEPTED";
    public static String IS_SYSTEM_LOCK = "IS_SYSTEM_LOCK";

    /**
     * Defaults to false, so a fresh install counts as not ad-free until setIsAdFree(true) has run.
     */
    public static boolean getIsAdFree() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(IS_ADFREE, false);
    }

    /**
     * commit() writes to disk synchronously before returning, so the flag survives even if the
     * process ends right after; its boolean result is ignored.
     */
    public static void setIsAdFree(boolean isAdFree) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_ADFREE, isAdFree);
        editor.commit();
    }

    /**
     * Serializes the whole profile to JSON under USER_PROFILE, replacing any earlier one; apply()
     * updates the in-memory copy at once and writes to disk in the background.
     */
    public static void setUserProfileModel(UserProfile userProfile) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(userProfile);
        editor.putString(USER_PROFILE, json);
        editor.apply();
    }

    /**
     * Parses the JSON saved by setUserProfileModel back into a UserProfile, using the empty-string
     * default when nothing was saved.
     */
    public static UserProfile getUserProfileModel() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        String json = prefs.getString(USER_PROFILE, "");
        return new Gson().fromJson(json, UserProfile.class);
    }

    public static void setVersion_1_4(boolean isVersion) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(VERSION_1_4, isVersion);
        editor.commit();
    }

    /**
     * False until setVersion_1_4 stores a value.
     */
    public static boolean getVersion_1_4() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(VERSION_1_4, false);
    }

    /**
     * Stamps the current time in milliseconds into the passed object before serializing, so the
     * caller's AdStructure is changed as well and the stored JSON records when it was saved.
     */
    public static void setAdStructure(AdStructure adStructure) {
        adStructure.setUpdateDateTime(System.currentTimeMillis());
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(adStructure);
        prefsEditor.putString(AD_STRUCTURE, json);
        prefsEditor.apply();
    }

    /**
     * With nothing stored, the null default goes to Gson, which returns null for null input, so
     * callers get null here, including after ClearAdStructurePref.
     */
    public static AdStructure getAdStructure() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        String json = prefs.getString(AD_STRUCTURE, null);
        return new Gson().fromJson(json, AdStructure.class);
    }

    public static void ClearAdStructurePref() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(AD_STRUCTURE);
        editor.apply();
    }

    /**
     * The rating methods take a Context and use its application context; the file name and mode
     * match the other methods, so they share the same stored values.
     */
    public static void setNeverShowRatting(Context context, boolean isNeverShow) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        editor.commit();
    }

    /**
     * False until setNeverShowRatting stores true.
     */
    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }

    public static boolean IsRateUSAction(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateUSAction(Context context, boolean isRateUSAction) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATE_US_ACTION, isRateUSAction);
        editor.commit();
    }

    /**
     * IS_RATE_US and IS_RATE_US_ACTION are separate keys, each false until its own setter runs.
     */
    public static boolean IsRateUS(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateUS(Context context, boolean isRateUS) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATE_US, isRateUS);
        editor.commit();
    }

    /**
     * Returns null rather than a unit label when nothing was stored, so callers must supply their
     * own default; getWeightUnit and getTemperatureUnit behave the same way.
     */
    public static String getBloodGlucose() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getString(BLOODGLUCOSE, null);
    }

    /**
     * Stores the string as given; nothing here checks it against the unit labels in Params.
     */
    public static void setBloodGlucose(String value) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(BLOODGLUCOSE, value);
        editor.apply();
    }

    public static String getWeightUnit() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getString(WEIGHT_UNIT, null);
    }

    public static void setWeightUnit(String value) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(WEIGHT_UNIT, value);
        editor.apply();
    }

    /**
     * Unlike the other flags this one defaults to true, so standard calculation counts as on until
     * false is stored.
     */
    public static boolean isStandard_calculation(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(IS_Standard_calculation, true);
    }

    public static void setStandard_calculation(Context context, boolean isStandard_calculation) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_Standard_calculation, isStandard_calculation);
        editor.commit();
    }

    public static String getTemperatureUnit() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getString(TEMPERATURE_UNIT, null);
    }

    public static void setTemperatureUnit(String value) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TEMPERATURE_UNIT, value);
        editor.apply();
    }

    public static void setDateFormat(String value) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DATE_FORMAT, value);
        editor.apply();
        editor.commit();
    }

    /**
     * The default is a SimpleDateFormat pattern of day, month and four-digit year, used until
     * setDateFormat stores another.
     */
    public static String getDateFormat() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getString(DATE_FORMAT, "dd/MM/yyyy");
    }

    public static void setTimeFormat(String value) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TIME_FORMAT, value);
        editor.apply();
        editor.commit();
    }

    public static void setNumberFormat(String value) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(NUMBER_FORMAT, value);
        editor.apply();
        editor.commit();
    }

    /**
     * Defaults to Params.HH_MM_AA, the 12-hour pattern with an AM/PM marker.
     */
    public static String getTimeFormat() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getString(TIME_FORMAT, Params.HH_MM_AA);
    }

    /**
     * Returns the stored pattern string or the fixed default; the string is not validated here.
     */
    public static String getNumberFormat() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getString(NUMBER_FORMAT, "######.##");
    }

    public static void setFontSize(int font_size) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(FONT_SIZE, font_size);
        editor.apply();
        editor.commit();
    }

    /**
     * Font size defaults to 15 when nothing is stored; the unit is left to the code that applies
     * it.
     */
    public static int getFontSize() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getInt(FONT_SIZE, 15);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
     */
    public static void setIsTermsAccept(Boolean isTermsAccept) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_TERMS_ACCEPTED, isTermsAccept);
        editor.apply();
    }

    /**
     * getBoolean returns a primitive that is boxed here, so the result is never null; it is false
     * until acceptance is stored.
     */
    public static Boolean getIsTermsAccept() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(IS_TERMS_ACCEPTED, false);
    }

    public static void setIsDialogAccept(Boolean isDialogAccept) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_DIALOG_ACCEPTED, isDialogAccept);
        editor.apply();
    }

    public static Boolean getIsDialogAccept() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(IS_DIALOG_ACCEPTED, false);
    }

    /**
     * Formats epoch milliseconds as abbreviated month, two-digit day and four-digit year in the
     * default locale and time zone, with null meaning now. DateFormat.format accepts the Long as a
     * Number of milliseconds, and a new SimpleDateFormat is built per call because instances are
     * not thread-safe.
     */
    public static String InvoiceDateFormate(Long date) {
        if (date == null) {
            date = System.currentTimeMillis();
        }
        final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        return sdf.format(date);
    }

    /**
     * Stored with apply(), so the flag is in memory at once but may not yet be on disk when this
     * returns.
     */
    public static void setSystemLock(boolean isSystemLock) {
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_SYSTEM_LOCK, isSystemLock);
        editor.apply();
    }

    /**
     * False when never set.
     */
    public static Boolean isSystemLock() {
        SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(SHAREDPREF, MODE_PRIVATE);
        return prefs.getBoolean(IS_SYSTEM_LOCK, false);
    }


}
