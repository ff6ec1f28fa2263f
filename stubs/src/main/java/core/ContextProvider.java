package core;

import android.content.Context;

/**
 * Stand-in for the HeyTap push SDK's context holder (not served): no HeyTap push service runs
 * here, so it is never given a context.
 */
public final class ContextProvider {
    public Context context;

    public static final class Holder {
        public static final ContextProvider instance = new ContextProvider();
    }
}
