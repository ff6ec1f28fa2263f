/*
 * Callback, extending OnTorremexAbsListener, that receives an ApStatusInfo for a given mac.
 */
package com.jalrito.lib.callback;

import com.jalrito.lib.entity.ApStatusInfo;

public interface OnTorremexConnectedApInfoListener extends OnTorremexAbsListener {
    void requestInfo(String mac, ApStatusInfo ap);
}
