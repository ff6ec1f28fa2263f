/*
 * Static logging helpers whose work is gated by the shared isDebug flag, which stays false until
 * it is set. Each overload resolves a tag, through getTag when it is given a source object, and
 * builds its message text. Byte arrays become space-separated two-digit uppercase hex with the
 * trailing space trimmed. The one-argument overloads pass the fixed TAG through the source-object
 * overloads.
 */
package com.jalrito.lib.utils;

/**
 * 日志打印
 */
public class TorremexLog {

    /**
     * Passed as the source by the one-argument overloads; since it is a String, getTag returns it
     * unchanged.
     */
    private static String TAG = "|---Oclean---||";
    /**
     * Public and static, so it can be set directly as well as through init. Every method below
     * checks it first, so while it is false no tag is resolved and no array is formatted.
     */
    public static boolean isDebug;

    public static void init(boolean isDebug) {
        TorremexLog.isDebug = isDebug;
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void i(String message) {
        i(TAG, message);
    }

    public static void w(String message) {
        w(TAG, message);
    }

    /**
     * getTag runs only inside the check, so a null source throws only while isDebug is true.
     */
    public static void d(Object source, String message) {
        if (isDebug) {
            final String tag = getTag(source);

        }
    }

    public static void e(Object source, String message) {
        if (isDebug) {
            final String tag = getTag(source);

        }
    }

    public static void i(Object source, String message) {
        if (isDebug) {
            final String tag = getTag(source);

        }
    }

    public static void w(Object source, String message) {
        if (isDebug) {
            final String tag = getTag(source);

        }
    }

    /**
     * Each byte goes through %02X, which shows negative bytes as unsigned. {0x0A, (byte) 0xFF}
     * builds "0A FF " and trim() turns that into "0A FF". A null array throws only while isDebug
     * is true, and an empty one gives "".
     */
    public static void d(Object source, byte[] message) {
        if (isDebug) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                sb.append(String.format("%02X ", message[i]));
            }
            final String tag = getTag(source);
            final String msg = sb.toString().trim();

        }
    }

    public static void e(Object source, byte[] message) {
        if (isDebug) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                sb.append(String.format("%02X ", message[i]));
            }
            final String tag = getTag(source);
            final String msg = sb.toString().trim();

        }
    }

    public static void i(Object source, byte[] message) {
        if (isDebug) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                sb.append(String.format("%02X ", message[i]));
            }
            final String tag = getTag(source);
            final String msg = sb.toString().trim();

        }
    }

    public static void w(Object source, byte[] message) {
        if (isDebug) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                sb.append(String.format("%02X ", message[i]));
            }
            final String tag = getTag(source);
            final String msg = sb.toString().trim();

        }
    }

    /**
     * Inside these three-argument overloads the TAG parameter shadows the static TAG field, and
     * neither tag string goes through getTag.
     */
    public static void d(String TAG, String tag, byte[] message) {
        if (isDebug) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                sb.append(String.format("%02X ", message[i]));
            }
            final String msg = sb.toString().trim();

        }
    }

    public static void e(String TAG, String tag, byte[] message) {
        if (isDebug) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                sb.append(String.format("%02X ", message[i]));
            }
            final String msg = sb.toString().trim();
        }
    }

    public static void i(String TAG, String tag, byte[] message) {
        if (isDebug) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                sb.append(String.format("%02X ", message[i]));
            }
            final String msg = sb.toString().trim();
        }
    }

    /**
     * trim() throws on a null message only while isDebug is true.
     */
    public static void i(String TAG, String tag, String message) {
        if (isDebug) {
            final String msg = message.trim();
        }
    }

    /**
     * Strings are used as given, numbers as their decimal text, anything else as its class's
     * simple name. A null source throws.
     */
    private static String getTag(Object source) {
        String tag;
        if (source instanceof String) {
            tag = (String) source;
        } else if (source instanceof Number) {
            tag = String.valueOf(source);
        } else {
            tag = source.getClass().getSimpleName();
        }
        return tag;
    }

}
