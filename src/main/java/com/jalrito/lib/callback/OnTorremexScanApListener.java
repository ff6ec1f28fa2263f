/*
 * Callback with hooks for scan start, each found ApInfo, and scan end, all keyed by mac.
 */
package com.jalrito.lib.callback;

import com.jalrito.lib.entity.ApInfo;

public interface OnTorremexScanApListener extends OnTorremexAbsListener {
    void startScan(String mac);
    void onFoundAp(String mac, ApInfo ap);
    void endScan(String mac);
}
