package com.heytap.mcssdk.utils;

/**
 * Stand-in for the HeyTap push SDK's message-field decoding (not served): no HeyTap push service
 * here encodes the fields, so a field is read as it is.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
