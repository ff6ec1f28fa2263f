package log;

import android.util.Log;

public final class TagLogger {
    private TagLogger() {
    }

    /** Notes in the debug log that the component called tag has reported. */
    public static void log(String tag) {
        Log.d(tag, "callback");
    }
}
