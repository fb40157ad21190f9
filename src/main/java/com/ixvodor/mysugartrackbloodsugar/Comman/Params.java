/*
 * Holds shared string constants: reporting period names, unit and hand labels, SimpleDateFormat
 * time patterns, editing-mode keys and a directory name.
 */
package com.ixvodor.mysugartrackbloodsugar.Comman;

public class Params {

    /**
     * Every field is public static but not final, so an assignment anywhere changes the value for
     * every reader.
     */
    public static String THIS_WEEK = "THIS_WEEK";
    public static String LAST_WEEK = "LAST_WEEK";
    public static String THIS_MONTH = "THIS_MONTH";
    public static String LAST_MONTH = "LAST_MONTH";
    public static String CUSTOM = "CUSTOM";
    public static String MMOL = "mmol/L";
    public static String MGL = "mg/dL";
    public static String LEFT_HAND = "Left Hand";
    public static String RIGHT_HAND = "Right Hand";
    public static String KG = "kg";
    public static String CELSIUS = "°C";
    public static String Fahrenheit = "F";
    public static String A1C = "A1C";
    public static String EAG = "eAG";
    /**
     * HH_MM uses the 24-hour clock; HH_MM_AA uses the 12-hour clock with an AM/PM marker and is
     * MyPref's default time format.
     */
    public static String HH_MM = "HH:mm";
    public static String HH_MM_AA = "hh:mm aa";

    public static String FROM_SETTING = "FROM_SETTING";

    public static String BLOODSUGAR_EDIT = "BLOODSUGAR_EDIT";
    public static String BLOODOXYGEN_EDIT = "BLOODOXYGEN_EDIT";
    public static String BODYTEMPERATURE_EDIT = "BODYTEMPERATURE_EDIT";
    public static String WEIGHT_EDIT = "WEIGHT_EDIT";
    public static String A1C_EDIT = "A1C_EDIT";
    public static String NOTIFICATION_EDIT = "NOTIFICATION_EDIT";
    public static String MEDICATION_EDIT = "MEDICATION_EDIT";
    public static String BLOODPRESSURE_EDIT = "BLOODPRESSURE_EDIT";

    public static String SM_DIRECTORY="BloodGlucoseTracker";
}
