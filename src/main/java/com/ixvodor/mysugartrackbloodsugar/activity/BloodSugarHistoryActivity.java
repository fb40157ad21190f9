/*
 * Shows the stored blood sugar readings as a list sorted newest first, under a banner ad, and lets
 * the user add, edit, delete and filter them. onCreate loads all rows on an io thread and fills
 * bloodSugarList, the list the adapter was built with; results from the add/edit screen and
 * deletes then patch that list in place. A date-range flag and a measured-type flag decide whether
 * the adapter shows bloodSugarList or filterBloodSugarList, which FilterApply rebuilds off the
 * main thread. The same flags also choose the list that multi_select, DeleteBloodSugar and
 * NoRecordFound read. A long press opens an action mode that collects records in multiselect_list
 * for deletion.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.annotation.SuppressLint;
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
import com.ixvodor.mysugartrackbloodsugar.adapter.BloodSugarHistoryAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BloodSugarHistoryActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtTitle;
    RecyclerView recyclerView;
    FloatingActionButton floatAdd;
    NestedScrollView scrollView;
    LinearLayout tvEmpty;
    private AppDatabase database;
    /**
     * Full set of readings. The adapter is built on this same list object, so the load clears and
     * refills it rather than replacing it.
     */
    private List<BloodSugarData> bloodSugarList;

    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    private BloodSugarHistoryAdapter adapter;

    /**
     * Set by the first long press and cleared when the mode ends; multi_select ignores taps while
     * it is null.
     */
    private ActionMode mActionMode;
    /**
     * Records picked for deletion, matched by equals. The field is replaced with new lists in
     * several places, so refreshAdapter hands the adapter the current object each time.
     */
    private List<BloodSugarData> multiselect_list;
    private boolean isMultiSelect = false;

    MaterialCardView cardView, cardView1;
    TextView tvFilterName, tvMeasuredName;
    ImageView imgClose, imgMeasuredClose;
    MenuItem actionFilter;
    /**
     * The two filter flags: isFilterApply is the date range, isFilterApplyType is the measured
     * type. While either is true the adapter shows filterBloodSugarList.
     */
    private boolean isFilterApply = false;
    private boolean isFilterApplyType = false;
    /**
     * Static, so it outlives this instance; onCreate empties it and applyFilterInBackground swaps
     * in a new list on each filter run.
     */
    private static List<BloodSugarData> filterBloodSugarList;
    /**
     * Holds the pending filter run; FilterApply clears it before each new run.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /** Holds the initial load apart, so applying a filter does not cancel it. */
    CompositeDisposable loadDisposable = new CompositeDisposable();

    LinearLayout adContainerView;
    AdView adViewone;

    /**
     * Creates the banner in code, adds it to the adsmultyViews container and starts loading it;
     * the failure callback is empty, so a failed request is ignored.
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
                // Code to be executed when an ad request fails.
            }
        });
    }

    /**
     * The size is set on the AdView before loadAd, which needs one; BannerGetSize supplies an
     * adaptive size for the current width.
     */
    private void BannerLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = BannerGetSize();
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

        // Pixels become density-independent width, truncated: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_sugar_history);

        BannerIDCardAds();

        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        cardView = findViewById(R.id.cardView);
        cardView1 = findViewById(R.id.cardView1);
        tvFilterName = findViewById(R.id.tvFilterName);
        tvMeasuredName = findViewById(R.id.tvMeasuredName);
        imgClose = findViewById(R.id.imgClose);
        imgMeasuredClose = findViewById(R.id.imgMeasuredClose);
        recyclerView = findViewById(R.id.recyclerView);
        floatAdd = findViewById(R.id.floatAdd);
        scrollView = findViewById(R.id.scrollView);
        tvEmpty = findViewById(R.id.tvEmpty);

        // DisplayProgress is given this activity before showProgress below; the progress stays up
        // until onBloodSugarListLoaded hides it.
        ProgressDialog.DisplayProgress(this);

        database = AppDatabase.getAppDatabase(this);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        bloodSugarList = new ArrayList<>();
        multiselect_list = new ArrayList<>();
        filterBloodSugarList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the still-empty bloodSugarList and on the same multiselect_list
        // object; rows appear only once onBloodSugarListLoaded fills the list.
        adapter = new BloodSugarHistoryAdapter(this, bloodSugarList, multiselect_list, isMultiSelect);
        recyclerView.setAdapter(adapter);
        // Both range bounds start at the current moment; ApplyClick later formats these shared
        // values into the date chip.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();

        // The measured type is a static field of FilterDialog, so it is reset here to "All", which
        // matchesFilter treats as no type filter.
        FilterDialog.bloodSugarMesuared = "All";

        ProgressDialog.showProgress();

        // Clearing first cancels any filter still pending, so only the latest result reaches the
        // adapter. clear() leaves the container usable, unlike dispose(). The load has its own
        // container, so a filter applied before it ends does not cancel it.
        disposable.clear();
        loadDisposable.add(Observable.fromCallable(() -> loadBloodSugarList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> onBloodSugarListLoaded(rows)));

        InitView();
        ClickListener();

    }

    /**
     * Runs on the io scheduler. It only fetches the rows; the list the adapter was built with is
     * filled later, on the main thread, in onBloodSugarListLoaded.
     */
    public List<BloodSugarData> loadBloodSugarList() throws Exception {
        return database.bloodSugarData_dao().GetBloodSugarDataList();
    }

    /**
     * Main-thread half of the initial load. The adapter's list is filled with the rows, sorted
     * newest first, the empty state is picked, and only then is the progress dialog hidden. A
     * filter applied before the rows arrived is applied again to them.
     */
    public void onBloodSugarListLoaded(List<BloodSugarData> rows) throws Exception {
        bloodSugarList.clear();
        bloodSugarList.addAll(rows);
        adapter.notifyDataSetChanged();
        // Sort calls notifyDataSetChanged itself, so the rows reach the screen already in date
        // order.
        Sort();
        NoRecordFound();
        ProgressDialog.hideProgress();
        // A filter applied while the rows were loading ran against the empty list, so it is run
        // again on the loaded rows.
        if (isFilterApply || isFilterApplyType) FilterApply();
    }

    private void ClickListener() {

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Outside selection mode a tap opens the edit screen with the record at that
                // position in the adapter's current list; inside selection mode it toggles the
                // record instead.
                if (!isMultiSelect) {
                    activityLauncher.launch(new Intent(BloodSugarHistoryActivity.this, BloodSugarAddEditActivity.class)
                                    .putExtra(Params.BLOODSUGAR_EDIT, adapter.getList().get(position)),
                            result -> {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        // Marks that a reading was saved, so the next back press
                                        // can show the rating prompt in onBackPressed.
                                        SplashActivity.isRated = true;
                                        try {
                                            BloodSugarData bloodSugarData = data.getParcelableExtra(Params.BLOODSUGAR_EDIT);

                                            // The returned record is located with indexOf, so
                                            // BloodSugarData equality (the id) decides which row is
                                            // replaced. It stays in the filtered list only if it
                                            // still matches the filter.
                                            if (isFilterApply || isFilterApplyType) {
                                                int indexFilter = filterBloodSugarList.indexOf(bloodSugarData);
                                                if (matchesFilter(bloodSugarData)) {
                                                    filterBloodSugarList.set(indexFilter, bloodSugarData);
                                                    adapter.notifyItemChanged(indexFilter);
                                                } else {
                                                    filterBloodSugarList.remove(indexFilter);
                                                    adapter.notifyItemRemoved(indexFilter);
                                                }
                                            }

                                            // The full list is updated whether or not a filter is
                                            // on, so clearing the filter later still shows the
                                            // edited values.
                                            int index = bloodSugarList.indexOf(bloodSugarData);
                                            bloodSugarList.set(index, bloodSugarData);
                                            adapter.notifyItemChanged(index);

                                            // The edit may have changed the date, so both lists
                                            // are reordered and the whole adapter is refreshed.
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
                // Only the first long press opens the action mode with a fresh selection; later
                // long presses just toggle, like taps.
                if (!isMultiSelect) {
                    multiselect_list = new ArrayList<>();
                    isMultiSelect = true;

                    if (mActionMode == null) {
                        mActionMode = startActionMode(mActionModeCallback);
                    }
                }

                multi_select(position);
            }
        }));

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A growing scrollY means scrolling down, so the add button hides: going from 100
                // to 140 hides it, and going from 140 to 100 shows it.
                if (scrollY > oldScrollY) {
                    floatAdd.hide();
                } else {
                    floatAdd.show();
                }
            }
        });

        floatAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen is opened with no extra; its result carries the new record under
                // the same key the edit flow uses.
                activityLauncher.launch(new Intent(BloodSugarHistoryActivity.this, BloodSugarAddEditActivity.class), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            try {
                                SplashActivity.isRated = true;
                                BloodSugarData bloodSugarData = data.getParcelableExtra(Params.BLOODSUGAR_EDIT);

                                // A new record joins the filtered list only if it matches the
                                // filter.
                                if ((isFilterApply || isFilterApplyType) && matchesFilter(bloodSugarData)) {
                                        filterBloodSugarList.add(bloodSugarData);
                                        adapter.notifyItemInserted(filterBloodSugarList.size() - 1);
                                }

                                // The new record is appended at the end, and Sort then moves it to
                                // its date position in the full list and in the filtered list.
                                bloodSugarList.add(bloodSugarData);
                                adapter.notifyItemInserted(bloodSugarList.size() - 1);

                                Sort();

                                NoRecordFound();

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            }
        });
    }

    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

        // Called when the action mode is created; startActionMode() was called
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            // The inflated menu holds the delete action handled in onActionItemClicked.
            inflater.inflate(R.menu.menu_multi_select, menu);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_delete) {
                OpenDeleteDialog();
                return true;
            }
            return false;
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // The mode can end through back, done, or DeleteBloodSugar's finish; each route lands
            // here, clearing the selection and redrawing rows without highlights.
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter();
        }
    };

    /**
     * Asks for confirmation. Only the delete card calls DeleteBloodSugar; cancel, back or a touch
     * outside just close the dialog.
     */
    public void OpenDeleteDialog() {
        Dialog dialog = new Dialog(BloodSugarHistoryActivity.this);
        LayoutDeleteDialogBinding binding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(BloodSugarHistoryActivity.this));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Full width and a transparent window background, so only the inflated layout's own
        // background is drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.tvQuestion.setText("Are you sure, you want to delete this Blood Sugar Record?");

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

                DeleteBloodSugar();

            }
        });
    }

    /**
     * Deletes each selected record from the database, then removes it from the filtered list when
     * a filter is on and from the full list, finding both positions by equals. Each record has its
     * own try, so a failure on one does not stop the rest. Finishing the action mode afterwards
     * resets the selection through onDestroyActionMode.
     */
    public void DeleteBloodSugar() {
        for (int i = 0; i < multiselect_list.size(); i++) {
            try {
                // The row leaves the database before the lists change, so a throw here leaves that
                // record in both lists.
                database.bloodSugarData_dao().deleteBloodSugarData(multiselect_list.get(i));

                // While a filter is on the adapter shows filterBloodSugarList, so the position in
                // that list is the one that matches the row on screen.
                if (isFilterApply || isFilterApplyType) {
                    int DelIndex = filterBloodSugarList.indexOf(multiselect_list.get(i));
                    filterBloodSugarList.remove(DelIndex);
                    adapter.notifyItemRemoved(DelIndex);
                }

                int index = bloodSugarList.indexOf(multiselect_list.get(i));
                bloodSugarList.remove(index);
                adapter.notifyItemRemoved(index);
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
     * Sorts the full list and the filtered list by dateTime, newest first. Long.compare avoids the overflow a
     * subtraction could hit. For example, o1=100 and o2=200 returns positive, so the later reading
     * (200) comes first.
     */
    public void Sort() {
        Collections.sort(bloodSugarList, new Comparator<BloodSugarData>() {
            @Override
            public int compare(BloodSugarData o1, BloodSugarData o2) {
                return Long.compare(o2.getDateTime(), o1.getDateTime());
            }
        });
        Collections.sort(filterBloodSugarList, (o1, o2) -> Long.compare(o2.getDateTime(), o1.getDateTime()));
        // One full refresh after both sorts, since any row may have moved.
        adapter.notifyDataSetChanged();
    }

    private void InitView() {
        // The navigation icon routes through onBackPressed, so the toolbar back arrow also gets
        // the rating check.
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

    @SuppressLint("NotifyDataSetChanged")
    public void multi_select(int position) {
        // Both click handlers call this, but nothing happens unless the action mode is open.
        if (mActionMode != null) {
            try {
                // While a filter is active the adapter shows the filtered list
                if (isFilterApply || isFilterApplyType) {
                    // contains and remove match by equals, so a second tap on the same record
                    // unselects it.
                    if (multiselect_list.contains(filterBloodSugarList.get(position))) {
                        multiselect_list.remove(filterBloodSugarList.get(position));
                    } else {
                        multiselect_list.add(filterBloodSugarList.get(position));
                    }
                } else {
                    if (multiselect_list.contains(bloodSugarList.get(position))) {
                        multiselect_list.remove(bloodSugarList.get(position));
                    } else {
                        multiselect_list.add(bloodSugarList.get(position));
                    }
                }

                if (multiselect_list.size() > 0) {
                    // The title shows the count: two picked records give "2 selected".
                    mActionMode.setTitle(multiselect_list.size() + " selected");
                } else {
                    // Unselecting the last record ends the mode. The same state is reset here and
                    // again in onDestroyActionMode, which finish leads to.
                    mActionMode.setTitle("");
                    mActionMode.finish();
                    mActionMode = null;
                    isMultiSelect = false;
                    multiselect_list = new ArrayList<>();
                }

            } catch (Exception ex) {

                // Errors such as a position outside the chosen list are printed and skipped;
                // refreshAdapter still runs below.
                ex.printStackTrace();
            }

            refreshAdapter();

        }
    }

    /**
     * Passes the current multiselect_list object, because the field gets new lists and the adapter
     * would otherwise keep an old one.
     */
    public void refreshAdapter() {
        adapter.setSelectedList(multiselect_list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks the list by the same flags that choose the adapter's list. It shows the scroll view
     * when that list has rows and the empty message otherwise.
     */
    public void NoRecordFound() {
        if (isFilterApply || isFilterApplyType) {
            if (filterBloodSugarList.size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (bloodSugarList.size() > 0) {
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
        this.getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Kept so the filter handlers can swap its icon; it is null until the menu is created.
        this.actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Any item other than statistics and filter opens the info screen, and the method always
        // reports the item as handled.
        if (itemId == R.id.actionStatistics) {
            startActivity(new Intent(BloodSugarHistoryActivity.this, BloodSugarMainActivity.class));
        } else if (itemId == R.id.actionFilter) {
            // Both branches open the same dialog, whether or not a date filter is already active.
            if (isFilterApply) {
                OpenFilterDialog();
            } else {
                OpenFilterDialog();
            }
        } else {
            startActivity(new Intent(BloodSugarHistoryActivity.this, InfoBloodSugar.class));
        }

        return true;
    }

    private void OpenFilterDialog() {
        FilterDialog filterDialog = new FilterDialog(this, true);
        filterDialog.show();

        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void DismissClick() {
                filterDialog.dismiss();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void ApplyClick() {
                // Applying always turns on the date range. The type flag is only set here, never
                // cleared, so picking "All" after a type leaves it on, and matchesFilter's "All"
                // check then lets every type through.
                isFilterApply = true;

                if (!FilterDialog.bloodSugarMesuared.equalsIgnoreCase("All")) {
                    isFilterApplyType = true;
                }

                // The filter runs in the background. The dialog closes and the chips are filled
                // straight away, before the result reaches the adapter.
                FilterApply();

                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardView.setVisibility(View.VISIBLE);
                cardView1.setVisibility(View.VISIBLE);
                // The date chip text joins the two shared bounds, each formatted by
                // Constant.SelectedDateFormate.
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - " + Constant.SelectedDateFormate(Constant.ToMillisecond));
                tvMeasuredName.setText(FilterDialog.bloodSugarMesuared);
            }
        });

        // These chip handlers are set each time the dialog opens; setOnClickListener replaces the
        // previous one.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the date chip turns off only the range; the icon stays in its applied
                // state while the type filter is still on.
                isFilterApply = false;

                if (isFilterApplyType) {
                    actionFilter.setIcon(R.drawable.ic_filter_apply);
                } else {
                    actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                }

                // If both flags are now off, onFilterApplied switches the adapter back to the full
                // list and hides both chips.
                FilterApply();

                // This runs before the background filter finishes; onFilterApplied calls
                // NoRecordFound again once the new list is in place.
                NoRecordFound();
                cardView.setVisibility(View.GONE);
            }
        });

        imgMeasuredClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared type goes back to "All" together with its flag, so later matches and
                // the dialog see no type filter.
                FilterDialog.bloodSugarMesuared = "All";
                isFilterApplyType = false;

                if (isFilterApply) {
                    actionFilter.setIcon(R.drawable.ic_filter_apply);
                } else {
                    actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                }

                FilterApply();

                NoRecordFound();
                cardView1.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void FilterApply() {

        // Progress is hidden in onFilterApplied. A run cancelled by a later clear never gets
        // there, but the later run does.
        ProgressDialog.showProgress();

        disposable.clear();
        // fromCallable runs applyFilterInBackground on an io thread, and onFilterApplied receives
        // the result on the main thread, where views can be touched.
        disposable.add(Observable.fromCallable(() -> applyFilterInBackground())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onFilterApplied(result)));
    }

    /**
     * Runs on the io scheduler. It builds a new filtered list from the full list, with an
     * inclusive date range and a case-insensitive match on the measured name; the adapter keeps
     * the list it shows until onFilterApplied hands it this one. With both flags off the list
     * stays empty, and onFilterApplied switches back to the full list.
     */
    public Boolean applyFilterInBackground() throws Exception {
        filterBloodSugarList = new ArrayList<>();

        if (isFilterApply || isFilterApplyType) {
            for (int i = 0; i < bloodSugarList.size(); i++) {
                if (matchesFilter(bloodSugarList.get(i))) {
                    filterBloodSugarList.add(bloodSugarList.get(i));
                }
            }
        }

        return true;
    }

    /**
     * Whether a record passes each filter that is on: its day in the date range, and its
     * measured name equal, ignoring case, to the chosen type unless that is "All".
     */
    private boolean matchesFilter(BloodSugarData bloodSugarData) throws ParseException {
        // With only the type flag on and type "a", a reading measured as "A" passes, because the
        // range check is skipped and the name match ignores case. With both flags on, a reading
        // must pass both checks.
        return (!isFilterApply || Constant.isInFilterRange(bloodSugarData.getDateTime()))
                && (!isFilterApplyType || FilterDialog.bloodSugarMesuared.equalsIgnoreCase("All") || FilterDialog.bloodSugarMesuared.equalsIgnoreCase(bloodSugarData.getMeasured()));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onFilterApplied(Boolean result) throws Exception {

        // The Boolean result is not read; the flags alone pick which list the adapter gets.
        if (isFilterApply || isFilterApplyType) {
            adapter.setBloodSugarList(filterBloodSugarList);
            NoRecordFound();
        } else {
            // With no filter left, the adapter gets the full list back, and the icon and both
            // chips return to their unfiltered state.
            adapter.setBloodSugarList(bloodSugarList);
            actionFilter.setIcon(R.drawable.ic_filter_not_apply);
            NoRecordFound();
            cardView.setVisibility(View.GONE);
            cardView1.setVisibility(View.GONE);
        }

        ProgressDialog.hideProgress();
    }

    @Override
    public void onBackPressed() {
        // The rating prompt takes the place of leaving only when MyPref.IsRateUSAction is false
        // and a reading was saved. isRated is reset, so the next back press leaves.
        if (!MyPref.IsRateUSAction(BloodSugarHistoryActivity.this) && SplashActivity.isRated) {
            SplashActivity.isRated = false;
            SplashActivity.isRatedFlag = true;
            Constant.showRattingDialogAction(BloodSugarHistoryActivity.this);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        // Disposing both containers stops a pending load or filter from delivering results to this
        // destroyed screen.
        if (disposable != null) {
            disposable.dispose();
            loadDisposable.dispose();
        }
        // The banner is released with the screen.
        if (adViewone != null) {
            adViewone.destroy();
        }

        // FilterDialog keeps its filter type in a static field, so it is reset here before the
        // screen next opens.
        FilterDialog.filterType = Params.THIS_WEEK;
        super.onDestroy();
    }

}
