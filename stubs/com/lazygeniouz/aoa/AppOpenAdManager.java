// Stand-in for the app-open ad helper com.lazygeniouz.aoa (outside code no registry here serves): only
// the members this project calls, over the Mobile Ads stand-in, where every load answers "no fill".
package com.lazygeniouz.aoa;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lazygeniouz.aoa.listener.AppOpenAdListener;

/** Loads one app-open ad and reports the answer to the listener; no ad ever loads, so none is shown. */
public class AppOpenAdManager {
    private final Context context;
    private final String adUnitId;
    private AppOpenAdListener listener = new AppOpenAdListener();

    public AppOpenAdManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAppOpenAdListener(AppOpenAdListener listener) {
        this.listener = listener;
    }

    public void loadAppOpenAd() {
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onAdFailedToLoad(error);
                    }
                });
    }
}
