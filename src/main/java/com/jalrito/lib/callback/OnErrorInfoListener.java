/*
 * Callback interface receiving an error string for the device identified by mac.
 */
package com.jalrito.lib.callback;

public interface OnErrorInfoListener {
    void error(String mac, String error);
}
