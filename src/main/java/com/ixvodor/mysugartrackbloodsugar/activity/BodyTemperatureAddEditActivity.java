/*
 * Screen for adding a body temperature reading, or editing one passed in through the
 * BODYTEMPERATURE_EDIT intent extra. onCreate binds the views, starts an adaptive banner ad and
 * chooses edit or add mode by whether the record already has an id; add mode gives it a fresh id
 * and the current time. The date and time pickers change dateMillisecond and the record's dateTime
 * together, so both always describe the same moment. Saving parses the value, converts Fahrenheit
 * input to Celsius, inserts or updates through the DAO, then returns the record as RESULT_OK once
 * MainActivity.BackPressedAd calls back.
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
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;

import java.util.Calendar;

public class BodyTemperatureAddEditActivity extends AppCompatActivity {
    TextView txtTitle;
    Toolbar toolbar;
    LinearLayout linearDate, linearTime;

    CardView cardView, cardSave;

    TextView tvDate, tvTime, tvunit;
    EditText etBodyTemperature, etComments;

    NestedScrollView scrollView;

    LinearLayout llBody, llComment;
    private AppDatabase database;
    /**
     * Set only in onCreate, when the incoming record has a non-empty id; it picks both the title
     * text and whether saving updates or inserts.
     */
    private boolean isEdit = false;
    /**
     * The record being edited or built; its temperature is kept in Celsius whatever unit the user
     * types in.
     */
    private BodyTemperatureData bodyTemperatureData;
    /**
     * Chosen moment of the reading, shared by both pickers so each changes only its own fields and
     * keeps the rest.
     */
    private long dateMillisecond;

    AdView adViewone;
    LinearLayout adContainerView;

    /**
     * Adds the banner view to its container and loads it at once; the failure listener is set
     * after the load request and does nothing.
     */
    public void BannerIDCardAds() {
        adContainerView = findViewById(R.id.adsmultyViews);

        adViewone = new AdView(getApplicationContext());
        adViewone.setAdUnitId(getString(R.string.AdMob_Banner));
        adContainerView.addView(adViewone);
        BannerLoad();
        adViewone.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }

    private void BannerLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();

        // Set the adSize.
        adViewone.setAdSize(adSize);

        // Load the adView.
        adViewone.loadAd(adRequest);
    }

    private AdSize BannerGetSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units, which the adaptive size call expects; for
        // example 1080 px at density 2.75 gives 392 after truncation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad container and all views are looked up only after the layout is set, so this call
        // must come first.
        setContentView(R.layout.activity_body_temperature_add_edit);
        BannerIDCardAds();
        txtTitle = findViewById(R.id.txtTitle);
        toolbar = findViewById(R.id.toolbar);
        tvDate = findViewById(R.id.tvDate);
        tvTime = findViewById(R.id.tvTime);
        tvunit = findViewById(R.id.tvunit);

        scrollView = findViewById(R.id.scrollView);
        cardView = findViewById(R.id.cardView);
        cardSave = findViewById(R.id.cardSave);

        linearDate = findViewById(R.id.linearDate);
        linearTime = findViewById(R.id.linearTime);
        llComment = findViewById(R.id.llComment);
        etBodyTemperature = findViewById(R.id.etBodyTemperature);
        etComments = findViewById(R.id.etComments);

        llBody = findViewById(R.id.llBody);

        database = AppDatabase.getAppDatabase(this);

        ClickListener();
        // Asks for the keyboard on the temperature field as the screen opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etBodyTemperature, InputMethodManager.SHOW_IMPLICIT);
        // Tapping anywhere in the temperature row focuses the field and shows the keyboard, so the
        // tap target is wider than the field.
        llBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etBodyTemperature.isFocusableInTouchMode();
                etBodyTemperature.isFocusable();
                etBodyTemperature.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etBodyTemperature, InputMethodManager.SHOW_IMPLICIT);

            }
        });


        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etComments.isFocusableInTouchMode();
                etComments.isFocusable();
                etComments.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etComments, InputMethodManager.SHOW_IMPLICIT);

            }
        });


        // A blank record is the default; when the extra is present the parceled record replaces
        // it.
        bodyTemperatureData = new BodyTemperatureData();
        if (getIntent().hasExtra(Params.BODYTEMPERATURE_EDIT)) {
            bodyTemperatureData = getIntent().getParcelableExtra(Params.BODYTEMPERATURE_EDIT);
        }

        // TextUtils.isEmpty treats both null and an empty id as a new record.
        if (!TextUtils.isEmpty(bodyTemperatureData.getBodyTemperatureId())) {
            isEdit = true;
            // Stored values are Celsius, so they are shown as is for a Celsius preference and
            // converted to Fahrenheit for display otherwise.
            if (MyPref.getTemperatureUnit().equals(Params.CELSIUS)) {
                etBodyTemperature.setText(bodyTemperatureData.getFormatedTemperatureValue());
            } else {
                etBodyTemperature.setText(Constant.getFormatValue(Constant.temperatureCelsiustoFehrenheait(bodyTemperatureData.getBodyTemperature())));
            }
            tvunit.setText((MyPref.getTemperatureUnit()));
            etComments.setText(bodyTemperatureData.getComments());
            dateMillisecond = bodyTemperatureData.getDateTime();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
        } else {
            dateMillisecond = System.currentTimeMillis();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            // A new reading shows only a hint, leaving the field empty so saving without typing is
            // refused.
            etBodyTemperature.setHint("0");
            tvunit.setText(MyPref.getTemperatureUnit());
            // The id and time are assigned up front, so saving needs no further setup; the pickers
            // later overwrite dateTime.
            bodyTemperatureData.setBodyTemperatureId(Constant.getUniqueId());
            bodyTemperatureData.setDateTime(dateMillisecond);
        }
        // Must run after the edit check above, since the title depends on isEdit.
        InitView();
        try {
            // Puts the cursor after any loaded value so typing appends to it.
            etBodyTemperature.setSelection(etBodyTemperature.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void InitView() {
        setSupportActionBar(toolbar);

        if (isEdit) {
            txtTitle.setText("Update Body Temperature");
        } else {
            txtTitle.setText("Add Body Temperature");
        }
    }

    /**
     * Uses the temperature field's window token, which closes the keyboard for the whole window
     * whichever field has focus.
     */
    public void hideKeyBoard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etBodyTemperature.getWindowToken(), 0);
    }

    private void ClickListener() {
        linearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the date row closes the keyboard before its picker opens; the time row
                // leaves it as it is.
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
                AddBodyTemperature();
            }
        });
    }


    public void AddBodyTemperature() {
        // Trimming means input of only spaces counts as empty; Double.parseDouble below also
        // ignores surrounding whitespace.
        if (TextUtils.isEmpty(etBodyTemperature.getText().toString().trim())) {
            Constant.showSnackbar(this, "Please Enter Body Temperature");
        } else {
            try {
                // Input in Fahrenheit is converted so the database always holds Celsius. Text
                // that does not parse is refused like an empty field, and nothing is saved.
                if (MyPref.getTemperatureUnit().equals(Params.CELSIUS)) {
                    bodyTemperatureData.setBodyTemperature(Double.parseDouble(etBodyTemperature.getText().toString()));
                } else {
                    bodyTemperatureData.setBodyTemperature(Constant.temperatureFehrenheaitToCelsius(Double.parseDouble(etBodyTemperature.getText().toString())));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Constant.showSnackbar(this, "Please Enter Body Temperature");
                return;
            }
            // Comments are stored exactly as typed and may be empty.
            bodyTemperatureData.setComments(etComments.getText().toString());
            // The id is the one loaded or generated in onCreate, so an edit replaces the same row
            // rather than adding a second one.
            if (isEdit) {
                database.bodyTemperatureData_dao().updateBodyTemperatureData(bodyTemperatureData);

            } else {
                database.bodyTemperatureData_dao().insertBodyTemperatureData(bodyTemperatureData);
            }
            // The result is set and the screen finishes only inside this callback, so the caller
            // receives nothing until BackPressedAd invokes BackScreen.
            MainActivity.BackPressedAd(BodyTemperatureAddEditActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    Intent intent = getIntent();
                    // The updated record goes back under the same key it arrived with, so the
                    // caller can read it the same way in both modes.
                    intent.putExtra(Params.BODYTEMPERATURE_EDIT, bodyTemperatureData);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Truncates dateMillisecond to the whole minute, for example 10:15:42.500 becomes
     * 10:15:00.000.
     */
    private Long getMillisecondTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    //Open Calender
    public void OpenCalenderselectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        DatePickerDialog.OnDateSetListener odsListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                final Calendar c = Calendar.getInstance();
                // Starts from the current moment rather than a fresh calendar so the hour and
                // minute survive; a reading at 14:30 moved to another day stays at 14:30.
                c.setTimeInMillis(dateMillisecond);
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateMillisecond = c.getTimeInMillis();
                tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
                bodyTemperatureData.setDateTime(dateMillisecond);
            }
        };
        DatePickerDialog dpDialog = new DatePickerDialog(this, R.style.my_dialog_theme, odsListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dpDialog.show();
        // Caps the calendar at the current moment so a day after today cannot be picked.
        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }


    public void OpenCalenderSelectTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.MyTimePickerDark,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The label is built from the picked hour and minute alone, while the
                        // stored value below keeps the already chosen date.
                        tvTime.setText(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(hourOfDay, minute)));
                        Calendar c1 = Calendar.getInstance();
                        c1.setTimeInMillis(dateMillisecond);
                        c1.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c1.set(Calendar.MINUTE, minute);
                        // Seconds and milliseconds are cleared so an edited time reads as a whole
                        // minute, matching what the picker shows.
                        c1.set(Calendar.SECOND, 0);
                        c1.set(Calendar.MILLISECOND, 0);
                        dateMillisecond = c1.getTimeInMillis();
                        bodyTemperatureData.setDateTime(c1.getTimeInMillis());
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), !MyPref.getTimeFormat().equals(Params.HH_MM_AA));

        timePickerDialog.show();
    }

}
