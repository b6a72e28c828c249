// Stand-in for the Google Mobile Ads SDK (outside code no registry here serves): only the members
// this project calls. No ad service is rebuilt: every load answers "no fill", posted to the main looper.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
