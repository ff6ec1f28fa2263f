/*
 * Builds the byte commands sent to a Bluetooth brush device and turns its notification bytes back
 * into tagged string pairs, most of them small JSON texts. Each outgoing command starts with a
 * two-byte code written as four hex digits, sometimes followed by argument bytes. Replies on the
 * info characteristic begin with the same code, which is how the private receivedMessage routes
 * them. The protocol level derived from the firmware version in the constructor selects old or new
 * variants of the time-setting, device-info and brush-data exchanges. Multi-packet replies build
 * up in the shared ParseInfoUtils and ParseDateUtils instances, and the inherited runnable is
 * stopped while a packet is parsed and restarted until the last packet arrives.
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
 * One 系列指令
 */
public class TorremexOneCommand extends ICommandHook {
    /**
     * Command codes as hex text; hexStringToBytes turns each into two bytes, so "0201" is sent as
     * 0x02 0x01, and incoming replies are matched against these same strings.
     */
    private final String COMMAND_SET_TIME = "0201";
    private final String COMMAND_SET_TIME_NEW = "020E";
    private final String COMMAND_CLEAN_DATA = "0202";
    private final String COMMAND_VOICE_STATUS = "0203"; // 语音设置
    private final String COMMAND_VOICE_NUM = "0207"; // 语种切换
    private final String COMMAND_SYNC_SCHEME = "0206"; // 同步方案数据
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B"; // 同步方案数据
    private final String COMMAND_BRUSH_PATTERN = "0209"; // 刷牙模式
    private final String COMMAND_PREVENT_SPLASH = "020C"; // 防止溅起
    private final String COMMAND_AREA_REMIND = "020D"; // 按区域提醒
    private final String COMMAND_OVER_PRESSURE = "0212"; // 开关压力提醒
    private final String COMMAND_READ_DEVICE_OLD = "0301";
    private final String COMMAND_READ_DEVICE = "0302";
    private final String COMMAND_READ_BATTERY = "0303";
    private final String COMMAND_READ_DATA = "0306"; // 读取数据
    private final String COMMAND_READ_DATA_NEW = "0307"; // 读取数据
    /**
     * Accumulates the multi-packet 0302 device-info reply on protocol levels other than 2; its
     * state lives across calls, so one instance must serve a single connection.
     */
    private ParseInfoUtils parseUtils;
    /**
     * Accumulates brush-data packets until parseBrushByteOld or parseBrushByteNew40 reports
     * completion; it is cleared right after each complete transfer is read out.
     */
    private ParseDateUtils dateUtils;
    /**
     * Both scheme codes are handed to BrushProjectUtils when a scheme is synced and are also
     * exposed through getSchemeCommand.
     */
    private final String[] commandProject = new String[] {COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER};
    /**
     * Level chosen from the firmware version: 1 selects the old time, info and data commands, 2
     * selects 0302 info with the fixed 14-byte layout, and any other value uses "030201" with info
     * gathered by parseUtils.
     */
    private int oneProtocol;

