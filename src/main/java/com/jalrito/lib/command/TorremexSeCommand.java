/*
 * Builds command bytes for a Bluetooth device that reports brushing records and settings, and
 * turns the device's notifications into tagged string pairs, mostly JSON, for the ICommandHook
 * caller. The constructor sets seProtocol from the firmware version string and registers the
 * characteristics to subscribe to. That value then picks the old or new form of the read-data,
 * read-device and set-time commands, and of the reply parsers. Incoming bytes enter through
 * receivedMessage(byte[], UUID, MessageType), which routes by characteristic to the command-reply
 * parser, the brush-record parser or the battery handler. Brush records and newer device info can
 * span several notifications, so dateUtils and parseUtils keep partial data between calls until a
 * parse reports it complete.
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
import com.jalrito.lib.utils.CheckDeviceVision;
import com.jalrito.lib.utils.ConverterUtils;
import com.jalrito.lib.utils.DateUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Results from the receive methods are two-element arrays: a key such as "brush", "info",
 * "battery", "scheme", a command code, "null" or "other", followed by the payload the caller
 * should process for that key.
 */
public class TorremexSeCommand extends ICommandHook {

    // Setting instructions
    private final String COMMAND_SET_TIME = "0201";
    /**
     * Newer set-time code, used by calibrationTime when seProtocol is not 1 (protocol 1 uses
     * 0201); receivedMessage matches both codes as acknowledgements.
     */
    private final String COMMAND_SET_TIME_NEW = "020E";
    /**
     * Sent by clearBrushDate; the device answers under the same code, and only the reply's final
     * two payload bytes are reported.
     */
    private final String COMMAND_CLEAN_DATA = "0202";
    /**
     * Both scheme-sync codes are held in commandProject; replies with either code are reported
     * under "scheme" as the code, an underscore and the final two payload characters.
     */
    private final String COMMAND_SYNC_SCHEME = "0206";
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";

    /**
     * Codes 0209, 020D and 0212 are sent by the setters at the end of the class as the two command
     * bytes plus one flag byte; all four codes here are matched as acknowledgements in
     * receivedMessage.
     */
    private final String COMMAND_BRUSH_PATTERN = "0209";
    private final String COMMAND_PREVENT_SPLASH = "020C";
    private final String COMMAND_AREA_REMIND = "020D";
    private final String COMMAND_OVER_PRESSURE = "0212";

    // Read data set instructions
    private final String COMMAND_READ_DEVICE_OLD = "0301";
    /**
     * Read-device command for seProtocol 2 and above; protocol 1 sends 0301 instead, and protocols
     * other than 1 and 2 append a 01 byte. Replies under 0301 and 0302 go to different parsers.
     */
    private final String COMMAND_READ_DEVICE = "0302";
    /**
     * Battery query; the reply payload carries a status in its first byte and the capacity in its
     * fourth.
     */
    private final String COMMAND_READ_BATTERY = "0303";

    /**
     * Brush-record reads: 0306 for seProtocol 1, 0307 otherwise. The same code plus "*B#" is the
     * tag handed to the matching dateUtils parser, so the command sent and the parser used must
     * agree.
     */
    private final String COMMAND_READ_DATA = "0306";
    /**
     * A 0307 reply that arrives on the info characteristic is returned under "info" as ASCII text,
     * not parsed as brush records.
     */
    private final String COMMAND_READ_DATA_NEW = "0307";

    // Device info parser
    private ParseInfoUtils parseUtils = new ParseInfoUtils();

    // Brush data parser
    private ParseDateUtils dateUtils = new ParseDateUtils();

    /**
     * getSchemeCommand returns this same array object and synchroBrushScheme passes it to
     * BrushProjectUtils, so altering its contents affects both.
     */
    private final String[] commandProject = new String[] {
            COMMAND_SYNC_SCHEME,
            COMMAND_SYNC_SCHEME_OTHER
    };

