/*
 * Writes any value, null included, to the error log under one fixed tag and returns Log.e's
 * result.
 */
package com.briratra.beeadmob

import android.util.Log

fun logging(any: Any?): Int {
    return Log.e("BENKKSTUDIOS", "$any")
}
