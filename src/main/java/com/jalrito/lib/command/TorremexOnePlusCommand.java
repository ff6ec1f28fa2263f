/*
 * Builds the byte commands for one toothbrush-style BLE device and turns its notifications into
 * string pairs of a result key and a value, often JSON. Most commands are a two-byte code, written
 * as four hex digits, and an optional payload. Replies are dispatched on the same two bytes. Wi-Fi
 * provisioning frames (connectAp, connectedApInfo, startScanAp, resetAp) use a different layout: a
 * little-endian 2-byte type, then a 2-byte length, then the body. Brush data, certificates and
 * device info may span several notifications, so the parser objects keep partial state between
 * calls and are cleared once a result is built. The inherited runnable is stopped while a packet
 * is parsed and started again while a transfer is still incomplete.
 */
package com.jalrito.lib.command;

import android.os.Handler;
import android.text.TextUtils;

import com.jalrito.lib.callback.OnErrorInfoListener;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.MessageType;
import com.jalrito.lib.entity.BrushScheme;
import com.jalrito.lib.entity.NotifyCharacteristic;
import com.jalrito.lib.parse.ParseBrushDataUtils;
import com.jalrito.lib.parse.ParseCertificateUtils;
import com.jalrito.lib.parse.ParseDateUtils;
import com.jalrito.lib.parse.ParseInfoUtils;
import com.jalrito.lib.utils.BrushProjectUtils;
import com.jalrito.lib.utils.BrushTimeUtils;
import com.jalrito.lib.utils.ConverterUtils;
import com.jalrito.lib.utils.DateUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

@SuppressWarnings({"PointlessBitwiseExpression", "unused", "ResultOfMethodCallIgnored", "StringOperationCanBeSimplified"})
public class TorremexOnePlusCommand extends ICommandHook {

    // PDU types for the provisioning frames, written with putShort in little-endian order, so type
    // 0x0006 goes out as 06 00.
    public static final int PDU_TYPE_CMD_CONNECT_REQ = 0x0001;
    public static final int PDU_TYPE_CMD_BLEWIFI_REQ_WIFI_STATUS = 0x0006;

    // Scan modes for the scan request; only SCAN_TYPE_MIX is sent, through scanType.
    private static final int SCAN_TYPE_ACTIVE = 0;
    private static final int SCAN_TYPE_PASSIVE = 1;
    private static final int SCAN_TYPE_MIX = 2;
    private static final int PDU_TYPE_CMD_SCAN_REQ = 0x0000;

    // Sent as the fifth byte of the scan request: 1 when true, 0 when false.
    private final boolean isShowHidden = true;
    private final int scanType = SCAN_TYPE_MIX;

    // Each code is sent as the first two bytes of a command and compared with the hex string of a
    // reply's first two bytes. TextUtils.equals is case sensitive, so the letters here must match
    // the case that bytesToHexString produces.
    private final String COMMAND_SET_TIME = "F201";
    private final String COMMAND_CLEAN_DATA = "F202";
    private final String COMMAND_SYNC_SCHEME = "F206";
    private final String COMMAND_SYNC_SCHEME_OTHER = "F20B";
    private final String COMMAND_BRUSH_PATTERN = "F209";
    private final String COMMAND_AREA_REMIND = "F20D";
    private final String COMMAND_SYNC_USER_INFO = "F211";
    private final String COMMAND_OVER_PRESSURE = "F212";
    private final String COMMAND_SYNC_BIND_STATUS = "F213";
    private final String COMMAND_SYNC_LANGUAGE = "F216";
    private final String COMMAND_READ_DEVICE = "F302";
    private final String COMMAND_READ_BATTERY = "F303";
    private final String COMMAND_READ_VERSION = "F307";
    private final String COMMAND_READ_DATA = "F308";
    private final String COMMAND_READ_LICENSE = "F309";
    private final String COMMAND_SYNC_MAC = "F715";
    private final String COMMAND_SYNC_LICENSE = "F726";
    private final String COMMAND_CLEAN_LICENSE = "F725";
    private final String COMMAND_SYNC_DIY = "F223";


