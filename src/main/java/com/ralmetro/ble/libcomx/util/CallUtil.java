package com.ralmetro.ble.libcomx.util;

/**
 * Call-site helpers for diagnostics.
 */
public final class CallUtil {

    private CallUtil() {
    }

    /** The depth frames that called the caller of trace, innermost first. */
    public static String trace(int depth) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StringBuilder builder = new StringBuilder();
        for (int i = 2; i < stack.length && i < depth + 2; i++) {
            builder.append(i == 2 ? "" : " <- ").append(stack[i]);
        }
        return builder.toString();
    }
}
