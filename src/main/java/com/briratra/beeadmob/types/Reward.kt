/*
 * Keeps at most one loaded rewarded ad in a singleton and shows it, loading a new one after each
 * show. load stores the ad on success and clears it on failure. show uses the stored ad, or calls
 * its callback at once when none is held. After the ad closes or fails to show, the slot is
 * cleared and load runs again with the same rewardId, so a later show only finds an ad once that
 * reload has finished.
 */
package com.briratra.beeadmob.types

import android.annotation.SuppressLint
import android.app.Activity
import com.briratra.beeadmob.BeeAdRequest
import com.briratra.beeadmob.interfaces.BeeAdmobListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

@SuppressLint("StaticFieldLeak")
object Reward {

    private var rewardedAd: RewardedAd? = null
    private var beeAdmobListener: BeeAdmobListener? = null

    // set listener for loading and showing ads
    fun setListener(beeAdmobListener: BeeAdmobListener? = null) {
        this.beeAdmobListener = beeAdmobListener
    }

    /**
     * onFinish runs on both success and failure, so calling it does not mean an ad is now held.
     */
    fun load(activity: Activity, rewardId: String, onFinish: (() -> Unit)? = null) {
        RewardedAd.load(
            activity,
            rewardId,
            BeeAdRequest.build(activity),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    onFinish?.invoke()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                    onFinish?.invoke()
                }
            }
        )
    }

    fun show(activity: Activity, rewardId: String, callback: (() -> Unit)? = null) {
        if (rewardedAd == null) {
            callback?.invoke()
            return
        }
        // Set by the reward listener passed to show below. On dismiss it makes the callback run
        // only when the reward was earned; if the user closes the ad early, the callback never
        // runs.
        var earned = false
        rewardedAd?.let { rewardAd ->
            rewardAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    rewardedAd = null
                    load(activity, rewardId)
                    if (earned) {
                        callback?.invoke()
                    }
                }

                // Unlike dismissal, a failed show still calls the callback, so the caller is never
                // left waiting.
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    rewardedAd = null
                    load(activity, rewardId)
                    callback?.invoke()
                }
            }
            rewardAd.show(activity) {
                earned = true
            }
        }
    }
}
