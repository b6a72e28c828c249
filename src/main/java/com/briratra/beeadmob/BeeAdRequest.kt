package com.briratra.beeadmob

import android.app.Activity
import com.google.android.gms.ads.AdRequest

object BeeAdRequest {
    fun build(activity: Activity): AdRequest {
        return AdRequest.Builder().build()
    }
}
