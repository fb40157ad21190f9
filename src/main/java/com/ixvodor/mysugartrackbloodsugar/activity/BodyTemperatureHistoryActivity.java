/*
 * Shows the stored body temperature records newest first, with a date-range filter, multi-select
 * deletion, and adding or editing through BodyTemperatureAddEditActivity. onCreate reads every row
 * on an io thread, and onLoadFinished copies them into bodyTemperatureDataList, the list the
 * adapter starts with. Add and edit results are merged into that list and, while a filter is on,
 * into filterBodyTemperatureList as well. FilterApply rebuilds the filtered list off the main
 * thread from the range in Constant.FromMillisecond and ToMillisecond, and onFilterFinished swaps
 * it into the adapter. isFilterApply decides which of the two lists item positions refer to.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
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
import com.ixvodor.mysugartrackbloodsugar.adapter.BodyTemperatureHistoryAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BodyTemperatureHistoryActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    NestedScrollView scrollView;
    LinearLayout tvEmpty;
    FloatingActionButton floatAdd;
    Toolbar toolbar;
    LinearLayout adContainerView;
    AdView adViewone;
    MenuItem actionFilter;
    MaterialCardView cardView;
    ImageView imgClose;
    TextView txtTitle, tvFilterName;

    private AppDatabase database;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;

    private BodyTemperatureHistoryAdapter adapter;
    /**
     * Every loaded record. The adapter receives this same instance when it is built and again when
     * the filter is closed, so the list is changed in place with clear, addAll, set and remove,
     * never reassigned.
     */
    private List<BodyTemperatureData> bodyTemperatureDataList;
    /**
     * Records picked in action mode. A new instance replaces it when selection starts and ends,
     * which is why refreshAdapter hands the current one to the adapter each time.
     */
    private List<BodyTemperatureData> multiselect_list;
    /**
     * Ids of the selected records, kept in step with multiselect_list by multi_select. Deletion
     * itself works from multiselect_list.
     */
    private List<String> removeBodyTemperatureDataList;

    /**
     * Static, so it outlives this instance; onCreate resets it. filterByDateRange replaces it
     * wholesale, and while isFilterApply is true it is the list the adapter shows.
     */
    private static List<BodyTemperatureData> filterBodyTemperatureList;

    private ActionMode mActionMode;
    /**
     * True from the first long press until the action mode ends. While true, a plain tap toggles
     * selection instead of opening the editor.
     */
    private boolean isMultiSelect = false;

    /**
     * Set in ApplyClick and cleared by the close icon. It selects the list that multi_select
     * indexes, that NoRecordFound checks and that add and edit results also update.
     */
    private boolean isFilterApply = false;


    /**
     * Holds the background filter job. clear() before each new job drops any job still running.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /** Holds the initial load apart, so applying a filter does not cancel it. */
    CompositeDisposable loadDisposable = new CompositeDisposable();

    /**
     * Builds the banner view in code, adds it to the adsmultyViews container and loads it. It must
     * run after setContentView, since it looks the container up in the layout. The failure
     * callback is empty, so a failed load does nothing here.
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

    /**
     * The adaptive size is set on the view before loadAd, as the ads library requires.
     */
    private void BannerLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);


    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392 dp.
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
        setContentView(R.layout.activity_body_temperature_history);
        BannerIDCardAds();

        txtTitle = findViewById(R.id.txtTitle);
        tvFilterName = findViewById(R.id.tvFilterName);
        cardView = findViewById(R.id.cardView);
        imgClose = findViewById(R.id.imgClose);
        recyclerView = findViewById(R.id.recyclerView);
        scrollView = findViewById(R.id.scrollView);
        tvEmpty = findViewById(R.id.tvEmpty);
        floatAdd = findViewById(R.id.floatAdd);
        toolbar = findViewById(R.id.toolbar);

        // Prepares the progress dialog before the first showProgress call below.
        ProgressDialog.DisplayProgress(this);

        database = AppDatabase.getAppDatabase(this);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);


        // Both filter bounds start at the current time. They are shared static fields, which
        // isInFilterRange tests against and ApplyClick prints as the filter label.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();

        bodyTemperatureDataList = new ArrayList<>();
        multiselect_list = new ArrayList<>();
        removeBodyTemperatureDataList = new ArrayList<>();

        // Because the field is static, resetting it here drops any filtered list left over from an
        // earlier instance of this screen.
        filterBodyTemperatureList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the live list objects, so later changes only need notify calls.
        adapter = new BodyTemperatureHistoryAdapter(this, bodyTemperatureDataList, multiselect_list);
        recyclerView.setAdapter(adapter);


        // The read runs on io and its result comes back on the main thread, so the list the
        // adapter draws from is only changed there. loadDisposable lets onDestroy drop a result
        // that arrives after the screen is gone.
        ProgressDialog.showProgress();
        disposable.clear();
        loadDisposable.add(Observable.fromCallable(this::loadBodyTemperatureData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadFinished));


        InitView();
        ClickListener();
    }

    /**
     * Runs off the main thread. It only reads the rows; onLoadFinished puts them in the list the
     * adapter holds, on the main thread.
     */
    public List<BodyTemperatureData> loadBodyTemperatureData() throws Exception {
        return database.bodyTemperatureData_dao().GetBodyTemperatureDataList();
    }

    /**
     * Sort() runs after the load because the database order is not relied on. A filter applied
     * before the rows arrived is applied again to them.
     */
    public void onLoadFinished(List<BodyTemperatureData> rows) throws Exception {
        bodyTemperatureDataList.clear();
        bodyTemperatureDataList.addAll(rows);
        adapter.notifyDataSetChanged();
        Sort();
        NoRecordFound();
        ProgressDialog.hideProgress();
        if (isFilterApply) FilterApply();
    }

    /**
     * Sorts both lists in place by getDateTime, descending. Long.compare(o2, o1) with o1 at 1600
     * and o2 at 1700 is positive, so the 1700 record comes first. Collections.sort is stable, so
     * records with equal times keep their relative order. Sorting in place means the adapter,
     * which holds one of these lists, only needs notifyDataSetChanged.
     */
    public void Sort() {
        // Newest records first
        Collections.sort(bodyTemperatureDataList, (BodyTemperatureData o1, BodyTemperatureData o2) -> Long.compare(o2.getDateTime(), o1.getDateTime()));
        Collections.sort(filterBodyTemperatureList, (BodyTemperatureData o1, BodyTemperatureData o2) -> Long.compare(o2.getDateTime(), o1.getDateTime()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Makes the toolbar the action bar so that onCreateOptionsMenu's items appear on it.
     */
    private void InitView() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));

        // The back arrow goes through onBackPressed, so it also passes the rating check there.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void ClickListener() {

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(BodyTemperatureHistoryActivity.this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Outside action mode, a tap opens the editor with the record at that position in
                // the adapter's current list, filtered or full, and the result goes to
                // onEditResult.
                if (!isMultiSelect) {
                    activityLauncher.launch(new Intent(BodyTemperatureHistoryActivity.this, BodyTemperatureAddEditActivity.class).putExtra(Params.BODYTEMPERATURE_EDIT, adapter.getList().get(position)), BodyTemperatureHistoryActivity.this::onEditResult);
                } else {
                    multi_select(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press starts with empty selection lists and opens the action mode only if
                // none is running. The same press then selects its item through multi_select.
                if (!isMultiSelect) {
                    multiselect_list = new ArrayList<BodyTemperatureData>();
                    removeBodyTemperatureDataList = new ArrayList<>();
                    isMultiSelect = true;

                    if (mActionMode == null) {
                        mActionMode = startActionMode(mActionModeCallback);
                    }
                }
                multi_select(position);
            }
        }));

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Hides the add button while scrolling down. Scrolling up, or an event with no change
            // in scrollY, shows it.
            if (scrollY > oldScrollY) {
                floatAdd.hide();
            } else {
                floatAdd.show();
            }
        });

        floatAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new record comes back through onAddResult.
                activityLauncher.launch(new Intent(BodyTemperatureHistoryActivity.this, BodyTemperatureAddEditActivity.class), BodyTemperatureHistoryActivity.this::onAddResult);
            }
        });

    }

    /**
     * Applied only on RESULT_OK with data. The returned record replaces the matching one in the
     * full list, found by indexOf and so by BodyTemperatureData.equals. With a filter on, the
     * filtered list updates, gains or loses the record depending on whether its new time is in
     * range. Setting isRated lets onBackPressed offer the rating dialog. A ParseException from the
     * range test skips the full-list update too, because both sit in one try.
     */
    public void onEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                SplashActivity.isRated = true;

                BodyTemperatureData bodyTemperatureData = intent.getParcelableExtra(Params.BODYTEMPERATURE_EDIT);
                try {
                    int bodyTemperatureIndex = bodyTemperatureDataList.indexOf(bodyTemperatureData);

                    if (isFilterApply) {
                        int filterIndex = filterBodyTemperatureList.indexOf(bodyTemperatureData);
                        if (Constant.isInFilterRange(bodyTemperatureData.getDateTime())) {

                            if (filterIndex >= 0) {
                                filterBodyTemperatureList.set(filterIndex, bodyTemperatureData);
                                adapter.notifyItemChanged(filterIndex);
                            } else {
                                // A record edited into the range is appended here. Sort() below
                                // puts it in its place.
                                filterBodyTemperatureList.add(bodyTemperatureData);
                                adapter.notifyItemInserted(filterBodyTemperatureList.size() - 1);
                            }
                        } else {
                            // For example, a record at filtered position 3 edited to a date
                            // outside the range is removed at 3, and the adapter is told about
                            // removal 3.
                            if (filterIndex >= 0) {
                                filterBodyTemperatureList.remove(filterIndex);
                                adapter.notifyItemRemoved(filterIndex);
                            }
                        }

                    }

                    bodyTemperatureDataList.set(bodyTemperatureIndex, bodyTemperatureData);
                    adapter.notifyItemChanged(bodyTemperatureIndex);

                    Sort();
                    NoRecordFound();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * The record is always appended to the full list, even when the range test throws, because
     * that append sits outside the try. Sort then moves it to its place by date, and its
     * notifyDataSetChanged covers the insert notifications.
     */
    public void onAddResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                SplashActivity.isRated = true;

                BodyTemperatureData bodyTemperatureData = intent.getParcelableExtra(Params.BODYTEMPERATURE_EDIT);
                // The filtered list gets the new record only when its day is in the range, by the
                // same test as onEditResult.
                try {
                    if (isFilterApply && Constant.isInFilterRange(bodyTemperatureData.getDateTime())) {
                        filterBodyTemperatureList.add(bodyTemperatureData);
                        adapter.notifyItemInserted(filterBodyTemperatureList.size() - 1);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                bodyTemperatureDataList.add(bodyTemperatureData);
                adapter.notifyItemInserted(bodyTemperatureDataList.size() - 1);

                Sort();
                NoRecordFound();
            }

        }
    }

    /**
     * Menu for the selection mode. onPrepareActionMode returns false, meaning the menu is never
     * changed after creation. onDestroyActionMode runs however the mode ends, whether from the
     * back key, the last deselect or DeleteBodyTemperature, and resets all selection state.
     */
    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_multi_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            if (item.getItemId() == R.id.action_delete) {
                OpenDeleteDialog();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<BodyTemperatureData>();
            removeBodyTemperatureDataList = new ArrayList<>();
            refreshAdapter();
        }
    };


    /**
     * The delete button acts on whatever multiselect_list holds when it is pressed. Cancel leaves
     * the selection and the action mode as they are. The window is full width with a transparent
     * background, so only the inflated layout's own shape shows.
     */
    public void OpenDeleteDialog() {
        Dialog dialog = new Dialog(this);

        LayoutDeleteDialogBinding binding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.tvQuestion.setText("Are you sure, you want to delete this Body Temperature Record?");

        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                DeleteBodyTemperature();
            }
        });

    }

    /**
     * Acts only while an action mode is running. It toggles the record at this position in the
     * list currently shown and keeps the id list in step. The title shows the count, for example
     * "3 selected" after a third pick. Deselecting the last record ends the mode. An exception,
     * such as a position outside the list, is printed, and refreshAdapter still runs.
     */
    public void multi_select(int position) {
        if (mActionMode != null) {
            try {
                if (isFilterApply) {
                    if (multiselect_list.contains(filterBodyTemperatureList.get(position))) {
                        multiselect_list.remove(filterBodyTemperatureList.get(position));
                        removeBodyTemperatureDataList.remove(filterBodyTemperatureList.get(position).getBodyTemperatureId());
                    } else {
                        multiselect_list.add(filterBodyTemperatureList.get(position));
                        removeBodyTemperatureDataList.add(filterBodyTemperatureList.get(position).getBodyTemperatureId());
                    }
                } else {
                    if (multiselect_list.contains(bodyTemperatureDataList.get(position))) {
                        multiselect_list.remove(bodyTemperatureDataList.get(position));
                        removeBodyTemperatureDataList.remove(bodyTemperatureDataList.get(position).getBodyTemperatureId());
                    } else {
                        multiselect_list.add(bodyTemperatureDataList.get(position));
                        removeBodyTemperatureDataList.add(bodyTemperatureDataList.get(position).getBodyTemperatureId());
                    }
                }


                if (multiselect_list.size() > 0)
                    mActionMode.setTitle("" + multiselect_list.size() + " selected");
                else {
                    mActionMode.setTitle("");
                    mActionMode.finish();
                    mActionMode = null;
                    isMultiSelect = false;
                    multiselect_list = new ArrayList<BodyTemperatureData>();
                    removeBodyTemperatureDataList = new ArrayList<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshAdapter();
        }
    }

    /**
     * multiselect_list is replaced by new instances, so the adapter gets the current one before
     * each redraw.
     */
    public void refreshAdapter() {
        adapter.setSelectedList(multiselect_list);
        adapter.notifyDataSetChanged();
    }


    /**
     * Runs on the main thread from the dialog's click. For each selected record, it deletes the
     * database row, then removes the record from the filtered list when a filter is on, and from
     * the full list, finding it by indexOf. An exception on one record is printed and the loop
     * moves on to the next. Finishing the action mode afterwards clears the selection through
     * onDestroyActionMode.
     */
    public void DeleteBodyTemperature() {

        for (int i = 0; i < multiselect_list.size(); i++) {
            try {
                database.bodyTemperatureData_dao().deleteBodyTemperatureData(multiselect_list.get(i));

                if (isFilterApply) {
                    int pos = filterBodyTemperatureList.indexOf(multiselect_list.get(i));
                    filterBodyTemperatureList.remove(pos);

                    adapter.notifyItemChanged(pos);
                }


                int pos = bodyTemperatureDataList.indexOf(multiselect_list.get(i));
                bodyTemperatureDataList.remove(pos);

                adapter.notifyItemChanged(pos);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        NoRecordFound();

        if (mActionMode != null) {
            mActionMode.finish();
        }

    }


    /**
     * The list the adapter is showing decides the view. When that list is empty, the list view is
     * hidden and the empty-state view is shown.
     */
    public void NoRecordFound() {
        if (isFilterApply) {
            if (filterBodyTemperatureList.size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (bodyTemperatureDataList.size() > 0) {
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
        // Kept so ApplyClick and the close icon can swap its icon.
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.actionStatistics) {
            startActivity(new Intent(this, BodyTemperatureMainActivity.class));
            return true;
        } else if (id == R.id.actionFilter) {
            if (isFilterApply) {
                OpenFilterDialog();
            } else {
                OpenFilterDialog();
            }
            return true;
        } else {
            startActivity(new Intent(this, InfoBodyTemp.class));
            return true;
        }
    }

    /**
     * ApplyClick sets isFilterApply before FilterApply, so NoRecordFound in onFilterFinished
     * checks the filtered list. The close icon's listener is set again each time the dialog opens.
     * Closing hands the full list back to the adapter and leaves the filtered list as it is.
     */
    private void OpenFilterDialog() {
        FilterDialog filterDialog = new FilterDialog(this, false);

        filterDialog.show();

        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                filterDialog.dismiss();
            }

            @Override
            public void ApplyClick() {
                isFilterApply = true;
                FilterApply();
                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);

                cardView.setVisibility(View.VISIBLE);
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFilterApply = false;
                adapter.setBodyTemperatureList(bodyTemperatureDataList);
                actionFilter.setIcon(R.drawable.ic_filter_not_apply);

                NoRecordFound();

                cardView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The progress shown here is hidden in onFilterFinished. Clearing first means only the latest
     * range's job can deliver a result.
     */
    public void FilterApply() {
        ProgressDialog.showProgress();
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> filterByDateRange())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFilterFinished));
    }

    /**
     * Runs on the io scheduler. It builds a new filtered list from bodyTemperatureDataList using
     * the same inclusive test on getOnlyDate as onEditResult; the adapter keeps the list it shows
     * until onFilterFinished hands it this one.
     */
    public Boolean filterByDateRange() throws Exception {
        filterBodyTemperatureList = new ArrayList<>();
        for (int i = 0; i < bodyTemperatureDataList.size(); i++) {

            if (Constant.isInFilterRange(bodyTemperatureDataList.get(i).getDateTime())) {
                filterBodyTemperatureList.add(bodyTemperatureDataList.get(i));
            }
        }
        return true;
    }

    /**
     * Runs on the main thread, and the Boolean only marks completion. The new list is already
     * newest first, because filterByDateRange walks the sorted full list in order.
     */
    public void onFilterFinished(Boolean updated) throws Exception {
        adapter.setBodyTemperatureList(filterBodyTemperatureList);
        NoRecordFound();
        ProgressDialog.hideProgress();
    }

    /**
     * When MyPref.IsRateUSAction is false and isRated was set by an add or edit on this screen,
     * the first back press shows the rating dialog instead of leaving. It also clears isRated, so
     * the next back press leaves normally.
     */
    @Override
    public void onBackPressed() {

        if (!MyPref.IsRateUSAction(this)) {

            if (SplashActivity.isRated) {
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

    /**
     * Disposing both holders stops pending load and filter callbacks from touching views after
     * destruction. The static FilterDialog.filterType is reset to THIS_WEEK for the next time the
     * dialog opens.
     */
    @Override
    public void onDestroy() {

        if (disposable != null) {
            disposable.dispose();
            loadDisposable.dispose();
        }
        if (adViewone != null) {
            adViewone.destroy();
        }
        FilterDialog.filterType = Params.THIS_WEEK;
        super.onDestroy();
    }
}
