/*
 * Builds the byte commands for one toothbrush model and turns its BLE notifications into pairs of
 * a tag and a body. The constructor registers three notify characteristics, and the UUID getters
 * tell the ICommandHook base which service and characteristics carry commands, replies and brush
 * data. Most command methods put a two-byte code, taken from a hex constant, in front of a short
 * payload. Notifications enter through receivedMessage(byte[], UUID, MessageType), which routes by
 * characteristic to the brush-data, reply or battery parsers. Device-info and brush-data parsing
 * keep partial state in ParseInfoUtils and ParseDateUtils, and each stops the inherited runnable,
 * restarting it when a parse is not complete.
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

/**
 * Y1P 牙刷的指令实现
 */
public class TorremexOneProCommand extends ICommandHook {

    /**
     * Each constant is a four-digit hex string that hexStringToBytes turns into the two leading
     * bytes of a command; receivedMessage(byte[]) matches replies against the same strings.
     */
    private final String COMMAND_SET_TIME = "020E";  // 校准时间

    /**
     * @desp 清空刷牙数据
     */
    private final String COMMAND_CLEAN_DATA = "0202";

    /**
     * @desp 设置播报音开关与音量
     */
    private final String COMMAND_VOICE_STATUS = "0203";

    /**
     * @desp 设置播报语言
     */
    private final String COMMAND_VOICE_NUM = "0207";

    /**
     * @desp 同步方案
     */
    private final String COMMAND_SYNC_SCHEME = "0206";


    /**
     * @desp 同步其他方案
     */
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";

    /**
     * @desp 设置刷牙模式
     */
    private final String COMMAND_BRUSH_PATTERN = "0209";

    /**
     * @desp 设置防溅口水提醒
     */
    private final String COMMAND_PREVENT_SPLASH = "020C";

    /**
     * @desp 设置区域提醒
     */
    private final String COMMAND_AREA_REMIND = "020D";

    /**
     * @desp 设置用户信息同步接口
     */
    private final String COMMAND_SET_USER_INFO = "0211";

    /**
     * @desp 设置过压提醒字节
     */
    private final String COMMAND_OVER_PRESSURE = "0212";

    /**
     * @desp 读取设备信息
     */
    private final String COMMAND_READ_DEVICE = "0302";


    /**
     * @desp 电池电量查询
     */
    private final String COMMAND_READ_BATTERY = "0303";

    /**
     * @desp 读取刷牙数据
     */
    private final String COMMAND_READ_DATA = "0307";

    /**
     * Holds device-info reply state across calls: receivedMessage(byte[]) feeds it data and reads
     * the parsed bytes back only after parseDeviceInfoByte succeeds.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    /**
     * Accumulates brush-data packets across notifications until parseBrushByteNew40 returns 11,
     * then is cleared in receivedBrushData.
     */
    private ParseDateUtils dateUtils = new ParseDateUtils();

    /**
     * The same array is returned by getSchemeCommand and passed to BrushProjectUtils, so both
     * scheme codes are used in one fixed order.
     */
    private final String[] commandProject = new String[]{
            COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER
    };

    /*BLE的常用信息*/
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    /**
     * Standard Bluetooth Battery Level characteristic; its notifications are handled apart from
     * the command replies in receivedMessage.
     */
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    /**
     * Standard Client Characteristic Configuration descriptor; only the battery entry in the
     * constructor names it.
     */
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // 牙刷的服务和特征
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    /**
     * Notifies replies to commands written to TORREMEX_WRITE_INFO_UUID; routed to
     * receivedMessage(byte[]) only for MessageType.DATA.
     */
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    /**
     * Brush-side write characteristic, returned by getSendBrushCharacteristic.
     */
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    /**
     * Notifies brush-data packets; routed to receivedBrushData only for MessageType.BRUSH.
     */
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");

