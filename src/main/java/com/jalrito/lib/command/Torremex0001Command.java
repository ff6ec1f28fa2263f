/*
 * Builds the Bluetooth LE command bytes for one toothbrush protocol and turns notifications from
 * its characteristics into string pairs of a key and a value. The constructor subscribes three
 * notify characteristics. receivedMessage(byte[], UUID, MessageType) routes each notification by
 * characteristic UUID to the info parser, the brush-record parser or a battery reading. Outgoing
 * commands are a two-byte code from the hex constants, sometimes followed by a one- or two-byte
 * payload. The parsers share the inherited runnable: they cancel it when a reply arrives and
 * restart it when a multi-packet reply is still incomplete, while parseUtils and dateUtils keep
 * the partial bytes between calls.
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

public class Torremex0001Command extends ICommandHook {

    /**
     * Each command code is a four-digit hex string that ConverterUtils.hexStringToBytes turns into
     * the leading bytes of a write. Replies carry their code in their first two bytes, and
     * receivedMessage matches that code against these same constants.
     */
    private final String COMMAND_SET_TIME = "0201";

    private final String COMMAND_CLEAN_DATA = "0202";

    private final String COMMAND_SYNC_SCHEME = "0206";

    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";

    private final String COMMAND_BRUSH_PATTERN = "0209";

    private final String COMMAND_AREA_REMIND = "020D";

    private final String COMMAND_CLEAN_HEAD = "020F";

    private final String COMMAND_OVER_PRESSURE = "0212";

    private final String COMMAND_BIND_STATUS = "0213";

    private final String COMMAND_SYNC_LANGUAGE = "0216";

    private final String COMMAND_SYNC_HEAD_MAX = "0217";

    private final String COMMAND_SYNC_BRUSH_PAUSE = "0222";

    private final String COMMAND_SYNC_RAISE_WAKE = "0223";

    private final String COMMAND_SYNC_FILL_BRUSH = "0224";

    private final String COMMAND_SYNC_AUTO_MODE = "0225";

    private final String COMMAND_READ_DEVICE = "0302";

    private final String COMMAND_READ_BATTERY = "0303";

    private final String COMMAND_READ_DATA = "0307";

    /**
     * Collects device-info bytes across notifications; getDeviceInfoDate is read only after
     * parseDeviceInfoByte returns true.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();

    /**
     * Holds brush-record bytes between notifications until a record is complete; receivedBrushData
     * clears it after each finished record.
     */
    private ParseDateUtils dateUtils = new ParseDateUtils();

    /**
     * Both scheme codes are passed to BrushProjectUtils and are also returned as-is by
     * getSchemeCommand, so a caller that edits that array changes later scheme syncs too.
     */
    private final String[] commandProject = {COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER};

    /**
     * Standard Bluetooth Battery Service (0x180F); the next two are the Battery Level
     * characteristic (0x2A19) and the Client Characteristic Configuration descriptor (0x2902).
     */
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");

    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Vendor service that hosts the four characteristics below: READ_INFO and RECEIVE_BRUSH are
     * subscribed for notifications, and WRITE_INFO and SEND_BRUSH_CMD are returned as write
     * targets.
     */
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");

    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");

    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");

    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");

    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");

    public Torremex0001Command(Handler handler, int runnableTime, boolean forever, String address,
                             DeviceType deviceType, OnErrorInfoListener listener, boolean validate) {
        super(handler, runnableTime, forever, address, deviceType, listener, validate);
        // Clearing the inherited list first means only the three characteristics added here are
        // subscribed for this protocol.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }

    @Override
    public byte[] calibrationTime() {
        return calibrationTime("");
    }

    @Override
    public byte[] calibrationTime(String timeZone) {
        // BrushTimeUtils builds the whole time packet, with the 0201 code in front.
        return BrushTimeUtils.getTimeBytes(timeZone, COMMAND_SET_TIME);
    }

    @Override
    public String[] receivedMessage(byte[] source, UUID uuid, MessageType messageType) {
        // Info and brush notifications are accepted only with the matching MessageType; otherwise
        // they fall through to the {"null", ""} result. Battery notifications are accepted with
        // any type.
        if (uuid.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (messageType == MessageType.DATA) {
                return receivedMessage(source);
            }
        } else if (uuid.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (messageType == MessageType.BRUSH) {
                return receivedBrushData(source);
            }
        } else if (uuid.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            // The payload is read big-endian, so a single byte 0x55 reports "85".
            return new String[]{"battery_change", String.valueOf(ConverterUtils.bytesToIntBe(source))};
        }
        return new String[]{"null", ""};
    }

    @Override
    public String[] receivedBrushData(byte[] source) {
        // The pending timeout is dropped before parsing and restarted below only when the record
        // is not yet complete.
        removeRunnable();
        // Only a return value of 11 is treated as a finished record; any other value leaves the
        // bytes in dateUtils for the next packet.
        if (dateUtils.parseBrushByteNew42("0307*B#", source) == 11) {
            byte[] date = dateUtils.getBrushDate();
            int size = dateUtils.getDateSize();
            String brushDate = ParseBrushDataUtils.requestBrushDateForY3XNew(mValidate, date);
            // Reset so the next record does not start with this record's bytes.
            dateUtils.clearBrushDate();
            // The JSON is built by concatenation: deviceType goes in unquoted through its string
            // form, and brushDate is inserted as-is, so it must already be valid JSON.
            return new String[]{"brush", "{\"protocol\":" + deviceType + ","
                    + "\"address\":\"" + mAddress + "\","
                    + "\"size\":" + size + ", \"data\":" + brushDate + "}"
            };
        } else {
            startRunnable();
        }
        // Returned while a record is still being assembled, after the timeout has been restarted.
        return new String[]{"OVO", ""};
    }

    @Override
    public byte[] setAreaRemind(boolean sw, int value) {
        // The result is three bytes, 02 0D then 01 or 00. The byte order set on the buffer has no
        // effect here because only single bytes are written.
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) (sw ? 1 : 0));
        return buffer.array();
    }

    @Override
    public byte[] setBrushPattern(boolean brushPattern) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // "Off" is sent as 236 (0xEC), not 0. parseDeviceInfoForDate mirrors this by reporting
        // brushMode as true for any value other than 236.
        buffer.put(command).put((byte) (brushPattern ? 1 : 236));
        return buffer.array();
    }

    @Override
    public byte[] setOverPressure(boolean overPressure) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) (overPressure ? 1 : 0));
        return buffer.array();
    }

    @Override
    public byte[] clearBrushDate() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public byte[] clearHeadData() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_HEAD);
    }

    @Override
    public byte[] setBrushHeadMaxTime(int value) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_HEAD_MAX);
        // The value is written as two big-endian bytes, so 300 gives 02 17 01 2C. The short cast
        // keeps only the low 16 bits, so 70000 (0x11170) is sent as 11 70.
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 2).order(ByteOrder.BIG_ENDIAN);
        buffer.put(command).putShort((short) value);
        return buffer.array();
    }

    @Override
    public byte[] setBindingSuccess(boolean sw) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_BIND_STATUS);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Bound is sent as 2 and unbound as 3, not 1 and 0.
        buffer.put(command).put((byte) (sw ? 2 : 3));
        return buffer.array();
    }

    @Override
    public byte[] setDeviceLanguage(int language) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_LANGUAGE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Only the low 8 bits of language are sent.
        buffer.put(command).put((byte) language);
        return buffer.array();
    }

    @Override
    public UUID getAudioService() {
        // This protocol has no audio or AP service, so these getters and the four audio and AP
        // characteristic getters return null, and callers must handle that.
        return null;
    }

    @Override
    public UUID getApService() {
        return null;
    }

    @Override
    public UUID getDataService() {
        // Data and brush traffic share one service and are told apart only by their
        // characteristics.
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getSendDataCharacteristic() {
        return TORREMEX_WRITE_INFO_UUID;
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return TORREMEX_READ_INFO_UUID;
    }

    @Override
    public UUID getSendApCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedApCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendBrushCharacteristic() {
        return TORREMEX_SEND_BRUSH_CMD_UUID;
    }

    @Override
    public UUID getReceivedBrushCharacteristic() {
        return TORREMEX_RECEIVE_BRUSH_UUID;
    }

    @Override
    public byte[] readDeviceInfo() {
        // The read-device request carries one extra byte, giving 03 02 01.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
    }

    @Override
    public byte[] readBatteryLevelForOrder() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    @Override
    public byte[] readBrushData() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
    }

    @Override
    public String parseDeviceInfoForDate(byte[] date) {
        // Holds a quoted empty JSON string until parsing succeeds, so the wrapper below stays
        // valid JSON in every case.
        String brushInfo = "\"\"";
        do {
            if (date == null)
                break;
            // Every field below reads from bytes 0 to 33, so at least 34 bytes are required. On a
            // null or short buffer, brushInfo stays an empty JSON string and the protocol/address
            // wrapper is still returned.
            if (date.length < 34)
                break;
            // Offsets are fixed: bytes 5 to 7 are skipped, the two-byte fields are read
            // big-endian, and bytes 32 and 33 are read but not used.
            int deviceTheme = ConverterUtils.bytesToIntBe(date, 0, 1);
            int brushPause = ConverterUtils.bytesToIntBe(date, 1, 2);
            int raiseWake = ConverterUtils.bytesToIntBe(date, 2, 3);
            int fillBrush = ConverterUtils.bytesToIntBe(date, 3, 4);
            int autoMode = ConverterUtils.bytesToIntBe(date, 4, 5);
            int volumeSwitch = ConverterUtils.bytesToIntBe(date, 8, 9);
            int volume = ConverterUtils.bytesToIntBe(date, 9, 10);
            int calendarSwitch = ConverterUtils.bytesToIntBe(date, 10, 11);
            int pNum = ConverterUtils.bytesToIntBe(date, 11, 12);
            int brushMode = ConverterUtils.bytesToIntBe(date, 12, 13);
            int splashPrevent = ConverterUtils.bytesToIntBe(date, 13, 14);
            int headUsedTimeLong = ConverterUtils.bytesToIntBe(date, 14, 16);
            // The device stores the year as a count of years after 2000.
            int year = 2000 + ConverterUtils.bytesToIntBe(date, 16, 17);
            int month = ConverterUtils.bytesToIntBe(date, 17, 18);
            int day = ConverterUtils.bytesToIntBe(date, 18, 19);
            int hour = ConverterUtils.bytesToIntBe(date, 19, 20);
            int minute = ConverterUtils.bytesToIntBe(date, 20, 21);
            int second = ConverterUtils.bytesToIntBe(date, 21, 22);
            int overPressure = ConverterUtils.bytesToIntBe(date, 22, 23);
            int areaRemind = ConverterUtils.bytesToIntBe(date, 23, 24);
            int timeZoneIndex = ConverterUtils.bytesToIntBe(date, 24, 25);
            int headMaxTimeLong = ConverterUtils.bytesToIntBe(date, 25, 27);
            int headUsedDays = ConverterUtils.bytesToIntBe(date, 27, 29);
            int headUsedTimes = ConverterUtils.bytesToIntBe(date, 29, 31);
            int deviceLanguage = ConverterUtils.bytesToIntBe(date, 31, 32);
            ConverterUtils.bytesToIntBe(date, 32, 33);
            ConverterUtils.bytesToIntBe(date, 33, 34);
            String timeZone;
            // Indices 1 to 33 select timeZoneArray[index - 1], so index 1 selects element 0. A
            // value of 0 or above 33 falls back to the local time zone.
            if (timeZoneIndex > 33 || timeZoneIndex < 1) {
                timeZone = DateUtils.getLocalTimeZone(null);
            } else {
                timeZone = DateUtils.timeZoneArray[timeZoneIndex - 1];
            }
            // The fields are set in the device's zone. Calendar.set does not reset milliseconds,
            // so timestamp keeps the millisecond part of the moment getInstance ran.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
            calendar.set(year, month - 1, day, hour, minute, second);
            // Reading the fields back normalizes out-of-range values through the lenient calendar.
            // For example, month byte 13 with day 1 becomes January 1 of the following year.
            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH) + 1;
            int mDay = calendar.get(Calendar.DATE);
            int mHour = calendar.get(Calendar.HOUR_OF_DAY);
            int mMinute = calendar.get(Calendar.MINUTE);
            int mSecond = calendar.get(Calendar.SECOND);
            long timestamp = calendar.getTimeInMillis();
            StringBuilder builder = new StringBuilder();
            builder.append("{\"date\":\"");
            builder.append(String.format(Locale.US, "%04d-%02d-%02d", mYear, mMonth, mDay));
            builder.append("\", \"time\":\"");
            builder.append(String.format(Locale.US, "%02d:%02d:%02d", mHour, mMinute, mSecond));
            builder.append("\", \"timeZone\":\"").append(timeZone).append("\", \"timestamp\":").append(timestamp);
            // volumeSwitch and calendarSwitch are true when their byte is 0, which is the reverse
            // of the flags below; those are true for any nonzero byte.
            builder.append(", \"volumeSwitch\":").append(volumeSwitch == 0);
            builder.append(", \"volume\":").append(getVoiceValue(volume));
            builder.append(", \"calendarSwitch\":").append(calendarSwitch == 0);
            builder.append(", \"pNum\":").append(pNum);
            builder.append(", \"autoMode\":").append(autoMode != 0);
            builder.append(", \"fillBrush\":").append(fillBrush != 0);
            builder.append(", \"raiseWake\":").append(raiseWake != 0);
            builder.append(", \"brushPause\":").append(brushPause != 0);
            // A value of 236 means off, matching what setBrushPattern writes.
            builder.append(", \"brushMode\":").append(brushMode != 236);
            builder.append(", \"splashPrevent\":").append(splashPrevent != 0);
            builder.append(", \"areaRemind\":").append(areaRemind != 0);
            builder.append(", \"overPressure\":").append(overPressure != 0);
            builder.append(", \"deviceLanguage\":").append(deviceLanguage);
            builder.append(", \"headMaxTimeLong\":").append(headMaxTimeLong);
            builder.append(", \"headUsedTimeLong\":").append(headUsedTimeLong);
            builder.append(", \"headUsedDays\":").append(headUsedDays);
            builder.append(", \"headUsedTimes\":").append(headUsedTimes);
            builder.append(", \"deviceTheme\":").append(deviceTheme);
            builder.append("}");
            brushInfo = builder.toString();
        } while (false);
        // The protocol and address wrapper is returned even when data is only the empty string.
        return "{\"protocol\":" + deviceType + "," +
                "\"address\":\"" + mAddress + "\"," + "\"data\":" + brushInfo + "}";
    }

    private String[] receivedMessage(byte[] source) {
        // At least four bytes are required: two for the command code and two that every branch
        // below reads from the end of the payload. Shorter messages reach the final "other"
        // return.
        if (source != null && source.length > 3) {
            String command = ConverterUtils.bytesToHexString(source, 2);
            // originData is the payload without the two-byte command code.
            byte[] originData = new byte[source.length - 2];
            System.arraycopy(source, 2, originData, 0, source.length - 2);
            if (TextUtils.equals(command, COMMAND_READ_BATTERY)) {
                int batteryStatus = 0;
                int batteryPower = 0;
                // Status comes from payload byte 0 and capacity from byte 3, and bytes 1 and 2 are
                // skipped. For example, 01 00 00 50 gives status 1 and capacity 80. A shorter
                // payload reports both as 0.
                if (originData.length >= 4) {
                    batteryStatus = ConverterUtils.bytesToIntLe(originData, 0, 1);
                    batteryPower = ConverterUtils.bytesToIntLe(originData, 3, 4);
                }
                return new String[]{"battery", "{\"status\":" + batteryStatus + ",\"capacity\":" + batteryPower + "}"};
            } else if (TextUtils.equals(command, COMMAND_READ_DEVICE)) {
                // Same timer pattern as the brush data: the timeout is cancelled, then restarted
                // if the info bytes are still incomplete.
                removeRunnable();
                if (parseUtils.parseDeviceInfoByte(originData))
                    return new String[]{"info", parseDeviceInfoForDate(parseUtils.getDeviceInfoDate())};
                startRunnable();
                return new String[]{"null", ""};
            } else if (TextUtils.equals(command, COMMAND_BRUSH_PATTERN) ||
                    TextUtils.equals(command, COMMAND_OVER_PRESSURE) ||
                    TextUtils.equals(command, COMMAND_SET_TIME) ||
                    TextUtils.equals(command, COMMAND_CLEAN_DATA) ||
                    TextUtils.equals(command, COMMAND_AREA_REMIND) ||
                    TextUtils.equals(command, COMMAND_BIND_STATUS) ||
                    TextUtils.equals(command, COMMAND_SYNC_AUTO_MODE) ||
                    TextUtils.equals(command, COMMAND_SYNC_FILL_BRUSH) ||
                    TextUtils.equals(command, COMMAND_SYNC_RAISE_WAKE) ||
                    TextUtils.equals(command, COMMAND_SYNC_BRUSH_PAUSE) ||
                    TextUtils.equals(command, COMMAND_SYNC_LANGUAGE) ||
                    TextUtils.equals(command, COMMAND_SYNC_HEAD_MAX) ||
                    TextUtils.equals(command, COMMAND_CLEAN_HEAD)) {
                // Acknowledgements of setting commands return the echoed code as the key. The
                // value is the last two payload bytes as ASCII, and the length check above keeps
                // that offset at 0 or more.
                return new String[]{command, ConverterUtils.bytesToAscii(originData,
                        originData.length - 2, 2)};
            } else if (TextUtils.equals(command, COMMAND_SYNC_SCHEME)) {
                // Both scheme codes report under "scheme", and the value is prefixed with the code
                // so the caller can tell which one was acknowledged.
                return new String[]{"scheme", command + "_" + ConverterUtils.bytesToAscii(originData,
                        originData.length - 2, 2)};
            } else if (TextUtils.equals(command, COMMAND_SYNC_SCHEME_OTHER)) {
                return new String[]{"scheme", command + "_" + ConverterUtils.bytesToAscii(originData,
                        originData.length - 2, 2)};
            } else if (TextUtils.equals(command, COMMAND_READ_DATA)) {
                // Here the payload except its last two bytes becomes the ASCII value, under the
                // same "info" key that the device-info branch uses.
                return new String[]{"info", ConverterUtils.bytesToAscii(originData, 0,
                        originData.length - 2)};
            } else if (TextUtils.equals(command, "09ED")) {
                // The reply code 09ED has no constant and is reported under the key "reset".
                return new String[]{"reset", ConverterUtils.bytesToAscii(originData,
                        originData.length - 2, 2)};
            }
        }
        // Unrecognized codes and messages that are too short are returned as the hex of the whole
        // message, code included.
        return new String[]{"other", ConverterUtils.bytesToHexString(source)};
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme schemeList) {
        // Both scheme command codes are passed so BrushProjectUtils can build the packets for the
        // scheme.
        return BrushProjectUtils.getBrushProject(schemeList, commandProject, false, true, true);
    }

    @Override
    public String[] getSchemeCommand() {
        return commandProject;
    }

    @Override
    public byte[] setAutoMode(boolean sw) {
        // Auto mode, fill brush, raise-to-wake and brush pause all use the same three-byte form:
        // the code, then 01 for on or 00 for off.
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_AUTO_MODE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) (sw ? 1 : 0));
        return buffer.array();
    }

    @Override
    public byte[] setFillBrush(boolean sw) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_FILL_BRUSH);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) (sw ? 1 : 0));
        return buffer.array();
    }

    @Override
    public byte[] setRaiseWake(boolean sw) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_RAISE_WAKE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) (sw ? 1 : 0));
        return buffer.array();
    }

    @Override
    public byte[] setBrushPause(boolean sw) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_BRUSH_PAUSE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) (sw ? 1 : 0));
        return buffer.array();
    }

}
