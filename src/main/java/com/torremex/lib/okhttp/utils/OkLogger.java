/*
 * Writes a throwable's full stack trace as one warning under one tag, and ignores null.
 */
package com.torremex.lib.okhttp.utils;

import android.util.Log;

/** Log of the HTTP callbacks. */
public class OkLogger {
    private static final String TAG = "OkHttp";

    public static void printStackTrace(Throwable t) {
        if (t != null) Log.w(TAG, Log.getStackTraceString(t));
    }
}
