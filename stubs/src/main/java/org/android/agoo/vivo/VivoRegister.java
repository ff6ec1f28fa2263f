package org.android.agoo.vivo;

import android.content.Context;

/** Stand-in for Umeng's vendor push channel registration (not served): no vendor push service here. */
public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
