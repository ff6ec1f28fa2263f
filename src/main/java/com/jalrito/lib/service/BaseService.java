/*
 * Android service that finds, connects and drives BLE devices, keeping per-device state in
 * concurrent maps keyed by MAC address. A connect runs connectDevice, then connectGatt with the
 * shared gattCallback. It continues through onConnectionStateChange, a delayed discoverServices
 * and onServicesDiscovered. Then it reads device-info characteristics one at a time through
 * readDeviceInfo and onCharacteristicRead. Once the device type is known, a command hook is
 * installed, notification descriptors are written one by one, and finishConnection, optional MTU,
 * registerGatt and onConnectionComplete follow. Commands move through a per-device CommandTracker
 * queue, and subclasses supply command hooks, OTA hooks and event dispatch.
 */
package com.jalrito.lib.service;

import android.annotation.SuppressLint;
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
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.widget.h_2;

import app.auth.AppAuthorizer;
import app.compat.GattCompat;

import auth.AuthTask;

import bluetooth.uuid.BatteryUuids;
import bluetooth.uuid.DeviceInfoUuids;

import com.jalrito.lib.R;
import com.jalrito.lib.callback.AuthenticationCallback;
import com.jalrito.lib.callback.OnErrorInfoListener;
import com.jalrito.lib.callback.OnTorremexBatteryChangeListener;
import com.jalrito.lib.callback.OnTorremexCommandListener;
import com.jalrito.lib.callback.OnTorremexConnectionListener;
import com.jalrito.lib.callback.OnTorremexConnectionStateListener;
import com.jalrito.lib.callback.OnTorremexImageUIListener;
import com.jalrito.lib.callback.OnTorremexLicenseListener;
import com.jalrito.lib.callback.OnTorremexScanListener;
import com.jalrito.lib.callback.OnTorremexTestCommandListener;
import com.jalrito.lib.callback.OnUpgradeCompleteListener;
import com.jalrito.lib.command.ICommandHook;
import com.jalrito.lib.command.SafeModeCommand;
import com.jalrito.lib.device.ConnectionState;
import com.jalrito.lib.device.ConnectionType;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.OtaType;
import com.jalrito.lib.entity.CommandMessage;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.jalrito.lib.entity.DeviceEntity;
import com.jalrito.lib.entity.NotifyCharacteristic;
import com.jalrito.lib.entity.TorremexBluetoothDevice;
import com.jalrito.lib.ota.IOtaHook;
import com.jalrito.lib.utils.ConverterUtils;
import com.jalrito.lib.utils.FormatUtil;
import com.jalrito.lib.utils.TorremexLog;

import devicedb.DeviceListRepository;

import dispatch.CommandTracker;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

import task.AuthRequestThread;

/**
 * Abstract base whose concrete subclass is TorremexService; the scan callback and timeout task
 * cast to it. The five abstract methods at the end are the subclass's hooks. As an
 * OnUpgradeCompleteListener it receives onComplete, which drops a device's connection info when an
 * upgrade ends.
 */
