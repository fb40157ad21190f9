/*
 * Runs the screen that adds a new medication record or edits an existing one, and stores it
 * through the app database. onCreate starts a banner ad, binds the views and wires the listeners.
 * If the launching intent carries a medication record with a non-empty id, the form is filled from
 * it and edit mode is on. Otherwise a fresh id and a black colour are assigned. The unit bottom
 * sheet, the colour picker and the save button all write into the one shared medicationData field.
 * Saving validates the inputs, updates or inserts the record, and returns it as the activity
 * result once the ad callback runs.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.MainActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.adBackScreenListener;
import com.ixvodor.mysugartrackbloodsugar.adapter.UnitTypeAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogReportTypeLayoutBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.MedicationData;

import java.util.List;

public class MedicationAddEditActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtTitle, tvTypeData;
    NestedScrollView scrollView;
    CardView cardView, cardSave;
    LinearLayout llMedication, linearUnit, linearDosage, linearColor, adContainerView;
    EditText etMedication, etDosage, etTimeaDay, etNote;
    LinearLayout linearTimeAday, llNotes;
    ImageView imgColor;
    AdView adViewone;

    /**
     * Unit labels from Constant, shown in the bottom sheet; the position the adapter reports is
     * used as an index into this list.
     */
    private List<String> unitList;
    /**
     * The record being built. It starts empty, is replaced by the intent extra when editing, and
     * is then changed in place by the unit sheet, the colour picker and the save step.
     */
    private MedicationData medicationData;
    private AppDatabase database;
    /**
     * Chooses between update and insert on save, and sets the toolbar title.
     */
    private boolean isEdit = false;
    /**
     * Starting colour for the picker: opaque white, not the record's stored colour. In edit mode
     * the picker therefore opens on white until a colour has been picked on this screen.
     */
    private int currentBackgroundColor = 0xffffffff;

    /**
     * Creates the banner view with the application context, adds it to the layout's ad container
     * and loads it. The failure listener is attached after loading starts and does nothing.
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
        // The size is set before loadAd because the request needs a size.
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);
    }
    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.75 gives 392.7, which the cast truncates to 392 dp.
     */
    private AdSize BannerGetSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_add_edit);

        //-----------------------Banner Adds Show--------------------------------------
        BannerIDCardAds();

        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        tvTypeData = findViewById(R.id.tvTypeData);
        scrollView = findViewById(R.id.scrollView);
        cardView = findViewById(R.id.cardView);
        cardSave = findViewById(R.id.cardSave);
        llMedication = findViewById(R.id.llMedication);
        linearUnit = findViewById(R.id.linearUnit);
        linearDosage = findViewById(R.id.linearDosage);
        linearColor = findViewById(R.id.linearColor);
        etMedication = findViewById(R.id.etMedication);
        linearTimeAday = findViewById(R.id.linearTimeAday);
        llNotes = findViewById(R.id.llNotes);
        etDosage = findViewById(R.id.etDosage);
        etTimeaDay = findViewById(R.id.etTimeaDay);
        etNote = findViewById(R.id.etNote);
        imgColor = findViewById(R.id.imgColor);

        // Database handle used only by the save path.
        database = AppDatabase.getAppDatabase(this);
        unitList = Constant.getUnitList();
        // The listeners only read medicationData when clicked, so they can be wired before the
        // field gets its final value below.
        ClickListener();
        medicationData = new MedicationData();


        // Asks for the keyboard on the medication name field as the screen opens.
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(etMedication,
                InputMethodManager.SHOW_IMPLICIT);
        // Tapping anywhere on a row moves focus into that row's text field and shows the keyboard.
        // The dosage, times-a-day and note rows below follow the same pattern.
        llMedication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etMedication.isFocusableInTouchMode();
                etMedication.isFocusable();
                etMedication.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etMedication, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        linearDosage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etDosage.isFocusableInTouchMode();
                etDosage.isFocusable();
                etDosage.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etDosage, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        linearTimeAday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etTimeaDay.isFocusableInTouchMode();
                etTimeaDay.isFocusable();
                etTimeaDay.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etTimeaDay, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        llNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etNote.isFocusableInTouchMode();
                etNote.isFocusable();
                etNote.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etNote, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        if (getIntent().hasExtra(Params.MEDICATION_EDIT)) {
            medicationData = getIntent().getParcelableExtra(Params.MEDICATION_EDIT);
        }

        // Edit mode is detected by a non-empty id. This check must run before the else branch
        // assigns an id to a new record; otherwise every record would look like an edit.
        if (!TextUtils.isEmpty(medicationData.getMedicationId())) {
            isEdit = true;
            etMedication.setText(medicationData.getMedicationName());
            // The dosage is a double, so String.valueOf shows 2 as "2.0" and 2.5 as "2.5".
            etDosage.setText(String.valueOf(medicationData.getDosage()));
            etTimeaDay.setText(String.valueOf(medicationData.getTimesInDay()));
            etNote.setText(medicationData.getNote());
            // The stored colour must be a string Color.parseColor accepts, such as "#3366cc", or
            // the call throws.
            imgColor.setColorFilter(Color.parseColor(medicationData.getColor()), PorterDuff.Mode.SRC_ATOP);
            // Without stored units, the label keeps its text from the layout.
            if (!TextUtils.isEmpty(medicationData.getUnits())) {
                tvTypeData.setText(medicationData.getUnits());
            }
        } else {
            etMedication.setHint("Enter Medication Name");
            etDosage.setHint("Dosage, units");
            etTimeaDay.setHint("Enter how much time per day");
            etNote.setHint("Enter Note");
            // New records default to black, and the record's colour string is kept in step with
            // the icon tint.
            imgColor.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
            medicationData.setColor("#000000");
            medicationData.setMedicationId(Constant.getUniqueId());
        }
        // Runs last because the title depends on isEdit, which is settled just above.
        InitView();
    }

    /**
     * Uses the medication field's window token; the token belongs to the window, so hiding works
     * whichever field has focus.
     */
    public void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etMedication.getWindowToken(), 0);
    }

    private void InitView() {
        setSupportActionBar(toolbar);
        if (isEdit) txtTitle.setText("Update Medication");
        else txtTitle.setText("Add Medication");

        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        // Back navigation leaves without saving; nothing is written unless the save button is
        // used.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void ClickListener() {

        cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMedicationData();
            }
        });

        linearUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenBottomSheetDialog();

            }
        });

        linearColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so it does not sit over the colour dialog.
                hideKeyBoard();
                ColorPickerDialog();
            }
        });
    }

    /**
     * Builds a new bottom sheet on each tap, listing unitList. Picking a row writes that unit to
     * both the record and the label, then closes the sheet.
     */
    public void OpenBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        DialogReportTypeLayoutBinding dialogReportTypeLayoutBinding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(dialogReportTypeLayoutBinding.getRoot());
        // Outside taps do not close the sheet; it closes after a selection or by back.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();


        UnitTypeAdapter unitTypeAdapter = new UnitTypeAdapter(this, unitList);
        dialogReportTypeLayoutBinding.recyclerView.setHasFixedSize(true);
        dialogReportTypeLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogReportTypeLayoutBinding.recyclerView.setAdapter(unitTypeAdapter);

        unitTypeAdapter.setClick(new setiClick() {
            @Override
            public void selectPostion(int pos) {

                medicationData.setUnits(unitList.get(pos));
                tvTypeData.setText(unitList.get(pos));
                bottomSheetDialog.dismiss();
            }
        });


    }

    /**
     * Checks run in order: name, dosage text, dosage parse, then times-a-day parse. The first
     * failure shows a snackbar and nothing is saved. A name of only spaces trims to empty and is
     * refused.
     */
    public void AddMedicationData() {
        if (TextUtils.isEmpty(etMedication.getText().toString().trim())) {
            Constant.showSnackbar(this, "Please Enter The Medication Name");
        } else if (TextUtils.isEmpty(etDosage.getText().toString().trim())) {
            Constant.showSnackbar(this, "Please Enter The Dosages");
        } else {
            // The name is stored as typed, untrimmed, so surrounding spaces are kept.
            medicationData.setMedicationName(etMedication.getText().toString());
            try {
                // A dosage that does not parse, such as a lone ".", is refused like an empty one and
                // nothing is saved.
                medicationData.setDosage(Double.parseDouble(etDosage.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Constant.showSnackbar(this, "Please Enter The Dosages");
                return;
            }
            // Only an empty field maps to 0. A number too large for an int is refused and nothing
            // is saved.
            try {
                // The text is not trimmed. A field holding only spaces is not empty to
                // TextUtils.isEmpty, so Integer.parseInt("  ") throws and the save is refused.
                medicationData.setTimesInDay(!TextUtils.isEmpty(etTimeaDay.getText().toString()) ? Integer.parseInt(etTimeaDay.getText().toString()) : 0);
            } catch (NumberFormatException e) {
                Constant.showSnackbar(this, "Please Enter The Times a Day");
                return;
            }
            // The note is optional and may be stored as an empty string.
            medicationData.setNote(etNote.getText().toString());
            // Only new records get an ordering value, taken from the DAO before the insert.
            // Updates keep whatever ordering the record already carries.
            if (isEdit) {
                database.medicationData_dao().updateMedicationData(medicationData);
            } else {
                medicationData.setOrdering(database.medicationData_dao().getNextOrder());
                database.medicationData_dao().insertMedicationData(medicationData);
            }


            // The result is delivered only inside the ad callback. The launching intent is reused,
            // the saved record is added under the same key used for editing, and it is returned
            // with RESULT_OK.
            MainActivity.BackPressedAd(MedicationAddEditActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    Intent intent = getIntent();
                    intent.putExtra(Params.MEDICATION_EDIT, medicationData);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }

    }

    StringBuilder sb = null;

    /**
     * Opens the colour picker at currentBackgroundColor. Live selections are ignored; only the ok
     * button changes anything.
     */
    public void ColorPickerDialog() {
        changeBackgroundColor(currentBackgroundColor);
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(currentBackgroundColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Remembers the pick so the next opening of the picker starts from it.
                        changeBackgroundColor(selectedColor);


                        // The record's colour and the icon tint are updated only when the dialog
                        // supplies the colour array.
                        if (allColors != null) {
                            // Turns the ARGB int into "#rrggbb". For opaque 0xFF3366CC,
                            // toHexString gives "ff3366cc", "0x" makes it "0xff3366cc", and
                            // substring(4) drops both the prefix and the alpha pair, leaving
                            // "#3366cc".
                            String hexColor = Integer.toHexString(selectedColor);
                            String colorHex = "0x" + hexColor;
                            String colorCode = "#" + colorHex.substring(4);
                            imgColor.setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
                            medicationData.setColor(colorCode);
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Only stores the value for the next picker opening; no view's background is changed here.
     */
    public void changeBackgroundColor(int selectedColor) {
        currentBackgroundColor = selectedColor;
    }
}
