/*
 * Finds one device by address for scanAndConnect and hands it to connectDevice. A scan result for
 * the requested address stops the scan, clears the outer service's scanning flag and cancels its
 * scanTimeoutTask. A scan failure clears the address's connection state and reports error 7 to the
 * caller's listener. It shares scanning, scanTimeoutTask and deviceFound with BaseService and with
 * the ConnectTimeoutTask built for the same attempt.
 */
package com.jalrito.lib.service;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import com.jalrito.lib.R;
import com.jalrito.lib.callback.OnTorremexConnectionListener;

import java.util.TimerTask;

public final class BaseService$ConnectScanCallback extends ScanCallback {

    public final BaseService outer;
    public final String address;
    public final BluetoothLeScanner scanner;
    public final boolean bleAccelerate;
    public final OnTorremexConnectionListener listener;

    public BaseService$ConnectScanCallback(TorremexService service, String address, BluetoothLeScanner scanner,
                                           boolean bleAccelerate, OnTorremexConnectionListener listener) {
        this.outer = service;
        this.address = address;
        this.scanner = scanner;
        this.bleAccelerate = bleAccelerate;
        this.listener = listener;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        this.outer.scanning = false;
        this.outer.connectionStates.remove(this.address);
        this.listener.onError(this.address, 7, this.outer.appContext.getString(R.string.connect_info_7));
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        // The address is compared again even though the scan filter already targets it, so only
        // the requested device can trigger a connect. stopScan is issued only while the adapter is
        // enabled.
        if (result != null && result.getDevice() != null && TextUtils.equals(this.address, result.getDevice().getAddress())) {
            if (this.outer.bluetoothAdapter.isEnabled()) {
                this.scanner.stopScan(this);
            }
            this.outer.scanning = false;
            TimerTask task = this.outer.scanTimeoutTask;
            if (task != null) {
                task.cancel();
                this.outer.scanTimeoutTask = null;
            }

            // CALLBACK_TYPE_ALL_MATCHES can deliver the same device several times before the scan
            // stops. deviceFound lets only the first match connect, with isFirstTime true.
            // scanAndConnect resets the flag to false before each search.
            if (!this.outer.deviceFound) {
                this.outer.deviceFound = true;
                this.outer.connectDevice(result.getDevice(), this.bleAccelerate, true);
            }
        }

    }
}
