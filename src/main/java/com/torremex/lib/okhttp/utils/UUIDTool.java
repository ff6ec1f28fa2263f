package com.torremex.lib.okhttp.utils;

import java.util.UUID;

/** A fresh random id, for a user that has none yet. */
public class UUIDTool {
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