    // Reply codes that take the non-C1 branch of the brush-data and certificate parsers.
    private final String COMMAND_READ_DATE_OTHER = "2A42";
    private final String COMMAND_RECEIVE_LICENSE_OTHER = "2A43";


    // Sent as three bytes; its reply is recognised by the separate code "09ED" in receivedMessage.
    private final String COMMAND_RESET_DEVICE = "F9EDEF";

    // These parsers hold data across notifications, so one instance serves this device's whole
    // session.
    private final ParseInfoUtils parseUtils;
    private final ParseDateUtils dateUtils;
    private final ParseCertificateUtils certificateUtils;

    // The two scheme codes, in this order. The same array is returned by getSchemeCommand and
    // passed to BrushProjectUtils.
    private final String[] commandProject = {COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER};


    // One service carries every characteristic. Data, audio and brush traffic use bbb2/bbb3, and
    // provisioning uses bbb0/bbb1.
    private final UUID TORREMEX_SERVICE_UUID = UUID.fromString("0000aaaa-0000-1000-8000-00805f9b34fb");
    private UUID TORREMEX_SEND_AP_UUID = UUID.fromString("0000bbb0-0000-1000-8000-00805f9b34fb");
    private UUID TORREMEX_RECEIVE_AP_UUID = UUID.fromString("0000bbb1-0000-1000-8000-00805f9b34fb");
    private final UUID TORREMEX_SEND_DATA_UUID = UUID.fromString("0000bbb2-0000-1000-8000-00805f9b34fb");
    private final UUID TORREMEX_RECEIVE_DATA_UUID = UUID.fromString("0000bbb3-0000-1000-8000-00805f9b34fb");


    public TorremexOnePlusCommand(Handler mHandler, int timeoutCmd, boolean isRequiredCertificate, String mAddress, DeviceType deviceType, OnErrorInfoListener defaultListener, boolean isNotifyWithCheckByCharacteristic) {
        super(mHandler, timeoutCmd, isRequiredCertificate, mAddress, deviceType, defaultListener, isNotifyWithCheckByCharacteristic);
        parseUtils = new ParseInfoUtils();
        dateUtils = new ParseDateUtils();
        certificateUtils = new ParseCertificateUtils();
        // The inherited list is emptied so that only the two receive characteristics below are
        // subscribed.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_AP_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_DATA_UUID, null));
    }

    // Feeds one certificate packet to certificateUtils. When the parser reports the transfer
    // complete, the collected bytes are read as ASCII, the parser's buffer is cleared and {type,
    // text} is returned. Otherwise the runnable is restarted and "OVO" is returned so the caller
    // keeps waiting for packets. The non-C1 reply passes COMMAND_READ_LICENSE as type, so both
    // routes report under the same key.
    private String[] parseC1Certificate(boolean C1Command, String type, byte[] value) {
        removeRunnable();
        String[] strings = new String[2];
        if (certificateUtils.parseCertificateInfo(C1Command, value)) {
            String date = "";
            byte[] brushDate = certificateUtils.getBrushDate();
            if (brushDate != null && brushDate.length > 0) {
                date = ConverterUtils.bytesToAscii(brushDate);
            }
            certificateUtils.clearBrushDate();
            strings[0] = type;
            strings[1] = date;
        } else {
            startRunnable();
            strings[0] = "OVO";
            strings[1] = "";
        }
        return strings;
    }

