/*
 * Shows a splash screen and, after a fixed delay, routes the user onward: 3 s when MyPref says
 * ad-free, otherwise 6 s while a consent check runs alongside. If terms are not accepted, routing
 * sets the alarms and opens TermsServicesActivity. Otherwise it may pass through a
 * device-credential prompt, then reaches CallActivity, which opens MainActivity with a preloaded
 * interstitial if one arrived. The static Ad_Show flag gates routing: the consent form closes it,
 * and afternpa reopens it and replays any route that came due meanwhile through navigationDue.
 */
package com.ixvodor.mysugartrackbloodsugar;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Utils.AdConstant;
import com.ixvodor.mysugartrackbloodsugar.Utils.BetterActivityResult;
import com.ixvodor.mysugartrackbloodsugar.activity.TermsServicesActivity;
import com.ixvodor.mysugartrackbloodsugar.dailyAlarm.AlarmUtil;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivitySplashBinding;

import java.util.Arrays;

public class SplashActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares it; true lets routing proceed. It is cleared while the
     * consent form is up, in CallActivity, and before AdMobCallClass shows an ad.
     */
    static boolean Ad_Show = false;
    public static boolean isRated = false;
    public static boolean isRatedFlag = false;

    private ActivitySplashBinding binding;
    private InterstitialAd interstitialAd;
    public Context context;
    /**
     * Runs on every instantiation, so each new splash starts with the gate open and with the
     * rating flags and AdConstant counters reset.
     */
    public SplashActivity() {
        Ad_Show = true;
        isRated = false;
        isRatedFlag = false;
        AdConstant.adShown = 0;
        AdConstant.adCount = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Window features must be requested before content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(view);

        // Registered during onCreate so that authenticateApp can launch it later, once the delay
        // has passed.
        activityLauncher = BetterActivityResult.registerActivityForResult(this);


        // Loading starts at once so the interstitial has the whole delay to arrive before
        // ShowFunUAds checks for it.
        InterstitialLoad();


        // An ad-free user skips the consent request; otherwise the longer delay gives consent and
        // the interstitial load time to finish before routing.
        if (MyPref.getIsAdFree()) {
            new Handler().postDelayed(new DelayedNavigation(), 3000);
        } else {
            new Handler().postDelayed(new DelayedNavigation(), 6000);
            fornpa();
        }


    }


    /** Set when the delayed route fired while the consent form held the gate closed. */
    private boolean navigationDue = false;

    class DelayedNavigation implements Runnable {
        public void run() {
            // Fires once. If Ad_Show is false at that moment (consent form up), the route is left
            // due and afternpa takes it when the gate reopens.
            if (Ad_Show) {
                OpenTearmCondition();
            } else {
                navigationDue = true;
            }
        }
    }

    /**
     * If terms are not accepted, schedule all alarms, open the terms screen with activities above
     * it cleared, and finish; if accepted, continue to the lock check.
     */
    public void OpenTearmCondition() {
        if (!MyPref.getIsTermsAccept()) {
            AlarmUtil.setAllAlarm(this);
            startActivity(new Intent(this, TermsServicesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else
            InitView();
    }

    private void InitView() {
        // The credential prompt runs only when both the lock setting and the system-lock
        // preference are on; any other combination goes straight to CallActivity.
        if (Constant.isLockOn(this)) {
            if (MyPref.isSystemLock())
                authenticateApp();
            else
                CallActivity();
        } else {
            CallActivity();
        }
    }

    private BetterActivityResult<Intent, ActivityResult> activityLauncher;

    /**
     * Opens the system credential screen with the two string resources as title and description;
     * the outcome arrives in handleAuthResult.
     */
    private void authenticateApp() {
        final KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        activityLauncher.launch(myKM.createConfirmDeviceCredentialIntent(getResources().getString(R.string.conficrm_pattern), getResources().getString(R.string.unlock)), result -> handleAuthResult(result));

    }

    /**
     * Any code other than RESULT_OK, such as a cancel, finishes the splash without opening the
     * app.
     */
    public void handleAuthResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            CallActivity();
        } else {
            finish();
        }

    }

    private ConsentForm consentForm;
    ConsentInformation consentInformation;

    /**
     * Asks the consent SDK for fresh status, marking the user as not under the age of consent;
     * success and failure land in the two handlers below.
     */
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                this::handleConsentInfoSuccess, // ConsentInformation.OnConsentInfoUpdateSuccessListener
                this::handleConsentInfoFailure // ConsentInformation.OnConsentInfoUpdateFailureListener
        );

    }

    /**
     * With no form available there is nothing to show, so the gate reopens directly.
     */
    public void handleConsentInfoSuccess() {
        if (consentInformation.isConsentFormAvailable()) {
            loadForm();
        } else {
            Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
            afternpa();
        }
    }

    public void handleConsentInfoFailure(FormError formError) {

        Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + formError);

        // afternpa runs only when the gate is open; when it is closed, for example after
        // CallActivity, nothing is replayed.
        if (Ad_Show) {
            afternpa();
        }
    }

    /**
     * A form that fails to load reopens the gate, so routing is not held back.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                this::onConsentFormLoaded,   // UserMessagingPlatform.OnConsentFormLoadSuccessListener
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        afternpa();
                    }
                }
        );
    }

    public void onConsentFormLoaded(ConsentForm form) {
        consentForm = form;
        // While the form is visible, Ad_Show is false so the pending delayed route waits for
        // afternpa.
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            Ad_Show = false;
            consentForm.show(
                    this,
                    this::onConsentFormDismissed2 // ConsentForm.OnConsentFormDismissedListener
            );
        } else {
            afternpa();
            Log.d("CONSENT", "onConsentFormDismissed: not consent");
        }
    }

    /**
     * OBTAINED reopens the gate and replays a due route, but loadForm runs in every case. It
     * fetches the form again: if the status is still REQUIRED, the form shows again and closes the
     * gate; otherwise onConsentFormLoaded calls afternpa a second time, which routes nothing
     * because navigationDue was already cleared.
     */
    public void onConsentFormDismissed2(FormError formError) {
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            Log.d("CONSENT", "onConsentFormDismissed: consent");
            afternpa();
        }
        Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
        loadForm();
    }

    /**
     * navigationDue is cleared before routing, so repeated calls, such as the one after the form
     * reload, route at most once for each time the flag is set.
     */
    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        if (navigationDue) {
            navigationDue = false;
            OpenTearmCondition();
        }
    }


    /**
     * The gate closes first so the AdMobCallClass paths that test Ad_Show do not route a second
     * time. MainActivity starts before the interstitial is shown over this activity, which then
     * finishes.
     */
    private void CallActivity() {
        Ad_Show = false;
        if (MyPref.getIsTermsAccept()) {
            startActivity(new Intent(this, MainActivity.class));
            ShowFunUAds();
        } else {
            startActivity(new Intent(this, FirstActivity.class));
        }
        finish();
    }


    private void ShowFunUAds() {
        // Null until InterstitialLoad's callback delivers an ad; if loading is slow or fails,
        // MainActivity opens with no ad.
        if (mMobInterstitialAds != null) {
            mMobInterstitialAds.show(this);
        }
    }

    InterstitialAd mMobInterstitialAds;

    /**
     * Sets the global request configuration with a test device list, then loads the interstitial
     * for the ad unit named in the string resource. The full-screen callbacks are empty, so
     * showing or dismissing this ad does not affect routing.
     */
    public void InterstitialLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RequestConfiguration config = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("1ABB333B1D367A754D4BB17B8CBC845F"))
                .build();
        MobileAds.setRequestConfiguration(config);

        InterstitialAd.load(getApplicationContext(), getString(R.string.AdMob_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                mMobInterstitialAds = loadedAd;
                mMobInterstitialAds.setFullScreenContentCallback(new FullScreenContentCallback() {

                    public void onAdFailedToShowFullScreenContent(AdError error) {
                    }

                    public void onAdShowedFullScreenContent() {
                    }

                    public void onAdDismissedFullScreenContent() {
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }
    /**
     * A load callback that shows the ad as soon as it loads if the gate is open, and routes
     * through OpenTearmCondition when the ad is dismissed or fails to show.
     */
    public class AdMobCallClass extends InterstitialAdLoadCallback {

        AdMobCallClass() {
        }

        @Override
        public void onAdLoaded(InterstitialAd pInterstitialAd) {
            final FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    OpenTearmCondition();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    OpenTearmCondition();
                }

            };

            interstitialAd = pInterstitialAd;
            interstitialAd.setFullScreenContentCallback(mFullScreenContentCallback);

            // The gate closes before showing, so a DelayedNavigation that fires during the ad only
            // marks the route due; the dismiss callback does the routing.
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    // If show throws, routing happens right away instead of waiting for a
                    // dismissal.
                    OpenTearmCondition();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError pLoadAdError) {
            // Waits 3000 ms, then routes only if the gate is still open.
            new Handler().postDelayed(new DelayedRetryNavigation(), 3000);
        }

        class DelayedRetryNavigation implements Runnable {

            @Override
            public void run() {
                if (Ad_Show) {
                    OpenTearmCondition();
                }
            }
        }
    }


}
