/*
 * Shows blood pressure readings as a two-line chart, with systolic and diastolic values each drawn
 * from Constant.getReportData, alongside a banner and a native ad. BloodPressureReport is the
 * single redraw path: it clears the chart, fetches both series for the current groupType and date
 * range, builds the data sets and hands off to CommonReportData for axis setup. Three controls
 * change its inputs and then call it again. The bottom-sheet type picker changes groupType, the
 * filter dialog's Apply clears isAll so the shared Constant range is used, and the close icon sets
 * isAll back. The Constant range is shared with the history screen, so it is saved when this
 * screen is created and restored in onDestroy.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.MainActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.AdConstant;
import com.ixvodor.mysugartrackbloodsugar.Utils.BetterActivityResult;
import com.ixvodor.mysugartrackbloodsugar.Utils.MyAxisValueFormatter;
import com.ixvodor.mysugartrackbloodsugar.Utils.adBackScreenListener;
import com.ixvodor.mysugartrackbloodsugar.adapter.StatisticsTypeAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogReportTypeLayoutBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.StatiscticTypeData;
import com.ixvodor.mysugartrackbloodsugar.model.data_model;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Chart screen for blood pressure; every state change funnels back into BloodPressureReport, which
 * rebuilds the chart from scratch.
 */
public class BloodPressureMainActivity extends AppCompatActivity {
    LinearLayout adContainerView;
    Toolbar toolbar;
    TextView txtTitle,tvFilterName,tvTypeData,bloodUnit,bloodUnit1;
    private NativeAd nativeAd = null;
    MaterialCardView cardAdView,cardViewFilter;
    AdView adViewone;
    LineChart mChart;
    ImageView imgClose;
    CardView cardView,cardShare;
    private boolean isFilterApply = false;
    private MenuItem actionFilter;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    LinearLayout shareLayout;
    /**
     * Rebuilt on each report: lDataSet1 holds systolic values and lDataSet2 holds diastolic
     * values.
     */
    LineDataSet lDataSet1, lDataSet2, lDataSet3;
    /**
     * Systolic readings keyed by x position, in insertion order; this map also drives the x-axis
     * labels in CommonReportData.
     */
    LinkedHashMap<Integer, data_model> reportData;
    LinkedHashMap<Integer, data_model> monthList_2;
    /**
     * Data type passed to both getReportData calls; the bottom-sheet picker replaces it with the
     * chosen item's name.
     */
    String groupType= Constant.ALL_RECORDS;
    private List<StatiscticTypeData> StatisticsTypeList;
    /**
     * True means the report ignores the date range and passes 0, 0 to getReportData; Apply sets it
     * false and the close icon sets it true again.
     */
    boolean isAll = true;
    // The history screen's filter range as this screen is created. This screen's resets and its own
    // filter overwrite those shared statics; onDestroy puts them back for the history screen, whose
    // chip and list still use them.
    private final long historyFrom = Constant.FromMillisecond, historyTo = Constant.ToMillisecond;




