/*
 * Draws the user's weight records as a line chart and adds a data-type picker, a date-range
 * filter, graph sharing and ads. onCreate sets the shared Constant range fields to the current
 * moment and wires the views. WeightReport then asks Constant.getReportData for points and plots
 * them, and CommonReportData sets up the axes for that result. Picking a type in the bottom sheet
 * changes groupType, and applying or clearing the filter flips isAll; each of these reruns
 * WeightReport. Ad-free users get no banner or native ad, and onDestroy releases whichever ads are
 * held and restores the history screen's range.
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

public class WeightMainActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtTitle;
    MaterialCardView cardViewFilter, cardAdView;
    TextView tvFilterName, tvTypeData, bloodUnit;
    ImageView imgClose;
    LineChart mChart;
    private MenuItem actionFilter;
    /**
     * Set by the filter's apply and cleared by the close icon. While it is false, cancelling the
     * filter dialog also puts the shared range back to now.
     */
    private boolean isFilterApply = false;
    CardView cardView, cardShare;
    private List<StatiscticTypeData> statisticsTypeList;
    LinearLayout shareLayout;
    /**
     * Type name passed to getReportData. It starts as Constant.ALL_RECORDS and becomes the name
     * picked in the bottom sheet.
     */
    String groupType = Constant.ALL_RECORDS;
    /**
     * While true, reports ask for data with a 0L to 0L range instead of the shared Constant range.
     * Applying the filter sets it false and the close icon sets it true again.
     */
    boolean isAll = true;
    /**
     * Last result of getReportData, keyed by x position. CommonReportData and the x-axis formatter
     * both read it, so WeightReport must fill it before CommonReportData runs.
     */
    LinkedHashMap<Integer, data_model> reportData;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * Native ad shown in cardAdView. A newly loaded ad destroys the previous one before replacing
     * it, and onDestroy destroys the last one.
     */
    private NativeAd nativeAd = null;
    // The history screen's filter range as this screen is created. This screen's resets and its own
    // filter overwrite those shared statics; onDestroy puts them back for the history screen, whose
    // chip and list still use them.
    private final long historyFrom = Constant.FromMillisecond, historyTo = Constant.ToMillisecond;

    LinearLayout adContainerView;
    AdView adViewone;

    /**
     * Puts an adaptive banner into the adsmultyViews container. It creates the AdView with the
     * banner unit id, adds it to the container, then loads it through BannerLoad.
     */
    public void BannerIDCardAds() {

        adContainerView = findViewById(R.id.adsmultyViews);
        // Ad-free users get no banner, as refreshAd gives them no native ad.
        if (MyPref.getIsAdFree()) {
            return;
        }
        // adViewone stays null for ad-free users, which is why onDestroy checks it before
        // destroying.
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
     * The size has to be on the AdView before loadAd is called, so BannerGetSize runs first.
     */
    private void BannerLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);
    }

    /**
     * Turns the screen width from pixels to dp by dividing by density. For example, 1080 px at
     * density 2.75 gives 392.7, truncated to 392, which becomes the width of the anchored adaptive
     * banner for the current orientation.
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


    /**
     * Order matters here. The views must be found before InitView, refreshAd and WeightReport use
     * them, and statisticsTypeList must be loaded before the bottom sheet can open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_main);

        BannerIDCardAds();

        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        cardViewFilter = findViewById(R.id.cardViewFilter);
        cardAdView = findViewById(R.id.cardAdView);
        tvFilterName = findViewById(R.id.tvFilterName);
        tvTypeData = findViewById(R.id.tvTypeData);
        bloodUnit = findViewById(R.id.bloodUnit);
        imgClose = findViewById(R.id.imgClose);
        cardView = findViewById(R.id.cardView);
        cardShare = findViewById(R.id.cardShare);
        shareLayout = findViewById(R.id.shareLayout);
        mChart = findViewById(R.id.mChart);

        // Both ends of the shared range are set to the current moment. The history screen's values
        // were already copied into historyFrom and historyTo when the fields were initialised,
        // before onCreate.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();
        activityLauncher = BetterActivityResult.registerActivityForResult(this);

        // This list backs the bottom sheet adapter. Its entries' names become groupType when one
        // is picked.
        statisticsTypeList = Constant.getStatisticsDataList();
        this.InitView();
        refreshAd();
        this.ClickListener();
        WeightReport();

        // Appends the weight unit from preferences to whatever label text the layout gives this
        // view.
        bloodUnit.setText(bloodUnit.getText() + " " + MyPref.getWeightUnit());

    }

    private void ClickListener() {

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenBottomSheetDialog();
            }
        });

        cardShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.shareGraph(shareLayout, WeightMainActivity.this);
            }
        });


    }

    /**
     * Opens a bottom sheet listing the statistic types; touching outside it does not cancel it.
     * Picking position pos copies that entry's name into both groupType and the type label,
     * rebuilds the chart with the new type, then dismisses the sheet.
     */
    public void OpenBottomSheetDialog() {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        final DialogReportTypeLayoutBinding reportTypeLayoutBinding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(reportTypeLayoutBinding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
        reportTypeLayoutBinding.tvtitle.setText("SELECT DATA TYPE");

        StatisticsTypeAdapter statisticsTypeAdapter = new StatisticsTypeAdapter(this, statisticsTypeList);
        reportTypeLayoutBinding.recyclerView.setHasFixedSize(true);
        reportTypeLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportTypeLayoutBinding.recyclerView.setAdapter(statisticsTypeAdapter);
        statisticsTypeAdapter.setClick(new setiClick() {
            @Override
            public void selectPostion(int pos) {

                groupType = statisticsTypeList.get(pos).getName();
                tvTypeData.setText(statisticsTypeList.get(pos).getName());
                WeightReport();

                bottomSheetDialog.dismiss();
            }
        });

    }

    private void InitView() {
        setSupportActionBar(toolbar);

        // Sets the static FilterDialog.filterType to Params.THIS_WEEK each time this screen is
        // created, so no choice from earlier use carries in.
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
     * If MainActivity.IsAddShow is true, the screen finishes at once. Otherwise
     * MainActivity.BackPressedAd gets a listener whose BackScreen finishes it. The toolbar's back
     * arrow goes through here too.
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
        // Kept so the filter listeners can swap this item's icon. The filter dialog only opens
        // from this item, so the menu always exists by the time they run.
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item returns true, so each selection counts as handled.
        if (id == R.id.actionFilter) {
            OpenFilterDialog();
        }
        return true;
    }

    /**
     * Shows FilterDialog, which cannot be cancelled. The chosen dates reach this screen only
     * through Constant.FromMillisecond and Constant.ToMillisecond, which ApplyClick reads for both
     * the label and the report.
     */
    private void OpenFilterDialog() {

        final FilterDialog filterDialog = new FilterDialog(this, false);
        filterDialog.show();
        filterDialog.setCancelable(false);

        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                // Cancelling the dialog resets the range to now only while no filter is applied; an
                // applied range stays for the next report. isAll and the chart are left unchanged.
                if (!isFilterApply) {
                    Constant.FromMillisecond = System.currentTimeMillis();
                    Constant.ToMillisecond = System.currentTimeMillis();
                }
                filterDialog.dismiss();
            }

            @Override
            public void ApplyClick() {
                isFilterApply = true;
                isAll = false;
                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardViewFilter.setVisibility(View.VISIBLE);
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
                WeightReport();
            }
        });

        // The close icon's listener is attached here, on each opening of the filter dialog. The
        // chip holding it only becomes visible after an apply, so the listener is always in place
        // before it can be tapped.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the whole history: isAll goes back to true, the range resets to now,
                // and the icon and chip are restored before the chart is rebuilt.
                isAll = true;
                isFilterApply = false;
                actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                cardViewFilter.setVisibility(View.GONE);
                Constant.FromMillisecond = System.currentTimeMillis();
                Constant.ToMillisecond = System.currentTimeMillis();
                WeightReport();
            }
        });
    }

    /**
     * Clears old limit lines, data and fixed axis bounds before querying. That way an empty result
     * leaves a cleared chart instead of the previous series. An empty result returns before
     * CommonReportData, so the axis setup is skipped.
     */
    public void WeightReport() {

        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();
        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.getAxisRight().setXOffset(10f);
        mChart.getAxisLeft().setXOffset(10f);
        mChart.setExtraTopOffset(20);
        mChart.setPinchZoom(true);

        LimitLine upperLimit = new LimitLine(10f, "Index 10");
        upperLimit.setLineWidth(4f);
        upperLimit.enableDashedLine(10f, 10f, 0f);
        upperLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        upperLimit.setTextSize(10f);


        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);

        // With isAll, 0L is passed for both ends instead of the shared range.
        if (isAll) {
            reportData = Constant.getReportData(this, Constant.WEIGHT, groupType, 0L, 0L, "", "");
        } else {
            reportData = Constant.getReportData(this, Constant.WEIGHT, groupType, Constant.FromMillisecond, Constant.ToMillisecond, "", "");
        }

        if (reportData.size() == 0) {
            return;
        }

        ArrayList<Entry> weightEntries = new ArrayList<>();

        // Each key becomes an x value and its model's getValue the y value, in the map's iteration
        // order. For example, keys 0, 1 and 2 with values 70.5, 71 and 70.8 give points (0,70.5),
        // (1,71) and (2,70.8).
        for (Integer key : reportData.keySet()) {

            weightEntries.add(new Entry(key, reportData.get(key).getValue()));
        }

        LineDataSet weightDataSet = new LineDataSet(weightEntries, Constant.WEIGHT);
        weightDataSet.setDrawIcons(false);
        weightDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        weightDataSet.enableDashedLine(0f, 0f, 0f);
        weightDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        weightDataSet.setColor(getResources().getColor(R.color.dark_blue));
        weightDataSet.setCircleColor(getResources().getColor(R.color.dark_blue));
        weightDataSet.setLineWidth(3f);
        weightDataSet.setCircleRadius(6f);
        weightDataSet.setDrawCircleHole(true);
        weightDataSet.setCircleHoleRadius(3f);

        weightDataSet.setDrawFilled(true);

        weightDataSet.setFormLineWidth(1f);
        weightDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        weightDataSet.setFormSize(15.f);
        weightDataSet.setDrawValues(true);
        weightDataSet.setValueTextSize(11f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(weightDataSet);

        LineData data = new LineData(dataSets);

        // The point labels drawn above the line are formatted by MyValueFormatterDec.
        data.setValueFormatter(new MyValueFormatterDec());

        // Resetting zoom and pan before the new data goes in keeps an earlier pinch zoom from
        // carrying over to the new series.
        mChart.fitScreen();
        mChart.setData(data);
        mChart.invalidate();

        // This must come after setData, because CommonReportData reads mChart.getData() and
        // returns without changes while it is null.
        CommonReportData();

    }

    /**
     * Runs only when reportData has entries and the chart holds data. The x labels come from
     * reportData, at most 10 x units are visible at once, and the view scrolls to the highest x.
     * For example, with 25 points at x 0 to 24, the view opens on roughly 14 to 24.
     */
    public void CommonReportData() {

        if (reportData.size() > 0 && mChart.getData() != null) {

            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new MyAxisValueFormatter(reportData));
            xAxis.setGranularityEnabled(true);

            mChart.setVisibleXRangeMaximum(10);
            mChart.moveViewToX(mChart.getData().getXMax());

            try {
                mChart.getData().getYMin();
                float max = mChart.getData().getYMax();

                // Y axis runs from zero to a little above the highest value
                YAxis leftAxis = mChart.getAxisLeft();
                leftAxis.setAxisMinimum(0f);
                // The y axis runs from zero to five above the highest value. For example, a top
                // reading of 82.4 gives an axis from 0 to 87.4. An exception in this block is
                // swallowed, leaving the automatic bounds set by WeightReport.
                leftAxis.setAxisMaximum(max + 5);
                leftAxis.enableGridDashedLine(10f, 10f, 0f);
                leftAxis.setDrawZeroLine(false);
                leftAxis.setDrawLimitLinesBehindData(true);
                mChart.getLegend().setEnabled(false);

            } catch (Exception ex) {
            }

        }

    }

    /**
     * Shows or hides a data set and its legend entry according to the checkbox; a null data set
     * does nothing. A hidden set gets an empty label and legend form NONE, so the legend draws
     * nothing for it.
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
            mChart.invalidate();
            mChart.notifyDataSetChanged();
        }
    }

    /**
     * Values at or below Utils.DOUBLE_EPSILON, including zero and negatives, give an empty label.
     * Other values are truncated to a whole number, so 70.9 shows as "70".
     */
    public class MyValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            if (value <= Utils.DOUBLE_EPSILON) return "";

            return "" + (int) value;
        }
    }

    /**
     * Uses the same rule: zero or below gives an empty label. Otherwise the pattern from
     * MyPref.getNumberFormat is applied with US symbols, so the decimal mark is a dot in every
     * locale. With a pattern such as "#.#", 71.25 rounds half-even to "71.2". A fresh
     * DecimalFormat per label means a changed preference applies on the next draw.
     */
    public class MyValueFormatterDec extends ValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value) {

            if (value <= Utils.DOUBLE_EPSILON) return "";
            DecimalFormatSymbols decimalSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat df = new DecimalFormat(MyPref.getNumberFormat(), decimalSymbols);

            return "" + df.format(value);
        }
    }

    /**
     * Ad-free users get the card hidden and no request. Otherwise a native ad is requested with
     * muted video and AdChoices at the top right. A load failure hides the card, and any exception
     * while building the request is only printed.
     */
    private void refreshAd() {
        try {
            if (MyPref.getIsAdFree()) {
                cardAdView.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);

            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                            // A load that finishes after the screen is destroyed is released at
                            // once instead of being kept and inflated into dead views.
                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }

                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }

                            nativeAd = unifiedNativeAd;
                            if (nativeAd != null) {
                                try {
                                    // Inflates the medium native layout and fills it from the ad.
                                    // It then replaces everything in cardAdView, so only one ad
                                    // view is ever inside the card.
                                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                                    AdConstant.populateMedium(nativeAd, adView);

                                    cardAdView.removeAllViews();
                                    cardAdView.addView(adView);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    cardAdView.setVisibility(View.GONE);
                    Log.d("FailToLoad", "" + adError);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the native ad that is still held when the screen ends, and the banner, and
        // puts the history screen's filter range back.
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
