package com.ixvodor.mysugartrackbloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's tests: runs under Robolectric, follows the screens the app starts, and closes
 * the database singleton after each test so that no test sees another's rows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The screens load their lists on RxJava's io scheduler: run that work on the test's thread. */
    @Before
    public void loadOnTheTestThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void closeDatabase() throws Exception {
        RxJavaPlugins.reset();
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        instance.set(null, null);
    }

    /**
     * FileProvider keeps the roots it resolved (the first test's cache dir) in a static map, and
     * each test has its own data dir: forget them, so that every test's chart share finds its file.
     */
    @After
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Material's SnackbarManager keeps the last test's snackbar as the current one, and while the
     * garbage collector has not taken it the next snackbar waits for its exit: forget it.
     */
    @After
    public void forgetSnackbars() throws Exception {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** Runs what the app posted to the main thread (ad and consent callbacks, dialogs). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the activity by id and lets the posted work run. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** The intent of the activity the app started last, checked to open the given class. */
    protected static Intent startedIntent(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts, as Android would, the activity that the app asked for last. */
    protected static <T extends Activity> T startNext(Class<T> expected) {
        return Robolectric.buildActivity(expected, startedIntent(expected)).setup().get();
    }

    /** Taps the row at the adapter position, as a finger would. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        touch(list, row, MotionEvent.ACTION_DOWN);
        touch(list, row, MotionEvent.ACTION_UP);
        idle();
    }

    /** Holds a finger on the row at the adapter position past the long-press timeout. */
    protected static void longPressRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        touch(list, row, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(list, row, MotionEvent.ACTION_UP);
        idle();
    }

    private static void touch(RecyclerView list, View row, int action) {
        assertNotNull("no row shown there", row);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Hands the result a finished activity set back to the activity that started it. */
    protected static void returnResult(Activity caller, Activity finished, Intent request) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
}
