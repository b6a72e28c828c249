/*
 * Shows a splash screen while an app-open ad loads through the shared App.appOpenAdInstance, then
 * opens HomeActivity and finishes. Navigation happens when the ad is dismissed or fails to load or
 * show, or when a 10-second fallback runnable fires. The static splash flag tracks visibility
 * (null before the first onStart, true while started, false after onStop), and ad callbacks only
 * navigate while it is true. onStop and onStart cancel and repost the fallback so nothing opens
 * HomeActivity while the screen is hidden.
 */
package com.fenvonor.motorcycle.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonor.motorcycle.App;
import com.fenvonor.motorcycle.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.lazygeniouz.aoa.listener.AppOpenAdListener;

public class SplashActivity extends AppCompatActivity {
    /**
     * Tri-state: null means onStart has not run yet, so the first onStart does not post a second
     * fallback on top of the one from onCreate.
     */
    static Boolean splash = null;
    /**
     * Set once an ad has been shown; static, so it keeps its value after this activity finishes.
     */
    static Boolean openShown = false;
    /**
     * Created while the activity is constructed on the main thread, so the fallback runs on the
     * main looper.
     */
    Handler mainHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_activity);

        callopenAds();
        // 10000 ms = 10 s fallback. onAdLoaded cancels it, and from then on navigation waits for
        // dismiss or show failure, or for the fallback that onStart posts again after a stop.
        mainHandler.postDelayed(timerForceMain, 10000);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Back from onStop, which cancelled the fallback: start it again, because ad callbacks
        // that came while stopped did not navigate.
        if (splash != null && !splash)
            mainHandler.postDelayed(timerForceMain, 10000);
        splash = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        splash = false;
        // Stops the fallback from opening HomeActivity while this screen is not visible; onStart
        // posts it again.
        mainHandler.removeCallbacks(timerForceMain);
    }

    final Runnable timerForceMain = new Runnable() {
        @Override
        public void run() {
            openMain();
        }
    };

    private void openMain() {
        // Removes a pending fallback so it cannot start HomeActivity a second time after an ad
        // callback already did.
        mainHandler.removeCallbacks(timerForceMain);

        startActivity(new Intent(getBaseContext(),
                HomeActivity.class));
        // Finishing takes the splash out of the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }

    private void callopenAds() {
        // The shared instance keeps only the latest listener, so each new splash replaces the
        // previous one's callbacks.
        App.appOpenAdInstance.setAppOpenAdListener(new AppOpenAdListener() {
            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                Log.e("adslog", "onAdDismissed: open " + splash);
                if (splash)
                    openMain();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("adslog", "onAdFailedToLoad: " + loadAdError.getMessage());
                if (splash)
                    openMain();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("adslog", "onAdLoaded: open " + splash);
                mainHandler.removeCallbacks(timerForceMain);
            }

            @Override
            public void onAdShowFailed(AdError adError) {
                super.onAdShowFailed(adError);
                Log.e("adslog", "onAdShowFailed: " + adError.getMessage());
                if (splash)
                    openMain();
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                Log.e("adslog", "onAdShown: open " + splash);
                openShown = true;

                // Cancels the fallback again once the ad is on screen, so the timer cannot
                // navigate over a visible ad.
                if (splash)
                    mainHandler.removeCallbacks(timerForceMain);
            }

            @Override
            public void onAdWillShow() {
                super.onAdWillShow();
                if (splash)
                    mainHandler.removeCallbacks(timerForceMain);
                Log.e("adslog", "onAdWillShow: open " + splash);
            }
        });
        // Loading starts only after the listener is set, so callbacks from this load reach it.
        App.appOpenAdInstance.loadAppOpenAd();
    }
}
