package org.android.agoo.oppo;

import android.content.Context;

/** Stand-in for Umeng's vendor push channel registration (not served): no vendor push service here. */
public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
