/*
 * Shows the saved medication records as a list sorted by their ordering value, and lets the user
 * add, edit, delete several at once, or drag rows into a new order, with an adaptive banner ad at
 * the top. onCreate binds the views and starts a background database load, whose result reaches
 * the main thread in onMedicationsLoaded, then installs the listeners. medicationList is handed to
 * the adapter once and is only changed in place; each change is followed by an adapter notify,
 * Sort and NoRecordFound. Selection state lives in isMultiSelect, mActionMode and
 * multiselect_list, which are reset together when the action mode ends, while reorder mode makes
 * taps and long presses do nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Comman.ProgressDialog;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.SplashActivity;
import com.ixvodor.mysugartrackbloodsugar.Utils.BetterActivityResult;
import com.ixvodor.mysugartrackbloodsugar.Utils.ItemMoveCallback;
import com.ixvodor.mysugartrackbloodsugar.Utils.RecyclerItemClickListener;
import com.ixvodor.mysugartrackbloodsugar.adapter.MedicationHistoryAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.StartDragListener;
import com.ixvodor.mysugartrackbloodsugar.model.MedicationData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MedicationHistoryActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;
    FloatingActionButton floatAdd;
    TextView txtTitle;
    NestedScrollView scrollView;
    LinearLayout tvEmpty;
    private MedicationHistoryAdapter adapter;
    private List<MedicationData> medicationList;
    private AppDatabase database;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * True only while a contextual action mode for selection is running; cleared in multi_select
     * when the selection empties and in onDestroyActionMode.
     */
    private boolean isMultiSelect = false;
    private ActionMode mActionMode;
    /**
     * On reset this is replaced with a new list rather than cleared, which is why refreshAdapter
     * passes the current reference to the adapter each time.
     */
    private List<MedicationData> multiselect_list;
    /**
     * Assigned in onCreateOptionsMenu; onOptionsItemSelected sets its icon, so the menu must have
     * been created before the drag item is chosen.
     */
    private MenuItem imgDrag;
    /**
     * Toggled from the drag menu item and passed to the adapter; while true, the click listener
     * ignores taps and long presses.
     */
    private boolean reorder = false;
    LinearLayout adContainerView;
    AdView adViewone;

    /**
     * Builds the AdView in code, adds it to the container from the layout and starts loading; the
     * failure callback does nothing, so a failed load leaves the container without an ad.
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
        // The size has to be set on the AdView before loadAd is called.
        AdSize adSize = BannerGetSize();
        adViewone.setAdSize(adSize);
        adViewone.loadAd(adRequest);

    }

    private AdSize BannerGetSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive size; for example 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_history);
        // Called after setContentView because it looks up the ad container in the inflated layout.
        BannerIDCardAds();
        txtTitle = findViewById(R.id.txtTitle);
        recyclerView = findViewById(R.id.recyclerView);
        floatAdd = findViewById(R.id.floatAdd);
        scrollView = findViewById(R.id.scrollView);
        tvEmpty = findViewById(R.id.tvEmpty);
        toolbar = findViewById(R.id.toolbar);

        ProgressDialog.DisplayProgress(MedicationHistoryActivity.this);

        database = AppDatabase.getAppDatabase(this);

        activityLauncher = BetterActivityResult.registerActivityForResult(this);

        medicationList = new ArrayList<>();
        multiselect_list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this same list instance; later code clears, refills, sorts and removes
        // from it in place and never reassigns it.
        adapter = new MedicationHistoryAdapter(MedicationHistoryActivity.this, medicationList, multiselect_list);

        // ItemMoveCallback wraps the adapter so that drag gestures on the RecyclerView are passed
        // to it.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);


        ProgressDialog.showProgress();
        // Clearing first drops any earlier load subscription before a new one is added.
        disposable.clear();
        // fromCallable runs the DAO query on an io thread, and the list is delivered to
        // onMedicationsLoaded on the main thread.
        disposable.add(Observable.fromCallable(this::loadMedicationList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onMedicationsLoaded));


        // These run right away, before the load finishes, so this Sort works on the still-empty
        // list; the loaded rows are sorted again in onMedicationsLoaded.
        InitView();
        ClickListener();
        Sort();

    }


    /**
     * Holds the load subscription; onDestroy disposes it so a late result is not delivered after
     * the screen is gone.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Runs on an io scheduler thread and only fetches the rows; the shared list is refilled on the
     * main thread in onMedicationsLoaded.
     */
    public List<MedicationData> loadMedicationList() throws Exception {
        return database.medicationData_dao().GetMedicationDataList();
    }

    /**
     * Runs on the main thread after the io load completes: refills the shared list, then updates
     * the empty state and hides the progress dialog.
     */
    public void onMedicationsLoaded(List<MedicationData> data)  throws Exception{
        // Clearing and refilling keeps the instance the adapter holds instead of replacing it.
        medicationList.clear();
        medicationList.addAll(data);
        adapter.notifyDataSetChanged();
        Sort();
        NoRecordFound();
        ProgressDialog.hideProgress();
    }


    /**
     * Sorts ascending by ordering and refreshes every row; for orderings 3, 0, 1 the list becomes
     * 0, 1, 3. Long.compare avoids the overflow a subtraction could cause, and Collections.sort is
     * stable, so records with equal ordering keep their relative order.
     */
    public void Sort() {
        Collections.sort(medicationList, new Comparator<MedicationData>() {
            @Override
            public int compare(MedicationData o1, MedicationData o2) {
                return Long.compare(o1.getOrdering(), o2.getOrdering());
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void InitView() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }

    private void ClickListener() {

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(MedicationHistoryActivity.this, recyclerView,
            new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (reorder) {
                        return;
                    }
                    if (!isMultiSelect) {
                        // Outside selection mode, a tap opens the editor with the tapped record
                        // and waits for the edited copy in the result.
                        activityLauncher.launch(new Intent(MedicationHistoryActivity.this, MedicationAddEditActivity.class).putExtra(Params.MEDICATION_EDIT, medicationList.get(position)),
                            result -> {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    Intent data = result.getData();

                                    if (data != null) {
                                        // Marks that something was saved, which onBackPressed
                                        // reads to decide on showing the rating dialog.
                                        SplashActivity.isRated = true;
                                        MedicationData medicationData = data.getParcelableExtra(Params.MEDICATION_EDIT);
                                        // The returned record is a parcelled copy, so it is found
                                        // with indexOf, which depends on MedicationData.equals;
                                        // set needs a match, because an index of -1 throws.
                                        int index = medicationList.indexOf(medicationData);
                                        medicationList.set(index, medicationData);
                                        adapter.notifyItemChanged(index);
                                        // Sort re-sorts by ordering and refreshes all rows after
                                        // the single-row update.
                                        Sort();
                                        NoRecordFound();
                                    }
                                }

                            });
                    } else {
                        multi_select(position);
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    if (reorder) {
                        return;
                    }
                    if (!isMultiSelect) {
                        // A long press outside selection mode starts a new empty selection and
                        // opens the action mode once; the pressed row is then toggled in like any
                        // later tap.
                        multiselect_list = new ArrayList<MedicationData>();
                        isMultiSelect = true;

                        if (mActionMode == null) {
                            mActionMode = startActionMode(mActionModeCallback);
                        }

                    }
                    multi_select(position);
                }
            }));

        adapter.setStartDragListener(new StartDragListener() {
            @Override
            public void requestDrag() {
                // Writes each record's current list index into its ordering and saves it, so the
                // order on screen is stored; after a drag that leaves A, C, B in the list, they
                // get orderings 0, 1, 2.
                for (int i = 0; i < medicationList.size(); i++) {
                    medicationList.get(i).setOrdering(i);
                    database.medicationData_dao().updateMedicationData(medicationList.get(i));
                }
                Sort();
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The add button hides while the content scrolls down and shows again on any
                // upward scroll or unchanged position.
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
                activityLauncher.launch(new Intent(MedicationHistoryActivity.this, MedicationAddEditActivity.class), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            SplashActivity.isRated = true;
                            MedicationData medicationData = data.getParcelableExtra(Params.MEDICATION_EDIT);
                            // The new record is appended and then moved to its place by Sort,
                            // using the ordering value it came back with.
                            medicationList.add(medicationData);
                            adapter.notifyItemInserted(medicationList.size() - 1);
                            Sort();
                            NoRecordFound();
                        }
                    }

                });
            }
        });
    }

    /**
     * Toggles the record at position in the selection, but only while the action mode exists;
     * contains and remove compare records with equals.
     */
    public void multi_select(int position) {
        if (mActionMode != null) {

            try {
                if (multiselect_list.contains(medicationList.get(position)))
                    multiselect_list.remove(medicationList.get(position));
                else
                    multiselect_list.add(medicationList.get(position));


                // The title shows the count, for example "2 selected"; when the last row is
                // removed from the selection, the mode is finished and all selection state is
                // reset.
                if (multiselect_list.size() > 0)
                    mActionMode.setTitle(multiselect_list.size() + " selected");
                else {
                    mActionMode.setTitle("");
                    mActionMode.finish();
                    mActionMode = null;
                    isMultiSelect = false;
                    multiselect_list = new ArrayList<MedicationData>();
                }
            } catch (Exception e) {
                // An exception here, such as a position out of range, is only logged; the adapter
                // refresh below still runs.
                e.printStackTrace();
            }

            refreshAdapter();
        }
    }

    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed during preparation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {

                case R.id.action_delete:
                    // Deleting goes through a confirmation dialog; the selection stays as it is
                    // until the user confirms.
                    OpenDeleteDialog();
                    return true;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs when the mode is finished by code or closed by the user; it resets the
            // selection and clears the row highlighting.
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<MedicationData>();
            refreshAdapter();
        }
    };

    public void refreshAdapter() {
        // Passes the current list because the selection list is replaced rather than cleared on
        // every reset.
        adapter.setSelectedList(multiselect_list);
        adapter.notifyDataSetChanged();
    }

    public void OpenDeleteDialog() {
        final Dialog dialog = new Dialog(MedicationHistoryActivity.this);
        LayoutDeleteDialogBinding dialogBinding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(MedicationHistoryActivity.this));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The window is sized after setContentView to full width and content height, and its
        // transparent background lets the layout's own shape show through.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        dialogBinding.tvQuestion.setText("Are you sure, you want to delete this Medication Record?");
        dialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only the Delete card deletes; Cancel, back or a tap outside just closes the
                // dialog and keeps the selection.
                DeleteMedication();
            }
        });

    }

    public void DeleteMedication() {

        // Each record's index is looked up again just before removal, because earlier removals
        // shift the later rows; removing rows at 1 and 3 removes index 1, then finds the second
        // one at 2.
        for (int i = 0; i < multiselect_list.size(); i++) {
            try {
                database.medicationData_dao().deleteMedicationData(multiselect_list.get(i));
                int index = medicationList.indexOf(multiselect_list.get(i));
                medicationList.remove(index);
                adapter.notifyItemRemoved(index);
            } catch (Exception e) {
                // A failure on one record is logged and the loop moves on to the next one.
                e.printStackTrace();
            }
        }
        NoRecordFound();
        if (mActionMode != null) {
            // Finishing the mode triggers onDestroyActionMode, which clears the selection and
            // refreshes the adapter.
            mActionMode.finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_drag, menu);
        imgDrag = menu.findItem(R.id.menuDrag);
        // The icon matches the current mode when the menu is rebuilt: a done icon while
        // reordering, the drag icon otherwise.
        if (reorder) {
            imgDrag.setIcon(R.drawable.ic_done);
        } else {
            imgDrag.setIcon(R.drawable.drag_reorder);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menuDrag:
                // Each press flips reorder mode, updates the icon and passes the new mode to the
                // adapter.
                reorder = !reorder;
                if (reorder) {
                    imgDrag.setIcon(R.drawable.ic_done);
                } else {
                    imgDrag.setIcon(R.drawable.drag_reorder);
                }
                if (adapter != null) {
                    adapter.setReorder(reorder);

                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void NoRecordFound() {

        // Shows the list when it has at least one record; otherwise hides it and shows the
        // empty-state layout.
        if (medicationList.size() > 0) {
            scrollView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onBackPressed() {
        // If the rating action has not been taken yet and a record was saved, the first back press
        // shows the rating dialog instead of leaving; isRated is cleared, so the next back press
        // closes the screen.
        if (!MyPref.IsRateUSAction(MedicationHistoryActivity.this) && SplashActivity.isRated) {
            SplashActivity.isRated = false;
            SplashActivity.isRatedFlag = true;
            Constant.showRattingDialogAction(MedicationHistoryActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops a load that is still running from delivering its result to this screen.
        if (disposable != null) {
            disposable.dispose();
        }
        // The banner is released with the screen.
        if (adViewone != null) {
            adViewone.destroy();
        }
        super.onDestroy();
    }
}
