/*
 * Draws a line chart of blood oxygen readings from Constant.getReportData, with a bottom sheet to
 * pick the data group, a date filter dialog, a share action and banner and native ads. onCreate
 * binds the views, sets the shared static range in Constant to the current instant and builds the
 * first report. Each change of group or filter calls BloodOxygenReport, which resets the chart,
 * loads reportData and then hands off to CommonReportData for axis setup. Constant.FromMillisecond
 * and Constant.ToMillisecond are static state shared with other screens, and this screen reads
 * them after the filter dialog is applied. Ad-free users get neither ad.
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

public class BloodOxygenMainActivity extends AppCompatActivity {

    Toolbar toolbar;
    LineChart mChart;
    CardView cardView, cardShare;
    MaterialCardView cardViewFilter, cardAdView;
    TextView tvFilterName;
    TextView txtTitle;
    private MenuItem actionFilter;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * True once a date filter has been applied and until the close chip clears it; DismissClick
     * reads it to decide whether cancelling the dialog may reset the shared range.
     */
    private boolean isFilterApply = false;
    /**
     * Name of the chosen statistics type, passed as the group argument of every report query; it
     * starts as Constant.ALL_RECORDS until the bottom sheet changes it.
     */
    String groupType = Constant.ALL_RECORDS;
    /**
     * While true the report is queried with 0L bounds instead of the shared Constant range;
     * ApplyClick clears it and the close chip sets it again.
     */
    boolean isAll = true;

    LinearLayout shareLayout;
    TextView bloodUnit, tvTypeData;
    /**
     * Latest query result; each integer key is used as a chart x value and also goes to
     * MyAxisValueFormatter for the x labels, so the map must stay in step with the data on the
     * chart.
     */
    LinkedHashMap<Integer, data_model> reportData;
    private List<StatiscticTypeData> statisticsTypeList;
    ImageView imgClose;
    // The history screen's filter range as this screen is created. This screen's resets and its own
    // filter overwrite those shared statics; onDestroy puts them back for the history screen, whose
    // chip and list still use them.
    private final long historyFrom = Constant.FromMillisecond, historyTo = Constant.ToMillisecond;


    //Ad Code
    LinearLayout adContainerView;
    /**
     * Stays null for ad-free users because BannerIDCardAds returns before creating it, which is
     * why onDestroy checks it before destroying.
     */
    AdView adViewone;
    /**
     * Builds the adaptive banner, adds it to the adsmultyViews container and starts loading it; it
     * must run after setContentView so the container can be found.
     */
    public void BannerIDCardAds() {
        adContainerView = findViewById(R.id.adsmultyViews);
        // Ad-free users get no banner, as refreshAd gives them no native ad.
        if (MyPref.getIsAdFree()) {
            return;
        }
                // The banner is created with the application context, not the activity, and is
                // placed into the container before it loads.
                adViewone = new AdView(getApplicationContext());
        adViewone.setAdUnitId(getString(R.string.AdMob_Banner));
        adContainerView.addView(adViewone);

        // BannerLoad sets the ad size before calling loadAd; the listener is attached afterwards
        // and does nothing on failure, so a failed banner just leaves the container empty.
        BannerLoad();
        adViewone.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }

    private void BannerLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize mAdSize = BannerGetSize();
        adViewone.setAdSize(mAdSize);
        adViewone.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner: a 1080 px wide screen
     * at density 2.625 gives 1080 / 2.625 = 411.43, truncated to 411 dp.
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
        setContentView(R.layout.activity_blood_oxygen_main);

        BannerIDCardAds();

        txtTitle = findViewById(R.id.txtTitle);
        cardViewFilter = findViewById(R.id.cardViewFilter);
        tvFilterName = findViewById(R.id.tvFilterName);
        cardAdView = findViewById(R.id.cardAdView);
        imgClose = findViewById(R.id.imgClose);
        cardView = findViewById(R.id.cardView);
        bloodUnit = findViewById(R.id.bloodUnit);
        cardShare = findViewById(R.id.cardShare);
        tvTypeData = findViewById(R.id.tvTypeData);
        shareLayout = findViewById(R.id.shareLayout);
        mChart = findViewById(R.id.mChart);
        toolbar = findViewById(R.id.toolbar);

        // Both bounds are set to the same instant, replacing the history screen's range;
        // historyFrom and historyTo were already captured by their field initialisers, which run
        // before onCreate.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();
        statisticsTypeList = Constant.getStatisticsDataList();

        activityLauncher = BetterActivityResult.registerActivityForResult(this);

        // InitView must run before the report because it installs the toolbar that the options
        // menu needs; the first report is built last, after the click listeners are in place.
        InitView();

        refreshAd();

        ClickListener();

        BloodOxygenReport();

    }

    private void ClickListener() {

        // The type card opens the group picker, and the share card passes the whole shareLayout,
        // so the chart and its labels are shared together.
        cardView.setOnClickListener(v -> OpenBottomSheetDialog());
        cardShare.setOnClickListener(view -> Constant.shareGraph(shareLayout, BloodOxygenMainActivity.this));
    }

    /**
     * Shows a bottom sheet listing statisticsTypeList; touches outside it do not close it, so it
     * closes only by a pick or by back.
     */
    public void OpenBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        DialogReportTypeLayoutBinding dialogBinding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

        dialogBinding.tvtitle.setText("SELECT DATA TYPE");

        StatisticsTypeAdapter statisticsTypeAdapter = new StatisticsTypeAdapter(BloodOxygenMainActivity.this, statisticsTypeList);
        dialogBinding.recyclerView.setHasFixedSize(true);
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(BloodOxygenMainActivity.this));
        dialogBinding.recyclerView.setAdapter(statisticsTypeAdapter);
        statisticsTypeAdapter.setClick(new setiClick() {
            @Override
            public void selectPostion(int pos) {
                // The chosen name becomes both the query group and the visible label, and the
                // report is rebuilt with the current isAll and range before the sheet is
                // dismissed.
                groupType = statisticsTypeList.get(pos).getName();
                tvTypeData.setText(statisticsTypeList.get(pos).getName());
                BloodOxygenReport();
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void InitView() {
        setSupportActionBar(toolbar);
        // Sets the static preset on FilterDialog to THIS_WEEK each time this screen is created, so
        // a preset left by another screen does not carry over.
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
     * When MainActivity.IsAddShow is set the screen finishes at once; otherwise
     * MainActivity.BackPressedAd gets a listener whose BackScreen callback finishes it, so the
     * screen closes only through that callback.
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
        // Held so that ApplyClick and the close chip can swap the filter icon; the filter dialog
        // is opened only from this menu item, so the field is set by then.
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionFilter) {
            OpenFilterDialog();
        }
        return true;
    }

    /**
     * Creates a new, non-cancelable FilterDialog on each tap; its two callbacks decide whether the
     * report changes.
     */
    private void OpenFilterDialog() {
        final FilterDialog filterDialog = new FilterDialog(BloodOxygenMainActivity.this, false);
        filterDialog.show();
        filterDialog.setCancelable(false);
        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                // Cancelling resets the shared range to now only while no filter is applied, so an
                // applied range stays for the next report; it does not rebuild the report or
                // change isAll.
                if (!isFilterApply) {
                    Constant.FromMillisecond = System.currentTimeMillis();
                    Constant.ToMillisecond = System.currentTimeMillis();
                }
                filterDialog.dismiss();
            }

            @Override
            public void ApplyClick() {
                // Switches the report to the shared range and shows that range on the chip, then
                // rebuilds the chart with it.
                isAll = false;
                isFilterApply = true;
                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardViewFilter.setVisibility(View.VISIBLE);
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
                BloodOxygenReport();
            }
        });

        // The close chip's listener is set here and replaced on every opening of the dialog; it
        // puts the screen back into all-records mode, resets the shared range to now and rebuilds
        // the report.
        imgClose.setOnClickListener(view -> {
            isAll = true;
            isFilterApply = false;
            actionFilter.setIcon(R.drawable.ic_filter_not_apply);
            cardViewFilter.setVisibility(View.GONE);
            Constant.FromMillisecond = System.currentTimeMillis();
            Constant.ToMillisecond = System.currentTimeMillis();
            BloodOxygenReport();
        });
    }


    /**
     * Rebuilds the chart from scratch: old limit lines, data and both axes' fixed bounds are
     * cleared first, so the minimum and maximum that CommonReportData set on the last run do not
     * carry over.
     */
    public void BloodOxygenReport() {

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
        mChart.getAxisRight().setXOffset(10f);
        mChart.getAxisLeft().setXOffset(10f);
        mChart.setExtraTopOffset(20f);
        mChart.setPinchZoom(true);

        LimitLine ll1 = new LimitLine(10f, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);

        // With isAll the range arguments are 0L; otherwise the current Constant range is passed,
        // so the query reflects the last applied filter.
        if (isAll) {
            reportData = Constant.getReportData(this, Constant.BLOOD_OXYGEN, groupType, 0L, 0L, "", "");
        } else
            reportData = Constant.getReportData(this, Constant.BLOOD_OXYGEN, groupType, Constant.FromMillisecond, Constant.ToMillisecond, "", "");

        // On an empty result the chart has already been cleared, so it shows no data, and
        // CommonReportData is not reached.
        if (reportData.size() == 0) return;

        ArrayList<Entry> values = new ArrayList<>();

        // Each map key becomes the x value and its model's value the y value, in the map's
        // iteration order; for example key 3 with a reading of 97 gives Entry(3, 97).
        for (Integer key : reportData.keySet()) {
            values.add(new Entry(key, reportData.get(key).getValue()));
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, Constant.BLOOD_OXYGEN);
        set1.setDrawIcons(false);

        // Cubic Bezier mode draws a smoothed curve through the points rather than straight
        // segments.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.enableDashedLine(0, 0, 0);
        set1.enableDashedHighlightLine(10, 5, 0);
        // lines and points
        set1.setColor(getResources().getColor(R.color.dark_blue));
        set1.setCircleColor(getResources().getColor(R.color.dark_blue));

        // line thickness and point size
        set1.setLineWidth(3f);
        set1.setCircleRadius(6f);

        set1.setDrawCircleHole(true);
        set1.setCircleHoleRadius(3f);
        // set the filled area
        set1.setDrawFilled(true);

        // set the line to be drawn like this "- - - - - -"
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // Point labels use MyValueFormatterDec, so readings at or below zero show no label.
        data.setValueFormatter(new MyValueFormatterDec());
        // Resets any earlier zoom or pan before the new data is set, so the new data is not shown
        // at the previous scale.
        mChart.fitScreen();
        // set data
        mChart.setData(data);
        mChart.invalidate();

        // Must come after setData, because CommonReportData reads mChart.getData() and returns
        // without changes when it is null.
        CommonReportData();
    }


    /**
     * Configures the x labels, the visible window and the y range for data that is already on the
     * chart.
     */
    public void CommonReportData() {
        if (reportData.size() > 0) {

            if (mChart.getData() != null) {
                XAxis xAxis = mChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setValueFormatter(new MyAxisValueFormatter(reportData));
                xAxis.setGranularityEnabled(true);

                // At most 10 x units are visible at once, and the view scrolls to the largest x so
                // the newest points are shown; both calls need the data already set.
                mChart.setVisibleXRangeMaximum(10);
                mChart.moveViewToX(mChart.getData().getXMax());

                try {
                    float minYValue = mChart.getData().getYMin();
                    float maxYValue = mChart.getData().getYMax();

                    YAxis leftAxis = mChart.getAxisLeft();
                    // The y axis is pinned from 0 to the largest reading plus 5; a highest value
                    // of 98 gives a top of 103.
                    leftAxis.setAxisMinimum(0);
                    leftAxis.setAxisMaximum(maxYValue + 5);
                    leftAxis.enableGridDashedLine(10f, 10f, 0f);

                    leftAxis.setDrawZeroLine(false);
                    leftAxis.setDrawLimitLinesBehindData(true);

                    Legend l = mChart.getLegend();
                    // The legend is turned off because the chart has a single data set.
                    l.setEnabled(false);

                } catch (Exception e) {

                }

            }

        }
    }

    /**
     * Shows or hides one data set by its checkbox: when checked it is made visible with the given
     * label and the default legend form; when unchecked it is hidden with an empty label and form
     * NONE, so its legend entry draws no shape. A null data set leaves the chart unchanged.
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
     * Loads one medium native ad into cardAdView, or hides the card for ad-free users; a failed
     * load also hides the card.
     */
    private void refreshAd() {

        try {
            if (MyPref.getIsAdFree()) {
                cardAdView.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
            // OnLoadedListener implementation.
            builder.forNativeAd(nativeAd -> {
                // If this callback occurs after the activity is destroyed, you must call
                // destroy and return or you may get a memory leak.
                if (isDestroyed()) {
                    // An ad that arrives after the activity is destroyed is released at once and
                    // not shown.
                    nativeAd.destroy();
                    return;
                }


                // The ad shown before is destroyed before the new one replaces it, so at most one
                // native ad is held.
                if (this.nativeAd != null) {
                    this.nativeAd.destroy();
                }
                this.nativeAd = nativeAd;

                if (this.nativeAd != null) {
                    try {
                        // The ad layout is inflated without a parent, filled by
                        // AdConstant.populateMedium, and then replaces whatever view the card
                        // held.
                        NativeAdView adViewMy = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                        AdConstant.populateMedium(this.nativeAd, adViewMy);


                        cardAdView.removeAllViews();
                        cardAdView.addView(adViewMy);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

            });

            // Video ads start muted, and the AdChoices icon sits in the top-right corner.
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    cardAdView.setVisibility(View.GONE);
                    Log.d("FailToLoad", "" + loadAdError);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }






    /**
     * The native ad now on screen; it is released when a newer ad replaces it and in onDestroy.
     */
    private NativeAd nativeAd = null;

    @Override
    public void onDestroy() {
        // The held native ad and the banner are released before the activity is torn down, and
        // the history screen's filter range is put back.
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

    /**
     * Labels a point with its value truncated to an integer, so 97.8 shows as "97", and leaves
     * values at or below zero blank.
     */
    public class MyValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value <= 0.0) {
                return "";
            } else
                return ((int) value) + "";
        }

    }


    /**
     * Labels a point using the number pattern stored in MyPref, with US symbols so the decimal
     * separator is a dot whatever the device locale; values at or below zero get no label.
     */
    public class MyValueFormatterDec extends ValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value) {

            if (value <= 0.0) {
                return "";
            } else {
                // The format is built on every call, so a pattern changed in preferences applies
                // on the next redraw; with a pattern such as "0.0", 97.34 becomes "97.3".
                DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat decimalFormat = new DecimalFormat(MyPref.getNumberFormat(), decimalFormatSymbols);

                return decimalFormat.format(value) + "";
            }
        }

    }
}
