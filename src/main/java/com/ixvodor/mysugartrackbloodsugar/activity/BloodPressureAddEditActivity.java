/*
 * Adds or updates a single blood pressure reading. The screen starts either from a
 * BloodPressureData passed in the intent under Params.BLOODPRESSURE_EDIT, or from a new record
 * that gets a fresh id and the current time. The date and time pickers both read and write the
 * shared dateMillisecond and copy it into the record, and the two hand rows set whichHand. Saving
 * checks and parses the fields, then inserts or updates through the DAO depending on isEdit,
 * returns the record with RESULT_OK and finishes. An adaptive banner ad is built and loaded first
 * in onCreate.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;

import java.util.Calendar;

public class BloodPressureAddEditActivity extends AppCompatActivity {
    CardView cardSave;
    EditText etComments, etSystolic, etDiastolic, etPulseRate;
    ImageView imgLeft, imgRight;
    LinearLayout linearDate, linearTime, linearLeftHand, linearRightHand;
    TextView tvDate, tvTime, tvLeftHeand, tvRightHeand,tvunit;
    Toolbar toolbar;
    TextView txtTitle;
    LinearLayout llSystolic ,llDiastolic ,llPulse,llComment;
    NestedScrollView scrollView;
    /**
     * Set only in onCreate, when the record has a non-empty id; it chooses update over insert when
     * saving and picks the toolbar title in InitView.
     */
    private boolean isEdit = false;

    private AppDatabase database;
    private BloodPressureData bloodPressureData;

    /**
     * Timestamp of the reading, shared by both pickers: each seeds its dialog from it and writes
     * the picked value back, so date and time edits build on each other.
     */
    private long dateMillisecond;
    /**
     * Holds the displayed text of the chosen hand's label, which is what gets saved; onCreate
     * calls handSelection on both of its branches, so it is set before any save.
     */
    private String whichHand = "";

    AdView adViewone;
    LinearLayout adContainerView;

    /**
     * Creates the AdView in code with the unit id from resources, attaches it to the container and
     * loads it; the failure callback is empty, so a failed load is ignored.
     */
    public void BannerIDCardAds() {

        adContainerView=findViewById(R.id.adsmultyViews);

        adViewone = new AdView(getApplicationContext());
        adViewone.setAdUnitId(getString(R.string.AdMob_Banner));
        adContainerView.addView(adViewone);
        BannerLoad();

        adViewone.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        });

    }

    private void BannerLoad() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Size is chosen from the screen width, so it must be set before loadAd.
        AdSize adSize = BannerGetSize();
        // Set the adaptive ad size on the ad view.
        adViewone.setAdSize(adSize);
        // Start loading the ad in the background.
        adViewone.loadAd(adRequest);

    }

    private AdSize BannerGetSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive size API takes dp, so pixels are divided by density; for example 1080 px at
        // density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_add_edit);

        BannerIDCardAds();

        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        tvDate = findViewById(R.id.tvDate);
        tvTime = findViewById(R.id.tvTime);
        tvunit = findViewById(R.id.tvunit);
        tvLeftHeand = findViewById(R.id.tvLeftHeand);
        tvRightHeand = findViewById(R.id.tvRightHeand);
        linearDate = findViewById(R.id.linearDate);
        linearTime = findViewById(R.id.linearTime);

        llSystolic = findViewById(R.id.llSystolic);
        llDiastolic = findViewById(R.id.llDiastolic);
        llPulse = findViewById(R.id.llPulse);
        linearLeftHand = findViewById(R.id.linearLeftHand);
        llComment = findViewById(R.id.llComment);

        etSystolic = findViewById(R.id.etSystolic);
        etDiastolic = findViewById(R.id.etDiastolic);
        etPulseRate = findViewById(R.id.etPulseRate);
        etComments = findViewById(R.id.etComments);
        imgLeft = findViewById(R.id.imgLeft);
        imgRight = findViewById(R.id.imgRight);
        cardSave = findViewById(R.id.cardSave);

        linearRightHand = findViewById(R.id.linearRightHand);
        database = AppDatabase.getAppDatabase(this);
        bloodPressureData = new BloodPressureData();

        // Asks for the keyboard on the systolic field when the screen opens; SHOW_IMPLICIT is only
        // a request the system may decline.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSystolic, InputMethodManager.SHOW_IMPLICIT);

        // Tapping anywhere on the row focuses its EditText and requests the keyboard, so the whole
        // row acts as the touch target; the three rows below repeat this for their own fields.
        llSystolic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSystolic.isFocusableInTouchMode();
                etSystolic.isFocusable();
                etSystolic.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etSystolic, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        llDiastolic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDiastolic.isFocusableInTouchMode();
                etDiastolic.isFocusable();
                etDiastolic.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etDiastolic, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        llPulse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPulseRate.isFocusableInTouchMode();
                etPulseRate.isFocusable();
                etPulseRate.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPulseRate, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etComments.isFocusableInTouchMode();
                etComments.isFocusable();
                etComments.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etComments, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // When the extra is present, the parcelled record replaces the empty one created above.
        if (getIntent().hasExtra(Params.BLOODPRESSURE_EDIT)) {
            bloodPressureData = getIntent().getParcelableExtra(Params.BLOODPRESSURE_EDIT);
        }

        // Edit mode depends on a non-empty id, not on the extra being present, so a passed record
        // with an empty id is handled as a new one.
        if (!TextUtils.isEmpty(bloodPressureData.getBloodPressureId())) {
            isEdit = true;
            etDiastolic.setText(bloodPressureData.getFormatedDiastolicValue());
            etSystolic.setText(bloodPressureData.getFormatedSystolicValue());
            etPulseRate.setText(String.valueOf(bloodPressureData.getPulseRate()));
            etComments.setText(bloodPressureData.getComments());
            if (bloodPressureData.getHand().equals(Params.LEFT_HAND)) {
                handSelection(imgLeft, tvLeftHeand);
            } else {
                handSelection(imgRight, tvRightHeand);
            }
            // Seeding from the stored timestamp makes both pickers open on the reading's own date
            // and time.
            dateMillisecond = bloodPressureData.getDateTime();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));


        } else {
            // New readings start at the moment the screen opens. Hints are used instead of text,
            // so the fields stay empty until typed into and the save checks still catch them.
            dateMillisecond = System.currentTimeMillis();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            etSystolic.setHint("0");
            etDiastolic.setHint("0");
            etPulseRate.setHint("beats per minute");
            handSelection(imgRight, tvRightHeand);
            // The id is assigned here, before saving, so the same id keys the insert.
            bloodPressureData.setBloodPressureId(Constant.getUniqueId());
            bloodPressureData.setDateTime(dateMillisecond);
        }
        // Must run after isEdit is settled, because InitView picks the title from it.
        InitView();
        ClickListener();
        try
        {
            // Moves the cursor to the end of any prefilled systolic value; for a new reading the
            // length is 0.
            etSystolic.setSelection(etSystolic.getText().length());
        }
        catch (Exception e)
        {e.printStackTrace();}
    }

    /**
     * The systolic field's window token stands for the whole window, so this hides the keyboard
     * whichever field has focus.
     */
    public void hideKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSystolic.getWindowToken(), 0);
    }
    private void ClickListener() {
        linearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the date dialog opens; the time row does not do
                // this.
                hideKeyBoard();
                OpenCalenderselectDate();
            }
        });
        linearTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenCalenderSelectTime();
            }
        });
        cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddBloodPressureData();
            }
        });
        linearLeftHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handSelection(imgLeft, tvLeftHeand);
            }
        });

        linearRightHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handSelection(imgRight, tvRightHeand);
            }
        });

    }

    /**
     * Resets both radio icons and labels to the unselected look, then highlights the given pair,
     * so exactly one hand appears chosen; whichHand takes that label's text.
     */
    public void handSelection(ImageView imgView, TextView tvHand) {
        imgLeft.setImageDrawable(getResources().getDrawable(R.drawable.radio_unselect));
        imgRight.setImageDrawable(getResources().getDrawable(R.drawable.radio_unselect));
        tvLeftHeand.setTextColor(getResources().getColor(R.color.gray_color));
        tvRightHeand.setTextColor(getResources().getColor(R.color.gray_color));
        imgView.setImageDrawable(getResources().getDrawable(R.drawable.radio_select));
        tvHand.setTextColor(getResources().getColor(R.color.black));
        whichHand = tvHand.getText().toString();
    }

    public void AddBloodPressureData() {
        // The empty checks trim the text, but parsing does not, so input like "120 " passes here
        // and is then rejected by the parse with the same message.
        if (TextUtils.isEmpty(etSystolic.getText().toString().trim()))
        {

            Constant.showSnackbar(BloodPressureAddEditActivity.this, "Please Enter Systolic pressure");
            return;
        }
        else if (TextUtils.isEmpty(etDiastolic.getText().toString().trim()))
        {
            Constant.showSnackbar(BloodPressureAddEditActivity.this, "Please Enter Diastolic pressure");
            return;
        }
        else
        {
            // Comments are copied before parsing, so a later parse failure leaves the record
            // changed in memory but writes nothing to the database.
            bloodPressureData.setComments(etComments.getText().toString());

            // Text that does not parse as a whole number (such as one too long for an int) stops
            // the save with the field's message and writes nothing.
            try {
                bloodPressureData.setSystolicPressure(Integer.parseInt(etSystolic.getText().toString()));
            } catch (NumberFormatException e) {
                Constant.showSnackbar(BloodPressureAddEditActivity.this, "Please Enter Systolic pressure");
                return;
            }

            try {
                bloodPressureData.setDiastolicPressure(Integer.parseInt(etDiastolic.getText().toString()));
            } catch (NumberFormatException e) {
                Constant.showSnackbar(BloodPressureAddEditActivity.this, "Please Enter Diastolic pressure");
                return;
            }

            // Pulse is optional. When it is blank, setPulseRate is not called and the record keeps
            // whatever pulse it already held, the loaded value when editing.
            if (!TextUtils.isEmpty(etPulseRate.getText().toString().trim())) {
                try {
                    bloodPressureData.setPulseRate(Integer.parseInt(etPulseRate.getText().toString()));
                } catch (NumberFormatException e) {
                    Constant.showSnackbar(BloodPressureAddEditActivity.this, "Please Enter Pulse rate");
                    return;
                }

            }

            bloodPressureData.setHand(whichHand);

            // Which DAO call runs depends only on isEdit; both use the id fixed in onCreate.
            if (isEdit) {
                database.bloodPressureData_dao().updateBloodPressureData(bloodPressureData);
            } else {
                database.bloodPressureData_dao().insertBloodPressureData(bloodPressureData);
            }

            // Reuses the launching intent as the result, so the caller gets the saved record back
            // under the same key it used to send one.
            Intent intent = getIntent();
            intent.putExtra(Params.BLOODPRESSURE_EDIT, bloodPressureData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The title is set only when a support action bar exists. The back arrow calls onBackPressed,
     * which leaves without setResult, so nothing is saved.
     */
    private void InitView() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {

            if(isEdit)
            {
                txtTitle.setText("Update Blood Pressure");
            }
            else
            {
                txtTitle.setText("Add Blood Pressure");
            }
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
     * Returns dateMillisecond with seconds and milliseconds cleared, e.g. 10:15:42.300 becomes
     * 10:15:00.000.
     */
    private Long getMillisecondTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public void OpenCalenderSelectTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateMillisecond);
        // The dialog opens on the hour and minute of dateMillisecond and shows a 24-hour clock
        // unless the time format preference equals Params.HH_MM_AA.
        TimePickerDialog tpd = new TimePickerDialog(this, R.style.MyTimePickerDark,
                (view, hourOfDay, minute) -> {
                    // The label is formatted from a value built from hour and minute alone, while
                    // the stored timestamp below keeps the reading's date.
                    tvTime.setText(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(hourOfDay, minute)));
                    // Only the hour and minute change and seconds are zeroed, so 5th 09:30:27 with
                    // 14:05 picked becomes 5th 14:05:00.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(dateMillisecond);
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // Keep the picked time so a later date change preserves it
                    dateMillisecond = calendar.getTimeInMillis();
                    bloodPressureData.setDateTime(dateMillisecond);
                }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), !MyPref.getTimeFormat().equals(Params.HH_MM_AA));
        tpd.show();
    }

    public void OpenCalenderselectDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateMillisecond);

        // The dialog opens on the year, month and day of the current dateMillisecond.
        DatePickerDialog dpd = new DatePickerDialog(this, R.style.my_dialog_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day are replaced, so the time of day chosen earlier
                        // stays; 10:45 on the 3rd moved to the 7th stays 10:45.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(dateMillisecond);
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        dateMillisecond = calendar.getTimeInMillis();
                        tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
                        bloodPressureData.setDateTime(dateMillisecond);
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dpd.show();
        // Limits the picker to days up to now, so future dates cannot be chosen; the picker still
        // applies it after show.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
    }
}
