/*
 * Translates between this toothbrush model's Bluetooth GATT protocol and the library's string
 * results by building outgoing command frames and decoding incoming notifications. The constructor
 * registers the notify characteristics. Incoming bytes enter through receivedMessage(bytes, uuid,
 * msgType), which routes by characteristic UUID to the info parser, the brush-record parser or the
 * standard battery level. Command frames begin with a two-byte code from the constants below, and
 * replies are matched by that same code in their first two bytes. Parser helpers keep partial data
 * between notifications; removeRunnable is called on each chunk and startRunnable again while a
 * multi-part reply is still incomplete.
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

public class TorremexSeProCommand extends ICommandHook {
    /**
     * Each code is a hex string that hexStringToBytes turns into two bytes, e.g. "020E" becomes
     * 0x02 0x0E; the private receivedMessage compares a reply's first two bytes, rendered as hex,
     * against these same strings.
     */
    private final String COMMAND_SET_TIME = "020E";
    private final String COMMAND_CLEAN_DATA = "0202";
    private final String COMMAND_SYNC_SCHEME = "0206";
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";
    private final String COMMAND_BRUSH_PATTERN = "0209";
    private final String COMMAND_PREVENT_SPLASH = "020C";
    private final String COMMAND_AREA_REMIND = "020D";
    private final String COMMAND_OVER_PRESSURE = "0212";
    private final String COMMAND_READ_DEVICE = "0302";
    private final String COMMAND_READ_BATTERY = "0303";
    private final String COMMAND_READ_DATA = "0307";

    /**
     * Both parsers are stateful across calls: they accumulate chunks until a full reply is
     * assembled, so one instance must serve one connection.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    private ParseDateUtils dateUtils = new ParseDateUtils();
    /**
     * The order here is both what getSchemeCommand returns (the same array object, not a copy) and
     * what synchroBrushScheme passes to BrushProjectUtils.
     */
    private final String[] commandProject = new String[]{COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER};

    /**
     * Standard Bluetooth Battery Service, Battery Level characteristic and Client Characteristic
     * Configuration descriptor.
     */
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");


    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");

    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");

    public TorremexSeProCommand(Handler mHandler, int mSynchroTime, boolean mRetry, String mAddress,
                              DeviceType deviceType, OnErrorInfoListener mOnErrorInfoListener,
                              boolean mValidate) {
        super(mHandler, mSynchroTime, mRetry, mAddress, deviceType, mOnErrorInfoListener,
                mValidate);
        // The inherited list is cleared first so only this model's three characteristics are
        // subscribed; only the battery entry carries a descriptor, the two custom ones pass null.
        this.notifyCharacteristics.clear();
        this.notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        this.notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));
        this.notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }

    @Override
    public byte[] calibrationTime() {
        // Delegates with an empty address to the overload that builds the set-time frame.
        return calibrationTime("");
    }

    @Override
    public String parseDeviceInfoForDate(byte[] bytes) {
        String device = "\"\"";
        // With null or fewer than 26 bytes, device stays an empty JSON string inside the wrapper.
        if (null != bytes && bytes.length >= 26) {
            // 时间戳
            long timestamp = ConverterUtils.bytesToLongBe(bytes, 0, 4);
            // basicSounds is a 4-byte big-endian field; every other setting after it is a single
            // byte, ending at index 25, hence the 26-byte minimum.
            int basicSounds = ConverterUtils.bytesToIntBe(bytes, 4, 8);
            // 音量开关：0开
            int volume = ConverterUtils.bytesToIntBe(bytes, 8, 9);
            int languageVolume = ConverterUtils.bytesToIntBe(bytes, 9, 10);
            int constipationProof = ConverterUtils.bytesToIntBe(bytes, 10, 11);
            int addr = ConverterUtils.bytesToIntBe(bytes, 11, 12);
            int brushPattern = ConverterUtils.bytesToIntBe(bytes, 12, 13);
            int splashPrevent = ConverterUtils.bytesToIntBe(bytes, 13, 14);
            int brushHeadType = ConverterUtils.bytesToIntBe(bytes, 14, 15);
            int toothAlarmBrushHeadStatus = ConverterUtils.bytesToIntBe(bytes, 15, 16);
            int brushHeadTime = ConverterUtils.bytesToIntBe(bytes, 16, 17);
            int noticeSwitch = ConverterUtils.bytesToIntBe(bytes, 17, 18);
            int noticeType = ConverterUtils.bytesToIntBe(bytes, 18, 19);
            int revised = ConverterUtils.bytesToIntBe(bytes, 19, 20);
            int calendar = ConverterUtils.bytesToIntBe(bytes, 20, 21);
            int toothAlterBrushHeadRemind = ConverterUtils.bytesToIntBe(bytes, 21, 22);
            // 超压开关
            int overPressure = ConverterUtils.bytesToIntBe(bytes, 22, 23);
            // 区域提醒
            int areaSwitch = ConverterUtils.bytesToIntBe(bytes, 23, 24);
            int brightness = ConverterUtils.bytesToIntBe(bytes, 24, 25);
            int show = ConverterUtils.bytesToIntBe(bytes, 25, 26);
            // 时区
            String timeZone = DateUtils.timeZoneArray[26];
            // Worked values: basicSounds 1 or 3 gives noise true and language true; 2 gives both
            // false; 0 gives noise false, language true.
            boolean isBaseVoiceNoise = basicSounds == 1 || basicSounds == 3;
            boolean isBaseVoiceLanguage = basicSounds != 2;
            //标准时区设置
            Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
            // The device sends seconds, so the value is scaled to milliseconds; the JSON
            // "timestamp" field therefore holds milliseconds.
            mCalendar.setTimeInMillis(timestamp * 1000L);
            int year = mCalendar.get(Calendar.YEAR);//年
            int month = mCalendar.get(Calendar.MONTH);//月
            // Calendar.MONTH is zero-based, so January (0) is shifted to 1 for the date string.
            month = month + 1;
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);//日
            int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = mCalendar.get(Calendar.MINUTE);
            int second = mCalendar.get(Calendar.SECOND);
            // Flags are derived from raw bytes: isBaseVoice when basicSounds is below 10,
            // volumeSwitch and calendarSwitch when their bytes are 0, brushMode unless
            // brushPattern is 236 (0xEC, the value setBrushPattern writes for false), and the
            // other three whenever their byte is non-zero.
            device = String.format(Locale.US, "{\"date\":\"" +
                            "%04d-%02d-%02d\", \"time\":\"%02d:%02d:%02d\", " +
                            "\"timeZone\":\"%s\", \"timestamp\":%d, \"isBaseVoice\":%b, " +
                            "\"volumeSwitch\":%b, \"isBaseVoiceNoise\":%b, \"isBaseVoiceLanguage\":" +
                            "%b, \"volume\":%d, \"calendarSwitch\":%b, \"pNum\":%d, " +
                            "\"brushMode\":%b, \"splashPrevent\":%b, " +
                            "\"areaRemind\":%b, \"overPressure\":%b}", year, month, day,
                    hour, minute, second, timeZone, mCalendar.getTimeInMillis(), basicSounds < 10,
                    volume == 0,
                    isBaseVoiceNoise, isBaseVoiceLanguage,
                    getVoiceValue(languageVolume), constipationProof == 0, addr,
                    brushPattern != 236, splashPrevent != 0, areaSwitch != 0, overPressure != 0);
        }
        return "{\"protocol\":" + deviceType + ",\"address\":\"" + this.mAddress + "\",\"data\":"
                + device + "}";
    }

    @Override
    public String[] receivedBrushData(byte[] bytesCommand) {
        // Called on every brush chunk; the runnable is only restarted below when the record set is
        // still incomplete.
        removeRunnable();
        // The parser returns 11 once all chunks of the brush record are assembled; any other
        // result means more chunks are expected.
        if (dateUtils.parseBrushByteNew40("0307*B#", bytesCommand) == 11) {
            byte[] mBrushDate = dateUtils.getBrushDate();
            // Size is read before clearBrushDate so the reported count matches the data just
            // decoded, and clearing lets the next transfer start empty.
            int mBrushDateSize = dateUtils.getDateSize();
            String mBrushDateStr = ParseBrushDataUtils.requestBrushDateForY2P(mValidate, mBrushDate);
            dateUtils.clearBrushDate();
            return new String[]{"brush", "{\"protocol\":" + deviceType + ",\"address\":\"" + this.mAddress + "\",\"size\":" + mBrushDateSize + ", \"data\":" + mBrushDateStr + "}"};
        } else {
            startRunnable();
            // The "OVO" tag marks an incomplete transfer with no payload yet.
            return new String[]{"OVO", ""};
        }
    }

    @Override
    public String[] receivedMessage(byte[] bytes, UUID uuid, MessageType msgType) {
        // Info and brush notifications are handled only when the message type matches their
        // channel; battery notifications are accepted for any type. Anything else falls through to
        // the "null" result.
        if (uuid.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (msgType == MessageType.DATA) {
                return receivedMessage(bytes);
            }
        } else if (uuid.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (msgType == MessageType.BRUSH) {
                return receivedBrushData(bytes);
            }
        } else if (uuid.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            return new String[]{"battery_change", String.valueOf(ConverterUtils.bytesToIntBe(bytes))};
        }
        return new String[]{"null", ""};
    }

    @Override
    public byte[] setAreaRemind(boolean isAreaRemind, int areaValue) {
        // Frame is the two command bytes plus one flag byte, e.g. true gives 02 0D 01.
        byte[] b_command = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        ByteBuffer orderBuffer = ByteBuffer.allocate(b_command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        orderBuffer.put(b_command).put((byte) (isAreaRemind ? 1 : 0));
        return orderBuffer.array();
    }

    @Override
    public byte[] setBrushPattern(boolean isVIP) {
        byte[] b_command = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        ByteBuffer orderBuffer = ByteBuffer.allocate(b_command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // true gives 02 09 01 and false gives 02 09 EC; parseDeviceInfoForDate reports brushMode
        // false only for that 0xEC byte.
        orderBuffer.put(b_command).put((byte) (isVIP ? 0x01 : 0xEC));
        return orderBuffer.array();
    }

    @Override
    public byte[] setOverPressure(boolean isOverPressure) {
        byte[] b_command = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        ByteBuffer orderBuffer = ByteBuffer.allocate(b_command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        orderBuffer.put(b_command).put((byte) (isOverPressure ? 1 : 0));
        return orderBuffer.array();
    }

    @Override
    public byte[] calibrationTime(String address) {
        // BrushTimeUtils builds the time frame under the set-time code; its reply is acknowledged
        // through the generic branch of the private receivedMessage.
        return BrushTimeUtils.getOneTimeBytes(address, COMMAND_SET_TIME);
    }

    private String[] receivedMessage(byte[] bytes) {
        // At least four bytes are needed: two for the code and at least two more, since most
        // branches read the last two payload bytes as status text.
        if (null != bytes && bytes.length > 3) {
            // The first two bytes become the code string, e.g. 0x03 0x03 becomes "0303", and bD
            // holds everything after them.
            String protocol = ConverterUtils.bytesToHexString(bytes, 2);
            byte[] bD = new byte[bytes.length - 2];
            System.arraycopy(bytes, 2, bD, 0, bytes.length - 2);
            // 指令回复的类型
            if (TextUtils.equals(protocol, COMMAND_READ_BATTERY)) {
                int status = 0;
                int level = 0;
                // With fewer than four payload bytes both values stay 0; otherwise status is
                // payload byte 0 and capacity payload byte 3.
                if (bD.length >= 4) {
                    status = ConverterUtils.bytesToIntLe(bD, 0, 1);
                    level = ConverterUtils.bytesToIntLe(bD, 3, 4);
                }
                return new String[]{"battery", "{\"status\":" + status + ",\"capacity\":" + level + "}"};
            } else if (TextUtils.equals(protocol, COMMAND_READ_DEVICE)) {
                removeRunnable();
                // Device info can span several notifications; parseDeviceInfoByte returns true
                // only once the full block is collected, then the assembled bytes go to
                // parseDeviceInfoForDate.
                if (parseUtils.parseDeviceInfoByte(bD)) {
                    return new String[]{"info", parseDeviceInfoForDate(parseUtils.getDeviceInfoDate())};
                }
                startRunnable();
                return new String[]{"null", ""};
            } else if (TextUtils.equals(protocol, COMMAND_BRUSH_PATTERN) || TextUtils.equals(protocol, COMMAND_PREVENT_SPLASH) || TextUtils.equals(protocol, COMMAND_SET_TIME) || TextUtils.equals(protocol, COMMAND_CLEAN_DATA) || TextUtils.equals(protocol, COMMAND_AREA_REMIND) || TextUtils.equals(protocol, COMMAND_OVER_PRESSURE)) {
                // Setting acknowledgements return their own code as tag, with the last two payload
                // bytes read as ASCII as the result text.
                return new String[]{protocol, ConverterUtils.bytesToAscii(bD, bD.length - 2, 2)};
            } else if (TextUtils.equals(protocol, COMMAND_SYNC_SCHEME)) {
                // Both scheme codes report under the "scheme" tag, prefixed with the code so the
                // caller can tell which half of the scheme sync answered.
                return new String[]{"scheme", protocol + "_" + ConverterUtils.bytesToAscii(bD, bD.length - 2, 2)};
            }
            // other
            else if (TextUtils.equals(protocol, COMMAND_SYNC_SCHEME_OTHER)) {
                return new String[]{"scheme", protocol + "_" + ConverterUtils.bytesToAscii(bD, bD.length - 2, 2)};
            } else if (TextUtils.equals(protocol, COMMAND_READ_DATA)) {
                // Unlike the acknowledgements, this returns all payload bytes except the last two.
                return new String[]{"info", ConverterUtils.bytesToAscii(bD, 0, bD.length - 2)};
            } else if (TextUtils.equals(protocol, "09ED")) {
                return new String[]{"reset", ConverterUtils.bytesToAscii(bD, bD.length - 2, 2)};
            }
        }
        // Reached for short or null input and for any unrecognised code; the whole frame is
        // returned as hex.
        return new String[]{"other", ConverterUtils.bytesToHexString(bytes)};
    }

    @Override
    public byte[] clearBrushDate() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public UUID getApService() {
        // This model defines no AP or audio service or characteristics, so these getters return
        // null.
        return null;
    }

    @Override
    public UUID getAudioService() {
        return null;
    }

    @Override
    public UUID getBrushService() {
        // Brush and data traffic share one custom service; only the characteristics differ.
        return this.TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getDataService() {
        return this.TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getReceivedApCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedBrushCharacteristic() {
        return this.TORREMEX_RECEIVE_BRUSH_UUID;
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return this.TORREMEX_READ_INFO_UUID;
    }

    @Override
    public String[] getSchemeCommand() {
        return this.commandProject;
    }

    @Override
    public UUID getSendApCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendBrushCharacteristic() {
        return this.TORREMEX_SEND_BRUSH_CMD_UUID;
    }

    @Override
    public UUID getSendDataCharacteristic() {
        return this.TORREMEX_WRITE_INFO_UUID;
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
    public byte[] readDeviceInfo() {
        // The read-device frame carries one extra argument byte, giving 03 02 01.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme scheme) {
        // The scheme is split into frames for both scheme codes in commandProject order.
        return BrushProjectUtils.getBrushProject(scheme, this.commandProject, false, true, true);
    }

}