    /**
     * Adds an adaptive banner to the ad container, sized by BannerGetSize when BannerLoad runs.
     */
    public void BannerIDCardAds() {
        adContainerView = findViewById(R.id.adsmultyViews);
        // Ad-free users get no banner, as refreshAd gives them no native ad.
        if (MyPref.getIsAdFree()) {
            return;
        }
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

    /**
     * Converts the screen width from pixels to dp, which the adaptive banner size needs. For
     * example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
     */
    private AdSize BannerGetSize() {
        Display display = getWindowManager().getDefaultDisplay();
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
        setContentView(R.layout.activity_blood_pressure_main);
        BannerIDCardAds();
        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        tvFilterName = findViewById(R.id.tvFilterName);
        tvTypeData = findViewById(R.id.tvTypeData);
        bloodUnit = findViewById(R.id.bloodUnit);
        bloodUnit1 = findViewById(R.id.bloodUnit1);
        imgClose = findViewById(R.id.imgClose);
        cardViewFilter = findViewById(R.id.cardViewFilter);
        cardAdView = findViewById(R.id.cardAdView);
        cardView = findViewById(R.id.cardView);
        cardShare = findViewById(R.id.cardShare);
        shareLayout = findViewById(R.id.shareLayout);
        mChart = findViewById(R.id.mChart);
        // Starts the filter dialog on the this-week preset each time this screen opens.
        FilterDialog.filterType = Params.THIS_WEEK;
        StatisticsTypeList = Constant.getStatisticsDataList();
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        // Sets the shared range to now. Because isAll starts true, the first report ignores these
        // values, and onDestroy restores the history screen's range.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond =System.currentTimeMillis();
        InitView();
        refreshAd();
        ClickListener();
        // Draws the first chart only after the views are bound and groupType and isAll hold their
        // defaults.
        BloodPressureReport();

    }

    private void ClickListener() {
        cardView.setOnClickListener(v -> {
            OpenBottomSheetDialog();

        });

        // The share button captures shareLayout, the container that holds the chart, rather than
        // the whole screen.
        cardShare.setOnClickListener(v -> Constant.shareGraph(shareLayout, this));
    }

    /**
     * Each call inflates a new sheet and adapter over the same StatisticsTypeList, so nothing
     * carries over from an earlier opening.
     */
    public void OpenBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        DialogReportTypeLayoutBinding dialogBinding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        // A tap outside does not close the sheet, so it closes on a selection, or on back if the
        // dialog's default handling allows it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

        dialogBinding.tvtitle.setText("SELECT DATA TYPE");

        StatisticsTypeAdapter adapter = new StatisticsTypeAdapter(this, StatisticsTypeList);
        dialogBinding.recyclerView.setHasFixedSize(true);
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerView.setAdapter(adapter);
        adapter.setClick(new setiClick() {
            @Override
            public void selectPostion(int pos) {
                // The item's name is both the query key and the label shown, so the two always
                // match before the chart is redrawn.
                groupType = StatisticsTypeList.get(pos).getName();
                tvTypeData.setText(StatisticsTypeList.get(pos).getName());
                BloodPressureReport();
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void InitView() {
        setSupportActionBar(toolbar);
        FilterDialog.filterType = Params.THIS_WEEK;
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }


    @Override
    public void onBackPressed() {
        // When MainActivity.IsAddShow is set the screen closes at once; otherwise
        // MainActivity.BackPressedAd runs first and finish happens in its callback.
        if (MainActivity.IsAddShow) {
            finish();
        } else {
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    finish();
                }
            });
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every menu item is reported as handled, but only the filter item does anything.
        if (id == R.id.actionFilter) {
            OpenFilterDialog();
        }
        return true;
    }

    private void OpenFilterDialog() {
        // A new dialog and listener are created on every menu tap, so each callback closes over
        // the dialog instance it belongs to.
        FilterDialog filterDailog = new FilterDialog(this, false);
        filterDailog.show();
        filterDailog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                filterDailog.dismiss();
            }

            @Override
            public void ApplyClick() {
                isFilterApply = false;
                // Clearing isAll makes BloodPressureReport pass the shared Constant range to
                // getReportData. The label below reads that same range after the dialog has
                // closed.
                isAll = false;
                filterDailog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardViewFilter.setVisibility(View.VISIBLE);
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
                BloodPressureReport();
            }
        });
        // The close icon sits on cardViewFilter, which only becomes visible through Apply in this
        // method. Its listener is therefore in place whenever the icon can be tapped, and each
        // dialog opening replaces it.
        imgClose.setOnClickListener(v -> {
            isAll = true;
            isFilterApply = false;
            actionFilter.setIcon(R.drawable.ic_filter_not_apply);
            cardViewFilter.setVisibility(View.GONE);
            // Resets the shared range to now. With isAll true the next report does not read it,
            // but the history screen gets its own values back in onDestroy.
            Constant.FromMillisecond =System.currentTimeMillis();
            Constant.ToMillisecond =System.currentTimeMillis();
            BloodPressureReport();
        });
    }

    public void BloodPressureReport() {

        // The whole chart state is reset because this method runs again on every type or filter
        // change.
        mChart.getAxisRight().removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        // Clearing the axis bounds matters because CommonReportData sets the left maximum to the
        // previous data's peak plus 5, and that bound would otherwise cap the next series.
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();
        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();
        mChart.setData(null);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);
        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);
        // The systolic and diastolic queries share groupType and the range choice, so the two
        // lines always cover the same records.
        if (isAll) {

            reportData = Constant.getReportData(this, Constant.BLOOD_PRESSURE, groupType, 0, 0, "SystolicPressure", "");
        } else {

            reportData = Constant.getReportData(this, Constant.BLOOD_PRESSURE, groupType, Constant.FromMillisecond, Constant.ToMillisecond, "SystolicPressure", "");
        }

        // With no systolic data the chart stays cleared with null data, and CommonReportData is
        // skipped. An empty diastolic result is not checked and only yields an empty second line.
        if (reportData.size() == 0) {
            return;
        }
        ArrayList<Entry> entries = new ArrayList<Entry>();
        ArrayList<Entry> entries_2 = new ArrayList<Entry>();
        ArrayList<Entry> entries_3 = new ArrayList<Entry>();


        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        // Each map key becomes an x value directly. For example, keys 0, 1, 2 with values 120,
        // 125, 118 plot three points at x = 0, 1, 2.
        for (Integer key : reportData.keySet()) {
            entries.add(new Entry(key, reportData.get(key).getValue()));
        }
        if(isAll)
            monthList_2 = Constant.getReportData(this, Constant.BLOOD_PRESSURE, groupType, 0, 0, "DiastolicPressure", "");
        else
            monthList_2 = Constant.getReportData(this, Constant.BLOOD_PRESSURE, groupType, Constant.FromMillisecond, Constant.ToMillisecond, "DiastolicPressure", "");
        for (Integer key : monthList_2.keySet()) {
            entries_2.add(new Entry(key, monthList_2.get(key).getValue()));
        }

        // Both data sets get the same styling apart from colour, dark blue for systolic and red
        // for diastolic, and the same labels used by setLegend.
        lDataSet1 = new LineDataSet(entries, "Systolic Pressure");
        lDataSet1.setDrawFilled(true);
        dataSets.add(lDataSet1);
        lDataSet1.setDrawIcons(false);
        lDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lDataSet1.enableDashedLine(0.0f, 0.0f, 0.0f);
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet1.setColor(getResources().getColor(R.color.dark_blue));
        lDataSet1.setCircleColor(getResources().getColor(R.color.dark_blue));
        lDataSet1.setLineWidth(3f);
        lDataSet1.setCircleRadius(6f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setCircleHoleRadius(3f);
        lDataSet1.setDrawFilled(true);
        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15.f);
        lDataSet1.setDrawValues(true);
        lDataSet1.setValueTextSize(11f);
        lDataSet2 = new LineDataSet(entries_2, "Diastolic Pressure");
        lDataSet2.setDrawFilled(true);
        dataSets.add(lDataSet2);
        lDataSet2.setDrawIcons(false);
        lDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lDataSet2.enableDashedLine(0.0f, 0.0f, 0.0f);
        lDataSet2.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet2.setColor(getResources().getColor(R.color.red));
        lDataSet2.setCircleColor(getResources().getColor(R.color.red));
        lDataSet2.setLineWidth(3f);
        lDataSet2.setCircleRadius(6f);
        lDataSet2.setDrawCircleHole(true);
        lDataSet2.setCircleHoleRadius(3f);
        lDataSet2.setDrawFilled(true);
        lDataSet2.setFormLineWidth(1f);
        lDataSet2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet2.setFormSize(15.f);
        lDataSet2.setDrawValues(true);
        lDataSet2.setValueTextSize(11f);


        // Resets any zoom or pan left over from the previous data before the new data is set.
        mChart.fitScreen();

        LineData data = new LineData(dataSets);
        // Point labels drop decimals and hide zero values. See MyValueFormatter.
        data.setValueFormatter(new MyValueFormatter());
        mChart.setData(data);
        mChart.invalidate();
        CommonReportData();
    }

    public void CommonReportData() {

        // The guard repeats the empty check because CommonReportData is public and may be called
        // on a cleared chart.
        if (reportData.size() > 0 && mChart.getData() != null) {

            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The axis formatter gets only the systolic map, so diastolic points are labelled by
            // the systolic entry at the same x.
            ValueFormatter myAxisFormatter = new MyAxisValueFormatter(reportData);
            xAxis.setValueFormatter(myAxisFormatter);
            xAxis.setGranularityEnabled(true);
            // At most 10 x units are visible at once. Moving the view to the largest x scrolls to
            // the newest readings, so with x values 0 to 29 the window starts showing about 20 to
            // 29.
            mChart.setVisibleXRangeMaximum(10);
            mChart.moveViewToX(mChart.getData().getXMax());
            try {
                float minYValue = mChart.getData().getYMin();
                float maxValue = mChart.getData().getYMax();
                YAxis yAxis = mChart.getAxisLeft();
                // The y axis is pinned to start at 0 and ends 5 above the highest value in either
                // line. A diastolic peak of 90 and a systolic peak of 140 give a range of 0 to
                // 145.
                yAxis.setAxisMinimum(0f);
                yAxis.setAxisMaximum(maxValue + 5);
                yAxis.enableGridDashedLine(10f, 10f, 0f);
                yAxis.setDrawZeroLine(false);
                yAxis.setDrawLimitLinesBehindData(true);
                Legend l = mChart.getLegend();
                l.setEnabled(false);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows or hides one line from a checkbox state. Hiding also blanks the label and uses legend
     * form NONE, so the hidden series leaves no legend entry. A null data set, as before the first
     * report, is ignored.
     */
    public void setLegend(LineDataSet lineDataSet, CheckBox checkBox, String text) {
        if (lineDataSet != null) {
            if (checkBox.isChecked()) {
                lineDataSet.setVisible(true);
                lineDataSet.setLabel(text);
                lineDataSet.setForm(Legend.LegendForm.DEFAULT);
            } else {
                lineDataSet.setVisible(false);
                lineDataSet.setLabel("");
                lineDataSet.setForm(Legend.LegendForm.NONE);
            }
            mChart.invalidate();
            mChart.notifyDataSetChanged();
        }
    }


    public class MyValueFormatter extends ValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (value <= Utils.DOUBLE_EPSILON)
                return "";
            return "" + (int) value;
        }
    }

    public class MyValueFormatterDec implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            double formatted = 0.0;
            // A non-positive value prints nothing, as in MyValueFormatter, and the pattern comes
            // from MyPref.getNumberFormat with US symbols, so the decimal separator is always a
            // dot.
            if (value <= Utils.DOUBLE_EPSILON)
                return "";
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat f = new DecimalFormat(MyPref.getNumberFormat(),dfs);
            return "" + f.format(formatted);
        }
    }

    /**
     * Ad-free users get the native card hidden. Everyone else gets one native ad request, with
     * video starting muted and the AdChoices icon at the top right.
     */
    private void refreshAd() {
        try {
            if (MyPref.getIsAdFree()) {
                cardAdView.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // A response that arrives after the screen is destroyed is released at
                        // once, and never stored where onDestroy has already run.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // Destroys any earlier ad before keeping the new one, so at most one
                        // native ad is held and onDestroy releases only that one.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        if (nativeAd != null) {
                            try {
                                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                                AdConstant.populateMedium(nativeAd, adView);
                                // Clears the card before adding the new view, so a second loaded
                                // ad replaces the first rather than stacking beside it.
                                cardAdView.removeAllViews();
                                cardAdView.addView(adView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // On failure the card is hidden so no empty ad frame stays on
                                // screen; the error is only logged.
                                cardAdView.setVisibility(View.GONE);
                                Log.d("FailToLoad", "" + loadAdError);
                            }
                        }).build();
                adLoader.loadAd(new AdRequest.Builder().build());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Releases the last native ad and the banner. Clearing the field keeps a late callback from
     * destroying the native ad twice. The history screen's filter range is put back.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (adViewone != null) {
            adViewone.destroy();
        }
        Constant.FromMillisecond = historyFrom;
        Constant.ToMillisecond = historyTo;
        super.onDestroy();
    }
}
