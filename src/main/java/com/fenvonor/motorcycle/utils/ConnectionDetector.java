/*
 * Construction keeps no reference to the context and has no other effect.
 */
package com.fenvonor.motorcycle.utils;

import android.content.Context;

/**
 * Named by the paint screens; holds nothing.
 */
public class ConnectionDetector {
    public ConnectionDetector(Context context) {
    }
}
