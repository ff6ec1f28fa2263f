package com.jalrito.lib.api;

import android.bluetooth.BluetoothDevice;

import com.jalrito.lib.callback.OnTorremexCommandListener;
import com.jalrito.lib.callback.OnTorremexConnectionListener;
import com.jalrito.lib.callback.OnTorremexConnectionStateListener;
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener;
import com.jalrito.lib.callback.OnTorremexScanListener;

/**
 * The Torremex Bluetooth SDK API interface;
 * The comman function and  scanning/connect/disconnect/ota/reset are in this interface;
 */

public interface BaseCommandApi {
    /**
     * Add a ConnectionState Changed Listener,When the status changed,the system will notify you;
     *
     * @param connectionStateListener {@link OnTorremexConnectionStateListener}
     */
    void addConnectionStateListener(OnTorremexConnectionStateListener connectionStateListener);

    /**
     * Remove a ConnectionState Changed Listener;
     *
     * @param connectionStateListener {@link OnTorremexConnectionStateListener}
     */
    void removeConnectionStateListener(OnTorremexConnectionStateListener connectionStateListener);

    /**
     * Start scaning device with a callback.
     * When the SDK check out a available torreMex device,The callback method will return the info;
     * This scanning will always scanning the bluetooth devices,So remember to call {@link #onStopScan()}
     *
     * @param scanListener {@link OnTorremexScanListener}, The callback,When check out an torremex device;
     * @return if successfully Start scanning, return true;
     */
    boolean onStartScanAlways(OnTorremexScanListener scanListener);

    /**
     * Start scaning device with a callback.
     * When the SDK check out a available torreMex device,The callback method will return the info;
     *
     * @param scanListener {@link OnTorremexScanListener}, The callback,When check out an torremex device;
     * @return if successfully Start scanning, return true;
     */
    boolean onStartScan(OnTorremexScanListener scanListener);

    /**
     * Stop scanning torreMex device, always run after call {@link #onStartScan(OnTorremexScanListener)}
     *
     * @return if successfully Stop scanning, return true;
     */
    boolean onStopScan();

    /**
     * The SDK is scanning the torremex devices;
     *
     * @return true - scanning
     */
    boolean isScanning();
    /**
     * The SDK is trying connect a device;
     *
     * @return true - is connecting
     */
    boolean isConnecting();

    /**
     * Connection the device with it`s address;
     * If the device is connected,The callback will return a device info;
     *
     * @param deviceBtAddress          the address of the device,use for create the connection
     * @param autoReScan               the scan mode, true - open scan mode and will rescanning & connect it when lost connection;
     * @param onTorremexConnectionListener The callback interface,The status of the connection will notice bu this listener
     */
    void scanConnectionDevice(String deviceBtAddress, boolean autoReScan, OnTorremexConnectionListener onTorremexConnectionListener);

    /**
     * Connection the device with it`s address;
     * return the callback object when it is connected;
     *
     * @param deviceBtAddress         the address of the device,use for create the connection
     * @param autoReConnect           the scan mode, true - when lost the connection, then try
     * @param onTorremexConnectionListener The callback interface,The status of the connection will notice bu this listener
     */
    void connectionDevice(String deviceBtAddress, boolean autoReConnect, OnTorremexConnectionListener onTorremexConnectionListener);
    /**
     * Connection the device;
     * return the callback object when it is connected;
     *
     * @param bluetoothDevice         the device,use for create the connection
     * @param autoReConnect           the scan mode, true - when lost the connection, then try
     * @param onTorremexConnectionListener The callback interface,The status of the connection will notice bu this listener
     */
    void connectionDevice(BluetoothDevice bluetoothDevice, boolean autoReConnect,OnTorremexConnectionListener onTorremexConnectionListener) ;
    /**
     * Disconnection the device with it`s address;
     *
     * @param deviceBtAddress the address of the device
     * @return true - disconnect, false - could not disconnect
     */
    boolean disConnectDevice(String deviceBtAddress);

    /**
     * Disconnection all the devices;
     *
     * @return true - disconnect
     */
    boolean disConnectDevices();

    /**
     * Check the status of the device;
     *
     * @param deviceBtAddress the address of the device
     * @return true - connected
     */
    boolean isConnected(String deviceBtAddress);

    /**
     * check the device whether the ota upgrading.
     *
     * @param macAddress the address of the device
     * @return true - ota is running
     */
    boolean isOtaUpgrading(String macAddress);

    /**
     * OTA the firmware version.
     *
     * @param deviceBtAddress   the device address
     * @param firmwareFilePath The path of the firmware file;
     * @param otaUpgradeListener  OTA`s callback interface;
     */
    void otaUpgrade(String deviceBtAddress, String firmwareFilePath, OnTorremexOtaUpgradeListener otaUpgradeListener);

    /**
     * Cancel the ota upgrade step!
     *
     * @param macAddress the device address
     * @return true - the OTA is upgrading and can be cancel
     */
    boolean cancelUpgrade(String macAddress);


    /**
     * read the device firmware version;
     *
     * @param deviceBtAddress   the address of the device
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void readFirmwareVersion(String deviceBtAddress, OnTorremexCommandListener commandApi);

    /**
     * Reset the device;
     *
     * @param deviceBtAddress   the address of the device
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void resetDevice(String deviceBtAddress, OnTorremexCommandListener commandApi);
}
