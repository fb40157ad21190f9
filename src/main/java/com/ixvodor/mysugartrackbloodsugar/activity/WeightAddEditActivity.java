/*
 * An Android screen for adding a new weight entry or editing one passed in through the launching
 * intent. onCreate binds the views, starts a banner ad and installs the click listeners. It then
 * decides between add and edit by whether the entry already has a weight id. The dateMillisecond
 * field is the entry's one timestamp: the date and time pickers each seed their dialog from it,
 * change only their own part, and copy the result into weightData. Saving validates and parses the
 * typed weight, converts it according to the unit preference, updates or inserts the entry, and
 * finishes with RESULT_OK and the saved object.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.Activity;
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
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import java.util.Calendar;
import java.util.List;

public class WeightAddEditActivity extends AppCompatActivity {
    Toolbar toolbar;
    LinearLayout linearDate, linearTime;
    TextView tvDate, tvTime, tvunit, txtTitle;
    EditText etWeight, etComments;
    CardView cardSave;
    private List<String> measuredList;
    /**
     * Entry timestamp in epoch milliseconds. The date picker changes only year, month and day, and
     * the time picker changes only hour and minute, so each keeps what the other set.
     */
    private long dateMillisecond;
    private AppDatabase database;
    /**
     * Starts as a blank WeightData in onCreate and is replaced by the intent extra when editing.
     * The listeners read this field only when clicked, so they see the replacement even though
     * they are installed first.
     */
    private WeightData weightData;
    /**
     * Set only when the loaded entry already has a weight id. It chooses update versus insert on
     * save and the toolbar title.
     */
    private boolean isEdit = false;
    LinearLayout llComment, llWeight;

    //banner
    AdView adViewone;
    LinearLayout adContainerView;

    /**
     * Builds the AdView in code, adds it to the container and starts loading it. The failure
     * listener is attached after loading has begun and ignores errors.
     */
    public void BannerIDCardAds() {
        adContainerView = findViewById(R.id.adsmultyViews);
        adViewone = new AdView(getApplicationContext());
        adViewone.setAdUnitId(getString(R.string.AdMob_Banner));
        adContainerView.addView(adViewone);
        BannerLoad();
        adViewone.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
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

        // Converts the screen width from pixels to dp for the adaptive banner. For example, 1080
        // px at density 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_add_edit);
        BannerIDCardAds();

        toolbar = findViewById(R.id.toolbar);
        linearDate = findViewById(R.id.linearDate);
        linearTime = findViewById(R.id.linearTime);
        llComment = findViewById(R.id.llComment);
        llWeight = findViewById(R.id.llWeight);
        tvDate = findViewById(R.id.tvDate);
        tvTime = findViewById(R.id.tvTime);
        tvunit = findViewById(R.id.tvunit);
        etWeight = findViewById(R.id.etWeight);
        txtTitle = findViewById(R.id.txtTitle);
        etComments = findViewById(R.id.etComments);
        cardSave = findViewById(R.id.cardSave);

        database = AppDatabase.getAppDatabase(this);
        // Listeners go in before weightData is replaced below. This order works because each
        // listener reads the field at click time, not now.
        ClickListener();
        weightData = new WeightData();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etWeight, InputMethodManager.SHOW_IMPLICIT);

        // Tapping anywhere on the weight row focuses the field and asks for the keyboard, so the
        // row acts as a larger touch target. The comment row below works the same way.
        llWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etWeight.isFocusableInTouchMode();
                etWeight.isFocusable();
                etWeight.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etWeight, InputMethodManager.SHOW_IMPLICIT);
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

        // Without this extra, the blank WeightData created above stays in use.
        if (getIntent().hasExtra(Params.WEIGHT_EDIT)) {
            weightData = getIntent().getParcelableExtra(Params.WEIGHT_EDIT);
        }
        // The id decides the mode. A blank id, as on a fresh WeightData, means a new entry. Any
        // non-empty id means an existing row to update.
        if (!TextUtils.isEmpty(weightData.getWeightId())) {
            isEdit = true;
            etWeight.setText(weightData.getFormatAmount());
            etComments.setText(weightData.getComments());
            dateMillisecond = weightData.getDateTime();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            tvunit.setText(MyPref.getWeightUnit());
        } else {
            // A new entry takes the current time, seconds included, and gets its id here. That way
            // a save always carries an id even if the pickers are never used.
            dateMillisecond = System.currentTimeMillis();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            tvunit.setText(MyPref.getWeightUnit());
            weightData.setWeightId(Constant.getUniqueId());
            weightData.setDateTime(dateMillisecond);
        }
        // Must run after isEdit is settled, because the title depends on it.
        InitView();
        try {
            // Puts the cursor after any prefilled weight so typing appends to it.
            etWeight.setSelection(etWeight.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the weight field's window token to hide the keyboard. It is called before the date
     * dialog opens.
     */
    public  void hideKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etWeight.getWindowToken(), 0);
    }

    private void InitView() {
        setSupportActionBar(toolbar);
        if (isEdit) {
            txtTitle.setText("Update Weight");
        } else {
            txtTitle.setText("Add Weight");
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
     * Returns dateMillisecond cut to the whole minute without changing the field. For example,
     * 10:15:42.123 becomes 10:15:00.000.
     */
    private Long getMillisecondTime() {
        Calendar setcalendar = Calendar.getInstance();
        setcalendar.setTimeInMillis(dateMillisecond);

        // reset seconds and millis
        setcalendar.set(Calendar.SECOND, 0);
        setcalendar.set(Calendar.MILLISECOND, 0);
        return setcalendar.getTimeInMillis();
    }

    /**
     * The dialog opens on the entry's current hour and minute. It uses 24-hour mode unless the
     * time-format preference equals Params.HH_MM_AA.
     */
    public void OpenCalenderSelectTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateMillisecond);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, R.style.MyTimePickerDark, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // The label is built from Constant.gettimeinMillisecond of the picked hour and
                // minute, not from dateMillisecond.
                tvTime.setText(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(selectedHour, selectedMinute)));
                // Only the time of day is replaced; the day stays. For example, picking 08:30 on a
                // stamp of 14:05:42 gives 08:30:00.000 on the same day.
                Calendar setcalendar = Calendar.getInstance();
                setcalendar.setTimeInMillis(dateMillisecond);

                // set Hour and minute
                setcalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                setcalendar.set(Calendar.MINUTE, selectedMinute);
                setcalendar.set(Calendar.SECOND, 0);
                setcalendar.set(Calendar.MILLISECOND, 0);
                dateMillisecond = setcalendar.getTimeInMillis();
                weightData.setDateTime(dateMillisecond);
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), !MyPref.getTimeFormat().equals(Params.HH_MM_AA));
        mTimePicker.show();
    }

    public void OpenCalenderselectDate() {
        Calendar setcalendar = Calendar.getInstance();
        setcalendar.setTimeInMillis(dateMillisecond);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.my_dialog_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int selectedYear,
                                          int selectedMonth, int selectedDay) {
                        // The date parts are replaced and the time of day is kept. DatePicker
                        // gives months starting at zero, the same as Calendar.MONTH, so no shift
                        // is needed.
                        Calendar setcalendar = Calendar.getInstance();
                        setcalendar.setTimeInMillis(dateMillisecond);

                        setcalendar.set(Calendar.YEAR, selectedYear);
                        setcalendar.set(Calendar.MONTH, selectedMonth);
                        setcalendar.set(Calendar.DAY_OF_MONTH, selectedDay);

                        dateMillisecond = setcalendar.getTimeInMillis();
                        tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
                        weightData.setDateTime(dateMillisecond);
                    }
                }, setcalendar.get(Calendar.YEAR),
                setcalendar.get(Calendar.MONTH),
                setcalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // Days after today cannot be picked. This limit is applied after the dialog is shown.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    private void ClickListener() {
        linearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the date dialog. The time row does not do this.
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
            public void onClick(View v) {
                AddWeightData();
            }
        });
    }

    /**
     * Checks are ordered so that any early return leaves weightData unsaved and the screen open.
     */
    public void AddWeightData() {
        // Empty or whitespace-only text is refused here, before any parsing.
        if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
            Constant.showSnackbar(WeightAddEditActivity.this,"Please Enter Weight");
            return;
        }
        // With the KG preference the parsed number is stored as typed. Any other unit passes
        // through Constant.weightLBtoKG first. Double.parseDouble trims surrounding whitespace
        // itself, so " 70 " parses to 70.0.
        if (MyPref.getWeightUnit().equals(Params.KG)) {
            try {
                weightData.setWeight(Double.parseDouble(etWeight.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Constant.showSnackbar(WeightAddEditActivity.this,"Please Enter Weight");
                return;
            }
        } else {
            // Text that fails to parse is refused like an empty field, in both units, and nothing
            // is saved.
            double weightInKg;
            try {
                weightInKg = Constant.weightLBtoKG(Double.parseDouble(etWeight.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Constant.showSnackbar(WeightAddEditActivity.this,"Please Enter Weight");
                return;
            }
            weightData.setWeight(weightInKg);
        }
        // The comment is stored as typed and may be an empty string.
        weightData.setComments(etComments.getText().toString());
        // Edit mode updates the row matching the existing id. Otherwise the entry is inserted with
        // the id assigned in onCreate.
        if (isEdit) {
            database.weightData_dao().updateWeightData(weightData);
        } else {
            database.weightData_dao().insertWeightData(weightData);
        }
        // Reuses the launching intent and puts the saved object under the same key, so the caller
        // can read it back from the result.
        Intent intent = getIntent();
        intent.putExtra(Params.WEIGHT_EDIT, weightData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