    /**
     * Standard Bluetooth battery service, battery-level characteristic and client configuration
     * descriptor; this is the only subscription given a descriptor, and its notifications are
     * reported as "battery_change".
     */
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // Service and characteristic UUIDs
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    /**
     * Command replies are notified on this characteristic and handled by the private
     * receivedMessage; commands are written to the characteristic below.
     */
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    /**
     * Returned by getSendBrushCharacteristic as the target for brush-related writes.
     */
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    /**
     * Brush-record packets arrive here and are passed to receivedBrushData when the message type
     * is BRUSH.
     */
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");

    // protocol version
    private int seProtocol;

    @Override
    public byte[] calibrationTime() {
        // Passes an empty zone id to the overload; whether the old or new time format is built
        // depends only on seProtocol.
        return calibrationTime("");
    }

    @Override
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getReceivedBrushCharacteristic() {
        return TORREMEX_RECEIVE_BRUSH_UUID;
    }

    /**
     * The version string is used only to derive seProtocol; the remaining arguments go straight to
     * the superclass.
     */
    public TorremexSeCommand(Handler mainHandler
            , int eWhat
            , boolean autoReceived
            , String address
            , DeviceType type
            , String version
            , OnErrorInfoListener onErrorInfoListener
            , boolean is13Protocol) {
        super(mainHandler
                , eWhat
                , autoReceived
                , address
                , type
                , onErrorInfoListener
                , is13Protocol);
        // Set before any other method reads it. Any value other than 1 takes the newer branch in
        // every method that checks it, and readDeviceInfo and the 0302 reply handler also single
        // out 2.
        seProtocol = CheckDeviceVision.INSTANCE.seProtocol(version);
        // Empties the inherited list first, so it holds exactly the three entries added below.
        notifyCharacteristics.clear();
        // The two vendor characteristics are added with a null descriptor, while the battery entry
        // supplies one.
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID
                , TORREMEX_READ_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID
                , TORREMEX_RECEIVE_BRUSH_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID
                , BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }

    @Override
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return TORREMEX_READ_INFO_UUID;
    }

    @Override
    public UUID getSendDataCharacteristic() {
        return TORREMEX_WRITE_INFO_UUID;
    }

    @Override
    public UUID getSendBrushCharacteristic() {
        return TORREMEX_SEND_BRUSH_CMD_UUID;
    }

    /**
     * The audio and AP getters all return null, because this command set defines no such services
     * or characteristics.
     */
    @Override
    public UUID getAudioService() {
        return null;
    }

    @Override
    public UUID getReceivedAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getApService() {
        return null;
    }

    @Override
    public UUID getReceivedApCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendApCharacteristic() {
        return null;
    }

    @Override
    public String[] getSchemeCommand() {
        return commandProject;
    }

    /**
     * Parse received brush data
     * @param data byte[]
     * @return string
     */
    @Override
    public String[] receivedBrushData(byte[] data) {
        // Cancels the runnable managed by ICommandHook before parsing. It is re-armed at the
        // startRunnable calls while the record set is incomplete, and stays off once a full set is
        // returned.
        removeRunnable();
        // Protocol 1 packets go to the old parser with the 0306 tag; every other protocol uses
        // parseBrushByteNew40 with the 0307 tag.
        if (seProtocol == 1) {
            int status = dateUtils.parseBrushByteOld(COMMAND_READ_DATA + "*B#", data);
            // Only status 0x0B (decimal 11) leads to reading out the collected bytes. Any other
            // status re-arms the runnable and returns the "OVO" placeholder to wait for the next
            // packet.
            if (status == 0x0B) {
                // The data and its size must be taken before clearBrushDate below empties the
                // buffer.
                byte[] brushDateByte = dateUtils.getBrushDate();
                int brushDataLength = dateUtils.getDateSize();
                String brushDate = ParseBrushDataUtils.requestBrushDateOld(brushDateByte);
                // Clears the accumulated buffer so the next transfer starts from empty instead of
                // appending to this one.
                dateUtils.clearBrushDate();
                // Built by concatenation. For example, deviceType 5, address AA and size 40 give
                // {"protocol":5,"address":"AA","size":40, "data":...}, with brushDate inserted
                // as-is without quotes.
                return new String[]{"brush"
                        , "{"
                        + "\"protocol\":" + deviceType + ",\"address\":\"" + mAddress + "\""
                        + ",\"size\":" + brushDataLength + ", \"data\":" + brushDate + "}"};
            } else {
                startRunnable();
            }
        } else {
            int status = dateUtils.parseBrushByteNew40(COMMAND_READ_DATA_NEW + "*B#", data);
            if (status == 0x0B) {
                byte[] brushDateByte = dateUtils.getBrushDate();
                int brushDataLength = dateUtils.getDateSize();
                // The new-format decoder also takes mValidate from the superclass.
                String brushDate = ParseBrushDataUtils.requestBrushDateNew(mValidate, brushDateByte);
                dateUtils.clearBrushDate();
                return new String[]{"brush"
                        , "{"
                        + "\"protocol\":" + deviceType + ",\"address\":\"" + mAddress + "\""
                        + ",\"size\":" + brushDataLength + ", \"data\":" + brushDate + "}"};
            } else {
                startRunnable();
            }
        }
        // Reached whenever the parse status was not 0x0B, on either protocol branch.
        return new String[]{"OVO", ""};
    }

    @Override
    public byte[] clearBrushDate() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public byte[] readBrushData() {
        // Must stay in step with the parser branch in receivedBrushData, which uses the same
        // seProtocol test and command code.
        if (seProtocol == 1) {
            return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
        } else {
            return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA_NEW);
        }
    }

    @Override
    public byte[] readBatteryLevelForOrder() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    /**
     * Parse device information
     * @param data at least 26 bytes
     */
    @Override
    public String parseDeviceInfoForDate(byte[] data) {
        String device = "\"\"";
        // For null or shorter input, device stays a JSON empty-string literal, so the wrapper
        // below is still well-formed.
        if (data != null && data.length >= 26) {
            // Layout, big-endian with exclusive end indexes: bytes 0-3 are seconds since the
            // epoch, 4-7 base voice, 8 volume switch, 9 volume, 10 calendar flag, 11 plan count,
            // 12 brush pattern, 13 splash, 14-19 spare, and single-byte fields from 20 through 25.
            long time = ConverterUtils.bytesToLongBe(data, 0, 4);
            int baseVoice = ConverterUtils.bytesToIntBe(data, 4, 8);
            int volumeSwitch = ConverterUtils.bytesToIntBe(data, 8, 9);
            int volume = ConverterUtils.bytesToIntBe(data, 9, 10);
            int isCycRus = ConverterUtils.bytesToIntBe(data, 10, 11);
            int planNum = ConverterUtils.bytesToIntBe(data, 11, 12);
            int brushPattern =  ConverterUtils.bytesToIntBe(data, 12, 13);
            int preventSplash =  ConverterUtils.bytesToIntBe(data, 13, 14);
            int spare6 =  ConverterUtils.bytesToIntBe(data, 14, 15);
            int spare5 =  ConverterUtils.bytesToIntBe(data, 15, 16);
            int spare4 =  ConverterUtils.bytesToIntBe(data, 16, 17);
            int spare3 =  ConverterUtils.bytesToIntBe(data, 17, 18);
            int spare2 =  ConverterUtils.bytesToIntBe(data, 18, 19);
            int spare1 =  ConverterUtils.bytesToIntBe(data, 19, 20);
            int mileage =  ConverterUtils.bytesToIntBe(data, 20, 21);
            int has4G =  ConverterUtils.bytesToIntBe(data, 21, 22);
            int overPressure =  ConverterUtils.bytesToIntBe(data, 22, 23);
            int areaRemind =  ConverterUtils.bytesToIntBe(data, 23, 24);
            int timeZoneId =  ConverterUtils.bytesToIntBe(data, 24, 25);
            int mVoice =  ConverterUtils.bytesToIntBe(data, 25, 26);
            // The zone is always entry 26 of DateUtils.timeZoneArray, in all three parsers.
            int timeZone = 26;
            String timezone = DateUtils.timeZoneArray[timeZone];
            // Worked cases for the three flags: baseVoice 1 gives true/true/true, 2 gives
            // true/false/false, 3 gives true/true/true, and 12 gives false/false/true.
            boolean isBaseVoice = baseVoice < 10;
            boolean isBaseVoiceNoise = baseVoice == 1 || baseVoice == 3;
            boolean isBaseVoiceLanguage = baseVoice != 2;

            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone));
            // The device counts seconds; for example, 3600 becomes 3,600,000 ms, one hour after
            // the epoch, and is then split into fields in the chosen zone.
            calendar.setTimeInMillis(time * 1000L);
            int year = calendar.get(Calendar.YEAR);
            // Calendar months are 0-based, so +1 gives 1-12 for the formatted date.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{\"date\":\"");
            // Locale.US keeps the digits ASCII whatever the phone's locale.
            stringBuilder.append(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
            stringBuilder.append("\", \"time\":\"");
            stringBuilder.append(String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second));
            stringBuilder.append("\", \"timeZone\":\"");
            stringBuilder.append(timezone);
            stringBuilder.append("\", \"timestamp\":");
            // Here timestamp is the raw seconds value; parseDeviceInfoForTime and
            // parseDeviceInfoOld write the calendar's milliseconds instead.
            stringBuilder.append(time);
            stringBuilder.append(", \"isBaseVoice\":");
            stringBuilder.append(isBaseVoice);
            stringBuilder.append(", \"volumeSwitch\":");
            // volumeSwitch and calendarSwitch are true when their raw byte is 0, while
            // splashPrevent, areaRemind and overPressure are true when it is non-zero.
            stringBuilder.append(volumeSwitch == 0);
            stringBuilder.append(", \"isBaseVoiceNoise\":");
            stringBuilder.append(isBaseVoiceNoise);
            stringBuilder.append(", \"isBaseVoiceLanguage\":");
            stringBuilder.append(isBaseVoiceLanguage);
            stringBuilder.append(", \"volume\":");
            stringBuilder.append(getVoiceValue(volume));
            stringBuilder.append(", \"calendarSwitch\":");
            stringBuilder.append(isCycRus == 0);
            stringBuilder.append(", \"pNum\":");
            stringBuilder.append(planNum);
            stringBuilder.append(", \"brushMode\":");
            // brushMode is false only for raw 236, the value setBrushPattern(false) writes; any
            // other byte, including 1, reads as true.
            stringBuilder.append(brushPattern != 236);
            stringBuilder.append(", \"splashPrevent\":");
            stringBuilder.append(preventSplash != 0);
            stringBuilder.append(", \"areaRemind\":");
            stringBuilder.append(areaRemind != 0);
            stringBuilder.append(", \"overPressure\":");
            stringBuilder.append(overPressure != 0);
            stringBuilder.append("}");

            device = stringBuilder.toString();
        }

        // Same wrapper in all three parsers: protocol from deviceType, quoted mAddress, and the
        // device object or empty string under "data".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"protocol\":");
        stringBuilder.append(deviceType);
        stringBuilder.append(",\"address\":\"");
        stringBuilder.append(mAddress);
        stringBuilder.append("\",\"data\":");
        stringBuilder.append(device);
        stringBuilder.append("}");

        return stringBuilder.toString();
    }

    /**
     * Parses the 14-byte payload taken for seProtocol 2. It reads the same first 14 bytes as
     * parseDeviceInfoForDate, and areaRemind and overPressure are always reported as false.
     */
    public String parseDeviceInfoForTime(byte[] data) {
        String device = "\"\"";
        if (data != null && data.length >= 14) {
            long time = ConverterUtils.bytesToLongBe(data, 0, 4);
            int baseVoice = ConverterUtils.bytesToIntBe(data, 4, 8);
            int volumeSwitch = ConverterUtils.bytesToIntBe(data, 8, 9);
            int volume = ConverterUtils.bytesToIntBe(data, 9, 10);
            int isCycRus = ConverterUtils.bytesToIntBe(data, 10, 11);
            int planNum = ConverterUtils.bytesToIntBe(data, 11, 12);
            int brushPattern =  ConverterUtils.bytesToIntBe(data, 12, 13);
            int preventSplash =  ConverterUtils.bytesToIntBe(data, 13, 14);
            int timeZone = 26;

            boolean isBaseVoice = baseVoice < 10;
            boolean isBaseVoiceNoise = baseVoice == 1 || baseVoice == 3;
            boolean isBaseVoiceLanguage = baseVoice != 2;

            String timezone = DateUtils.timeZoneArray[timeZone];

            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone));
            calendar.setTimeInMillis(time * 1000L);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{\"date\":\"");
            stringBuilder.append(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
            stringBuilder.append("\", \"time\":\"");
            stringBuilder.append(String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second));
            stringBuilder.append("\", \"timeZone\":\"");
            stringBuilder.append(timezone);
            stringBuilder.append("\", \"timestamp\":");
            // Milliseconds taken from the calendar, which equal the device seconds times 1000.
            stringBuilder.append(calendar.getTimeInMillis());
            stringBuilder.append(", \"isBaseVoice\":");
            stringBuilder.append(isBaseVoice);
            stringBuilder.append(", \"volumeSwitch\":");
            stringBuilder.append(volumeSwitch == 0);
            stringBuilder.append(", \"isBaseVoiceNoise\":");
            stringBuilder.append(isBaseVoiceNoise);
            stringBuilder.append(", \"isBaseVoiceLanguage\":");
            stringBuilder.append(isBaseVoiceLanguage);
            stringBuilder.append(", \"volume\":");
            stringBuilder.append(getVoiceValue(volume));
            stringBuilder.append(", \"calendarSwitch\":");
            stringBuilder.append(isCycRus == 0);
            stringBuilder.append(", \"pNum\":");
            stringBuilder.append(planNum);
            stringBuilder.append(", \"brushMode\":");
            stringBuilder.append(brushPattern != 236);
            stringBuilder.append(", \"splashPrevent\":");
            stringBuilder.append(preventSplash != 0);
            stringBuilder.append(", \"areaRemind\":");
            stringBuilder.append("false");
            stringBuilder.append(", \"overPressure\":");
            stringBuilder.append("false");
            stringBuilder.append("}");

            device = stringBuilder.toString();
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"protocol\":");
        stringBuilder.append(deviceType);
        stringBuilder.append(",\"address\":\"");
        stringBuilder.append(mAddress);
        stringBuilder.append("\",\"data\":");
        stringBuilder.append(device);
        stringBuilder.append("}");

        return stringBuilder.toString();
    }

    /**
     * Parses the 16-byte reply to 0301. Six single-byte date and time fields, with the year stored
     * as an offset from 2000, replace the epoch count, and the settings fields follow shifted two
     * bytes later than in the newer layouts.
     */
    public String parseDeviceInfoOld(byte[] data) {
        String device = "\"\"";
        if (data != null && data.length >= 16) {
            int year = ConverterUtils.bytesToIntBe(data, 0, 1) + 2000;
            int month = ConverterUtils.bytesToIntBe(data, 1, 2);
            int day =  ConverterUtils.bytesToIntBe(data, 2, 3);
            int hour =  ConverterUtils.bytesToIntBe(data, 3, 4);
            int minute =  ConverterUtils.bytesToIntBe(data, 4, 5);
            int second =  ConverterUtils.bytesToIntBe(data, 5, 6);

            int baseVoice = ConverterUtils.bytesToIntBe(data, 6, 10);
            int volumeSwitch = ConverterUtils.bytesToIntBe(data, 10, 11);
            int volume = ConverterUtils.bytesToIntBe(data, 11, 12);
            int isCycRus = ConverterUtils.bytesToIntBe(data, 12, 13);
            int planNum = ConverterUtils.bytesToIntBe(data, 13, 14);
            int brushPattern =  ConverterUtils.bytesToIntBe(data, 14, 15);
            int preventSplash =  ConverterUtils.bytesToIntBe(data, 15, 16);
            int timeZone = 26;

            boolean isBaseVoice = baseVoice < 10;
            boolean isBaseVoiceNoise = baseVoice == 1 || baseVoice == 3;
            boolean isBaseVoiceLanguage = baseVoice != 2;

            String timezone = DateUtils.timeZoneArray[timeZone];

            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone));
            // month Because 0-11
            calendar.set(year, month - 1, day, hour, minute, second);
            // Reading the fields back from the default lenient Calendar normalises overflow; for
            // example, raw hour 24 on day 5 comes out as hour 0 on day 6.
            int newYear = calendar.get(Calendar.YEAR);
            int newMonth = calendar.get(Calendar.MONTH) + 1;
            int newDay = calendar.get(Calendar.DATE);
            int newHour = calendar.get(Calendar.HOUR_OF_DAY);
            int newMinute = calendar.get(Calendar.MINUTE);
            int newSecond = calendar.get(Calendar.SECOND);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{\"date\":\"");
            stringBuilder.append(String.format(Locale.US, "%04d-%02d-%02d", newYear, newMonth, newDay));
            stringBuilder.append("\", \"time\":\"");
            stringBuilder.append(String.format(Locale.US, "%02d:%02d:%02d", newHour, newMinute, newSecond));
            stringBuilder.append("\", \"timeZone\":\"");
            stringBuilder.append(timezone);
            stringBuilder.append("\", \"timestamp\":");
            stringBuilder.append(calendar.getTimeInMillis());
            stringBuilder.append(", \"isBaseVoice\":");
            stringBuilder.append(isBaseVoice);
            stringBuilder.append(", \"volumeSwitch\":");
            stringBuilder.append(volumeSwitch == 0);
            stringBuilder.append(", \"isBaseVoiceNoise\":");
            stringBuilder.append(isBaseVoiceNoise);
            stringBuilder.append(", \"isBaseVoiceLanguage\":");
            stringBuilder.append(isBaseVoiceLanguage);
            stringBuilder.append(", \"volume\":");
            stringBuilder.append(getVoiceValue(volume));
            stringBuilder.append(", \"calendarSwitch\":");
            stringBuilder.append(isCycRus == 0);
            stringBuilder.append(", \"pNum\":");
            stringBuilder.append(planNum);
            stringBuilder.append(", \"brushMode\":");
            stringBuilder.append(brushPattern != 236);
            stringBuilder.append(", \"splashPrevent\":");
            stringBuilder.append(preventSplash != 0);
            stringBuilder.append(", \"areaRemind\":");
            stringBuilder.append("false");
            stringBuilder.append(", \"overPressure\":");
            stringBuilder.append("false");
            stringBuilder.append("}");

            device = stringBuilder.toString();

        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"protocol\":");
        stringBuilder.append(deviceType);
        stringBuilder.append(",\"address\":\"");
        stringBuilder.append(mAddress);
        stringBuilder.append("\",\"data\":");
        stringBuilder.append(device);
        stringBuilder.append("}");

        return stringBuilder.toString();
    }

    /**
     * Get device information
     * 1: old 2: new
     * @return byte[]
     */
    @Override
    public byte[] readDeviceInfo() {
        // A 0301 reply is parsed by parseDeviceInfoOld, while 0302 replies are split by seProtocol
        // again in receivedMessage.
        if (seProtocol == 1) {
            // return old version instructions
            return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE_OLD);
        } else if (seProtocol == 2) {
            // Return to the new version of the instruction
            return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE);
        } else {
            // Other protocols: new instruction with "01" appended
            return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
        }
    }

    /**
     * Unpack received information
     * @param data Receive information
     * @param serviceUUID Receiving characteristic
     * @param type message type
     * @return key of the result and the value to be processed
     */
    @Override
    public String[] receivedMessage(byte[] data, UUID serviceUUID, MessageType type) {
        // The UUID argument is compared with characteristic constants, and compareTo returning 0
        // means equal. A matching characteristic with the wrong MessageType falls through to the
        // "null" result.
        if (serviceUUID.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (type == MessageType.DATA) {
                return this.receivedMessage(data);
            }
        } else if (serviceUUID.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (type == MessageType.BRUSH) {
                return this.receivedBrushData(data);
            }
        } else if (serviceUUID.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            // The whole notification payload is decoded as one big-endian integer; for example, a
            // single byte 0x50 gives "80".
            return new String[]{"battery_change", String.valueOf(ConverterUtils.bytesToIntBe(data))};
        }
        return new String[]{"null", ""};
    }

    /**
     * Sync scheme
     * @param data brush scheme
     * @return Return to the data format you need to upload
     */
    @Override
    public byte[][] synchroBrushScheme(BrushScheme data) {
        // The built packets target both scheme codes in commandProject; the device's
        // acknowledgements come back through receivedMessage under "scheme".
        return BrushProjectUtils.getBrushProject(data, commandProject, false, true, true);
    }

    private String[] receivedMessage(byte[] data) {
        // Needs at least four bytes: two for the command code and at least two payload bytes,
        // since several branches read the payload's last two. Shorter input skips all matching and
        // returns "other".
        if (data != null && data.length > 3) {
            // The first two bytes rendered as hex, e.g. 0x03 0x03 as "0303", are matched against
            // the command constants; value holds everything after them.
            String receivedCmd = ConverterUtils.bytesToHexString(data, 2);
            byte[] value = new byte[data.length - 2];
            System.arraycopy(data, 2, value, 0, data.length - 2);
            if (TextUtils.equals(receivedCmd, COMMAND_READ_BATTERY)) {
                int status = 0;
                int capacity = 0;
                // A payload under 4 bytes reports status 0 and capacity 0 instead of reading out
                // of range; payload 01 00 00 50 gives status 1 and capacity 80.
                if (value.length >= 4) {
                    status = ConverterUtils.bytesToIntLe(value, 0, 1);
                    capacity = ConverterUtils.bytesToIntLe(value, 3, 4);
                }
                String battery = "{\"status\":" + status
                        + ",\"capacity\":" + capacity + "}";
                return new String[]{"battery", battery};
            }
            if (TextUtils.equals(receivedCmd, COMMAND_READ_DEVICE_OLD)) {
                String device = parseDeviceInfoOld(value);
                return new String[]{"info", device};
            }
            // For protocol 2 one payload is parsed at once. Every other protocol feeds fragments
            // to parseUtils, which gathers them until parseDeviceInfoByte returns true, and only
            // then is the assembled buffer parsed.
            if (TextUtils.equals(receivedCmd, COMMAND_READ_DEVICE)) {
                if (seProtocol == 2) {
                    String device = parseDeviceInfoForTime(value);
                    return new String[]{"info", device};
                } else {
                    // Stops the runnable while a fragment is handled and re-arms it if the info is
                    // still incomplete.
                    removeRunnable();
                    boolean parseSuccess = parseUtils.parseDeviceInfoByte(value);
                    if (parseSuccess) {
                        return new String[]{"info", parseDeviceInfoForDate(parseUtils.getDeviceInfoDate())};
                    } else {
                        startRunnable();
                    }
                }
                // Returned for each incomplete fragment, so the caller has nothing to process yet.
                return new String[]{"null", ""};
            }
            if (TextUtils.equals(receivedCmd, COMMAND_BRUSH_PATTERN)
                    || TextUtils.equals(receivedCmd, COMMAND_PREVENT_SPLASH)
                    || TextUtils.equals(receivedCmd, COMMAND_SET_TIME)
                    || TextUtils.equals(receivedCmd, COMMAND_SET_TIME_NEW)
                    || TextUtils.equals(receivedCmd, COMMAND_CLEAN_DATA)
                    || TextUtils.equals(receivedCmd, COMMAND_AREA_REMIND)
                    || TextUtils.equals(receivedCmd, COMMAND_OVER_PRESSURE)) {
                // Setting acknowledgements use the command code itself as the key, with the
                // payload's final two bytes as ASCII as the value.
                return new String[]{receivedCmd, ConverterUtils.bytesToAscii(value, value.length - 2, 2)};
            }
            if (TextUtils.equals(receivedCmd, COMMAND_SYNC_SCHEME)) {
                return new String[]{"scheme", receivedCmd + "_"
                        + ConverterUtils.bytesToAscii(value, value.length - 2, 2)};
            }
            if (TextUtils.equals(receivedCmd, COMMAND_SYNC_SCHEME_OTHER)) {
                return new String[]{"scheme", receivedCmd + "_"
                        + ConverterUtils.bytesToAscii(value, value.length - 2, 2)};
            }
            // All of the payload except its last two bytes is returned as ASCII.
            if (TextUtils.equals(receivedCmd, COMMAND_READ_DATA_NEW)) {
                return new String[]{"info", ConverterUtils.bytesToAscii(value, 0, value.length - 2)};
            }
            // Replies with code 09ED are reported under "reset", again with the final two payload
            // bytes as ASCII.
            if (TextUtils.equals(receivedCmd, "09ED")) {
                return new String[]{"reset", ConverterUtils.bytesToAscii(value, value.length - 2, 2)};
            }
        }
        // Any unmatched code, or input shorter than four bytes, is returned as hex of the full
        // original data, command bytes included.
        return new String[]{"other", ConverterUtils.bytesToHexString(data)};
    }

    /**
     * Set the area reminder command
     * @param enable is on
     * @param status not used by this device
     * @return bytes
     */
    @Override
    public byte[] setAreaRemind(boolean enable, int status) {
        // original data：020D
        byte[] value = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        // Byte order has no effect because only whole bytes are written; the result is the command
        // plus one flag byte, e.g. enable true gives 02 0D 01.
        ByteBuffer buffer = ByteBuffer.allocate(value.length + 1)
                .order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(value)
                .put((byte) (enable ? 1 : 0));
        return buffer.array();
    }

    /**
     * Set the brush pattern
     * enabled: 1, disabled: 236
     * @param enable is on
     * @return byte
     */
    @Override
    public byte[] setBrushPattern(boolean enable) {
        // original data：0209
        byte[] value = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        // The cast wraps 236 to the byte 0xEC, so disabling gives 02 09 EC, while enabling gives
        // 02 09 01.
        ByteBuffer buffer = ByteBuffer.allocate(value.length + 1)
                .order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(value)
                .put((byte) (enable ? 1 : 236));
        return buffer.array();
    }

    /**
     * Set over pressure alert
     * @param enable is on
     * @return bytes
     */
    @Override
    public byte[] setOverPressure(boolean enable) {
        // original data：0212
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        // Same three-byte shape as the other setters: enable false gives 02 12 00.
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1)
                .order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command)
                .put((byte) (enable ? 1 : 0));
        return buffer.array();
    }

    /**
     * Calibration time
     * @param timeZone Regional ID
     * @return byte[] instructions
     */
    @Override
    public byte[] calibrationTime(String timeZone) {
        // Protocol 1 builds 0201 with the old encoder, and all others build 020E with the new one.
        // The device acknowledges under the same code, which receivedMessage reports as a setting
        // reply.
        if (seProtocol == 1) {
            return BrushTimeUtils.getOneTimeBytesOld(timeZone, COMMAND_SET_TIME);
        } else {
            return BrushTimeUtils.getOneTimeBytes(timeZone, COMMAND_SET_TIME_NEW);
        }
    }
}
