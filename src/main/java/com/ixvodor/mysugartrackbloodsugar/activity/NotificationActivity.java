/*
 * Shows the stored reminders in a list and lets the user add, edit and bulk-delete them. Rows are
 * read from the app database on the io scheduler and then copied into notificationDataList, the
 * same list the NotificationHistoryAdapter holds, so every later change mutates that list in place
 * and notifies the adapter. One dialog serves both add and edit. It rebuilds the day-selection
 * state (daysList, selectedDaysDataList, selectdays, repeatTime) each time it opens, writes
 * through the DAO on Save, then reschedules the alarm. Long press enters an ActionMode whose
 * selection lives in multiselect_list; deleting from it also reschedules the alarm.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Comman.ProgressDialog;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.Utils.RecyclerItemClickListener;
import com.ixvodor.mysugartrackbloodsugar.adapter.DaysListAdapter;
import com.ixvodor.mysugartrackbloodsugar.adapter.NotificationHistoryAdapter;
import com.ixvodor.mysugartrackbloodsugar.dailyAlarm.AlarmUtil;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClick;
import com.ixvodor.mysugartrackbloodsugar.model.DaysData;
import com.ixvodor.mysugartrackbloodsugar.model.NotificationData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class NotificationActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtTitle;
    CardView cardView;
    RecyclerView recyclerView;
    LinearLayout tvEmpty;
    FloatingActionButton cardNewNotification;

    /**
     * Handed to the adapter in onCreate, so it must be cleared and refilled, never reassigned, or
     * the adapter would keep showing the old rows.
     */
    private List<NotificationData> notificationDataList;
    private NotificationHistoryAdapter adapter;

    private NotificationData notificationData;
    private List<DaysData> daysList;
    private List<DaysData> selectedDaysDataList;
    private DaysListAdapter daysListAdapter;
    /**
     * Day numbers picked in the dialog, in the order they were added. repeatTime is always rebuilt
     * as their comma-joined text after each change.
     */
    private List<Integer> selectdays;

    /**
     * Base instant for the dialog: now for a new reminder, the stored time when editing. The time
     * picker opens at its hour and minute.
     */
    private long dateMillisecond;
    String repeatTime;
    private final boolean isEdit = false;
    private boolean isNotificationEdit = false;

    private boolean isMultiSelect = false;
    private ActionMode mActionMode;
    /**
     * Reassigned rather than cleared when a selection starts or ends, so refreshAdapter has to
     * pass the current instance to the adapter.
     */
    private List<NotificationData> multiselect_list;

    private AppDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationactivity);

        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txtTitle);
        cardView = findViewById(R.id.cardView);
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tvEmpty);
        cardNewNotification = findViewById(R.id.cardNewNotification);

        // The dialog is prepared here, shown at 112 just before the load starts, and hidden in
        // onNotificationListLoaded.
        ProgressDialog.DisplayProgress(this);
        database = AppDatabase.getAppDatabase(this);

        notificationData = new NotificationData();
        daysList = new ArrayList<>();
        selectedDaysDataList = new ArrayList<>();
        selectdays = new ArrayList<>();
        notificationDataList = new ArrayList<>();
        multiselect_list = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationHistoryAdapter(this, notificationDataList, multiselect_list);
        recyclerView.setAdapter(adapter);
        ProgressDialog.showProgress();

        // Drops any earlier subscription before adding the load, so only one load result is
        // delivered to the list.
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> loadNotificationList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNotificationListLoaded));

        InitView();
        ClickListener();
    }

    /**
     * Runs on the io scheduler and only fetches the rows. The list the adapter holds is refilled
     * afterwards, on the main thread, in onNotificationListLoaded.
     */
    public List<NotificationData> loadNotificationList() throws Exception {
        return database.notificationData_dao().GetNotificationList();
    }

    /**
     * Main thread. Refills the list the adapter holds, and hides the progress dialog shown in
     * onCreate once the rows and the empty state are updated.
     */
    public void onNotificationListLoaded(List<NotificationData> rows) throws Exception {
        notificationDataList.clear();
        notificationDataList.addAll(rows);
        adapter.notifyDataSetChanged();
        NoRecordFound();
        ProgressDialog.hideProgress();
    }

    /**
     * Cancel comes before set, so the alarm is rebuilt from the current stored data. When the list
     * is empty only the cancel runs, so a deleted last reminder stops firing.
     */
    public void CreateNotification() {
        AlarmUtil.cancelAlarm(this);
        if (notificationDataList.size() > 0) {
            AlarmUtil.setAlarm(this);
        }
    }

    /**
     * Wires the three entry points. The add button opens the dialog with an empty
     * NotificationData. A tap opens a copy of the row for editing, or toggles its selection in
     * multi-select. A long press starts multi-select.
     */
    private void ClickListener() {
        cardNewNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNotificationEdit = false;
                OpenNotificationDialog(new NotificationData());
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (!isMultiSelect) {
                    isNotificationEdit = true;
                    // The dialog edits a copy, so a cancelled dialog leaves the listed row as stored.
                    Parcel parcel = Parcel.obtain();
                    notificationDataList.get(pos).writeToParcel(parcel, 0);
                    // The parcel must be rewound before reading, or createFromParcel would start
                    // at the end of the written data. Recycling after the copy is built returns
                    // the parcel to the pool.
                    parcel.setDataPosition(0);
                    OpenNotificationDialog(NotificationData.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                } else {
                    multi_select(pos);
                }
            }

            @Override
            public void onItemLongClick(View v, int pos) {
                if (!isMultiSelect) {
                    // A new selection starts empty; multi_select at 189 then hands this list to
                    // the adapter through refreshAdapter.
                    multiselect_list = new ArrayList();
                    isMultiSelect = true;
                    // Guard keeps a single ActionMode; onDestroyActionMode sets the field back to
                    // null.
                    if (mActionMode == null) {
                        mActionMode = startActionMode(mActionModeCallback);
                    }
                }
                multi_select(pos);
            }
        }));
    }

    /**
     * Confirmation for the bulk delete. Cancel, back, or a touch outside only dismiss. Delete
     * removes the selected rows, then rebuilds the alarm from what remains.
     */
    public void OpenDeleteDialog() {
        Dialog dialog = new Dialog(this);
        LayoutDeleteDialogBinding binding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // requireNonNull throws a NullPointerException if the dialog has no window, instead of
        // failing later on the layout call.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.tvQuestion.setText("Are you sure, you want to delete this Notifications Alarm?");

        binding.cardCancel.setOnClickListener(view -> dialog.dismiss());
        binding.cardDelete.setOnClickListener(view -> {
            dialog.dismiss();
            DeleteNotification();
            CreateNotification();
        });
    }

    /**
     * Deletes each selected row from the database, then from the shown list. Any exception for one
     * row is printed and the loop moves on to the next.
     */
    public void DeleteNotification() {
        for (int i = 0; i < multiselect_list.size(); i++) {
            try {
                database.notificationData_dao().deleteNotificationData(multiselect_list.get(i));
                // The index is looked up again on every pass, because each removal shifts the
                // positions of later rows.
                int position = notificationDataList.indexOf(multiselect_list.get(i));
                notificationDataList.remove(position);
                adapter.notifyItemRemoved(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        NoRecordFound();
        // Finishing the mode triggers onDestroyActionMode, which clears the selection and redraws
        // the rows.
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * onCreateActionMode returns true so the mode starts with the delete menu. Returning false
     * from onPrepareActionMode means the menu is not changed.
     */
    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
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

        // Runs however the mode ends (back, done, or finish from code) and resets all multi-select
        // state.
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList();
            refreshAdapter();
        }
    };

    /**
     * Toggles the row at position in the selection and does nothing unless an ActionMode is
     * active. For example, with two rows selected, tapping one gives "1 selected". Tapping that
     * last one leaves zero, which finishes the mode and leaves multi-select.
     */
    public void multi_select(int position) {
        if (mActionMode != null) {
            try {
                if (multiselect_list.contains(notificationDataList.get(position)))
                    multiselect_list.remove(notificationDataList.get(position));
                else
                    multiselect_list.add(notificationDataList.get(position));

                if (multiselect_list.size() > 0)
                    mActionMode.setTitle("" + multiselect_list.size() + " selected");
                else {
                    mActionMode.setTitle("");
                    mActionMode.finish();
                    mActionMode = null;
                    isMultiSelect = false;
                    multiselect_list = new ArrayList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshAdapter();
        }
    }

    /**
     * Passes the current multiselect_list, which may be a new instance, before redrawing every
     * row.
     */
    public void refreshAdapter() {
        adapter.setSelectedList(multiselect_list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shared add/edit dialog. isNotificationEdit must be set before calling. For edits, data is a
     * copy of the listed row; Save puts it in the row's place.
     */
    public void OpenNotificationDialog(NotificationData data) {
        // Inflated with a null parent, so the dialog's content view is the only container for this
        // layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_notification_layout, null);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        TextView tvDialogName = view.findViewById(R.id.tvDialogName);
        RecyclerView recyclerViewDays = view.findViewById(R.id.recyclerViewDays);
        EditText etNotificationName = view.findViewById(R.id.etNotificationName);
        TextView notificationTime = view.findViewById(R.id.notificationTime);
        ImageView imgEveryDay = view.findViewById(R.id.imgEveryDay);
        ImageView imgCertainDay = view.findViewById(R.id.imgCertainDay);
        TextView tvEveryDay = view.findViewById(R.id.tvEveryDay);
        TextView tvOnCertain = view.findViewById(R.id.tvOnCertain);
        LinearLayout linearEveryDay = view.findViewById(R.id.linearEveryDay);
        LinearLayout linearonCertain = view.findViewById(R.id.linearonCertain);
        CardView tvCancel = view.findViewById(R.id.tvCancel);
        MaterialCardView tvSave = view.findViewById(R.id.tvSave);


        // The same flag chooses the title here and, at 338 and 462, whether to prefill the fields
        // and whether Save updates or inserts.
        if (isNotificationEdit) {
            tvDialogName.setText("Update Notification");
        } else {
            tvDialogName.setText("Add Notification");
        }

        // The day list is reloaded from Constant.getDaysList and a new adapter is bound on every
        // open, sharing selectedDaysDataList with this activity.
        daysList.clear();
        daysList.addAll(Constant.getDaysList());
        recyclerViewDays.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        daysListAdapter = new DaysListAdapter(daysList, selectedDaysDataList, this);
        recyclerViewDays.setAdapter(daysListAdapter);

        // Reset before the branches, so state from an earlier dialog never carries over.
        repeatTime = "";
        selectdays.clear();
        dateMillisecond = System.currentTimeMillis();

        if (isNotificationEdit) {
            etNotificationName.setText(TextUtils.isEmpty(data.getNotificationName()) ? "" : data.getNotificationName());
            notificationTime.setText(Constant.getmilliTimeinString(data.getTime()));
            dateMillisecond = data.getTime();

            if (data.getType() == Constant.NotificationType.EVERYDAY.getNotificationType()) {
                NotificationSelection(imgEveryDay, tvEveryDay, imgCertainDay, tvOnCertain);
                recyclerViewDays.setVisibility(View.GONE);
            } else {
                NotificationSelection(imgCertainDay, tvOnCertain, imgEveryDay, tvEveryDay);
                recyclerViewDays.setVisibility(View.VISIBLE);
            }

            // Stored days are parsed from comma-joined text. For "2,4", split gives ["2","4"]. If
            // the stored value is null, split throws, and the catch leaves a one-item list holding
            // that null, which matches no day.
            List<String> selectedList = new ArrayList<>();
            try {
                selectedList = Arrays.asList(data.getNotificationDays().split(","));
            } catch (Exception ex) {
                selectedList.add(data.getNotificationDays());
            }
            // Arrays.asList gives a fixed-size view, so a plain ArrayList copy is made here.
            ArrayList<String> arrSelected = new ArrayList<>(selectedList);

            selectedDaysDataList.clear();
            for (int i = 0; i < arrSelected.size(); i++) {
                // Each stored token is matched against the text of every day's number. For "2,4"
                // this marks two days selected and gives selectdays [2,4] and repeatTime "2,4", in
                // stored order.
                for (int jj = 0; jj < daysList.size(); jj++) {
                    if (String.valueOf(daysList.get(jj).getDay()).equals(arrSelected.get(i))) {
                        daysList.get(jj).setSelected(true);
                        selectedDaysDataList.add(daysList.get(jj));
                        selectdays.add(daysList.get(jj).getDay());
                        repeatTime = TextUtils.join(",", selectdays);
                    }
                }
            }
            daysListAdapter.notifyDataSetChanged();
        } else {
            // A new reminder gets its id here, before Save inserts it.
            data.setNotificationId(Constant.getUniqueId());
            NotificationSelection(imgEveryDay, tvEveryDay, imgCertainDay, tvOnCertain);
            data.setType(Constant.NotificationType.EVERYDAY.getNotificationType());
            recyclerViewDays.setVisibility(View.GONE);
            notificationTime.setText(Constant.getmilliTimeinString(dateMillisecond));
            // Stored now so that Save keeps the opening time even if the time picker is never
            // used.
            data.setTime(dateMillisecond);

            selectdays = new ArrayList<>();
            selectedDaysDataList.clear();
            // Preselects days 1 to 5 and the first five entries of daysList. For example, after
            // the loop repeatTime is "1,2,3,4,5". Because the type starts as EVERYDAY, Save clears
            // these days unless the user switches to certain days.
            for (int i = 1; i < 6; i++) {
                selectdays.add(i);
                repeatTime = TextUtils.join(",", selectdays);
                selectedDaysDataList.add(daysList.get(i - 1));
            }
            daysListAdapter.notifyDataSetChanged();
        }

        daysListAdapter.setiClick(new setiClick() {
            @Override
            public void selectPostion(int pos) {
                // Toggles by the day at the tapped adapter position.
                SelectedColor(!daysList.get(pos).isSelected(), daysList.get(pos).getDay(), pos);
            }
        });

        notificationTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar newCalendar = Calendar.getInstance();
                newCalendar.setTimeInMillis(dateMillisecond);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(NotificationActivity.this, R.style.MyTimePickerDark, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // The label is built from the picked hour and minute alone. The stored
                        // value at 414 keeps the date of dateMillisecond.
                        notificationTime.setText(Constant.getmilliTimeinString(Constant.gettimeinMillisecond(selectedHour, selectedMinute)));

                        // For example, picking 14:05 stores 14:05:00.000 on dateMillisecond's
                        // date. Seconds and milliseconds are zeroed.
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(dateMillisecond);
                        cal.set(Calendar.HOUR_OF_DAY, selectedHour);
                        cal.set(Calendar.MINUTE, selectedMinute);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MILLISECOND, 0);

                        data.setTime(cal.getTimeInMillis());
                    }
                }, newCalendar.get(Calendar.HOUR_OF_DAY), newCalendar.get(Calendar.MINUTE), !MyPref.getTimeFormat().equals(Params.HH_MM_AA));
                mTimePicker.show();
            }
        });

        // Switching type only changes data and the visible rows. The picked days are kept and
        // decided at Save.
        linearEveryDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationSelection(imgEveryDay, tvEveryDay, imgCertainDay, tvOnCertain);
                data.setType(Constant.NotificationType.EVERYDAY.getNotificationType());
                recyclerViewDays.setVisibility(View.GONE);
            }
        });

        linearonCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationSelection(imgCertainDay, tvOnCertain, imgEveryDay, tvEveryDay);
                data.setType(Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType());
                recyclerViewDays.setVisibility(View.VISIBLE);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is checked trimmed but stored as typed.
                if (!TextUtils.isEmpty(etNotificationName.getText().toString().trim())) {
                    data.setNotificationName(etNotificationName.getText().toString());
                    data.setNotificationDays("");
                    data.setNotificationDays(repeatTime);

                    // An EVERYDAY reminder stores no days.
                    if (data.getType() == Constant.NotificationType.EVERYDAY.getNotificationType()) {
                        data.setNotificationDays("");
                    }

                    // A certain-days reminder with no days picked is saved as EVERYDAY instead.
                    // For example, deselecting every day and pressing Save stores type EVERYDAY
                    // with empty days.
                    if (data.getType() == Constant.NotificationType.ON_CERTAIN_DAYS.getNotificationType() && TextUtils.isEmpty(data.getNotificationDays())) {
                        data.setType(Constant.NotificationType.EVERYDAY.getNotificationType());
                    }

                    if (isNotificationEdit) {
                        database.notificationData_dao().updateNotificationData(data);
                        // In edit mode data is a copy of a notificationDataList row, and indexOf
                        // finds that row by its id.
                        int position = notificationDataList.indexOf(data);
                        notificationDataList.set(position, data);
                        adapter.notifyItemChanged(position);
                    } else {
                        database.notificationData_dao().insertNotificationData(data);
                        notificationDataList.add(data);
                        adapter.notifyItemInserted(notificationDataList.size() - 1);
                    }

                    // Runs after the store and the list change, so the alarm is rebuilt from the
                    // saved data.
                    CreateNotification();
                    NoRecordFound();
                    dialog.dismiss();
                } else {
                    // Keeps the soft keyboard hidden for this window while the snackbar asks for a
                    // name. The dialog stays open.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    Constant.showSnackbar(NotificationActivity.this, "Please Enter Notification Name");
                }
            }
        });
    }

    public void OpenCalenderSelectTime(NotificationData data) {}

    /**
     * Marks the given option's radio icon and label as selected, and the other option's as not.
     */
    public void NotificationSelection(final ImageView imageView, TextView textView, ImageView otherImage, TextView otherText) {
        otherImage.setImageDrawable(getResources().getDrawable(R.drawable.radio_unselect));
        otherText.setTextColor(getResources().getColor(R.color.gray_color));
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.radio_select));
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Toggles the day at adapter position i. If it is already in selectedDaysDataList it is
     * removed from both selection lists; otherwise it is appended. repeatTime is then rejoined.
     * For example, selectdays [1,2,3] with day 2 tapped becomes [1,3] and "1,3".
     */
    public void SelectedColor(boolean select, final int d, final int i) {
        if (selectedDaysDataList.contains(daysList.get(i))) {
            int position = selectedDaysDataList.indexOf(daysList.get(i));
            for (int z = 0; z < selectdays.size(); z++) {
                if (selectdays.get(z) == daysList.get(i).getDay()) {
                    selectdays.remove(z);
                }
            }
            repeatTime = TextUtils.join(",", selectdays);
            selectedDaysDataList.remove(position);
            daysListAdapter.notifyItemRemoved(position);
            daysListAdapter.notifyDataSetChanged();
        } else {
            selectdays.add(daysList.get(i).getDay());
            repeatTime = TextUtils.join(",", selectdays);
            selectedDaysDataList.add(daysList.get(i));
            daysListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the toolbar as the action bar; its back icon acts like the system back.
     */
    private void InitView() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Shows the list card when there are rows and the empty view otherwise. It is called after
     * every load, save and delete.
     */
    public void NoRecordFound() {
        if (notificationDataList.size() > 0) {
            cardView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            cardView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A field initializer, so it already exists when onCreate calls clear and add.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        // Disposing stops a pending load from delivering rows to this activity once it is
        // destroyed.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
