/*
 * Drives the medication list and its add/edit form from the home screen's card, checking the
 * screens against rows written to or read from the database through the medication DAO. Each test
 * seeds rows with store before opening the list, so the first load already sees them, and reads
 * back the saved rows with stored. AppTestCase closes the database singleton after every test, so
 * each test starts from an empty table. The drag test uses its own touch helper so that one
 * gesture keeps a single down time across its events.
 */
package com.ixvodor.mysugartrackbloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.activity.MedicationAddEditActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.MedicationHistoryActivity;
import com.ixvodor.mysugartrackbloodsugar.model.MedicationData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MedicationTest extends AppTestCase {

    /**
     * The id is the name plus "-id", and ordering sets the row's place in the list; the dosage is
     * always 1, which is why the edit form later shows "1.0".
     */
    private static void store(String name, String units, String color, int ordering) {
        MedicationData data = new MedicationData(name + "-id", ordering);
        data.setMedicationName(name);
        data.setUnits(units);
        data.setColor(color);
        data.setDosage(1);
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).medicationData_dao().insertMedicationData(data);
    }

    private static List<MedicationData> stored() {
        return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).medicationData_dao().GetMedicationDataList();
    }

    private static MedicationHistoryActivity openFromHome() {
        return openFromHome(R.id.llMedication, MedicationHistoryActivity.class);
    }

    /**
     * Idles first so that the list's posted load and adapter updates have run before the rows are
     * read.
     */
    private static RecyclerView rows(Activity list) {
        idle();
        return list.findViewById(R.id.recyclerView);
    }

    /** What each shown row says: name and units. */
    private static List<String> shown(Activity list) {
        // Walks the laid-out children rather than the adapter's count, so only rows currently on
        // screen are reported; the lists here are short enough for all of them to fit.
        RecyclerView recycler = rows(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            texts.add(text(row, R.id.one) + " " + text(row, R.id.sdsd));
        }
        return texts;
    }

    @Test
    public void listShowsMedicationsInTheirOrderWithUnitsAndColour() {
        // Stored in reverse order (ordering 2 first), so seeing Insulin first shows the list sorts
        // by ordering, not by insertion.
        store("Metformin", "mg", "#ff0000", 2);
        store("Insulin", "IU", "#00ff00", 1);

        MedicationHistoryActivity list = openFromHome();

        assertEquals(List.of("Insulin IU", "Metformin mg"), shown(list));
        ImageView icon = rows(list).getChildAt(0).findViewById(R.id.imgmedicine);
        // The stored "#00ff00" equals Color.GREEN, and the filter must match in both colour and
        // SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        assertEquals(View.GONE, list.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void addRefusesMissingFieldsThenSavesTheFormAndShowsTheRow() {
        MedicationHistoryActivity list = openFromHome();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvEmpty).getVisibility());

        click(list, R.id.floatAdd);
        MedicationAddEditActivity form = startNext(MedicationAddEditActivity.class);
        assertEquals("Add Medication", text(form, R.id.txtTitle));
        // Validation runs in order: name, then dosage, then times a day; each save stops at the
        // first missing field and leaves the form open.
        click(form, R.id.cardSave);
        assertEquals("Please Enter The Medication Name", message(form));
        type(form, R.id.etMedication, "Metformin");
        click(form, R.id.cardSave);
        assertEquals("Please Enter The Dosages", message(form));
        assertFalse(form.isFinishing());
        type(form, R.id.etDosage, "2.5");
        // A times-a-day count too large to read is refused too, and nothing is saved.
        type(form, R.id.etTimeaDay, "99999999999");
        click(form, R.id.cardSave);
        assertEquals("Please Enter The Times a Day", message(form));
        assertFalse(form.isFinishing());
        // The refused count wrote no row at all.
        assertEquals(0, stored().size());

        type(form, R.id.etTimeaDay, "3");
        type(form, R.id.etNote, "after meals");
        click(form, R.id.linearUnit);
        RecyclerView units = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Finds the "mg" row by its index in Constant.getUnitList, so the test follows that list's
        // order.
        units.findViewHolderForAdapterPosition(Constant.getUnitList().indexOf("mg")).itemView.performClick();
        assertEquals("mg", text(form, R.id.tvTypeData));
        click(form, R.id.linearColor);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView colours = picker.getListView();
        // The third entry of the colour picker is expected to be saved as "#f44336".
        colours.performItemClick(colours.getChildAt(2), 2, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        save(list, form);

        assertEquals(List.of("Metformin mg"), shown(list));
        assertEquals(View.GONE, list.findViewById(R.id.tvEmpty).getVisibility());
        MedicationData saved = stored().get(0);
        assertEquals(2.5, saved.getDosage(), 0);
        assertEquals(3, saved.getTimesInDay());
        assertEquals("after meals", saved.getNote());
        // The first medication in an empty table gets ordering 1.
        assertEquals(1, saved.getOrdering());
        assertEquals("#f44336", saved.getColor());
    }

    @Test
    public void tappingARowEditsIt() {
        store("Metformin", "mg", "#ff0000", 1);
        MedicationHistoryActivity list = openFromHome();

        tapRow(rows(list), 0);
        MedicationAddEditActivity form = startNext(MedicationAddEditActivity.class);
        assertEquals("Update Medication", text(form, R.id.txtTitle));
        assertEquals("Metformin", text(form, R.id.etMedication));
        // The stored dosage of 1 comes back as the text "1.0".
        assertEquals("1.0", text(form, R.id.etDosage));
        type(form, R.id.etMedication, "Metformin XR");
        save(list, form);

        assertEquals(List.of("Metformin XR mg"), shown(list));
        // Saving from the edit form updates the existing row instead of adding a second one.
        assertEquals(1, stored().size());
        assertEquals("Metformin XR", stored().get(0).getMedicationName());
    }

    @Test
    public void selectedRowsAreDeletedAfterConfirming() {
        store("Insulin", "IU", "#00ff00", 1);
        store("Metformin", "mg", "#ff0000", 2);
        MedicationHistoryActivity list = openFromHome();

        // The long press on row 0 starts selection and the tap on row 1 adds it, so both are
        // deleted.
        deleteRows(list, 0, 1);

        assertEquals(0, stored().size());
        assertEquals(0, rows(list).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void draggingInReorderModeSavesTheOrderForTheNextVisit() {
        store("A", "mg", "#ff0000", 1);
        store("B", "mg", "#ff0000", 2);
        store("C", "mg", "#ff0000", 3);
        MedicationHistoryActivity list = openFromHome();

        // Reorder mode shows each row's drag handle.
        click(list, R.id.menuDrag);
        RecyclerView recycler = rows(list);
        assertEquals(View.VISIBLE, recycler.getChildAt(0).findViewById(R.id.imgDrag).getVisibility());
        dragFirstRowDown(recycler);
        assertEquals(List.of("B mg", "A mg", "C mg"), shown(list));

        // Opening the list again from a new home screen reloads from the database, so the new
        // order must have been saved there.
        list.finish();
        assertEquals(List.of("B mg", "A mg", "C mg"), shown(openFromHome()));
    }

    /**
     * Holds a finger on the first row until the drag starts, moves it down past the second row and
     * lets go. It stays clear of the list's edges, where a drag would start scrolling.
     */
    private static void dragFirstRowDown(RecyclerView recycler) {
        // With a row height h, the finger goes down at h/2 and seven moves of h/4 end at h/2 +
        // 7h/4; for h = 100 that is 50, then 75 up to 225, past the second row's bottom at 200.
        int height = recycler.getChildAt(0).getHeight();
        float x = recycler.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(recycler, down, MotionEvent.ACTION_DOWN, x, height / 2f);
        // Waiting past the long-press timeout is what starts the drag; moves sent sooner would be
        // taken as a scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 7; step++) {
            touch(recycler, down, MotionEvent.ACTION_MOVE, x, height / 2f + step * height / 4f);
        }
        touch(recycler, down, MotionEvent.ACTION_UP, x, height / 2f + 7 * height / 4f);
    }

    /**
     * Every event carries the gesture's first down time, and the clock moves 20 ms after each one
     * so the drag's posted work and animations advance between moves.
     */
    private static void touch(RecyclerView recycler, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        recycler.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void afterASaveTheNextBackOffersRatingOnce() {
        store("Metformin", "mg", "#ff0000", 1);
        MedicationHistoryActivity list = openFromHome();
        tapRow(rows(list), 0);
        save(list, startNext(MedicationAddEditActivity.class));

        // After a save, the first back press shows the rating dialog instead of closing the list.
        list.onBackPressed();
        idle();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertNotNull(rating.findViewById(R.id.btn));
        assertFalse(list.isFinishing());

        // Choosing "maybe" closes the dialog; the next back press finishes the list, and
        // assertSame shows no second rating dialog was created.
        rating.findViewById(R.id.maybe).performClick();
        list.onBackPressed();
        idle();
        assertSame(rating, ShadowDialog.getLatestDialog());
        assertTrue(list.isFinishing());
    }
}
