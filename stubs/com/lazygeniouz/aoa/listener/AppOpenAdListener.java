// Stand-in for the app-open ad helper com.lazygeniouz.aoa (outside code no registry here serves): only
// the members this project calls, over the Mobile Ads stand-in, where every load answers "no fill".
package com.lazygeniouz.aoa.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdWillShow() {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed(AdError adError) {
    }

    public void onAdDismissed() {
    }
}
