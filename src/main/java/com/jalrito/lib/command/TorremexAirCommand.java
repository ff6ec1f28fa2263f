/*
 * Encodes commands and decodes replies for a BLE device. Each setter builds a frame of two command
 * bytes, taken from a hex constant, followed by a payload, and the UUID getters tell the caller
 * which GATT service and characteristics to write to and listen on. Incoming notifications enter
 * through the three-argument receivedMessage, which routes by characteristic UUID to the
 * info-reply parser, the brushing-data parser or the battery reading. Each parser returns a
 * two-element String array holding a tag and a payload, often JSON built by hand. The device-info
 * and brushing-data paths call removeRunnable first and call startRunnable again when parsing does
 * not succeed.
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

public class TorremexAirCommand extends ICommandHook {

    /**
     * Each command code is four hex digits, which hexStringToBytes turns into the two leading
     * bytes of an outgoing frame; receivedMessage matches the first two bytes of a reply against
     * the same strings.
     */
    private final String COMMAND_SET_TIME = "0201" ; // 时间校准
    private final String COMMAND_CLEAN_DATA = "0202" ; // 清除刷牙数据
    private final String COMMAND_SYNC_SCHEME = "0206" ; // 同步刷牙方案
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B"; // 同步其他刷牙计划
    private final String COMMAND_BRUSH_PATTERN = "0209" ; // 刷牙模式 236 其他 1基础
    private final String COMMAND_PREVENT_SPLASH = "020C" ; // 防液体飞溅 0 关闭 1 打开
    private final String COMMAND_AREA_REMIND = "020D" ; // 区域提醒 0 关闭 1 打开
    private final String COMMAND_SET_USER_INFO = "0211" ; // 同步用户信息
    private final String COMMAND_OVER_PRESSURE = "0212" ; // 压力过大提醒 0 关闭 1 打开

    private final String COMMAND_READ_DEVICE = "0302" ; // 读设配信息
    private final String COMMAND_READ_BATTERY = "0303" ; // 读设配电池
    private final String COMMAND_READ_DATA = "0307" ; // 读刷牙数据

    private ParseInfoUtils parseUtils ;
    private ParseDateUtils dateUtils ;
    /**
     * Holds both scheme-sync command codes. getSchemeCommand returns this very array, not a copy,
     * and synchroBrushScheme passes it to BrushProjectUtils.
     */
    private final String[] commandProject = new String[] { // 同步刷牙方案
            COMMAND_SYNC_SCHEME,
            COMMAND_SYNC_SCHEME_OTHER,
    } ;

    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");

    /**
     * Clears the inherited notifyCharacteristics list before adding three entries, so any entries
     * the superclass put there are replaced. Only the battery entry carries a descriptor UUID; the
     * other two pass null.
     */
    public TorremexAirCommand(Handler handler, int validate, boolean isEncrypt, String address, DeviceType type, OnErrorInfoListener listener, boolean isBle) {
        super(handler, validate, isEncrypt, address, type, listener, isBle);

        parseUtils = new ParseInfoUtils() ;
        dateUtils = new ParseDateUtils();

        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID , TORREMEX_READ_INFO_UUID, null)); // 读写属性
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID , TORREMEX_RECEIVE_BRUSH_UUID, null)); // 接收刷牙数据
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID , BATTERY_CHARACTER_UUID , BATTERY_DESCRIPTOR_UUID)); // 电池信息

    }

    @Override
    public byte[] setPreventSplash(boolean isOpen) {
        // Builds a three-byte frame from the two command bytes plus a flag: 0x01 when isOpen, 0x00
        // otherwise. With one-byte values the little-endian order has no effect.
        byte[] f = ConverterUtils.hexStringToBytes(COMMAND_PREVENT_SPLASH);
        ByteBuffer allocate = ByteBuffer.allocate(f.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        allocate.put(f).put((byte) (isOpen ? 0x01 : 0x00));
        return allocate.array();
    }

    @Override
    public byte[] setAreaRemind(boolean isOpen, int time) {
        // Same three-byte layout as setPreventSplash. The time argument is not written into the
        // frame.
        byte[] f = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        ByteBuffer allocate = ByteBuffer.allocate(f.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        allocate.put(f).put((byte) (isOpen ? 0x01 : 0x00));
        return allocate.array();
    }

    @Override
    public byte[] setOverPressure(boolean isOpen) {
        // Devices reporting protocol 0x12 use the superclass frame instead of the three-byte one
        // built below.
        if (deviceType.getProtocol() == 0x12) {
            return super.setOverPressure(isOpen);
        }

        byte[] f = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        ByteBuffer allocate = ByteBuffer.allocate(f.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        allocate.put(f).put((byte) (isOpen ? 0x01 : 0x00));
        return allocate.array();
    }

    @Override
    public byte[] calibrationTime() {
        // Delegates to the String overload, so both variants build their frame through
        // BrushTimeUtils with COMMAND_SET_TIME as the prefix.
        return calibrationTime("");
    }

    @Override
    public byte[] calibrationTime(String time) {
        return BrushTimeUtils.getAirTimeBytes(time , COMMAND_SET_TIME);
    }

    /**
     * Parses a reply from the read-info characteristic. The first two bytes give the command
     * string, and receivedBytes holds everything after them. A null reply, one of three bytes or
     * fewer, or an unmatched command all fall through to the "other" result.
     */
    public String[] receivedMessage(byte[] bytes) {
        if (bytes != null && bytes.length > 0x03) { // 数据长度有效

            String comd = ConverterUtils.bytesToHexString(bytes, 0x02);

            // A six-byte reply gives length 4, with receivedBytes taking bytes 2 through 5 of the
            // reply.
            int length = bytes.length - 2;
            byte[] receivedBytes = new byte[length];
            System.arraycopy(bytes, 0x02, receivedBytes, 0x00, bytes.length - 2);

            if (TextUtils.equals(comd, COMMAND_READ_BATTERY)) { // 读取设备电池

                int status = 0x00;
                int elec = 0x00;
                // Status and capacity stay 0 unless at least four payload bytes follow the
                // command; the two values are read little-endian from the start and from offset 3
                // of the payload.
                if (length >= 0x04) {
                    status = ConverterUtils.bytesToIntLe(receivedBytes, 0x00, 0x01);
                    elec = ConverterUtils.bytesToIntLe(receivedBytes, 0x03, 0x04);
                }

                return new String[] { "battery", "{\"status\":" + status + ",\"capacity\":" + elec + "}" };
            } else if (TextUtils.equals(comd, COMMAND_READ_DEVICE)) { // 设备信息

                removeRunnable();

                // The "info" result is returned only when ParseInfoUtils accepts the payload.
                // Otherwise the runnable is started again and {"null",""} comes back, so callers
                // must tolerate that tag.
                if (parseUtils.parseDeviceInfoByte(receivedBytes)) {
                    return new String[]{"info", parseDeviceInfoForDate(parseUtils.getDeviceInfoDate())};
                }

                startRunnable();

                return new String[]{"null", ""};
            } else if (TextUtils.equals(comd, COMMAND_BRUSH_PATTERN)
                    || TextUtils.equals(comd, COMMAND_PREVENT_SPLASH)
                    || TextUtils.equals(comd, COMMAND_SET_TIME)
                    || TextUtils.equals(comd, COMMAND_CLEAN_DATA)
                    || TextUtils.equals(comd, COMMAND_AREA_REMIND)
                    || TextUtils.equals(comd, COMMAND_OVER_PRESSURE)
                    || TextUtils.equals(comd, COMMAND_SET_USER_INFO)) { // 设置命令 是否成功

                // Replies to every setter share one shape: the status is the last two bytes of the
                // payload read as ASCII, returned under the command code itself as the tag.
                String data = ConverterUtils.bytesToAscii(receivedBytes, length - 0x02, 0x02);
                return new String[]{comd, data};
            } else if (TextUtils.equals(comd, COMMAND_SYNC_SCHEME)) { // 同步刷牙方案结果

                // Both scheme replies use the tag "scheme" and prefix the status with the command
                // code and an underscore, such as "0206_" plus two ASCII characters, so the caller
                // can tell the two plans apart.
                return new String[]{"scheme", comd + "_" + ConverterUtils.bytesToAscii(receivedBytes, length - 0x02, 0x02)};

            } else if (TextUtils.equals(comd, COMMAND_SYNC_SCHEME_OTHER)) { // 同步其它刷牙计划结果

                return new String[]{"scheme", comd + "_" + ConverterUtils.bytesToAscii(receivedBytes, length - 0x02, 0x02)};
            }
            else if (TextUtils.equals(comd, COMMAND_READ_DATA)) { // 收到刷牙数据

                // Converts every payload byte except the trailing two to ASCII. This shares the
                // "info" tag with the device-info reply.
                String data = ConverterUtils.bytesToAscii(receivedBytes, 0x00, length - 0x02) ;
                return new String[] { "info" , data } ;

            } else if (TextUtils.equals(comd, "09ED")) { // 恢复出厂

                // The comment on the condition above names this code as the factory-reset reply;
                // its two trailing payload bytes come back under the "reset" tag.
                String data = ConverterUtils.bytesToAscii(receivedBytes, length - 0x02, 0x02);
                return new String[]{"reset", data};
            }
        }

        return new String[] { "other" , ConverterUtils.bytesToHexString(bytes) }; // 注意：其他存在，直接返回
    }

    @Override
    public String parseDeviceInfoForDate(byte[] data) {

        String deviceInfoDate = "\"\"" ;

        // Needs at least 25 bytes; all fields are big-endian at fixed offsets, and shorter input
        // leaves the data part an empty JSON string.
        if (null != data && data.length >= 25) {
            long deviceNo = ConverterUtils.bytesToLongBe(data , 0 , 4) ;

            int voiceSwitch = ConverterUtils.bytesToIntBe(data, 4, 8);
            int volumeSwitch = ConverterUtils.bytesToIntBe(data, 8, 9);
            int volume = ConverterUtils.bytesToIntBe(data, 9, 10);
            int calendarSwitch = ConverterUtils.bytesToIntBe(data, 10, 11);

            int pNum = ConverterUtils.bytesToIntBe(data, 11, 12);

            int brushMode = ConverterUtils.bytesToIntBe(data, 12, 13);
            int splashPrevent = ConverterUtils.bytesToIntBe(data, 13, 14);
            int x04 = ConverterUtils.bytesToIntBe(data, 15, 16);


            // The year is stored as an offset, so a byte of 24 gives 2024.
            int year = ConverterUtils.bytesToIntBe(data, 16, 17) + 2000;
            int month = ConverterUtils.bytesToIntBe(data, 17, 18);
            int day = ConverterUtils.bytesToIntBe(data, 18, 19);
            int hour = ConverterUtils.bytesToIntBe(data, 19, 20);
            int minute = ConverterUtils.bytesToIntBe(data, 20, 21);
            int second = ConverterUtils.bytesToIntBe(data, 21, 22);

            int overPressure = ConverterUtils.bytesToIntBe(data, 22, 23);
            int areaRemind = ConverterUtils.bytesToIntBe(data, 23, 24);
            int timeZoneIndex = ConverterUtils.bytesToIntBe(data, 24, 25);

            String timeZoneID ;
            // Valid indexes run from 1 to 33 and select timeZoneArray[index - 1], so 5 picks
            // element 4. An index of 0 or above 33 falls back to the local zone.
            if(timeZoneIndex > 33 || timeZoneIndex < 1){ // 默认当前时区
                timeZoneID = DateUtils.getLocalTimeZone(null);
            }else{ // 有效的时区
                timeZoneID = DateUtils.timeZoneArray[timeZoneIndex - 1];
            }

            // Calendar.set leaves the millisecond field at its current value, so the timestamp
            // below carries the milliseconds of the moment of parsing. The default lenient
            // calendar also normalizes out-of-range fields: month 2, day 30 of 2024 reads back as
            // 2024-03-01.
            Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(timeZoneID));
            instance.set(year , month - 1 , day , hour , minute , second);

            // The fields are read back after normalization, so the printed date and time always
            // form a valid calendar value in the chosen zone.
            int fYear = instance.get(Calendar.YEAR) ;
            int fMonth = instance.get(Calendar.MONTH) + 1 ;
            int fDay = instance.get(Calendar.DAY_OF_MONTH) ;

            int fHour = instance.get(Calendar.HOUR_OF_DAY) ;
            int fMinute = instance.get(Calendar.MINUTE) ;
            int fSecond = instance.get(Calendar.SECOND) ;

            // Noise is on for voiceSwitch 1 or 3; language is on for every value except 2, so 0
            // gives noise off and language on.
            boolean isBaseVoiceNoise = voiceSwitch == 1 || voiceSwitch == 3;
            boolean isBaseVoiceLanguage = voiceSwitch != 2 ;

            StringBuilder builder = new StringBuilder();
            builder.append("{\"date\":\"");
            builder.append(String.format(Locale.US , "%04d-%02d-%02d" , fYear , fMonth , fDay));
            builder.append("\", \"time\":\"");
            builder.append(String.format(Locale.US , "%02d:%02d:%02d" , fHour , fMinute , fSecond));
            builder.append("\", \"timeZone\":\"");
            builder.append(timeZoneID);
            builder.append("\", \"timestamp\":");
            builder.append(instance.getTimeInMillis());
            builder.append(", \"isBaseVoice\":");
            builder.append(voiceSwitch < 10);
            builder.append(", \"volumeSwitch\":");
            // Several flags are inverted: a raw 0 means true for volumeSwitch and calendarSwitch,
            // while brushMode is true for any value other than 0xEC, the byte setBrushPattern
            // sends for normal mode.
            builder.append(volumeSwitch == 0);
            builder.append(", \"isBaseVoiceNoise\":");
            builder.append(isBaseVoiceNoise);
            builder.append(", \"isBaseVoiceLanguage\":");
            builder.append(isBaseVoiceLanguage);
            builder.append(", \"volume\":");
            builder.append(getVoiceValue(volume));
            builder.append(", \"calendarSwitch\":");
            builder.append(calendarSwitch == 0x00);
            builder.append(", \"pNum\":");
            builder.append(pNum);
            builder.append(", \"brushMode\":");
            builder.append(brushMode != 0xEC);
            builder.append(", \"splashPrevent\":");
            builder.append(splashPrevent != 0x00);
            builder.append(", \"areaRemind\":");
            builder.append(areaRemind != 0x00);
            builder.append(", \"overPressure\":");
            builder.append(overPressure != 0x00);
            builder.append("}");

            deviceInfoDate = builder.toString() ;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("{\"protocol\":");
        builder.append(deviceType.getProtocol());
        builder.append(",\"address\":\"");
        builder.append(mAddress);
        builder.append("\",\"data\":");
        builder.append(deviceInfoDate);
        builder.append("}");

        return builder.toString();
    }

    @Override
    public byte[] setBrushPattern(boolean isLearnScheme) {
        // Sends 0x01 for learning mode and 0xEC otherwise, the value that parseDeviceInfoForDate
        // reads back as brushMode false.
        byte[] f = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        ByteBuffer allocate = ByteBuffer.allocate(f.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        allocate.put(f).put(isLearnScheme ? (byte) 0x01 : (byte) 0xEC);
        return allocate.array(); // 是学习模式 , 0xec-非学习模式(即正常模式)
    }

    @Override
    public byte[] setUserInfo(String birthdate, int gender) {
        // The payload is DateUtils.getBirthdayInfo(gender, birthdate) converted by
        // dexStringToBytes. The frame is two command bytes followed by however many bytes that
        // produces.
        byte[] f = ConverterUtils.hexStringToBytes(COMMAND_SET_USER_INFO);
        byte[] timeZoneByte = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(gender, birthdate));
        ByteBuffer allocate = ByteBuffer.allocate(f.length + timeZoneByte.length).order(ByteOrder.LITTLE_ENDIAN);
        allocate.put(f).put(timeZoneByte);
        return allocate.array();
    }


    @Override
    public UUID getApService() {
        // Returns null, as do the AP and audio getters: no such channel is defined for this
        // device.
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
    public UUID getDataService() {
        // The data and brush channels share one service and differ only in their characteristics.
        return TORREMEX_SERVICE_UUID; // 收发通用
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
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID; // 收发通用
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
    public String[] getSchemeCommand() {
        return commandProject;
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme scheme) {
        // The three boolean flags are passed to BrushProjectUtils unchanged; the result is one
        // frame per row, built with both scheme command codes.
        return BrushProjectUtils.getBrushProject(scheme, commandProject, false, true, true);
    }

    @Override
    public byte[] clearBrushDate() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public byte[] readDeviceInfo() {
        // The "01" suffix makes this request three bytes long, while the other read commands send
        // only their two command bytes.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
    }

    @Override
    public byte[] readBrushData() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
    }

    @Override
    public byte[] readBatteryLevelForOrder() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    @Override
    public String[] receivedBrushData(byte[] bytes) {

        // The runnable is removed before parsing and started again below when parsing does not
        // succeed.
        removeRunnable();

        boolean parseSucceed = false ;

        // Only return code 11 counts as success; any other code leaves the data in dateUtils and
        // yields the "OVO" tag with an empty payload.
        int recode = dateUtils.parseBrushByteNew42("0307*B#", bytes);
        if(recode == 11) parseSucceed = true ;

        if(parseSucceed) {
            byte[] brushDate = dateUtils.getBrushDate();
            int dateSize = dateUtils.getDateSize();
            String dateJson = ParseBrushDataUtils.requestBrushDateForA1(mValidate, brushDate);
            // Once the data and its size have been read out, the buffered brushing data is cleared
            // so the next transfer starts empty.
            dateUtils.clearBrushDate();

            StringBuilder builder = new StringBuilder();
            builder.append("{\"protocol\":");
            builder.append(deviceType.getProtocol());
            builder.append(",\"address\":\"");
            builder.append(mAddress);
            builder.append("\",\"size\":");
            builder.append(dateSize);
            builder.append(", \"data\":");
            builder.append(dateJson);
            builder.append("}");

            return new String[]{"brush", builder.toString()};
        }else{
            startRunnable();
        }

        return new String[]{"OVO", ""};
    }

    @Override
    public String[] receivedMessage(byte[] bytes, UUID uuid, MessageType messageType) {

        // Routes by characteristic. A read-info or brushing notification with a mismatched message
        // type falls through to {"null",""}. Battery-level notifications are accepted for any
        // message type, and their whole value is read as one big-endian integer.
        if(uuid.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (messageType == MessageType.DATA) {
                return receivedMessage(bytes) ;
            }
        }else if(uuid.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (messageType == MessageType.BRUSH) {
                return receivedBrushData(bytes) ;
            }
        }else if(uuid.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            int value = ConverterUtils.bytesToIntBe(bytes);
            return new String[]{"battery_change", String.valueOf(value)};
        }

        return new String[]{"null", ""};
    }
}
