/*
 * Holds an ad configuration that Gson maps from JSON. Each ad slot has a value string and a
 * companion type string, and there are also an overall ad type, an app id and a publisher id. Each
 * @SerializedName ties a field to its JSON key, which can differ from the Java field name. A long,
 * updateDateTime, is kept alongside the parsed values and uses the same getter and setter style.
 */
package com.ixvodor.mysugartrackbloodsugar.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdStructure {

    @SerializedName("banner")
    @Expose
    private String banner;

    /**
     * Each slot has a matching _type string. The two are set independently, so either one can be
     * present without the other.
     */
    @SerializedName("banner_type")
    @Expose
    private String bannerType;

    @SerializedName("rewarded")
    @Expose
    private String rewarded;

    @SerializedName("rewarded_type")
    @Expose
    private String rewardedType;

    @SerializedName("interstitial")
    @Expose
    private String interstitial;

    @SerializedName("interstitial_type")
    @Expose
    private String interstitialType;

    /**
     * The field nativeAd reads the key native_ad, while its type companion below reads native_type
     * rather than native_ad_type.
     */
    @SerializedName("native_ad")
    @Expose
    private String nativeAd;

    @SerializedName("native_type")
    @Expose
    private String nativeType;

    @SerializedName("app_open")
    @Expose
    private String appOpen;

    @SerializedName("app_open_type")
    @Expose
    private String appOpenType;

    @SerializedName("splash_full")
    @Expose
    private String splashFull;

    @SerializedName("splash_full_type")
    @Expose
    private String splashFullType;

    /**
     * Read from the JSON key ad_type; the name mainAdType does not appear in the payload.
     */
    @SerializedName("ad_type")
    @Expose
    private String mainAdType;

    @SerializedName("app_id")
    @Expose
    private String appId;

    /**
     * Like every field here, it stays null when its key is absent from the JSON.
     */
    @SerializedName("publisher_id")
    @Expose
    private String publisherId;

    /**
     * Carries neither annotation. Under a Gson limited to exposed fields, it keeps its default of
     * 0 after parsing until setUpdateDateTime is called.
     */
    private long updateDateTime = 0;

    public String getAppOpen() {
        return appOpen;
    }

    public void setAppOpen(String appOpen) {
        this.appOpen = appOpen;
    }

    public String getAppOpenType() {
        return appOpenType;
    }

    public void setAppOpenType(String appOpenType) {
        this.appOpenType = appOpenType;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public String getInterstitialType() {
        return interstitialType;
    }

    public void setInterstitialType(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public String getSplashFull() {
        return splashFull;
    }

    public void setSplashFull(String splashFull) {
        this.splashFull = splashFull;
    }

    public String getSplashFullType() {
        return splashFullType;
    }

    public void setSplashFullType(String splashFullType) {
        this.splashFullType = splashFullType;
    }


    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(String nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getNativeType() {
        return nativeType;
    }

    public void setNativeType(String nativeType) {
        this.nativeType = nativeType;
    }



    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

    public String getRewardedType() {
        return rewardedType;
    }

    public void setRewardedType(String rewardedType) {
        this.rewardedType = rewardedType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getMainAdType() {
        return mainAdType;
    }

    public void setMainAdType(String mainAdType) {
        this.mainAdType = mainAdType;
    }

    /**
     * Returns 0 unless a value has been stored.
     */
    public long getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(long updateDateTime) {
        this.updateDateTime = updateDateTime;
    }
}
