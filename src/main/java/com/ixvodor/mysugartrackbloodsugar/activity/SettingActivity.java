/*
 * Shows the app's settings screen. onCreate binds every view, applies the stored font size and
 * fills the date, time, unit and number-format previews. It then sends each row to a choice
 * dialog, a profile dialog or another activity. Each choice dialog writes its pick through MyPref
 * and then rewrites its own preview line. The profile dialog shares the userProfile,
 * dateMillisecond, bloodTypePos and bloodGroupList fields and saves only when Done is pressed with
 * a non-blank name. Listeners must be attached before the app-lock switch is set, because that
 * setChecked call is meant to run through the switch listener.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.FirstActivity;
import com.ixvodor.mysugartrackbloodsugar.MyApplication;
import com.ixvodor.mysugartrackbloodsugar.PrivacyPolicyActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.BetterActivityResult;
import com.ixvodor.mysugartrackbloodsugar.adapter.BloodGroupAdapter;
import com.ixvodor.mysugartrackbloodsugar.backupRestore.BackupRestoreProgress;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutBackuprestoreDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.model.UserProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * All view fields are filled by findViewById in onCreate before any listener uses them. The
 * profile row and the privacy-policy row get their listeners in onCreate; every other row gets its
 * listener in ClickLitener.
 */
public class SettingActivity extends AppCompatActivity {

