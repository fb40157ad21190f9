/*
 * Draws a line chart of the saved HbA1c readings, with an adaptive banner and a native ad on the
 * same screen. onCreate binds the views and resets the shared
 * Constant.FromMillisecond/ToMillisecond range to now. It then sets up the toolbar, ads and click
 * listeners, and draws the first chart. A1cReport is the one redraw path. It runs at start, after
 * a data type is picked in the bottom sheet, after a filter is applied and after the filter chip
 * is closed. groupType picks the record group, and isAll decides whether the query gets 0L bounds
 * or the shared range. onDestroy releases both ads and writes the saved range back into Constant.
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

public class A1CMainActivity extends AppCompatActivity {

    TextView bloodUnit, tvFilterName, txtTitle, tvTypeData;
    /**
     * Assigned only in onCreateOptionsMenu; ApplyClick and the chip's close listener change its
     * icon, so they rely on the menu having been created first.
     */
    private MenuItem actionFilter;
    /**
     * True while an applied filter is shown; DismissClick reads it to decide whether the shared
     * range may be reset to now.
     */
    private boolean isFilterApply = false;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    Toolbar toolbar;
    MaterialCardView cardViewFilter, cardAdView;
    ImageView imgClose;
    /**
     * Passed to Constant.getReportData as the group to report; starts at ALL_RECORDS and is
     * replaced by the name of the type picked in the bottom sheet.
     */
    String groupType = Constant.ALL_RECORDS;
    LineChart mChart;
    /**
     * When true, A1cReport queries with 0L bounds; when false, it uses the shared Constant range
     * set through the filter dialog.
     */
    boolean isAll = true;
    LinearLayout shareLayout;
    CardView cardView, cardShare;
    /**
     * Result of the last query: each key becomes an x value, and the same map is handed to
     * MyAxisValueFormatter to label the x axis.
     */
    LinkedHashMap<Integer, data_model> reportData;
    private List<StatiscticTypeData> statisticsTypeList;

    AdView adViewone;
    LinearLayout adContainerView;
    // The history screen's filter range as this screen is created. This screen's resets and its own
    // filter overwrite those shared statics; onDestroy puts them back for the history screen, whose
    // chip and list still use them.
    private final long historyFrom = Constant.FromMillisecond, historyTo = Constant.ToMillisecond;

    /**
     * Creates the banner in code and adds it to the adsmultyViews container, so the layout needs
     * no AdView of its own.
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
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        });
    }

    /**
     * The size is set before loadAd because an AdView must have an ad size before it loads.
     */
    private void BannerLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size; for example 1080 px at
     * density 2.75 gives 392.7, cast to 392 dp.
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
        setContentView(R.layout.activity_hemoglobin_main);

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
        // Both bounds start equal to now, so no earlier filter range is carried into this screen.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        statisticsTypeList = Constant.getStatisticsDataList();

        // Runs after every view is bound; A1cReport comes last, so the first draw uses isAll true
        // and the ALL_RECORDS group.
        InitView();
        refreshAd();
        ClickListener();
        A1cReport();
    }

    /**
     * The type card opens the data type picker; the share card passes shareLayout, the area
     * holding the chart, to Constant.shareGraph.
     */
    private void ClickListener() {
        cardView.setOnClickListener(v -> {
            OpenBottomSheetDialog();
        });
        cardShare.setOnClickListener(view -> {
            Constant.shareGraph(shareLayout, this);
        });
    }

    /**
     * Shows statisticsTypeList in a bottom sheet that a tap outside does not close; a new adapter
     * is built on each opening.
     */
    public void OpenBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        DialogReportTypeLayoutBinding binding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

        binding.tvtitle.setText("SELECT DATA TYPE");
        StatisticsTypeAdapter statisticsTypeAdapter = new StatisticsTypeAdapter(this, statisticsTypeList);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(statisticsTypeAdapter);

        statisticsTypeAdapter.setClick(new setiClick() {
            @Override
            public void selectPostion(int position) {
                // The picked item's name is used both as the query group and as the label text,
                // then the chart is redrawn before the sheet closes.
                groupType = statisticsTypeList.get(position).getName();
                tvTypeData.setText(statisticsTypeList.get(position).getName());
                A1cReport();
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void InitView() {
        setSupportActionBar(toolbar);

        // FilterDialog.filterType is a static shared with the filter dialog, so each opening of
        // this screen sets its preset back to THIS_WEEK.
        FilterDialog.filterType = Params.THIS_WEEK;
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
     * Both paths end in finish(): directly when MainActivity.IsAddShow is true, or from the
     * BackScreen callback that MainActivity.BackPressedAd receives.
     */
    @Override
    public void onBackPressed() {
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
        // Kept so the filter icon can be switched between its applied and not-applied drawables.
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter dialog opens whether or not a filter is applied; true is returned for every
        // item.
        if (item.getItemId() == R.id.actionFilter) {
            if (isFilterApply) {
                OpenFilterDialog();
            } else {
                OpenFilterDialog();
            }
        }
        return true;
    }

    /**
     * The dialog is made non-cancelable right after show, so the back key does not close it; only
     * its dismiss and apply callbacks do.
     */
    private void OpenFilterDialog() {
        final FilterDialog filterDialog = new FilterDialog(this, false);
        filterDialog.show();
        filterDialog.setCancelable(false);
        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                // Cancelling leaves isAll unchanged, so the current chart is not redrawn. The shared
                // range is put back to now only when no filter is on: an applied filter keeps its
                // range for the next redraw.
                if (!isFilterApply) {
                    Constant.FromMillisecond = System.currentTimeMillis();
                    Constant.ToMillisecond = System.currentTimeMillis();
                }
                filterDialog.dismiss();
            }

            @Override
            public void ApplyClick() {
                // The chip label and the redraw both read Constant.FromMillisecond and
                // ToMillisecond at this point, so the range in those statics is the one shown and
                // queried.
                isFilterApply = true;
                isAll = false;
                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardViewFilter.setVisibility(View.VISIBLE);
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));

                A1cReport();
            }
        });

        // The chip's close listener is set again on each dialog opening; the chip is visible only
        // after an apply, so it always has a listener when it can be tapped.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the filter off: isAll true makes the redraw query with 0L bounds, and the
                // shared range goes back to now.
                isFilterApply = false;
                isAll = true;
                actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                cardViewFilter.setVisibility(View.GONE);
                Constant.FromMillisecond = System.currentTimeMillis();
                Constant.ToMillisecond = System.currentTimeMillis();

                A1cReport();
            }
        });
    }

    /**
     * Clears old limit lines, data and fixed axis bounds first, so the yMax + 5 top from an
     * earlier draw does not clip a new data set.
     */
    public void A1cReport() {
        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();
        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.getAxisRight().setXOffset(10);
        mChart.getAxisLeft().setXOffset(10);
        mChart.setExtraTopOffset(20);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        LimitLine upper_limit = new LimitLine(10f, "Index 10");
        upper_limit.setLineWidth(4f);
        upper_limit.enableDashedLine(10f, 10f, 0f);
        upper_limit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        upper_limit.setTextSize(10f);
        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0);
        // Only the left axis is drawn; CommonReportData sets its range.
        mChart.getAxisRight().setEnabled(false);

        // With isAll the query gets 0L for both bounds instead of the shared range; the last two
        // arguments are empty strings on both paths.
        if (isAll)
            reportData = Constant.getReportData(this, Constant.HEMOGLOBIN_A1C, groupType, 0L, 0L, "", "");
        else
            reportData = Constant.getReportData(this, Constant.HEMOGLOBIN_A1C, groupType, Constant.FromMillisecond, Constant.ToMillisecond, "", "");

        // With no rows, the chart is left cleared and CommonReportData is skipped, so no axis
        // formatter or range is applied.
        if (reportData.size() == 0) {
            return;
        }

        ArrayList<Entry> values = new ArrayList<>();

        // Entries follow the map's iteration order, which for a LinkedHashMap is insertion order,
        // so x values rise only if getReportData inserted keys that way.
        for (Integer key : reportData.keySet()) {
            values.add(new Entry(key, reportData.get(key).getValue()));
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, Constant.HEMOGLOBIN_A1C);

        set1.setDrawIcons(false);
        // Cubic bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        set1.enableDashedLine(0f, 0f, 0f);

        // draw a dashed highlight line
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        // set line and circle color
        set1.setColor(getResources().getColor(R.color.dark_blue));
        set1.setCircleColor(getResources().getColor(R.color.dark_blue));
        set1.setLineWidth(3f);
        set1.setCircleRadius(6f);
        set1.setDrawCircleHole(true);
        set1.setCircleHoleRadius(3f);
        // Fills the area under the line in the data set's color.
        set1.setDrawFilled(true);

        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(set1); // add the data sets
        LineData data = new LineData(dataSets);
        // Value labels above each point go through MyValueFormatterDec, so zero or negative
        // readings get no label.
        data.setValueFormatter(new MyValueFormatterDec());

        // Resets any zoom or scroll from the previous data before the new data is set.
        mChart.fitScreen();
        mChart.setData(data);
        mChart.invalidate();
        // Must run after setData, because CommonReportData reads the chart's data for its x and y
        // extents.
        CommonReportData();
    }

    /**
     * Formats the x axis from the reportData keys and scales the y axis to the data. It does
     * nothing when there is no data.
     */
    public void CommonReportData() {
        if (reportData.size() > 0 && mChart.getData() != null) {
            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new MyAxisValueFormatter(reportData));
            xAxis.setGranularityEnabled(true);
            // At most 10 x units are visible at once; with keys 0 to 14, the view scrolls toward
            // the largest key so the latest points show.
            mChart.setVisibleXRangeMaximum(10f);
            mChart.moveViewToX(mChart.getData().getXMax());
            try {
                float yMin = mChart.getData().getYMin();
                float yMax = mChart.getData().getYMax();
                YAxis leftAxis = mChart.getAxisLeft();
                // The y axis always starts at 0 and ends 5 above the highest reading; for example
                // a top reading of 7.2 gives an axis top of 12.2.
                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisMaximum(yMax + 5);
                leftAxis.enableGridDashedLine(10f, 10f, 0f);
                leftAxis.setDrawZeroLine(false);
                leftAxis.setDrawLimitLinesBehindData(true);
                Legend legend = mChart.getLegend();
                // The legend is hidden because the chart has one data set.
                legend.setEnabled(false);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns an empty label for values at or below Utils.DOUBLE_EPSILON and truncates the rest
     * toward zero, so 6.8 prints as "6".
     */
    public class MyValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value <= Utils.DOUBLE_EPSILON) {
                return "";
            }
            int i = (int) value;
            return "" + i;
        }
    }

    /**
     * Formats with the pattern from MyPref.getNumberFormat and US symbols, so the decimal
     * separator is always '.' whatever the device locale. With a pattern of "0.0", 7.25 prints as
     * "7.2" because DecimalFormat rounds half-even. Values at or below DOUBLE_EPSILON return an
     * empty label.
     */
    public class MyValueFormatterDec extends ValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (value <= Utils.DOUBLE_EPSILON) {
                return "";
            }
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat df = new DecimalFormat(MyPref.getNumberFormat(), symbols);
            return "" + df.format(value);
        }
    }

    /**
     * Shows or hides one data set from a checkbox. When checked, it gets the label and default
     * legend form; when unchecked, it is hidden with an empty label and no form. A null data set
     * does nothing.
     */
    public void setLegend(LineDataSet data, CheckBox checkBox, String label) {
        if (data != null) {
            if (checkBox.isChecked()) {
                data.setVisible(true);
                data.setLabel(label);
                data.setForm(Legend.LegendForm.DEFAULT);
            } else {
                data.setVisible(false);
                data.setLabel("");
                data.setForm(Legend.LegendForm.NONE);
            }
            mChart.invalidate();
            mChart.notifyDataSetChanged();
        }
    }

    private void refreshAd() {
        try {
            // Ad-free users get no native ad, and the card is hidden.
            if (MyPref.getIsAdFree()) {
                cardAdView.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            // An ad that arrives after the activity is destroyed is released at
                            // once and not shown.
                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }

                            // The previous ad is destroyed before the new one replaces it, so at
                            // most one native ad is held at a time.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = unifiedNativeAd;
                            if (nativeAd != null) {
                                try {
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
            // Video ads start muted, and the AdChoices icon sits in the top-right corner.
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load hides the ad card, so no empty space is left on the
                            // screen.
                            cardAdView.setVisibility(View.GONE);
                            Log.d("FailToLoad", "" + loadAdError);
                        }
                    })
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The one native ad this screen holds; it is released when replaced by a newer ad and in
     * onDestroy.
     */
    private NativeAd nativeAd = null;

    @Override
    public void onDestroy() {
        // Releases the native ad still held and the banner when the screen goes away, and puts
        // the history screen's filter range back.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (adViewone != null) {
            adViewone.destroy();
        }
        Constant.FromMillisecond = historyFrom;
        Constant.ToMillisecond = historyTo;
        // The shared range is restored before the superclass call, so it is back in place once
        // this activity is gone.
        super.onDestroy();
    }
}
