/*
 * Receives device replies as space-separated hex strings, passes them to the listener attached to
 * each command and to the registered listeners, and advances the per-address command tracker when
 * an exchange finishes. Wi-Fi scan and connected-AP payloads are rebuilt from raw bytes in a
 * static buffer shared by every instance and every address, and parseBuffer splits that buffer
 * into length-prefixed items. A successful AP connect reply sets apStatusEnabled, which then
 * decides whether a later 00 20 status reply is handled. createCommand binds each device type to a
 * command class and an OTA type, and createOtaHook reads that stored OTA type, so it should run
 * after createCommand.
 */
package com.jalrito.lib.service;

import android.text.TextUtils;

import com.jalrito.lib.callback.OnTorremexAbsListener;
import com.jalrito.lib.callback.OnTorremexBrushGestureListener;
import com.jalrito.lib.callback.OnTorremexConnectedApInfoListener;
import com.jalrito.lib.callback.OnTorremexConnectionApListener;
import com.jalrito.lib.callback.OnTorremexConnectionApStatusListener;
import com.jalrito.lib.callback.OnTorremexDataChangeListener;
import com.jalrito.lib.callback.OnTorremexResetApListener;
import com.jalrito.lib.callback.OnTorremexScanApListener;
import com.jalrito.lib.command.BaiYaoW1Command;
import com.jalrito.lib.command.Torremex0001Command;
import com.jalrito.lib.command.Torremex0002Command;
import com.jalrito.lib.command.Torremex0003Command;
import com.jalrito.lib.command.TorremexAirCommand;
import com.jalrito.lib.command.TorremexC1Command;
import com.jalrito.lib.command.TorremexK1Command;
import com.jalrito.lib.command.TorremexOneCommand;
import com.jalrito.lib.command.TorremexOnePlusCommand;
import com.jalrito.lib.command.TorremexOneProCommand;
import com.jalrito.lib.command.TorremexSeCommand;
import com.jalrito.lib.command.TorremexSeProCommand;
import com.jalrito.lib.command.TorremexW1Command;
import com.jalrito.lib.command.TorremexXCommand;
import com.jalrito.lib.command.TorremexXTCAirCommand;
import com.jalrito.lib.command.TorremexZCommand;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.OtaType;
import com.jalrito.lib.entity.ApInfo;
import com.jalrito.lib.entity.ApStatusInfo;
import com.jalrito.lib.entity.CommandMessage;
import com.jalrito.lib.entity.ConnectedDeviceInfo;

import com.jalrito.lib.ota.ConeOta;
import com.jalrito.lib.ota.DialogOta;
import com.jalrito.lib.ota.RalmetroOta;
import com.jalrito.lib.ota.WoneOta;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Locale;

import dispatch.CommandTracker;

/**
 * Torremex BLE service implementation.
 */
public class TorremexService extends BaseService {

    /**
     * Set true by a successful AP connect reply and false by a failed one; while false, 00 20
     * status replies are ignored and each connect reply advances the tracker at once.
     */
    public boolean apStatusEnabled = false;
    /**
     * Notified with state 0 and null info for the exact reply 03 10 01 00 00, and with state 1 and
     * the parsed info for a handled 00 20 status reply.
     */
    public ArrayList<OnTorremexConnectionApStatusListener> connectionApStatusListeners = new ArrayList<>();
    /**
     * Notified by dispatchDataChange; add and remove ignore null, and each listener is kept at
     * most once.
     */
    public ArrayList<OnTorremexDataChangeListener> dataChangeListeners = new ArrayList<>();
    public ArrayList<OnTorremexBrushGestureListener> brushGestureListeners = new ArrayList<>();
    /**
     * Read when a 00 20 reply is turned into status info; when null, that info carries an empty
     * SSID and a null BSSID.
     */
    public ApInfo currentApInfo;

    /**
     * Count of bytes held in receiveBuffer, kept equal to the buffer's write position, so
     * remaining() is 1024 minus this count.
     */
    public static int receiveBufferSize;
    /**
     * Static, so one buffer and any partial item in it are shared by all instances and all device
     * addresses.
     */
    public static ByteBuffer receiveBuffer;

