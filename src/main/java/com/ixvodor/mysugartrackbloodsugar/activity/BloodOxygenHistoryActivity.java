/*
 * Shows the stored blood oxygen readings newest first, with an optional date-range filter,
 * multi-select delete, and add or edit through a launched screen whose result updates the lists in
 * place. onCreate reads all rows on the io scheduler, and onListLoaded fills the full list that
 * the adapter was built with. FilterApply copies the in-range rows into a separate static list and
 * hands that list to the adapter; closing the filter hands the full list back. Adds, edits and
 * deletes update the full list, and the filtered one while isFilterApply is set, then Sort and
 * NoRecordFound restore order and the empty view. A long-press starts an action mode whose picks
 * live in multiselect_list and reach the adapter through refreshAdapter.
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
import com.ixvodor.mysugartrackbloodsugar.adapter.BloodOxygenSaturationHistoryAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BloodOxygenHistoryActivity extends AppCompatActivity {

    private AppDatabase database;
    /**
     * Every loaded record. The adapter was constructed with this exact reference, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<BloodOxygenData> bloodOxygenDataList;
    /**
     * Records picked in multi-select. It is replaced by a new list whenever selection starts or
     * ends, so refreshAdapter has to pass the current reference to the adapter each time.
     */
    private List<BloodOxygenData> multiselect_list;
    /**
     * Static, so every instance of this screen shares it. Each filter run rebuilds it as a new
     * list, and its contents only matter while isFilterApply is true.
     */
    private static List<BloodOxygenData> filterbloodOxygenList;
    private BloodOxygenSaturationHistoryAdapter adapter;

    NestedScrollView scrollView;
    RecyclerView recyclerView;
    LinearLayout tvEmpty;
    FloatingActionButton floatAdd;

    Toolbar toolbar;
    MaterialCardView cardView;
    TextView tvFilterName, txtTitle;
    ImageView imgClose;
    MenuItem actionFilter;

    /**
     * While true, a tap toggles the record's selection instead of opening the editor.
     */
    private boolean isMultiSelect = false;
    /**
     * While true, the adapter shows filterbloodOxygenList. It also decides which list
     * NoRecordFound checks and whether add, edit and delete also update the filtered list.
     */
    private boolean isFilterApply = false;

    /**
     * Null whenever no action mode is open. multi_select does nothing while it is null.
     */
    private ActionMode mActionMode;

    /**
     * Holds only the filter subscription. FilterApply clears it before each run, so an earlier
     * pending result never reaches onFilterApplied.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /** Holds the initial load apart, so applying a filter does not cancel it. */
    CompositeDisposable loadDisposable = new CompositeDisposable();
    /**
     * Registered in onCreate before any click handler can call launch on it.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;

    LinearLayout adContainerView;
    AdView adViewone;

    /**
     * Creates the banner view, adds it to the container and loads it. The failure listener is
     * empty, so a failed load simply leaves the container without an ad.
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

    private void BannerLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();
        // The size is set before loadAd, because an AdView must have a size before it loads.
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);
    }

    private AdSize BannerGetSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, which is
        // truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_oxygen_history);

        // Runs right after setContentView, so the ad container already exists in the layout.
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

        // Prepares the dialog. showProgress below displays it, and onListLoaded hides it once the
        // rows arrive.
        ProgressDialog.DisplayProgress(this);
        database = AppDatabase.getAppDatabase(this);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);

        // Both filter bounds start at the current time. They are read by isInFilterRange and by
        // the filter label built in ApplyClick.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();

        bloodOxygenDataList = new ArrayList<>();
        multiselect_list = new ArrayList<>();
        // Reset for this instance, because the static list may still hold entries from an earlier
        // screen.
        filterbloodOxygenList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps these list references directly, so later changes to them appear after
        // a notify call.
        adapter = new BloodOxygenSaturationHistoryAdapter(BloodOxygenHistoryActivity.this, bloodOxygenDataList, multiselect_list);
        recyclerView.setAdapter(adapter);

        ProgressDialog.showProgress();
        disposable.clear();
        // Clearing first disposes any pending filter subscription. The load has its own container,
        // so applying a filter does not cancel a load still in flight.
        loadDisposable.add(Observable.fromCallable(() -> loadBloodOxygenList()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onListLoaded(result)));

        InitView();
        ClickListener();
    }

    /**
     * Runs on the io scheduler and only reads the rows; onListLoaded puts them in the adapter's
     * list on the main thread.
     */
    public List<BloodOxygenData> loadBloodOxygenList() throws Exception {
        return database.bloodOxygenData_dao().GetBloodOxygenDataList();
    }

    /**
     * Runs on the main thread. The rows refill the adapter's list first, the sort comes before
     * the empty check, and the progress shown in onCreate is hidden. A filter applied before the
     * rows arrived is applied again to them.
     */
    public void onListLoaded(List<BloodOxygenData> rows) throws Exception {
        bloodOxygenDataList.clear();
        bloodOxygenDataList.addAll(rows);
        adapter.notifyDataSetChanged();
        Sort();
        NoRecordFound();
        ProgressDialog.hideProgress();
        if (isFilterApply) FilterApply();
    }

    /**
     * Sorts the full list in place, and the filtered list. The adapter was built with this same list
     * reference, so the view follows it after a refresh. Ties keep their order because
     * Collections.sort is stable. For example, timestamps 1000, 3000, 2000 become 3000, 2000, 1000.
     */
    public void Sort() {
        Collections.sort(bloodOxygenDataList, new Comparator<BloodOxygenData>() {
            @Override
            public int compare(BloodOxygenData lhs, BloodOxygenData rhs) {
                // Newest first
                return Long.compare(rhs.getDateTime(), lhs.getDateTime());
            }
        });
        // The filtered list gets the same newest-first order, so a record appended to its end by
        // add or edit moves into its proper place.
        Collections.sort(filterbloodOxygenList, (o1, o2) -> Long.compare(o2.getDateTime(), o1.getDateTime()));
        // A full refresh is used because the in-place sort may move every row. It supersedes any
        // item-level notifications sent just before.
        adapter.notifyDataSetChanged();

    }

    private void InitView() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the arrow also triggers the rating check made
                // there.
                onBackPressed();
            }
        });
    }

    private void ClickListener() {
        // Taps and long-presses are reported with an adapter position and handled by
        // ItemClickHandler.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new ItemClickHandler()));

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down hides the add button, and any other change shows it. For example,
                // scrollY 400 after 300 hides it, while 300 after 400 shows it.
                if (scrollY > oldScrollY) {
                    floatAdd.hide();
                } else {
                    floatAdd.show();
                }
            }
        });

        floatAdd.setOnClickListener(new AddClickHandler());
    }

    public class AddClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            activityLauncher.launch(new Intent(BloodOxygenHistoryActivity.this, BloodOxygenAddEditActivity.class),
                    this::onAddResult);
        }

        /**
         * Acts only on RESULT_OK with data. isRated makes the next back press offer the rating
         * dialog. The new record is appended to the full list, and Sort then moves it to its date
         * position.
         */
        public void onAddResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    SplashActivity.isRated = true;
                    BloodOxygenData bloodOxygenNewData = data.getParcelableExtra(Params.BLOODOXYGEN_EDIT);
                    // The filtered list gets the new entry only when its day falls inside the
                    // active range, both ends inclusive, as in the edit path.
                    try {
                        if (isFilterApply && Constant.isInFilterRange(bloodOxygenNewData.getDateTime())) {
                            filterbloodOxygenList.add(bloodOxygenNewData);
                            adapter.notifyItemInserted(filterbloodOxygenList.size() - 1);
                        }
                    } catch (ParseException e) {
                        // A ParseException from the range check skips only the filtered insert;
                        // the full list still receives the record below.
                        e.printStackTrace();
                    }
                    bloodOxygenDataList.add(bloodOxygenNewData);
                    adapter.notifyItemInserted(bloodOxygenDataList.size() - 1);
                    Sort();
                    NoRecordFound();
                }
            }
        }
    }

    public class ItemClickHandler implements RecyclerItemClickListener.OnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            // Here position indexes adapter.getList(), which is the filtered list while a filter
            // is on.
            if (isMultiSelect) {
                multi_select(position);
            } else {
                // The tapped record goes to the editor as a parcelable extra, and the editor
                // returns it under the same key.
                activityLauncher.launch(new Intent(BloodOxygenHistoryActivity.this, BloodOxygenAddEditActivity.class)
                                .putExtra(Params.BLOODOXYGEN_EDIT, adapter.getList().get(position)),
                        this::onEditResult);
            }

        }

        public void onEditResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // using try catch block because of format problems
                    try {
                        SplashActivity.isRated = true;
                        BloodOxygenData bloodOxygenNewData = data.getParcelableExtra(Params.BLOODOXYGEN_EDIT);
                        // indexOf matches the returned record to the stored one through
                        // BloodOxygenData.equals, because the returned object is a separate
                        // instance.
                        int position = bloodOxygenDataList.indexOf(bloodOxygenNewData);
                        if (isFilterApply) {
                            // The filtered list has its own order, so the record's place there is
                            // looked up separately.
                            int filterIndex = filterbloodOxygenList.indexOf(bloodOxygenNewData);
                            // If the record is in range and listed, it is replaced. If it is in
                            // range but not listed, because its new date moved into range, it is
                            // appended. If it is out of range but listed, it is removed. Sort
                            // below restores the order.
                            if (Constant.isInFilterRange(bloodOxygenNewData.getDateTime())) {
                                if (filterIndex >= 0) {
                                    filterbloodOxygenList.set(filterIndex, bloodOxygenNewData);
                                    adapter.notifyItemChanged(filterIndex);
                                } else {
                                    filterbloodOxygenList.add(bloodOxygenNewData);
                                    adapter.notifyItemInserted(filterbloodOxygenList.size() - 1);
                                }
                            } else {
                                if (filterIndex >= 0) {
                                    filterbloodOxygenList.remove(filterIndex);
                                    adapter.notifyItemRemoved(filterIndex);
                                }
                            }
                        }
                        bloodOxygenDataList.set(position, bloodOxygenNewData);
                        adapter.notifyItemChanged(position);
                        Sort();
                        NoRecordFound();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
            // The first long-press opens the action mode. Later long-presses only toggle the
            // pressed record.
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

    /**
     * Asks for confirmation. Only the delete card calls DeleteBloodOxygen, and it dismisses the
     * dialog first. Cancel, back and an outside touch only close it.
     */
    public void OpenDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        LayoutDeleteDialogBinding binding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.tvQuestion.setText("Are you sure, you want to delete this Blood Oxygen Record?");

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
                DeleteBloodOxygen();
            }
        });
    }

    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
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
            // Runs however the mode ends, whether through finish or the user's close. It resets
            // the selection state and redraws the rows without highlights.
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter();
        }
    };

    public void multi_select(int position) {
        if (mActionMode != null) {
            try {
                // Toggles the record at this position of the shown list (the filtered one while a
                // filter is on), using BloodOxygenData equality for the membership test.
                if (multiselect_list.contains(adapter.getList().get(position)))
                    multiselect_list.remove(adapter.getList().get(position));
                else
                    multiselect_list.add(adapter.getList().get(position));

                // For example, two picks give the title "2 selected". Removing the last pick
                // finishes the mode, and onDestroyActionMode then resets the same fields again.
                if (multiselect_list.size() > 0)
                    mActionMode.setTitle("" + multiselect_list.size() + " selected");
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
            // Runs even after a caught exception, so the highlights always follow
            // multiselect_list.
            refreshAdapter();
        }
    }

    public void refreshAdapter() {
        // The current reference is passed each time, because multiselect_list is swapped for a new
        // list at the start and end of every selection.
        adapter.setSelectedList(multiselect_list);
        adapter.notifyDataSetChanged();
    }

    /**
     * For each selected record, deletes its database row on the calling thread, then removes it
     * from the filtered list (while active) and the full list, found by equality. Each record has
     * its own catch, so one failure does not stop the rest.
     */
    public void DeleteBloodOxygen() {
        for (int i = 0; i < multiselect_list.size(); i++) {
            try {
                database.bloodOxygenData_dao().deleteBloodOxygenData(multiselect_list.get(i));
                if (isFilterApply) {
                    int position = filterbloodOxygenList.indexOf(multiselect_list.get(i));
                    filterbloodOxygenList.remove(position);
                    adapter.notifyItemChanged(position);
                }
                int position = bloodOxygenDataList.indexOf(multiselect_list.get(i));
                bloodOxygenDataList.remove(position);
                adapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NoRecordFound();
        // Finishing the mode triggers onDestroyActionMode, which clears the selection and redraws
        // the adapter.
        if (mActionMode != null)
            mActionMode.finish();
    }

    /**
     * Checks the list the adapter is showing: the filtered list while a filter is on, otherwise
     * the full list.
     */
    public void NoRecordFound() {
        if (isFilterApply) {
            if (filterbloodOxygenList.size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (bloodOxygenDataList.size() > 0) {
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
        // Kept so ApplyClick and the close button can swap the filter icon.
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.actionStatistics) {
            startActivity(new Intent(this, BloodOxygenMainActivity.class));
            return true;
        }
        if (itemId == R.id.actionFilter) {
            if (isFilterApply) {
                OpenFilterDialog();
            } else {
                OpenFilterDialog();
            }
            return true;
        }
        // Any item other than statistics and filter opens the info screen.
        startActivity(new Intent(this, InfoBloodOxygen.class));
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
                // Set before FilterApply so that NoRecordFound in onFilterApplied checks the
                // filtered list.
                isFilterApply = true;
                FilterApply();
                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardView.setVisibility(View.VISIBLE);
                // Labels the chip with both range bounds formatted by
                // Constant.SelectedDateFormate, joined by " - ".
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
            }
        });

        // Set again each time the dialog opens. Closing drops the filter and hands the full list
        // back to the adapter. That list needs no re-sort, because every change to it went through
        // Sort.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFilterApply = false;
                adapter.setBloodOxygenList(bloodOxygenDataList);
                actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                NoRecordFound();
                cardView.setVisibility(View.GONE);
            }
        });
    }

    public void FilterApply() {
        ProgressDialog.showProgress();
        // Disposes any pending filter run, so only the latest range's result reaches the adapter.
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> filterBloodOxygenByDate()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onFilterApplied(result)));
    }

    /**
     * Runs on the io scheduler with the same inclusive day range as the edit path. Entries keep
     * the full list's newest-first order. It builds a new filtered list, so the adapter keeps the
     * list it shows until onFilterApplied hands it this one.
     */
    public Boolean filterBloodOxygenByDate() throws Exception {
        filterbloodOxygenList = new ArrayList<>();
        for (int i = 0; i < bloodOxygenDataList.size(); i++) {
            if (Constant.isInFilterRange(bloodOxygenDataList.get(i).getDateTime())) {
                filterbloodOxygenList.add(bloodOxygenDataList.get(i));
            }
        }
        return true;
    }

    /**
     * Runs on the main thread and gives the adapter the newly built filtered list, so the
     * displayed list changes only here.
     */
    public void onFilterApplied(Boolean aBoolean) throws Exception {
        adapter.setBloodOxygenList(filterbloodOxygenList);
        NoRecordFound();
        ProgressDialog.hideProgress();
    }

    @Override
    public void onBackPressed() {
        // After an add or edit sets isRated, and unless MyPref reports the rate action already
        // taken, back shows the rating dialog instead of leaving. isRated is cleared, so the next
        // back press leaves.
        if (!MyPref.IsRateUSAction(this) && SplashActivity.isRated) {
            SplashActivity.isRated = false;
            SplashActivity.isRatedFlag = true;
            Constant.showRattingDialogAction(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Disposes both the load and filter subscriptions, so results arriving after destroy are
        // dropped.
        if (disposable != null) {
            disposable.dispose();
            loadDisposable.dispose();
        }
        if (adViewone != null) {
            adViewone.destroy();
        }
        // Resets FilterDialog's static filterType to Params.THIS_WEEK, so the next screen to use
        // it starts from that value.
        FilterDialog.filterType = Params.THIS_WEEK;
        super.onDestroy();
    }
}