    public TorremexOneProCommand(Handler mHandler, int mCommandMtu, boolean mValidate, String mAddress, DeviceType mDeviceType, OnErrorInfoListener onErrorInfoListener, boolean mAddOtherVibration) {
        super(mHandler, mCommandMtu, mValidate, mAddress, mDeviceType, onErrorInfoListener, mAddOtherVibration);

        // 通知特征
        notifyCharacteristics.clear();
        // The inherited list is cleared first so it holds only these three entries; the two
        // toothbrush entries pass a null descriptor, the battery entry passes the configuration
        // descriptor.
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));   // 读取信息
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));  // 读取数据
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));  // 读取电量
    }

    /**
     * Brush and data channels share one service here and differ only in their characteristics.
     */
    @Override
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID;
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
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getSendDataCharacteristic() {
        return TORREMEX_WRITE_INFO_UUID;  // 发送指令写入
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return TORREMEX_READ_INFO_UUID;  // 接收指令
    }

    /**
     * The audio and AP getters all return null, so this class supplies no audio or AP channel.
     */
    @Override
    public UUID getAudioService() {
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
    public UUID getApService() {
        return null;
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
    public String[] getSchemeCommand() {
        return commandProject;
    }

    /**
     * The scheme is encoded by BrushProjectUtils with both sync codes from commandProject; the
     * returned byte arrays are whatever that helper builds.
     */
    @Override
    public byte[][] synchroBrushScheme(BrushScheme brushScheme) {
        return BrushProjectUtils.getBrushProject(brushScheme, commandProject, false, true, true);
    }

    @Override
    public byte[] clearBrushDate() {
        // The bare two-byte code with no payload.
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public byte[] readDeviceInfo() {
        // Three bytes: the read-device code followed by 0x01.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");  // 读取设备
    }

    @Override
    public byte[] readBrushData() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);  // 读取刷牙数据
    }

    @Override
    public byte[] readBatteryLevelForOrder() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    @Override
    public byte[] calibrationTime() {
        // Passes an empty zone id on to the overload; how BrushTimeUtils reads it is left to that
        // helper.
        return calibrationTime("");
    }

    @Override
    public byte[] calibrationTime(String timeZoneId) {
        // Time encoding and the code placement are both done by BrushTimeUtils.getOneTimeBytes.
        return BrushTimeUtils.getOneTimeBytes(timeZoneId, COMMAND_SET_TIME);
    }

    @Override
    public byte[] setDeviceVoice(boolean isOpen, int voiceSize) {
        byte[] notifyCommand = ConverterUtils.hexStringToBytes(COMMAND_VOICE_STATUS);

        // Clamps the index into voiceNum: a negative value becomes 0 and any value at or past the
        // end becomes the last index, e.g. 7 with a four-entry voiceNum gives 3.
        voiceSize = voiceSize >= 0 ? voiceSize < voiceNum.length ? voiceSize : voiceNum.length - 1 : 0;

        // Five bytes: two code bytes, an inverted switch byte (isOpen true writes 0x00, false
        // writes 0x01), the voiceNum entry and a trailing 0x01; the byte order setting has no
        // effect on single-byte puts.
        ByteBuffer buffer = ByteBuffer.allocate(notifyCommand.length + 3).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(notifyCommand).put((byte) (!isOpen ? 0x01 : 0x00)).put((byte) voiceNum[voiceSize]).put((byte) 0x01);
        return buffer.array();
    }

    @Override
    public byte[] setDeviceVoiceLanguage(int commandValue) {
        byte[] notifyCommand = ConverterUtils.hexStringToBytes(COMMAND_VOICE_NUM);
        // The value is appended whole after the code, so the command length is two plus whatever
        // intToBytesBe returns.
        byte[] valueByte = ConverterUtils.intToBytesBe(commandValue);
        ByteBuffer buffer = ByteBuffer.allocate(notifyCommand.length + valueByte.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(notifyCommand).put(valueByte);
        return buffer.array();
    }

    @Override
    public byte[] setBrushPattern(boolean isPatent) {
        byte[] notifyCommand = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);

        ByteBuffer buffer = ByteBuffer.allocate(notifyCommand.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // isPatent true writes 0x01 and false writes 0xEC; parseDeviceInfoForDate reports
        // brushMode true for any stored value other than 0xEC.
        buffer.put(notifyCommand).put((byte) (isPatent ? 0x01 : 0xEC));
        return buffer.array();
    }

    @Override
    public byte[] setPreventSplash(boolean isPrevent) {
        byte[] notifyCommand = ConverterUtils.hexStringToBytes(COMMAND_PREVENT_SPLASH);

        ByteBuffer buffer = ByteBuffer.allocate(notifyCommand.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // One payload byte, 0x01 or 0x00; the device-info parser reports splashPrevent true for
        // any non-zero byte.
        buffer.put(notifyCommand).put((byte) (isPrevent ? 0x01 : 0x00));
        return buffer.array();
    }

    @Override
    public byte[] setAreaRemind(boolean isSneak, int sensitive) {
        byte[] notifyCommand = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);

        ByteBuffer buffer = ByteBuffer.allocate(notifyCommand.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Only isSneak is encoded, as a single byte 0x01 or 0x00.
        buffer.put(notifyCommand).put((byte) (isSneak ? 0x01 : 0x00));
        return buffer.array();
    }

    @Override
    public String parseDeviceInfoForDate(byte[] infoDate) {
        // Stays the two-character JSON string "" when parsing is skipped, so the envelope below is
        // still valid JSON with an empty data value.
        String data = "\"\"";
        // The fields span bytes 0..25, so at least 26 bytes are needed. Null or shorter input
        // skips parsing and leaves data as an empty JSON string.
        if (null != infoDate && infoDate.length >= 26) {

            // Bytes 0-3 are a big-endian value in seconds, converted to milliseconds for setTimeInMillis below.
            long timestamp = ConverterUtils.bytesToLongBe(infoDate, 0, 4);

            // Bytes 4 to 7 form one big-endian value; every field after it is a single byte, at
            // offsets 8 through 25.
            int isBaseVoice = ConverterUtils.bytesToIntBe(infoDate, 4, 8);
            int volumeSwitch = ConverterUtils.bytesToIntBe(infoDate, 8, 9);
            int volume = ConverterUtils.bytesToIntBe(infoDate, 9, 10);
            int calendarSwitch = ConverterUtils.bytesToIntBe(infoDate, 10, 11);
            int pNum = ConverterUtils.bytesToIntBe(infoDate, 11, 12);
            int brushMode = ConverterUtils.bytesToIntBe(infoDate, 12, 13);
            int splashPrevent = ConverterUtils.bytesToIntBe(infoDate, 13, 14);
            int alarmVibration = ConverterUtils.bytesToIntBe(infoDate, 14, 15);
            int weekVibration = ConverterUtils.bytesToIntBe(infoDate, 15, 16);
            int normalVibration = ConverterUtils.bytesToIntBe(infoDate, 16, 17);
            int preSwitch = ConverterUtils.bytesToIntBe(infoDate, 17, 18);
            int multipleLanguages = ConverterUtils.bytesToIntBe(infoDate, 18, 19);
            int bottomVersion = ConverterUtils.bytesToIntBe(infoDate, 19, 20);
            int secondVersion = ConverterUtils.bytesToIntBe(infoDate, 20, 21);
            int firstType = ConverterUtils.bytesToIntBe(infoDate, 21, 22);
            int pressure = ConverterUtils.bytesToIntBe(infoDate, 22, 23);
            int areaRemind = ConverterUtils.bytesToIntBe(infoDate, 23, 24);
            int taoBeng = ConverterUtils.bytesToIntBe(infoDate, 24, 25);
            int isHot = ConverterUtils.bytesToIntBe(infoDate, 25, 26);


            // The index is fixed, so the zone is always DateUtils.timeZoneArray[26] whatever the
            // input holds, and date and time are rendered in that zone.
            int rNum = 26;

            String timeZone = DateUtils.timeZoneArray[rNum];
            // Two flags derived from the same raw value: 1 or 3 makes noise true, and only 2 makes
            // language false. Example: raw 2 gives isBaseVoice true (2 < 10), isBaseVoiceNoise
            // false, isBaseVoiceLanguage false.
            boolean newIsBaseVoice = isBaseVoice == 1 || isBaseVoice == 3;
            boolean newIsTone = isBaseVoice != 2;

            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
            // Seconds are scaled to milliseconds; the month is shifted by one below because
            // Calendar months start at 0, so a January timestamp prints as 01.
            calendar.setTimeInMillis(timestamp * 1000L);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);

            StringBuilder sb = new StringBuilder();
            // volumeSwitch and calendarSwitch come out true when their byte is 0, while
            // splashPrevent, areaRemind and overPressure come out true when theirs is non-zero;
            // volume is mapped through the inherited getVoiceValue.
            sb.append("{");
            sb.append("\"date\":\"")
                    .append(String.format(Locale.US, "%04d-%02d-%02d", year, month, day))
                    .append("\", ")
                    .append("\"time\":\"")
                    .append(String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second))
                    .append("\", ")
                    .append("\"timeZone\":\"")
                    .append(timeZone)
                    .append("\", ")
                    .append("\"timestamp\":")
                    .append(calendar.getTimeInMillis())
                    .append(", ")
                    .append("\"isBaseVoice\":")
                    .append(isBaseVoice < 10)  // 10表示新播报音
                    .append(", ")
                    .append("\"volumeSwitch\":")
                    .append(volumeSwitch == 0)
                    .append(", ")
                    .append("\"isBaseVoiceNoise\":")
                    .append(newIsBaseVoice)
                    .append(", ")
                    .append("\"isBaseVoiceLanguage\":")
                    .append(newIsTone)
                    .append(", ")
                    .append("\"volume\":")
                    .append(getVoiceValue(volume))
                    .append(", ")
                    .append("\"calendarSwitch\":")
                    .append(calendarSwitch == 0)
                    .append(", ")
                    .append("\"pNum\":")
                    .append(pNum)
                    .append(", ")
                    .append("\"brushMode\":")
                    .append(brushMode != 0xEC)  // true 专业模式，false常规模式
                    .append(", ")
                    .append("\"splashPrevent\":")
                    .append(splashPrevent != 0)
                    .append(", ")
                    .append("\"areaRemind\":")
                    .append(areaRemind != 0)
                    .append(", ")
                    .append("\"overPressure\":")
                    .append(pressure != 0)
                    .append("}");
            data = sb.toString();

        }

        // The envelope is built whether or not parsing ran; protocol is appended unquoted and
        // address is quoted, both from base-class fields.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"protocol\":").append(deviceType);
        builder.append(",");
        builder.append("\"address\":").append("\"").append(mAddress).append("\"");
        builder.append(",");
        builder.append("\"data\":").append(data);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public String[] receivedBrushData(byte[] dateBytes) {

        // Stopped on each packet and restarted only in the else branch, so a complete transfer
        // leaves it stopped.
        removeRunnable();

        String[] infoObject = new String[2];

        // 解析数据
        if (dateUtils.parseBrushByteNew40("0307*B#", dateBytes) == 11) {
            // Only a parse result of 11 reaches here; the assembled bytes and their size are read
            // before the shared parser is cleared.
            byte[] brushDate = dateUtils.getBrushDate();
            int dateSize = dateUtils.getDateSize();

            infoObject[0] = "brush";
            String brushData = ParseBrushDataUtils.requestBrushDateForY1P(mValidate, brushDate);
            // Cleared after the bytes are handed to the Y1P parser so the next transfer starts
            // from empty state.
            dateUtils.clearBrushDate();
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"protocol\":").append(deviceType);
            builder.append(",");
            builder.append("\"address\":").append("\"").append(mAddress).append("\"");
            builder.append(",");
            builder.append("\"size\":").append(dateSize);
            builder.append(", ");
            builder.append("\"data\":").append(brushData);

            builder.append("}");
            infoObject[1] = builder.toString();
        } else {
            // Any other parse result restarts the runnable and returns tag OVO with an empty body.
            startRunnable();
            infoObject[0] = "OVO";
            infoObject[1] = "";
        }
        return infoObject;
    }

    @Override
    public String[] receivedMessage(byte[] dateBytes, UUID characteristicUUID, MessageType messageType) {
        String[] infoObject;
        // Routing is by characteristic and then by message type; a known characteristic with the
        // wrong type, or an unknown characteristic, yields {"null", ""}.
        if (characteristicUUID.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (messageType == MessageType.DATA) {
                infoObject = receivedMessage(dateBytes);
            } else {
                infoObject = new String[]{"null", ""};
            }
        } else if (characteristicUUID.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (messageType == MessageType.BRUSH) {
                infoObject = receivedBrushData(dateBytes);
            } else {
                infoObject = new String[]{"null", ""};
            }
        } else if (characteristicUUID.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            infoObject = new String[2];
            infoObject[0] = "battery_change";
            // The whole notification payload is read as one big-endian integer and returned as
            // text under battery_change.
            infoObject[1] = String.valueOf(ConverterUtils.bytesToIntBe(dateBytes));  // 电池电量
        } else {
            infoObject = new String[]{"null", ""};
        }
        return infoObject;
    }

    /**
     * 解析指令回传：前两个字节为指令，其余为回传内容
     */
    private String[] receivedMessage(byte[] messageData) {
        String[] infoObject;
        // A usable reply has two code bytes plus at least two more, so any reply that gets past
        // this check leaves data with two or more bytes, which the last-two-byte slices below rely
        // on.
        if (messageData == null || messageData.length <= 3) return new String[]{"other", ConverterUtils.bytesToHexString(messageData)};

        // The hex of the first two bytes is what every branch below compares against the command
        // constants.
        String commandString = ConverterUtils.bytesToHexString(messageData, 2);

        byte[] data = new byte[messageData.length - 2];
        // data holds everything after the code, so offsets in the branches below are relative to
        // byte 2 of the message.
        System.arraycopy(messageData, 2, data, 0, messageData.length - 2);

        if (TextUtils.equals(commandString, COMMAND_READ_BATTERY)) {
            infoObject = new String[2];
            infoObject[0] = "battery";
            int batteryStatus = 0;
            int batteryCapacity = 0;
            // Data byte 0 is the status and byte 3 the capacity. Example: data 01 00 00 50 gives
            // status 1 and capacity 0x50 = 80; with fewer than four bytes both stay 0.
            if (data.length >= 4) {
                batteryStatus = ConverterUtils.bytesToIntLe(data, 0, 1);  // 电池状态
                batteryCapacity = ConverterUtils.bytesToIntLe(data, 3, 4);  //  电池电量
            }
            infoObject[1] = "{\"status\":" + batteryStatus + ",\"capacity\":" + batteryCapacity + "}";
        }

        // 读取设备信息
        else if (TextUtils.equals(commandString, COMMAND_READ_DEVICE)) {
            // Same pattern as receivedBrushData: the runnable is stopped and restarted only while
            // parseDeviceInfoByte returns false.
            removeRunnable();
            infoObject = new String[2];
            if (parseUtils.parseDeviceInfoByte(data)) {
                infoObject[0] = "info";
                // The assembled info bytes are rendered by parseDeviceInfoForDate into the JSON
                // envelope.
                infoObject[1] = parseDeviceInfoForDate(parseUtils.getDeviceInfoDate());
            } else {
                startRunnable();
                infoObject[0] = "null";
                infoObject[1] = "";
            }
        }

        // 专业模式0209
        // 防路溅0x020C;
        // 时间校验020E；
        // 清除数据0202；
        // 音量0203
        // 播报语言0207
        // 监测区域提醒020D
        // 保存用户数据0211
        // 过压提醒0212
        else if (TextUtils.equals(commandString, COMMAND_BRUSH_PATTERN)
                || TextUtils.equals(commandString, COMMAND_PREVENT_SPLASH)
                || TextUtils.equals(commandString, COMMAND_SET_TIME)
                || TextUtils.equals(commandString, COMMAND_CLEAN_DATA)
                || TextUtils.equals(commandString, COMMAND_AREA_REMIND)
                || TextUtils.equals(commandString, COMMAND_SET_USER_INFO)
                || TextUtils.equals(commandString, COMMAND_OVER_PRESSURE)
                || TextUtils.equals(commandString, COMMAND_VOICE_STATUS)
                || TextUtils.equals(commandString, COMMAND_VOICE_NUM)) {
            // Acknowledgements use the code itself as the tag and the last two data bytes as ASCII
            // as the body; with five data bytes that is bytes 3 and 4.
            infoObject = new String[2];
            infoObject[0] = commandString;
            infoObject[1] = ConverterUtils.bytesToAscii(data, data.length - 2, 2);
        } else if (TextUtils.equals(commandString, COMMAND_SYNC_SCHEME)) {
            infoObject = new String[2];
            infoObject[0] = "scheme";
            // Both scheme codes share tag scheme, so the body puts the code and an underscore in
            // front of the ASCII status to tell 0206 from 020B.
            infoObject[1] = commandString + "_" + ConverterUtils.bytesToAscii(data, data.length - 2, 2);
        } else if (TextUtils.equals(commandString, COMMAND_SYNC_SCHEME_OTHER)) {
            infoObject = new String[2];
            infoObject[0] = "scheme";
            infoObject[1] = commandString + "_" + ConverterUtils.bytesToAscii(data, data.length - 2, 2);
        }

        // 刷牙数据
        else if (TextUtils.equals(commandString, COMMAND_READ_DATA)) {
            // Every data byte except the last two, as ASCII, under the same info tag the
            // device-info branch uses.
            infoObject = new String[]{"info", ConverterUtils.bytesToAscii(data, 0, data.length - 2)};
        } else if (TextUtils.equals(commandString, "09ED")) {
            // A code not among the constants above, reported under reset with the last two data
            // bytes as ASCII.
            infoObject = new String[]{"reset", ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
        } else {
            // Unknown codes return the whole message, code included, as hex.
            infoObject = new String[]{"other", ConverterUtils.bytesToHexString(messageData)};
        }
        return infoObject;
    }
}
