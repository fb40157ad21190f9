/*
 * Creates a new blood sugar reading, or edits one passed in under Params.BLOODSUGAR_EDIT, and
 * saves it through the database DAO before returning it as the activity result. onCreate loads an
 * adaptive banner ad and binds the views. It then fills the form either from the passed record
 * (edit mode) or from the current time, with a new id and "Before breakfast" as the measured type.
 * The field dateMillisecond holds the reading time: the date and time pickers both start from it,
 * combine the user's choice into it, and copy it into bloodSugarData. AddBloodGlucoseData checks
 * the input, converts units, inserts or updates the record, and closes the screen.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.adapter.BloodTypeAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogReportTypeLayoutBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;

import java.util.Calendar;
import java.util.List;

public class BloodSugarAddEditActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView tvunit, txtTitle, tvDate, tvTime, tvTypeData;
    EditText etBloodGlucose, etComments;
    LinearLayout relativeDataType, linearTime, linearDate, llLayout, llComment;
    CardView cardSave;

    private AppDatabase database;
    private BloodSugarData bloodSugarData;
    private List<String> measuredList;

    /**
     * Epoch milliseconds of the reading. Each picker reads it as its start value and writes back
     * the merged result, so date and time choices build on each other.
     */
    private long dateMillisecond;
    /**
     * Set to true only when the record already has an id. It picks the toolbar title and chooses
     * update over insert on save.
     */
    private boolean isEdit = false;

    AdView adViewone;
    LinearLayout adContainerView;

    /**
     * The AdView uses the application context and is added to the adsmultyViews container.
     * BannerLoad sets its size and starts loading before the listener is attached. A failed load
     * runs an empty callback, so nothing else happens.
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

        // Converts pixels to dp for the anchored adaptive size. For example, 1080 px at density
        // 3.0 gives a width of 360.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_sugar_add_edit);

        // Runs before the form views are bound because it only needs the ad container.
        BannerIDCardAds();

        toolbar = findViewById(R.id.toolbar);
        tvunit = findViewById(R.id.tvunit);
        txtTitle = findViewById(R.id.txtTitle);
        relativeDataType = findViewById(R.id.relativeDataType);
        linearTime = findViewById(R.id.linearTime);
        linearDate = findViewById(R.id.linearDate);
        etBloodGlucose = findViewById(R.id.etBloodGlucose);
        llLayout = findViewById(R.id.llLayout);
        tvDate = findViewById(R.id.tvDate);
        tvTime = findViewById(R.id.tvTime);
        tvTypeData = findViewById(R.id.tvTypeData);
        cardSave = findViewById(R.id.cardSave);
        llComment = findViewById(R.id.llComment);
        etComments = findViewById(R.id.etComments);

        database = AppDatabase.getAppDatabase(this);
        measuredList = Constant.getMeasuredList();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Asks for the keyboard on the glucose field at start. SHOW_IMPLICIT is only a request,
        // and the system may ignore it.
        inputMethodManager.showSoftInput(etBloodGlucose, InputMethodManager.SHOW_IMPLICIT);

        ClickListener();

        // Starts from an empty record and replaces it with the parcelled one if the extra exists.
        // Edit mode is decided later by whether the id is non-empty, not by whether the extra was
        // present.
        bloodSugarData = new BloodSugarData();
        if (getIntent().hasExtra(Params.BLOODSUGAR_EDIT))
            bloodSugarData = getIntent().getParcelableExtra(Params.BLOODSUGAR_EDIT);

        // Tapping anywhere in the surrounding row calls requestFocus so the glucose field holds
        // focus before showSoftInput targets it.
        llLayout.setOnClickListener(v -> {
            etBloodGlucose.isFocusableInTouchMode();
            etBloodGlucose.isFocusable();

            etBloodGlucose.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(etBloodGlucose, InputMethodManager.SHOW_IMPLICIT);

        });

        // Same pattern for the comments row and its field.
        llComment.setOnClickListener(v -> {
            etComments.isFocusableInTouchMode();
            etComments.isFocusable();

            etComments.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(etComments, InputMethodManager.SHOW_IMPLICIT);

        });


        // Edit branch. The form shows the stored values, and dateMillisecond is seeded from the
        // record so the pickers open at the saved date and time.
        if (!TextUtils.isEmpty(bloodSugarData.getBloodSugarId()))  // for edit blood data
        {
            isEdit = true;
            etBloodGlucose.setSelection(etBloodGlucose.length());

            etBloodGlucose.setText(bloodSugarData.getFormatedGlucoseValue());
            dateMillisecond = bloodSugarData.getDateTime();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            // The unit label always follows the current preference, not anything stored on the
            // record.
            tvunit.setText(MyPref.getBloodGlucose());
            etComments.setText(bloodSugarData.getComments());
            // If the record has no measured type, the label keeps its layout default.
            if (!TextUtils.isEmpty(bloodSugarData.getMeasured())) {
                tvTypeData.setText(bloodSugarData.getMeasured());
            }


        } else {
            // New entry. The current time, default measured type and generated id are written into
            // the record now, so a save without touching the pickers still has every field. isEdit
            // stays false, so the save inserts.
            dateMillisecond = System.currentTimeMillis();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            etBloodGlucose.setHint("0");

            tvunit.setText(MyPref.getBloodGlucose());
            bloodSugarData.setMeasured("Before breakfast");
            bloodSugarData.setBloodSugarId(Constant.getUniqueId());
            bloodSugarData.setDateTime(dateMillisecond);
        }
        // Must run after isEdit is settled because the title depends on it.
        InitView();

        try {
            // Puts the cursor after any text filled in above. Exceptions are printed and ignored.
            etBloodGlucose.setSelection(etBloodGlucose.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the glucose field's window token. It is called before the date dialog opens.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etBloodGlucose.getWindowToken(), 0);
    }


    private void InitView() {
        if (isEdit) {
            txtTitle.setText("Update Blood Sugar");
        } else {
            txtTitle.setText("Add Blood Sugar");
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void ClickListener() {
        relativeDataType.setOnClickListener(view -> OpenBottomSheetDialog());
        linearDate.setOnClickListener(view -> {
            hideKeyBoard();
            OpenCalenderselectDate();
        });
        linearTime.setOnClickListener(v -> OpenCalenderSelectTime());
        cardSave.setOnClickListener(v -> AddBloodGlucoseData());
    }


    /**
     * The sheet cannot be dismissed by touching outside it. The adapter gets the same
     * measuredList, so a clicked position indexes the matching string. That string goes into both
     * the record and the label, then the sheet closes.
     */
    public void OpenBottomSheetDialog() {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        DialogReportTypeLayoutBinding sheetDialogBinding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(this));

        bottomSheetDialog.setContentView(sheetDialogBinding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        bottomSheetDialog.show();

        sheetDialogBinding.tvtitle.setText("MEASURED TYPE");

        BloodTypeAdapter bloodTypeAdapter = new BloodTypeAdapter(this, measuredList);
        sheetDialogBinding.recyclerView.setHasFixedSize(true);
        sheetDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sheetDialogBinding.recyclerView.setAdapter(bloodTypeAdapter);


        bloodTypeAdapter.setClick(new setiClick() {
            @Override
            public void selectPostion(int pos) {
                bloodSugarData.setMeasured(measuredList.get(pos));
                tvTypeData.setText(measuredList.get(pos));
                bottomSheetDialog.dismiss();
            }
        });
    }


    public void AddBloodGlucoseData() {
        // Whitespace-only input counts as empty.
        if (TextUtils.isEmpty(etBloodGlucose.getText().toString().trim())) {
            Constant.showSnackbar(this, "Please Enter Blood Glucose Level");
            return;
        }

        // The stored value goes through Constant.bloodsugarMGtoMMOL unless the unit preference is
        // Params.MMOL. In either branch text that does not parse as a number (such as a lone ".")
        // stops the save with the same message as an empty field.
        if (MyPref.getBloodGlucose().equals(Params.MMOL)) {
            try {
                bloodSugarData.setBloodSugar(Double.parseDouble(etBloodGlucose.getText().toString()));
            } catch (NumberFormatException e) {
                Constant.showSnackbar(this, "Please Enter Blood Glucose Level");
                return;
            }
        } else {
            double doublesugarData;
            try {
                // In the mg/dL path the entry is rounded to a whole number before conversion. For
                // example, 99.6 becomes 100.0, which is then passed to
                // Constant.bloodsugarMGtoMMOL. Double.parseDouble ignores surrounding whitespace,
                // so untrimmed text still parses.
                doublesugarData = Constant.bloodsugarMGtoMMOL((double) Math.round(Double.parseDouble(etBloodGlucose.getText().toString())));
            } catch (NumberFormatException e) {
                Constant.showSnackbar(this, "Please Enter Blood Glucose Level");
                return;
            }
            bloodSugarData.setBloodSugar(doublesugarData);
        }

        // The comment is stored exactly as typed, including an empty string.
        bloodSugarData.setComments(etComments.getText().toString());

        // The insert path relies on the id generated in onCreate. The update path relies on the id
        // carried in from the passed record.
        if (isEdit)
            database.bloodSugarData_dao().updateBloodSugarData(bloodSugarData);
        else
            database.bloodSugarData_dao().insertBloodSugarData(bloodSugarData);

        // Reuses the launching intent and overwrites its extra with the saved record. The caller
        // reads it back under the same key along with RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra(Params.BLOODSUGAR_EDIT, bloodSugarData);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The dialog opens at the hour and minute of dateMillisecond. It uses 24-hour mode unless the
     * time format preference equals Params.HH_MM_AA.
     */
    public void OpenCalenderSelectTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.MyTimePickerDark,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The label is built from Constant.gettimeinMillisecond(hourOfDay, minute)
                        // and not from the merged value below.
                        tvTime.setText(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(hourOfDay, minute)));

                        // The calendar starts from the stored instant so the day is kept. For
                        // example, a stored 14:37:22.500 with 08:05 picked becomes the same day at
                        // 08:05:00.000.
                        Calendar newCalendar = Calendar.getInstance();
                        newCalendar.setTimeInMillis(dateMillisecond);
                        newCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        newCalendar.set(Calendar.MINUTE, minute);
                        newCalendar.set(Calendar.SECOND, 0);
                        newCalendar.set(Calendar.MILLISECOND, 0);

                        // keep the chosen time so a later date change does not discard it
                        dateMillisecond = newCalendar.getTimeInMillis();
                        bloodSugarData.setDateTime(dateMillisecond);

                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), !MyPref.getTimeFormat().equals(Params.HH_MM_AA));
        timePickerDialog.show();
    }


    /**
     * Returns dateMillisecond cut to the whole minute. For example, 10:15:42.300 becomes
     * 10:15:00.000. The field itself is left unchanged.
     */
    private Long getMillisecondTime() {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(dateMillisecond);
        newCalendar.set(Calendar.SECOND, 0);
        newCalendar.set(Calendar.MILLISECOND, 0);
        return newCalendar.getTimeInMillis();
    }

    // for select Date
    public void OpenCalenderselectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        // Only year, month and day are replaced on a calendar seeded from dateMillisecond, so the
        // chosen time of day carries over. Month is zero-based both into and out of the picker.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.my_dialog_theme, (view, year, monthOfYear, dayOfMonth) -> {

            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTimeInMillis(dateMillisecond);
            newCalendar.set(Calendar.YEAR, year);
            newCalendar.set(Calendar.MONTH, monthOfYear);
            newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            dateMillisecond = newCalendar.getTimeInMillis();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));

            bloodSugarData.setDateTime(dateMillisecond);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // Limits the calendar so no day after today can be chosen. It is applied after show() to
        // the dialog's underlying DatePicker.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

}