    // Only a return value of 11 from parseBrushByteW1C1 counts as a finished transfer; any other
    // value restarts the runnable and yields "OVO". On success the formatted data is placed
    // unquoted under "data", so requestBrushDateForC1 must return JSON. The parser's buffer is
    // cleared before returning so the next transfer starts empty.
    private String[] receivedBrushData(boolean isC1, byte[] value) {
        removeRunnable();
        String[] strings = new String[2];
        if (dateUtils.parseBrushByteW1C1(isC1, value) == 11) {
            byte[] brushDate = dateUtils.getBrushDate();
            int length = dateUtils.getDateLength();
            int size = dateUtils.getDateSize();
            // The length from the parser drives the formatting, while size is only echoed in the
            // JSON.
            String dateString = ParseBrushDataUtils.requestBrushDateForC1(length, brushDate);
            dateUtils.clearBrushDate();
            strings[0] = "brush";
            strings[1] = "{\"protocol\":" + deviceType + ",\"address\":\"" + mAddress + "\",\"size\":" + size + ", \"data\":" + dateString + "}";
        } else {
            startRunnable();
            strings[0] = "OVO";
            strings[1] = "";
        }
        return strings;
    }


    @Override
    public byte[] calibrationTime(String time) {
        // The F201 prefix is passed to BrushTimeUtils, which builds the time payload; the
        // no-argument overload passes an empty string.
        return BrushTimeUtils.getTimeBytes(time, COMMAND_SET_TIME);
    }

    @Override
    public byte[] calibrationTime() {
        return calibrationTime("");
    }

    @Override
    public byte[] readDeviceInfo() {
        // Device info needs a one-byte argument, so three bytes go out: F3 02 01.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
    }

