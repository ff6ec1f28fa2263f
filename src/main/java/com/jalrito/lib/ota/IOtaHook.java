/*
 * Provides the shared base for a BLE firmware-upgrade driver. Subclasses supply start, cancel and
 * the GATT callbacks, while this base keeps the state they share: connection, device record,
 * listener, progress and busy flag. The constructor copies the MAC, GATT handle and accelerate
 * flag out of the device record once, so later replacements inside that record are not seen
 * through these fields. Helpers switch connection priority, truncate progress values, and arm or
 * disarm a 2000 ms timer on the supplied Handler that reports code 65533 through the subclass's
 * timeout.
 */
package com.jalrito.lib.ota;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;

import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener;
import com.jalrito.lib.callback.OnUpgradeCompleteListener;
import com.jalrito.lib.entity.ConnectedDeviceInfo;

import java.math.BigDecimal;
import java.util.HashMap;

@SuppressLint("MissingPermission")
public abstract class IOtaHook {

    public Context context;

    private final Handler handler;
    public OnUpgradeCompleteListener completeListener;
    public float mProgress = 0;
    public String mAddress;
    public BluetoothGatt bluetoothGatt;
    public ConnectedDeviceInfo deviceInfo;
    public boolean isUpdating = false;
    public boolean bleAccelerate;
    /**
     * The value of the BLE connection object when in high priority
     */
    public final int BLE_ACCELERATE_ON_VALUE = 120;
    /**
     * Normal value of BLE connection (not in high priority)
     */
    public final int BLE_ACCELERATE_DEFAULT_VALUE = 20;


    /**
     * Delay in milliseconds between startRunnable posting errorRunnable and it firing.
     */
    private int duration = 2000;

    /**
     * Maps status codes to readable messages; get returns null for a code that is not listed.
     */
    public HashMap<Integer, String> errors;

    /**
     * deviceInfo must be non-null, since its getters are called right away.
     */
    public IOtaHook(Context context, ConnectedDeviceInfo deviceInfo, OnUpgradeCompleteListener completeListener, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.deviceInfo = deviceInfo;
        this.completeListener = completeListener;
        this.mAddress = deviceInfo.getDeviceBleMac();
        this.bluetoothGatt = deviceInfo.getBluetoothGatt();
        this.bleAccelerate = deviceInfo.isBleAccelerate();
        initErrorMap();
    }

    private void initErrorMap() {
        errors = new HashMap<>();
        errors.put(3, "Forced exit of SPOTA service.");
        errors.put(4, "Patch Data CRC mismatch.");
        errors.put(5, "Received patch Length not equal to PATCH_LEN characteristic value.");
        errors.put(6, "External Memory Error. Writing to external device failed.");
        errors.put(7, "Internal Memory Error. Not enough internal memory space for patch.");
        errors.put(8, "Invalid memory device.");
        errors.put(9, "Application error.");
        errors.put(17, "Invalid image bank");
        errors.put(18, "Invalid image header");
        errors.put(19, "Invalid image size");
        errors.put(20, "Invalid product header");
        errors.put(21, "Same Image Error");
        errors.put(22, "Failed to read from external memory device");
        errors.put(65535, "Communication error.");
        errors.put(65534, "The remote device does not support SUOTA.");
        errors.put(65533, "Packet reception timeout.");
    }

    public abstract void startUpgrade(final String filePath, OnTorremexOtaUpgradeListener listener);

    public abstract void cancelUpgrade();

    /**
     * Going through Float.toString lets BigDecimal see the short decimal form instead of the
     * float's full binary expansion; ROUND_DOWN then drops digits past two places toward zero, so
     * 0.4567f becomes 0.45.
     */
    public float formatProgress(float progress) {
        BigDecimal bigDecimal = new BigDecimal(Float.toString(progress));
        return bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
    }

    public abstract boolean isUpgrading();

    /**
     * Clears both the busy flag here and the OTA flag on the device record, so anything checking
     * either sees the upgrade as ended.
     */
    public void onReset() {
        isUpdating = false;
        deviceInfo.setOTAUpgrade(false);
    }

    /**
     * true requests CONNECTION_PRIORITY_HIGH and false CONNECTION_PRIORITY_BALANCED; nothing
     * happens when the device record supplied no GATT handle.
     */
    public void setConnectionPriority(boolean isDebug) {
        if (bluetoothGatt != null) {
            if (isDebug) {
                bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
            } else {
                bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
            }
        }
    }

    /**
     * removeCallbacks drops every pending post of errorRunnable, so one call disarms the timer
     * even after repeated startRunnable calls.
     */
    public void removeRunnable() {
        handler.removeCallbacks(errorRunnable);
    }

    /**
     * OTA Upgrade start timeout callback
     */
    private Runnable errorRunnable = new Runnable() {

        @Override
        public void run() {
            // Looks up the message stored under the same code it reports.
            timeout(65533, errors.get(65533));
        }
    };


    /**
     * Set whether the current connection has a high priority parameter applied.
     */
    public void setDeviceAccelerate(boolean isAccelerate) {
        this.bleAccelerate = isAccelerate;
    }

    public abstract void timeout(int state, String errorMessage);

    /**
     * Unless removeRunnable runs first, errorRunnable fires on the handler's thread after duration
     * milliseconds.
     */
    public void startRunnable() {
        handler.postDelayed(errorRunnable, duration);
    }

    public abstract void onConnectionStateChange(int state);

    public abstract void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

    public abstract void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

    public abstract void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    public abstract void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    public abstract void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
}
