/*
 * Shows the saved A1C records as a list, newest first, and lets the user add, edit, filter by date
 * range and delete them. onCreate hands the adapter an empty full list, then fills it from the
 * database on an io thread. Two lists are kept: the full list and a static filtered list.
 * isFilterApply decides which one the adapter shows and which one a tapped position refers to.
 * Every add, edit or delete updates both lists, then Sort and NoRecordFound run. Long-press
 * selection runs in a contextual action mode whose delete item removes the selected rows.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.annotation.SuppressLint;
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
import com.ixvodor.mysugartrackbloodsugar.adapter.A1CHistoryAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.FilterDialogClick;
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;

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
 * The adapter is given either a1CDataDataList or filtera1CDataDataList through setA1CList, so its
 * positions follow whichever list isFilterApply selects.
 */
public class A1CHistoryActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtTitle,tvFilterName;
    RecyclerView recyclerView;
    NestedScrollView scrollView;
    LinearLayout tvEmpty;
    FloatingActionButton floatAdd;
    /**
     * True from the first long press until the action mode ends; while set, a tap toggles
     * selection instead of opening the editor.
     */
    private boolean isMultiSelect = false;
    private ActionMode mActionMode;

    MenuItem actionFilter;

    private A1CHistoryAdapter adapter;
    private AppDatabase database;
    private List<A1CData> a1CDataDataList;

    MaterialCardView cardView;
    ImageView imgClose;
    CompositeDisposable disposable = new CompositeDisposable();
    /** Holds the initial load apart, so applying a filter does not cancel it. */
    CompositeDisposable loadDisposable = new CompositeDisposable();
    /**
     * Replaced with a new list, not cleared, when a selection starts or ends, so refreshAdapter
     * must pass the current instance to the adapter each time.
     */
    private List<A1CData> multiselect_list;
    LinearLayout adContainerView;

    AdView adViewone;
    /**
     * Builds the banner in code, adds it to the adsmultyViews container and starts loading it. The
     * listener is attached after loading has begun and ignores load failures.
     */
    public void BannerIDCardAds()
    {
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

        // Start loading the ad in the background.
        adViewone.loadAd(adRequest);
    }
    /**
     * The ad width is the screen width in density-independent pixels, truncated; for example, 1080
     * px at density 2.75 gives 392.
     */
    private AdSize BannerGetSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a1_chistory);
        BannerIDCardAds();
        
        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        tvFilterName = findViewById(R.id.tvFilterName);
        cardView = findViewById(R.id.cardView);
        imgClose = findViewById(R.id.imgClose);
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tvEmpty);
        floatAdd = findViewById(R.id.floatAdd);

        // DisplayProgress is handed this activity before showProgress and hideProgress are used
        // here.
        ProgressDialog.DisplayProgress(this);
        database = AppDatabase.getAppDatabase(this);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);

        // Both ends of the shared filter range are reset to the current time each time this screen
        // is created; the filter card's text is built from these two fields.
        Constant.FromMillisecond = System.currentTimeMillis();
        Constant.ToMillisecond = System.currentTimeMillis();

        a1CDataDataList = new ArrayList<>();
        multiselect_list = new ArrayList<>();
        // The filtered list is static, so it is emptied here rather than carried over from an
        // earlier instance of the screen.
        filtera1CDataDataList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the same list objects that later code mutates in place, so clear,
        // add and remove on them change what it shows once notified.
        adapter = new A1CHistoryAdapter(A1CHistoryActivity.this, a1CDataDataList,multiselect_list);
        recyclerView.setAdapter(adapter);

        ProgressDialog.showProgress();

        // Filtering uses this CompositeDisposable. Clearing it cancels any filter still running
        // before a new one starts. The load has its own container, so a filter does not cancel it.
        disposable.clear();
        loadDisposable.add(Observable.fromCallable(this::loadA1CList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onA1CListLoaded));

        InitView();
        ClickListener();
    }

    /**
     * Runs on an io thread. It only fetches the rows; the list object handed to the adapter in
     * onCreate is filled on the main thread, in onA1CListLoaded.
     */
    public List<A1CData> loadA1CList() throws Exception {
        return database.a1CData_dao().GetA1CList();
    }

    /**
     * Runs on the main thread after the load. It fills the adapter's list with the rows, sorts,
     * then switches between the list and the empty view, then hides the progress shown in
     * onCreate. A filter applied before the rows arrived is applied again to them.
     */
    public void onA1CListLoaded(List<A1CData> rows) throws Exception {
        a1CDataDataList.clear();
        a1CDataDataList.addAll(rows);
        adapter.notifyDataSetChanged();
        Sort();
        NoRecordFound();
        ProgressDialog.hideProgress();
        if (isFilterApply) FilterApply();
    }

    /**
     * Orders both lists by getDateTime, descending; for records at 200 and 100, compare returns
     * Long.compare(200, 100) = 1 for (100, 200), so 200 comes first. It then redraws every row.
     */
    public void Sort(){
        Collections.sort(a1CDataDataList, new Comparator<A1CData>() {
            @Override
            public int compare(A1CData o1, A1CData o2) {
                return Long.compare(o2.getDateTime(), o1.getDateTime());
            }
        });
        Collections.sort(filtera1CDataDataList, (o1, o2) -> Long.compare(o2.getDateTime(), o1.getDateTime()));


        adapter.notifyDataSetChanged();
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

    private void ClickListener()
    {
        // getList returns whichever list the adapter holds now, so the tapped position matches
        // that list.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (!isMultiSelect) {

                    // The tapped record is sent to the editor under A1C_EDIT, and the edited copy
                    // comes back under the same key.
                    activityLauncher.launch(new Intent(A1CHistoryActivity.this , A1CAddEditActivity.class).putExtra(Params.A1C_EDIT , adapter.getList().get(position)), new BetterActivityResult.OnActivityResult<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {

                                    try {
                                        // Marks that a record was saved, so the next back press
                                        // may show the rating dialog.
                                        SplashActivity.isRated = true;
                                        A1CData a1CData = data.getParcelableExtra(Params.A1C_EDIT);

                                        if (isFilterApply) {
                                            // indexOf relies on A1CData's equals to find the old
                                            // entry from the returned copy.
                                            int index = filtera1CDataDataList.indexOf(a1CData);
                                            if(Constant.isInFilterRange(a1CData.getDateTime())){
                                                filtera1CDataDataList.set(index , a1CData);
                                                adapter.notifyItemChanged(index);
                                            }else {
                                                filtera1CDataDataList.remove(index);
                                                adapter.notifyItemRemoved(index);
                                            }
                                        }

                                        int pos = a1CDataDataList.indexOf(a1CData);
                                        a1CDataDataList.set(pos , a1CData);
                                        adapter.notifyItemChanged(pos);

                                        // Sort runs after the in-place update because the edited
                                        // date can move the record to another position.
                                        Sort();
                                        NoRecordFound();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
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
                    // Only the first long press starts a fresh selection and the action mode;
                    // later long presses just toggle a row like taps do.
                    multiselect_list = new ArrayList<>();
                    isMultiSelect = true;

                    if (mActionMode == null) {
                        mActionMode = startActionMode(mActionModeCallback);
                    }
                }

                multi_select(position);
            }
        }));

        floatAdd.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {

                activityLauncher.launch(new Intent(A1CHistoryActivity.this , A1CAddEditActivity.class), new BetterActivityResult.OnActivityResult<ActivityResult>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {

                                try {

                                    SplashActivity.isRated = true;

                                    A1CData a1CData = data.getParcelableExtra(Params.A1C_EDIT);

                                    // A new record joins the filtered list only when its date is
                                    // inside the active range.
                                    if (isFilterApply){
                                        if(Constant.isInFilterRange(a1CData.getDateTime())){
                                            filtera1CDataDataList.add(a1CData);
                                            adapter.notifyItemInserted(filtera1CDataDataList.size() - 1);
                                        }
                                    }

                                    // The record is appended at the end, and Sort then moves it to
                                    // its newest-first place.
                                    a1CDataDataList.add(a1CData);
                                    adapter.notifyItemInserted(a1CDataDataList.size() - 1);

                                    Sort();
                                    NoRecordFound();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });

            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down (scrollY growing) hides the add button; any other scroll shows it
                // again.
                if (scrollY > oldScrollY) {
                    floatAdd.hide();
                } else {
                    floatAdd.show();
                }
            }
        });

    }

    // contextual menu
    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    OpenDeleteDialog();
                    return true;

                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter();
        }
    };

    /**
     * Rows are deleted only from the dialog's delete button; cancel, back or a tap outside just
     * closes it.
     */
    public void OpenDeleteDialog(){

        Dialog dialog = new Dialog(this);
        LayoutDeleteDialogBinding binding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        binding.tvQuestion.setText("Are you sure, you want to delete this A1C Record?");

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
                DeleteA1C();
            }
        });
    }

    /**
     * Deletes each selected record from the database on the calling thread, then removes it from
     * the filtered list (when a filter is on) and from the full list. Each record sits in its own
     * try, so a failure is printed and the loop goes on with the next one. Finishing the action
     * mode afterwards clears the selection through onDestroyActionMode.
     */
    public void DeleteA1C() {

        for (int i = 0; i < multiselect_list.size(); i++) {

            try {

               database.a1CData_dao().deleteA1CData(multiselect_list.get(i));

               if (isFilterApply) {
                   int pos = filtera1CDataDataList.indexOf(multiselect_list.get(i));
                   filtera1CDataDataList.remove(pos);
                   adapter.notifyItemRemoved(pos);
               }

               int position = a1CDataDataList.indexOf(multiselect_list.get(i));
               a1CDataDataList.remove(position);
               adapter.notifyItemRemoved(position);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        NoRecordFound();
        if (mActionMode != null) {
            mActionMode.finish();
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    public void refreshAdapter() {
        adapter.setSelectedList(multiselect_list);
        adapter.notifyDataSetChanged();
    }


    /**
     * Does nothing unless the action mode is active. The position indexes the filtered list while
     * a filter is on, and otherwise the full list, to match the adapter.
     */
    public void multi_select(int position) {

        if (mActionMode != null) {
            // add or remove the selected record from the selected list
            try {

                if (isFilterApply){
                    if (multiselect_list.contains(filtera1CDataDataList.get(position))) {
                        multiselect_list.remove(filtera1CDataDataList.get(position));
                    } else {
                        multiselect_list.add(filtera1CDataDataList.get(position));
                    }
                }else {
                    if (multiselect_list.contains(a1CDataDataList.get(position))) {
                        multiselect_list.remove(a1CDataDataList.get(position));
                    } else {
                        multiselect_list.add(a1CDataDataList.get(position));
                    }
                }

                // The title shows the count, for example "3 selected"; when the last row is
                // deselected, the mode ends and selection state is reset.
                if (multiselect_list.size() > 0) {
                    mActionMode.setTitle("" + multiselect_list.size() + " selected");
                } else {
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
     * Judges emptiness by the list that is currently shown, so an active filter with no matches
     * shows the empty view even when records exist.
     */
    public void NoRecordFound(){
        if (isFilterApply){
            if (filtera1CDataDataList.size() > 0){
                scrollView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }else{
                scrollView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }else{
            if (a1CDataDataList.size() > 0) {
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
        actionFilter = menu.findItem(R.id.actionFilter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both filter branches open the same dialog, and any item other than statistics or filter
        // opens InfoHemoglobin; every item is reported as handled.
        switch (item.getItemId()) {

            case R.id.actionStatistics:
                startActivity(new Intent(A1CHistoryActivity.this, A1CMainActivity.class));
                break;
            case R.id.actionFilter:
                if (isFilterApply){
                    OpenFilterDialog();
                }else{
                    OpenFilterDialog();
                }

                break;
            default:
                startActivity(new Intent(A1CHistoryActivity.this, InfoHemoglobin.class));
                break;

        }
        return true;
    }

    private void OpenFilterDialog() {
        FilterDialog filterDialog = new FilterDialog(this ,false);
        filterDialog.show();
        filterDialog.setFilterDialogClick(new FilterDialogClick() {
            @Override
            public void DismissClick() {
                filterDialog.dismiss();
            }

            @Override
            public void ApplyClick() {
                // The flag is set before FilterApply so later adds, edits, deletes and taps use
                // the filtered list.
                isFilterApply = true;
                FilterApply();
                filterDialog.dismiss();
                actionFilter.setIcon(R.drawable.ic_filter_apply);
                cardView.setVisibility(View.VISIBLE);
                tvFilterName.setText(Constant.SelectedDateFormate(Constant.FromMillisecond) + " - "
                        + Constant.SelectedDateFormate(Constant.ToMillisecond));
            }
        });

        // The filter card's close button gets its listener only here. It gives the adapter the
        // full list back and hides the card, leaving the filtered list as it was.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFilterApply = false;
                adapter.setA1CList(a1CDataDataList);
                actionFilter.setIcon(R.drawable.ic_filter_not_apply);
                NoRecordFound();
                cardView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Static and rebuilt on an io thread by filterA1CList; until applyFilteredList runs, the
     * adapter may still hold the previous filtered list object.
     */
    private static List<A1CData> filtera1CDataDataList;
    private boolean isFilterApply = false;

    public void FilterApply(){
        ProgressDialog.showProgress();

        // Clearing first cancels a filter still running, so only the latest result reaches
        // applyFilteredList; this progress is hidden there.
        disposable.clear();
        disposable.add(Observable.fromCallable(this::filterA1CList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyFilteredList));
    }

    /**
     * Runs on an io thread and builds a new filtered list; the adapter keeps the list it shows
     * until applyFilteredList hands it this one. A record is kept when its getOnlyDate value falls
     * between those of FromMillisecond and ToMillisecond, with both ends included.
     */
    public Boolean filterA1CList() throws Exception {
        filtera1CDataDataList = new ArrayList<>();

        for (int i = 0; i < a1CDataDataList.size(); i++) {

            if (Constant.isInFilterRange(a1CDataDataList.get(i).getDateTime())){
                filtera1CDataDataList.add(a1CDataDataList.get(i));
            }

        }

        // The result carries no meaning, but fromCallable needs a non-null value to emit.
        return true;
    }

    /**
     * Gives the adapter the rebuilt filtered list, updates the empty view and hides the progress
     * shown by FilterApply.
     */
    public void applyFilteredList(Boolean result) throws Exception {
        adapter.setA1CList(filtera1CDataDataList);
        NoRecordFound();
        ProgressDialog.hideProgress();
    }


    @Override
    public void onBackPressed() {
        // After a record was saved, the first back press shows the rating dialog instead of
        // leaving, unless the rate action was already recorded. Clearing isRated lets the next
        // back press close the screen.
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
        // Disposing both containers stops a pending load or filter from calling back into this
        // screen after it is gone.
        if (disposable != null) {
            disposable.dispose();
            loadDisposable.dispose();
        }
        // The banner is released with the screen.
        if (adViewone != null) {
            adViewone.destroy();
        }
        // The dialog's shared filter type goes back to THIS_WEEK, so the next screen starts with
        // that choice.
        FilterDialog.filterType = Params.THIS_WEEK;
        super.onDestroy();
    }





}
