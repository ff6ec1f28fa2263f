/*
 * Callback receiving float progress for a mac, and the license string on success.
 */
package com.jalrito.lib.callback;

public interface OnTorremexLicenseListener extends OnTorremexAbsListener {
    void onProgress(String mac, float progress);
    void onSucceed(String mac, String license);
}
