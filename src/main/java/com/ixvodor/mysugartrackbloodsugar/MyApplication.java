package com.ixvodor.mysugartrackbloodsugar;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for MyPref and the other static helpers.
 */
public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
