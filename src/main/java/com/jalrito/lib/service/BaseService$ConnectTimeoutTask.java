/*
 * Ends a scanAndConnect search that found nothing in time. scanAndConnect schedules it for
 * scanTimeoutMs and stores it as scanTimeoutTask. ConnectScanCallback cancels it when the device
 * turns up. When it does run, it stops the matching scan and clears the scanning flag and the
 * address's connection state. It then reports error 8 to the connection listener.
 */
package com.jalrito.lib.service;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;

import com.jalrito.lib.R;
import com.jalrito.lib.callback.OnTorremexConnectionListener;

import java.util.TimerTask;

public final class BaseService$ConnectTimeoutTask extends TimerTask {

    public final BaseService outer;
    public final BluetoothLeScanner scanner;
    public final ScanCallback callback;
    public final String address;
    public final OnTorremexConnectionListener listener;

    public BaseService$ConnectTimeoutTask(TorremexService service, BluetoothLeScanner scanner,
                                          BaseService$ConnectScanCallback callback, String address,
                                          OnTorremexConnectionListener listener) {
        this.outer = service;
        this.scanner = scanner;
        this.callback = callback;
        this.address = address;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // stopScan is skipped while the adapter is off. The state cleanup and the error report
        // happen either way, so the caller still hears back.
        if (this.outer.bluetoothAdapter.isEnabled()) {
            this.scanner.stopScan(this.callback);
        }

        this.outer.scanning = false;
        this.outer.connectionStates.remove(this.address);
        this.listener.onError(this.address, 8, this.outer.appContext.getString(R.string.connect_info_8));
    }
}
