/*
 * Runs a bound Android service that scans for BLE devices, connects to one over GATT, reads its
 * standard information characteristics and then hands traffic to a protocol object chosen from the
 * device's product type. Scan results flow through scanCallback into the ScanDeviceCallback behind
 * scanListener. GATT events flow through gattCallback along a fixed chain: connection, an optional
 * MTU request, service discovery, one-at-a-time reads of the queued info characteristics through
 * setupConnection, then creation of the protocol and GATT helper and a queued series of descriptor
 * writes that enable notifications. The servicesReady flag decides whether a read result belongs
 * to the info phase or goes to the protocol and helper. Connection changes fan out to
 * statusListener, every registered ConnectionStateListener and the current gattHelper, while the
 * shared handler holds the connect-timeout and stop-scan tasks.
 */
package com.cyrivo.blelibrary.service;

import a.z.s;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.app.main.home.ScanDeviceCallback;
import com.app.main.home.battery.BatteryChangeHandler;
import com.ble.library.config.ProtocolConfig;
import com.ble.library.constant.BleUuids;
import com.ble.library.gatt.AltGattHelper;
import com.ble.library.gatt.BaseGattHelper;
import com.ble.library.gatt.ExtendedGattHelper;
import com.ble.library.gatt.GattHelper;
import com.ble.library.listener.BatteryListener;
import com.ble.library.listener.ConnectionStateListener;
import com.ble.library.listener.ScanListener;
import com.ble.library.listener.StatusListener;
import com.ble.library.model.DeviceInfo;
import com.ble.library.protocol.Protocol;
import com.ble.library.protocol.ProtocolType1;
import com.ble.library.protocol.ProtocolType11;
import com.ble.library.protocol.ProtocolType12;
import com.ble.library.protocol.ProtocolType13;
import com.ble.library.protocol.ProtocolType2;
import com.ble.library.protocol.ProtocolType20;
import com.ble.library.protocol.ProtocolType3;
import com.ble.library.protocol.ProtocolType4;
import com.ble.library.protocol.ProtocolType5;
import com.ble.library.protocol.ProtocolType6;
import com.ble.library.util.FeatureChecker;
import com.ble.library.util.LogUtils;
import com.ble.library.util.ProtocolResolver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps all scan, connection and protocol state in public fields, which are read and written both
 * by callers and by the scan and GATT callbacks.
 */
public class TorremexService extends Service {

    public static final String TAG = TorremexService.class.getSimpleName();
    public Context context;
    public Boolean flag;
    /**
     * Bound to the looper of the thread that constructs the service; disconnect, stopScan and the
     * connection callback remove single tasks from it, and onDestroy removes everything still
     * pending.
     */
    public Handler handler = new Handler();
    public boolean scanning = false;
    public boolean connected = false;
    /**
     * True only from a discovery that found at least one info characteristic until setupConnection
     * empties characteristicQueue; while true, onCharacteristicRead fills deviceInfo and continues
     * the read chain instead of forwarding results.
     */
    public boolean servicesReady = false;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner leScanner;
    public ScanSettings scanSettings;
    public List<ScanFilter> scanFilters;
    public BluetoothGatt gatt;
    public ScanListener scanListener;
    public StatusListener statusListener;
    /**
     * Copy-on-write, so the callbacks can iterate while listeners are added or removed from
     * another thread; setConnectionStateListener keeps each listener at most once.
     */
    public List<ConnectionStateListener> connectionStateListeners = new CopyOnWriteArrayList<>();
    /**
     * Filled from the info characteristics; its productCode selects the protocol in
     * setupConnection, and disconnect sets it back to null.
     */
    public DeviceInfo deviceInfo;
    public Protocol protocol;
    /**
     * Replaced in setupConnection; it receives every characteristic and descriptor result, and
     * while its isBusy() is true the protocol gets no characteristic reads, writes or non-battery
     * notifications.
     */
    public GattHelper gattHelper;
    public ProtocolConfig protocolConfig;
    public BatteryListener batteryListener;
    /**
     * Info characteristics still waiting to be read; onServicesDiscovered refills it and
     * setupConnection polls one element per read, so only one read from this chain is outstanding
     * at a time.
     */
    public Queue characteristicQueue = new ArrayDeque();
    /**
     * The standard Client Characteristic Configuration descriptor; writing it is what asks the
     * remote device to start sending notifications or indications.
     */
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Pending configuration descriptor writes; setupConnection issues the first and each
     * onDescriptorWrite issues the next, so only one descriptor write is in flight at a time.
     */
    private final Queue<BluetoothGattDescriptor> descriptorQueue = new ArrayDeque<>();