    @Override
    public byte[] readBrushData() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
    }

    @Override
    public byte[] clearBrushDate() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public String[] getSchemeCommand() {
        return commandProject;
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme scheme) {
        return BrushProjectUtils.getBrushProject(scheme, commandProject, false, true, true);
    }

    @Override
    public byte[] getCertificateCommand() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_LICENSE);
    }

    @Override
    public byte[] clearCertificateCommand() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_LICENSE);
    }

    @Override
    public byte[][] putCertificateCommand(String licenseCode) {
        if (TextUtils.isEmpty(licenseCode)) return null;

        byte[] certificate = ConverterUtils.stringToBytes(licenseCode);
        byte[] commandBytes = ConverterUtils.stringToBytes(COMMAND_SYNC_LICENSE);

        // An empty or failed conversion yields null rather than a zero-length array of packets.
        if (certificate == null || certificate.length <= 0) return null;

        // The licence is sent in packets of up to 10 bytes, each prefixed with the 2-byte command
        int dataCallTime = certificate.length / 10;
        // Example: a 23-byte licence gives 23 / 10 = 2 with remainder 3, so 3 packets of 12, 12
        // and 5 bytes.
        int callTimeSurplus = certificate.length % 10;
        if (callTimeSurplus != 0) dataCallTime++;

        byte[][] data = new byte[dataCallTime][];

        for (int i = 0; i < data.length; i++) {
            int valueLength = 10;
            // Only the final packet may be shorter, and only when the length is not a multiple of
            // 10.
            if (i == data.length - 1 && callTimeSurplus != 0) {
                valueLength = callTimeSurplus;
            }
            data[i] = new byte[valueLength + 2];
            data[i][0] = commandBytes[0];
            data[i][1] = commandBytes[1];

            for (int j = 0; j < valueLength; j++) {
                // Packet i carries licence bytes i*10 to i*10+valueLength-1, placed after the
                // 2-byte prefix.
                data[i][j + 2] = certificate[i * 10 + j];
            }
        }
        return data;
    }


    @Override
    public byte[] setBrushPattern(boolean isLight) {
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        ByteBuffer allocate = ByteBuffer.allocate(1 + commandBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        // Three bytes: the F209 code, then 0x01 when isLight is true or 0xEC when it is false.
        allocate.put(commandBytes).put(isLight ? (byte) 0x01 : (byte) 0xEC);
        return allocate.array();
    }

    @Override
    public byte[] putMacCommand(String mac) {
        if (TextUtils.isEmpty(mac)) return null;
        byte[] macBytes = ConverterUtils.hexStringToBytes(mac);
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_MAC);
        // The MAC must convert to exactly 6 bytes, such as "AABBCCDDEEFF", which gives an 8-byte
        // command. An empty string or any other length returns null.
        if (macBytes == null || macBytes.length != 6) return null;

        ByteBuffer allocate = ByteBuffer.allocate(commandBytes.length + macBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        allocate.put(commandBytes).put(macBytes);
        return allocate.array();
    }

    @Override
    public byte[] resetDevice() {
        return ConverterUtils.hexStringToBytes(COMMAND_RESET_DEVICE);
    }

    @Override
    public byte[] setAreaRemind(boolean isRemind, int posNum) {
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        ByteBuffer allocate = ByteBuffer.allocate(1 + commandBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        // Three bytes: the code, then 1 for on or 0 for off.
        allocate.put(commandBytes).put(isRemind ? (byte) 1 : (byte) 0);
        return allocate.array();
    }

    @Override
    public byte[] setOverPressure(boolean isRemind) {
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        ByteBuffer allocate = ByteBuffer.allocate(1 + commandBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        allocate.put(commandBytes).put(isRemind ? (byte) 1 : (byte) 0);
        return allocate.array();
    }

    @Override
    public byte[] setBindingSuccess(boolean isBind) {
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_BIND_STATUS);
        ByteBuffer allocate = ByteBuffer.allocate(1 + commandBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        // The bind flag is sent as 2 when bound and 3 when not bound, not as 1 and 0.
        allocate.put(commandBytes).put(isBind ? (byte) 2 : (byte) 3);
        return allocate.array();
    }

    @Override
    public byte[] setUserInfo(String date, int sex) {
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_USER_INFO);
        byte[] dateBytes = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(sex, date));
        // The buffer is sized from the converted birthday bytes, so the payload length follows
        // whatever getBirthdayInfo returns.
        ByteBuffer allocate = ByteBuffer.allocate(dateBytes.length + commandBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        allocate.put(commandBytes).put(dateBytes);
        return allocate.array();
    }

    @Override
    public byte[] setSchemeDiyName(String diyName) {
        // Names shorter than two characters return null. Otherwise exactly two bytes of the
        // default-charset encoding follow the code, so a UTF-8 name starting "é" sends only the
        // two bytes of "é".
        if (!TextUtils.isEmpty(diyName) && diyName.length() >= 2) {
            byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_DIY);
            ByteBuffer allocate = ByteBuffer.allocate(commandBytes.length + 2).order(ByteOrder.LITTLE_ENDIAN);
            byte[] nameBytes = diyName.getBytes();
            allocate.put(commandBytes).put(nameBytes, 0, Math.min(nameBytes.length, 2));
            return allocate.array();
        } else {
            return null;
        }
    }

    @Override
    public byte[] setDeviceLanguage(int language) {
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_LANGUAGE);
        ByteBuffer allocate = ByteBuffer.allocate(1 + commandBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        // The language number is truncated to one byte, so 256 is sent as 0.
        allocate.put(commandBytes).put((byte) language);
        return allocate.array();
    }

    @Override
    public byte[] readBatteryLevelForOrder() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    @Override
    public byte[] readFirmwareVersion() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_VERSION);
    }

    @Override
    public String[] receivedMessage(byte[] value, UUID characteristicUuid, MessageType type) {
        // Only notifications from bbb3 are parsed. Provisioning notifications and all others
        // return {"null", ""}, and the message type is not consulted.
        if (characteristicUuid.compareTo(TORREMEX_RECEIVE_DATA_UUID) == 0) {
            return receivedMessage(value);
        } else {
            return new String[]{"null", ""};
        }
    }

    @Override
    public byte[] connectAp(byte[] macBytes, String ssid, int passwordLength) {
        // Frame layout: 2-byte LE type, 2-byte LE length, MAC, password length byte, SSID length
        // byte, then SSID. Only the password's length is sent here, not the password. For SSID
        // "home" the frame is 16 bytes and the length field is 12 (6 MAC + 1 + 1 + 4). The size
        // assumes a 6-byte MAC; the SSID lengths count its encoded bytes.
        byte[] ssidBytes = ssid.getBytes();
        ByteBuffer allocate = ByteBuffer.allocate(12 + ssidBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        // Password length and SSID length are each written as one byte, so values above 255 wrap.
        allocate.putShort((short) PDU_TYPE_CMD_CONNECT_REQ).putShort((short) (ssidBytes.length + 8)).put(macBytes).put((byte) passwordLength).put((byte) ssidBytes.length).put(ssidBytes);
        return allocate.array();
    }

    @Override
    public byte[] connectedApInfo() {
        ByteBuffer allocate = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        // A status query has no body: 4 bytes, 06 00 00 00.
        allocate.putShort((short) PDU_TYPE_CMD_BLEWIFI_REQ_WIFI_STATUS).putShort((short) 0);
        return allocate.array();
    }

    @Override
    public UUID getSendDataCharacteristic() {
        return TORREMEX_SEND_DATA_UUID;
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return TORREMEX_RECEIVE_DATA_UUID;
    }

    @Override
    public UUID getSendAudioCharacteristic() {
        // Audio uses the same characteristics as data and brush traffic, so there is one write
        // path and one notify path for all of them.
        return TORREMEX_SEND_DATA_UUID;
    }

    @Override
    public UUID getReceivedAudioCharacteristic() {
        return TORREMEX_RECEIVE_DATA_UUID;
    }

    @Override
    public UUID getSendApCharacteristic() {
        return TORREMEX_SEND_AP_UUID;
    }

    @Override
    public UUID getReceivedApCharacteristic() {
        return TORREMEX_RECEIVE_AP_UUID;
    }

    @Override
    public UUID getSendBrushCharacteristic() {
        return TORREMEX_SEND_DATA_UUID;
    }

    @Override
    public UUID getReceivedBrushCharacteristic() {
        return TORREMEX_RECEIVE_DATA_UUID;
    }

    @Override
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getAudioService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getApService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public String[] receivedBrushData(byte[] value) {
        // This public overload always returns an empty array; decoding goes through
        // receivedMessage and the private overload.
        return new String[0];
    }

    @Override
    public byte[] resetAp() {
        // The same type-then-length framing, written by hand: type 0x0007, length 0.
        return new byte[]{0x07, 0x00, 0x00, 0x00};
    }

    @Override
    public byte[] startScanAp() {
        ByteBuffer allocate = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN);
        // Six bytes: 00 00 (scan type), 02 00 (length), 01 (show hidden), 02 (mixed scan).
        allocate.putShort((short) PDU_TYPE_CMD_SCAN_REQ).putShort((short) 2).put((byte) (isShowHidden ? 1 : 0)).put((byte) scanType);
        return allocate.array();
    }


    @SuppressWarnings("DuplicateBranchesInSwitch")
    private String[] receivedMessage(byte[] value) {
        if (value != null && value.length > 3) {
            String commandType = ConverterUtils.bytesToHexString(value, 2);
            byte[] data = new byte[value.length - 2];
            System.arraycopy(value, 2, data, 0, value.length - 2);

            if (TextUtils.equals(commandType, COMMAND_READ_BATTERY)) {
                int capacity = 0;
                int status = 0;
                // Status is read from payload offset 0 and capacity from offset 3. A shorter
                // payload reports both as 0 instead of failing.
                if (data.length >= 4) {
                    status = ConverterUtils.bytesToIntLe(data, 0, 1);
                    capacity = ConverterUtils.bytesToIntLe(data, 3, 4);
                }
                return new String[]{"battery", "{\"status\":"+status+",\"capacity\":"+capacity+"}"};
            }

            if (TextUtils.equals(commandType, COMMAND_READ_DEVICE)) {
                // The same stop, parse, restart pattern as the brush and certificate parsers: the
                // runnable restarts only when the device info is still incomplete.
                removeRunnable();
                if (parseUtils.parseC1DeviceInfoByte(data)) {
                    String dateString = parseDeviceInfoForDate(parseUtils.getDeviceInfoDate());
                    parseUtils.ClearDeviceInfoDate();
                    return new String[]{"info", dateString};
                } else {
                    startRunnable();
                    return new String[]{"null", ""};
                }
            }

            if (TextUtils.equals(commandType, COMMAND_READ_DATA)) {
                // F308 replies use the C1 branch of the brush parser, and 2A42 replies use the
                // other branch.
                return receivedBrushData(true, data);
            }

            if (TextUtils.equals(commandType, COMMAND_READ_DATE_OTHER)) {
                return receivedBrushData(false, data);
            }

            if (TextUtils.equals(commandType, COMMAND_READ_LICENSE)) {
                return parseC1Certificate(true, commandType, data);
            }

            if (TextUtils.equals(commandType, COMMAND_RECEIVE_LICENSE_OTHER)) {
                return parseC1Certificate(false, COMMAND_READ_LICENSE, data);
            }

            if (TextUtils.equals(commandType, COMMAND_BRUSH_PATTERN)
                    || TextUtils.equals(commandType, COMMAND_SET_TIME)
                    || TextUtils.equals(commandType, COMMAND_CLEAN_DATA)
                    || TextUtils.equals(commandType, COMMAND_AREA_REMIND)
                    || TextUtils.equals(commandType, COMMAND_SYNC_BIND_STATUS)
                    || TextUtils.equals(commandType, COMMAND_SYNC_LANGUAGE)
                    || TextUtils.equals(commandType, COMMAND_SYNC_USER_INFO)
                    || TextUtils.equals(commandType, COMMAND_SYNC_MAC)
                    || TextUtils.equals(commandType, COMMAND_SYNC_DIY)
                    || TextUtils.equals(commandType, COMMAND_CLEAN_LICENSE)
                    || TextUtils.equals(commandType, COMMAND_SYNC_LICENSE)
                    || TextUtils.equals(commandType, COMMAND_OVER_PRESSURE)
            ) {
                // Acknowledgements carry their result in the last two payload bytes, read as ASCII
                // and returned under the command code itself.
                String result = ConverterUtils.bytesToAscii(data, data.length - 2, 2);
                return new String[]{commandType, result};
            }



            if (TextUtils.equals(commandType, COMMAND_SYNC_SCHEME)) {
                // Both scheme halves report under "scheme", prefixed with their code and "_" so
                // the caller can tell which one answered.
                return new String[]{"scheme", commandType + "_" + ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
            }

            if (TextUtils.equals(commandType, COMMAND_SYNC_SCHEME_OTHER)) {
                return new String[]{"scheme", commandType + "_" + ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
            }

            if (TextUtils.equals(commandType, COMMAND_READ_VERSION)) {
                // The version string is the whole payload except its last two bytes.
                String versionInfo = ConverterUtils.bytesToAscii(data, 0, data.length - 2);
                return new String[]{"info", versionInfo};
            }

            if (TextUtils.equals(commandType, "09ED")) {
                return new String[]{"reset", ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
            }
        }
        // Unmatched codes, and packets of 3 bytes or fewer, come back under "other" as the full
        // packet in hex.
        return new String[]{"other", ConverterUtils.bytesToHexString(value)};
    }

    @Override
    public String parseDeviceInfoForDate(byte[] bytes) {
        String deviceInfo = "\"\"";
        // The payload needs at least 19 bytes: 17 one-byte fields at offsets 0 to 16, then a
        // 2-byte name at offsets 17 and 18. If it is shorter, deviceInfo stays an empty JSON string.
        if (bytes != null && bytes.length >= 19) {
            // Year is an offset from 2000, so a byte of 24 gives 2024.
            int year = ConverterUtils.bytesToIntBe(bytes, 0, 1) + 2000;
            int month = ConverterUtils.bytesToIntBe(bytes, 1, 2);
            int day = ConverterUtils.bytesToIntBe(bytes, 2, 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, 3, 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, 4, 5);
            int second = ConverterUtils.bytesToIntBe(bytes, 5, 6);
            int week = ConverterUtils.bytesToIntBe(bytes, 6, 7);
            int timeZone = ConverterUtils.bytesToIntBe(bytes, 7, 8);
            int languageNum = ConverterUtils.bytesToIntBe(bytes, 8, 9);
            int volume = ConverterUtils.bytesToIntBe(bytes, 9, 10);
            int volumeSwitch = ConverterUtils.bytesToIntBe(bytes, 10, 11);
            int overPressure = ConverterUtils.bytesToIntBe(bytes, 11, 12);
            int areaRemind = ConverterUtils.bytesToIntBe(bytes, 12, 13);
            int brushModel = ConverterUtils.bytesToIntBe(bytes, 13, 14);
            int pvModel = ConverterUtils.bytesToIntBe(bytes, 14, 15);
            int pNum = ConverterUtils.bytesToIntBe(bytes, 15, 16);
            int deviceStatus = ConverterUtils.bytesToIntBe(bytes, 16, 17);
            String name = ConverterUtils.bytesToAscii(bytes, 17, 2);

            // Zone bytes 1 to 33 index timeZoneArray from 0, so 1 selects the first entry; any
            // other value falls back to the phone's local zone.
            String timeZoneLocal = timeZone <= 33 && timeZone >= 1 ? DateUtils.timeZoneArray[timeZone - 1] : DateUtils.getLocalTimeZone(null);

            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(TimeZone.getTimeZone(timeZoneLocal));
            // The device's wall-clock fields are set in the chosen zone and read back from the
            // same Calendar. They come back unchanged unless out of range: in lenient mode, day 32
            // of month 1 rolls over to 1 February. The timestamp is the epoch time of that wall
            // clock in that zone.
            instance.set(year, month - 1, day, hour, minute, second);

            int yearLocal = instance.get(Calendar.YEAR);
            int monthLocal = instance.get(Calendar.MONTH) + 1;
            int dayLocal = instance.get(Calendar.DAY_OF_MONTH);
            int hourLocal = instance.get(Calendar.HOUR_OF_DAY);
            int minuteLocal = instance.get(Calendar.MINUTE);
            int secondLocal = instance.get(Calendar.SECOND);

            String dateString = String.format(Locale.US, "%04d-%02d-%02d", yearLocal, monthLocal, dayLocal);
            String timeString = String.format(Locale.US, "%02d:%02d:%02d", hourLocal, minuteLocal, secondLocal);

            long startTime = instance.getTimeInMillis();

            // The timestamp is written as a quoted string, while the other numbers are unquoted.
            deviceInfo = "{\"date\":\""+dateString+"\",\"time\":\""+timeString+"\",\"timeZone\":\""+timeZoneLocal+"\",\"timestamp\":\""+startTime+"\",\"week\":"+week+",\"pNum\":"+pNum+",\"PvModel\":"+pvModel+",\"LanguageNum\":"+languageNum+",\"Volume\":"+volume+",\"VolumeSwitch\":"+volumeSwitch+",\"OverPressure\":"+overPressure+",\"AreaRemind\":"+areaRemind+",\"BrushModel\":"+brushModel+",\"DeviceStatus\":"+deviceStatus+",\"DiyName\":\""+name+"\"}";
        }
        // The envelope is always returned, and data is the empty JSON string "" when the payload
        // was too short.
        return "{\"protocol\":" + deviceType + ",\"address\":\"" + mAddress + "\",\"data\":" + deviceInfo + "}";
    }
}
