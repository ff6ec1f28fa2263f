/*
 * Extends OnTorremexCommandListener with a hook receiving a mac and a version string.
 */
package com.jalrito.lib.callback;

public interface OnTorremexTestCommandListener extends OnTorremexCommandListener {
    void onSendData(String mac, String version);
}
