/*
 * Extends OnTorremexCommandListener with a callback reporting float progress per mac.
 */
package com.jalrito.lib.callback;

public interface OnTorremexImageUIListener extends OnTorremexCommandListener {
    void progress(String mac, float progress);
}
