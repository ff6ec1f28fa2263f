/*
 * A final subclass that adds nothing of its own: its only constructor passes the context, GATT
 * callback, device manager, connected flag and options unchanged to BleConnectManager.
 */
package app.ble;

import android.content.Context;

import com.jalrito.lib.JalriToManager;

import ble.BleDeviceManager;
import ble.GattCallback;

public final class BleConnector extends BleConnectManager {
    public BleConnector(Context context, GattCallback callback, BleDeviceManager manager, boolean connected, JalriToManager.Options options) {
        super(context, callback, manager, connected, options);
    }
}
