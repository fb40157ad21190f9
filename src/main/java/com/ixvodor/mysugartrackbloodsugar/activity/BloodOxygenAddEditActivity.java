/*
 * Screen for adding a new blood oxygen reading or editing an existing one, with an adaptive banner
 * ad at the bottom. onCreate binds the views, attaches the click handlers and then picks the mode:
 * a record passed in the launching intent that has a non-empty id means edit mode with prefilled
 * fields, otherwise a fresh record gets a unique id and the current time. The date and time
 * pickers change the shared dateMillisecond field and the record's time together. Saving checks
 * the number, then updates or inserts through the DAO and hands the record back as the activity
 * result.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.MainActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.adBackScreenListener;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;

import java.util.Calendar;

public class BloodOxygenAddEditActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Set only in onCreate when the record already has an id; it chooses both the toolbar title
     * and whether saving updates or inserts.
     */
    private boolean isEdit = false;
    /**
     * The one record being edited; both picker callbacks and the save method change it, and it is
     * put into the result intent.
     */
    private BloodOxygenData bloodOxygenData;
    TextView txtTitle;
    TextView tvDate;
    TextView tvTime;
    TextView tvunit;
    NestedScrollView scrollView;
    CardView cardView,cardSave;
    LinearLayout linearDate,llComment,llBlood,linearTime;
    EditText etBloodOxygen, etComments;
    /**
     * Epoch milliseconds of the reading, kept equal to the record's date time by both picker
     * callbacks so each picker opens at the last chosen value.
     */
    private long dateMillisecond;
    private AppDatabase database;

    AdView adViewone;
    LinearLayout adContainerView;

    // banner Ads
    public void BannerIDCardAds() {
        adContainerView = findViewById(R.id.adsmultyViews);

        // The banner is built in code with the application context and added to the container,
        // then sized and loaded.
        adViewone = new AdView(getApplicationContext());
        adViewone.setAdUnitId(getString(R.string.AdMob_Banner));
        adContainerView.addView(adViewone);
        BannerLoad();
        // The failure handler is empty, so a failed load leaves the banner view in the container
        // with nothing shown.
        adViewone.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }

    private void BannerLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);
    }

    private AdSize BannerGetSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units for the adaptive
        // size, e.g. 1080 px at density 3.0 gives a width of 360.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_oxygen_add_edit);

        BannerIDCardAds();
        txtTitle = findViewById(R.id.txtTitle);
        tvDate = findViewById(R.id.tvDate);
        tvTime = findViewById(R.id.tvTime);
        tvunit = findViewById(R.id.tvunit);
        scrollView = findViewById(R.id.scrollView);
        cardView = findViewById(R.id.cardView);
        cardSave = findViewById(R.id.cardSave);
        linearDate = findViewById(R.id.linearDate);
        llComment = findViewById(R.id.llComment);
        etBloodOxygen = findViewById(R.id.etBloodOxygen);
        etComments = findViewById(R.id.etComments);
        llBlood = findViewById(R.id.llBlood);
        linearTime = findViewById(R.id.linearTime);
        toolbar = findViewById(R.id.toolbar);
        database = AppDatabase.getAppDatabase(this);
        // Handlers are attached while bloodOxygenData is still null; they read the field only when
        // clicked, so they use the record chosen further down.
        ClickListener();

        // A default record with an empty id, which the check below treats as add mode unless the
        // intent supplies a record.
        bloodOxygenData = new BloodOxygenData();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etBloodOxygen, InputMethodManager.SHOW_IMPLICIT);

        llBlood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etBloodOxygen.isFocusableInTouchMode();
                etBloodOxygen.isFocusable();
                etBloodOxygen.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(etBloodOxygen, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etComments.isFocusableInTouchMode();
                etComments.isFocusable();
                etComments.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(etComments, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Edit mode depends on the passed record having an id, not on the extra being present; a
        // passed record with an empty id is treated as new and given an id.
        if (getIntent().hasExtra(Params.BLOODOXYGEN_EDIT)) {
            bloodOxygenData = getIntent().getParcelableExtra(Params.BLOODOXYGEN_EDIT);
        }
        if (!TextUtils.isEmpty(bloodOxygenData.getBloodOxygenId())) {
            isEdit = true;
            etBloodOxygen.setText(bloodOxygenData.getFormatedBloodOxygenValue());
            etComments.setText(bloodOxygenData.getComments());
            dateMillisecond = bloodOxygenData.getDateTime();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
        } else {
            // A new reading starts at the current time, seconds included; only the time picker
            // zeroes the seconds.
            dateMillisecond = System.currentTimeMillis();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            etBloodOxygen.setHint("0");
            // The id is set here so the insert on save already has a key.
            bloodOxygenData.setBloodOxygenId(Constant.getUniqueId());
            bloodOxygenData.setDateTime(dateMillisecond);
        }

        // Must run after isEdit is settled, because the title text depends on it.
        InitView();
        try {
            // Puts the cursor after any prefilled value so typing continues at the end.
            etBloodOxygen.setSelection(etBloodOxygen.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the oxygen field's window token, which hides the keyboard whichever field on this
     * screen has focus.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etBloodOxygen.getWindowToken(), 0);
    }

    private void InitView() {
        setSupportActionBar(toolbar);
        if (isEdit) {
            txtTitle.setText("Update Blood Oxygen");
        } else {
            txtTitle.setText("Add Blood Oxygen");
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Truncates the stored time to the whole minute, e.g. 10:15:42.500 becomes 10:15:00.000 on the
     * same day.
     */
    private Long getMillisecondTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private void ClickListener() {
        linearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                OpenCalenderselectDate();
            }
        });

        linearTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenCalenderSelectTime();
            }
        });

        cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBloodOxygen();
            }
        });
    }

    public void AddBloodOxygen() {
        // The trimmed check rejects input made only of spaces before parsing is tried.
        if (TextUtils.isEmpty(etBloodOxygen.getText().toString().trim())) {
            Constant.showSnackbar(this, "Please Enter Blood Oxygen Saturation");
            return;
        }

        // Text that does not parse as a number stops the save with the same message and writes
        // nothing.
        try {
            // Any text Double.parseDouble accepts is stored as is; no range is checked here, so a
            // value such as 150 is saved.
            bloodOxygenData.setBloodOxygen(Double.parseDouble(etBloodOxygen.getText().toString()));
        } catch (NumberFormatException e) {
            Constant.showSnackbar(this, "Please Enter Blood Oxygen Saturation");
            return;
        }
        // Comments are saved as typed and may be empty.
        bloodOxygenData.setComments(etComments.getText().toString());
        if (isEdit) {
            database.bloodOxygenData_dao().updateBloodOxygenData(bloodOxygenData);
        } else {
            database.bloodOxygenData_dao().insertBloodOxygenData(bloodOxygenData);
        }
        // The result is set and the screen closed only from this callback, after the database
        // write has already run.
        MainActivity.BackPressedAd(BloodOxygenAddEditActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // Reuses the launching intent, so the caller gets the saved record under the
                // BLOODOXYGEN_EDIT key in both add and edit mode.
                Intent intent = getIntent();
                intent.putExtra(Params.BLOODOXYGEN_EDIT, bloodOxygenData);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void OpenCalenderselectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        // The dialog opens on the year, month and day of the stored time.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.my_dialog_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Starting from the stored time keeps the hour and minute, so a reading at 14:30
                // on day 3 moved to day 10 stays at 14:30.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateMillisecond);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                dateMillisecond = calendar.getTimeInMillis();
                tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
                bloodOxygenData.setDateTime(dateMillisecond);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();

        // The upper limit is today, so the picker offers no future days.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    public void OpenCalenderSelectTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.MyTimePickerDark, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The label is built from the picked hour and minute alone, apart from the
                // calendar that sets the stored value.
                tvTime.setText(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(hourOfDay, minute)));
                Calendar calC = Calendar.getInstance();
                calC.setTimeInMillis(dateMillisecond);
                // Keeps the stored day and zeroes seconds and milliseconds, e.g. 09:07:33 changed
                // to 18:45 becomes 18:45:00.000 on the same day.
                calC.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calC.set(Calendar.MINUTE, minute);
                calC.set(Calendar.SECOND, 0);
                calC.set(Calendar.MILLISECOND, 0);
                dateMillisecond = calC.getTimeInMillis();

                bloodOxygenData.setDateTime(calC.getTimeInMillis());
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), !MyPref.getTimeFormat().equals(Params.HH_MM_AA));
        timePickerDialog.show();
    }
}
