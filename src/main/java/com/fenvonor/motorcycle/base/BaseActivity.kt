/*
 * Template for screens: onCreate sets the layout from setLayoutRes() before calling onStarted(),
 * so onStarted can look up views. The two interstitial methods pass straight to BeeAdmob and share
 * its single interval counter and ad slot.
 */
package com.fenvonor.motorcycle.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.briratra.beeadmob.BeeAdmob

/**
 * Sets the content view from setLayoutRes(), then calls onStarted(). The interstitial calls hand
 * on to BeeAdmob.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun setLayoutRes(): Int

    abstract fun onStarted()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutRes())
        onStarted()
    }

    fun showInterstitialInterval(activity: Activity, callback: () -> Unit) {
        BeeAdmob.showInterstitialInterval(activity, callback)
    }

    fun showInterstitialWithLoading(activity: Activity, callback: () -> Unit) {
        BeeAdmob.showInterstitialWithLoading(activity, callback)
    }
}
