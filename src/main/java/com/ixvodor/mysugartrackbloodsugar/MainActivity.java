/*
 * Builds the home screen from its view binding and routes each card tap to the matching tracker
 * history screen, the reports card to ReportActivity and the toolbar's settings item to
 * SettingActivity. Other screens call the static BackPressedAd as their exit path. They pass a
 * listener whose BackScreen closes them, and BackScreen runs once the ad-free check, the ad load
 * and any ad display have settled. IsAddShow is shared process-wide, and this class never sets it
 * to true.
 */
package com.ixvodor.mysugartrackbloodsugar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Utils.adBackScreenListener;
import com.ixvodor.mysugartrackbloodsugar.activity.A1CHistoryActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.BloodOxygenHistoryActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.BloodPressureHistoryActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.BloodSugarHistoryActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.BodyTemperatureHistoryActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.MedicationHistoryActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.ReportActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.SettingActivity;
import com.ixvodor.mysugartrackbloodsugar.activity.WeightHistoryActivity;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityMainBinding;

/**
 * Home screen: one card per tracker, the reports card, and settings in the toolbar.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * When true, the chart screens close without BackPressedAd.
     */
    public static boolean IsAddShow = false;

    /**
     * Set in onCreate; every click listener below reaches its views through it.
     */
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getSupportActionBar returns the toolbar only after this call, so the title line must
        // come after it, and the menu from onCreateOptionsMenu appears on this toolbar.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // No intent flags are set and MainActivity is not finished, so closing a tracker screen
        // normally returns here.
        binding.llBloodSugar.setOnClickListener(v -> startActivity(new Intent(this, BloodSugarHistoryActivity.class)));
        binding.llBloodA1C.setOnClickListener(v -> startActivity(new Intent(this, A1CHistoryActivity.class)));
        binding.llBodyTemprature.setOnClickListener(v -> startActivity(new Intent(this, BodyTemperatureHistoryActivity.class)));
        binding.llBloodOxygen.setOnClickListener(v -> startActivity(new Intent(this, BloodOxygenHistoryActivity.class)));
        binding.llWeight.setOnClickListener(v -> startActivity(new Intent(this, WeightHistoryActivity.class)));
        binding.llBloodPresure.setOnClickListener(v -> startActivity(new Intent(this, BloodPressureHistoryActivity.class)));
        binding.cardOpen.setOnClickListener(v -> startActivity(new Intent(this, ReportActivity.class)));
        binding.llMedication.setOnClickListener(v -> startActivity(new Intent(this, MedicationHistoryActivity.class)));
    }

    /**
     * Shows an interstitial, unless the user is ad-free, before the caller's screen closes. The
     * listener's BackScreen runs on every path: ad-free, no ad, ad dismissed or failed to show.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener listener) {
        // Ad-free users skip the ad request and close at once.
        if (MyPref.getIsAdFree()) {
            listener.BackScreen();
            return;
        }
        // A new ad is requested on every call, so the caller stays open until loading succeeds or
        // fails; a slow network delays the close by that long.
        InterstitialAd.load(activity, activity.getString(R.string.AdMob_Interstitial), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback has to be attached before show(), or dismissal and show failures
                // would not reach BackScreen and the caller would stay open.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.BackScreen();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load, for example no fill or no network, still closes the caller.
                listener.BackScreen();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here; any other id goes to the superclass.
        if (item.getItemId() == R.id.actionSetting) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
