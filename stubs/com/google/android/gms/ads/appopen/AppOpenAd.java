// Stand-in for the Google Mobile Ads SDK (outside code no registry here serves): only the members
// this project calls. No ad service is rebuilt: every load answers "no fill", posted to the main looper.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** No instance is ever made: load always answers no fill. */
public abstract class AppOpenAd {
    /**
     * Unlike the SDK, fetches nothing and ignores all but the callback, which always hears no
     * fill.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