    @Override
    public final void dispatchResponse(String address, CommandMessage message, byte[] payload, String response) {
        // Without a tracker for the address the reply is dropped and no listener is called.
        CommandTracker tracker = commandTrackers.get(address);
        if (tracker == null) {
            return;
        }
        // The exact reply 01 10 01 00 00 ends a scan; any other reply with these prefixes carries
        // AP data, and its last hex byte picks the ap5g value passed to parseBuffer.
        if (response.startsWith("01 10") || response.startsWith("00 10")) {
            OnTorremexAbsListener listener = message.getListener();
            if (TextUtils.equals(response, "01 10 01 00 00")) {
                if (listener != null && listener instanceof OnTorremexScanApListener) {
                    ((OnTorremexScanApListener) listener).endScan(address);
                }
                // Data replies in this branch leave the tracker where it is; only the end-of-scan
                // reply advances it here.
                tracker.advance(1, true);
            } else {
                // Takes the last two characters, e.g. "01 10 02 00 01" gives "01" and ap5g 1; any
                // flag other than 00 or 01 drops the payload.
                String flagHex = response.substring(response.length() - 2);
                if (TextUtils.equals(flagHex, "00")) {
                    parseBuffer(payload, 0, address, listener);
                } else if (TextUtils.equals(flagHex, "01")) {
                    parseBuffer(payload, 1, address, listener);
                }
            }
        } else if (response.startsWith("02 10") || response.startsWith("03 10")) {
            // This exact reply only notifies the status listeners with state 0 and no info; it
            // neither calls the command listener nor advances the tracker.
            if (TextUtils.equals(response, "03 10 01 00 00")) {
                for (OnTorremexConnectionApStatusListener l : connectionApStatusListeners) {
                    l.onConnectionStateChange(address, 0, null);
                }
            } else {
                boolean success;
                // Both replies ending in 01 00 01 count as failure; every other 02 10 or 03 10
                // reply counts as success and enables status handling.
                if (TextUtils.equals(response, "02 10 01 00 01") ||
                        TextUtils.equals(response, "03 10 01 00 01")) {
                    success = false;
                    apStatusEnabled = false;
                } else {
                    success = true;
                    apStatusEnabled = true;
                }
                // Only the 03 10 failure reports error code 1; the 02 10 failure reports code 0.
                boolean error = TextUtils.equals(response, "03 10 01 00 01");
                OnTorremexAbsListener listener = message.getListener();
                // The command's listener gets success or an error code; the registered status
                // listeners are not notified in this branch.
                if (listener instanceof OnTorremexConnectionApListener) {
                    OnTorremexConnectionApListener apListener = (OnTorremexConnectionApListener) listener;
                    if (success) {
                        apListener.onSuccess(address);
                    } else if (error) {
                        apListener.onError(address, 1, "连接失败");
                    } else {
                        apListener.onError(address, 0, "连接状态未知");
                    }
                }
                // On success the tracker stays on this command, so the following 00 20 status
                // reply is what completes it.
                if (!apStatusEnabled) {
                    tracker.advance(1, true);
                }
            }
        } else if (response.startsWith("00 20")) {
            // Without a prior successful connect, the status reply is ignored and the tracker is
            // not advanced.
            if (apStatusEnabled) {
                // Replies of 50 characters or fewer still complete the command below but produce
                // no status info.
                if (response.length() > 50) {
                    int[] IPSegment = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                    // The last 35 characters hold twelve two-digit hex bytes separated by spaces
                    // (12 × 3 − 1 = 35): IP, gateway and mask in that order, e.g. C0 A8 01 0A
                    // gives 192.168.1.10.
                    String trimmed = response.substring(response.length() - 35).trim();
                    String[] frames = trimmed.split(" ");
                    int i = 0;
                    for (String frame : frames) {
                        IPSegment[i++] = Integer.parseInt(frame, 16);
                    }
                    String SSID = "";
                    byte[] BSSID = null;
                    // The reply carries no SSID or BSSID, so both are taken from currentApInfo.
                    if (currentApInfo != null) {
                        SSID = currentApInfo.getSsid();
                        BSSID = currentApInfo.getBssid();
                    }
                    String staticIp = String.format(Locale.US, "%d.%d.%d.%d", IPSegment[0], IPSegment[1], IPSegment[2], IPSegment[3]);
                    String gateway = String.format(Locale.US, "%d.%d.%d.%d", IPSegment[4], IPSegment[5], IPSegment[6], IPSegment[7]);
                    String mask = String.format(Locale.US, "%d.%d.%d.%d", IPSegment[8], IPSegment[9], IPSegment[10], IPSegment[11]);
                    ApStatusInfo statusInfo = new ApStatusInfo(SSID, BSSID, staticIp, gateway, mask);
                    OnTorremexAbsListener listener = message.getListener();
                    if (listener instanceof OnTorremexConnectionApListener) {
                        OnTorremexConnectionApListener apListener = (OnTorremexConnectionApListener) listener;
                        apListener.onConnectionApStatusInfo(address, statusInfo);
                    }
                    for (OnTorremexConnectionApStatusListener l : connectionApStatusListeners) {
                        l.onConnectionStateChange(address, 1, statusInfo);
                    }
                }
                tracker.advance(1, true);
            }
        } else if (TextUtils.equals(response, "08 10 01 00 00")) {
            OnTorremexAbsListener listener = message.getListener();
            if (listener instanceof OnTorremexResetApListener) {
                ((OnTorremexResetApListener) listener).onSuccess(address);
            }
            tracker.advance(1, true);
        } else if (response.startsWith("07 10")) {
            // These replies go to parseBuffer with ap5g 0; the tracker is advanced there once a
            // 4103 item is parsed, not here.
            parseBuffer(payload, 0, address, message.getListener());
        }
    }

