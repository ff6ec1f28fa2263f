/*
 * Callback receiving a changed gesture string for the device keyed by mac.
 */
package com.jalrito.lib.callback;

public interface OnTorremexBrushGestureListener {
    void onChanged(String mac, String gesture);
}
