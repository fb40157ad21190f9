/*
 * Shows saved weight records newest first, lets the user add or edit them in
 * WeightAddEditActivity, delete several at once and narrow the list to a date range. Rows are read
 * once from AppDatabase on an RxJava io thread and copied into WeightList on the main thread.
 * Applying a filter copies the matching records into filterWeightList and hands that list to the
 * adapter. While isFilterApply is true, adapter positions, the empty view, edits, additions and
 * deletions all go through that filtered list as well as WeightList. The screen also hosts an
 * adaptive banner ad and can show a rating prompt on back.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Comman.ProgressDialog;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.SplashActivity;
import com.ixvodor.mysugartrackbloodsugar.Utils.BetterActivityResult;
import com.ixvodor.mysugartrackbloodsugar.Utils.RecyclerItemClickListener;
import com.ixvodor.mysugartrackbloodsugar.adapter.WeightHistoryAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds two lists of the same records: WeightList with every row, and filterWeightList with the
 * rows in the chosen range. The adapter shows one of them at a time, and the isFilterApply flag
 * records which one.
 */
public class WeightHistoryActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtTitle;
    TextView tvFilterName;
    ImageView imgClose;
    MaterialCardView cardView;
    NestedScrollView scrollView;
    RecyclerView recyclerView;
    LinearLayout tvEmpty;
    FloatingActionButton floatAdd;
    MenuItem actionFilter;

    /**
     * True from a long press until the action mode ends. While it is true, a tap toggles a row's
     * selection instead of opening the editor.
     */
    private boolean isMultiSelect = false;
    /**
     * Selects which list item positions refer to. Set by the filter dialog's apply button and
     * cleared by the close icon on the filter card.
     */
    private boolean isFilterApply = false;
    /**
     * Non-null only while the selection bar is showing. multi_select does nothing while it is
     * null, so taps cannot select before a long press.
     */
    private ActionMode mActionMode;
    /**
     * multiselect_list is replaced with a new ArrayList in several places. refreshAdapter must
     * then run so the adapter gets the new object.
     */
    private List<WeightData> WeightList, multiselect_list;
    /**
     * Static, so one list is shared by every instance of this activity. filterWeightsByDate
     * replaces it with a new list on each filter run.
     */
    private static List<WeightData> filterWeightList;
    private WeightHistoryAdapter adapter;
    private AppDatabase database;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * Holds only the running filter job, so FilterApply can clear it and only the latest filter
     * result reaches the adapter.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /** Holds the initial load apart, so applying a filter does not cancel it. */
    CompositeDisposable loadDisposable = new CompositeDisposable();

    LinearLayout adContainerView;
    AdView adViewone;

    /**
     * Creates the banner with the application context, puts it in the adsmultyViews container and
     * starts loading it.
     */
    public void BannerIDCardAds() {
        adContainerView = findViewById(R.id.adsmultyViews);
        adViewone = new AdView(this.getApplicationContext());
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
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080
     * pixels at density 2.75 gives 392.7, which is cast down to 392 dp.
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

        // The layout must be set before BannerIDCardAds runs, because that method looks up the ad
        // container by id.
        setContentView(R.layout.activity_weight_history);
        BannerIDCardAds();

        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        tvFilterName = findViewById(R.id.tvFilterName);
        imgClose = findViewById(R.id.imgClose);
        cardView = findViewById(R.id.cardView);
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tvEmpty);
        floatAdd = findViewById(R.id.floatAdd);


        // ProgressDialog is given this activity before showProgress is called. onWeightListLoaded
        // hides it once the rows are shown.
        ProgressDialog.DisplayProgress(WeightHistoryActivity.this);

        database = AppDatabase.getAppDatabase(WeightHistoryActivity.this);
        activityLauncher = BetterActivityResult.registerActivityForResult(WeightHistoryActivity.this);

        // Both filter bounds start at the current moment. The filter compares records against
        // these shared Constant fields.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();

        WeightList = new ArrayList<>();
        multiselect_list = new ArrayList<>();
        filterWeightList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(WeightHistoryActivity.this));
        // The adapter gets WeightList and multiselect_list. Later code changes WeightList in place
        // and then notifies the adapter.
        adapter = new WeightHistoryAdapter(WeightHistoryActivity.this, WeightList, multiselect_list);
        recyclerView.setAdapter(adapter);

        ProgressDialog.showProgress();

        disposable.clear();

        // The database read runs on the io scheduler, in its own container so that a filter does
        // not cancel it. The result is handled on the main thread, where the adapter and views
        // are touched.
        loadDisposable.add(Observable.fromCallable(this::loadWeightList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWeightListLoaded)
        );

        // Runs right after the load is subscribed and does not wait for it. The toolbar and
        // listeners are ready while the rows are still being read.
        InitView();
        ClickListener();
    }

    /**
     * Runs on the io thread. It only reads the rows; onWeightListLoaded puts them in the list the
     * adapter holds, on the main thread.
     */
    public List<WeightData> loadWeightList() throws Exception {
        return database.weightData_dao().GetWeightDataDataList();
    }

    /**
     * Sort() runs after the load, so the list is shown newest first, and the empty view is set for
     * the loaded size. A filter applied before the rows arrived is applied again to them.
     */
    public void onWeightListLoaded(List<WeightData> rows) throws Exception {
        // Clears before adding, so the list the adapter was built on ends up holding exactly the
        // loaded rows.
        WeightList.clear();
        WeightList.addAll(rows);
        adapter.notifyDataSetChanged();
        Sort();
        NoRecordFound();
        ProgressDialog.hideProgress();
        // FilterApply runs after Sort. filterWeightsByDate copies from the already sorted
        // WeightList, so the filtered list keeps the newest-first order.
        if (isFilterApply) FilterApply();
    }

    private void InitView() {

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    private void ClickListener() {
        // Each tap or long press reports an adapter position. Which list that position indexes
        // depends on isFilterApply.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(WeightHistoryActivity.this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (!isMultiSelect) {
                    // the adapter shows the filtered list while a filter is applied
                    WeightData clicked = isFilterApply ? filterWeightList.get(position) : WeightList.get(position);
                    activityLauncher.launch(new Intent(WeightHistoryActivity.this, WeightAddEditActivity.class).putExtra(Params.WEIGHT_EDIT, clicked), new BetterActivityResult.OnActivityResult() {
                        @Override
                        public void onActivityResult(Object resultObject) {
                            ActivityResult result = (ActivityResult) resultObject;
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent intent = result.getData();
                                if (intent != null) {
                                    SplashActivity.isRated = true;
                                    WeightData data = intent.getParcelableExtra(Params.WEIGHT_EDIT);
                                    // The editor returns the changed record. indexOf locates it by
                                    // the equality WeightData defines, and the variable shadows
                                    // the tapped position. If no equal record is found the result
                                    // is -1 and set throws.
                                    int position = WeightList.indexOf(data);
                                    WeightList.set(position, data);
                                    // The filtered list the adapter shows holds its own copy: it
                                    // keeps the record while its day is in the range, by the
                                    // filter's test, and drops it once it is not.
                                    if (isFilterApply) {
                                        int filterIndex = filterWeightList.indexOf(data);
                                        try {
                                            // isInFilterRange can throw ParseException. If it
                                            // does, the stack trace is printed and the filtered
                                            // list is left unchanged for this record.
                                            if (Constant.isInFilterRange(data.getDateTime())) {
                                                filterWeightList.set(filterIndex, data);
                                                adapter.notifyItemChanged(filterIndex);
                                            } else {
                                                filterWeightList.remove(filterIndex);
                                                adapter.notifyItemRemoved(filterIndex);
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        adapter.notifyItemChanged(position);
                                    }

                                    // Sort ends with notifyDataSetChanged, so the edited record
                                    // moves to its place by date even when its time changed.
                                    Sort();
                                    NoRecordFound();
                                }
                            }
                        }
                    });
                } else {
                    multi_select(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (!isMultiSelect) {
                    // A fresh selection list is started for each new action mode.
                    multiselect_list = new ArrayList<>();
                    isMultiSelect = true;
                    if (mActionMode == null) {
                        mActionMode = startActionMode(mActionModeCallback);
                    }
                }
                // Also runs when a selection is already active, so a long press toggles a row just
                // as a tap does.
                multi_select(position);
            }
        }));

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A larger scrollY means the content moved down the page, and the add button
                // hides. Scrolling back up, or no change, shows it again.
                if (scrollY > oldScrollY) {
                    floatAdd.hide();
                } else {
                    floatAdd.show();
                }
            }
        });
        floatAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityLauncher.launch(new Intent(WeightHistoryActivity.this, WeightAddEditActivity.class), new BetterActivityResult.OnActivityResult() {
                    @Override
                    public void onActivityResult(Object resultObject) {
                        ActivityResult result = (ActivityResult) resultObject;
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            if (intent != null) {
                                SplashActivity.isRated = true;
                                WeightData data = intent.getParcelableExtra(Params.WEIGHT_EDIT);
                                // While a filter is shown, the new record is also added to the
                                // filtered list the adapter is displaying, when its day is in the
                                // range.
                                try {
                                    // The && skips the range test when no filter is on. In that
                                    // case the record is only added to WeightList and can't raise
                                    // ParseException.
                                    if (isFilterApply && Constant.isInFilterRange(data.getDateTime())) {
                                        filterWeightList.add(data);
                                        adapter.notifyItemInserted(filterWeightList.size() - 1);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                WeightList.add(data);
                                // The new record is appended at the end first. Sort then moves it
                                // to its place by date and refreshes the whole list.
                                adapter.notifyItemInserted(WeightList.size() - 1);
                                Sort();
                                NoRecordFound();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the delete button calls DeleteWeight. Cancel, the back key or a touch outside closes
     * the dialog and keeps the selection and the action mode.
     */
    public void OpenDeleteDialog() {
        Dialog dialog = new Dialog(WeightHistoryActivity.this);
        LayoutDeleteDialogBinding binding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(WeightHistoryActivity.this));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.tvQuestion.setText("Are you sure, you want to delete this Weight Record?");
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                DeleteWeight();
            }
        });
    }

    /**
     * Deletes each selected record from the database, then from the filtered list if a filter is
     * on, and then from WeightList. Both removals locate the record with indexOf. An exception for
     * one record is printed, and the loop goes on to the next.
     */
    public void DeleteWeight() {
        for (int i = 0; i < multiselect_list.size(); i++) {
            try {
                database.weightData_dao().deleteWeightData(multiselect_list.get(i));
                // The filtered list holds the same records as WeightList, so while a filter is
                // shown the record has to be removed from both lists.
                if (isFilterApply){
                    int index = filterWeightList.indexOf(multiselect_list.get(i));
                    filterWeightList.remove(index);
                    adapter.notifyItemChanged(index);
                }
                int index = WeightList.indexOf(multiselect_list.get(i));
                WeightList.remove(index);
                adapter.notifyItemChanged(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The empty view is updated for whichever list is shown. Finishing the action mode then
        // reaches onDestroyActionMode, which clears the selection and refreshes the adapter.
        NoRecordFound();
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * Orders both lists by time, newest first. For times 100 and 200, compare(100, 200) returns
     * Long.compare(200, 100) = 1, so the record at 200 comes first.
     */
    public void Sort() {
        Collections.sort(WeightList, new Comparator<WeightData>() {
            @Override
            public int compare(WeightData t0, WeightData t1) {
                return Long.compare(t1.getDateTime(), t0.getDateTime());
            }
        });
        // The filtered list is sorted too. Its positions must stay in the same order as the rows
        // the adapter draws from it.
        Collections.sort(filterWeightList, (o1, o2) -> Long.compare(o2.getDateTime(), o1.getDateTime()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles the record at the tapped position in the selection. The record comes from the
     * filtered list when a filter is on, otherwise from WeightList.
     */
    public void multi_select(int position) {
        if (mActionMode != null) {

            try {
                if (isFilterApply){
                    if (multiselect_list.contains(filterWeightList.get(position)))
                        multiselect_list.remove(filterWeightList.get(position));
                    else
                        multiselect_list.add(filterWeightList.get(position));
                }else{
                    if (multiselect_list.contains(WeightList.get(position)))
                        multiselect_list.remove(WeightList.get(position));
                    else
                        multiselect_list.add(WeightList.get(position));
                }

                // With one or more records selected, the bar shows the count, for example "3
                // selected". When the last record is unselected, the mode ends and selection state
                // is reset right here.
                if (multiselect_list.size() > 0)
                    mActionMode.setTitle(multiselect_list.size() + " selected");
                else {
                    mActionMode.setTitle("");
                    mActionMode.finish();
                    mActionMode = null;
                    isMultiSelect = false;
                    multiselect_list = new ArrayList<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after every toggle, so the adapter redraws the highlight state from the current
            // selection list.
            refreshAdapter();
        }
    }

    /**
     * Passes the current selection list object to the adapter. This is needed because the field
     * may have been replaced with a new list.
     */
    public void refreshAdapter() {
        adapter.setSelectedList(multiselect_list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Drives the selection bar: it inflates menu_multi_select, sends the delete item to the
     * confirm dialog and resets selection state when the mode ends.
     */
    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(final ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            // Any item other than delete is not handled here. The framework is told so by the
            // false return.
            if (menuItem.getItemId() != R.id.action_delete) {
                return false;
            }
            OpenDeleteDialog();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Also runs when multi_select or DeleteWeight finishes the mode, so every path out of
            // selection ends with the same reset.
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter();
        }
    };

    /**
     * Shows the scroll view when the list being displayed has records, and the empty layout when
     * it has none.
     */
    public void NoRecordFound() {
        if (isFilterApply){
            if (filterWeightList.size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }else {
            if (WeightList.size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // The filter item is kept so apply and close can switch its icon between the applied and
        // not-applied drawables.
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The statistics item opens WeightMainActivity. The filter item opens the dialog whether
        // or not a filter is on. Any other item opens InfoWeight.
        if (item.getItemId() == R.id.actionStatistics) {
            startActivity(new Intent(WeightHistoryActivity.this,WeightMainActivity.class));
            return true;
        } else if (item.getItemId() == R.id.actionFilter) {
            if (isFilterApply){
                OpenFilterDialog();
            }else {
                OpenFilterDialog();
            }
        } else {
            startActivity(new Intent(WeightHistoryActivity.this,InfoWeight.class));
            return true;
        }
        return true;
    }

    private void OpenFilterDialog() {
        FilterDialog filterDialog = new FilterDialog(this,false);
        filterDialog.show();
        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                filterDialog.dismiss();
            }

            @Override
            public void ApplyClick() {
                // The flag is set before FilterApply, so NoRecordFound in onFilterWeightsApplied
                // checks the filtered list.
                isFilterApply = true;
                FilterApply();

                filterDialog.dismiss();

                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardView.setVisibility(View.VISIBLE);
                // The label shows the range as formatted by Constant.SelectedDateFormate from the
                // shared From and To fields.
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
            }
        });
        // The close icon's listener is attached here, when the dialog opens. The filter card it
        // sits on only becomes visible after Apply.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFilterApply = false;
                // The adapter goes back to the full list. filterWeightList keeps its last contents
                // but is no longer shown.
                adapter.setWeightList(WeightList);
                actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                NoRecordFound();
                cardView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The filter runs on the io thread. The adapter is switched to the result on the main thread
     * in onFilterWeightsApplied.
     */
    public void FilterApply() {
        ProgressDialog.showProgress();
        disposable.clear();
        disposable.add(Observable.fromCallable(this::filterWeightsByDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFilterWeightsApplied)
        );
    }

    /**
     * Both bounds are inclusive after getOnlyDate is applied to each side. A record equal to
     * either bound is kept. It fills a new list, so the adapter keeps the one it shows until
     * onFilterWeightsApplied hands it this one.
     */
    public Boolean filterWeightsByDate() throws Exception {
        // Copies references to the records in range, in WeightList order.
        filterWeightList = new ArrayList<>();
        for (int i = 0; i < WeightList.size(); i++) {
            if (Constant.isInFilterRange(WeightList.get(i).getDateTime())) {
                filterWeightList.add(WeightList.get(i));
            }
        }
        return true;
    }

    /**
     * The Boolean is only a completion signal from filterWeightsByDate. The result itself is the
     * filterWeightList field.
     */
    public void onFilterWeightsApplied(Boolean aBoolean) throws Exception {
        adapter.setWeightList(filterWeightList);
        NoRecordFound();
        ProgressDialog.hideProgress();
    }

    @Override
    public void onBackPressed() {
        // The prompt is considered only when MyPref.IsRateUSAction returns false. It is shown only
        // if a record was saved since the last prompt, which is what sets SplashActivity.isRated.
        if (!MyPref.IsRateUSAction(this)) {
            if (SplashActivity.isRated) {
                // isRated is cleared before the prompt, so the next back press leaves the screen.
                // isRatedFlag is set for code outside this class.
                SplashActivity.isRated = false;
                SplashActivity.isRatedFlag = true;
                Constant.showRattingDialogAction(this);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing both containers stops a running load or filter from delivering a result to
        // this destroyed activity.
        if(disposable != null){
            disposable.dispose();
            loadDisposable.dispose();
        }
        if (adViewone != null) {
            adViewone.destroy();
        }
        // filterType is a static field that outlives this activity. It is reset to
        // Params.THIS_WEEK here, so the next FilterDialog does not keep this screen's choice.
        FilterDialog.filterType = Params.THIS_WEEK;
        super.onDestroy();
    }
}
