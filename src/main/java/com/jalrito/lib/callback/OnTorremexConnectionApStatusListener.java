/*
 * Callback receiving an integer status together with ApStatusInfo on a mac's connection state
 * change.
 */
package com.jalrito.lib.callback;

import com.jalrito.lib.entity.ApStatusInfo;

public interface OnTorremexConnectionApStatusListener {
    void onConnectionStateChange(String mac, int status, ApStatusInfo ap);
}