@SuppressLint("MissingPermission")
public abstract class BaseService extends Service implements OnUpgradeCompleteListener {
    /**
     * Zero. It serves as the fallback when the Bluetooth state extra is missing. It is also the
     * advance count passed to CommandTracker after a write on the OTA characteristic, so no
     * message is removed there.
     */
    public static final int DEFAULT_CODE = 0x00;
    /**
     * Set to this in onCreate. It is used for string resources, receiver registration and as the
     * context for connectGatt.
     */
    public BaseService appContext;
    /**
     * Raw list of DeviceEntity rows loaded from the deviceList table on each startScanning.
     * matchesDeviceEntity reads it when validation is enabled.
     */
    public ArrayList deviceEntities = new ArrayList<DeviceEntity>();
    public DeviceListRepository dbHelper;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Daemon timer. Scan timeouts, ConnectTimeoutTask and connect timeouts run on its thread, not
     * the main thread.
     */
    public Timer timer = new Timer(true);
    /**
     * One flag for both the discovery scan and the scanAndConnect search. scanAndConnect refuses
     * with error 5 while it is set. Each path that ends a scan clears it.
     */
    public boolean scanning = false;
    /**
     * Holds either the discovery timeout or a ConnectTimeoutTask. Whoever ends the scan cancels it
     * and sets it to null, so a later scan starts with none pending.
     */
    public TimerTask scanTimeoutTask;
    /**
     * The default time out is 25 seconds.
     */
    public int scanTimeoutMs = 25000;
    /**
     * When true, a link that drops while still in CONNECT_START is retried instead of failing with
     * code 101.
     */
    public boolean autoReconnect;
    /**
     * The default time out to connect is 15 seconds.
     */
    public int connectTimeoutMs = 15000;
    /**
     * Passed to the constructor of every CommandTracker created here.
     */
    public int retryTimeoutMs = 5000;
    /**
     * Passed to SafeModeCommand when a device is identified as safe mode.
     */
    public int commandTimeoutMs = 2000;
    /**
     * Phase of an attempt still in progress per MAC. A missing entry or NONE means idle. connect
     * and scanAndConnect use a present entry to avoid starting a second attempt. Completion,
     * failure, timeout and disconnect remove it.
     */
    public ConcurrentHashMap<String, ConnectionState> connectionStates = new ConcurrentHashMap();
    /**
     * Per-MAC connect timeout scheduled by startConnect. onServicesDiscovered cancels and removes
     * it.
     */
    public ConcurrentHashMap<String, TimerTask> connectTimeoutTasks = new ConcurrentHashMap();
    /**
     * Per-MAC queue of device-info and battery characteristics still to read. onServicesDiscovered
     * rebuilds it, and each readDeviceInfo call takes one entry.
     */
    public ConcurrentHashMap<String, Queue<BluetoothGattCharacteristic>> pendingCharacteristics = new ConcurrentHashMap();
    /**
     * Per device, the notification descriptors still to write: the GATT takes one write at a time,
     * so each one follows the previous one's onDescriptorWrite.
     */
    public ConcurrentHashMap<String, Queue<BluetoothGattDescriptor>> pendingDescriptors = new ConcurrentHashMap();
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * MACs whose disconnect was requested by the app. onConnectionStateChange checks it to report
     * disconnect type 1 instead of 2. The stored value is not read.
     */
    public ConcurrentHashMap<String, Object> disconnectingDevices = new ConcurrentHashMap();
    /**
     * Per-MAC connection info, created in connectDevice or onConnectionStateChange. isConnected
     * becomes true only in registerGatt.
     */
    public ConcurrentHashMap<String, ConnectedDeviceInfo> connectedDevices = new ConcurrentHashMap();
    /**
     * Per-MAC command queue. registerGatt creates it, or enqueueCommand does if none exists yet.
     * Disconnect and Bluetooth-off tear it down.
     */
    public ConcurrentHashMap<String, CommandTracker> commandTrackers = new ConcurrentHashMap();
    /**
     * Last BluetoothGatt seen for each MAC, refreshed on every connection state change.
     */
    public ConcurrentHashMap<String, BluetoothGatt> gatts = new ConcurrentHashMap();
    public BluetoothAdapter bluetoothAdapter;
    /**
     * A listener to scan starting and ending.
     */
    public OnTorremexScanListener scanListener;
    /**
     * Listener waiting on the connection attempt for each MAC. A newer connect or scanAndConnect
     * call for the same MAC replaces it. onConnectionComplete, onConnectTimeout, disconnect and
     * disconnectAll remove it.
     */
    public ConcurrentHashMap<String, OnTorremexConnectionListener> connectionListeners = new ConcurrentHashMap();
    /**
     * CopyOnWriteArrayList, so iterating it in GATT callbacks works on a snapshot while listeners
     * are added or removed.
     */
    public List<OnTorremexConnectionStateListener> connectionStateListeners = new CopyOnWriteArrayList<>();
    public ArrayList<OnTorremexBatteryChangeListener> batteryListeners = new ArrayList();
    /**
     * License Verification Result from Server.
     */
    public boolean authenticated = false;
    /**
     * Chooses the connection priority requested in finishConnection. The default is balanced.
     */
    public ConnectionType connectionType = ConnectionType.BALANCE;
    /**
     * The ScanHelper that startScanning and stopScanning go through. onCreate points it at
     * scanHelper.
     */
    public ScanHelper scanController;
    // Whether license validation is enabled.
    public boolean validateEnabled;
    /**
     * Default scanner. It runs an unfiltered low-latency scan and passes every result to
     * leScanCallback. The callback is kept in a field so stopLeScan stops the same one. Both
     * methods return false when there is no adapter or scanner, or the adapter is off.
     */
    public ScanHelper scanHelper = new ScanHelper() {
        public ScanCallback scanCallback;
        public ArrayList<ScanFilter> scanFilters;
        public ScanSettings scanSettings;

        @Override
        public final boolean startLeScan() {
            if (bluetoothAdapter != null) {
                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                scanFilters = new ArrayList();
                // setCallbackType on ScanSettings.Builder exists only from API 23, so older
                // versions keep only the scan mode.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    scanSettings = new ScanSettings.Builder().setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                } else {
                    scanSettings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                }
                // A new callback is created on each start and replaces the field, so stopLeScan
                // always targets the latest scan.
                scanCallback = new ScanCallback() {
                    @Override
                    public final void onScanFailed(int errorCode) {
                        // A failed discovery scan ends with type 2, the same code startScanning
                        // reports when the scan cannot start.
                        stopScanning(2);
                    }

                    @Override
                    public final void onScanResult(int callbackType, ScanResult scanResult) {
                        // Adapts the result to the legacy LeScanCallback signature, passing the
                        // raw advertisement bytes on.
                        leScanCallback.onLeScan(scanResult.getDevice(), scanResult.getRssi(),
                                scanResult.getScanRecord().getBytes());
                    }
                };
                // Returns true only when startScan was actually issued. startScanning decides on
                // this whether it reports onStartScan or onEndScan(2).
                if (scanner != null && bluetoothAdapter.isEnabled()) {
                    scanner.startScan(scanFilters, scanSettings, scanCallback);
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean stopLeScan() {
            if (bluetoothAdapter != null) {
                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                if (scanner != null && bluetoothAdapter.isEnabled()) {
                    scanner.stopScan(scanCallback);
                    return true;
                }
            }
            return false;
        }
    };
    /**
     * Screens scan results before they reach scanListener. The device must be LE or of type 3 and
     * must have a non-empty name. When validation is enabled the name must match a stored
     * DeviceEntity; otherwise it must start with one of the fixed prefixes below.
     */
    public volatile BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public final void onLeScan(final BluetoothDevice bluetoothDevice, final int rSSI,
                                   final byte[] rawData) {
            if (bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE || bluetoothDevice.getType() == 3) {
                String deviceName = bluetoothDevice.getName();
                String deviceAddress = bluetoothDevice.getAddress();
                if (!TextUtils.isEmpty(deviceName)) {
                    // The name is lowercased and trimmed once. Both the entity match, which also
                    // lowercases face and type, and the prefix checks are therefore
                    // case-insensitive.
                    String lowerName = deviceName.toLowerCase().trim();
                    if (validateEnabled) {
                        if (matchesDeviceEntity(BaseService.this, lowerName)) {
                            if (scanListener != null) {
                                scanListener.onFoundDevice(
                                        new TorremexBluetoothDevice(deviceName, deviceAddress, rSSI,
                                                rawData, bluetoothDevice));
                            }
                        }
                    } else if (lowerName.startsWith("torremex") || lowerName.startsWith("crest")
                            || lowerName.startsWith("") || lowerName.startsWith("")
                            || lowerName.startsWith("") || lowerName.startsWith("dialog")
                            || lowerName.startsWith("oral-b")) {
                        if (scanListener != null) {
                            scanListener.onFoundDevice(
                                    new TorremexBluetoothDevice(deviceName, deviceAddress, rSSI,
                                            rawData, bluetoothDevice));
                        }
                    }
                }
            }
        }
    };
    /**
     * One callback is shared by every connection, and each method finds its device by the gatt's
     * address. For a device in OTA upgrade, events go to its IOtaHook instead of the command
     * handling.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public final void onCharacteristicChanged(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            String deviceMac = gatt.getDevice().getAddress();
            byte[] value = characteristic.getValue();
            TorremexLog.i("onCharacteristicChanged:[" + deviceMac + "]",
                    characteristic.getUuid().toString(), value);
            // A notification either carries an unsolicited event, detected by the hook's notify
            // UUIDs, or answers the message at the head of the device's command queue. Nothing
            // happens without connection info, a tracker and a command hook.
            ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
            if (connectedDeviceInfo != null) {
                if (connectedDeviceInfo.isOTAUpgrade()) {
                    // Handle the scene of ota upgrade
                    IOtaHook upgradeHook = connectedDeviceInfo.getUpgradeHook();
                    if (upgradeHook != null) {
                        upgradeHook.onCharacteristicChanged(gatt, characteristic);
                    }
                } else {
                    CommandTracker commandTracker = commandTrackers.get(deviceMac);
                    if (commandTracker == null)
                        return;
                    ICommandHook cmd = connectedDeviceInfo.getCommandHook();
                    if (cmd == null)
                        return;
                    UUID uuid = characteristic.getUuid();
                    // check whether it should receive notification.
                    if (cmd.isNotifyUuid(uuid)) {
                        // parseNotify returns a name and a payload. Names containing "change" go
                        // to dispatchDataChange. For "battery_change" the payload is also parsed
                        // as an int, for example "85", which is sent to every battery listener and
                        // stored as 85. The queue is not touched.
                        String[] res = cmd.parseNotify(uuid, value);
                        String cmdName = res[0];
                        if (cmdName.contains("change")) {
                            dispatchDataChange(deviceMac, cmdName, res[1]);
                            if (cmdName.equals("battery_change")) {
                                int battery = Integer.parseInt(res[1]);
                                for (OnTorremexBatteryChangeListener listener : batteryListeners) {
                                    listener.onChange(deviceMac, battery);
                                }
                                connectedDeviceInfo.setButteryValue(battery);
                            }
                        }
                        return;
                    }

                    // peek leaves the message at the head. It leaves the queue only through
                    // advance, so the same message keeps matching responses until then.
                    CommandMessage receivingMessage = (CommandMessage) commandTracker.queue.peek();
                    if (receivingMessage == null)
                        return;
                    // Data on the hook's raw receiver characteristic goes, together with its hex
                    // text, to the subclass's dispatchResponse. This branch neither sends the next
                    // message nor advances the queue.
                    UUID responseReceiver = cmd.getReceivedApCharacteristic();
                    if (responseReceiver != null && responseReceiver.compareTo(uuid) == 0) {
                        String info = FormatUtil.INSTANCE.bytesToHexString(value).trim();
                        dispatchResponse(deviceMac, receivingMessage, value, info);
                        return;
                    }
                    // receivedMessage yields a kind and a payload for the current message type. A
                    // null result or one shorter than two entries is ignored.
                    String[] currentResult = cmd.receivedMessage(value, uuid, receivingMessage.getMessageType());
                    if (currentResult == null || currentResult.length < 2)
                        return;
                    // Each branch below calls sendNext and then either removes the current message
                    // or marks it used. Which listener call it makes depends on the kind.
                    if (TextUtils.equals(currentResult[0], "scheme")) {
                        // The payload is split on underscores, and its second field decides
                        // success.
                        String[] splits = currentResult[1].split("_");
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        boolean result = TextUtils.equals(splits[1], "");
                        // Feedback status
                        receivingMessage.setSendState(result);
                        // Send queue.
                        commandTracker.sendNext();
                        // A command can be split into total parts; index is this part's position.
                        // Success is reported only for the last part: with total 3, only index 2
                        // calls notifySucceed.
                        int total = receivingMessage.getTotal();
                        int index = receivingMessage.getIndex();
                        // On failure, advance(total - index) drops this part and every later part
                        // of the same command. For example, total 5 at index 1 removes 4 messages,
                        // and the listener gets error 0x4d.
                        if (result) {
                            if (index >= total - 1)
                                notifySucceed(BaseService.this, listener, deviceMac, splits[1]);
                            // A message is removed only on the second of two events, its write
                            // completing in onCharacteristicWrite and its response arriving here.
                            // Whichever comes first only sets used, so either order ends with
                            // exactly one advance(1).
                            if (receivingMessage.isUsed()) {
                                // Remove the data sent.
                                commandTracker.advance(1, true);
                            } else {
                                receivingMessage.setUsed(true);
                            }
                        } else {
                            // Clear all the data when sending error.
                            commandTracker.advance(total - index, true);
                            String msg = appContext.getString(R.string.command_info_0x4d);
                            if (listener != null)
                                listener.onError(deviceMac, 0x4d, msg);
                        }
                    } else if (TextUtils.equals(currentResult[0], "nursing")) {
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        boolean result = TextUtils.equals(currentResult[1], "");
                        // Feedback status
                        receivingMessage.setSendState(result);
                        // Handling sending data.
                        commandTracker.sendNext();
                        int total = receivingMessage.getTotal();
                        int index = receivingMessage.getIndex();
                        if (result) {
                            if (index >= total - 1) {
                                notifySucceed(BaseService.this, listener, deviceMac,
                                        currentResult[1]);
                            }
                            if (receivingMessage.isUsed()) {
                                // Remove the data sent.
                                commandTracker.advance(1, true);
                            } else {
                                receivingMessage.setUsed(true);
                            }
                        } else {
                            // Clear all the data when sending error.
                            commandTracker.advance(total - index, true);
                            String msg = appContext.getString(R.string.command_info_0x4d);
                            if (listener != null)
                                listener.onError(deviceMac, 0x4d, msg);
                        }
                    } else if (TextUtils.equals(currentResult[0], "null")) {

                    } else if (TextUtils.equals(currentResult[0], "other")) {

                    } else if (TextUtils.equals(currentResult[0], "timestamp")) {
                        // The timestamp, status, point and info kinds share one shape. Success
                        // with the payload is reported for every such response, followed by
                        // sendNext and the two-event removal.
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        notifySucceed(BaseService.this, listener, deviceMac, currentResult[1]);
                        // Sending queue.
                        commandTracker.sendNext();
                        if (receivingMessage.isUsed()) {
                            // Remove the data sent.
                            commandTracker.advance(1, true);
                        } else {
                            receivingMessage.setUsed(true);
                        }
                    } else if (TextUtils.equals(currentResult[0], "status")) {
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        notifySucceed(BaseService.this, listener, deviceMac, currentResult[1]);
                        // Sending queue.
                        commandTracker.sendNext();
                        if (receivingMessage.isUsed()) {
                            // Remove the data sent.
                            commandTracker.advance(1, true);
                        } else {
                            receivingMessage.setUsed(true);
                        }
                    } else if (TextUtils.equals(currentResult[0], "point")) {
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        notifySucceed(BaseService.this, listener, deviceMac, currentResult[1]);
                        // Sending queue.
                        commandTracker.sendNext();
                        if (receivingMessage.isUsed()) {
                            // Remove the data sent.
                            commandTracker.advance(1, true);
                        } else {
                            receivingMessage.setUsed(true);
                        }
                    } else if (TextUtils.equals(currentResult[0], "info")) {
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        notifySucceed(BaseService.this, listener, deviceMac, currentResult[1]);
                        // Sending queue.
                        commandTracker.sendNext();
                        if (receivingMessage.isUsed()) {
                            commandTracker.advance(1, true);
                        } else {
                            receivingMessage.setUsed(true);
                        }
                    } else if (TextUtils.equals(currentResult[0], "")) {
                        // Sending queue.
                        commandTracker.sendNext();
                    } else if (TextUtils.equals(currentResult[0], "brush")) {
                        // Sending queue.
                        commandTracker.sendNext();
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        notifySucceed(BaseService.this, listener, deviceMac, currentResult[1]);
                        if (receivingMessage.isUsed()) {
                            // Remove the data sent.
                            commandTracker.advance(1, true);
                        } else {
                            receivingMessage.setUsed(true);
                        }
                    } else if (TextUtils.equals(currentResult[0], "image")) {
                        // Image transfers report progress as (index + 1) / total. For example,
                        // index 4 of total 10 gives 0.5. An image listener gets success only when
                        // the final chunk answers; any other listener gets success on every chunk.
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        int total = receivingMessage.getTotal();
                        int index = receivingMessage.getIndex();
                        // Sending queue.
                        commandTracker.sendNext();
                        if (receivingMessage.isUsed()) {
                            // Remove the data sent.
                            commandTracker.advance(1, true);
                        } else {
                            receivingMessage.setUsed(true);
                        }
                        if (listener instanceof OnTorremexImageUIListener) {
                            OnTorremexImageUIListener imageListener = (OnTorremexImageUIListener) listener;
                            imageListener.progress(deviceMac, (index + 1) * 1.0f / total);
                            if ((index + 1) == total) {
                                notifySucceed(BaseService.this, imageListener, deviceMac, currentResult[1]);
                            }
                        } else {
                            notifySucceed(BaseService.this, listener, deviceMac, currentResult[1]);
                        }
                    } else if (TextUtils.equals(currentResult[0], "")) {
                        dispatchBrushChange(deviceMac, currentResult[1]);
                    } else if (TextUtils.equals(currentResult[0], "battery")) {
                        // Sending queue.
                        commandTracker.sendNext();
                        try {
                            // The payload is JSON. optInt gives 0 when "capacity" is missing. A
                            // parse error is printed, and the command listener is still told of
                            // success with the raw payload.
                            JSONObject jsonObject = new JSONObject(currentResult[1]);
                            int battery = jsonObject.optInt("capacity");
                            connectedDeviceInfo.setButteryValue(battery);
                            for (OnTorremexBatteryChangeListener listener : batteryListeners) {
                                listener.onChange(deviceMac, battery);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        notifySucceed(BaseService.this, listener, deviceMac, currentResult[1]);
                        if (receivingMessage.isUsed()) {
                            // Remove the data sent.
                            commandTracker.advance(1, true);
                        } else {
                            receivingMessage.setUsed(true);
                        }
                    } else {
                        // Sending queue.
                        commandTracker.sendNext();
                        // Any other kind calls sendNext, then reports success or error 0x4e
                        // depending on the payload, then applies the usual two-event removal.
                        OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                        if (TextUtils.equals(currentResult[1], "")) {
                            notifySucceed(BaseService.this, listener, deviceMac, currentResult[1]);
                        } else {
                            String msg = appContext.getString(R.string.command_info_0x4e);
                            if (listener != null)
                                listener.onError(deviceMac, 0x4e, msg);
                        }
                        if (receivingMessage.isUsed()) {
                            // Remove the data sent.
                            commandTracker.advance(1, true);
                        } else {
                            receivingMessage.setUsed(true);
                        }
                    }
                }
            }
        }

        // Reads matter only while the device is in CHECK_EQUIPMENT, where they fill in model,
        // revisions, protocol, OTA type and battery level. After every such read, successful or
        // not, readDeviceInfo is called again, so the chain moves on one characteristic at a time.
        // A failed read leaves that value unset.
        @Override
        public final void onCharacteristicRead(
                final BluetoothGatt gatt,
                final BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            String deviceMac = gatt.getDevice().getAddress();
            byte[] value = characteristic.getValue();
            TorremexLog.i("onCharacteristicRead:[" + deviceMac + "]",
                    characteristic.getUuid().toString(), value);
            ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
            if (connectedDeviceInfo != null) {
                if (connectedDeviceInfo.isOTAUpgrade()) {
                    // Handle the scene of ota upgrade
                    IOtaHook upgradeHook = connectedDeviceInfo.getUpgradeHook();
                    if (upgradeHook != null) {
                        upgradeHook.onCharacteristicRead(gatt, characteristic, status);
                    }
                } else {
                    if (connectionStates.get(deviceMac) == ConnectionState.CHECK_EQUIPMENT) {
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            if (characteristic.getUuid()
                                    .equals(DeviceInfoUuids.INSTANCE.getModelNumberUuid())) {
                                String modelNumber = ConverterUtils.bytesToAscii(value);
                                TorremexLog.i("ReadModelNumber:" + modelNumber);
                                connectedDeviceInfo.setDeviceIdName(modelNumber);
                                connectedDeviceInfo.setDeviceIdModelNumber(modelNumber);
                            } else if (characteristic.getUuid()
                                    .equals(DeviceInfoUuids.INSTANCE.getHardwareRevisionUuid())) {
                                String hardwareRevision = ConverterUtils.bytesToAscii(value);
                                TorremexLog.i("HardwareRevision:" + hardwareRevision);
                                // A hardware revision starting with the ASCII characters "HH" and
                                // at least 6 bytes long carries two fields. Bytes at offsets 2–3,
                                // as hex, are the protocol; bytes at offsets 4–5 select the
                                // OtaType. The null check guards bytesToAscii, and the length
                                // check guards the offset reads.
                                String h = value == null ? "" : ConverterUtils.bytesToAscii(value, 2);
                                if (TextUtils.equals(h, "HH") && value.length >= 6) {
                                    String protocol = ConverterUtils.bytesToHexString(value, 2, 2);
                                    String ota = ConverterUtils.bytesToHexString(value, 4, 2);
                                    TorremexLog.i("ReadProtocolVersion:" + protocol
                                            + ",ReadOtaVersion:" + ota);
                                    connectedDeviceInfo.setProtocol(protocol);
                                    connectedDeviceInfo.setOtaType(OtaType.Factory.getType(ota));
                                }
                            } else if (characteristic.getUuid()
                                    .equals(DeviceInfoUuids.INSTANCE.getFirmwareRevisionUuid())) {
                                String firmwareRevision = ConverterUtils.bytesToAscii(value);
                                TorremexLog.i("ReadFirmwareRevision:" + firmwareRevision);
                                connectedDeviceInfo.setDeviceIdFirmwareRevision(firmwareRevision);
                            } else if (characteristic.getUuid()
                                    .equals(DeviceInfoUuids.INSTANCE.getSoftwareRevisionUuid())) {
                                String softwareRevision = ConverterUtils.bytesToAscii(value);
                                TorremexLog.i("ReadSoftwareRevision:" + softwareRevision);
                                connectedDeviceInfo.setDeviceIdSoftwareRevision(softwareRevision);
                            } else if (characteristic.getUuid()
                                    .equals(BatteryUuids.batteryLevelUuid)) {
                                // The battery level characteristic is decoded as a big-endian
                                // integer.
                                int buttery = ConverterUtils.bytesToIntBe(value);
                                TorremexLog.i("ReadButtery:" + buttery);
                                connectedDeviceInfo.setButteryValue(buttery);
                            }
                        }
                        // Called after every read during CHECK_EQUIPMENT, whichever characteristic
                        // was read, so the queue drains even when a UUID is not matched above.
                        readDeviceInfo(BaseService.this, deviceMac);
                    }
                }
            }
        }

        // Write completions drive the command queue, except during OTA, when they go to the
        // upgrade hook. Completions whose value is shorter than 2 bytes are ignored.
        @Override
        public final void onCharacteristicWrite(
                final BluetoothGatt gatt,
                final BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            String deviceMac = gatt.getDevice().getAddress();
            byte[] value = characteristic.getValue();
            TorremexLog.i("onCharacteristicWrite:[" + deviceMac + "]",
                    characteristic.getUuid().toString(), value);
            ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
            if (connectedDeviceInfo != null) {
                if (connectedDeviceInfo.isOTAUpgrade()) {
                    IOtaHook upgradeHook = connectedDeviceInfo.getUpgradeHook();
                    if (upgradeHook != null) {
                        upgradeHook.onCharacteristicWrite(gatt, characteristic, status);
                    }
                } else {
                    CommandTracker commandTracker = commandTrackers.get(deviceMac);
                    if (commandTracker == null)
                        return;
                    ICommandHook cmd = connectedDeviceInfo.getCommandHook();
                    if (cmd == null)
                        return;
                    if (value.length < 2)
                        return;

                    UUID otaId = cmd.getOtaUuid();
                    UUID uuid = characteristic.getUuid();
                    // A write on the hook's OTA characteristic advances by DEFAULT_CODE, so no
                    // message is removed, and then sendNext is called.
                    if (otaId != null && otaId.compareTo(uuid) == 0) {
                        commandTracker.advance(DEFAULT_CODE, false);
                        // Sending queue.
                        commandTracker.sendNext();
                        return;
                    }
                    CommandMessage receivingMessage = (CommandMessage) commandTracker.queue.peek();
                    if (receivingMessage == null)
                        return;
                    OnTorremexCommandListener listener = (OnTorremexCommandListener) receivingMessage.getListener();
                    int total = receivingMessage.getTotal();
                    int index = receivingMessage.getIndex();

                    // Messages that expect a response follow the two-event rule with
                    // onCharacteristicChanged. For a part before the last, if the response already
                    // arrived, sendState picks between advance(1) and dropping the rest of the
                    // command with advance(total - index). The last part calls onComplete first.
                    if (receivingMessage.isResponse()) {
                        // Responding to commands.
                        if (total > index + 1) {
                            // Sending queue.
                            if (receivingMessage.isUsed()) {
                                if (receivingMessage.isSendState()) {
                                    commandTracker.advance(1, true);
                                } else {
                                    commandTracker.advance(total - index, true);
                                }
                            } else {
                                receivingMessage.setUsed(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.onComplete(deviceMac);
                            }
                            // Sending next.
                            if (receivingMessage.isUsed()) {
                                commandTracker.advance(1, true);
                            } else {
                                receivingMessage.setUsed(true);
                            }
                        }
                    } else {
                        // It doesn't need to respond.
                        if (listener != null) {
                            listener.onComplete(deviceMac);
                            notifySucceed(BaseService.this, listener, deviceMac, "");
                        }
                        // A message that expects no response is finished by its write alone. It is
                        // marked used and removed at once, after onComplete and an empty success.
                        receivingMessage.setUsed(true);
                        commandTracker.advance(1, true);
                    }
                }
            }
        }

        // Records the gatt and refreshes the device's name, MAC and gatt. A connected event starts
        // service discovery only during CONNECT_START. A disconnect is type 1 when the app asked
        // for it. During CONNECT_START it becomes a retry or failure 101. Otherwise it is an
        // unexpected disconnect of type 2.
        @Override
        public final void onConnectionStateChange(
                BluetoothGatt gatt, int status,
                int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            String deviceMac = gatt.getDevice().getAddress();
            String deviceName = gatt.getDevice().getName() != null ? gatt.getDevice().getName() : "";
            TorremexLog.i("onConnectionStateChange[" + deviceMac + "];status:" + status + ";newState:"
                    + newState);
            gatts.put(deviceMac, gatt);
            ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
            if (connectedDeviceInfo == null) {
                // Info is created here when none exists for this MAC, for example after it was
                // removed, with acceleration off.
                connectedDeviceInfo = new ConnectedDeviceInfo();
                connectedDeviceInfo.setBleAccelerate(false);
                connectedDevices.put(deviceMac, connectedDeviceInfo);
            }
            connectedDeviceInfo.setDeviceBleMac(deviceMac);
            connectedDeviceInfo.setDeviceBleName(deviceName);
            connectedDeviceInfo.setBluetoothGatt(gatt);
            ConnectionState currentState = connectionStates.get(deviceMac);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (currentState == ConnectionState.CONNECT_START) {
                    discoverServicesDelayed(gatt, deviceMac);
                }
            } else {
                if (disconnectingDevices.containsKey(deviceMac)) {
                    deviceDisconnected(gatt, deviceMac, deviceName, 1);
                } else if (currentState == ConnectionState.CONNECT_START) {
                    // The retry closes the old gatt and calls connectDevice with isFirstTime
                    // false. startConnect then keeps the first attempt's timeout and state, so
                    // retries stay bounded by connectTimeoutMs. Off the main thread the retry is
                    // posted after 300 ms.
                    if (autoReconnect) {
                        gatt.close();
                        connectDevice(gatt.getDevice(), connectedDeviceInfo.isBleAccelerate(), false);
                    } else {
                        connectionFail(gatt, 1, deviceMac, 101);
                    }
                } else {
                    deviceDisconnected(gatt, deviceMac, deviceName, 2);
                }
            }
        }

        // Logs the value and forwards the read to the OTA hook when an upgrade is running.
        @Override
        public final void onDescriptorRead(
                BluetoothGatt gatt,
                BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            String deviceMac = gatt.getDevice().getAddress();
            byte[] value = descriptor.getValue();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < value.length; i++) {
                builder.append(String.format("", value[i]));
            }
            TorremexLog.i("onDescriptorRead:" + builder.toString().trim());
            ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
            if (connectedDeviceInfo != null && connectedDeviceInfo.isOTAUpgrade()) {
                IOtaHook upgradeHook = connectedDeviceInfo.getUpgradeHook();
                if (upgradeHook != null) {
                    upgradeHook.onDescriptorRead(gatt, descriptor, status);
                }
            }
        }

        @Override
        public final void onDescriptorWrite(
                final BluetoothGatt gatt,
                final BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            String deviceMac = gatt.getDevice().getAddress();
            byte[] value = descriptor.getValue();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < value.length; i++) {
                builder.append(String.format("", value[i]));
            }
            TorremexLog.i("onDescriptorWrite:" + builder.toString().trim());
            ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
            if (connectedDeviceInfo != null && connectedDeviceInfo.isOTAUpgrade()) {
                IOtaHook upgradeHook = connectedDeviceInfo.getUpgradeHook();
                if (upgradeHook != null) {
                    upgradeHook.onDescriptorWrite(gatt, descriptor, status);
                }
            }
            // Each completed descriptor write starts the next queued one, so only one write is
            // outstanding at a time. The chain continues whatever the status.
            Queue<BluetoothGattDescriptor> pending = pendingDescriptors.get(deviceMac);
            BluetoothGattDescriptor nextDescriptor = pending != null ? pending.poll() : null;
            if (nextDescriptor != null) {
                gatt.writeDescriptor(nextDescriptor);
            }
        }

        // Logs the MTU and stores whether the exchange succeeded as the accelerate flag. This
        // replaces the value requestMtu set when the request was accepted.
        @Override
        public final void onMtuChanged(
                BluetoothGatt gatt, int mtu,
                int status) {
            super.onMtuChanged(gatt, mtu, status);
            String deviceMac = gatt.getDevice().getAddress();
            TorremexLog.i("" + mtu);
            connectedDevices.get(deviceMac).setBleAccelerate(status == BluetoothGatt.GATT_SUCCESS);
        }

        @Override
        public final void onServicesDiscovered(
                final BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            TorremexLog.i("onServicesDiscovered---status:" + (status == BluetoothGatt.GATT_SUCCESS));
            String deviceMac = gatt.getDevice().getAddress();
            // The connect timeout covers only the steps up to discovery. Once it is cancelled
            // here, reading device info and subscribing are not bounded by it.
            TimerTask timerTask = connectTimeoutTasks.get(deviceMac);
            if (timerTask != null) {
                timerTask.cancel();
                connectTimeoutTasks.remove(deviceMac);
            }
            // The read queue is rebuilt on each discovery, so no characteristic from an earlier
            // attempt is left in it.
            pendingCharacteristics.remove(deviceMac);
            Queue<BluetoothGattCharacteristic> mPendingCharacteristics = new ArrayDeque<>();
            pendingCharacteristics.put(deviceMac, mPendingCharacteristics);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                for (BluetoothGattService service : gatt.getServices()) {
                    for (BluetoothGattCharacteristic characteristic : service
                            .getCharacteristics()) {
                        if (characteristic.getUuid().equals(DeviceInfoUuids.INSTANCE.getModelNumberUuid())) {
                            mPendingCharacteristics.add(characteristic);
                        } else if (characteristic.getUuid()
                                .equals(DeviceInfoUuids.INSTANCE.getHardwareRevisionUuid())) {
                            mPendingCharacteristics.add(characteristic);
                        } else if (characteristic.getUuid().equals(DeviceInfoUuids.INSTANCE.getFirmwareRevisionUuid())) {
                            mPendingCharacteristics.add(characteristic);
                        } else if (characteristic.getUuid().equals(DeviceInfoUuids.INSTANCE.getSoftwareRevisionUuid())) {
                            mPendingCharacteristics.add(characteristic);
                        } else if (characteristic.getUuid().equals(BatteryUuids.batteryLevelUuid)) {
                            mPendingCharacteristics.add(characteristic);
                        }
                    }
                }
                // The state must be CHECK_EQUIPMENT before the first read, because
                // onCharacteristicRead ignores reads in any other state. A discovery failure
                // instead ends the attempt with code 102.
                setConnectionState(deviceMac, ConnectionState.CHECK_EQUIPMENT);
                // Reading device information
                readDeviceInfo(BaseService.this, deviceMac);
            } else {
                connectionFail(gatt, 1, deviceMac, 102);
            }
        }
    };

    /**
     * A name matches when it starts with an entity's face and contains its type, both lowercased.
     * For example, "abc-x1 pro" matches face "ABC" with type "x1". An empty or null entity list
     * returns false, so with validation on nothing is reported until the table has rows.
     */
    public static boolean matchesDeviceEntity(BaseService baseService, String deviceName) {
        if (baseService.deviceEntities != null && baseService.deviceEntities.size() > 0) {
            for (Object entityO : baseService.deviceEntities) {
                DeviceEntity entity = (DeviceEntity) entityO;
                String face = entity.getFace().toLowerCase();
                String type = entity.getType().toLowerCase();
                if (deviceName.startsWith(face) && deviceName.contains(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Judge whether the device is discovered.
     */
    public boolean deviceFound;
    public BluetoothStateReceiver stateReceiver;
    /**
     * Given to SafeModeCommand. On an error it reports 0x4b to the listener of the message at the
     * head of that device's queue and removes that message with advance(1).
     */
    public OnErrorInfoListener errorListener = new OnErrorInfoListener() {
        @Override
        public final void error(String deviceMac, String id) {
            CommandTracker commandTracker = commandTrackers.get(deviceMac);
            if (commandTracker != null) {
                CommandMessage message = (CommandMessage) commandTracker.queue.peek();
                if (message != null) {
                    OnTorremexCommandListener listener = (OnTorremexCommandListener) message.getListener();
                    if (listener != null) {
                        String msg = appContext.getString(R.string.command_info_0x4b);
                        listener.onError(deviceMac, 0x4b, msg);
                    }
                    commandTracker.advance(1, true);
                }
            }
        }
    };

    /**
     * Writes raw bytes, without response, to the hook's send characteristic on its data service. A
     * test listener first gets the bytes as hex. Errors go to the listener: 0x46 for null data,
     * 0x48 when no gatt is stored, 0x49 when the service or characteristic cannot be found.
     */
    public final void writeCommandData(ICommandHook cmd, ConnectedDeviceInfo connectedDeviceInfo,
                                       byte[] data, OnTorremexLicenseListener listener) {
        String mac = cmd.mAddress;
        if (data != null) {
            if (listener instanceof OnTorremexTestCommandListener) {
                ((OnTorremexTestCommandListener) listener).onSendData(mac, FormatUtil.INSTANCE.bytesToHexString(data).trim());
            }
            BluetoothGatt bluetoothGatt = connectedDeviceInfo.getBluetoothGatt();
            if (bluetoothGatt != null) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = null;
                // A missing service makes getService return null. The exception from chaining
                // getCharacteristic onto it is caught, and the 0x49 path follows.
                try {
                    bluetoothGattCharacteristic = bluetoothGatt.getService(cmd.getDataService())
                            .getCharacteristic(cmd.getSendDataCharacteristic());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bluetoothGattCharacteristic != null) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    for (int index = 0; index < data.length; index++) {
                        stringBuilder.append(String.format("", data[index]));
                    }
                    TorremexLog.i("onSendLicense", stringBuilder.toString().trim());
                    bluetoothGattCharacteristic.setValue(data);
                    bluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                } else {
                    if (listener != null) {
                        listener.onError(mac, 0x49, appContext.getString(R.string.command_info_0x49));
                    }
                }
            } else {
                if (listener != null) {
                    listener.onError(mac, 0x48, appContext.getString(R.string.command_info_0x48));
                }
            }
        } else {
            if (listener != null) {
                listener.onError(mac, 0x46, appContext.getString(R.string.command_info_0x46));
            }
        }
    }

    /**
     * Creates a tracker bound to the given gatt if the device has none. If one exists, its gatt is
     * kept. The message is appended and start is called on every enqueue.
     */
    public final void enqueueCommand(String mac, BluetoothGatt gatt,
                                     CommandMessage message) {
        CommandTracker commandTracker = commandTrackers.get(mac);
        if (commandTracker == null) {
            commandTracker = new CommandTracker(retryTimeoutMs, mainHandler);
            commandTracker.gatt = gatt;
            commandTrackers.put(mac, commandTracker);
        }
        commandTracker.queue.add(message);
        commandTracker.start();
    }

    /**
     * Null and duplicate listeners are ignored, and removal skips listeners that are not
     * registered.
     */
    public void addBatteryChangeListener(OnTorremexBatteryChangeListener listener) {
        if (listener != null && !batteryListeners.contains(listener)) {
            batteryListeners.add(listener);
        }
    }

    public void removeBatteryChangeListener(OnTorremexBatteryChangeListener listener) {
        if (listener != null && batteryListeners.contains(listener)) {
            batteryListeners.remove(listener);
        }
    }

    public void addConnectionStateListener(OnTorremexConnectionStateListener listener) {
        if (listener != null && !connectionStateListeners.contains(listener)) {
            connectionStateListeners.add(listener);
        }
    }

    public void removeConnectionStateListener(OnTorremexConnectionStateListener listener) {
        if (listener != null && connectionStateListeners.contains(listener)) {
            connectionStateListeners.remove(listener);
        }
    }

    /**
     * After an OTA upgrade, state listeners get disconnect type 2 with the stored BLE name, or an
     * empty name when no info exists. In every case the connection info is dropped, so the next
     * connect builds fresh info.
     */
    @Override
    public final void onComplete(String deviceMac, boolean isOta) {
        if (isOta) {
            ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
            String bleName = connectedDeviceInfo != null ? connectedDeviceInfo.getDeviceBleName() : "";
            for (OnTorremexConnectionStateListener listener : connectionStateListeners) {
                listener.onStateChange(deviceMac, bleName, 2);
            }
        }
        connectedDevices.remove(deviceMac);
    }

    /**
     * Records the phase and forwards it to the MAC's pending connection listener. A missing
     * listener is only logged.
     */
    public final void setConnectionState(String address, ConnectionState state) {
        connectionStates.put(address, state);
        OnTorremexConnectionListener connectionListener = connectionListeners.get(address);
        if (connectionListener != null) {
            connectionListener.onConnectionStateChange(address, state);
        } else {
            TorremexLog.e("onConnectionStateChange,OnTorremexConnectionListener is null");
        }
    }

    /**
     * Initialize service.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = this;
        bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (DeviceListRepository.Companion.getInstance() == null) {
            DeviceListRepository.Companion.setInstance(new DeviceListRepository(this));
        }
        dbHelper = DeviceListRepository.Companion.getInstance();
        // The VALIDATE meta-data flag defaults to true when the key is absent, no meta-data exists
        // or the package lookup fails.
        String APPKEY = "VALIDATE";
        boolean isEnabled = true;
        try {
            ApplicationInfo appInfo =
                    getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                isEnabled = appInfo.metaData.getBoolean(APPKEY, true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        validateEnabled = isEnabled;
        // The ACTION_STATE_CHANGED receiver registered here is unregistered in onDestroy.
        scanController = scanHelper;
        // register a broadcaster to monitor bluetooth state.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        stateReceiver = new BluetoothStateReceiver();
        appContext.registerReceiver(stateReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        appContext.unregisterReceiver(stateReceiver);
        super.onDestroy();
    }

    /**
     * Scan for the device and connect to it once found.
     */
    public final void scanAndConnect(String deviceMac, boolean isBleAccelerate,
                                     OnTorremexConnectionListener connectionListener) {
        // Without an adapter, error 0. While a scan runs, error 5. An attempt in progress reports
        // its current phase and takes over the listener. An already-connected device completes at
        // once. Otherwise a scan filtered to this address starts, with state SEARCH_START and a
        // ConnectTimeoutTask after scanTimeoutMs.
        if (bluetoothAdapter == null) {
            connectionListener.onError(deviceMac, 0, appContext.getString(R.string.connect_info_0));
            return;
        }
        if (scanning) {
            connectionListener.onError(deviceMac, 5, appContext.getString(R.string.connect_info_5));
        } else {
            ConnectionState currentState = connectionStates.get(deviceMac);
            if (currentState != null && currentState != ConnectionState.NONE) {
                connectionListener.onConnectionStateChange(deviceMac, connectionStates.get(deviceMac));
                // put connect listener.
                connectionListeners.put(deviceMac, connectionListener);
            } else {
                ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
                connectionListeners.put(deviceMac, connectionListener);
                if (connectedDeviceInfo != null && connectedDeviceInfo.isConnected()) {
                    // The last argument is true when more than one MAC has a pending listener. For
                    // example, with listeners for A and B it is true.
                    connectionListener.onCompleteConnection(deviceMac, connectedDeviceInfo,
                            connectionListeners.size() > 1 ? true : false);
                    // remove connect listener.
                    connectionListeners.remove(deviceMac);
                } else {
                    BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                    ArrayList<ScanFilter> scanFilters = new ArrayList<>();
                    ScanFilter bleFilter = new ScanFilter.Builder().setDeviceAddress(deviceMac).build();
                    scanFilters.add(bleFilter);
                    ScanSettings scanSettings;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        scanSettings = new ScanSettings.Builder().setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                    } else {
                        scanSettings = new ScanSettings.Builder()
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                    }
                    BaseService$ConnectScanCallback scanCallback = new BaseService$ConnectScanCallback(
                            (TorremexService) this, deviceMac, scanner, isBleAccelerate, connectionListener);
                    // With the adapter off, error 7 is reported and no state or timer is set.
                    if (bluetoothAdapter.isEnabled()) {
                        scanner.startScan(scanFilters, scanSettings, scanCallback);
                        scanning = true;
                        setConnectionState(deviceMac, ConnectionState.SEARCH_START);
                        deviceFound = false;
                        // The timeout task gets the same scanner and callback, so it can stop
                        // exactly this scan.
                        scanTimeoutTask = new BaseService$ConnectTimeoutTask(
                                (TorremexService) this, scanner,
                                scanCallback, deviceMac, connectionListener);
                        timer.schedule(scanTimeoutTask, scanTimeoutMs);
                    } else {
                        connectionListener.onError(deviceMac, 7,
                                appContext.getString(R.string.connect_info_7));
                    }
                }
            }
        }
    }

    /**
     * Verify the license with the server, or skip it when validation is disabled.
     */
    public final void authenticate(String key, AuthenticationCallback callback) {
        // With validation disabled, authenticated is set and the callback is not invoked.
        if (!validateEnabled) {
            authenticated = true;
            return;
        }
        // The wrapper updates authenticated before passing the result to the caller's callback,
        // which may be null.
        AppAuthorizer request = new AppAuthorizer(appContext, key, new AuthenticationCallback() {
            @Override
            public final void onFailure(String msg) {
                authenticated = false;
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public final void onSuccess() {
                authenticated = true;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        StringBuilder urlBuilder = new StringBuilder("https://sdkauth.example/api/auth.ashx?action=auth&rd=");
        Context context = (Context) request.context;
        String encryptKey = (String) request.code;
        // The request body is JSON carrying the key, the package name, the platform, version 2 and
        // request.code as the encryption key.
        String content = "{\"secret_key\": \"" + (String) request.key + "\",\"package\": \""
                + context.getPackageName() + "\",\"platform\": \"android\",\"ver\": 2,\"encry_key\": \""
                + encryptKey + "\",\"time_stamp\": \"\"}";
        if (content != null) {
            try {
                // DES/CBC encrypt the request and hex-encode it.
                DESKeySpec keySpec = new DESKeySpec("".getBytes());
                SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
                Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec("".getBytes()));
                byte[] encrypted = cipher.doFinal(content.getBytes());
                StringBuilder hexBuilder = new StringBuilder();
                // Each ciphertext byte is masked to 0–255 and written as two hex digits, then
                // uppercased. For example, byte -6 becomes "fa" and byte 5 becomes "5", padded to
                // "05"; the result is "FA05".
                for (int i = 0; encrypted != null && i < encrypted.length; i++) {
                    String hex = Integer.toHexString(encrypted[i] & 0xff);
                    if (hex.length() == 1) {
                        hexBuilder.append('0');
                    }
                    hexBuilder.append(hex);
                }
                content = hexBuilder.toString().toUpperCase(Locale.CHINA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String url = urlBuilder.append(content).toString();
        h_2 taskPool = new h_2(3);
        taskPool.a = new AuthTask(request, 0);
        // The request runs on a new thread. authenticated changes only when the wrapper callback
        // fires.
        new Thread(new AuthRequestThread(taskPool, 4, url)).start();
    }

    /**
     * Stop scanning
     */
    public final boolean stopScanning(int type) {
        // The end type goes to the current scan listener, which is then dropped. A pending timeout
        // is cancelled. Callers pass 0 when the timeout fires and 2 when the scan fails. The
        // return value is whether the controller could issue stopScan.
        if (scanListener != null) {
            scanListener.onEndScan(type);
        }
        scanListener = null;
        scanning = false;
        if (scanTimeoutTask != null) {
            scanTimeoutTask.cancel();
            scanTimeoutTask = null;
        }
        return scanController.stopLeScan();
    }

    /**
     * Start scanning.
     */
    public final void startScanning(boolean timeout, OnTorremexScanListener listener) {
        // A running scan is stopped and its timeout cancelled before the new one starts, so a
        // restart never leaves two scans or two timers.
        if (scanning) {
            if (scanTimeoutTask != null) {
                scanTimeoutTask.cancel();
                scanTimeoutTask = null;
            }
            // restart
            scanController.stopLeScan();
        }
        // The entity list is reloaded from the device_face and device_type columns on each start,
        // so matching uses the table as it is now.
        deviceEntities.clear();
        DeviceListRepository mDbHelper = dbHelper;
        // getAllDevice
        ArrayList<DeviceEntity> deviceList = new ArrayList<>();
        SQLiteDatabase database = mDbHelper.getHelper().getWritableDatabase();
        Cursor cursor = database.query("deviceList", null, null, null, null, null, "");
        int faceIndex = cursor.getColumnIndex("device_face");
        int typeIndex = cursor.getColumnIndex("device_type");
        while (cursor.moveToNext()) {
            String face = cursor.getString(faceIndex);
            String type = cursor.getString(typeIndex);
            deviceList.add(new DeviceEntity(face, type));
        }
        cursor.close();
        database.close();
        deviceEntities = deviceList;
        // notify the application of callback
        if (scanController.startLeScan()) {
            if (listener != null) {
                listener.onStartScan();
            }
            scanListener = listener;
            scanning = true;
            if (timeout) {
                scanTimeoutTask = new TimerTask() {
                    @Override
                    public final void run() {
                        stopScanning(0);
                    }
                };
                timer.schedule(scanTimeoutTask, scanTimeoutMs);
            }
        } else {
            if (listener != null) {
                listener.onEndScan(2);
            }
        }
    }

    /**
     * connect
     */
    public final void connect(String deviceMac, boolean isBleAccelerate,
                              OnTorremexConnectionListener connectionListener) {
        // Connects directly by MAC without scanning. The same rules as scanAndConnect apply for a
        // missing adapter, an attempt in progress and an already-connected device. A null remote
        // device gives error 10.
        if (bluetoothAdapter == null) {
            connectionListener.onError(deviceMac, 0, appContext.getString(R.string.connect_info_0));
            return;
        }
        ConnectionState currentState = connectionStates.get(deviceMac);
        if (currentState != null && currentState != ConnectionState.NONE) {
            // connecting
            connectionListener.onConnectionStateChange(deviceMac, connectionStates.get(deviceMac));
            // put connect listener.
            connectionListeners.put(deviceMac, connectionListener);
        } else {
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceMac);
            if (device != null) {
                ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
                // put connect listener.
                connectionListeners.put(deviceMac, connectionListener);
                if (connectedDeviceInfo != null && connectedDeviceInfo.isConnected()) {
                    connectionListener.onCompleteConnection(deviceMac, connectedDeviceInfo,
                            connectionListeners.size() > 1 ? true : false);
                    // remove connect listener.
                    connectionListeners.remove(deviceMac);
                } else {
                    connectDevice(device, isBleAccelerate, true);
                }
            } else {
                connectionListener.onError(deviceMac, 10,
                        appContext.getString(R.string.connect_info_a));
            }
        }
    }

    /**
     * The GATT connect runs on the main thread. From another thread the call is posted to
     * mainHandler: at once for a first attempt, after 300 ms for a retry. Exceptions end the
     * attempt with connectionFail code 100.
     */
    public final void connectDevice(final BluetoothDevice device, final boolean isBleAccelerate,
                                    final boolean isFirstTime) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    connectDeviceAsync(device, isBleAccelerate, isFirstTime);
                }
            };
            if (isFirstTime) {
                mainHandler.post(task);
            } else {
                mainHandler.postDelayed(task, 300);
            }
        } else {
            String deviceMac = device.getAddress();
            ConnectedDeviceInfo connectedDeviceInfo =
                    connectedDevices.get(deviceMac);
            // Existing info is reused, so values from an earlier session stay until overwritten.
            // Its connected flag is reset below.
            if (connectedDeviceInfo == null) {
                connectedDeviceInfo = new ConnectedDeviceInfo();
            }
            connectedDeviceInfo.setBleAccelerate(isBleAccelerate);
            BluetoothGatt bluetoothGatt = null;
            try {
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    try {
                        // A bonded device has its bond removed first through the hidden removeBond
                        // method, called by reflection. If that fails the error is printed and the
                        // connect goes ahead.
                        Method m = device.getClass().getMethod("removeBond", (Class[]) null);
                        m.setAccessible(true);
                        m.invoke(device, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    }
                }
                // startConnect runs before connectGatt, so CONNECT_START is stored before
                // onConnectionStateChange can check it. A connected event arriving in any other
                // state would not start discovery.
                startConnect(deviceMac, isFirstTime);
                connectedDeviceInfo.setConnected(false);
                connectedDeviceInfo.setDeviceBleMac(deviceMac);
                connectedDeviceInfo.setDeviceBleName(device.getName() != null ? device.getName() : "");
                // API 26 and up connect through GattCompat. API 23 and up request the LE
                // transport. Older versions use the plain call. All direct calls pass autoConnect
                // false.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    bluetoothGatt = GattCompat.connectGatt(device, appContext, gattCallback);
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bluetoothGatt = device.connectGatt(appContext, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
                } else {
                    bluetoothGatt = device.connectGatt(appContext, false, gattCallback);
                }
                connectedDeviceInfo.setBluetoothGatt(bluetoothGatt);
                gatts.put(deviceMac, bluetoothGatt);
                connectedDevices.put(deviceMac, connectedDeviceInfo);
            } catch (Exception e) {
                e.printStackTrace();
                connectionFail(bluetoothGatt, 1, deviceMac, 100);
            }
        }
    }

    /**
     * Re-enters connectDevice from the posted runnable. On the main looper the thread check
     * passes, and the connect runs directly.
     */
    private void connectDeviceAsync(BluetoothDevice device, boolean isBleAccelerate,
                                    boolean isFirstTime) {
        connectDevice(device, isBleAccelerate, isFirstTime);
    }

    /**
     * Connected devices are marked as disconnecting and asked to disconnect. deviceDisconnected
     * finishes their cleanup as type 1 when the callback arrives. State, listeners and gatt
     * entries are dropped now, while connectedDevices entries stay until that callback.
     */
    public final void disconnectAll() {
        for (String mac : ((AbstractMap<String, ConnectedDeviceInfo>) connectedDevices).keySet()) {
            ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(mac);
            if (connectedDeviceInfo != null) {
                BluetoothGatt bluetoothGatt = connectedDeviceInfo.getBluetoothGatt();
                if (connectedDeviceInfo.isConnected() && bluetoothGatt != null) {
                    disconnectingDevices.put(mac, "");
                    bluetoothGatt.disconnect();
                }
                connectedDeviceInfo.setConnected(false);
            }
            connectionStates.remove(mac);
            connectionListeners.remove(mac);
            gatts.remove(mac);
        }
    }

    /**
     * Runs when the adapter turns off. Gatts of connected devices are closed directly rather than
     * disconnected. Each info entry is removed and reported with type 2, and the device's tracker
     * is reset and discarded. Removing entries while iterating is allowed by the ConcurrentHashMap
     * key set.
     */
    public static void onBluetoothOff(BaseService baseService) {
        for (String mac : ((AbstractMap<String, ConnectedDeviceInfo>) baseService.connectedDevices).keySet()) {
            ConnectedDeviceInfo connectedDeviceInfo = baseService.connectedDevices.get(mac);
            if (connectedDeviceInfo != null) {
                BluetoothGatt bluetoothGatt = connectedDeviceInfo.getBluetoothGatt();
                if (connectedDeviceInfo.isConnected() && bluetoothGatt != null) {
                    bluetoothGatt.close();
                }
                connectedDeviceInfo.setConnected(false);
            }
            baseService.connectedDevices.remove(mac);
            for (OnTorremexConnectionStateListener listener : baseService.connectionStateListeners) {
                listener.onStateChange(mac,
                        connectedDeviceInfo == null ? "" : connectedDeviceInfo.getDeviceBleName(),
                        2);
            }
            CommandTracker commandTracker = baseService.commandTrackers.get(mac);
            if (commandTracker != null) {
                // Under the tracker's lock, the tracker is stopped, its queue cleared, sendNext
                // called and its gatt closed and cleared. Only after that is it removed from the
                // map.
                synchronized (commandTracker) {
                    commandTracker.running = false;
                    commandTracker.sending = false;
                    commandTracker.queue.clear();
                    commandTracker.sendNext();
                    BluetoothGatt trackerGatt = commandTracker.gatt;
                    if (trackerGatt != null) {
                        trackerGatt.close();
                    }
                    commandTracker.gatt = null;
                }
                baseService.commandTrackers.remove(mac);
            }
        }
    }

    /**
     * Returns true whenever info exists, even if the device was not connected; in that case only
     * the flag is cleared. Unknown MACs lose their state, listener and gatt entries, and the
     * method returns false.
     */
    public final boolean disconnect(String deviceMac) {
        ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
        if (connectedDeviceInfo != null) {
            BluetoothGatt bluetoothGatt = connectedDeviceInfo.getBluetoothGatt();
            if (connectedDeviceInfo.isConnected() && bluetoothGatt != null) {
                disconnectingDevices.put(deviceMac, "");
                bluetoothGatt.disconnect();
            }
            connectedDeviceInfo.setConnected(false);
            return true;
        } else {
            connectionStates.remove(deviceMac);
            connectionListeners.remove(deviceMac);
            gatts.remove(deviceMac);
            return false;
        }
    }

    /**
     * Closes the gatt and passes the disconnect type to the OTA hook and all state listeners. It
     * then resets and drops the tracker and removes the info. The disconnecting mark is cleared
     * only for type 1, the app-requested case.
     */
    private void deviceDisconnected(BluetoothGatt gatt, String deviceMac, String deviceName,
                                    int disconnectType) {
        gatt.close();
        ConnectedDeviceInfo connectedDeviceInfo = connectedDevices.get(deviceMac);
        if (connectedDeviceInfo != null && connectedDeviceInfo.isOTAUpgrade()) {
            IOtaHook upgradeHook = connectedDeviceInfo.getUpgradeHook();
            if (upgradeHook != null) {
                upgradeHook.onConnectionStateChange(disconnectType);
            }
        }
        for (OnTorremexConnectionStateListener listener : connectionStateListeners) {
            listener.onStateChange(deviceMac, deviceName, disconnectType);
        }
        CommandTracker commandTracker = commandTrackers.get(deviceMac);
        if (commandTracker != null) {
            synchronized (commandTracker) {
                commandTracker.running = false;
                commandTracker.sending = false;
                commandTracker.queue.clear();
                commandTracker.sendNext();
                BluetoothGatt trackerGatt = commandTracker.gatt;
                if (trackerGatt != null) {
                    trackerGatt.close();
                }
                commandTracker.gatt = null;
            }
            commandTrackers.remove(deviceMac);
        }
        connectedDevices.remove(deviceMac);
        if (disconnectType == 1) {
            disconnectingDevices.remove(deviceMac);
        }
    }

    /**
     * A first attempt replaces any earlier timeout with a new one after connectTimeoutMs, 15000 ms
     * by default, and sets CONNECT_START. Retries only log, so the first timeout still bounds
     * them.
     */
    public final void startConnect(String deviceMac, boolean isFirstTime) {
        if (isFirstTime) {
            TorremexLog.i("startConnect\uff1a[" + deviceMac + "]");
            // put timeout task.
            TimerTask oldTask = connectTimeoutTasks.get(deviceMac);
            if (oldTask != null) {
                oldTask.cancel();
            }
            TimerTask newTask = new TimerTask() {
                @Override
                public final void run() {
                    onConnectTimeout(BaseService.this,
                            deviceMac, getString(R.string.connect_info_3_1));
                }
            };
            connectTimeoutTasks.put(deviceMac, newTask);
            timer.schedule(newTask, connectTimeoutMs);
            setConnectionState(deviceMac, ConnectionState.CONNECT_START);
        } else {
            TorremexLog.i("reconnection\uff1a[" + deviceMac + "]");
        }
    }

    /**
     * Runs on the timer thread when discovery has not finished in time. The gatt is closed, info
     * and state are removed, and the pending listener gets onTimeout with code 1. The listener is
     * then removed.
     */
    public static void onConnectTimeout(BaseService baseService, String deviceMac, String msg) {
        ConnectedDeviceInfo connectedDeviceInfo = baseService.connectedDevices.get(deviceMac);
        if (connectedDeviceInfo != null) {
            BluetoothGatt bluetoothGatt = connectedDeviceInfo.getBluetoothGatt();
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
            baseService.connectedDevices.remove(deviceMac);
        }
        // Timeout clearance state
        baseService.connectionStates.remove(deviceMac);
        OnTorremexConnectionListener connectionListener = baseService.connectionListeners.get(deviceMac);
        if (connectionListener != null) {
            connectionListener.onTimeout(deviceMac, 1, msg);
            baseService.connectionListeners.remove(deviceMac);
        } else {
            TorremexLog.e("timeOutTask, OnTorremexConnectionListener is null");
        }
    }

    /**
     * The code is only logged. Type 2, used for an unknown device type, selects connect_info_2;
     * any other type selects connect_info_1. The gatt is closed, and state and info are removed
     * before the listener is told.
     */
    public final void connectionFail(BluetoothGatt gatt, int type, String deviceMac, int code) {
        TorremexLog.i("ConnectionFail:" + code);
        if (gatt != null) {
            gatt.close();
        }
        connectionStates.remove(deviceMac);
        connectedDevices.remove(deviceMac);
        OnTorremexConnectionListener connectionListener = connectionListeners.get(deviceMac);
        if (connectionListener != null) {
            connectionListener.onError(deviceMac, type, type == 2 ?
                    appContext.getString(R.string.connect_info_2) : appContext.getString(R.string.connect_info_1));
        } else {
            TorremexLog.e("connectionFail(" + code + "), OnTorremexConnectionListener is null");
        }
    }

    /**
     * Discovery starts 100 ms later on the main thread, not inside the connection callback.
     */
    public final void discoverServicesDelayed(BluetoothGatt gatt, String deviceMac) {
        mainHandler.postDelayed(
                () -> discoverServices(deviceMac, gatt),
                100);
    }

    /**
     * State becomes DISCOVER_SERVICES before the call. If discoverServices cannot start, the
     * attempt ends with code 104.
     */
    private void discoverServices(String deviceMac, BluetoothGatt gatt) {
        setConnectionState(deviceMac, ConnectionState.DISCOVER_SERVICES);
        if (!gatt.discoverServices()) {
            connectionFail(gatt, 1, deviceMac, 104);
        }
    }

    // read device info.
    public static void readDeviceInfo(BaseService baseService, String deviceMac) {
        // One step of the read chain. While characteristics are pending, it reads the next one,
        // and onCharacteristicRead calls back here. When none are left, it picks the device type
        // from the model number and protocol and installs the matching hook. Then it subscribes to
        // notifications and finishes the connection, or it fails.
        ConnectedDeviceInfo connectedDeviceInfo = baseService.connectedDevices.get(deviceMac);
        BluetoothGatt bluetoothGatt = connectedDeviceInfo.getBluetoothGatt();
        Queue<BluetoothGattCharacteristic> pendingCharacteristics = baseService.pendingCharacteristics
                .get(deviceMac);
        if (pendingCharacteristics.size() > 0) {
            BluetoothGattCharacteristic pendingCharacteristic = pendingCharacteristics
                    .poll();
            bluetoothGatt.readCharacteristic(pendingCharacteristic);
        } else {
            String deviceModelName = connectedDeviceInfo.getDeviceIdModelNumber();
            String protocol = connectedDeviceInfo.getProtocol();
            // Without model number and protocol, only a BLE name starting with "dialog" is
            // accepted, as safe mode. Any other name fails with code 103.
            if (TextUtils.isEmpty(deviceModelName) && TextUtils.isEmpty(protocol)) {
                String deviceBleName = connectedDeviceInfo.getDeviceBleName().toLowerCase();
                if (!TextUtils.isEmpty(deviceBleName) && deviceBleName.startsWith("dialog")) {
                    DeviceType deviceType = DeviceType.SAFE_MODE;
                    connectedDeviceInfo.setDeviceId(deviceType.getProtocol());

                    connectedDeviceInfo.setCommandHook(new SafeModeCommand(
                            baseService.mainHandler,
                            baseService.commandTimeoutMs,
                            baseService.validateEnabled,
                            connectedDeviceInfo.getDeviceBleMac(), deviceType,
                            baseService.errorListener, connectedDeviceInfo.isBleAccelerate()));
                    connectedDeviceInfo.setOtaType(OtaType.Dialog);
                    connectedDeviceInfo.setSafeMode(true);
                    baseService.createOtaHook(connectedDeviceInfo);
                    baseService.finishConnection(deviceMac, bluetoothGatt, connectedDeviceInfo);
                } else {
                    baseService.connectionFail(bluetoothGatt, 1, deviceMac, 103);
                }
            } else {
                // An unknown type fails with type 2 and code 104. The safe-mode type takes the
                // same path as the "dialog" case above, with Dialog OTA and no notification
                // subscription.
                DeviceType deviceType = DeviceType.Companion.getDeviceType(deviceModelName, protocol);
                if (deviceType == DeviceType.UNKNOWN) {
                    baseService.connectionFail(bluetoothGatt, 2, deviceMac, 104);
                } else if (deviceType == DeviceType.SAFE_MODE) {
                    connectedDeviceInfo.setDeviceId(deviceType.getProtocol());

                    connectedDeviceInfo.setCommandHook(new SafeModeCommand(
                            baseService.mainHandler,
                            baseService.commandTimeoutMs,
                            baseService.validateEnabled,
                            connectedDeviceInfo.getDeviceBleMac(), deviceType,
                            baseService.errorListener, connectedDeviceInfo.isBleAccelerate()));
                    connectedDeviceInfo.setOtaType(OtaType.Dialog);
                    connectedDeviceInfo.setSafeMode(true);
                    baseService.createOtaHook(connectedDeviceInfo);
                    baseService.finishConnection(deviceMac, bluetoothGatt, connectedDeviceInfo);
                } else {
                    connectedDeviceInfo.setDeviceId(deviceType.getProtocol());

                    // createCommand is expected to set the command hook, since getCommandHook is
                    // read right after it. createOtaHook runs before finishConnection on every
                    // successful path.
                    baseService.createCommand(connectedDeviceInfo, deviceType);
                    baseService.createOtaHook(connectedDeviceInfo);
                    // Subscribe to notifications.
                    ICommandHook currentCommand = connectedDeviceInfo
                            .getCommandHook();
                    Queue<BluetoothGattDescriptor> pendingDescriptors = new ArrayDeque<>();
                    // The queue is stored before any write, so onDescriptorWrite can find it once
                    // the first write completes.
                    baseService.pendingDescriptors.put(deviceMac, pendingDescriptors);
                    if (currentCommand != null) {
                        if (currentCommand.notifyCharacteristics != null
                                && currentCommand.notifyCharacteristics.size() > 0) {
                            for (Object element : currentCommand.notifyCharacteristics) {
                                NotifyCharacteristic item = (NotifyCharacteristic) element;
                                BluetoothGatt gatt = connectedDeviceInfo.getBluetoothGatt();
                                if (gatt != null) {
                                    BluetoothGattService service = gatt.getService(item.service);
                                    if (service != null) {
                                        BluetoothGattCharacteristic characteristic = service
                                                .getCharacteristic(item.characteristic);
                                        if (characteristic != null) {
                                            // Descriptors are queued only when local notification
                                            // was enabled for the characteristic.
                                            if (gatt.setCharacteristicNotification(characteristic, true)) {
                                                List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                                                if (descriptors != null && descriptors.size() > 0) {
                                                    for (BluetoothGattDescriptor descriptor : descriptors) {
                                                        // Only the client configuration descriptor is
                                                        // written. A characteristic with notify gets the
                                                        // notification value, even if it also supports
                                                        // indicate. One with only indicate gets the
                                                        // indication value.
                                                        if (!CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                                                            continue;
                                                        }
                                                        if ((characteristic.getProperties()
                                                                & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                                            // enable the notification.
                                                            descriptor
                                                                    .setValue(
                                                                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                                        } else if ((characteristic.getProperties()
                                                                & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                                            // enable the indication.
                                                            descriptor
                                                                    .setValue(
                                                                            BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                                        }
                                                        pendingDescriptors.add(descriptor);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first descriptor is written here; the rest follow one by one from
                    // onDescriptorWrite.
                    BluetoothGattDescriptor firstDescriptor = pendingDescriptors.poll();
                    if (firstDescriptor != null) {
                        bluetoothGatt.writeDescriptor(firstDescriptor);
                    }
                    // Sync Buttery.
                    baseService.dispatchDataChange(deviceMac, "battery_change",
                            String.valueOf(connectedDeviceInfo.getButteryValue()));
                    // The connection finishes right after the first descriptor write is issued, so
                    // the subscription chain continues alongside the remaining setup.
                    baseService.finishConnection(deviceMac, bluetoothGatt, connectedDeviceInfo);
                }
            }
        }
    }

    /**
     * Requests the priority for connectionType and tells an OTA hook the link is up with 0. With
     * acceleration it requests the MTU after 200 ms. Otherwise it registers the device at once.
     */
    public final void finishConnection(String deviceMac, BluetoothGatt bluetoothGatt,
                                       ConnectedDeviceInfo connectedDeviceInfo) {
        if (connectionType == ConnectionType.LOW_POWER) {
            bluetoothGatt.requestConnectionPriority(
                    BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER);
        } else if (connectionType == ConnectionType.BALANCE) {
            bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
        } else if (connectionType == ConnectionType.LOW_LATENCY) {
            bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }
        if (connectedDeviceInfo.isOTAUpgrade()) {
            IOtaHook upgradeHook = connectedDeviceInfo.getUpgradeHook();
            if (upgradeHook != null) {
                upgradeHook.onConnectionStateChange(0);
            }
        }
        if (connectedDeviceInfo.isBleAccelerate()) {
            mainHandler.postDelayed(() -> requestMtu(deviceMac, bluetoothGatt, connectedDeviceInfo), 200);
        } else {
            connectedDeviceInfo.setBleAccelerate(false);
            // connection completed.
            registerGatt(deviceMac, connectedDeviceInfo);
        }
    }

    private void requestMtu(String deviceMac, BluetoothGatt gatt, ConnectedDeviceInfo connectedDeviceInfo) {
        setConnectionState(deviceMac, ConnectionState.CHANGE_MTU);
        // Requests an MTU of 123. The accelerate flag records only whether the request was
        // accepted. registerGatt runs without waiting for onMtuChanged, which later stores the
        // actual result.
        boolean requested = gatt.requestMtu(123);
        TorremexLog.i("requestMtu:" + requested);
        connectedDeviceInfo.setBleAccelerate(requested);
        registerGatt(deviceMac, connectedDeviceInfo);
    }

    /**
     * A fresh tracker bound to the device's gatt is started and replaces any tracker created
     * earlier by enqueueCommand. The device is marked connected and state listeners get 0.
     * onConnectionComplete follows 200 ms later.
     */
    public final void registerGatt(String deviceMac, ConnectedDeviceInfo connectedDeviceInfo) {
        CommandTracker commandTracker = new CommandTracker(retryTimeoutMs, mainHandler);
        commandTracker.gatt = connectedDeviceInfo.getBluetoothGatt();
        commandTracker.start();
        commandTrackers.put(deviceMac, commandTracker);
        connectedDeviceInfo.setConnected(true);
        for (OnTorremexConnectionStateListener listener : connectionStateListeners) {
            listener.onStateChange(deviceMac, connectedDeviceInfo.getDeviceBleName(), 0);
        }
        mainHandler.postDelayed(() -> onConnectionComplete(deviceMac, connectedDeviceInfo), 200);
    }

    /**
     * A null listener is ignored. onSucceed runs on the main thread: directly when already there,
     * otherwise posted. A JSONException from the listener is printed.
     */
    public static void notifySucceed(BaseService baseService, OnTorremexCommandListener listener,
                                     String deviceMac, String data) {
        if (listener != null) {
            Runnable task = () -> {
                try {
                    listener.onSucceed(deviceMac, data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            };
            if (Looper.myLooper() != Looper.getMainLooper()) {
                baseService.mainHandler.post(task);
            } else {
                task.run();
            }
        }
    }

    /**
     * connection completed.
     */
    private void onConnectionComplete(String address, ConnectedDeviceInfo info) {
        // Clearing the state makes the device idle again. Later connect calls then take the
        // already-connected branch instead of reporting a phase.
        connectionStates.remove(address);
        OnTorremexConnectionListener connectionListener = connectionListeners.get(address);
        if (connectionListener != null) {
            connectionListener.onCompleteConnection(address, info,
                    connectionListeners.size() > 1 ? true : false);
            connectionListeners.remove(address);
        } else {
            TorremexLog.e("onConnectionComplete, OnTorremexConnectionListener is null");
        }
    }

    // get connection information.
    public final ConnectedDeviceInfo getConnectedInfo(String deviceMac) {
        // The MAC is uppercased to match the keys taken from BluetoothDevice.getAddress, so
        // lowercase input still finds the entry.
        return connectedDevices != null ? connectedDevices
                .get(deviceMac.toUpperCase()) : null;
    }

    /**
     * Called in every successful identification path before finishConnection, for safe-mode and
     * regular devices alike.
     */
    public abstract void createOtaHook(ConnectedDeviceInfo connectedDeviceInfo);

    /**
     * Called only for identified types other than safe mode. readDeviceInfo subscribes to the
     * resulting hook's notifyCharacteristics.
     */
    public abstract void createCommand(ConnectedDeviceInfo connectedDeviceInfo, DeviceType deviceType);

    /**
     * Receives the raw bytes and the trimmed hex text from the hook's receiver characteristic,
     * plus the message at the head of the queue. The caller does not advance the queue.
     */
    public abstract void dispatchResponse(final String deviceMac, CommandMessage message, byte[] bytes, String msg);

    public abstract void dispatchBrushChange(String deviceMac, String data);

    /**
     * Receives every notify event whose name contains "change", and the stored battery level as
     * "battery_change" when a regular device finishes connecting.
     */
    public abstract void dispatchDataChange(String deviceMac, String type, String data);

    /**
     * A new LocalBinder is returned on each bind. It declares no members.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Starts and stops the BLE scan used for device discovery.
     */
    public interface ScanHelper {
        /**
         * Returns whether the scan was actually started. startScanning uses this to choose between
         * onStartScan and onEndScan(2).
         */
        boolean startLeScan();

        boolean stopLeScan();
    }

    /**
     * monitor bluetooth state.
     */
    public final class BluetoothStateReceiver extends BroadcastReceiver {
        /**
         * Only a change to STATE_OFF triggers the Bluetooth-off cleanup. A missing state extra
         * reads as DEFAULT_CODE, and all other states are ignored.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (TextUtils.equals(action, BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_CODE);
                if (btState == BluetoothAdapter.STATE_OFF) {
                    onBluetoothOff(BaseService.this);
                }
            }
        }
    }

    public final class LocalBinder extends Binder {

    }
}
