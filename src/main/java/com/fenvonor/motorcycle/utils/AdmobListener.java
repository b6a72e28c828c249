/*
 * Plugs an app-side listener into the BeeAdmob library. Each callback it overrides only forwards
 * to the superclass, so ad initialisation, loads, load failures and full-screen show, dismiss and
 * show-failure events keep the base behaviour. Any app reaction to an ad event would be added
 * before or after these super calls.
 */
package com.fenvonor.motorcycle.utils;

import com.briratra.beeadmob.AdsType;
import com.briratra.beeadmob.interfaces.BeeAdmobListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdmobListener extends BeeAdmobListener {
    @Override
    public void onInitialized() {
        super.onInitialized();
    }

    @Override
    public void onBannerLoaded() {
        super.onBannerLoaded();
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        super.onInterstitialLoaded(interstitialAd);
    }

    @Override
    public void onRewardLoaded(RewardedAd rewardedAd) {
        super.onRewardLoaded(rewardedAd);
    }

    @Override
    public void onOpenLoaded(AppOpenAd appOpenAd) {
        super.onOpenLoaded(appOpenAd);
    }

    @Override
    public void onNativeLoaded(NativeAd nativeAd) {
        super.onNativeLoaded(nativeAd);
    }

    /**
     * type tells which ad format failed and loadAdError carries the Google Mobile Ads failure
     * details; both go to the base handler unchanged.
     */
    @Override
    public void onAdFailedToLoad(AdsType type,
                                 LoadAdError loadAdError) {
        super.onAdFailedToLoad(type, loadAdError);
    }


    @Override
    public void onDismissFullScreenContent(AdsType type) {
        super.onDismissFullScreenContent(type);
    }

    @Override
    public void onFailedShowFullScreenContent(AdsType type,
                                              AdError adError) {
        super.onFailedShowFullScreenContent(type, adError);
    }

    @Override
    public void onAdShowedFullScreenContent(AdsType type) {
        super.onAdShowedFullScreenContent(type);
    }
}
