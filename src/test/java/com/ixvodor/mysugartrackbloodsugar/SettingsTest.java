/*
 * Drives Settings as a user reaches it, from the home screen's toolbar, and checks that each
 * choice reaches MyPref, shows in its row and changes model formatting. openSettings builds
 * MainActivity, fires the settings menu item and turns the started intent into a SettingActivity,
 * so each call gives a fresh screen reading current preferences. choose covers the common pattern
 * of clicking a row, picking one item of the single-choice dialog it opens and checking that
 * dialog closed. BloodSugarData and UserProfile format through MyPref, so the last test reads each
 * choice's effect on the same model objects without reopening them.
 */
package com.ixvodor.mysugartrackbloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.activity.NotificationActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.PremiumActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.SettingActivity;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;
import com.ixvodor.mysugartrackbloodsugar.model.UserProfile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SettingsTest extends AppTestCase {

    /** The units as the first run leaves them. */
    private static void firstRunUnits() {
        // Set by tests that assert unit text or glucose formatting, so the mmol/L, kg and °C
        // results don't depend on defaults.
        MyPref.setBloodGlucose(Params.MMOL);
        MyPref.setWeightUnit(Params.KG);
        MyPref.setTemperatureUnit(Params.CELSIUS);
    }

    /** Opens Settings as a user does: the home screen's toolbar item. */
    private static SettingActivity openSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // performIdentifierAction is false when no item has this id or nothing handled it, so the
        // assertion catches a missing item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.actionSetting, 0));
        return startNext(SettingActivity.class);
    }

    /** Clicks a row of Settings and picks an item of the single-choice dialog it opens. */
    private static void choose(SettingActivity settings, int row, int item) {
        click(settings, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(item);
        idle();
        // One tap on an item both stores the choice and closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void profileNeedsANameAndStoresBirthDateAndBloodGroup() {
        SettingActivity settings = openSettings();
        assertEquals("Set Profile", text(settings, R.id.txtUserProfile));
        click(settings, R.id.linearProfile);
        Dialog profile = ShadowDialog.getLatestDialog();

        profile.findViewById(R.id.done).performClick();
        // Unlike reminders, a missing name is reported by toast, and the dialog stays open with no
        // profile stored.
        assertEquals("Please Enter Person Name", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isShowing());
        assertNull(MyPref.getUserProfileModel());

        ((EditText) profile.findViewById(R.id.edtUser)).setText("  Ann  ");
        profile.findViewById(R.id.linearBirthDate).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's maximum is not after now, so future birth dates can't be picked.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        picker.updateDate(1980, Calendar.MARCH, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The default date format gives day, month, year: 9 March 1980 shows as 09/03/1980.
        assertEquals("09/03/1980", ((TextView) profile.findViewById(R.id.birthDate)).getText().toString());
        Spinner spinner = profile.findViewById(R.id.spinner);
        // Position 0 is the prompt, so real groups start at 1; position 3 is B+.
        assertEquals("Select Blood Group", spinner.getAdapter().getItem(0));
        spinner.setSelection(3);
        idle();
        profile.findViewById(R.id.done).performClick();
        idle();

        assertFalse(profile.isShowing());
        // The name is trimmed: "  Ann  " is stored and shown as Ann.
        assertEquals("Ann", text(settings, R.id.txtUserProfile));
        UserProfile stored = MyPref.getUserProfileModel();
        assertEquals("Ann", stored.getPersonName());
        assertEquals("B+", stored.getBloodGroup());
        assertEquals("09/03/1980", stored.FormattedDate());
    }

    @Test
    public void dateTimeAndNumberFormatsAreStoredAndShownInTheirRows() {
        SettingActivity settings = openSettings();
        // Date item 5 is yyyy-MM-dd, time item 1 is 24-hour HH:mm, number item 1 is a whole-number
        // pattern shown with the sample 123456789.
        choose(settings, R.id.linearDate, 5);
        choose(settings, R.id.linearTime, 1);
        choose(settings, R.id.linearNumberFormat, 1);

        assertEquals("yyyy-MM-dd", MyPref.getDateFormat());
        assertEquals(Params.HH_MM, MyPref.getTimeFormat());
        assertEquals("#######", MyPref.getNumberFormat());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(settings, R.id.tvDate));
        assertTrue(text(settings, R.id.tvTime).matches("\\d\\d:\\d\\d"));
        assertEquals("123456789", text(settings, R.id.tvNumberFormate));
    }

    @Test
    public void fontSizeAppliesToTheRowsOfSettingsAndWhenItOpensAgain() {
        SettingActivity settings = openSettings();
        choose(settings, R.id.linearFontSize, 4);

        // Font item 4 is 18.
        assertEquals(18, MyPref.getFontSize());
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, settings.getResources().getDisplayMetrics());
        // Checked on the open screen and on a fresh one, so the size applies both right away and
        // at creation.
        for (SettingActivity screen : new SettingActivity[]{settings, openSettings()}) {
            assertEquals("18", text(screen, R.id.tvFontSize));
            for (int id : new int[]{R.id.txtTitle, R.id.txtUserProfile, R.id.tvDate, R.id.txtBackup, R.id.tvVersionCode}) {
                // getTextSize is in pixels, so the expected value is 18sp converted with the
                // screen's metrics.
                assertEquals(px, ((TextView) screen.findViewById(id)).getTextSize(), 0.01);
            }
        }
    }

    @Test
    public void unitsChosenFromSettingsAreKeptAndShown() {
        firstRunUnits();
        SettingActivity settings = openSettings();
        assertEquals("mmol/L, kg, °C", text(settings, R.id.tvUnit));
        click(settings, R.id.linearUnitFormat);
        // Peeked, not taken, so startNext can still consume it and returnResult can answer this
        // request.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        FirstActivity units = startNext(FirstActivity.class);

        click(units, R.id.tvMG);
        // tvMG sets mg/dL and linarUS sets lbs; temperature stays °C.
        click(units, R.id.linarUS);
        click(units, R.id.cardViewClose);
        assertTrue(units.isFinishing());
        returnResult(settings, units, request);

        assertEquals("mg/dL, lbs, °C", text(settings, R.id.tvUnit));
        assertEquals(Params.MGL, MyPref.getBloodGlucose());
    }

    @Test
    public void appLockNeedsADeviceLockAndTheSplashAsksForIt() {
        SettingActivity settings = openSettings();
        SwitchMaterial lock = settings.findViewById(R.id.switchappLock);
        lock.performClick();
        idle();
        // With no secure device lock the switch refuses to turn on and nothing is stored.
        assertFalse(lock.isChecked());
        assertFalse(MyPref.isSystemLock());
        assertEquals("Please Set First Screen Lock", message(settings));

        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsDeviceSecure(true);
        // A fresh Settings so the switch is built with the now-secure keyguard.
        settings = openSettings();
        lock = settings.findViewById(R.id.switchappLock);
        lock.performClick();
        assertTrue(lock.isChecked());
        assertTrue(MyPref.isSystemLock());

        MyPref.setIsTermsAccept(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Six seconds lets delayed work the splash posts run before its started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // The switch still belongs to the second Settings screen; turning it off clears the stored
        // flag.
        lock.performClick();
        assertFalse(MyPref.isSystemLock());
    }

    @Test
    public void remindersRowOpensTheReminders() {
        SettingActivity settings = openSettings();
        click(settings, R.id.linearNotification);
        // startNext checks that NotificationActivity was the activity started.
        startNext(NotificationActivity.class);
    }

    @Test
    public void privacyPolicyShowsTheTermsScreensPrivacyAddress() {
        SettingActivity settings = openSettings();
        click(settings, R.id.privacypolicy);
        PrivacyPolicyActivity privacy = startNext(PrivacyPolicyActivity.class);
        WebView page = privacy.findViewById(R.id.webView);
        assertEquals("http://publisher.example/privacy_policy/index.html", shadowOf(page).getLastLoadedUrl());
        Toolbar toolbar = privacy.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which reaches the navigation icon without its
        // id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void premiumClosesAndBackupIsForAdFreeUsersOnly() {
        SettingActivity settings = openSettings();
        click(settings, R.id.cardViewCommunication);
        PremiumActivity premium = startNext(PremiumActivity.class);
        click(premium, R.id.cardbyPlane);
        // The purchase card neither grants ad-free nor closes the screen in this test.
        assertFalse(MyPref.getIsAdFree());
        assertFalse(premium.isFinishing());
        click(premium, R.id.cardViewClose);
        assertTrue(premium.isFinishing());

        click(settings, R.id.linearBackupRestore);
        // Without ad-free, the backup row leads to Premium instead of the backup dialog.
        startedIntent(PremiumActivity.class);

        MyPref.setIsAdFree(true);
        click(settings, R.id.linearBackupRestore);
        Dialog backup = ShadowDialog.getLatestDialog();
        assertTrue(backup.isShowing());
        backup.findViewById(R.id.cardTackbackup).performClick();
        // The backup card dismisses the dialog.
        assertFalse(backup.isShowing());
    }

    @Test
    public void formatChoicesShowInReadingsAndTheProfile() {
        firstRunUnits();
        BloodSugarData reading = new BloodSugarData();
        reading.setDateTime(new GregorianCalendar(2021, Calendar.JANUARY, 28, 14, 5).getTimeInMillis());
        reading.setBloodSugar(7.5);
        UserProfile profile = new UserProfile();
        profile.setBirthDate(reading.getDateTime());

        // Defaults before any choice.
        assertEquals("28/01/2021", reading.getDate());
        assertEquals("02:05 PM", reading.gettime());
        assertEquals("7.5", reading.getFormatedGlucoseValue());

        SettingActivity settings = openSettings();
        // Labels follow the dialog's item order; each choice shows in both the reading and the
        // profile birth date.
        String[] labels = {"28/01/2021", "01/28/2021", "2021/01/28", "28-01-2021", "01-28-2021", "2021-01-28", "2021/28/01", "28/01/21"};
        for (int i = 0; i < labels.length; i++) {
            choose(settings, R.id.linearDate, i);
            assertEquals(labels[i], reading.getDate());
            assertEquals(labels[i], profile.FormattedDate());
        }
        choose(settings, R.id.linearTime, 1);
        assertEquals("14:05", reading.gettime());
        // The PDF date uses the current date and time formats: the loop's last choice, 28/01/21,
        // plus 14:05.
        assertEquals("28/01/21 14:05", reading.getDateForPdf());
        choose(settings, R.id.linearNumberFormat, 0);
        assertEquals("7.50", reading.getFormatedGlucoseValue());
        choose(settings, R.id.linearNumberFormat, 1);
        // The whole-number pattern rounds 7.5 to 8.
        assertEquals("8", reading.getFormatedGlucoseValue());
        MyPref.setBloodGlucose(Params.MGL);
        // With mg/dL, 7.5 mmol/L times 18 gives 135.
        assertEquals("135", reading.getFormatedGlucoseValue());
    }
}
