/*
 * Holds the system clipboard service taken from the given Context and empties its primary clip.
 */
package com.cyrivo.baselibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 操作剪切板
 */
public class ClipboardHandler {

    public ClipboardManager clipboardManager;
    public static volatile ClipboardHandler instance;

    public ClipboardHandler(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }


    public final void clearClipboard() {
        // clearPrimaryClip exists only from API 28 (P). Older releases instead get an unlabelled
        // empty plain-text clip, which replaces whatever was there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            clipboardManager.clearPrimaryClip();
        } else {
            ClipData clip = ClipData.newPlainText(null, "");
            clipboardManager.setPrimaryClip(clip);
        }
    }


}
