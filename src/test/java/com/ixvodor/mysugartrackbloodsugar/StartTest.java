/*
 * Robolectric tests of the app's start: the splash screen, the consent flow, the terms and
 * first-run unit screens, the device-credential lock, the terms links and the back-press ad
 * helper. Each test sets MyPref values first, because those preferences decide where the splash
 * goes. It then drives the activities and checks the next started activity and the preferences the
 * screens wrote. Steps that depend on elapsed time need the main looper's clock advanced, which
 * launch does.
 */
package com.ixvodor.mysugartrackbloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.activity.TermsServicesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class StartTest extends AppTestCase {

    /**
     * Runs SplashActivity through create, start and resume, then advances the paused main looper
     * by six seconds, so work the splash posts with a delay of up to six seconds has run before a
     * test looks for the next started activity.
     */
    private static ActivityController<SplashActivity> launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return splash;
    }

    @Test
    public void firstRunGoesThroughTermsAndUnitSetupToHome() {
        // No terms acceptance is stored, so the splash is expected to open the terms screen first.
        launch();
        TermsServicesActivity terms = startNext(TermsServicesActivity.class);
        click(terms, R.id.addeptContinue);
        FirstActivity first = startNext(FirstActivity.class);
        assertEquals(Params.MMOL, MyPref.getBloodGlucose());

        click(first, R.id.tvMG);
        click(first, R.id.linarUS);
        click(first, R.id.linarFahrenheit);
        click(first, R.id.cardNext);

        assertEquals(Params.MGL, MyPref.getBloodGlucose());
        // These only check that weight and temperature moved off kg and Celsius, not which unit
        // they became.
        assertTrue(!Params.KG.equals(MyPref.getWeightUnit()));
        assertTrue(!Params.CELSIUS.equals(MyPref.getTemperatureUnit()));
        // Continuing on the terms screen stored the acceptance, the flag that sends later starts
        // straight home.
        assertTrue(MyPref.getIsTermsAccept());
        startNext(MainActivity.class);
    }

    @Test
    public void consentGivenAfterTheSplashTimeStillGoesOn() {
        // Built without launch's six-second idle, so consentInformation is replaced before the
        // splash time has passed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The consent form, which the stand-in never offers, is required and shown.
        int[] status = {ConsentInformation.ConsentStatus.REQUIRED};
        // The replacement reads status through a one-element array, so a later write to status[0]
        // changes what getConsentStatus returns; requestConsentInfoUpdate calls neither listener.
        splash.consentInformation = new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            }

            @Override
            public boolean isConsentFormAvailable() {
                return true;
            }

            @Override
            public int getConsentStatus() {
                return status[0];
            }
        };
        List<ConsentForm.OnConsentFormDismissedListener> shown = new ArrayList<>();
        // The lambda acts as the loaded form: showing it only records the dismissal listener, so
        // the test decides when the user finishes.
        splash.onConsentFormLoaded((activity, dismissed) -> shown.add(dismissed));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // While consent is still required and the form is open, the elapsed splash time starts
        // nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The user consents after the splash time is up: the app goes on, once.
        status[0] = ConsentInformation.ConsentStatus.OBTAINED;
        shown.get(0).onConsentFormDismissed(null);
        idle();
        startNext(TermsServicesActivity.class);
        // The second empty check shows the splash moved on only once.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void nextStartGoesStraightHome() {
        MyPref.setIsTermsAccept(true);
        launch();
        startNext(MainActivity.class);
    }

    @Test
    public void appLockAsksForTheDeviceCredentialAndCancelLeaves() {
        MyPref.setIsTermsAccept(true);
        MyPref.setSystemLock(true);
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        // With app lock on and a secure device, the splash must ask for the device credential
        // before opening anything else.
        shadowOf(keyguard).setIsDeviceSecure(true);

        SplashActivity splash = launch().get();
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, prompt.getAction());
        // Hands the prompt a cancelled result, as if the user backed out.
        shadowOf(splash).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void termsLinksOpenAndTheDisclaimerShows() {
        TermsServicesActivity terms = Robolectric.buildActivity(TermsServicesActivity.class).setup().get();
        click(terms, R.id.tvTerms);
        // Each link opens a view intent whose data is the page's Uri.
        assertEquals(Uri.parse("http://publisher.example/termsofservices/index.html"), shadowOf(terms).getNextStartedActivity().getData());
        click(terms, R.id.tvPrivacyPolicy);
        assertEquals(Uri.parse("http://publisher.example/privacy_policy/index.html"), shadowOf(terms).getNextStartedActivity().getData());
        click(terms, R.id.tvAgreement);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backPressedAdGoesBackWithOrWithoutAds() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        MainActivity.BackPressedAd(home, () -> calls.add("no ad to be had"));
        // Lets any asynchronous ad work finish, so the first callback has run before the ad-free
        // call is made.
        idle();
        MyPref.setIsAdFree(true);
        MainActivity.BackPressedAd(home, () -> calls.add("ad-free"));
        // Both callbacks ran, once each, in call order.
        assertEquals(List.of("no ad to be had", "ad-free"), calls);
    }
}
