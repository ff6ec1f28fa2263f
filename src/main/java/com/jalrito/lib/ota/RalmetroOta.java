/*
 * Runs a firmware upgrade by handing the device and the firmware stream to the EasyDfu2 library
 * and passing its DfuProgressCallback events on to the upgrade listener and completeListener.
 * startUpgrade closes any existing GATT connection, opens the file through FileSelectionHelper and
 * starts DFU. After that only onDfuStart, onDfuProgress, onDfuComplete and onDfuError change
 * state, while the GATT callbacks and timeout do nothing. isUpdating and the listener are shared
 * across these paths and are cleared on completion, error or cancel.
 */
package com.jalrito.lib.ota;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;

import com.ralmetro.ble.gr.toolbox.app.libfastdfu.DfuProgressCallback;
import com.ralmetro.ble.gr.toolbox.app.libfastdfu.EasyDfu2;
import com.jalrito.lib.R;
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener;
import com.jalrito.lib.callback.OnUpgradeCompleteListener;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.jalrito.lib.ota.ralmetro.FileSelectionHelper;
import com.jalrito.lib.utils.TorremexLog;

import java.io.InputStream;
import java.util.UUID;

public class RalmetroOta extends IOtaHook implements DfuProgressCallback {

    private static final java.util.UUID MESH_OTA_UUID = UUID.fromString("a6ed0401-d344-460a-8075-b9e8ec90d71b");
    private static final java.util.UUID CHARACTERISTIC_RX_UUID = UUID.fromString("a6ed0402-d344-460a-8075-b9e8ec90d71b");
    private static final java.util.UUID CHARACTERISTIC_TX_UUID = UUID.fromString("a6ed0403-d344-460a-8075-b9e8ec90d71b");
    private static final java.util.UUID CHARACTERISTIC_CONTROL_UUID = UUID.fromString("a6ed0404-d344-460a-8075-b9e8ec90d71b");

    private EasyDfu2 dfu2;
    private OnTorremexOtaUpgradeListener listener;
    private BluetoothAdapter mBluetoothAdapter;

    public RalmetroOta(Context context, BluetoothAdapter bluetoothAdapter, ConnectedDeviceInfo deviceInfo, OnUpgradeCompleteListener completeListener, Handler mBleHandler) {
        super(context, deviceInfo, completeListener, mBleHandler);
        mBluetoothAdapter = bluetoothAdapter;
    }

    /**
     * A call during an upgrade is refused with 0x20. An existing GATT is disconnected and closed
     * before EasyDfu2 receives the device. A null stream returns with no callback, and any
     * exception ends with 0x28. The stream from openInputStream is closed in the finally block
     * however the call ends.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void startUpgrade(String filePath, OnTorremexOtaUpgradeListener listener) {
        if (isUpdating) {
            //OTA 正在升级中/
            if (listener != null) {
                listener.onError(mAddress, 0x0020, context.getString(R.string.ota_message_0x20));
            }
            return;
        }

        this.listener = listener;

        if (deviceInfo.isConnected()) {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
            }
        }

        FileSelectionHelper helper = new FileSelectionHelper(filePath);
        InputStream is = null;
        try {
            is = helper.openInputStream(context);
            if (is != null) {
                final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mAddress);
                dfu2 = new EasyDfu2();
                dfu2.setListener(this);
                // Both flags are set before the library starts, so its callbacks and any further
                // startUpgrade call see the upgrade as running.
                deviceInfo.setOTAUpgrade(true);
                isUpdating = true;
                dfu2.startDfuInCopyMode(context, device, helper.getSelectedFileStream(), android.R.dimen.app_icon_size);
            }
        } catch (Exception e) {
            onError(0x0028, context.getString(R.string.ota_message_0x28));
        } finally {
            helper.closeInputStream(is);
        }
    }

    @Override
    public boolean isUpgrading() {
        return isUpdating;
    }

    /**
     * Runs whether or not an upgrade is active. It resets state, asks EasyDfu2 to stop and drops
     * the listener without calling onCancel.
     */
    @Override
    public void cancelUpgrade() {
        TorremexLog.i("RalmetroOta", "cancelUpgrade");
        onReset();

        if (dfu2 != null) {
            dfu2.cancel();
        }
        this.listener = null;
    }

    @Override
    public void onConnectionStateChange(int newState) {

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void timeout(int timeoutId, String data) {

    }

    /**
     * Besides notifying the listener, every error also reports true to completeListener before
     * state is reset and the listener is dropped.
     */
    private void onError(int error, String errorMessage) {
        if (listener != null) {
            listener.onError(mAddress, error, errorMessage);
        }
        completeListener.onComplete(mAddress, true);
        onReset();
        this.listener = null;
    }

    @Override
    public void onDfuStart() {
        TorremexLog.i("RalmetroOta", "onDfuStart");
        if (listener != null) {
            listener.onStart(mAddress);
        }
        mProgress = 0;
    }

    /**
     * The library reports 0 to 100, so dividing by 100 gives a fraction: 42 becomes 0.42 before
     * formatProgress. The listener hears only changed values.
     */
    @Override
    public void onDfuProgress(int progress) {
        TorremexLog.i("RalmetroOta", "onDfuProgress:" + progress);
        float p = formatProgress(progress * 1f / 100);
        if (p != mProgress) {
            mProgress = p;
            if (listener != null) {
                listener.onProgress(mAddress, mProgress);
            }
        }
    }

    /**
     * Clears isUpdating and the OTA flag directly rather than through onReset, then reports
     * completion to completeListener and to the listener.
     */
    @Override
    public void onDfuComplete() {
        TorremexLog.i("RalmetroOta", "onDfuComplete");
        isUpdating = false;
        deviceInfo.setOTAUpgrade(false);
        completeListener.onComplete(mAddress, true);
        if (listener != null) {
            listener.onComplete(mAddress);
        }
        this.listener = null;
    }

    @Override
    public void onDfuError(String message, Error error) {
        TorremexLog.i("RalmetroOta", message + " " + error.getMessage());
        onError(0, error.getMessage());
    }
}
