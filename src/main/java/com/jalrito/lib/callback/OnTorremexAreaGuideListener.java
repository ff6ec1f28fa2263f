/*
 * Declares one callback delivering an address and a data string.
 */
package com.jalrito.lib.callback;

public interface OnTorremexAreaGuideListener {

    public void onAreaGuide(String address, String data);

}
