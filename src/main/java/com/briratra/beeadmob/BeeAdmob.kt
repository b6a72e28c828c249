/*
 * Process-wide ad controller. initialize stores the context, ad units, listener and config in
 * companion fields, then starts loading one interstitial. Banners are made and loaded on each
 * call. Interstitials pass through a single slot: loadInterstitial fills it, and showInterstitial
 * empties it before showing and loads the next ad when the shown one closes or fails. The interval
 * and loading-dialog entry points both end in showInterstitial. Every method needs initialize to
 * have run first, or the lateinit fields throw.
 */
package com.briratra.beeadmob

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.briratra.beeadmob.interfaces.BeeAdmobListener
import com.briratra.beeadmob.model.BeeAdmobConfig
import com.briratra.beeadmob.widget.DialogLoading
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class BeeAdmob {
    @SuppressLint("StaticFieldLeak")
    companion object {
        /**
         * Holds the application context, not the caller's, so this static field never keeps an
         * activity alive.
         */
        private lateinit var context: Context
        private lateinit var adsUnit: BeeAdmobAdsUnit
        private lateinit var config: BeeAdmobConfig
        private var beeAdmobListener: BeeAdmobListener? = null
        /**
         * At most one loaded, unshown ad. It is null while a load is pending, after a failed load,
         * or once the ad is taken for showing.
         */
        private var interstitialAd: InterstitialAd? = null
        /**
         * Counts interval calls from every activity together, for the life of the process.
         */
        private var intervalCount = 0

        // Called once from the Application; starts loading the first interstitial.
        fun initialize(
            context: Context,
            adsUnit: BeeAdmobAdsUnit,
            beeAdmobListener: BeeAdmobListener,
            config: BeeAdmobConfig
        ) {
            this.context = context.applicationContext
            this.adsUnit = adsUnit
            this.beeAdmobListener = beeAdmobListener
            this.config = config
            // Runs after the fields are set, since the load reads context and adsUnit.
            loadInterstitial()
            // Fires as soon as the first load has started, not when it finishes;
            // onInterstitialLoaded comes later.
            beeAdmobListener.onInitialized()
        }

        fun showBanner(activity: Activity, container: LinearLayout): AdView {
            val adView = AdView(activity)
            adView.setAdUnitId(adsUnit.getBannerId())
            adView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    beeAdmobListener?.onBannerLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    beeAdmobListener?.onAdFailedToLoad(AdsType.BANNER, error)
                }
            })
            // The view is added before its load starts, then returned to the caller; nothing here
            // keeps a reference to it.
            container.addView(adView)
            adView.loadAd(BeeAdRequest.build(activity))
            return adView
        }

        /** Every getInterstitialInterval()-th call shows the loaded ad; the others run the callback at once. */
        fun showInterstitialInterval(activity: Activity, callback: () -> Unit) {
            // Example with an interval of 3: calls 1 and 2 run the callback at once, call 3 tries
            // the ad, calls 4 and 5 run at once, and call 6 tries again. The interval must not be
            // zero, since it is the modulus.
            intervalCount++
            if (intervalCount % adsUnit.getInterstitialInterval() == 0) {
                showInterstitial(activity, callback)
            } else {
                callback()
            }
        }

        /** The loading dialog first (closed after loadingTime), then the loaded ad or the callback. */
        fun showInterstitialWithLoading(activity: Activity, callback: () -> Unit) {
            val dialog = DialogLoading(activity, config)
            // Without an owner activity the dialog would be left showing.
            dialog.setOwnerActivity(activity)
            // The ad is shown only from the dialog's callback, so the caller's callback also waits
            // for the dialog.
            dialog.showAndDismiss { showInterstitial(activity, callback) }
        }

        private fun loadInterstitial() {
            // Nothing here retries a failed load. The next showInterstitial that finds no ad
            // starts one.
            InterstitialAd.load(
                context,
                adsUnit.getInterstitialId(),
                BeeAdRequest.build(context),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        beeAdmobListener?.onInterstitialLoaded(ad)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                        beeAdmobListener?.onAdFailedToLoad(AdsType.INTERSTITIAL, error)
                    }
                }
            )
        }

        /**
         * With no ad loaded, the callback runs at once and a new load starts. Otherwise it runs when
         * the ad closes or fails to show. An ad is shown once, then the next one loads.
         */
        private fun showInterstitial(activity: Activity, callback: () -> Unit) {
            val ad = interstitialAd
            if (ad == null) {
                // With no ad, a new load starts and the caller goes on without waiting for it.
                loadInterstitial()
                callback()
                return
            }
            // The slot is emptied before showing, so a second call while this ad is on screen
            // finds no ad and never shows it twice.
            interstitialAd = null
            // The callback is set before show(), so no full-screen event is missed.
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    beeAdmobListener?.onAdShowedFullScreenContent(AdsType.INTERSTITIAL)
                }

                override fun onAdDismissedFullScreenContent() {
                    beeAdmobListener?.onDismissFullScreenContent(AdsType.INTERSTITIAL)
                    // The next ad starts loading before the caller's callback runs.
                    loadInterstitial()
                    callback()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    beeAdmobListener?.onFailedShowFullScreenContent(AdsType.INTERSTITIAL, error)
                    loadInterstitial()
                    callback()
                }
            })
            ad.show(activity)
        }
    }
}