    LinearLayout linearNotification, linearDate, linearFontSize, privacypolicy, linearBackupRestore, linearTime, linearNumberFormat, linearUnitFormat, linearProfile;
    Toolbar toolbar;
    /**
     * Holds the latest Constant.isLockOn result. onCreate sets it, and the switch listener sets it
     * again on every change.
     */
    private boolean isPhoneLocked;
    SwitchMaterial switchappLock;
    private RatingDialog.Builder builder;
    CardView cardViewCommunication;
    TextView txtTitle, txtPro, tvGeneral, txtNotification, txtAppLock, txtDateFormat, tvDate, txtTimeFormat, tvTime, txtUnitFormat, tvUnit, txtNumberFormat, tvNumberFormate, txtFontSize, tvFontSize,
            txtPrivacy, txtBackup, txtUserProfile, tvVersionCode, txtTerms, txtShare, txtRateUs, txtVersion, tvCommunication;
    /**
     * Starts as an empty UserProfile. onCreate replaces it with the stored model when there is
     * one. The profile dialog changes this object in place and writes it to MyPref on Done.
     */
    UserProfile userProfile;
    BloodGroupAdapter bloodGroupAdapter;
    /**
     * Created in onCreate, before any click can call launch. Only the unit-format row uses it, and
     * its callback goes to handleUnitFormatResult.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    private BackupRestoreProgress backupProgressDialog;
    /**
     * Birth date in epoch milliseconds, shared between the profile dialog and its date picker. 0
     * means "not set": the label reads "Select BirthDate" and the picker opens on today.
     */
    private long dateMillisecond = 0;
   Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        toolbar = findViewById(R.id.toolbar);
        linearProfile = findViewById(R.id.linearProfile);
        linearBackupRestore = findViewById(R.id.linearBackupRestore);
        linearNumberFormat = findViewById(R.id.linearNumberFormat);
        linearUnitFormat = findViewById(R.id.linearUnitFormat);
        linearFontSize = findViewById(R.id.linearFontSize);
        linearTime = findViewById(R.id.linearTime);
        switchappLock = findViewById(R.id.switchappLock);
        txtUserProfile = findViewById(R.id.txtUserProfile);
        tvVersionCode = findViewById(R.id.tvVersionCode);
        privacypolicy = findViewById(R.id.privacypolicy);
        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, PrivacyPolicyActivity.class));
            }
        });
        tvDate = findViewById(R.id.tvDate);
        tvTime = findViewById(R.id.tvTime);
        tvUnit = findViewById(R.id.tvUnit);
        tvNumberFormate = findViewById(R.id.tvNumberFormate);
        txtTitle = findViewById(R.id.txtTitle);
        txtPro = findViewById(R.id.txtPro);
        tvGeneral = findViewById(R.id.tvGeneral);
        txtNotification = findViewById(R.id.txtNotification);
        txtAppLock = findViewById(R.id.txtAppLock);
        txtDateFormat = findViewById(R.id.txtDateFormat);
        txtTimeFormat = findViewById(R.id.txtTimeFormat);
        txtUnitFormat = findViewById(R.id.txtUnitFormat);
        txtNumberFormat = findViewById(R.id.txtNumberFormat);
        tvFontSize = findViewById(R.id.tvFontSize);
        txtFontSize = findViewById(R.id.txtFontSize);
        txtBackup = findViewById(R.id.txtBackup);
        tvCommunication = findViewById(R.id.tvCommunication);
        txtShare = findViewById(R.id.txtShare);
        txtRateUs = findViewById(R.id.txtRateUs);
        txtPrivacy = findViewById(R.id.txtPrivacy);
        txtTerms = findViewById(R.id.txtTerms);
        txtVersion = findViewById(R.id.txtVersion);
        cardViewCommunication = findViewById(R.id.cardViewCommunication);
        linearNotification = findViewById(R.id.linearNotification);
        linearDate = findViewById(R.id.linearDate);
        userProfile = new UserProfile();
        // Registered here, during creation, so the launcher exists before the unit row can be
        // tapped.
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        backupProgressDialog = new BackupRestoreProgress(this);
        InitView();
        // Must come before the app-lock block below, so the switch listener is in place when
        // setChecked runs.
        ClickLitener();
        // With no stored profile, the row shows the prompt text instead of a name.
        if (MyPref.getUserProfileModel() != null) {
            userProfile = MyPref.getUserProfileModel();
            txtUserProfile.setText(userProfile.getPersonName());
        } else {
            txtUserProfile.setText("Set Profile");
        }
        Log.d("TAG", "onCreate: " + MyPref.getFontSize());
        setTextSize();
        tvFontSize.setText(String.valueOf(MyPref.getFontSize()));
        // Index 0 holds a placeholder, so spinner positions match list indices. Position 0 then
        // means "no group": the spinner listener stores an empty string for it.
        bloodGroupList.add(0, "Select Blood Group");
        bloodGroupList.addAll(Constant.getBloodGroup());
        tvVersionCode.setText("");
        // Previews format the current moment and a sample number with the stored patterns. The
        // user sees the format, not saved data.
        tvDate.setText(Constant.SelectedDateFormate(System.currentTimeMillis()));
        tvTime.setText(Constant.getmilliTimeinString(System.currentTimeMillis()));
        tvUnit.setText(MyPref.getBloodGlucose() + ", " + MyPref.getWeightUnit() + ", " + MyPref.getTemperatureUnit());
        // The sample value 1.2345678E7 is 12345678.
        tvNumberFormate.setText(Constant.getFormatValue(1.2345678E7));
        isPhoneLocked = Constant.isLockOn(SettingActivity.this);
        // ClickLitener has already attached the switch listener, so this setChecked(true) runs
        // through it. Without a device screen lock the switch ends unchecked, a snackbar is
        // shown and the lock is stored off, as the switch shows.
        if (MyPref.isSystemLock()) {
            switchappLock.setChecked(true);
            MyPref.setSystemLock(switchappLock.isChecked());
        } else {
            switchappLock.setChecked(false);
            MyPref.setSystemLock(false);
        }
        // Attached after bloodGroupList is filled, so the dialog's empty-list branch is not
        // reached from this row.
        linearProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenUserProfileDialog();
            }
        });
    }

    /**
     * Reads the stored size once for each label and passes it to setTextSize(float), which Android
     * takes as sp. The font dialog stores a value from 14 to 20, so a choice of 18 makes every
     * listed label 18sp.
     */
    public void setTextSize() {
        txtTitle.setTextSize(MyPref.getFontSize());
        txtPro.setTextSize(MyPref.getFontSize());
        tvGeneral.setTextSize(MyPref.getFontSize());
        txtUserProfile.setTextSize(MyPref.getFontSize());
        txtNotification.setTextSize(MyPref.getFontSize());
        txtAppLock.setTextSize(MyPref.getFontSize());
        txtDateFormat.setTextSize(MyPref.getFontSize());
        tvDate.setTextSize(MyPref.getFontSize());
        txtTimeFormat.setTextSize(MyPref.getFontSize());
        tvTime.setTextSize(MyPref.getFontSize());
        txtUnitFormat.setTextSize(MyPref.getFontSize());
        tvUnit.setTextSize(MyPref.getFontSize());
        txtNumberFormat.setTextSize(MyPref.getFontSize());
        tvNumberFormate.setTextSize(MyPref.getFontSize());
        txtFontSize.setTextSize(MyPref.getFontSize());
        tvFontSize.setTextSize(MyPref.getFontSize());
        txtBackup.setTextSize(MyPref.getFontSize());
        tvCommunication.setTextSize(MyPref.getFontSize());
        txtShare.setTextSize(MyPref.getFontSize());
        txtRateUs.setTextSize(MyPref.getFontSize());
        txtPrivacy.setTextSize(MyPref.getFontSize());
        txtTerms.setTextSize(MyPref.getFontSize());
        txtVersion.setTextSize(MyPref.getFontSize());
        tvVersionCode.setTextSize(MyPref.getFontSize());
    }

    /**
     * Wires the communication card, the app-lock switch, the notification, date, time, font, unit,
     * number-format and backup rows. Each row either opens a dialog in this class or starts
     * another activity.
     */
    private void ClickLitener() {
        cardViewCommunication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, PremiumActivity.class));
            }
        });
        switchappLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPhoneLocked is read again on each change, so a screen lock set while this
                // screen is open is seen. The setChecked(false) below calls this listener again
                // with isChecked false. That second pass calls setChecked(false) once more, which
                // changes nothing and fires no further callback, so the recursion stops.
                isPhoneLocked = Constant.isLockOn(SettingActivity.this);
                if (!isPhoneLocked) {
                    switchappLock.setChecked(false);
                    Constant.showSnackbar(SettingActivity.this, "Please Set First Screen Lock");
                } else if (isChecked) {
                    switchappLock.setChecked(true);
                    MyPref.setSystemLock(true);
                } else {
                    switchappLock.setChecked(false);
                    MyPref.setSystemLock(false);
                }
            }
        });
        linearNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, NotificationActivity.class));
            }
        });
        linearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFormatDialog();
            }
        });
        linearTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeFormatDialog();
            }
        });
        linearFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFontSizeDialog();
            }
        });
        linearUnitFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FirstActivity with the FROM_SETTING extra set to true. The result comes
                // back through the launcher callback, not through onActivityResult.
                activityLauncher.launch(new Intent(SettingActivity.this, FirstActivity.class).putExtra(Params.FROM_SETTING, true), new BetterActivityResult.OnActivityResult<ActivityResult>() {
                    @Override
                    public void onActivityResult(@NonNull ActivityResult result) {
                        handleUnitFormatResult(result);
                    }
                });
            }
        });
        linearNumberFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNumberFormatDialog();
            }
        });

        linearBackupRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backup and restore open only when MyPref reports ad-free. Otherwise the tap goes
                // to PremiumActivity instead.
                if (MyPref.getIsAdFree()) {
                    OpenBackupRestoreDialog();
                } else {
                    startActivity(new Intent(SettingActivity.this, PremiumActivity.class));
                }
            }
        });

    }

    /**
     * Builds a full-width dialog with a transparent background and shows it. It then wires the
     * blood-group spinner, the name field, the birth-date row and the Done and Close buttons.
     * Edits land in userProfile and dateMillisecond right away, but reach MyPref only through
     * Done.
     */
    public void OpenUserProfileDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogCustomTheme);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_user_profile, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // getWindow can return null, so size and background are set only when a window exists.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        Spinner spinner = dialog.findViewById(R.id.spinner);
        if (bloodGroupList != null && !bloodGroupList.isEmpty()) {
            // The adapter is built with MyApplication.context. If that is null, the method logs
            // and returns. The dialog is already shown at that point, but its spinner, fields and
            // buttons have no listeners.
            if (MyApplication.context == null) {
                Log.e("TAG", "AppActivity.context is null");
                return;
            }
            BloodGroupAdapter adapter = new BloodGroupAdapter(MyApplication.context, bloodGroupList);
            spinner.setAdapter(adapter);
            // bloodTypePos keeps the last pick across openings in this activity instance, so the
            // spinner first shows that pick. A stored profile may change it a few lines below.
            spinner.setSelection(bloodTypePos);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder, so it clears the group to "". Any other
                    // position stores that list entry's text, for example the item at index 3 of
                    // bloodGroupList.
                    bloodTypePos = position;
                    String selectedItem = spinner.getSelectedItem().toString();
                    if (bloodTypePos != 0) {
                        userProfile.setBloodGroup(selectedItem);
                        Log.d("TAG", "Blood group set to: " + selectedItem);
                    } else {
                        userProfile.setBloodGroup("");
                        Log.d("TAG", "Blood group cleared");
                    }
                    Log.d("TAG", "onItemSelected: " + selectedItem + " || Position: " + position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TAG", "Nothing selected");
                }
            });
            EditText edtUser = dialogView.findViewById(R.id.edtUser);
            TextView birthDate = dialogView.findViewById(R.id.birthDate);
            LinearLayout linearBirthDate = dialogView.findViewById(R.id.linearBirthDate);
            LinearLayout llBloodGroup = dialogView.findViewById(R.id.llBloodGroup);
            CardView done = dialogView.findViewById(R.id.done);
            CardView close = dialogView.findViewById(R.id.close);

            // When a stored profile exists, it replaces userProfile, and the name, birth date and
            // blood group are loaded from it into the dialog.
            if (MyPref.getUserProfileModel() != null) {
                userProfile = MyPref.getUserProfileModel();
                dateMillisecond = userProfile.getBirthDate();
                if (dateMillisecond == 0) {
                    birthDate.setText("Select BirthDate");
                } else {
                    birthDate.setText(Constant.SelectedDateFormate(dateMillisecond));
                }
                edtUser.setText(userProfile.getPersonName());
                userProfile.setBirthDate(dateMillisecond);
                // indexOf gives -1 when the stored group is not in the list; an empty stored group
                // "" gives -1, for example. In that case setSelection is skipped and the spinner
                // keeps its earlier position.
                bloodTypePos = bloodGroupList.indexOf(userProfile.getBloodGroup());
                if (bloodTypePos != -1) {
                    spinner.setSelection(bloodTypePos);
                }
            }
            linearBirthDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker opens on the stored birth date, or on today when dateMillisecond
                    // is 0.
                    Calendar calendar = Calendar.getInstance();
                    if (dateMillisecond != 0) {
                        calendar.setTimeInMillis(dateMillisecond);
                    }
                    DatePickerDialog datePickerDialog = new DatePickerDialog(SettingActivity.this, R.style.my_dialog_theme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                            // Only year, month and day are replaced. The time of day comes from
                            // the previous dateMillisecond, so a first pick from 0 keeps the local
                            // time of day of millisecond 0.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(dateMillisecond);
                            calendar.set(Calendar.YEAR, selectedYear);
                            calendar.set(Calendar.MONTH, selectedMonth);
                            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                            dateMillisecond = calendar.getTimeInMillis();
                            userProfile.setBirthDate(dateMillisecond);
                            birthDate.setText(Constant.SelectedDateFormate(dateMillisecond));
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                    // Set after show. It caps the picker at the present moment, so a future birth
                    // date cannot be picked.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            });
            llBloodGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole blood-group row opens the spinner's dropdown, not just the spinner
                    // itself.
                    spinner.performClick();
                }
            });
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name is trimmed first, so a name of only spaces counts as empty. It is
                    // refused with a toast and the dialog stays open.
                    String userName = edtUser.getText().toString().trim();
                    if (!TextUtils.isEmpty(userName)) {
                        // The saved object also carries the blood group the spinner set. The row
                        // label is then read back from the stored model.
                        dialog.dismiss();
                        userProfile.setPersonName(userName);
                        userProfile.setBirthDate(dateMillisecond);
                        MyPref.setUserProfileModel(userProfile);
                        // Looks up the same view the txtUserProfile field already holds, through
                        // the activity's layout, not the dialog's.
                        TextView txtUserProfile = findViewById(R.id.txtUserProfile);
                        txtUserProfile.setText(MyPref.getUserProfileModel().getPersonName());
                    } else {
                        Toast.makeText(SettingActivity.this, "Please Enter Person Name", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            Log.e("TAG", "Blood group list is empty or null");
        }
    }

    /**
     * Both fields are shared by onCreate and the profile dialog. A bloodTypePos of 0 points at the
     * "Select Blood Group" placeholder.
     */
    List<String> bloodGroupList = new ArrayList<>();
    int bloodTypePos = 0;

    /**
     * Shows the backup/restore layout full width on a transparent background. The only wired
     * control, the take-backup card, closes the dialog.
     */
    public void OpenBackupRestoreDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogCustomTheme);
        LayoutBackuprestoreDialogBinding binding = LayoutBackuprestoreDialogBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.cardTackbackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * items and values are parallel arrays: the label at index i stands for the pattern at index
     * i. indexOf gives -1 when the stored pattern is not one of the two, so no row starts checked.
     */
    public void openNumberFormatDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Number Format");
        String[] items = {"123456.00", "123456"};
        String[] values = {"######.00", "#######"};
        builder.setSingleChoiceItems(items, Arrays.asList(values).indexOf(MyPref.getNumberFormat()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The pick is stored first, the dialog is closed, and then the sample
                        // 1.23456789E8, which is 123456789, is formatted again for the preview.
                        MyPref.setNumberFormat(values[which]);
                        dialog.dismiss();
                        tvNumberFormate.setText(Constant.getFormatValue(1.23456789E8));
                    }
                });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * "12:00" maps to Params.HH_MM_AA and "24:00" to Params.HH_MM. The stored value is looked up
     * the same way, so an unknown value checks no row.
     */
    public void openTimeFormatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Time Format");
        String[] items = {"12:00", "24:00"};
        String[] values = {Params.HH_MM_AA, Params.HH_MM};
        builder.setSingleChoiceItems(items, Arrays.asList(values).indexOf(MyPref.getTimeFormat()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyPref.setTimeFormat(values[which]);
                        dialog.dismiss();
                        // The preview uses the current time, formatted after the new pattern is
                        // stored.
                        tvTime.setText(Constant.getmilliTimeinString(System.currentTimeMillis()));
                    }
                });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * An empty TextView sized to the stored font is set as the dialog's custom view, next to the
     * choice list.
     */
    public void openFormatDialog() {
        TextView textView = new TextView(getApplicationContext());
        textView.setTextSize(MyPref.getFontSize());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Date Format");
        builder.setView(textView);
        // Each label is 28 January 2021 written in the pattern at the same index of values;
        // "yyyy/dd/MM" gives "2021/28/01", for example.
        String[] items = {"28/01/2021", "01/28/2021", "2021/01/28", "28-01-2021", "01-28-2021", "2021-01-28", "2021/28/01", "28/01/21"};
        String[] values = {"dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "dd-MM-yyyy", "MM-dd-yyyy", "yyyy-MM-dd", "yyyy/dd/MM", "dd/MM/yy"};

        builder.setSingleChoiceItems(items, Arrays.asList(values).indexOf(MyPref.getDateFormat()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyPref.setDateFormat(values[which]);
                dialog.dismiss();
                // Rewritten from the current date once the new pattern is stored.
                tvDate.setText(Constant.SelectedDateFormate(System.currentTimeMillis()));
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The labels double as the stored values. A stored 16 becomes "16" and checks index 2. A size
     * outside 14 to 20 gives -1, so no row is checked.
     */
    public void openFontSizeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Font Size");

        String[] items = {"14", "15", "16", "17", "18", "19", "20"};

        builder.setSingleChoiceItems(items, Arrays.asList(items).indexOf(String.valueOf(MyPref.getFontSize())), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Items are all digit strings, so parseInt gets a valid number for every index.
                MyPref.setFontSize(Integer.parseInt(items[which]));
                // Must run after setFontSize, because setTextSize reads the size back from MyPref.
                setTextSize();
                dialog.dismiss();
                // The size line shows the chosen label, which is the same number that was just
                // stored.
                tvFontSize.setText(items[which]);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Needs toolbar already found by onCreate. It makes the toolbar the action bar, sets a black
     * title and a back icon, and the icon calls onBackPressed.
     */
    private void InitView() {
        setSupportActionBar(toolbar);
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
     * Refreshes the unit line only when FirstActivity ends with RESULT_OK and a non-null Intent.
     * The text is rebuilt from the three MyPref getters, not from the Intent's extras; any other
     * result leaves the old text in place.
     */
    public void handleUnitFormatResult(@NonNull ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            tvUnit.setText(MyPref.getBloodGlucose() + ", "
                    + MyPref.getWeightUnit() + ", "
                    + MyPref.getTemperatureUnit());
        }
    }
}
