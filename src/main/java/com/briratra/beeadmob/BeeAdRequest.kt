/*
 * Builds a new default AdRequest, with no extras, for each banner and interstitial load.
 */
package com.briratra.beeadmob

import android.content.Context
import com.google.android.gms.ads.AdRequest

object BeeAdRequest {
    fun build(context: Context): AdRequest {
        return AdRequest.Builder().build()
    }
}
