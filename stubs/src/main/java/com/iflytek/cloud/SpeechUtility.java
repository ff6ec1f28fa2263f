package com.iflytek.cloud;

import android.content.Context;

/** Stand-in for the iFlytek speech SDK (not served): no speech engine is installed on this machine. */
public final class SpeechUtility {
    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return null;
    }
}
