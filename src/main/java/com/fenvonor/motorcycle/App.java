/*
 * onCreate gives BeeAdmob one AdsUtils as the ad-unit source, so banner, interstitial and app-open
 * ids come from the same object. initialize also starts the first interstitial load before any
 * activity exists.
 */
package com.fenvonor.motorcycle;

import android.app.Application;

import com.briratra.beeadmob.BeeAdmob;
import com.briratra.beeadmob.model.BeeAdmobConfig;
import com.fenvonor.motorcycle.utils.AdmobListener;
import com.fenvonor.motorcycle.utils.AdsUtils;
import com.lazygeniouz.aoa.AppOpenAdManager;

/**
 * Sets up the ad library once per process, with the ad unit ids of the string resources, and makes
 * the app-open ad manager that SplashActivity loads through.
 */
public class App extends Application {
    public static AppOpenAdManager appOpenAdInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        AdsUtils adsUtils = new AdsUtils(this);
        // No custom theme or layout for the loading dialog; it shows for 1000 ms.
        BeeAdmob.Companion.initialize(this, adsUtils, new AdmobListener(),
                new BeeAdmobConfig(null, null, 1000L));
        // Stays null until this line. Application.onCreate runs before any activity is created, so
        // activities find it set.
        appOpenAdInstance = new AppOpenAdManager(this, adsUtils.getOpenId());
    }
}
