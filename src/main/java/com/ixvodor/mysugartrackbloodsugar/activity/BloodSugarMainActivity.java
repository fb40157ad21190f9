/*
 * Shows blood sugar readings as a draggable, zoomable line chart with a statistics list below it,
 * plus a banner ad and a native ad. The chart comes from Constant.getReportData and is steered by
 * this screen's groupType and isAll flag. It also reads shared static filter state, Constant's
 * range bounds and FilterDialog's measured type, which other screens use too. onCreate resets that
 * shared state, wires the views and draws once. The data type sheet, the filter dialog's Apply and
 * the two chip close buttons each change part of the state and call BloodSugarReport again, which
 * clears the chart and hands off to CommonReportData for axis setup. onDestroy releases the ads
 * and puts the shared range and type back.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.content.Context;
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.MainActivity;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.AdConstant;
import com.ixvodor.mysugartrackbloodsugar.Utils.BetterActivityResult;
import com.ixvodor.mysugartrackbloodsugar.Utils.MyAxisValueFormatter;
import com.ixvodor.mysugartrackbloodsugar.Utils.adBackScreenListener;
import com.ixvodor.mysugartrackbloodsugar.adapter.StatisticsAdapter;
import com.ixvodor.mysugartrackbloodsugar.adapter.StatisticsTypeAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogReportTypeLayoutBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.ModelStatistics;
import com.ixvodor.mysugartrackbloodsugar.model.StatiscticTypeData;
import com.ixvodor.mysugartrackbloodsugar.model.data_model;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BloodSugarMainActivity extends AppCompatActivity {
    Context context;
    LinearLayout adContainerView;
    TextView txtTitle;
    TextView tvFilterName, tvMeasuredName,tvTypeData;
    ImageView imgClose, imgMeasuredClose;
    MaterialCardView cardViewFilter, cardView1, cardAdView;
    CardView cardView,cardShare;
    Toolbar toolbar;
    LineChart mChart;
    private MenuItem actionFilter;
    LinearLayout shareLayout;
    AdView adViewone;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * True while a date range chosen in the filter dialog is in force; the dialog's cancel path
     * and the measured-type chip read it, the cancel path to decide whether to reset the range and
     * the chip to pick the toolbar icon.
     */
    private boolean isFilterApply = false;
    /**
     * Set once an applied filter names a measured type other than "All" and cleared by the
     * measured-type chip; the date chip reads it to keep the filter icon lit.
     */
    private boolean isFilterApplyType = false;
    /**
     * Points from the latest BloodSugarReport run, keyed by chart x value; CommonReportData and
     * the x-axis formatter read this same map.
     */
    LinkedHashMap<Integer, data_model> reportData;
    AppDatabase database;
    RecyclerView recyclerView;
    StatisticsAdapter AdapterST;
    TableRow STevent;
    TextView ST_eventname,ST_Week,ST_Month,ST_3Month;
    private ArrayList<ModelStatistics> STList;
    /**
     * Grouping passed to getReportData; starts at Constant.ALL_RECORDS and becomes the name picked
     * in the data type sheet.
     */
    String groupType=Constant.ALL_RECORDS;
    /**
     * When true the report query gets 0 for both range bounds instead of the shared range, so the
     * date filter is ignored; Apply sets it false and the date chip's close sets it back to true.
     */
    boolean isAll=true;
    /**
     * Latest native ad shown in cardAdView; the previous one is destroyed when a new one arrives,
     * and the last one is destroyed in onDestroy.
     */
    private NativeAd nativeAd = null;
    /**
     * Choices for the data type sheet, loaded once in onCreate; a position selected in the sheet
     * indexes this same list.
     */
    private List<StatiscticTypeData> statisticsTypeList;
    TextView bloodUnit;
    // The history screen's filter range and type as this screen is created. This screen's resets
    // and its own filter overwrite those shared statics; onDestroy puts them back for the history
    // screen, whose chips and list still use them.
    private final long historyFrom = Constant.FromMillisecond, historyTo = Constant.ToMillisecond;
    private final String historyMeasured = FilterDialog.bloodSugarMesuared;
    /**
     * Creates the banner, adds it to the adsmultyViews container and loads it; the AdView is kept
     * in adViewone so onDestroy can release it.
     */
    public void BannerIDCardAds(){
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

    /**
     * The size is taken from the current screen width and set on the AdView before loadAd is
     * called.
     */
    private void BannerLoad() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);
    }

    /**
     * Anchored adaptive banner size for the current orientation at the full screen width in dp:
     * 1080 px at density 3.0 gives 360.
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
        setContentView(R.layout.activity_blood_sugar_main);
        BannerIDCardAds();
        database = AppDatabase.getAppDatabase(this);
        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        tvFilterName = findViewById(R.id.tvFilterName);
        tvMeasuredName=findViewById(R.id.tvMeasuredName);
        tvTypeData=findViewById(R.id.tvTypeData);
        ST_eventname=findViewById(R.id.ST_eventname);
        ST_Week=findViewById(R.id.ST_Week);
        ST_Month=findViewById(R.id.ST_Month);
        ST_3Month=findViewById(R.id.ST_3Month);
        cardViewFilter = findViewById(R.id.cardViewFilter);
        cardView1 = findViewById(R.id.cardView1);
        cardAdView = findViewById(R.id.cardAdView);
        imgClose = findViewById(R.id.imgClose);
        imgMeasuredClose = findViewById(R.id.imgMeasuredClose);
        cardView = findViewById(R.id.cardView);
        cardShare = findViewById(R.id.cardShare);
        shareLayout = findViewById(R.id.shareLayout);
        mChart = findViewById(R.id.mChart);
        STevent = findViewById(R.id.STevent);
        bloodUnit = findViewById(R.id.bloodUnit);
        // Shared filter state is reset before the first report: the dialog preset becomes this
        // week, both range bounds become now, and the measured type becomes "All". A zero-width
        // range does no harm here, because isAll starts true and the range is then not passed to
        // the query.
        FilterDialog.filterType = Params.THIS_WEEK;

        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();
        activityLauncher = BetterActivityResult.registerActivityForResult(this);

        // Must be filled before the data type sheet can open, because the sheet's adapter and its
        // click handler both read this list.
        statisticsTypeList = Constant.getStatisticsDataList();

        FilterDialog.bloodSugarMesuared="All";
        InitView();
        refreshAd();
        ClickListener();
        // The first draw uses groupType's starting value, no date range and every measured type.
        BloodSugarReport();

        // Appends the unit to the label's layout text: Params.MMOL when the stored preference
        // matches it ignoring case, Params.MGL for any other stored value.
        if(MyPref.getBloodGlucose().equalsIgnoreCase(Params.MMOL)){
            bloodUnit.setText(bloodUnit.getText()+" "+Params.MMOL);
        }else {
            bloodUnit.setText(bloodUnit.getText()+" "+Params.MGL);
        }
        // The statistics list is filled once from the DAO here; later filters and type picks
        // redraw only the chart, not this list.
        STList = new ArrayList<>();
        STList.addAll(database.bloodSugarData_dao().getStatisticList());

        Log.e("TAG", "onCreate:---  "+MyPref.getBloodGlucose());

        recyclerView=findViewById(R.id.ST_recyclerViewStatistics);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);
        AdapterST=new StatisticsAdapter(context,STList);
        recyclerView.setAdapter(AdapterST);
    }

    /**
     * The data type card opens the selection sheet; the share card hands the layout that holds the
     * chart to Constant.shareGraph.
     */
    private void ClickListener(){
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenBottomSheetDialog();
            }
        });

        cardShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.shareGraph(shareLayout,BloodSugarMainActivity.this);
            }
        });
    }

    /**
     * A new sheet and adapter are built on each open, both over the same statisticsTypeList.
     */
    public void OpenBottomSheetDialog() {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        DialogReportTypeLayoutBinding binding = DialogReportTypeLayoutBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(binding.getRoot());

        bottomSheetDialog.show();
        binding.tvtitle.setText("SELECT DATA TYPE");

        StatisticsTypeAdapter adapter=new StatisticsTypeAdapter(this,statisticsTypeList);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setClick(new setiClick() {
            @Override
            public void selectPostion(int pos) {
                // The chosen name becomes both the grouping key and the visible label, then the
                // chart is redrawn before the sheet closes.
                groupType = statisticsTypeList.get(pos).getName();
                tvTypeData.setText(statisticsTypeList.get(pos).getName());
                BloodSugarReport();
                bottomSheetDialog.dismiss();
            }
        });
    }
    /**
     * The toolbar's back arrow calls onBackPressed, so it takes the same ad path as the system
     * back key.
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

    @Override
    public void onBackPressed() {

        // When MainActivity.IsAddShow is set the screen closes at once; otherwise
        // MainActivity.BackPressedAd gets a listener, and the screen closes only when that
        // listener's BackScreen is called.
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
        getMenuInflater().inflate(R.menu.menu_filter,menu);
        // Kept so the filter callbacks can swap the icon; those callbacks only run after this item
        // has been tapped, so the field is set by then.
        this.actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.actionFilter) {
            OpenFilterDialog();
        }
        return true;
    }
    /**
     * Each open makes a new FilterDialog that cannot be cancelled by an outside tap or the back
     * key; its apply and dismiss callbacks drive the chips, the toolbar icon and the redraw.
     */
    private void OpenFilterDialog() {
        FilterDialog filterDialog=new FilterDialog(this,true);
        filterDialog.show();
        filterDialog.setCancelable(false);

        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                // Cancelling neither redraws nor changes isAll. It resets the range only when no
                // date filter is on: an applied filter keeps its range for the next redraw.
                if (!isFilterApply) {
                    Constant.FromMillisecond = System.currentTimeMillis();
                    Constant.ToMillisecond = System.currentTimeMillis();
                }
                filterDialog.dismiss();
            }

            @Override
            public void ApplyClick() {
                // Apply turns the date range on, so the next query reads Constant's shared bounds
                // as they stand after the dialog. A measured type other than "All" also marks the
                // type filter.
                isAll = false;
                isFilterApply = true;

                if (!FilterDialog.bloodSugarMesuared.equalsIgnoreCase("All")){
                    isFilterApplyType = true;
                }

                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardViewFilter.setVisibility(View.VISIBLE);
                cardView1.setVisibility(View.VISIBLE);
                // Both chips are shown; the date chip's text is the shared bounds formatted by
                // Constant.SelectedDateFormate and joined by a dash.
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
                tvMeasuredName.setText(FilterDialog.bloodSugarMesuared);
                BloodSugarReport();
            }
        });
        // The chips' close listeners are set here. The chips only show after Apply, which needs
        // this dialog, so the listeners are in place before either chip can be tapped, and each
        // open replaces them.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the date chip drops the range and resets both bounds to now. The icon
                // stays lit while a measured-type filter remains, and the redraw keeps that type.
                isFilterApply = false;
                cardViewFilter.setVisibility(View.GONE);
                Constant.FromMillisecond = System.currentTimeMillis();
                Constant.ToMillisecond = System.currentTimeMillis();
                isAll = true;
                isFilterApply = false;
                if (isFilterApplyType) {
                    actionFilter.setIcon(R.drawable.ic_filter_apply);
                } else {
                    actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                }
                BloodSugarReport();
            }
        });

        imgMeasuredClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the type chip sets the measured type back to "All". The icon stays lit
                // while a date range is applied, and because isAll is left unchanged the redraw
                // keeps that range.
                FilterDialog.bloodSugarMesuared="All";
                isFilterApplyType = false;
                if (isFilterApply){
                    actionFilter.setIcon(R.drawable.ic_filter_apply);
                }else {
                    actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                }
                cardView1.setVisibility(View.GONE);
                BloodSugarReport();
            }
        });
    }

    /**
     * Rebuilds the chart from scratch for the current groupType, date filter and measured type. It
     * runs at start, after a type pick, after Apply and after either chip is cleared.
     */
    public void BloodSugarReport() {

        //graph design
        mChart.getAxisRight().removeAllLimitLines();
        // Limit lines and axis bounds from the last draw are cleared first, so the fixed left-axis
        // maximum that CommonReportData set for the old data cannot clip the new points.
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
        mChart.setPinchZoom(true);
        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(0f, 0f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);
        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setSpaceMax(0.1f);
        xAxis.setSpaceMin(0.1f);
        mChart.getXAxis().setDrawAxisLine(false);
        mChart.getAxisRight().setXOffset(10f);
        mChart.getAxisLeft().setXOffset(10f);
        mChart.setExtraTopOffset(20f);
        mChart.getAxisRight().setDrawAxisLine(false);
        mChart.getAxisLeft().setDrawAxisLine(false);
        mChart.getAxisRight().setEnabled(false);
        // With isAll set, the query gets 0 for both bounds; otherwise it gets the shared range. In
        // both cases the measured type comes from FilterDialog's shared field.
        if (isAll) {
            reportData = Constant.getReportData(BloodSugarMainActivity.this, Constant.BLOOD_SUGAR, groupType, 0, 0, "", FilterDialog.bloodSugarMesuared);
        } else {
            reportData = Constant.getReportData(BloodSugarMainActivity.this, Constant.BLOOD_SUGAR, groupType, Constant.FromMillisecond, Constant.ToMillisecond, "", FilterDialog.bloodSugarMesuared);
        }
        // With no points the method stops right after clearing, so the chart stays empty and
        // CommonReportData is not run.
        if (reportData.size() == 0) {
            return;
        }
//---------for line chart--------------
        ArrayList<Entry> entries = new ArrayList<>();
        // Each key becomes the x value and its record's value the y value, taken in the map's
        // insertion order.
        for (int i : reportData.keySet()) {
            entries.add(new Entry(i, reportData.get(i).getValue()));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, Constant.BLOOD_SUGAR);

        lineDataSet.setDrawIcons(false);
        // Draws a cubic Bezier curve with a filled area and hollow circles at the points; value
        // labels are on and are formatted by MyValueFormatterDec.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.enableDashedLine(0, 0, 0);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        lineDataSet.setColor(getResources().getColor(R.color.dark_blue));
        lineDataSet.setCircleColor(getResources().getColor(R.color.dark_blue));
        lineDataSet.setLineWidth(3f);
        lineDataSet.setCircleRadius(6f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleHoleRadius(3f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lineDataSet.setFormSize(15.f);
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(11f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new BloodSugarMainActivity.MyValueFormatterDec());
        // Zoom and pan are reset before the new data is set. CommonReportData runs after setData
        // because it needs getData to be non-null.
        mChart.fitScreen();
        mChart.setData(data);
        mChart.invalidate();
        CommonReportData();
    }

    /**
     * Sets up the x axis with MyAxisValueFormatter over the same reportData and scrolls to the
     * newest point; it does nothing when there are no points or the chart has no data.
     */
    public void CommonReportData() {
        if (reportData.size() > 0 && mChart.getData() != null) {
            XAxis xAxis = mChart.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new MyAxisValueFormatter(reportData));
            xAxis.setGranularityEnabled(true);
            // At most 10 x units are visible at once and the view moves to the largest x, so with
            // 25 points the last ten show and the earlier ones are reached by dragging.
            mChart.setVisibleXRangeMaximum(10f);
            mChart.moveViewToX(mChart.getData().getXMax());
            try {
                float YMin = mChart.getData().getYMin();
                float YMax = mChart.getData().getYMax();

                YAxis left = mChart.getAxisLeft();
                // The left axis runs from 0 to the largest y plus 5: a top reading of 180 gives an
                // axis up to 185, leaving room above the highest label.
                left.setAxisMinimum(0f);
                left.setAxisMaximum(YMax + 5f);
                left.enableGridDashedLine(10f, 10f, 0f);
                left.setDrawZeroLine(false);
                left.setDrawLimitLinesBehindData(true);

                mChart.getLegend().setEnabled(false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows or hides one data set by a check box. Checked makes the set visible with the given
     * label and the default legend form; unchecked hides it with an empty label and no form. A
     * null set is ignored.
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
     * Ad-free users get the native card hidden. Others get a native ad loaded with muted video and
     * the AdChoices mark at the top right, and a failed load hides the card.
     */
    private void refreshAd() {
        try {
            if (MyPref.getIsAdFree())
                cardAdView.setVisibility(View.GONE);
            else {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
                builder.forNativeAd(
                        unifiedNativeAd -> {
                            // An ad that arrives after the screen is destroyed is released at
                            // once. Otherwise the previous ad is destroyed before the new one
                            // replaces it, so only one is held at a time.
                            if (!isDestroyed()) {
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;

                                if (null != nativeAd) {
                                    try {
                                        // The ad view is inflated without a parent and filled
                                        // before it replaces the card's contents; an error during
                                        // inflating or filling is only logged and leaves the card
                                        // as it was.
                                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                                .inflate(R.layout.ad_admob_native_medium_new, null);
                                        AdConstant.populateMedium(nativeAd, adView);
                                        cardAdView.removeAllViews();
                                        cardAdView.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } else {
                                unifiedNativeAd.destroy();
                            }
                        });

                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                NativeAdOptions adOptions = new
                        NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();

                builder.withNativeAdOptions(adOptions);


                AdLoader adLoader = builder.withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                cardAdView.setVisibility(View.GONE);

                                Log.d("FailToLoad", "" + adError);

                            }
                        }).build();

                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The native ad and the banner are released before super.onDestroy and the native ad's field
     * is cleared. A later callback is handled by the isDestroyed check. The history screen's filter
     * range and type are put back.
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
        FilterDialog.bloodSugarMesuared = historyMeasured;

        super.onDestroy();
    }

    /**
     * Value labels on the points: zero and negative values get no text. Other values use a
     * DecimalFormat built on each call from MyPref.getNumberFormat, so a changed preference
     * applies on the next draw. With a pattern such as "0.0", 6.47 shows as 6.5.
     */
    public class MyValueFormatterDec extends ValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (value <= 0) {
                return "";
            } else {
                Log.e("TAG", "getFormattedValueeee: "+ new DecimalFormat(MyPref.getNumberFormat()).format(value));
                return ""+new DecimalFormat(MyPref.getNumberFormat()).format(value);
            }
        }
    }

    /**
     * Formats values through the older interface: zero and negative values get no text, and the
     * rest are cut to an int by the cast, so 7.9 shows as 7.
     */
    public class MyValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value <= 0) {
                return "";
            } else {
                int intval = (int) value;
                return intval + "";
            }
        }
    }
}
