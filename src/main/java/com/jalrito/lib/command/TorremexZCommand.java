/*
 * Builds write frames and decodes notifications for a device that uses one custom GATT service
 * plus the standard Battery Service. Each setter turns a two-byte hex opcode into bytes and
 * appends its argument in little-endian order. Incoming notifications go through
 * receivedMessage(byte[], UUID, MessageType), which routes them by characteristic and then by
 * opcode into a two-element {tag, payload} array. Device-info and brush-data replies are gathered
 * across calls in the ParseInfoUtils and ParseDateUtils fields. The inherited runnable is removed
 * on each such packet and restarted until a packet completes the set. Finished results are JSON
 * strings stamped with deviceType and mAddress.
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
import java.util.TimeZone;
import java.util.UUID;

public class TorremexZCommand extends ICommandHook{
    /**
     * Each opcode is four hex digits and becomes two bytes through
     * ConverterUtils.hexStringToBytes. The setting opcodes begin with 02 and the read opcodes with
     * 03. The private receivedMessage compares an incoming frame's prefix against these same
     * strings, so changing a value here changes both the frames sent and the replies recognised.
     */
    private final String COMMAND_SET_TIME = "0201";                         //校准时间
    private final String COMMAND_CLEAN_DATA = "0202";                       //清除牙刷数据
    private final String COMMAND_SYNC_SCHEME = "0206";                      //同步方案
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";                //同步方案
    private final String COMMAND_BRUSH_PATTERN = "0209";                    //刷牙模式
    private final String COMMAND_PREVENT_SPLASH = "020C";                   //防溅水
    private final String COMMAND_AREA_REMIND = "020D";                      //区域提醒
    private final String COMMAND_CLEAN_HEAD = "020F";                       //格式化刷头
    private final String COMMAND_SYNC_USER_INFO = "0211";                   //同步用户信息
    private final String COMMAND_OVER_PRESSURE = "0212";                    //超压提醒
    private final String COMMAND_BIND_STATUS = "0213";                    //绑定或解绑操作
    private final String COMMAND_READ_POINT = "0215";                    //读取该用户的总分
    private final String COMMAND_SYNC_HEAD_MAX = "0217";                    //同步刷头使用区间

    private final String COMMAND_READ_DEVICE = "0302";                      //读取牙刷设备信息
    private final String COMMAND_READ_BATTERY = "0303";                     //读取牙刷电池电量
    private final String COMMAND_READ_DATA = "0307";                        //读牙刷刷牙数据

    /**
     * These hold partial results between notifications, so one instance must not serve two
     * interleaved transfers at once.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    private ParseDateUtils dateUtils = new ParseDateUtils();

    public TorremexZCommand(Handler handlerThread, int delayConnTime, boolean hasRetry, String address, DeviceType deviceType, OnErrorInfoListener listener, boolean validate){
        super(handlerThread, delayConnTime, hasRetry, address,deviceType, listener, validate);
    }

    /**
     * Both scheme opcodes are listed here. getSchemeCommand exposes them, and synchroBrushScheme
     * hands them to BrushProjectUtils to build the scheme frames.
     */
    private final String[] commandProject = {
            COMMAND_SYNC_SCHEME,
            COMMAND_SYNC_SCHEME_OTHER
    };

    //Battery
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    /**
     * These are the Bluetooth SIG Battery Level characteristic and the Client Characteristic
     * Configuration descriptor. Only the battery entry below is registered with a descriptor.
     */
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    //TORREMEX
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    /**
     * The read-info characteristic carries replies to data commands and is sent writes through
     * WRITE_INFO. Brush commands go out on SEND_BRUSH_CMD and brush data comes back on
     * RECEIVE_BRUSH. All four sit on the same service.
     */
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");

    {
        // Instance initialisers run in textual order after the superclass constructor returns, so
        // this block must stay below the UUID fields it reads, or it would register nulls. The
        // clear() leaves these three subscriptions as the only entries.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }

    @Override
    public byte[] calibrationTime() {
        // Delegates to the overload with an empty zone string; BrushTimeUtils decides how the time
        // bytes are built from that.
        return calibrationTime("");
    }

    @Override
    public String parseDeviceInfoForDate(byte[] value) {
        String date = "\"\"";
        // The layout below needs 32 bytes. Null or shorter input skips parsing, so date stays an
        // empty JSON string inside the wrapper.
        if(value != null && value.length >= 32) {
            //1.获取时间戳
            long timeStamp = ConverterUtils.bytesToLongBe(value, 0, 4);
            //2.语音
            int voiceLang = ConverterUtils.bytesToIntBe(value, 4, 8);
            //3.静音
            int voiceOpen = ConverterUtils.bytesToIntBe(value, 8, 9);
            //4.音量
            int voiceValue = ConverterUtils.bytesToIntBe(value, 9, 10);
            //5.日历提醒
            int calendar = ConverterUtils.bytesToIntBe(value, 10, 11);
            //6.计划次数
            int pNum = ConverterUtils.bytesToIntBe(value, 11, 12);
            //7.刷牙模式
            int brushPattern = ConverterUtils.bytesToIntBe(value, 12, 13);
            //8.防溅水
            int preventSplash = ConverterUtils.bytesToIntBe(value, 13, 14);
            //9.刷头管理重刷提醒
            int brushHeadRepeat = ConverterUtils.bytesToIntBe(value, 14, 15);
            //10.刷头使用时长
            int headUsedTimeLong = ConverterUtils.bytesToIntBe(value, 15, 16);
            //11.年
            int year = 2000 + ConverterUtils.bytesToIntBe(value, 16, 17);
            //12.月
            int month = ConverterUtils.bytesToIntBe(value, 17, 18);
            //13.日
            int day = ConverterUtils.bytesToIntBe(value, 18, 19);
            //14.时
            int hour = ConverterUtils.bytesToIntBe(value, 19, 20);
            //15.分
            int minute = ConverterUtils.bytesToIntBe(value, 20, 21);
            //16.秒
            int second = ConverterUtils.bytesToIntBe(value, 21, 22);
            //17.超压提醒
            int overPressure = ConverterUtils.bytesToIntBe(value, 22, 23);
            //18.区域提醒
            int areaRemind = ConverterUtils.bytesToIntBe(value, 23, 24);
            //19.时区
            int timeLanIndex = ConverterUtils.bytesToIntBe(value, 24, 25);
            //20.刷头刷牙时长上限
            int headMaxTimeLong = ConverterUtils.bytesToIntBe(value, 25, 27);
            //21.刷头使用天数
            int headUsedDays = ConverterUtils.bytesToIntBe(value, 27, 29);
            //22.刷头使用次数
            int headUsedTimes = ConverterUtils.bytesToIntBe(value, 29, 31);
            //23.语言选择
            int language = ConverterUtils.bytesToIntBe(value, 31, 32);

            //经过转换的有用字段
            String timeZoneId;
            // Valid zone indices run from 1 to 33 and are one-based. For example, a byte of 5
            // selects timeZoneArray[4]. A byte of 0 or anything above 33 falls back to the zone
            // from DateUtils.getLocalTimeZone(null).
            if(timeLanIndex >33 || timeLanIndex < 1){
                timeZoneId = DateUtils.getLocalTimeZone(null);
            }else {
                timeZoneId = DateUtils.timeZoneArray[timeLanIndex-1];
            }
            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so this line never
            // yields null.
            TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
            Calendar calendars = Calendar.getInstance(timeZone);
            // Calendar months are zero-based, hence month-1. The calendar is lenient, so
            // out-of-range device values roll over; for example, month 13 of 2023 reads back as
            // January 2024. set() leaves MILLISECOND alone, so timeStampN keeps the sub-second
            // part of the moment getInstance ran.
            calendars.set(year, month-1, day, hour, minute, second);

            // Fields are read back after normalisation, so the date, the time and the timestamp
            // all agree even when the raw bytes did not.
            int yearN = calendars.get(Calendar.YEAR);
            int monthN = calendars.get(Calendar.MONTH) + 1;
            int dayN = calendars.get(Calendar.DAY_OF_MONTH);
            int hourN = calendars.get(Calendar.HOUR_OF_DAY);
            int minuteN = calendars.get(Calendar.MINUTE);
            int secondN = calendars.get(Calendar.SECOND);
            long timeStampN = calendars.getTimeInMillis();

            // Worked cases: voiceLang 1 gives true/true/true, 2 gives true/false/false, and 3
            // gives true/true/true. A value of 10 or more clears isBaseVoice.
            boolean isBaseVoice = (voiceLang < 10);
            boolean isBaseVoiceNoise = (voiceLang == 1 || voiceLang == 3);
            boolean isBaseVoiceLanguage = (voiceLang != 2);

            StringBuilder builder = new StringBuilder("{");
            builder.append("\"date\":\"").append(String.format("%04d-%02d-%02d", yearN, monthN, dayN)).append("\"");
            builder.append(", \"time\":\"").append(String.format("%02d:%02d:%02d", hourN, minuteN, secondN)).append("\"");
            builder.append(", \"timeZone\":\"").append(timeZoneId).append("\"");
            builder.append(", \"timestamp\":").append(timeStampN);
            builder.append(", \"isBaseVoice\":").append(isBaseVoice);
            // volumeSwitch and calendarSwitch are true when their byte is 0. The splash, area and
            // pressure flags below use the opposite sense and are true when their byte is
            // non-zero.
            builder.append(", \"volumeSwitch\":").append(voiceOpen == 0);
            builder.append(", \"isBaseVoiceNoise\":").append(isBaseVoiceNoise);
            builder.append(", \"isBaseVoiceLanguage\":").append(isBaseVoiceLanguage);
            builder.append(", \"volume\":").append(getVoiceValue(voiceValue));
            builder.append(", \"calendarSwitch\":").append((calendar == 0));
            builder.append(", \"pNum\":").append(pNum);
            // brushMode is false only for the byte 236, the same value setBrushPattern writes when
            // isStandard is false. Any other byte, including the 1 it writes for standard, reads
            // as true.
            builder.append(", \"brushMode\":").append((brushPattern != 236));
            builder.append(", \"splashPrevent\":").append((preventSplash != 0));
            builder.append(", \"areaRemind\":").append((areaRemind != 0));
            builder.append(", \"overPressure\":").append((overPressure != 0));
            builder.append(", \"deviceLanguage\":").append(language);
            builder.append(", \"headMaxTimeLong\":").append(headMaxTimeLong);
            builder.append(", \"headUsedTimeLong\":").append(headUsedTimeLong);
            builder.append(", \"headUsedDays\":").append(headUsedDays);
            builder.append(", \"headUsedTimes\":").append(headUsedTimes);
            date = builder.append("}").toString();
        }
        // deviceType is inserted unquoted through its toString. data is either the object built
        // above or the two-character literal "", so the wrapper is produced even for short or null
        // input.
        return "{\"protocol\":"+ deviceType + ",\"address\":\"" + mAddress + "\",\"data\":" + date + "}";
    }

    @Override
    public String[] receivedBrushData(byte[] value) {
        // The pending runnable is cancelled on every brush packet and started again only when the
        // packet does not finish the transfer. While packets keep arriving it therefore cannot
        // fire.
        removeRunnable();
        // The accumulated data is treated as complete only when the parser returns 11. Any other
        // return keeps collecting, and the caller receives the {"OVO", ""} pair.
        if(dateUtils.parseBrushByteNew42("0307*B#", value) == 11){
            byte[] brushData = dateUtils.getBrushDate();
            int dataSize = dateUtils.getDateSize();
            String data = ParseBrushDataUtils.requestBrushDateForY5(mValidate, brushData);
            // The buffer is read and sized before it is cleared, so the next transfer starts
            // empty. Moving this line up would report an empty transfer.
            dateUtils.clearBrushDate();
            StringBuilder builder = new StringBuilder("{");
            builder.append("\"protocol\":").append(deviceType).append(",\"address\":\"").append(mAddress);
            builder.append("\",\"size\":").append(dataSize);
            builder.append(", \"data\":").append(data);
            String msg = builder.append("}").toString();
            return new String[] {"brush", msg};
        }else {
            startRunnable();
        }
        return new String[] {"OVO", ""};
    }

    @Override
    public String[] receivedMessage(byte[] value, UUID uuid, MessageType type) {
        // Each characteristic accepts only its matching MessageType. A DATA message on the brush
        // characteristic, for example, falls through to {"null", ""}.
        if(uuid.compareTo(TORREMEX_READ_INFO_UUID) == 0){
            if(type == MessageType.DATA){
                return receivedMessage(value);
            }
        }else if(uuid.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0){
            if(type == MessageType.BRUSH){
                return receivedBrushData(value);
            }
        }else if(uuid.compareTo(BATTERY_CHARACTER_UUID) == 0){
            // The whole notification is read as one big-endian integer, not only its first byte.
            String result = String.valueOf(ConverterUtils.bytesToIntBe(value));
            return new String[]{"battery_change", result};
        }
        return new String[]{"null", ""};
    }

    @Override
    public byte[] setAreaRemind(boolean isOpen, int region) {
        // Frames are the opcode plus one flag byte; for example, isOpen true gives 02 0D 01. The
        // little-endian order makes no difference to single bytes.
        byte[] command = ConverterUtils.hexStringToBytes( COMMAND_AREA_REMIND);
        int day = isOpen ? 1 : 0;
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) day);
        return buffer.array();
    }

    @Override
    public byte[] setBindingSuccess(boolean isSuccess) {
        byte[] command = ConverterUtils.hexStringToBytes( COMMAND_BIND_STATUS);
        // Success sends 2 and failure sends 3, giving 02 13 02 or 02 13 03.
        int id = isSuccess?2:3;
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) id);
        return buffer.array();
    }

    @Override
    public byte[] setBrushHeadMaxTime(int time) {
        byte[] command = ConverterUtils.hexStringToBytes( COMMAND_SYNC_HEAD_MAX);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 2).order(ByteOrder.LITTLE_ENDIAN);
        // The cast keeps only the low 16 bits, written low byte first; for example, 300 (0x012C)
        // becomes 02 17 2C 01, and 70000 wraps to 4464.
        buffer.put(command).putShort((short) time);
        return buffer.array();
    }

    @Override
    public byte[] setBrushPattern(boolean isStandard) {
        byte[] command = ConverterUtils.hexStringToBytes( COMMAND_BRUSH_PATTERN);
        // The values 1 and 236 are the two that parseDeviceInfoForDate tells apart when it reports
        // brushMode.
        int pattern = isStandard ? 1 : 236;
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) pattern);
        return buffer.array();
    }

    @Override
    public byte[] setOverPressure(boolean isOpen) {
        byte[] command = ConverterUtils.hexStringToBytes( COMMAND_OVER_PRESSURE);
        int open = isOpen ? 1 : 0;
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) open);
        return buffer.array();
    }

    @Override
    public byte[] setPreventSplash(boolean isOpen) {
        byte[] command = ConverterUtils.hexStringToBytes( COMMAND_PREVENT_SPLASH);
        int preventSplash = isOpen ? 1 : 0;
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) preventSplash);
        return buffer.array();
    }

    @Override
    public byte[] setUserInfo(String name, int age) {
        byte[] command = ConverterUtils.hexStringToBytes( COMMAND_SYNC_USER_INFO);
        // The payload length follows the string from DateUtils.getBirthdayInfo, so the buffer is
        // sized from nameBytes rather than fixed.
        byte[] nameBytes = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(age, name));
        ByteBuffer buffer = ByteBuffer.allocate(command.length + nameBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put(nameBytes);
        return buffer.array();
    }

    @Override
    public byte[] calibrationTime(String timeZone) {
        return BrushTimeUtils.getTimeBytes(timeZone, COMMAND_SET_TIME);
    }

    private String[] receivedMessage(byte[] orders){

        // More than 3 bytes are needed so that data always holds at least two bytes after the
        // two-byte prefix, which keeps length-2 from going negative below. Frames that are
        // shorter, or null, skip to the "other" result.
        if(orders != null && orders.length > 3){
            //命令标识
            String command = ConverterUtils.bytesToHexString(orders, 2);
            //数据长度，字节长度
            int length = orders.length - 2;
            //有效数据部分
            byte[] data = new byte[length];
            // data is the frame minus its two-byte opcode; for example, a 6-byte frame gives a
            // 4-byte data array.
            System.arraycopy(orders, 2, data, 0, orders.length - 2);

            if(TextUtils.equals(command, COMMAND_READ_BATTERY)){
                int level = 0;
                int status = 0;
                // With fewer than 4 data bytes, both status and capacity are reported as 0.
                // Otherwise status comes from data byte 0 and capacity from data byte 3.
                if(data.length >= 4){
                    status = ConverterUtils.bytesToIntLe(data, 0, 1);
                    level = ConverterUtils.bytesToIntLe(data, 3, 4);

                }
                StringBuilder builder = new StringBuilder("{");
                builder.append("\"status\":").append(status);
                builder.append(",\"capacity\":").append(level);
                String msg = builder.append("}").toString();
                return new String[]{"battery", msg};
            }

            if(TextUtils.equals(command, COMMAND_READ_DEVICE)){
                // Device info may arrive in pieces. parseDeviceInfoByte returns true once the
                // record is complete, and only then is the JSON built from the gathered bytes.
                removeRunnable();
                if(parseUtils.parseDeviceInfoByte(data)){
                    return new String[]{"info", parseDeviceInfoForDate(parseUtils.getDeviceInfoDate())};
                }else {
                    startRunnable();
                    return new String[]{"null", ""};
                }
            }

            if(TextUtils.equals(command, COMMAND_BRUSH_PATTERN)
                    || TextUtils.equals(command, COMMAND_PREVENT_SPLASH)
                    || TextUtils.equals(command, COMMAND_SET_TIME)
                    || TextUtils.equals(command, COMMAND_CLEAN_DATA)
                    || TextUtils.equals(command, COMMAND_CLEAN_HEAD)
                    || TextUtils.equals(command, COMMAND_AREA_REMIND)
                    || TextUtils.equals(command, COMMAND_BIND_STATUS)
                    || TextUtils.equals(command, COMMAND_READ_POINT)
                    || TextUtils.equals(command, COMMAND_SYNC_HEAD_MAX)
                    || TextUtils.equals(command, COMMAND_SYNC_USER_INFO)
                    || TextUtils.equals(command, COMMAND_OVER_PRESSURE)){
                // Every acknowledgement in this group is reported as the two bytes starting at
                // length-2, converted to ASCII and tagged with its own opcode.
                String value = ConverterUtils.bytesToAscii(data, length-2, 2);
                return new String[]{command, value};
            }

            if(TextUtils.equals(command, COMMAND_SYNC_SCHEME)){
                // The opcode and "_" prefix let the caller tell the two scheme commands apart
                // under the shared "scheme" tag. The text read starts two bytes into data.
                String value = command + "_" + ConverterUtils.bytesToAscii(data, 2, length -2);
                return new String[]{"scheme", value};
            }

            if(TextUtils.equals(command, COMMAND_SYNC_SCHEME_OTHER)){
                String value = command + "_" + ConverterUtils.bytesToAscii(data, 2, length -2);
                return new String[]{"scheme", value};
            }

            if(TextUtils.equals(command, COMMAND_READ_DATA)){
                // This reply is tagged "info" like the device record, but its payload is raw ASCII
                // from the first length-2 bytes of data, not JSON.
                return new String[]{"info", ConverterUtils.bytesToAscii(data, 0, length -2)};
            }

            if(TextUtils.equals(command, "09ED")){
                return new String[]{"reset", ConverterUtils.bytesToAscii(data, length-2, 2)};
            }
        }
        // Reached for short or null frames and for any unmatched opcode; the whole original frame,
        // prefix included, is returned as hex.
        return new String[]{"other", ConverterUtils.bytesToHexString(orders)};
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
    public UUID getApService() {
        return null;
    }

    @Override
    public UUID getAudioService() {
        return null;
    }

    @Override
    public UUID getBrushService() {
        // Brush and data traffic share one service and differ only by characteristic. The AP and
        // audio getters return null because this device has neither channel.
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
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
        return TORREMEX_RECEIVE_BRUSH_UUID;
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return TORREMEX_READ_INFO_UUID;
    }

    @Override
    public String[] getSchemeCommand() {
        return commandProject;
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
        return TORREMEX_SEND_BRUSH_CMD_UUID;
    }

    @Override
    public UUID getSendDataCharacteristic() {
        return TORREMEX_WRITE_INFO_UUID;
    }

    @Override
    public byte[] getTotalPoint() {
        return ConverterUtils.hexStringToBytes( COMMAND_READ_POINT);
    }

    @Override
    public byte[] readBatteryLevelForOrder() {
        return ConverterUtils.hexStringToBytes( COMMAND_READ_BATTERY);
    }

    @Override
    public byte[] readBrushData() {
        return ConverterUtils.hexStringToBytes( COMMAND_READ_DATA);
    }

    @Override
    public byte[] readDeviceInfo() {
        // The opcode is followed by a single argument byte, giving the three bytes 03 02 01.
        return ConverterUtils.hexStringToBytes( COMMAND_READ_DEVICE + "01");
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme scheme) {
        // Both scheme opcodes are passed so BrushProjectUtils can build one frame for each. The
        // caller receives one byte array per frame to write.
        return BrushProjectUtils.getBrushProject(scheme, commandProject, false, true, true);
    }
}
