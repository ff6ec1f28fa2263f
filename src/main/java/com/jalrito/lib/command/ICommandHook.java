/*
 * Base class for one device's Bluetooth command set. Subclasses supply the service and
 * characteristic UUIDs and parse incoming bytes, while most command builders here return null
 * until a subclass overrides them. Two builders, device reset and firmware-version read, already
 * turn fixed hex strings into bytes. Incoming traffic is sorted by isNotifyUuid: a UUID that
 * matches none of the four receive characteristics counts as notification, and parseNotify
 * forwards it to receivedMessage as DATA. A timeout posted on the supplied Handler reports an
 * incomplete packet to the error listener unless removeRunnable cancels it first.
 */
package com.jalrito.lib.command;

import android.os.Handler;

import com.jalrito.lib.callback.OnErrorInfoListener;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.MessageType;
import com.jalrito.lib.entity.BrushScheme;
import com.jalrito.lib.entity.NotifyCharacteristic;
import com.jalrito.lib.entity.WeatherEntity;
import com.jalrito.lib.image.ImageType;
import com.jalrito.lib.utils.ConverterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class ICommandHook {
    /**
     * Delay handed to Handler.postDelayed in startRunnable, so it is in milliseconds before the
     * incomplete-packet error fires.
     */
    private int duration;
    private final Handler handler;
    private final OnErrorInfoListener errorListener;
    /**
     * Defaults to 1 until setSchemeSize is called; this class only stores it and reads it back
     * through getSchemeSize.
     */
    private int schemeSize = 1;

    public String mAddress;
    public DeviceType deviceType;
    public boolean mValidate;
    public boolean bleAccelerate;

    /**
     * getNotifyCharacteristics returns this same list, not a copy, so anything a caller adds shows
     * up here.
     */
    public List<NotifyCharacteristic> notifyCharacteristics = new ArrayList<>();

    /**
     * Hex text that resetDevice and readFirmwareVersion convert to bytes through
     * ConverterUtils.hexStringToBytes on each call.
     */
    public final String ACTION_RESET_DEVICE = "09EDEF";
    public final String ACTION_FIRMWARE_VERSION = "0307";
    /**
     * 指令的状态码
     */
    public final int BRUSH_MODE_CLOSE = 236;
    public final int BRUSH_MODE_OPEN = 1;
    public final int BRUSH_TX_CLOSE = 0;
    public final int BRUSH_TX_OPEN = 1;
    public final int BRUSH_YLBP_CLOSE = 0;
    public final int BRUSH_YLBP_OPEN = 1;
    public final int BRUSH_MODE_FEI_CLOSE = 0;
    public final int BRUSH_MODE_FEI_OPEN = 1;
    public final int DEVICE_BIND_SUCCESS = 2;
    public final int DEVICE_BIND_FAIL = 3;

    /**
     * Lookup table for getVoiceValue: a value's position here is the result.
     */
    public final int[] voiceNum = new int[]{46, 52, 58, 62};

    /**
     * The handler and error listener are fixed for the object's life; address, device type and the
     * two flags stay public and writable.
     */
    public ICommandHook(Handler handler, int duration, boolean validate, String address, DeviceType deviceType, OnErrorInfoListener errorListener, boolean bleAccelerate) {
        this.handler = handler;
        this.duration = duration;
        this.mValidate = validate;
        this.mAddress = address;
        this.deviceType = deviceType;
        this.errorListener = errorListener;
        this.bleAccelerate = bleAccelerate;
    }

    public abstract UUID getDataService();

    public abstract UUID getSendDataCharacteristic();

    public abstract UUID getReceivedDataCharacteristic();

    public abstract UUID getBrushService();

    public abstract UUID getSendBrushCharacteristic();

    public abstract UUID getReceivedBrushCharacteristic();

    public abstract UUID getApService();

    public abstract UUID getSendApCharacteristic();

    public abstract UUID getReceivedApCharacteristic();

    public abstract UUID getAudioService();

    public abstract UUID getSendAudioCharacteristic();

    public abstract UUID getReceivedAudioCharacteristic();

    /**
     * Linear search that returns the index of the first match, so 58 gives 2. Any value not in the
     * table, such as 50, falls through to 0, which is also the result for 46, so the two cannot be
     * told apart.
     */
    public int getVoiceValue(int voice) {
        for (int i = 0; i < voiceNum.length; i++) {
            if (voice == voiceNum[i]) {
                return i;
            }
        }
        return 0;
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * Subclasses decode raw bytes into a string array; parseNotify also calls this method for
     * notification data.
     */
    public abstract String[] receivedMessage(byte[] data, UUID uuid, MessageType messageType);

    public abstract String[] receivedBrushData(byte[] data);

    public abstract String parseDeviceInfoForDate(byte[] data);

    /**
     * Base default that builds no command; callers of each builder below must handle a null result
     * for devices whose subclass does not override it.
     */
    public byte[] putMacCommand(String brushHead) {
        return null;
    }

    public byte[] readDeviceInfo() {
        return null;
    }

    public byte[] readDeviceStatus() {
        return null;
    }

    public byte[] readDeviceTime() {
        return null;
    }

    public byte[] calibrationTime() {
        return null;
    }

    public byte[] calibrationTime(String time) {
        return null;
    }

    public byte[] readRunningGears() {
        return null;
    }

    public byte[] syncRunningGears(int value) {
        return null;
    }

    public byte[] readBatteryLevel() {
        return null;
    }

    public byte[] showImagesData() {
        return null;
    }

    public byte[] startSyncImages() {
        return null;
    }

    /**
     * Builders returning byte[][] produce several separate packets rather than one payload.
     */
    public byte[][] syncImagesData(ImageType type, String id) {
        return null;
    }

    public byte[] setDeviceVoice(boolean open, int value) {
        return null;
    }

    public byte[] setDeviceVoiceLanguage(int value) {
        return null;
    }

    public byte[][] setChildLedAnimation(int id, int time, String color) throws Exception {
        return null;
    }

    public byte[] setChildMusic(int id) {
        return null;
    }

    public byte[] setWeatherInfo(List<WeatherEntity> entities) {
        return null;
    }

    public byte[] setUserInfo(String name, int age) {
        return null;
    }

    public byte[] setOverPressure(boolean open) {
        return null;
    }

    public byte[] setPreventSplash(boolean open) {
        return null;
    }

    public byte[] setFillBrush(boolean open) {
        return null;
    }

    public byte[] setBrushPause(boolean open) {
        return null;
    }

    public byte[] setDeviceTheme(int value) {
        return null;
    }

    public byte[] setAreaRemind(boolean mark, int value) {
        return null;
    }

    public byte[] setDeviceLanguage(int value) {
        return null;
    }

    public byte[] setBrushGesture(boolean open) {
        return null;
    }

    public byte[] setRaiseWake(boolean open) {
        return null;
    }

    public byte[] setRemindSwitch(boolean open) {
        return null;
    }

    public byte[] setRunningSwitch(boolean open) {
        return null;
    }

    /**
     * Each subclass must supply its scheme commands as strings; there is no null default here.
     */
    public abstract String[] getSchemeCommand();

    public int getSchemeSize() {
        return schemeSize;
    }

    public void setSchemeSize(int schemeSize) {
        this.schemeSize = schemeSize;
    }

    public byte[] setAutoMode(boolean open) {
        return null;
    }

    public byte[][] synchroBrushScheme(BrushScheme scheme) {
        return null;
    }

    public byte[] setBrushPattern(boolean mode) {
        return null;
    }

    public byte[] readBrushData() {
        return null;
    }

    public byte[] setBrushHeadMaxTime(int second) {
        return null;
    }

    /**
     * Builds a new array from the constant on every call, so a caller may change the result
     * without affecting later calls.
     */
    public byte[] resetDevice() {
        return ConverterUtils.hexStringToBytes(ACTION_RESET_DEVICE);
    }

    public byte[] clearBrushDate() {
        return null;
    }

    public byte[] clearHeadData() {
        return null;
    }

    public byte[] getTotalPoint() {
        return null;
    }

    public byte[] readFirmwareVersion() {
        return ConverterUtils.hexStringToBytes(ACTION_FIRMWARE_VERSION);
    }

    public byte[][] putCertificateCommand(String certificate) {
        return null;
    }

    public byte[] getCertificateCommand() {
        return null;
    }

    public byte[] clearCertificateCommand() {
        return null;
    }

    public byte[] setBindingSuccess(boolean isBindSuccess) {
        return null;
    }

    public byte[] setSchemeDiyName(String value) {
        return null;
    }

    public byte[] readHardwareInfo() {
        return null;
    }

    public byte[] readBatteryLevelForOrder() {
        return null;
    }

    public byte[] writeHardwareInfo(String value, String title) {
        return null;
    }

    public byte[] setChildMusicGroup(boolean isColor, int[] ids) {
        return null;
    }

    public byte[] startScanAp() {
        return null;
    }

    public byte[] connectAp(byte[] content, String ssid, int index) {
        return null;
    }

    public byte[] resetAp() {
        return null;
    }

    public byte[] connectedApInfo() {
        return null;
    }

    public List<NotifyCharacteristic> getNotifyCharacteristics() {
        return notifyCharacteristics;
    }

    /**
     * The characteristic of the device's firmware transfer outside an OTA upgrade; none by default.
     */
    public UUID getOtaUuid() {
        return null;
    }

    /**
     * Whether uuid carries data the device pushes on its own (battery level, state changes) rather
     * than the replies to sent commands, which come on the receive characteristics.
     */
    public boolean isNotifyUuid(UUID uuid) {
        // A UUID is a notification source only when it equals none of the four receive
        // characteristics. For example, the brush receive UUID gives false, and any send
        // characteristic gives true. If a subclass returns null for one of these getters,
        // uuid.equals(null) is false, so that check excludes nothing. A null uuid throws a
        // NullPointerException.
        return !uuid.equals(getReceivedDataCharacteristic()) && !uuid.equals(getReceivedBrushCharacteristic())
                && !uuid.equals(getReceivedApCharacteristic()) && !uuid.equals(getReceivedAudioCharacteristic());
    }

    /**
     * Parses pushed data into a key such as "battery_change" and its value.
     */
    public String[] parseNotify(UUID uuid, byte[] data) {
        // Always tags the data as MessageType.DATA, whichever characteristic it came from.
        return receivedMessage(data, uuid, MessageType.DATA);
    }

    /**
     * A single shared instance, so removeCallbacks can find exactly the posts made by
     * startRunnable. The listener null check runs when the timeout fires, not at construction.
     */
    private Runnable errorRunnable = new Runnable() {
        @Override
        public void run() {
            if (errorListener != null) {
                errorListener.error(mAddress, "The packet data is incomplete.");
            }
        }
    };

    public void startRunnable() {
        // Each call queues another post. Calling it twice without removeRunnable in between
        // schedules two error reports.
        this.handler.postDelayed(errorRunnable, duration);
    }


    public void removeRunnable() {
        // Handler.removeCallbacks drops every pending post of errorRunnable, however many
        // startRunnable queued.
        this.handler.removeCallbacks(errorRunnable);
    }

    public void setDeviceAccelerate(boolean accelerate) {
        // Has the same effect as writing the public bleAccelerate field directly.
        bleAccelerate = accelerate;
    }
}
