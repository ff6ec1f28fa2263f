package threading;

import android.os.Looper;

public final class ThreadCheck {
    private ThreadCheck() {
    }

    /** Throws unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