    public TorremexService() {
    }

    /**
     * Declares no members, so a bound client gets a binder token and no methods of this service
     * through it.
     */
    public class LocalBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is what initBluetooth, the MTU preferences and every protocol
        // and helper built in setupConnection are given.
        context = getApplicationContext();
        // Must follow the context assignment, since initBluetooth reaches the Bluetooth manager
        // through that field.
        initBluetooth();
    }

    @Override
    public void onDestroy() {
        // Drops the pending timeout and stop-scan tasks first, so neither runs against a
        // connection that is about to be closed.
        handler.removeCallbacksAndMessages(null);
        // The scanner is fetched again here and stopped only while the adapter is on; with the
        // adapter off no stop is attempted and scanning keeps its value.
        if (null != bluetoothAdapter && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON
                && null != bluetoothAdapter.getBluetoothLeScanner()) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            scanning = false;
        }
        if (null != gatt) {
            // close() releases the GATT client; nulling the field makes later checks in this class
            // treat the service as unconnected.
            gatt.close();
            gatt = null;
        }
        super.onDestroy();
    }

    public final void initBluetooth() {
        // On hardware without BLE every Bluetooth field stays null, which stopScan and onDestroy
        // check before using the adapter.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bluetoothAdapter = ((BluetoothManager) context.getSystemService(BLUETOOTH_SERVICE)).getAdapter();
            leScanner = bluetoothAdapter.getBluetoothLeScanner();
            scanFilters = new ArrayList<>();
            // A callback type can only be set on API 23 and above; both branches use low-latency
            // scanning, the mode that reports results fastest at higher power cost.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scanSettings = new ScanSettings.Builder()
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
            } else {
                scanSettings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
            }
        }
    }

    /**
     * stopScan and onDestroy pass this same instance, which the platform needs to identify the
     * scan it should stop.
     */
    public ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan resets the flag and reports stop cause 2, but unlike stopScan it
            // leaves scanListener attached.
            scanning = false;
            if (null != scanListener) {
                ((ScanDeviceCallback) scanListener).onScanStop(2);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            // Devices without an advertised name are dropped before the brand check below, so
            // nameless devices never reach the lists.
            if (null != device && !TextUtils.isEmpty(device.getName())) {
                result.getRssi();
                if (null != scanListener) {
                    ScanDeviceCallback scanDeviceCallback = (ScanDeviceCallback) scanListener;
                    String name = device.getName();
                    String address = device.getAddress();
                    // Only keep devices of the supported brands, each address once
                    if ((TextUtils.isEmpty(name) || name.startsWith("Brushwell") || name.startsWith("Dentaro"))
                            && !scanDeviceCallback.deviceMap.containsKey(address)) {
                        // devices keeps discovery order while deviceMap, keyed by address, backs
                        // the duplicate check; both lists belong to the ScanDeviceCallback.
                        scanDeviceCallback.devices.add(device);
                        scanDeviceCallback.deviceMap.put(address, device);
                    }
                }
            }
        }
    };

    public void setConnectionStateListener(ConnectionStateListener connectionStateListener) {
        // Registering the same listener twice leaves a single entry, so it is told of each state
        // change once.
        if (!connectionStateListeners.contains(connectionStateListener)) {
            connectionStateListeners.add(connectionStateListener);
        }
    }

    public void removeConnectionStateListener(ConnectionStateListener connectionStateListener) {
        // Removing a listener that was never registered does nothing.
        if (connectionStateListeners.contains(connectionStateListener)) {
            connectionStateListeners.remove(connectionStateListener);
        }
    }

    public void setBatteryChangeListener(BatteryListener batteryListener) {
        // Stored so that a protocol created later in setupConnection also receives it; the current
        // protocol, if any, is updated right away.
        this.batteryListener = batteryListener;
        if (null != protocol) {
            protocol.setBatteryChangeListener(batteryListener);
        }
    }

    /**
     * Clears the session and asks the remote side to disconnect; because gatt is nulled here, the
     * close on the resulting disconnect event uses the callback's own gatt argument.
     */
    public void disconnect() {
        // With statusListener cleared first, the disconnect this call causes is not reported
        // through it, though ConnectionStateListeners still receive state 2.
        statusListener = null;
        deviceInfo = null;
        protocol = null;
        connected = false;
        // Keeps a pending connect timeout from firing after an explicit disconnect.
        handler.removeCallbacks(connectTimeoutTask);
        if (null != gatt) {
            gatt.disconnect();
            gatt = null;
        }
    }

    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LogUtils.log(TAG, "------onConnectionStateChange----" + status + "---" + newState + "---");
            // Any connection event, successful or not, cancels the connect timeout.
            handler.removeCallbacks(connectTimeoutTask);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                // When the accelerate feature is on, an MTU of 123 is requested and discovery
                // waits for onMtuChanged; if the request cannot be issued, discovery starts at
                // once instead.
                boolean requestMtu = new FeatureChecker(context).isAccelerateEnabled();
                if (requestMtu) {
                    if (!gatt.requestMtu(123)) {
                        gatt.discoverServices();
                    }
                } else {
                    gatt.discoverServices();
                }
                // Listeners learn of the connection before discovery and info reading finish;
                // onDeviceReady arrives later from setupConnection.
                if (null != statusListener) {
                    statusListener.onStatusChanged(0, deviceInfo);
                }
                if (null != connectionStateListeners && connectionStateListeners.size() > 0) {
                    for (ConnectionStateListener connectionStateListener : connectionStateListeners) {
                        connectionStateListener.onConnectionStateChanged(1, deviceInfo);
                    }
                }
                if (null != gattHelper) {
                    gattHelper.onConnectionStateChanged(0);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connected = false;
                if (null != gatt) {
                    gatt.close();
                }
                if (null != statusListener && status != BluetoothGatt.GATT_SUCCESS) {
                    statusListener.onStatusChanged(1, deviceInfo);
                }
                if (null != connectionStateListeners && connectionStateListeners.size() > 0) {
                    for (ConnectionStateListener connectionStateListener : connectionStateListeners) {
                        connectionStateListener.onConnectionStateChanged(2, deviceInfo);
                    }
                }
                if (null != gattHelper) {
                    gattHelper.onConnectionStateChanged(1);
                }
            } else {
                connected = false;
                if (null != gatt) {
                    gatt.close();
                }
                if (null != statusListener) {
                    statusListener.onStatusChanged(2, deviceInfo);
                }
                if (null != connectionStateListeners && connectionStateListeners.size() > 0) {
                    for (ConnectionStateListener connectionStateListener : connectionStateListeners) {
                        connectionStateListener.onConnectionStateChanged(2, deviceInfo);
                    }
                }
                if (null != gattHelper) {
                    gattHelper.onConnectionStateChanged(2);
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // The MTU outcome is kept under accelerate_ble in a private preferences file.
            SharedPreferences sharedPreferences = context.getSharedPreferences("TorremexCache", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Remember whether the MTU request succeeded
            Boolean flag = status == BluetoothGatt.GATT_SUCCESS;
            if ((Object) flag instanceof String) {
                editor.putString("accelerate_ble", (String) (Object) flag);
            } else if ((Object) flag instanceof Integer) {
                editor.putInt("accelerate_ble", (Integer) (Object) flag);
            } else if (flag instanceof Boolean) {
                editor.putBoolean("accelerate_ble", flag);
            } else if ((Object) flag instanceof Float) {
                editor.putFloat("accelerate_ble", (Float) (Object) flag);
            } else if ((Object) flag instanceof Long) {
                editor.putLong("accelerate_ble", (Long) (Object) flag);
            } else {
                editor.putString("accelerate_ble", flag.toString());
            }
            // commit() writes synchronously, so the value is stored before discovery begins.
            editor.commit();
            // Discovery starts whether or not the MTU change succeeded.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            LogUtils.log(TAG, "------onServicesDiscovered-------");
            // Cleared first, so a repeated discovery does not queue the same characteristics
            // twice.
            characteristicQueue.clear();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> gattServices = gatt.getServices();
                // Walks every service and queues each characteristic whose UUID is one of the
                // seven info and battery UUIDs, in discovery order; all others are ignored here.
                for (BluetoothGattService bluetoothGattService : gattServices) {
                    List<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics();
                    for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristics) {
                        if (bluetoothGattCharacteristic.getUuid().equals(BleUuids.BLE_SOFTWARE_VERSION_UUID)) {
                            characteristicQueue.add(bluetoothGattCharacteristic);
                        } else if (bluetoothGattCharacteristic.getUuid().equals(BleUuids.BLE_HARDWARE_VERSION_UUID)) {
                            characteristicQueue.add(bluetoothGattCharacteristic);
                        } else if (bluetoothGattCharacteristic.getUuid().equals(BleUuids.BLE_DEVICE_MODEL_UUID)) {
                            characteristicQueue.add(bluetoothGattCharacteristic);
                        } else if (bluetoothGattCharacteristic.getUuid().equals(BleUuids.BLE_MANUFACTURER_UUID)) {
                            characteristicQueue.add(bluetoothGattCharacteristic);
                        } else if (bluetoothGattCharacteristic.getUuid().equals(BleUuids.BLE_FIRMWARE_VERSION_UUID)) {
                            characteristicQueue.add(bluetoothGattCharacteristic);
                        } else if (bluetoothGattCharacteristic.getUuid().equals(BleUuids.BLE_SYSTEM_ID_UUID)) {
                            characteristicQueue.add(bluetoothGattCharacteristic);
                        } else if (bluetoothGattCharacteristic.getUuid().equals(BleUuids.BLE_BATTERY_UUID)) {
                            characteristicQueue.add(bluetoothGattCharacteristic);
                        }

                    }
                }

            }
            // If discovery failed or found none of these characteristics, servicesReady stays
            // false and nothing here continues the chain, so no protocol is built from this
            // discovery.
            if (characteristicQueue.size() >= 1) {
                servicesReady = true;
                setupConnection();
            }

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            LogUtils.log(TAG, "------onCharacteristicRead-------");
            // In the info phase each result fills deviceInfo and then setupConnection issues the
            // next read or, once the queue is empty, builds the protocol.
            if (servicesReady) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (characteristic.getUuid().equals(BleUuids.BLE_SOFTWARE_VERSION_UUID)) {
                        if (null != deviceInfo) {
                            String solftwareVersion = s.s(characteristic.getValue());
                            deviceInfo.softwareVersion = solftwareVersion;
                        }
                    } else if (characteristic.getUuid().equals(BleUuids.BLE_HARDWARE_VERSION_UUID)) {
                        if (null != deviceInfo) {
                            String hardwareVersion = s.s(characteristic.getValue());
                            deviceInfo.hardwareVersion = hardwareVersion;
                            // The hardware version also becomes productCode, the key
                            // setupConnection hands to ProtocolResolver.
                            deviceInfo.productCode = hardwareVersion;
                        }
                    } else if (characteristic.getUuid().equals(BleUuids.BLE_DEVICE_MODEL_UUID)) {
                        if (null != deviceInfo) {
                            String deviceModel = s.s(characteristic.getValue());
                            deviceInfo.deviceModel = deviceModel;
                        }
                    } else if (characteristic.getUuid().equals(BleUuids.BLE_MANUFACTURER_UUID)) {
                        if (null != deviceInfo) {
                            String manufacturer = s.s(characteristic.getValue());
                            deviceInfo.manufacturer = manufacturer;
                        }
                    } else if (characteristic.getUuid().equals(BleUuids.BLE_FIRMWARE_VERSION_UUID)) {
                        if (null != deviceInfo) {
                            String firmwareVersion = s.s(characteristic.getValue());
                            deviceInfo.firmwareVersion = firmwareVersion;
                        }
                    } else if (characteristic.getUuid().equals(BleUuids.BLE_SYSTEM_ID_UUID)) {
                        if (null != deviceInfo) {
                            String systemId = s.s(characteristic.getValue());
                            deviceInfo.systemId = systemId;
                        }
                    } else if (characteristic.getUuid().equals(BleUuids.BLE_BATTERY_UUID)) {
                        if (null != deviceInfo) {
                            int battery = s.x(characteristic.getValue());
                            deviceInfo.battery = battery;
                        }
                    }
                }
                // Runs after failed reads too, so one bad characteristic leaves its deviceInfo
                // field unset but does not stall the chain.
                setupConnection();
            } else {
                if (null != protocol) {
                    // After setup the protocol sees read results only while the helper is absent
                    // or idle; the helper always sees them, with 1 marking a read.
                    if (null == gattHelper || !gattHelper.isBusy()) {
                        protocol.onCharacteristicResult(status == BluetoothGatt.GATT_SUCCESS, 1, characteristic);
                    }

                }
                if (null != gattHelper) {
                    gattHelper.onCharacteristicResult(status == BluetoothGatt.GATT_SUCCESS, 1, characteristic);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            LogUtils.log(TAG, "------onCharacteristicWrite-------");
            if (null != protocol) {
                // Same routing as reads, with 2 marking a write.
                if (null == gattHelper || !gattHelper.isBusy()) {
                    protocol.onCharacteristicResult(status == BluetoothGatt.GATT_SUCCESS, 2, characteristic);
                }
            }
            if (null != gattHelper) {
                gattHelper.onCharacteristicResult(status == BluetoothGatt.GATT_SUCCESS, 2, characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LogUtils.log(TAG, "------onCharacteristicChanged-------");
            // Battery notifications update deviceInfo and go straight to the protocol's battery
            // listener, cast to BatteryChangeHandler; they never reach onCharacteristicResult.
            if (characteristic.getUuid().equals(BleUuids.BLE_BATTERY_UUID)) {
                if (null != deviceInfo) {
                    int battery = s.x(characteristic.getValue());
                    deviceInfo.battery = battery;
                    if (null != protocol) {
                        if (null != protocol.batteryListener) {
                            ((BatteryChangeHandler) protocol.batteryListener).onBatteryChanged(battery);
                        }
                    }
                }
            } else {
                if (null != protocol) {
                    if (null == gattHelper || !gattHelper.isBusy()) {
                        // Other notifications use kind 3 and are always passed as successful.
                        protocol.onCharacteristicResult(true, 3, characteristic);
                    }
                }
                if (null != gattHelper) {
                    gattHelper.onCharacteristicResult(true, 3, characteristic);
                }
            }

        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            if (null != gattHelper) {
                // Descriptor results go only to the helper, with 1 for a read and 2 for a write.
                gattHelper.onDescriptorResult(status == BluetoothGatt.GATT_SUCCESS, 1, descriptor);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (null != gattHelper) {
                gattHelper.onDescriptorResult(status == BluetoothGatt.GATT_SUCCESS, 2, descriptor);
            }
            // Each finished write, successful or not, releases the next queued descriptor, so the
            // queue drains one at a time until empty.
            BluetoothGattDescriptor nextDescriptor = descriptorQueue.poll();
            if (null != nextDescriptor) {
                gatt.writeDescriptor(nextDescriptor);
            }
        }

    };

    /**
     * Returns false and changes nothing when the adapter is missing or off; otherwise it stops the
     * scan, cancels stopScanTask, reports causeCode and detaches scanListener so later results are
     * ignored.
     */
    public boolean stopScan(int causeCode) {
        if (null != bluetoothAdapter && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            leScanner = bluetoothAdapter.getBluetoothLeScanner();
            leScanner.stopScan(scanCallback);
            scanning = false;
            handler.removeCallbacks(stopScanTask);
            if (null != scanListener) {
                ((ScanDeviceCallback) scanListener).onScanStop(causeCode);
                scanListener = null;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Re-entered from onCharacteristicRead: each call either reads the next queued characteristic
     * or, with the queue empty, finishes setup, which needs gatt and deviceInfo to be set.
     */
    public final void setupConnection() {
        if (characteristicQueue.size() > 0) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) characteristicQueue.poll();
            gatt.readCharacteristic(bluetoothGattCharacteristic);
        } else {
            // Clearing servicesReady here routes every later read to the protocol and helper
            // instead of deviceInfo.
            servicesReady = false;
            int protocolType = ProtocolResolver.getInstance().getProductType(deviceInfo.productCode);
            deviceInfo.productType = protocolType;
            // A product type of 0 is reported as status 3 and followed by disconnect, before any
            // protocol is built.
            if (protocolType == 0) {
                if (null != statusListener) {
                    statusListener.onStatusChanged(3, deviceInfo);
                }
                LogUtils.log(TAG, "------连接设备异常-------");
                disconnect();
                return;
            }
            // Example: a resolved type of 7 gets ProtocolType6 with BaseGattHelper. Types 12 and
            // 16 share ProtocolType12, but only 12 gets ExtendedGattHelper, and 13 alone gets
            // AltGattHelper; a type outside the listed cases leaves protocol and gattHelper as
            // they were.
            switch (protocolType) {
                case 1:
                    protocol = new ProtocolType1(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
                case 2:
                    protocol = new ProtocolType2(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
                case 3:
                    protocol = new ProtocolType3(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
                case 4:
                    protocol = new ProtocolType4(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
                case 5:
                    protocol = new ProtocolType5(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
                case 6:
                case 7:
                case 15:
                case 17:
                case 18:
                    protocol = new ProtocolType6(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
                case 11:
                    protocol = new ProtocolType11(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
                case 13:
                    protocol = new ProtocolType13(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new AltGattHelper(context, protocol, gatt);
                    break;
                case 12:
                    protocol = new ProtocolType12(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new ExtendedGattHelper(context, protocol, gatt);
                    break;
                case 16:
                    protocol = new ProtocolType12(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
                case 8:
                case 9:
                case 10:
                case 14:
                case 19:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                    protocol = new ProtocolType20(context, protocolConfig, deviceInfo, gatt);
                    gattHelper = new BaseGattHelper(context, protocol, gatt);
                    break;
            }
            // Applies a battery listener that was set before this protocol existed.
            if (null != batteryListener) {
                protocol.setBatteryChangeListener(batteryListener);
            }
            // Reset so descriptors left over from an earlier setup are not written again.
            descriptorQueue.clear();
            // Enable notifications or indications on the characteristics the protocol listens to
            if (null != protocol && null != protocol.notifyCharacteristics && protocol.notifyCharacteristics.size() > 0) {
                for (Protocol.UuidPair uuidPair : protocol.notifyCharacteristics) {
                    BluetoothGattService bluetoothGattService = gatt.getService(uuidPair.serviceUuid);
                    if (null != bluetoothGattService) {
                        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(uuidPair.characteristicUuid);
                        if (null != bluetoothGattCharacteristic) {
                            // Descriptors are queued only when local notification could be
                            // enabled; a service or characteristic the device lacks is skipped
                            // without notice.
                            if (gatt.setCharacteristicNotification(bluetoothGattCharacteristic, true)) {

                                List<BluetoothGattDescriptor> descriptors = bluetoothGattCharacteristic.getDescriptors();
                                if (null != descriptors && descriptors.size() > 0) {
                                    for (BluetoothGattDescriptor descriptor : descriptors) {
                                        if (descriptor != null && CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                                            // Notify wins when a characteristic supports both; if
                                            // it supports neither, the descriptor keeps its
                                            // current value but is still queued.
                                            if ((bluetoothGattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                            } else if ((bluetoothGattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                            }
                                            // Only the client configuration descriptor is
                                            // written, one write at a time.
                                            descriptorQueue.add(descriptor);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
            // Only the first write is issued here; onDescriptorWrite pulls the rest.
            if (!descriptorQueue.isEmpty()) {
                gatt.writeDescriptor(descriptorQueue.poll());
            }
            // Reported as soon as the first descriptor write is issued, without waiting for any
            // results.
            if (null != statusListener) {
                statusListener.onDeviceReady(deviceInfo);
            }
        }
    }

    /**
     * When run, it reports status 4 and then tears the session down through disconnect; any
     * connection event or an explicit disconnect removes it first.
     */
    public Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Must report before disconnect(), which sets statusListener to null.
            if (null != statusListener) {
                statusListener.onStatusChanged(4, deviceInfo);
            }
            LogUtils.log(TAG, "------连接设备超时-------");
            disconnect();
        }
    };

    /**
     * Ends a scan with cause 0 when run from the handler; stopScan removes it whenever a scan is
     * stopped earlier.
     */
    public Runnable stopScanTask = new Runnable() {
        @Override
        public void run() {
            stopScan(0);
        }
    };
}