    /**
     * Null and already-registered listeners are ignored, so each listener hears each event once.
     */
    public void addBrushGestureListener(OnTorremexBrushGestureListener brushGestureListener) {
        if (brushGestureListener != null && !brushGestureListeners.contains(brushGestureListener)) {
            brushGestureListeners.add(brushGestureListener);
        }
    }

    public void addConnectionApStateListener(OnTorremexConnectionApStatusListener connectionApStatusListener) {
        if (connectionApStatusListener != null && !connectionApStatusListeners.contains(connectionApStatusListener)) {
            connectionApStatusListeners.add(connectionApStatusListener);
        }
    }

    public void addDataChangeListener(OnTorremexDataChangeListener dataChangeListener) {
        if (dataChangeListener != null && !dataChangeListeners.contains(dataChangeListener)) {
            dataChangeListeners.add(dataChangeListener);
        }
    }

    /**
     * Null or unregistered listeners are ignored.
     */
    public void removeBrushGestureListener(OnTorremexBrushGestureListener brushGestureListener) {
        if (brushGestureListener != null && brushGestureListeners.contains(brushGestureListener)) {
            brushGestureListeners.remove(brushGestureListener);
        }
    }

    public void removeConnectionApStateListener(OnTorremexConnectionApStatusListener connectionApStatusListener) {
        if (connectionApStatusListener != null && connectionApStatusListeners.contains(connectionApStatusListener)) {
            connectionApStatusListeners.remove(connectionApStatusListener);
        }
    }

    public void removeDataChangeListener(OnTorremexDataChangeListener dataChangeListener) {
        if (dataChangeListener != null && dataChangeListeners.contains(dataChangeListener)) {
            dataChangeListeners.remove(dataChangeListener);
        }
    }

