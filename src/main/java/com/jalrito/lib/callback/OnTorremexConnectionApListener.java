/*
 * Callback with three hooks per mac, extending OnTorremexAbsListener: connection start, success,
 * and an ApStatusInfo update.
 */
package com.jalrito.lib.callback;

import com.jalrito.lib.entity.ApStatusInfo;

public interface OnTorremexConnectionApListener extends OnTorremexAbsListener {
    void onStartConnection(String mac);
    void onSuccess(String mac);
    void onConnectionApStatusInfo(String mac, ApStatusInfo ap);
}
