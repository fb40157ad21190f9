/*
 * Draws a line chart of body temperature readings, grouped by a chosen data type and optionally
 * limited to a date range, with an adaptive banner and a native ad around it. onCreate finds the
 * views, resets the shared range in Constant to the current instant, starts both ads and draws the
 * first report. The type sheet, the filter dialog and the filter chip's close icon each change
 * groupType, isAll or the range, then call BodyTemperatureReport again. That method clears and
 * restyles the chart, fetches reportData through Constant.getReportData and plots it, and
 * CommonReportData then sets axis labels and bounds from the same map. The range sits in the
 * static fields Constant.FromMillisecond and ToMillisecond, which other screens share and
 * onDestroy restores.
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

public class BodyTemperatureMainActivity extends AppCompatActivity {

    LineChart mChart;
    LinearLayout adContainerView;
    AdView adViewone;
    private MenuItem actionFilter;
    Toolbar toolbar;
    TextView txtTitle, tvFilterName, tvTypeData, bloodUnit;
    MaterialCardView cardViewFilter, cardAdView;
    CardView cardView, cardShare;
    ImageView imgClose;
    LinearLayout shareLayout;
    /**
     * True once Apply has been pressed in the filter dialog and until the chip is closed; it
     * decides whether cancelling the dialog resets the shared range.
     */
    private boolean isFilterApply = false;
    /**
     * Name of the chosen statistic type, passed straight to Constant.getReportData; it starts at
     * Constant.ALL_RECORDS and only the bottom sheet changes it.
     */
    String groupType = Constant.ALL_RECORDS;
    /**
     * While true, the report asks for the range 0L to 0L instead of the shared range; Apply sets
     * it false and the chip's close icon sets it true again.
     */
    boolean isAll = true;
    /**
     * Native ad on show, owned by this activity: a newly loaded ad destroys the one it replaces,
     * and onDestroy destroys the last one.
     */
    private NativeAd nativeAd = null;
    private List<StatiscticTypeData> statisticsTypeList;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    // The history screen's filter range as this screen is created. This screen's resets and its own
    // filter overwrite those shared statics; onDestroy puts them back for the history screen, whose
    // chip and list still use them.
    private final long historyFrom = Constant.FromMillisecond, historyTo = Constant.ToMillisecond;


    public void BannerIDCardAds() {
        adContainerView = findViewById(R.id.adsmultyViews);
        // Ad-free users get no banner, as refreshAd gives them no native ad.
        if (MyPref.getIsAdFree()) {
            return;
        }

        // The banner is built in code with the application context and added to the container
        // before any size or request is set.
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

    /**
     * The size has to be set before loadAd, so BannerGetSize runs first.
     */
    private void BannerLoad() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);
    }

    private AdSize BannerGetSize() {
        //Determine the screen width (less decorations) to use for the ad width.

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Asks for an anchored adaptive banner of that width in the orientation the screen has
        // now.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_temprature_main);

        // The banner is set up before the other views are looked up; it only needs its own
        // container.
        BannerIDCardAds();
        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        tvFilterName = findViewById(R.id.tvFilterName);
        tvTypeData = findViewById(R.id.tvTypeData);
        bloodUnit = findViewById(R.id.bloodUnit);
        cardViewFilter = findViewById(R.id.cardViewFilter);
        cardAdView = findViewById(R.id.cardAdView);
        imgClose = findViewById(R.id.imgClose);

        cardView = findViewById(R.id.cardView);
        cardShare = findViewById(R.id.cardShare);
        shareLayout = findViewById(R.id.shareLayout);


        mChart = findViewById(R.id.mChart);
        // Both bounds get the same current instant, so until a filter is applied the range is a
        // single moment; while isAll is true it is not read by the report anyway.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();

        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        statisticsTypeList = Constant.getStatisticsDataList();

        // InitView, ClickListener and the first report all use views found above, so they must
        // follow the findViewById calls.
        InitView();
        refreshAd();
        ClickListener();

        BodyTemperatureReport();

        // Appends the unit from MyPref to whatever label the layout already holds, separated by
        // one space.
        bloodUnit.setText(bloodUnit.getText() + " " + MyPref.getTemperatureUnit());
    }

    private void ClickListener() {

        // The data type card opens the picker that sets groupType.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenBottomSheetDialog();
            }
        });

        cardShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares shareLayout, the view that holds the chart, through Constant.shareGraph.
                Constant.shareGraph(shareLayout, BodyTemperatureMainActivity.this);
            }
        });

    }

    /**
     * A fresh sheet and adapter are built on every call over the same statisticsTypeList, so the
     * list's order decides each position.
     */
    public void OpenBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BodyTemperatureMainActivity.this, R.style.BottomSheetDialog);
        DialogReportTypeLayoutBinding bottomsheetBinding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(BodyTemperatureMainActivity.this));
        bottomSheetDialog.setContentView(bottomsheetBinding.getRoot());
        // A tap outside the sheet does not close it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

        bottomsheetBinding.tvtitle.setText("SELECT DATA TYPE");

        StatisticsTypeAdapter statisticsTypeAdapter = new StatisticsTypeAdapter(BodyTemperatureMainActivity.this, statisticsTypeList);

        bottomsheetBinding.recyclerView.setHasFixedSize(true);
        bottomsheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(BodyTemperatureMainActivity.this));
        bottomsheetBinding.recyclerView.setAdapter(statisticsTypeAdapter);

        statisticsTypeAdapter.setClick(new setiClick() {

            @Override
            public void selectPostion(int pos) {

                // The picked name becomes groupType and is shown on the card; the date range and
                // isAll stay as they were, and the chart is redrawn before the sheet closes.
                groupType = statisticsTypeList.get(pos).getName();
                tvTypeData.setText(statisticsTypeList.get(pos).getName());
                BodyTemperatureReport();
                bottomSheetDialog.dismiss();
            }
        });

    }

    private void InitView() {
        setSupportActionBar(toolbar);

        // Resets the static filterType kept by FilterDialog to Params.THIS_WEEK each time this
        // screen is created.
        FilterDialog.filterType = Params.THIS_WEEK;
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        // The toolbar's back arrow takes the same path as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When MainActivity.IsAddShow is true the screen closes at once; otherwise
        // MainActivity.BackPressedAd runs and finish happens only in its BackScreen callback.
        if (MainActivity.IsAddShow)
            finish();
        else
            MainActivity.BackPressedAd(BodyTemperatureMainActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    finish();
                }
            });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        // Kept so that Apply and the close icon can swap its icon; it stays null until the menu
        // has been created.
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.actionFilter) {
            OpenFilterDialog();
        }
        // Returns true for every item, so all menu selections are treated as handled here.
        return true;
    }

    private void OpenFilterDialog() {
        // A new dialog is built each time the filter action is chosen.
        FilterDialog filterDialog = new FilterDialog(this, false);
        filterDialog.show();
        filterDialog.setCancelable(false);

        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                // Cancelling resets the shared range to now only while no filter is applied; an
                // applied range stays for the next report. isAll and the chart are left as they are.
                if (!isFilterApply) {
                    Constant.FromMillisecond = System.currentTimeMillis();
                    Constant.ToMillisecond = System.currentTimeMillis();
                }
                filterDialog.dismiss();

            }

            @Override
            public void ApplyClick() {

                // Apply reads Constant.FromMillisecond and ToMillisecond as they stand when it
                // fires, for both the chip text and the report query.
                isFilterApply = true;
                isAll = false;
                filterDialog.dismiss();
                // Swaps the filter action's icon to show that a range is applied.
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardViewFilter.setVisibility(View.VISIBLE);
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
                BodyTemperatureReport();
            }
        });
        // The close listener is set again each time the dialog opens; the chip it sits on becomes
        // visible only after Apply, which needs the dialog to have been opened.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes Apply: both flags go back, the icon and chip are reset, the range returns
                // to the current instant and all records are drawn again.
                isAll = true;
                isFilterApply = false;
                actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                cardViewFilter.setVisibility(View.GONE);
                Constant.FromMillisecond = System.currentTimeMillis();
                Constant.ToMillisecond = System.currentTimeMillis();
                BodyTemperatureReport();
            }
        });
    }

    /**
     * Map from the last report; its integer keys become x values and MyAxisValueFormatter uses it
     * to label them, in the order getReportData inserted them.
     */
    LinkedHashMap<Integer, data_model> reportData;

    /**
     * Each call rebuilds the chart from scratch, so a fixed y maximum or limit line from an
     * earlier report does not carry over to the new data.
     */
    public void BodyTemperatureReport() {

        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();

        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        //enable touch gestures
        mChart.setTouchEnabled(true);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.getAxisRight().setXOffset(10);
        mChart.getAxisLeft().setXOffset(10);
        mChart.setExtraTopOffset(20);
        mChart.setPinchZoom(true);

        // limit line, built but never added to an axis
        LimitLine llXAxis = new LimitLine(10f, "Index 10");
        llXAxis.setLineWidth(4f);
        llXAxis.enableDashedLine(10f, 10f, 0f);
        llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llXAxis.setTextSize(10f);

        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);
        // The 0L to 0L bounds are what this screen passes when no range is applied; otherwise the
        // shared range is passed.
        if (isAll) {
            reportData = Constant.getReportData(BodyTemperatureMainActivity.this, Constant.BODY_TEMPERATURE, groupType, 0L, 0L, "", "");
        } else {
            reportData = Constant.getReportData(BodyTemperatureMainActivity.this, Constant.BODY_TEMPERATURE, groupType, Constant.FromMillisecond, Constant.ToMillisecond, "", "");
        }

        // With no readings the chart stays cleared and CommonReportData is not called, so the axis
        // settings from the last drawn report are not applied again.
        if (reportData.size() == 0) {
            return;
        }
        ArrayList<Entry> values = new ArrayList<>();
        // Each key becomes an x value with its model's value as y, e.g. key 3 holding 37.2 gives
        // the point (3, 37.2).
        for (Integer key : reportData.keySet()) {
            values.add(new Entry(key, reportData.get(key).getValue()));
        }

        LineDataSet set1;

        set1 = new LineDataSet(values, Constant.BODY_TEMPERATURE);
        set1.setDrawIcons(false);
        // Draws a smoothed curve through the points instead of straight segments.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // draw dashed line
        set1.enableDashedLine(0f, 0f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(getResources().getColor(R.color.dark_blue));
        set1.setCircleColor(getResources().getColor(R.color.dark_blue));
        set1.setLineWidth(3f);
        set1.setCircleRadius(6f);
        set1.setDrawCircleHole(true);
        set1.setCircleHoleRadius(3f);

        // Fills the area under the line.
        set1.setDrawFilled(true);

        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);

        set1.setDrawValues(true);
        set1.setValueTextSize(11f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // Point labels go through MyValueFormatterDec, so zero or negative values show no label.
        data.setValueFormatter(new MyValueFormatterDec());

        // Resets any zoom or pan left from the previous report before the new data goes in.
        mChart.fitScreen();
        // set data
        mChart.setData(data);

        mChart.invalidate();
        // Axis settings run last because they read the data just set.
        CommonReportData();
    }

    public void CommonReportData() {

        if (reportData.size() <= 0 || mChart.getData() == null)
            return;

        // These settings need data on the chart, so they run after setData. The formatter turns
        // the integer x keys back into labels through reportData.
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new MyAxisValueFormatter(reportData));
        xAxis.setGranularityEnabled(true);
        // At most 10 x units show at once; moveViewToX then scrolls toward the highest x, the
        // newest entry.
        mChart.setVisibleXRangeMaximum(10);
        mChart.moveViewToX(mChart.getData().getXMax());
        try {
            mChart.getData().getYMin();
            // The y axis runs from 0 to the largest value plus 5, e.g. a peak of 38.4 gives an
            // axis up to 43.4.
            float fmax = mChart.getData().getYMax();

            YAxis axisLeft = mChart.getAxisLeft();
            axisLeft.setAxisMinimum(0f);
            axisLeft.setAxisMaximum(fmax + 5);
            axisLeft.enableGridDashedLine(10f, 10f, 0f);
            axisLeft.setDrawZeroLine(false);
            // limit lines are drawn behind data (and not on top)
            axisLeft.setDrawLimitLinesBehindData(true);
            // Only one data set is drawn, and the legend is hidden.
            mChart.getLegend().setEnabled(false);
        } catch (Exception e) {
        }
    }

    /**
     * Labels points with the number pattern from MyPref and US symbols, so the decimal mark is
     * always a point; values at or below Utils.DOUBLE_EPSILON, zero and negatives included, get an
     * empty label. With a pattern of 0.0, 36.84 shows as 36.8.
     */
    public class MyValueFormatterDec extends ValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (value <= Utils.DOUBLE_EPSILON) {
                return "";
            } else {
                DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                return "" + new DecimalFormat(MyPref.getNumberFormat(), otherSymbols).format(value);
            }
        }
    }

    /**
     * Shows positive values as whole numbers by truncating, e.g. 38.9 gives 38; values at or below
     * Utils.DOUBLE_EPSILON get an empty label.
     */
    public class MyValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            if (value <= Utils.DOUBLE_EPSILON) {
                return "";
            } else {
                return "" + ((int) value);
            }

        }
    }

    /**
     * A checked box shows the set with its label and the default legend form; an unchecked one
     * hides it, clears its label and removes its legend form. A null set changes nothing.
     */
    public void setLegend(LineDataSet lDataSet, CheckBox chk, String type) {
        if (lDataSet != null) {
            if (chk.isChecked()) {
                lDataSet.setVisible(true);
                lDataSet.setLabel(type);
                lDataSet.setForm(Legend.LegendForm.DEFAULT);
            } else {
                lDataSet.setVisible(false);
                lDataSet.setLabel("");
                lDataSet.setForm(Legend.LegendForm.NONE);
            }

            // Redraws the chart and then tells it the data changed so the legend follows the new
            // labels and forms.
            mChart.invalidate();
            mChart.notifyDataSetChanged();
        }
    }

    /**
     * Loads one medium native ad into cardAdView, or hides the card for ad-free users.
     */
    private void refreshAd() {

        try {

            if (MyPref.getIsAdFree()) {
                cardAdView.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(BodyTemperatureMainActivity.this, AdConstant.AD_Native);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                    // An ad that arrives after the screen is destroyed is released straight away
                    // and never shown.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    // The ad being replaced is destroyed before the field is overwritten.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            // The ad layout is inflated without a parent, filled by
                            // AdConstant.populateMedium and then replaces whatever the card held.
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                            AdConstant.populateMedium(nativeAd, adView);
                            cardAdView.removeAllViews();
                            cardAdView.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Video ads start muted and the AdChoices icon sits in the top right corner.
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(true)
                            .build()).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);


            AdLoader adLoader = builder.withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // On failure the card is hidden, so no empty space is left where the ad would
                    // be.
                    cardAdView.setVisibility(View.GONE);
                    Log.d("FailToLoad", "" + adError);
                }
            }).build();

            // One request is made per call; refreshAd is called once, from onCreate.
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // The native ad and the banner are released before super.onDestroy; nulling the native
        // ad's field keeps a later callback from destroying it twice. The history screen's filter
        // range is put back.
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