    @Override
    public final void dispatchDataChange(String address, String changeKey, String changeValue) {
        // Each key maps to one callback and unknown keys are ignored; values other than
        // brush_change are parsed as decimal ints, so a non-numeric value throws
        // NumberFormatException, for battery_change even when no listener is registered.
        if (TextUtils.equals(changeKey, "battery_change")) {
            int battery = Integer.parseInt(changeValue);
            for (OnTorremexDataChangeListener listener : dataChangeListeners) {
                listener.onBatteryChange(address, battery);
            }
        } else if (TextUtils.equals(changeKey, "status_change")) {
            for (OnTorremexDataChangeListener listener : dataChangeListeners) {
                listener.onStatusChange(address, Integer.parseInt(changeValue));
            }
        } else if (TextUtils.equals(changeKey, "info_change")) {
            for (OnTorremexDataChangeListener listener : dataChangeListeners) {
                listener.onSchemeChange(address, Integer.parseInt(changeValue));
            }
        } else if (TextUtils.equals(changeKey, "brush_change")) {
            for (OnTorremexDataChangeListener listener : dataChangeListeners) {
                // brush_change passes the raw string without parsing.
                listener.onRunningData(address, changeValue);
            }
        } else if (TextUtils.equals(changeKey, "battery_status_change")) {
            for (OnTorremexDataChangeListener listener : dataChangeListeners) {
                listener.onChargingStateChange(address, Integer.parseInt(changeValue));
            }
        } else if (TextUtils.equals(changeKey, "error_change")) {
            for (OnTorremexDataChangeListener listener : dataChangeListeners) {
                listener.onErrorInfo(address, Integer.parseInt(changeValue));
            }
        }
    }

    @Override
    public final void dispatchBrushChange(String address, String changeValue) {
        // Forwards the raw value unchanged to every gesture listener in registration order.
        for (OnTorremexBrushGestureListener listener : brushGestureListeners) {
            listener.onChanged(address, changeValue);
        }
    }

