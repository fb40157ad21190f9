/*
 * Lets the user choose a report period and a category and then export a PDF report of the
 * readings. The period is kept in the static fields Constant.FromMillisecond and
 * Constant.ToMillisecond. Constant's preset helpers and the two date pickers write them, and the
 * export reads them at the moment the export card is tapped. The category comes from a bottom
 * sheet built over Constant.getCategoryDataList(), and the chosen item's number is passed to
 * AllReport.printHtml together with the range. Below Android Q, storage permission must be granted
 * before the export runs, and permission results pass through EasyPermissions.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.adapter.CategoryTypeAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityReportBinding;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogReportTypeLayoutBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.CategoryData;
import com.ixvodor.mysugartrackbloodsugar.reports.AllReport;

import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ReportActivity extends AppCompatActivity {
    private ActivityReportBinding binding;
    /**
     * Filled in onCreate before any click listener is set, and the bottom sheet indexes into it by
     * adapter position.
     */
    private List<CategoryData> categoryList;
    /**
     * Category number handed to the export; it stays 1 until the user picks an item from the
     * bottom sheet.
     */
    private int categoryType=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        InitView();

        categoryList= Constant.getCategoryDataList();
        // Marks the "This week" row as selected so the radio icons match the starting range.
        FilterTypeSelection(binding.imgThisWeek,binding.tvThisWeek,binding,this);

        // The from/to date row is shown only while Custom is selected; every preset hides it
        // again.
        binding.linearDate.setVisibility(View.GONE);

        // The range starts as "This week", the option marked above; the custom date labels show
        // today until Custom or a picker sets them.
        Constant.CurrentWeek();

        binding.tvCreatedateFromDate.setText(Constant.SelectedDateFormate(System.currentTimeMillis()));
        binding.tvCreatedateToDate.setText(Constant.SelectedDateFormate(System.currentTimeMillis()));

        // Registered last, so no tap can reach OpenBottomSheetDialog before categoryList is set.
        ClickListener();
    }

    // selected from-date at the start of the day, like 00:00:00
    private long fromMillisecond() {
        // Copies the stored from-date and clears the time fields in local time, so 14:30 on a
        // given day becomes 00:00:00.000 on that day.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Constant.FromMillisecond);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    // selected to-date at the end of the day, like 23:59:00
    private long toMillisecond() {
        // Sets 23:59 with zero seconds, so a time stamped 23:59:30 on the same day is later than
        // the value returned.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Constant.ToMillisecond);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * A new sheet and adapter are built on every call, so a selection lasts only until that sheet
     * is dismissed.
     */
    public void OpenBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        DialogReportTypeLayoutBinding dialogBinding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        bottomSheetDialog.show();

        CategoryTypeAdapter categoryTypeAdapter=new CategoryTypeAdapter(this, categoryList);
        dialogBinding.recyclerView.setHasFixedSize(true);
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerView.setAdapter(categoryTypeAdapter);
        categoryTypeAdapter.setClick(new setiClick() {
            @Override
            public void selectPostion(int pos) {
                // The label shows the name, but the export uses the item's own number and not its
                // position. For example, tapping pos 2 stores categoryList.get(2).getNumber().
                binding.tvTypeData.setText(categoryList.get(pos).getName());
                categoryType=categoryList.get(pos).getNumber();

                bottomSheetDialog.dismiss();
            }
        });
    }

    private void ClickListener() {
        binding.linearType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenBottomSheetDialog();
            }
        });
        binding.linearThisWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterTypeSelection(binding.imgThisWeek,binding.tvThisWeek,binding,ReportActivity.this);
                binding.linearDate.setVisibility(View.GONE);

                // The preset listeners change no date labels here; the period switch happens only
                // through the Constant helper each one calls.
                Constant.CurrentWeek();
            }
        });

        binding.linearLastWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterTypeSelection(binding.imgLastWeek,binding.tvLastWeek,binding,ReportActivity.this);
                binding.linearDate.setVisibility(View.GONE);

                Constant.PreviousWeek();
            }
        });

        binding.linearThisMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterTypeSelection(binding.imgThisMonth,binding.tvThisMonth,binding,ReportActivity.this);
                binding.linearDate.setVisibility(View.GONE);

                Constant.CurrentMonth();
            }
        });

        binding.linearLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterTypeSelection(binding.imgLastMonth,binding.tvLastMonth,binding,ReportActivity.this);
                binding.linearDate.setVisibility(View.GONE);

                Constant.LastMonth();
            }
        });

        binding.linearCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterTypeSelection(binding.imgCustom,binding.tvCustom,binding,ReportActivity.this);
                binding.linearDate.setVisibility(View.VISIBLE);
                // Each tap on Custom resets both ends to today (00:00:00 and 23:59:00), which
                // discards dates picked earlier, and then refreshes both labels to match.
                Constant.FromMillisecond=getFromMillisecond();
                Constant.ToMillisecond=getToMillisecond();
                binding.tvCreatedateFromDate.setText(Constant.SelectedDateFormate(Constant.FromMillisecond));
                binding.tvCreatedateToDate.setText(Constant.SelectedDateFormate(Constant.ToMillisecond));
            }
        });

        binding.cardCreateFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FromDatePickerDialog(binding,ReportActivity.this);
            }
        });

        binding.cardCreateToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToDatePickerDialog(binding,ReportActivity.this);
            }
        });

        //Permission grant
        binding.cardExportPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever range and category are stored at the moment of the tap.
                checkPermAndExport();
            }
        });

        //move report activity
        binding.cardViewReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReportActivity.this, PdfReportActivity.class));
            }
        });
    }

    /**
     * Returns true only when every listed permission is already granted.
     */
    public static boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * The same request as Constant.requestPermissions, which checkPermAndExport calls.
     */
    public static void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // Delegates unchanged to Constant.requestPermissions.
        Constant.requestPermissions(context, rationale, requestCode, perms);
    }

    public void checkPermAndExport() {
        // From Android Q on, the export runs with no runtime storage check. Below Q, both read and
        // write storage must already be granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                exportReport(Constant.FromMillisecond, Constant.ToMillisecond, categoryType);
            } else {
                // This branch only asks for permission, using request code 1001 and the rationale
                // string. exportReport is reached only through the two other branches of this
                // method.
                Constant.requestPermissions(this, this.getString(R.string.rationale_save), 1001, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            exportReport(Constant.FromMillisecond, Constant.ToMillisecond, categoryType);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions so it can dispatch it to this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void InitView() {
        // The toolbar becomes the action bar, and its back icon calls onBackPressed.
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    // get pdf report file
    private void exportReport(long fromMillisecond, long toMillisecond, int Type) {
        // AllReport is given this activity and its root content view, and printHtml receives the
        // range and category unchanged.
        AllReport allReport = new AllReport(this, findViewById(android.R.id.content));
        allReport.printHtml(fromMillisecond, toMillisecond,Type);
    }

    /**
     * First resets all five rows to the unselected icon and gray text, then marks the given pair.
     * Reversing the order would wipe out the selection. Callers must pass the image and text of
     * the same row.
     */
    public static void FilterTypeSelection(ImageView selectImage,TextView selectText ,ActivityReportBinding binding, Context context){
        binding.imgThisWeek.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_unselect));
        binding.imgLastWeek.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_unselect));
        binding.imgThisMonth.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_unselect));
        binding.imgLastMonth.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_unselect));
        binding.imgCustom.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_unselect));

        binding.tvThisWeek.setTextColor(context.getResources().getColor(R.color.gray_color));
        binding.tvLastWeek.setTextColor(context.getResources().getColor(R.color.gray_color));
        binding.tvThisMonth.setTextColor(context.getResources().getColor(R.color.gray_color));
        binding.tvLastMonth.setTextColor(context.getResources().getColor(R.color.gray_color));
        binding.tvCustom.setTextColor(context.getResources().getColor(R.color.gray_color));

        selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
        selectText.setTextColor(context.getResources().getColor(R.color.black));
    }

    public void FromDatePickerDialog(ActivityReportBinding binding,Context context) {
        Calendar storedDate = Calendar.getInstance();
        // The picker opens on the stored from-date.
        storedDate.setTimeInMillis(Constant.FromMillisecond);
        DatePickerDialog dpd = new DatePickerDialog(context, R.style.my_dialog_theme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The calendar starts from the current time, so every time field is overwritten
                // below.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The from-date is stored at 12:00 noon. Picking 5 March stores 5 March
                // 12:00:00.000 local time, not midnight.
                calendar.set(Calendar.HOUR_OF_DAY, 12);
                calendar.set(Calendar.MINUTE, 00);
                calendar.set(Calendar.SECOND, 00);
                calendar.set(Calendar.MILLISECOND, 00);

                Constant.FromMillisecond=calendar.getTimeInMillis();
                binding.tvCreatedateFromDate.setText(Constant.SelectedDateFormate(Constant.FromMillisecond));

            }
        }, storedDate.get(Calendar.YEAR), storedDate.get(Calendar.MONTH), storedDate.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    public void ToDatePickerDialog(ActivityReportBinding binding,Context context) {
        Calendar storedDate = Calendar.getInstance();
        // The picker opens on the stored to-date.
        storedDate.setTimeInMillis(Constant.ToMillisecond);
        DatePickerDialog dpd = new DatePickerDialog(context, R.style.my_dialog_theme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The to-date is stored at 23:59:00.000 on the picked day.
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 00);
                calendar.set(Calendar.MILLISECOND, 00);

                Constant.ToMillisecond=calendar.getTimeInMillis();
                binding.tvCreatedateToDate.setText(Constant.SelectedDateFormate(Constant.ToMillisecond));
            }
        }, storedDate.get(Calendar.YEAR), storedDate.get(Calendar.MONTH), storedDate.get(Calendar.DAY_OF_MONTH));
        dpd.show();
        // The minimum is the stored from-date, so no day before it can be picked. If from is 5
        // March at noon, 5 March is still selectable.
        dpd.getDatePicker().setMinDate(Constant.FromMillisecond);// to-date cannot be before from-date
    }

    // get current date start day time like 00:00:00
    public long getFromMillisecond() {
        // Today at 00:00:00.000 in the device's time zone; Custom uses it as the default start.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    // get current date end day time like 23:59:00
    public long getToMillisecond() {
        // Today at 23:59:00.000; Custom uses it as the default end.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
