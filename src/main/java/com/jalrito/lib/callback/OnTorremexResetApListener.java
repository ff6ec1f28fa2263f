/*
 * Callback with a single success hook per mac, extending OnTorremexAbsListener.
 */
package com.jalrito.lib.callback;

public interface OnTorremexResetApListener extends OnTorremexAbsListener {
    void onSuccess(String mac);
}