    @Override
    public final void createCommand(ConnectedDeviceInfo deviceInfo, DeviceType deviceType) {
        // Maps the device type to its command class, and picks the OTA type that
        // createOtaHook uses.
        switch (deviceType) {
            case TORREMEX_A1:
            case TORREMEX_A1A:
            case TORREMEX_A1B:
            case TORREMEX_A1C:
            case TORREMEX_A1D:
                deviceInfo.setCommandHook(new TorremexAirCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case TORREMEX_Y5:
                deviceInfo.setCommandHook(new TorremexXTCAirCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            // W1 and W1D share their command class with W1A, W1B and BAIYAO_YD_01 below, but use
            // the Wone OTA type instead of Dialog.
            case TORREMEX_W1D:
            case TORREMEX_W1:
                deviceInfo.setCommandHook(new TorremexW1Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Wone);
                break;
            case TORREMEX_W1A:
            case TORREMEX_W1B:
            case BAIYAO_YD_01:
                deviceInfo.setCommandHook(new TorremexW1Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case TORREMEX_Y3:
            case TORREMEX_Y3S:
            case TORREMEX_Y3T:
            case TORREMEX_Y3M:
            case TORREMEX_Y3P:
            case TORREMEX_Y3PD:
            case TORREMEX_Y3MT:
            case TORREMEX_Y3N:
            case TORREMEX_Y3MN:
            case TORREMEX_Y3MTN:
            case TORREMEX_Y3MD:
            case TORREMEX_Y3D:
            case TORREMEX_Y3D1:
            case TORREMEX_Y3D2:
            case TORREMEX_R3L:
                deviceInfo.setCommandHook(new TorremexXCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case TORREMEX_SE:
                // SE and ONE also receive the device's software revision, which no other command
                // class gets here.
                deviceInfo.setCommandHook(new TorremexSeCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, deviceInfo.getDeviceIdSoftwareRevision(), errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case TORREMEX_ONE:
                deviceInfo.setCommandHook(new TorremexOneCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, deviceInfo.getDeviceIdSoftwareRevision(), errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case TORREMEX_K1:
                deviceInfo.setCommandHook(new TorremexK1Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case TORREMEX_C1:
                deviceInfo.setCommandHook(new TorremexC1Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Cone);
                break;
            // A1E and A1F share TorremexZCommand and differ only in OTA type: Dialog here,
            // Ralmetro for A1F.
            case TORREMEX_A1E:
                deviceInfo.setCommandHook(new TorremexZCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case TORREMEX_A1F:
                deviceInfo.setCommandHook(new TorremexZCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Ralmetro);
                break;
            case TORREMEX_SE_PRO:
                deviceInfo.setCommandHook(new TorremexSeProCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case TORREMEX_ONE_PRO:
                deviceInfo.setCommandHook(new TorremexOneProCommand(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            case BAIYAO_W1:
                deviceInfo.setCommandHook(new BaiYaoW1Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
                deviceInfo.setOtaType(OtaType.Dialog);
                break;
            // The TORREMEX_0001 to 0004 cases set no OTA type, so createOtaHook sees whatever the
            // device info already holds.
            case TORREMEX_0001: {
                deviceInfo.setCommandHook(new Torremex0001Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
            }
            break;
            // 0004 reuses the 0001 command class.
            case TORREMEX_0004: {
                deviceInfo.setCommandHook(new Torremex0001Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
            }
            break;
            case TORREMEX_0002: {
                deviceInfo.setCommandHook(new Torremex0002Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
            }
            break;
            case TORREMEX_0003: {
                deviceInfo.setCommandHook(new Torremex0003Command(mainHandler, commandTimeoutMs, validateEnabled, deviceInfo.getDeviceBleMac(), deviceType, errorListener, deviceInfo.isBleAccelerate()));
            }
            break;
            // Unlisted types get no command hook and keep their previous OTA type.
            default:
                break;
        }
    }

    @Override
    public final void createOtaHook(ConnectedDeviceInfo deviceInfo) {
        // Reads the OTA type createCommand stored; a null type makes this enum switch throw
        // NullPointerException, and a value without a case leaves the upgrade hook unset.
        switch (deviceInfo.getOtaType()) {
            case Dialog: {
                // The service is passed for two constructor parameters; only the Ralmetro hook
                // also receives the Bluetooth adapter.
                DialogOta otaHook = new DialogOta(this, deviceInfo, this, mainHandler);
                deviceInfo.setUpgradeHook(otaHook);
            }
            break;
            case Cone: {
                ConeOta otaHook = new ConeOta(this, deviceInfo, this, mainHandler);
                deviceInfo.setUpgradeHook(otaHook);
            }
            break;
            case Wone: {
                WoneOta otaHook = new WoneOta(this, deviceInfo, this, mainHandler);
                deviceInfo.setUpgradeHook(otaHook);
            }
            break;
            case Ralmetro: {
                RalmetroOta otaHook = new RalmetroOta(this, bluetoothAdapter, deviceInfo, this, mainHandler);
                deviceInfo.setUpgradeHook(otaHook);
            }
            break;
        }
    }

    // Accumulates incoming AP packets and handles every complete item in the buffer.
    public final synchronized void parseBuffer(byte[] data, int ap5g, String address, OnTorremexAbsListener listener) {
        // Created on first use; little-endian, so getShort reads the low byte first.
        if (receiveBuffer == null) {
            receiveBuffer = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        }
        // A chunk that does not fit discards every buffered byte, including any partial item, and
        // a chunk larger than 1024 bytes is then dropped as well. clear() resets the position
        // without zeroing the bytes, and the size count resets with it.
        if (data.length > receiveBuffer.remaining()) {
            receiveBuffer.clear();
            receiveBufferSize = 0;
            if (data.length > receiveBuffer.capacity()) {
                return;
            }
        }
        receiveBuffer.put(data);
        receiveBufferSize += data.length;
        // Each item is a 4-byte header (little-endian code at 0, unsigned payload length at 2)
        // plus its payload, and the loop runs while a whole item is buffered. Example: header 00
        // 10 0A 00 is code 4096 with a 10-byte payload, so 14 bytes must be present. All reads use
        // absolute indexes and leave the position untouched.
        while (receiveBufferSize >= 4 && receiveBufferSize >= 4 + (receiveBuffer.getShort(2) & 0xFFFF)) {
            short itemCode = receiveBuffer.getShort(0);
            int itemLength = (receiveBuffer.getShort(2) & 0xFFFF) + 4;
            // Code 4096 (1 << 12): byte 4 is the SSID length, followed by the SSID, six BSSID
            // bytes, RSSI and channel. With an SSID length of 4 the item needs at least 17 bytes;
            // a shorter one is skipped with no callback.
            if (itemCode == 1 << 12) {
                int len = receiveBuffer.get(4) & 0xFF;
                if (5 + len + 6 + 2 <= itemLength) {
                    byte[] wifiName = new byte[len];
                    for (int i = 0; i < wifiName.length; i++) {
                        wifiName[i] = receiveBuffer.get(5 + i);
                    }
                    // Decoded with the platform default charset.
                    String ssid = new String(wifiName);
                    byte[] bssid = new byte[6];
                    for (int i = 0; i < bssid.length; i++) {
                        bssid[i] = receiveBuffer.get(5 + len + i);
                    }
                    // RSSI and channel stay signed bytes, so raw values above 127 come out
                    // negative.
                    byte rssi = receiveBuffer.get(5 + len + 6);
                    byte channel = receiveBuffer.get(5 + len + 6 + 1);
                    ApInfo apInfo = new ApInfo(ssid, bssid, rssi, channel, ap5g);
                    if (listener != null && listener instanceof OnTorremexScanApListener) {
                        ((OnTorremexScanApListener) listener).onFoundAp(address, apInfo);
                    }
                }
            } else if (itemCode == 4098) {
                receiveBuffer.get(4);
            } else if (itemCode == 4103 && 6 + (receiveBuffer.get(5) & 0xFF) + 6 <= itemLength) {
                int len = receiveBuffer.get(5) & 0xFF;
                byte[] wifiName = new byte[len];
                for (int i = 0; i < wifiName.length; i++) {
                    wifiName[i] = receiveBuffer.get(6 + i);
                }
                String ssid = new String(wifiName);
                byte[] bssid = new byte[6];
                // Byte sum of the BSSID; an all-zero BSSID, or an item too short for the IP block,
                // yields null status info.
                int sum = 0;
                for (int i = 0; i < bssid.length; i++) {
                    bssid[i] = receiveBuffer.get(6 + len + i);
                    sum += bssid[i] & 0xFF;
                }

                ApStatusInfo statusInfo;
                if (sum == 0 || 6 + len + 6 + 12 > itemLength) {
                    statusInfo = null;
                } else {
                    byte[] ip = new byte[12];
                    int[] IPSegment = new int[12];
                    for (int i = 0; i < ip.length; i++) {
                        ip[i] = receiveBuffer.get(6 + len + 6 + i);
                        // Turns the signed byte into 0–255, e.g. 0xC0 read as −64 becomes 192.
                        if (ip[i] < 0) {
                            IPSegment[i] = 256 + ip[i];
                        } else {
                            IPSegment[i] = ip[i];
                        }
                    }
                    String staticIp = String.format(Locale.US, "%d.%d.%d.%d", IPSegment[0], IPSegment[1], IPSegment[2], IPSegment[3]);
                    String gateway = String.format(Locale.US, "%d.%d.%d.%d", IPSegment[4], IPSegment[5], IPSegment[6], IPSegment[7]);
                    String mask = String.format(Locale.US, "%d.%d.%d.%d", IPSegment[8], IPSegment[9], IPSegment[10], IPSegment[11]);
                    statusInfo = new ApStatusInfo(ssid, bssid, staticIp, gateway, mask);
                }
                // A null listener fails instanceof, so nothing is called, but the tracker below is
                // still advanced.
                if (listener instanceof OnTorremexConnectedApInfoListener) {
                    ((OnTorremexConnectedApInfoListener) listener).requestInfo(address, statusInfo);
                }
                // This item completes the pending command, which covers the 07 10 replies that
                // dispatchResponse does not advance itself.
                CommandTracker tracker = commandTrackers.get(address);
                if (tracker != null) {
                    tracker.advance(1, true);
                }
            } else if (itemCode == 5633) {
                receiveBuffer.get(6);
            }

            // Every complete item is removed, whatever its code: the bytes after it are copied to
            // index 0 of a fresh 1024-byte buffer whose position ends at the new size. Example:
            // with 20 bytes buffered and a 14-byte item, 6 bytes move to the front and the next
            // header is read from index 0.
            receiveBufferSize -= itemLength;
            byte[] tmp = new byte[1024];
            for (int i = 0; i < receiveBufferSize; i++) {
                tmp[i] = receiveBuffer.get(itemLength + i);
            }
            ByteBuffer buffer = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
            buffer.put(tmp, 0, receiveBufferSize);
            receiveBuffer = buffer;
        }
    }
}
