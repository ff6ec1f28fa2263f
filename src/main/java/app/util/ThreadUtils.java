/*
 * Shares a single background thread that runs submitted tasks one at a time in submission order,
 * and a Handler that posts work to the main thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description     : 线程工具
 */
public final class ThreadUtils {

    public static final ExecutorService backgroundExecutor =
            Executors.newSingleThreadExecutor();

    public static final Handler mainHandler =
            new Handler(Looper.getMainLooper());

}
