package org.android.agoo.huawei;

import android.app.Application;

/** Stand-in for Umeng's vendor push channel registration (not served): no vendor push service here. */
public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
