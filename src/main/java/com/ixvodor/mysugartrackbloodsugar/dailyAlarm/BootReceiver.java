/*
 * Re-runs the alarm setup in AlarmUtil after boot, a clock or date change, or an app update; a
 * missing or empty action is ignored.
 */
package com.ixvodor.mysugartrackbloodsugar.dailyAlarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action == null || action.isEmpty())
                return;

            // All four handled actions take the same path, and any other action passes through the
            // switch with nothing done.
            switch (action) {
                case Intent.ACTION_TIME_CHANGED:
                    setAlarms(context);
                    break;
                case Intent.ACTION_DATE_CHANGED:
                    setAlarms(context);
                    break;
                case Intent.ACTION_MY_PACKAGE_REPLACED:
                    setAlarms(context);
                    break;
                case Intent.ACTION_BOOT_COMPLETED:
                    setAlarms(context);
                    break;
            }
        }
    }

    // Reschedules all reminder alarms from scratch.
    private void setAlarms(Context context) {
        // cancelAlarm runs before the three setup calls, so whatever it clears cannot include the
        // alarms those calls set.
        AlarmUtil.cancelAlarm(context);
        AlarmUtil.remind24(context);
        AlarmUtil.remind3hour(context);
        AlarmUtil.setAlarm(context);

    }

}
