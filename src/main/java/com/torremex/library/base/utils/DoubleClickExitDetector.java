/*
 * Holds settings for a press-twice-to-exit check: the context, the prompt text, a 2000 ms window
 * and the last press time.
 */
package com.torremex.library.base.utils;

import android.content.Context;

import java.util.Locale;

//双击退出
public class DoubleClickExitDetector {

    public long lastPressTime;
    public Context context;
    public String promptMessage;
    public int exitIntervalMillis;

    public DoubleClickExitDetector(Context context) {
        // The Chinese prompt is chosen only when the default locale equals Locale.CHINA exactly;
        // any other locale gets the English text.
        this(context, Locale.CHINA.equals(Locale.getDefault()) ? "再按一次退出程序" : "Press again to exit the program");
    }

    public DoubleClickExitDetector(Context context, String promptMessage) {
        this.context = context;
        this.promptMessage = promptMessage;
        this.exitIntervalMillis = 2000;
    }

}
