package com.meiqia.core;

/**
 * Stand-in for the Meiqia customer-chat SDK (not served by any registry): keeps the debug-log
 * switch that the app sets.
 */
public final class MQManager {
    private static boolean debugMode;

    private MQManager() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
