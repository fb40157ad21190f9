/*
 * Holds process-wide ad state and the code that binds a loaded native ad to the medium native
 * layout. populateMedium registers each child view with the NativeAdView so the SDK can track
 * clicks and impressions. It then fills the text and icon from the ad, hides any view whose asset
 * is missing, and calls setNativeAd last.
 */
package com.ixvodor.mysugartrackbloodsugar.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvodor.mysugartrackbloodsugar.databinding.AdAdmobNativeMediumNewBinding;

/**
 * Ad unit ids and counters shared by the screens that show ads.
 */
public class AdConstant {
    /**
     * Plain static counters with no logic here, so every screen that reads or bumps them shares
     * one value.
     */
    public static int adShown = 0;
    public static int adCount = 0;
    /**
     * Google's published sample native ad unit.
     */
    public static String AD_Native = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Fills ad_admob_native_medium_new with a loaded native ad and hands the ad to its view.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        AdAdmobNativeMediumNewBinding binding = AdAdmobNativeMediumNewBinding.bind(adView);
        // Asset views must be registered before setNativeAd at the end, because the SDK hooks
        // click handling onto the registered views when the ad is set.
        adView.setHeadlineView(binding.contentadHeadline);
        adView.setBodyView(binding.contentadBody);
        adView.setCallToActionView(binding.contentadCallToAction);
        adView.setIconView(binding.contentadLogo);
        adView.setAdvertiserView(binding.contentadAdvertiser);
        adView.setMediaView(binding.contentadImage);
        setText(binding.contentadHeadline, nativeAd.getHeadline());
        setText(binding.contentadBody, nativeAd.getBody());
        setText(binding.contentadCallToAction, nativeAd.getCallToAction());
        setText(binding.contentadAdvertiser, nativeAd.getAdvertiser());
        ImageView logo = binding.contentadLogo;
        // Native ads may come without an icon; a null icon hides the logo instead of leaving an
        // empty slot.
        if (nativeAd.getIcon() == null) {
            logo.setVisibility(View.GONE);
        } else {
            logo.setImageDrawable(nativeAd.getIcon().getDrawable());
            logo.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * A null asset hides its view. VISIBLE is set explicitly so that a view hidden for an earlier
     * ad shows again if populateMedium runs on the same adView.
     */
    private static void setText(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
