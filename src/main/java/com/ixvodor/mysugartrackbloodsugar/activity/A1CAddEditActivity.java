/*
 * Runs the screen that adds a new A1C record or edits an existing one, then saves it and hands the
 * record back to the caller. onCreate shows a banner ad and wires the form. It then enters edit
 * mode when the intent carries a record with a non-empty id; otherwise it starts a fresh record
 * with a unique id and the current time. The spinner, date picker and time picker write into the
 * shared a1CData and dateMillisecond as the user changes them. On save, AddA1CData parses the
 * value, converts an eAG typed in mg/dL to mmol/L, updates or inserts through the DAO, and returns
 * the record as RESULT_OK once MainActivity.BackPressedAd calls back.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;

import java.util.Calendar;
import java.util.List;

public class A1CAddEditActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtTitle;
    NestedScrollView scrollView;

    CardView cardView;
    private AppDatabase database;

    TextView tvDate, tvTime;
    LinearLayout linearDate, linearTime;
    /**
     * Chosen reading time in epoch milliseconds. The date and time pickers read from it and write
     * to it, and each change is copied into a1CData.dateTime, so the two stay equal.
     */
    private long dateMillisecond;

    LinearLayout llMeasurement, llA1c, llComment;

    CardView cardSave;
    private List<String> measuredList;

    Spinner spinner;

    EditText etA1c, etComments;
    /**
     * The record being built or edited; listeners fill it in until AddA1CData saves it.
     */
    private A1CData a1CData;
    /**
     * Set once in onCreate from whether the loaded record already has an id; it picks the update
     * or insert path and the header title.
     */
    private boolean isEdit = false;
    LinearLayout adContainerView;
    AdView adViewone;
    TextView tvunit;
    /**
     * Creates the banner view in code, attaches it to the ad container and requests an ad sized to
     * the screen width.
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
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);
    }

    private AdSize BannerGetSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Adaptive banners take their width in dp, so pixels are divided by density; for example
        // 1080 px at density 2.625 gives 411 dp after truncation.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h1_cadd_edit);
        BannerIDCardAds();

        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        scrollView = findViewById(R.id.scrollView);

        cardView = findViewById(R.id.cardView);
        cardSave = findViewById(R.id.cardSave);

        linearDate = findViewById(R.id.linearDate);
        linearTime = findViewById(R.id.linearTime);

        tvDate = findViewById(R.id.tvDate);
        tvTime = findViewById(R.id.tvTime);

        llMeasurement = findViewById(R.id.llMeasurement);
        llA1c = findViewById(R.id.llA1c);
        llComment = findViewById(R.id.llComment);

        spinner = findViewById(R.id.spinner);

        etA1c = findViewById(R.id.etA1c);
        etComments = findViewById(R.id.etComments);
        tvunit=findViewById(R.id.tvunit);

        database = AppDatabase.getAppDatabase(this);

        measuredList = Constant.getA1CMeasuredList();

        // Asks for the keyboard on the A1C field as soon as the screen opens.
        InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(etA1c,InputMethodManager.SHOW_IMPLICIT);
        llA1c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etA1c.isFocusableInTouchMode();
                etA1c.isFocusable();
                // Tapping anywhere on the A1C row moves focus into its field and raises the
                // keyboard, so the whole row acts as the input.
                etA1c.requestFocus();

                InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etA1c,InputMethodManager.SHOW_IMPLICIT);
            }
        });

        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etComments.isFocusableInTouchMode();
                etComments.isFocusable();
                etComments.requestFocus();

                InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etComments,InputMethodManager.SHOW_IMPLICIT);
            }
        });
        llMeasurement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(spinner,InputMethodManager.SHOW_IMPLICIT);
                // Tapping the measurement row opens the spinner's dropdown as if the spinner
                // itself was tapped.
                spinner.performClick();
            }
        });

        // The same row layout serves both the closed spinner and its dropdown items, filled from
        // the list held in measuredList.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.adapter_measured_layout, measuredList);
        adapter.setDropDownViewResource(R.layout.adapter_measured_layout);
        spinner.setAdapter(adapter);

        // Listeners are attached before any edit data is applied, so the setSelection call below
        // also passes through the spinner listener and sets the unit label and hint.
        ClickListener();

        //Load the entry passed in the intent when editing
        a1CData = new A1CData();
        // Without the extra, the blank A1CData has no id, so the check below treats it as a new
        // entry; TextUtils.isEmpty counts a null id as empty.
        if (getIntent().hasExtra(Params.A1C_EDIT)) {
            a1CData = getIntent().getParcelableExtra(Params.A1C_EDIT);
        }
        if (!TextUtils.isEmpty(a1CData.getA1CId())) {
            isEdit = true;

            etA1c.setText(a1CData.getFormatedA1CValue());
            etComments.setText(a1CData.getComments());

            if (!TextUtils.isEmpty(a1CData.getMeasured())) {
                spinner.setSelection(adapter.getPosition(a1CData.getMeasured()));
            }
            // Only a plain A1C reading is shown in percent; any other measured type is an eAG
            // shown in the user's blood glucose unit.
            if(a1CData.getMeasured().equals(Params.A1C))
            {
                tvunit.setText("%");
                etA1c.setHint(Params.A1C);
            }
            else
            {
                tvunit.setText(MyPref.getBloodGlucose());
                etA1c.setHint(Params.EAG);
                if( MyPref.getBloodGlucose().equals(Params.MMOL))
                {
                    try {
                        // For mmol/L the stored value is already in the right unit: the formatted
                        // text is parsed back into the record and shown as the parsed double.
                        a1CData.setA1C(Double.parseDouble(etA1c.getText().toString()));
                        etA1c.setText(""+a1CData.getA1C());
                    }catch (NumberFormatException ex)
                    {
                        ex.printStackTrace();
                    }
                }
                else
                {
                    try {
                        // eAG values are stored in mmol/L, so for mg/dL users the stored value is
                        // converted with bloodsugarMMOLtoMG and formatted before display.
                        etA1c.setText(""+Constant.getFormatValue(Double.parseDouble(""+Constant.bloodsugarMMOLtoMG(a1CData.getA1C()))));
                    }catch (NumberFormatException ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            dateMillisecond = a1CData.getDateTime();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
        } else {
            // A new entry starts at the current time with % units; its id is assigned now, so the
            // same id is the one inserted on save.
            dateMillisecond = System.currentTimeMillis();
            tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
            tvTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            tvunit.setText("%");
            etA1c.setHint(Params.A1C);
            a1CData.setA1CId(Constant.getUniqueId());
            a1CData.setDateTime(dateMillisecond);
        }

        // Runs after isEdit is settled because the header title depends on it.
        InitView();

        try {
            // Places the cursor after any prefilled value so typing continues at the end.
            etA1c.setSelection(etA1c.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void hideKeyBoard()
    {
        // The window token of etA1c hides the keyboard for the whole window, whichever field has
        // focus.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etA1c.getWindowToken(),0);
    }
    private void InitView() {
        setSupportActionBar(toolbar);
        //Header title depends on add or edit mode
        if (isEdit) {
            txtTitle.setText("Update A1C");
        } else {
            txtTitle.setText("Add A1C");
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

    private void ClickListener() {
        linearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the date dialog opens; the time row opens its
                // dialog without doing so.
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
                AddA1CData();
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the chosen measured type on every selection. The spinner also reports
                // its first selection once it is laid out, and that is how a new record gets a
                // measured value before it is saved.
                a1CData.setMeasured(measuredList.get(position));
                // Position 0 is treated as the A1C percentage entry; every other position is an
                // eAG in the preferred glucose unit.
                if(position==0)
                {
                    tvunit.setText("%");
                    etA1c.setHint(Params.A1C);
                }
                else
                {
                    tvunit.setText(MyPref.getBloodGlucose());
                    etA1c.setHint(Params.EAG);
                }
            }
        });
    }

    public void AddA1CData() {
        // A blank or whitespace-only value stops the save before any parsing or database work.
        if (TextUtils.isEmpty(etA1c.getText().toString().trim())) {
            Constant.showSnackbar(this, "Please Enter A1C");
            return;
        }
        // A1C values are saved as typed. eAG values are saved in mmol/L, converting from mg/dL
        // first when that is the chosen unit. Text that does not parse as a number (such as a lone
        // ".") stops the save with the same message as an empty field.
        if(a1CData.getMeasured().equals(Params.A1C))
        {
            try {
                a1CData.setA1C(Double.parseDouble(etA1c.getText().toString()));
            }catch (NumberFormatException ex)
            {
                Constant.showSnackbar(this, "Please Enter A1C");
                return;
            }
        }
        else
        {
            if(MyPref.getBloodGlucose().equals(Params.MMOL))
            {
                try {
                    a1CData.setA1C(Double.parseDouble(etA1c.getText().toString()));
                }catch (NumberFormatException ex)
                {
                    Constant.showSnackbar(this, "Please Enter A1C");
                    return;
                }
            }
            else
            {
                double eag;
                try {
                    eag= Constant.bloodsugarMGtoMMOL(Double.parseDouble(etA1c.getText().toString()));
                }catch (NumberFormatException ex)
                {
                    Constant.showSnackbar(this, "Please Enter A1C");
                    return;
                }
                a1CData.setA1C(eag);
            }
        }
        // Comments are saved exactly as typed, including an empty string.
        a1CData.setComments(etComments.getText().toString());

        // isEdit picks update for a loaded record and insert for a new one; both use the id
        // already set on a1CData.
        if (isEdit) {
            database.a1CData_dao().updateA1CData(a1CData);
        } else {
            database.a1CData_dao().insertA1CData(a1CData);
        }
        // The result is only delivered when BackPressedAd invokes BackScreen. The incoming intent
        // is reused, so the caller reads the saved record under the same A1C_EDIT key it sent.
        MainActivity.BackPressedAd(A1CAddEditActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent = getIntent();
                intent.putExtra(Params.A1C_EDIT,a1CData);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    /**
     * Returns dateMillisecond cut down to whole minutes; for example 10:15:42.500 becomes
     * 10:15:00.000 on the same day.
     */
    private Long getMillisecondTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public void OpenCalenderSelectTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        // The dialog opens at the hour and minute already chosen, and it uses the 24-hour clock
        // unless the time format preference is HH_MM_AA.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,R.style.MyTimePickerDark, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The label is built from the picked hour and minute alone, while the stored time
                // is rebuilt below from the current date.
                tvTime.setText(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(hourOfDay, minute)));

                // The date part of dateMillisecond is kept and only the time of day is replaced,
                // with seconds zeroed. For example 5 March 08:30:27 with 14:05 picked becomes 5
                // March 14:05:00.000.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateMillisecond);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                dateMillisecond = calendar.getTimeInMillis();
                a1CData.setDateTime(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                !MyPref.getTimeFormat().equals(Params.HH_MM_AA));
        timePickerDialog.show();
    }

    public void OpenCalenderselectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillisecond);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.my_dialog_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Only year, month and day are replaced, so the chosen time of day
                        // survives a date change. monthOfYear is zero-based, as Calendar.MONTH
                        // expects.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(dateMillisecond);
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        dateMillisecond = calendar.getTimeInMillis();
                        tvDate.setText(Constant.SelectedDateFormate(dateMillisecond));
                        a1CData.setDateTime(dateMillisecond);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // Prevents picking a day later than today; the limit is applied right after the dialog is
        // shown.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

}