    public TorremexOneCommand(Handler handler, int connectTimeout, boolean clean, String address, DeviceType deviceType, String version, OnErrorInfoListener errorInfoListener, boolean test) {
        super(handler, connectTimeout, clean, address, deviceType, errorInfoListener, test);
        parseUtils = new ParseInfoUtils();
        dateUtils = new ParseDateUtils();
        // Computed once here, so every command this instance builds follows the version given at
        // construction.
        oneProtocol = CheckDeviceVision.INSTANCE.oneProtocol(version);
        // The inherited list is cleared first so only the three channels below are subscribed. The
        // UUID fields used here are declared below the constructor, but Java runs field
        // initializers before the rest of the constructor body, so they are already set.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        // 刷牙数据特征
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));
        // The battery channel is the standard Bluetooth Battery Service with its Battery Level
        // characteristic; the 2902 descriptor is the standard client configuration descriptor that
        // must be written to enable its notifications.
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }

    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    // 电量
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Vendor service holding all four command channels: info replies are read on READ_INFO,
     * commands are written to WRITE_INFO, and brush data is requested on SEND_BRUSH and received
     * on RECEIVE_BRUSH.
     */
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    // Read Info
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    // Write Info
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    // Send Brush
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");

    @Override
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
    }

    /**
     * This device exposes no audio or AP channels, so these services and their characteristics
     * return null.
     */
    @Override
    public UUID getAudioService() {
        return null;
    }

    @Override
    public UUID getApService() {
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
    public UUID getSendDataCharacteristic() {
        return TORREMEX_WRITE_INFO_UUID;
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return TORREMEX_READ_INFO_UUID;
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
    public UUID getSendApCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedApCharacteristic() {
        return null;
    }

    @Override
    public byte[] readBatteryLevelForOrder() {
        // The battery request carries no arguments; the reply comes back on the info
        // characteristic as code 0303 and is parsed in the private receivedMessage.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme scheme) {
        // Scheme packets are produced by BrushProjectUtils using this class's two scheme codes;
        // the returned array holds one packet per write.
        return BrushProjectUtils.getBrushProject(scheme, commandProject, false, true, true);
    }

    @Override
    public byte[] setAreaRemind(boolean isOpen, int sensitivity) {
        byte[] order = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        // Little-endian order has no effect in these builders, because only single bytes and byte
        // arrays are put. The packet here is three bytes: the two code bytes, then 1 to enable or
        // 0 to disable.
        ByteBuffer byteBuffer = ByteBuffer.allocate(order.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(order);
        byteBuffer.put((byte) (isOpen ? 1 : 0));
        return byteBuffer.array();
    }

    @Override
    public byte[] setBrushPattern(boolean isStandard) {
        byte[] order = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        ByteBuffer byteBuffer = ByteBuffer.allocate(order.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(order);
        // 0xEC is 236; parseDeviceInfoForDate and the other info parsers report brushMode false
        // when the mode byte holds 236, so the two sides agree.
        byteBuffer.put((byte) (isStandard ? 1 : 0xEC));
        return byteBuffer.array();
    }

    @Override
    public byte[] setDeviceVoice(boolean isOpen, int valueLevel) {
        byte[] order = ConverterUtils.hexStringToBytes(COMMAND_VOICE_STATUS);
        // The level is clamped into voiceNum's index range: -3 becomes 0, and 9 with a five-entry
        // voiceNum becomes 4. The byte sent is voiceNum's entry at that index, not the level
        // itself.
        int voice = valueLevel;
        if (valueLevel < 0) {
            voice = 0;
        } else if (valueLevel >= voiceNum.length) {
            voice = voiceNum.length - 1;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(order.length + 3).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(order);
        // The switch byte is inverted, 0 meaning on; the info parsers report volumeSwitch true
        // when this byte reads 0. The packet is five bytes, ending with a constant 1.
        byteBuffer.put((byte) (isOpen ? 0 : 1));
        byteBuffer.put((byte) voiceNum[voice]);
        byteBuffer.put((byte) (1));
        return byteBuffer.array();
    }

    @Override
    public byte[] setDeviceVoiceLanguage(int index) {
        byte[] order = ConverterUtils.hexStringToBytes(COMMAND_VOICE_NUM);
        // The index is written in big-endian form after the code, and the packet length follows
        // whatever length intToBytesBe returns.
        byte[] type = ConverterUtils.intToBytesBe(index);
        ByteBuffer byteBuffer = ByteBuffer.allocate(order.length + type.length).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(order);
        byteBuffer.put(type);
        return byteBuffer.array();
    }

    @Override
    public byte[] setPreventSplash(boolean isOpen) {
        byte[] order = ConverterUtils.hexStringToBytes(COMMAND_PREVENT_SPLASH);
        ByteBuffer byteBuffer = ByteBuffer.allocate(order.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(order);
        byteBuffer.put((byte) (isOpen ? 1 : 0));
        return byteBuffer.array();
    }

    @Override
    public byte[] calibrationTime() {
        // An empty zone string is passed on to the time builder for the level-1 or newer layout
        // chosen below.
        return calibrationTime("");
    }

    @Override
    public byte[] calibrationTime(String timeZone) {
        // Level 1 uses the old time layout with code 0201; all other levels use code 020E. Replies
        // with either code are echoed back through the status branch of the private
        // receivedMessage.
        if (oneProtocol == 1) {
            return BrushTimeUtils.getOneTimeBytesOld(timeZone, COMMAND_SET_TIME);
        }
        return BrushTimeUtils.getOneTimeBytes(timeZone, COMMAND_SET_TIME_NEW);
    }

    @Override
    public byte[] clearBrushDate() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public String[] receivedMessage(byte[] value, UUID uuid, MessageType messageType) {
        // Dispatches by which characteristic sent the bytes; a data message on the brush channel
        // or a brush message on the info channel falls through to the "null" result.
        String[] headers = null;
        if (uuid.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (messageType == MessageType.DATA) {
                headers = receivedMessage(value);
            }
        } else if (uuid.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (messageType == MessageType.BRUSH) {
                headers = receivedBrushData(value);
            }
        } else if (uuid.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            // The battery characteristic is read as one big-endian integer over all its bytes, so
            // a single byte 0x50 reports "80".
            int battery = ConverterUtils.bytesToIntBe(value);
            headers = new String[2];
            headers[0] = "battery_change";
            headers[1] = String.valueOf(battery);
        }
        // Every path returns a two-element array; unrouted input yields {"null", ""} instead of
        // null.
        if (headers == null) {
            headers = new String[2];
            headers[0] = "null";
            headers[1] = "";
        }
        return headers;
    }

    @Override
    public String[] receivedBrushData(byte[] values) {
        // The pending runnable is stopped while each packet is parsed and restarted below only
        // when the transfer is not yet complete.
        removeRunnable();
        byte[] brushDate;
        int dataSize;
        // Level 1 parses packets against the 0306 pattern, every other level against 0307; flag 11
        // from either parser marks the last packet.
        if (oneProtocol == 1) {
            int flag = dateUtils.parseBrushByteOld(COMMAND_READ_DATA + "*B#", values);
            // 11: 数据接收完成
            if (flag == 11) {
                brushDate = dateUtils.getBrushDate();
                dataSize = dateUtils.getDateSize();
                // Old and new payloads need different decoders; the new one also takes mValidate.
                // The buffer is cleared only after its bytes and size have been read.
                String date = ParseBrushDataUtils.requestBrushDateOld(brushDate);
                dateUtils.clearBrushDate();
                String[] packages = new String[2];
                packages[0] = "brush";
                StringBuilder message = new StringBuilder();
                message.append("{");
                // deviceType is appended unquoted and date is inserted raw, so the result is valid
                // JSON only if both already print as JSON values.
                message.append("\"protocol\":").append(deviceType);
                message.append(",\"address\":\"").append(mAddress).append("\",");
                message.append("\"size\":").append(dataSize);
                message.append(", \"data\":").append(date);
                message.append("}");
                packages[1] = message.toString();
                return packages;
            }
        } else {
            int flag = dateUtils.parseBrushByteNew40(COMMAND_READ_DATA_NEW + "*B#", values);
            if (flag == 11) {
                brushDate = dateUtils.getBrushDate();
                dataSize = dateUtils.getDateSize();
                String date = ParseBrushDataUtils.requestBrushDateNew(mValidate, brushDate);
                dateUtils.clearBrushDate();
                String[] packages = new String[2];
                packages[0] = "brush";
                StringBuilder message = new StringBuilder();
                message.append("{");
                message.append("\"protocol\":").append(deviceType);
                message.append(",\"address\":\"").append(mAddress).append("\",");
                message.append("\"size\":").append(dataSize);
                message.append(", \"data\":").append(date);
                message.append("}");
                packages[1] = message.toString();
                return packages;
            }
        }
        // Intermediate packets restart the runnable and return the "OVO" tag, which callers get
        // for every packet except the last.
        startRunnable();
        return new String[]{"OVO", ""};
    }

    @Override
    public byte[] readDeviceInfo() {
        // Level 1 asks with 0301, level 2 with 0302, and any other level sends 0302 with an extra
        // 0x01 argument byte, whose reply is still matched as 0302.
        if (oneProtocol == 1) {
            return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE_OLD);
        } else if (oneProtocol == 2) {
            return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE);
        }
        return ConverterUtils.hexStringToBytes("030201");
    }

    @Override
    public byte[] readBrushData() {
        if (oneProtocol == 1) {
            return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
        }
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA_NEW);
    }

    private String[] receivedMessage(byte[] value) {
        // Four bytes is the least accepted, two of code and two of body; shorter replies are
        // returned whole as hex under "other".
        if (value == null || value.length <= 3) {
            return new String[]{"other", ConverterUtils.bytesToHexString(value)};
        }
        // The first two bytes become the four-digit code string; the remaining bytes, copied into
        // message, are what each branch decodes.
        String command = ConverterUtils.bytesToHexString(value, 2);
        byte[] message = new byte[value.length - 2];
        System.arraycopy(value, 2, message, 0, value.length - 2);
        if (TextUtils.equals(command, COMMAND_READ_BATTERY)) {
            int status = 0;
            int battery = 0;
            // A battery body needs four bytes: status comes from byte 0 and capacity from byte 3,
            // little-endian. For example, body 01 00 00 50 gives status 1 and capacity 80; a
            // shorter body reports both as 0.
            if (message.length >= 4) {
                status = ConverterUtils.bytesToIntLe(message, 0, 1);
                battery = ConverterUtils.bytesToIntLe(message, 3, 4);
            }
            StringBuilder batteryMsg = new StringBuilder();
            batteryMsg.append("{");
            batteryMsg.append("\"status\":").append(status);
            batteryMsg.append(",\"capacity\":").append(battery);
            batteryMsg.append("}");
            return new String[]{"battery", batteryMsg.toString()};
        } else if (TextUtils.equals(command, COMMAND_READ_DEVICE_OLD)) {
            // Level-1 info arrives in one packet with a calendar-field layout, so it is decoded
            // directly.
            String protocol = parseDeviceInfoOld(message);
            return new String[]{"info", protocol};
        } else if (TextUtils.equals(command, COMMAND_READ_DEVICE)) {
            String protocol;
            // Level 2 gets the 14-byte layout in one packet. Other levels collect fragments in
            // parseUtils, stopping the runnable while a fragment is handled and restarting it when
            // more are expected.
            if (oneProtocol == 2) {
                protocol = parseDeviceInfoForTime(message);
                return new String[]{"info", protocol};
            } else {
                removeRunnable();
                if(parseUtils.parseDeviceInfoByte(message)) {
                    byte[] info = parseUtils.getDeviceInfoDate();
                    protocol = parseDeviceInfoForDate(info);
                    return new String[]{"info", protocol};
                }
                startRunnable();
                // An incomplete info reply returns "null", the same tag used for unrouted input.
                return new String[]{"null", ""};
            }
        } else if (TextUtils.equals(command, COMMAND_BRUSH_PATTERN)
                || TextUtils.equals(command, COMMAND_PREVENT_SPLASH)
                || TextUtils.equals(command, COMMAND_VOICE_STATUS)
                || TextUtils.equals(command, COMMAND_VOICE_NUM)
                || TextUtils.equals(command, COMMAND_SET_TIME)
                || TextUtils.equals(command, COMMAND_SET_TIME_NEW)
                || TextUtils.equals(command, COMMAND_CLEAN_DATA)
                || TextUtils.equals(command, COMMAND_AREA_REMIND)
                || TextUtils.equals(command, COMMAND_AREA_REMIND)
                || TextUtils.equals(command, COMMAND_OVER_PRESSURE)) {
            // Simple status replies report the last two body bytes read as ASCII text, tagged with
            // the command code itself so the caller can tell which setting was confirmed.
            String state = ConverterUtils.bytesToAscii(message, message.length - 2, 2);
            return new String[]{command, state};
        } else if (TextUtils.equals(command, COMMAND_SYNC_SCHEME)) {
            StringBuilder scheme = new StringBuilder();
            // Both scheme codes produce "code_hex", with the hex taken from the body starting at
            // its third byte, so the caller can tell the two scheme sets apart.
            scheme.append(command).append("_").append(ConverterUtils.bytesToHexString(message, 2, message.length - 2));
            return new String[]{"scheme", scheme.toString()};
        } else if (TextUtils.equals(command, COMMAND_SYNC_SCHEME_OTHER)) {
            StringBuilder scheme = new StringBuilder();
            scheme.append(command).append("_").append(ConverterUtils.bytesToHexString(message, 2, message.length - 2));
            return new String[]{"scheme", scheme.toString()};
        } else if (TextUtils.equals(command, COMMAND_READ_DATA_NEW)) {
            // A 0307 reply on the info channel is returned as ASCII text of the body without its
            // last two bytes, tagged "info".
            String msg = ConverterUtils.bytesToAscii(message, 0, message.length - 2);
            return new String[]{"info", msg};
        } else if (TextUtils.equals(command, "09ED")) {
            // 09ED is handled like the status replies: its last two body bytes as ASCII, tagged
            // "reset".
            String state = ConverterUtils.bytesToAscii(message, message.length - 2, 2);
            return new String[]{"reset", state};
        }
        // Unknown codes return the whole packet in hex, code bytes included.
        return new String[]{"other", ConverterUtils.bytesToHexString(value)};
    }


    @Override
    public String[] getSchemeCommand() {
        return commandProject;
    }

    @Override
    public String parseDeviceInfoForDate(byte[] value) {
        String deviceInfo = "\"\"";
        // Needs all 26 bytes: 4-byte seconds, 4-byte voiceType, then one byte per field up to
        // battery at offset 25. Shorter input leaves deviceInfo an empty JSON string.
        if (value != null && value.length >= 26) {
            // The first four bytes are big-endian seconds; multiplying by 1000 gives milliseconds,
            // so 0x00015180 (86400) becomes the timestamp 86400000.
            long dateTime = ConverterUtils.bytesToLongBe(value, 0, 4);
            int voiceType = ConverterUtils.bytesToIntBe(value, 4, 8);
            int volumeStatus = ConverterUtils.bytesToIntBe(value, 8, 9);
            int volume = ConverterUtils.bytesToIntBe(value, 9, 10);
            int remindStatus = ConverterUtils.bytesToIntBe(value, 10, 11);
            int remindNum = ConverterUtils.bytesToIntBe(value, 11, 12);
            int brushMode = ConverterUtils.bytesToIntBe(value, 12, 13);
            int splash = ConverterUtils.bytesToIntBe(value, 13, 14);
            int scheme1 = ConverterUtils.bytesToIntBe(value, 14, 15);
            int scheme2 = ConverterUtils.bytesToIntBe(value, 15, 16);
            int scheme3 = ConverterUtils.bytesToIntBe(value, 16, 17);
            int scheme4 = ConverterUtils.bytesToIntBe(value, 17, 18);
            int scheme5 = ConverterUtils.bytesToIntBe(value, 18, 19);
            int scheme6 = ConverterUtils.bytesToIntBe(value, 19, 20);
            int scheme7 = ConverterUtils.bytesToIntBe(value, 20, 21);
            int scheme8 = ConverterUtils.bytesToIntBe(value, 21, 22);
            int overPressure = ConverterUtils.bytesToIntBe(value, 22, 23);
            int areaRemind = ConverterUtils.bytesToIntBe(value, 23, 24);
            int brushPattern = ConverterUtils.bytesToIntBe(value, 24, 25);
            int battery = ConverterUtils.bytesToIntBe(value, 25, 26);
            // The date and time strings are rendered in this fixed entry of
            // DateUtils.timeZoneArray, not in the phone's zone; the timestamp itself does not
            // depend on the zone.
            String timeZoneString = DateUtils.timeZoneArray[26];
            // All three voice flags come from the one voiceType value: below 10 counts as base
            // voice, 1 or 3 sets the noise flag, and every value except 2 sets the language flag.
            boolean isBaseVoice = voiceType < 10;
            boolean isBaseVoiceNoise = (voiceType == 1 || voiceType == 3);
            boolean isBaseVoiceLanguage = voiceType != 2;
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString));
            calendar.setTimeInMillis(dateTime*1000);
            long timeStamp = calendar.getTimeInMillis();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // Calendar months count from 0, so 1 is added to print January as 01.
            month += 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            StringBuilder builder = new StringBuilder();
            builder.append("{\"date\":\"").append(String.format(Locale.US, "%04d-%02d-%02d", year, month, day)).append("\", ");
            builder.append("\"time\":\"").append(String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second)).append("\", ");
            builder.append("\"timeZone\":\"").append(timeZoneString).append("\", ");
            builder.append("\"timestamp\":").append(timeStamp);
            builder.append(", \"isBaseVoice\":").append(isBaseVoice);
            // volumeSwitch and calendarSwitch are true when their bytes are 0, while splash,
            // areaRemind and overPressure are true when their bytes are nonzero.
            builder.append(", \"volumeSwitch\":").append(volumeStatus == 0);
            builder.append(", \"isBaseVoiceNoise\":").append(isBaseVoiceNoise);
            builder.append(", \"isBaseVoiceLanguage\":").append(isBaseVoiceLanguage);
            builder.append(", \"volume\":").append(getVoiceValue(volume));
            builder.append(", \"calendarSwitch\":").append(remindStatus == 0);
            builder.append(", \"pNum\":").append(remindNum);
            // brushMode is true for any byte except 236, the value setBrushPattern sends for
            // non-standard mode.
            builder.append(", \"brushMode\":").append(brushMode != 236);
            builder.append(", \"splashPrevent\":").append(splash != 0);
            builder.append(", \"areaRemind\":").append(areaRemind != 0);
            builder.append(", \"overPressure\":").append(overPressure != 0);
            builder.append("}");
            deviceInfo = builder.toString();
        }
        StringBuilder message = new StringBuilder();
        message.append("{");
        message.append("\"protocol\":").append(deviceType);
        message.append(",\"address\":\"").append(mAddress).append("\",");
        message.append("\"data\":").append(deviceInfo);
        message.append("}");
        return message.toString();
    }

    public String parseDeviceInfoForTime(byte[] value) {
        String deviceInfo = "\"\"";
        // This layout matches the first 14 bytes of parseDeviceInfoForDate and has no area,
        // pressure or scheme bytes. Both of those flags are therefore reported as false, and
        // shorter input yields an empty data string.
        if (value != null && value.length >= 14) {
            long dateTime = ConverterUtils.bytesToLongBe(value, 0, 4);
            int voiceType = ConverterUtils.bytesToIntBe(value, 4, 8);
            int volumeStatus = ConverterUtils.bytesToIntBe(value, 8, 9);
            int volume = ConverterUtils.bytesToIntBe(value, 9, 10);
            int remindStatus = ConverterUtils.bytesToIntBe(value, 10, 11);
            int remindNum = ConverterUtils.bytesToIntBe(value, 11, 12);
            int brushMode = ConverterUtils.bytesToIntBe(value, 12, 13);
            int splash = ConverterUtils.bytesToIntBe(value, 13, 14);
            boolean isBaseVoice = voiceType < 10;
            boolean isBaseVoiceNoise = (voiceType == 1 || voiceType == 3);
            boolean isBaseVoiceLanguage = voiceType != 2;
            String timeZoneString = DateUtils.timeZoneArray[26];
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString));
            calendar.setTimeInMillis(dateTime*1000);
            long timeStamp = calendar.getTimeInMillis();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            month += 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            StringBuilder builder = new StringBuilder();
            builder.append("{\"date\":\"").append(String.format(Locale.US, "%04d-%02d-%02d", year, month, day)).append("\", ");
            builder.append("\"time\":\"").append(String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second)).append("\", ");
            builder.append("\"timeZone\":\"").append(timeZoneString).append("\", ");
            builder.append("\"timestamp\":").append(timeStamp);
            builder.append(", \"isBaseVoice\":").append(isBaseVoice);
            builder.append(", \"volumeSwitch\":").append(volumeStatus == 0);
            builder.append(", \"isBaseVoiceNoise\":").append(isBaseVoiceNoise);
            builder.append(", \"isBaseVoiceLanguage\":").append(isBaseVoiceLanguage);
            builder.append(", \"volume\":").append(getVoiceValue(volume));
            builder.append(", \"calendarSwitch\":").append(remindStatus == 0);
            builder.append(", \"pNum\":").append(remindNum);
            builder.append(", \"brushMode\":").append(brushMode != 236);
            builder.append(", \"splashPrevent\":").append(splash != 0);
            builder.append(", \"areaRemind\":").append(false);
            builder.append(", \"overPressure\":").append(false);
            builder.append("}");
            deviceInfo = builder.toString();
        }
        StringBuilder message = new StringBuilder();
        message.append("{");
        message.append("\"protocol\":").append(deviceType);
        message.append(",\"address\":\"").append(mAddress).append("\",");
        message.append("\"data\":").append(deviceInfo);
        message.append("}");
        return message.toString();
    }

    public String parseDeviceInfoOld(byte[] value) {
        String deviceInfo = "\"\"";
        // The oldest layout needs 16 bytes and starts with six one-byte calendar fields instead of
        // epoch seconds; voiceType then fills bytes 6 to 9.
        if (value != null && value.length >= 16) {
            // The year byte is an offset from 2000, so 0x18 (24) gives 2024.
            int year = ConverterUtils.bytesToIntBe(value, 0, 1) + 2000;
            int month = ConverterUtils.bytesToIntBe(value, 1, 2);
            int day = ConverterUtils.bytesToIntBe(value, 2, 3);
            int hour = ConverterUtils.bytesToIntBe(value, 3, 4);
            int minute = ConverterUtils.bytesToIntBe(value, 4, 5);
            int second = ConverterUtils.bytesToIntBe(value, 5, 6);
            int voiceType = ConverterUtils.bytesToIntBe(value, 6, 10);
            int volumeStatus = ConverterUtils.bytesToIntBe(value, 10, 11);
            int volume = ConverterUtils.bytesToIntBe(value, 11, 12);
            int remindStatus = ConverterUtils.bytesToIntBe(value, 12, 13);
            int remindNum = ConverterUtils.bytesToIntBe(value, 13, 14);
            int brushMode = ConverterUtils.bytesToIntBe(value, 14, 15);
            int splash = ConverterUtils.bytesToIntBe(value, 15, 16);
            String timeZoneString = DateUtils.timeZoneArray[26];
            boolean isBaseVoice = voiceType < 10;
            boolean isBaseVoiceNoise = (voiceType == 1 || voiceType == 3);
            boolean isBaseVoiceLanguage = voiceType != 2;
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString));
            // The device fields are read as local time in the chosen zone to get the timestamp;
            // Calendar is lenient by default, so out-of-range fields roll over.
            calendar.set(year, month - 1, day, hour, minute, second);
            long timeStamp = calendar.getTimeInMillis();
            // Reading the fields back after set prints the normalized date, so a month byte of 13
            // prints as January of the next year.
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            month += 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
            StringBuilder builder = new StringBuilder();
            builder.append("{\"date\":\"").append(String.format(Locale.US, "%04d-%02d-%02d", year, month, day)).append("\", ");
            builder.append("\"time\":\"").append(String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second)).append("\", ");
            builder.append("\"timeZone\":\"").append(timeZoneString).append("\", ");
            builder.append("\"timestamp\":").append(timeStamp);
            builder.append(", \"isBaseVoice\":").append(isBaseVoice);
            builder.append(", \"volumeSwitch\":").append(volumeStatus == 0);
            builder.append(", \"isBaseVoiceNoise\":").append(isBaseVoiceNoise);
            builder.append(", \"isBaseVoiceLanguage\":").append(isBaseVoiceLanguage);
            builder.append(", \"volume\":").append(getVoiceValue(volume));
            builder.append(", \"calendarSwitch\":").append(remindStatus == 0);
            builder.append(", \"pNum\":").append(remindNum);
            builder.append(", \"brushMode\":").append(brushMode != 236);
            builder.append(", \"splashPrevent\":").append(splash != 0);
            // Old-layout devices report no area-remind or over-pressure bytes, so both are fixed
            // false as in the 14-byte parser.
            builder.append(", \"areaRemind\":").append(false);
            builder.append(", \"overPressure\":").append(false);
            builder.append("}");
            deviceInfo = builder.toString();
        }
        StringBuilder message = new StringBuilder();
        message.append("{");
        message.append("\"protocol\":").append(deviceType);
        message.append(",\"address\":\"").append(mAddress).append("\",");
        message.append("\"data\":").append(deviceInfo);
        message.append("}");
        return message.toString();
    }
}
