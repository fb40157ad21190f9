package com.ixvodor.mysugartrackbloodsugar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): runs the app in Robolectric as a launcher would, twice (a first
 * run, then the next start). It starts the MAIN/LAUNCHER activity, lets the app's timers and
 * routing run, and for each screen reached prints its class and writes target/screens/NN-Name.png.
 * On a screen that waits for the user to go on, it presses that screen's forward button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int shot;

    @Test
    public void start() throws Exception {
        new File("target/screens").mkdirs();
        for (String run : new String[]{"first run", "next start"}) {
            System.out.println("== " + run);
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            while (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                System.out.println(screen.getName());
                capture(activity);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                pressForward(activity);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }

    private void pressForward(Activity activity) {
        for (String id : new String[]{"addeptContinue", "cardNext"}) {
            View button = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
            if (button != null && button.getVisibility() == View.VISIBLE) {
                button.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    private void capture(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = String.format("target/screens/%02d-%s.png", ++shot, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
