/*
 * BeeAdmob calls these getters on each banner, load and interval check rather than caching them.
 * The interval must not be zero.
 */
package com.briratra.beeadmob

/**
 * The app's ad unit ids, and how many interstitial calls pass before one shows an ad.
 */
abstract class BeeAdmobAdsUnit {
    abstract fun getInterstitialInterval(): Int
    abstract fun getBannerId(): String
    abstract fun getNativeId(): String
    abstract fun getOpenId(): String
    abstract fun getInterstitialId(): String
}
