/*
 * Shows the saved blood pressure records in a list, newest first, with an optional date-range
 * filter, multi-select deletion, and add or edit through a separate screen whose returned record
 * is merged back into the in-memory lists. onCreate reads the rows from the database on an io
 * thread and fills bloodPressureList on the main thread. The adapter shows either that list or
 * filterbloodPressureList, and isFilterApply decides which one positions, selection and the empty
 * view refer to. Filtering also runs off the main thread and swaps the adapter's list when it
 * finishes. A width-sized banner ad loads at creation, and leaving may show a rating dialog first.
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
import android.view.ViewGroup;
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
import com.ixvodor.mysugartrackbloodsugar.adapter.BloodPressureHistoryAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BloodPressureHistoryActivity extends AppCompatActivity {

    TextView txtTitle, tvFilterName;
    MaterialCardView cardView;
    ImageView imgClose;
    NestedScrollView scrollView;
    RecyclerView recyclerView;
    LinearLayout tvEmpty;
    FloatingActionButton floatAdd;
    Toolbar toolbar;


    private AppDatabase database;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;

    private BloodPressureHistoryAdapter adapter;
    private List<BloodPressureData> bloodPressureList;
    /**
     * Replaced with a new list, not cleared, whenever selection starts or ends, so refreshAdapter
     * must hand each new reference to the adapter.
     */
    private List<BloodPressureData> multiselect_list;
    /**
     * Static, so one list is shared by every instance of this activity; onCreate resets it, and
     * each filter run replaces it with a freshly built list.
     */
    private static List<BloodPressureData> filterbloodPressureList;

    private ActionMode mActionMode;
    /**
     * isMultiSelect is true from a long press until the action mode ends; isFilterApply picks
     * which list positions, deletes, edits and the empty check use.
     */
    private boolean isMultiSelect = false, isFilterApply = false;
    MenuItem actionFilter;
    LinearLayout adContainerView;
    AdView adViewone;
    /**
     * The filter job clears this before adding. Clearing disposes any earlier filter job still
     * running, so only the latest result reaches the main thread.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /** Holds the initial load apart, so applying a filter does not cancel it. */
    CompositeDisposable loadDisposable = new CompositeDisposable();

    /**
     * Builds the banner in code, adds it to the container, and then loads it; the listener is
     * attached after loadAd and ignores load failures.
     */
    public void BannerIDCardAds() {
        adContainerView = findViewById(R.id.adsmultyViews);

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
     * Converts the screen width from pixels to dp for the adaptive banner; for example, 1080 px at
     * density 2.75 gives 392.7, which the cast truncates to 392 dp.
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
        setContentView(R.layout.activity_blood_pressure_history);
        BannerIDCardAds();
        txtTitle = findViewById(R.id.txtTitle);
        tvFilterName = findViewById(R.id.tvFilterName);
        cardView = findViewById(R.id.cardView);
        imgClose = findViewById(R.id.imgClose);
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tvEmpty);
        floatAdd = findViewById(R.id.floatAdd);
        toolbar = findViewById(R.id.toolbar);


        // DisplayProgress is given this activity before any showProgress or hideProgress call made
        // in this class.
        ProgressDialog.DisplayProgress(this);
        database = AppDatabase.getAppDatabase(this);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);

        bloodPressureList = new ArrayList<>();
        multiselect_list = new ArrayList<>();
        // Resetting the static list here drops entries left by an earlier instance, so nothing
        // filtered shows until a filter is applied.
        filterbloodPressureList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets bloodPressureList itself, so the later clear, addAll, add and sort on
        // that list show up after a notify call.
        adapter = new BloodPressureHistoryAdapter(this, bloodPressureList, multiselect_list);
        recyclerView.setAdapter(adapter);

        // Both ends of the filter range start at the current moment; ApplyClick later reads them
        // to label the filter card.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();

        ProgressDialog.showProgress();

        disposable.clear();
        // The DAO query runs on Schedulers.io() and the result arrives on the main thread, where
        // onBloodPressureListLoaded may touch the adapter and views.
        loadDisposable.add(Observable.fromCallable(() -> loadBloodPressureList()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onBloodPressureListLoaded(result)));

        InitView();
        ClickListener();
    }

    /**
     * Runs off the main thread and only reads the rows. The list the adapter holds is refilled
     * with them on the main thread, in onBloodPressureListLoaded.
     */
    public List<BloodPressureData> loadBloodPressureList() throws Exception {
        return database.bloodPressureData_dao().GetBloodPressureDataList();
    }

    /**
     * Refills the adapter's list with the rows. Sort reorders and notifies again. NoRecordFound
     * then picks list or empty view, and the progress dialog is hidden. A filter applied before
     * the rows arrived is applied again to them.
     */
    public void onBloodPressureListLoaded(List<BloodPressureData> rows) throws Exception {
        bloodPressureList.clear();
        bloodPressureList.addAll(rows);
        adapter.notifyDataSetChanged();
        Sort();
        NoRecordFound();
        ProgressDialog.hideProgress();
        if (isFilterApply) FilterApply();
    }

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

    private void ClickListener() {

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(BloodPressureHistoryActivity.this, recyclerView, new RecordClickListener()));

        // Hides the add button while the content scrolls down (scrollY grows) and shows it on any
        // other change, including scrolling up.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    floatAdd.hide();
                } else {
                    floatAdd.show();
                }
            }
        });

        floatAdd.setOnClickListener(new AddClickListener());
    }

    /**
     * Drives multi-select mode; onDestroyActionMode resets the selection state however the mode
     * ends, whether by finish() from code or by the user closing it.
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
            // Returning false tells the framework the menu was not changed after
            // onCreateActionMode inflated it.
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
            // A new empty list, passed to the adapter by refreshAdapter so all highlights are
            // cleared.
            multiselect_list = new ArrayList<>();
            refreshAdapter();
        }
    };

    /**
     * Records are deleted only from the Delete card; Cancel, back or a touch outside just dismiss
     * the dialog and keep the selection.
     */
    public void OpenDeleteDialog() {

        final Dialog dialog = new Dialog(this);
        LayoutDeleteDialogBinding deleteDialogBinding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(deleteDialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        deleteDialogBinding.tvQuestion.setText("Are you sure, you want to delete this Blood Pressure Record?");


        deleteDialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        deleteDialogBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DeleteBloodPressure();
            }
        });
    }

    /**
     * Each selected record is deleted from the database and then removed from the filtered list
     * when a filter is on, and from the full list. Each record has its own try, so an exception on
     * one is printed and the loop moves to the next. Afterwards the empty view is updated, and
     * finishing the action mode runs onDestroyActionMode, which clears the selection.
     */
    public void DeleteBloodPressure() {

        for (int i = 0; i < multiselect_list.size(); i++) {
            try {
                database.bloodPressureData_dao().deleteBloodPressureData(multiselect_list.get(i));

                if (isFilterApply) {
                    // indexOf matches by BloodPressureData.equals, so the parcel copies kept in
                    // the selection are found by value.
                    int index = filterbloodPressureList.indexOf(multiselect_list.get(i));
                    filterbloodPressureList.remove(index);
                    adapter.notifyItemChanged(index);
                }

                int index = bloodPressureList.indexOf(multiselect_list.get(i));
                bloodPressureList.remove(index);
                adapter.notifyItemChanged(index);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NoRecordFound();
        if (mActionMode != null)
            mActionMode.finish();
    }

    /**
     * Orders both lists by getDateTime, largest first; the comparator compares rhs to lhs, so
     * times 100, 300, 200 become 300, 200, 100.
     */
    public void Sort() {
        Collections.sort(bloodPressureList, new Comparator<BloodPressureData>() {
            @Override
            public int compare(BloodPressureData lhs, BloodPressureData rhs) {
                Long leftValue = rhs.getDateTime();
                Long rightValue = lhs.getDateTime();
                return leftValue.compareTo(rightValue);
            }
        });
        // Same newest-first order for the filtered list, so both lists agree on position when the
        // adapter switches between them.
        Collections.sort(filterbloodPressureList, (o1, o2) -> Long.compare(o2.getDateTime(), o1.getDateTime()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles the record at position in whichever list is on screen, the filtered one when a
     * filter is on. The title then shows the count, for example "2 selected". When the last one is
     * deselected, the mode ends and the selection is reset here. The adapter is refreshed in every
     * case, even after a caught exception.
     */
    public void multi_select(int position) {
        if (mActionMode != null) {
            try {
                if (isFilterApply) {
                    if (multiselect_list.contains(filterbloodPressureList.get(position)))
                        multiselect_list.remove(filterbloodPressureList.get(position));
                    else
                        multiselect_list.add(filterbloodPressureList.get(position));
                } else {
                    if (multiselect_list.contains(bloodPressureList.get(position)))
                        multiselect_list.remove(bloodPressureList.get(position));
                    else
                        multiselect_list.add(bloodPressureList.get(position));
                }

                if (multiselect_list.size() > 0)
                    mActionMode.setTitle(multiselect_list.size() + " selected");
                else {
                    // The title is cleared before finish(); onDestroyActionMode also nulls
                    // mActionMode and resets the list, so these lines repeat that reset directly.
                    mActionMode.setTitle("");
                    mActionMode.finish();
                    mActionMode = null;
                    isMultiSelect = false;
                    multiselect_list = new ArrayList<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshAdapter();
        }
    }

    /**
     * Passes the current selection reference, which is needed because multiselect_list is replaced
     * rather than cleared, then redraws every row.
     */
    public void refreshAdapter() {
        adapter.setSelectedList(multiselect_list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks the filtered list when a filter is on and the full list otherwise, showing the scroll
     * view when it has rows and the empty layout when it has none.
     */
    public void NoRecordFound() {
        if (isFilterApply) {
            if (filterbloodPressureList.size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (bloodPressureList.size() > 0) {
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        // Kept so ApplyClick and the close icon can swap its icon; it stays null until the menu is
        // created.
        actionFilter = menu.findItem(R.id.actionFilter);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Any item that is neither statistics nor filter opens InfoBloodPressure.
        if (id == R.id.actionStatistics) {
            startActivity(new Intent(this, BloodPressureMainActivity.class));
            return true;
        } else if (id == R.id.actionFilter) {
            // The filter dialog opens whether or not a filter is active.
            if (isFilterApply)
                OpenFilterDialog();
            else
                OpenFilterDialog();
            return true;
        } else {
            startActivity(new Intent(this, InfoBloodPressure.class));
            return true;
        }

    }

    /**
     * Each call creates a new FilterDialog with its own click handlers. The card's close listener
     * is also set here, and cardView only becomes visible through ApplyClick, which runs after
     * that listener exists.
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
                // Set before FilterApply, so onFilterResultReady's empty check and any load that
                // finishes later both use the filtered list.
                isFilterApply = true;
                FilterApply();
                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardView.setVisibility(View.VISIBLE);
                // The card shows the From and To values read from Constant, formatted by
                // SelectedDateFormate and joined by " - ".
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the filter points the adapter back at the full list;
                // filterbloodPressureList keeps its contents but is no longer used while the flag
                // is false.
                isFilterApply = false;
                adapter.setBloodPressureList(bloodPressureList);
                actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                NoRecordFound();
                cardView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows progress, clears disposable so any earlier filter job is disposed, then filters on
     * Schedulers.io() and delivers the result on the main thread.
     */
    public void FilterApply() {
        ProgressDialog.showProgress();
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> filterBloodPressureByDate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onFilterResultReady(result)));
    }

    /**
     * Compares dates only, with both ends inclusive, so a record at any time on the From or To day
     * is kept. Reads bloodPressureList off the main thread and builds a new filtered list, so the
     * adapter keeps the list it shows until onFilterResultReady hands it this one.
     */
    public Boolean filterBloodPressureByDate() throws Exception {
        filterbloodPressureList = new ArrayList<>();

        for (int i = 0; i < bloodPressureList.size(); i++) {
            if (Constant.isInFilterRange(bloodPressureList.get(i).getDateTime())) {
                filterbloodPressureList.add(bloodPressureList.get(i));
            }
        }

        return true;
    }

    /**
     * The Boolean only signals completion; the result itself is in filterbloodPressureList, which
     * the adapter is then given.
     */
    public void onFilterResultReady(Boolean bool) throws Exception {
        adapter.setBloodPressureList(filterbloodPressureList);
        NoRecordFound();
        ProgressDialog.hideProgress();
    }

    /**
     * A tap opens the record for editing in normal mode and toggles its selection in multi-select
     * mode; a long press starts multi-select.
     */
    public class RecordClickListener implements RecyclerItemClickListener.OnItemClickListener {

        RecordClickListener() {
        }

        @Override
        public void onItemClick(View view, int position) {
            if (!isMultiSelect) {
                // The record comes from the adapter's current list, so position matches the list
                // on screen whether or not a filter is on.
                activityLauncher.launch(new Intent(BloodPressureHistoryActivity.this, BloodPressureAddEditActivity.class)
                        .putExtra(Params.BLOODPRESSURE_EDIT, adapter.getList().get(position)), new BetterActivityResult.OnActivityResult<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            if (intent == null) return;
                            try {
                                // Marks that a record was saved, which lets onBackPressed show the
                                // rating dialog.
                                SplashActivity.isRated = true;

                                BloodPressureData bloodPressureData = intent.getParcelableExtra(Params.BLOODPRESSURE_EDIT);
                                // Looked up by equals before any change; the edited record
                                // replaces its old copy at this index in the full list.
                                int index = bloodPressureList.indexOf(bloodPressureData);

                                if (isFilterApply) {
                                    // The filtered list has its own positions: the edited record
                                    // replaces its old copy there, or leaves it when out of range.
                                    int filterIndex = filterbloodPressureList.indexOf(bloodPressureData);
                                    if (Constant.isInFilterRange(bloodPressureData.getDateTime())) {
                                        if (filterIndex >= 0) {
                                            filterbloodPressureList.set(filterIndex, bloodPressureData);
                                            adapter.notifyItemChanged(filterIndex);
                                        } else {
                                            filterbloodPressureList.add(bloodPressureData);
                                            adapter.notifyItemInserted(filterbloodPressureList.size() - 1);
                                        }

                                    } else {
                                        if (filterIndex >= 0) {
                                            filterbloodPressureList.remove(filterIndex);
                                            adapter.notifyItemRemoved(filterIndex);
                                        }
                                    }
                                }

                                // The edit may change the date, so Sort reorders both lists after
                                // the replace, and NoRecordFound updates the empty view.
                                bloodPressureList.set(index, bloodPressureData);
                                adapter.notifyItemChanged(index);
                                Sort();
                                NoRecordFound();

                            } catch (ParseException e) {
                                e.printStackTrace();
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
            // On the first long press, selection starts with a fresh list and the action mode
            // opens once; multi_select then toggles the pressed row, so it becomes the first
            // selected record.
            if (!isMultiSelect) {
                multiselect_list = new ArrayList<>();
                isMultiSelect = true;
                if (mActionMode == null) {
                    mActionMode = startActionMode(mActionModeCallback);
                }
            }

            multi_select(position);
        }
    }

    public class AddClickListener implements View.OnClickListener {

        AddClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Opens the add screen with no extra; a RESULT_OK with data carries the new record
            // under the same BLOODPRESSURE_EDIT key.
            activityLauncher.launch(new Intent(BloodPressureHistoryActivity.this, BloodPressureAddEditActivity.class), new BetterActivityResult.OnActivityResult<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent == null) return;
                        try {
                            SplashActivity.isRated = true;

                            BloodPressureData bloodPressureData = intent.getParcelableExtra(Params.BLOODPRESSURE_EDIT);

                            // The record joins the filtered list only when a filter is on and its
                            // date is in range; it always joins the full list below.
                            if (isFilterApply)
                                if (Constant.isInFilterRange(bloodPressureData.getDateTime())) {
                                    filterbloodPressureList.add(bloodPressureData);
                                    adapter.notifyItemInserted(filterbloodPressureList.size() - 1);
                                }

                            bloodPressureList.add(bloodPressureData);
                            adapter.notifyItemInserted(bloodPressureList.size() - 1);

                            // The record was appended at the end, so Sort moves it to its place by
                            // date in both lists.
                            Sort();
                            NoRecordFound();

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }

    /**
     * When MyPref reports no rate action yet and a record was saved since the flag was last reset,
     * the first back press shows the rating dialog instead of leaving. It also clears isRated and
     * sets isRatedFlag. In all other cases back works as usual.
     */
    @Override
    public void onBackPressed() {
        if (!MyPref.IsRateUSAction(this)) {
            if (SplashActivity.isRated) {
                SplashActivity.isRated = false;
                SplashActivity.isRatedFlag = true;
                Constant.showRattingDialogAction(BloodPressureHistoryActivity.this);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Disposing both containers stops pending load and filter callbacks from reaching the adapter
     * and views after destroy. The banner is destroyed, and FilterDialog.filterType is reset to
     * THIS_WEEK for the next dialog. Both containers are set when they are declared, so the null
     * check passes.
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
