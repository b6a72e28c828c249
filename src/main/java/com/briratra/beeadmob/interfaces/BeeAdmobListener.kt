/*
 * Base class for the listener given to BeeAdmob.initialize; a subclass overrides only the events
 * it needs. Load failures carry the AdsType and the SDK's LoadAdError, and show failures carry the
 * AdsType and the AdError. onInterstitialLoaded hands over the same ad object BeeAdmob keeps for
 * its next show.
 */
package com.briratra.beeadmob.interfaces

import com.briratra.beeadmob.AdsType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

// Hears the library's ad events. Every callback does nothing unless overridden.
open class BeeAdmobListener {
    open fun onInitialized() {}
    open fun onBannerLoaded() {}
    open fun onInterstitialLoaded(interstitialAd: InterstitialAd) {}
    open fun onRewardLoaded(rewardedAd: RewardedAd) {}
    open fun onOpenLoaded(appOpenAd: AppOpenAd) {}
    open fun onNativeLoaded(nativeAd: NativeAd) {}
    open fun onAdFailedToLoad(type: AdsType, loadAdError: LoadAdError) {}
    open fun onDismissFullScreenContent(type: AdsType) {}
    open fun onFailedShowFullScreenContent(type: AdsType, adError: AdError) {}
    open fun onAdShowedFullScreenContent(type: AdsType) {}
}
