package me.jessyan.autosize;

import android.content.Context;

/** Stand-in for AndroidAutoSize's AutoSize (not served): reads the screen and the design width once. */
public final class AutoSize {
    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context.getApplicationContext());
    }
}
