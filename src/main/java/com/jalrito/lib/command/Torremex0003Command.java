/*
 * Builds short byte frames that set or query a brush device, and turns its notifications back into
 * string pairs for the caller. Most outgoing frames are the bytes of a hex command constant, often
 * followed by one payload byte. The same constants are matched against the first two bytes of
 * incoming packets, so each acknowledgement is routed back to the setting it answers. Every
 * notification enters through receivedMessage(byte[], UUID, MessageType), which picks the info
 * parser, the brush parser or the battery decoder by characteristic. Device info and brush parsing
 * both remove the base class's runnable and start it again when a parse does not succeed.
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
 * Supplies this protocol's UUIDs and frames to ICommandHook and uses the inherited
 * notifyCharacteristics, deviceType, mAddress and mValidate.
 */
public class Torremex0003Command extends ICommandHook {

    // <editor-fold defaultstate="collapsed" desc="Global parameters">
    //@1 设置时间
    private final String COMMAND_SET_TIME = "0201";
    //@1 清除数据
    private final String COMMAND_CLEAN_DATA = "0202";
    //@1 同步方案
    private final String COMMAND_SYNC_SCHEME = "0206";
    //@1 同步非主流方案
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";
    //@1 同步刷牙模式
    private final String COMMAND_BRUSH_PATTERN = "0209";
    //@1 设置区域提醒
    private final String COMMAND_AREA_REMIND = "020D";
    //@1 清理刷头数据
    private final String COMMAND_CLEAN_HEAD = "020F";
    //@1 同步用户信息
    private final String COMMAND_SYNC_USER_INFO = "0211";
    //@1 过压提醒
    private final String COMMAND_OVER_PRESSURE = "0212";
    //@1 绑定状态
    private final String COMMAND_BIND_STATUS = "0213";
    //@1 设置语言 0216
    private final String COMMAND_SYNC_LANGUAGE = "0216";
    //@1 设置刷头最长使用时间 0217
    private final String COMMAND_SYNC_HEAD_MAX = "0217";

    //@1 是否暂停刷牙 0222
    private final String COMMAND_SYNC_BRUSH_PAUSE = "0222";
    //@1 抬腕唤醒 0223
    private final String COMMAND_SYNC_RAISE_WAKE = "0223";
    //@1 是否填充牙刷 0224
    private final String COMMAND_SYNC_FILL_BRUSH = "0224";
    //@1 是否自动模式 0225
    private final String COMMAND_SYNC_AUTO_MODE = "0225";
    //@1 读取设备信息
    private final String COMMAND_READ_DEVICE = "0302";
    //@1 读取电量
    private final String COMMAND_READ_BATTERY = "0303";
    //@1 读取指令信息
    private final String COMMAND_READ_DATA = "0307";

    /**
     * One instance serves every info reply: parseDeviceInfoByte fills it and getDeviceInfoDate
     * reads the result back.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    /**
     * Shared by all receivedBrushData calls, so brush bytes from earlier packets are kept here
     * between calls.
     */
    private ParseDateUtils dateUtils = new ParseDateUtils();
    /**
     * getSchemeCommand returns these scheme command codes and synchroBrushScheme passes them to
     * BrushProjectUtils, so both places use the same pair.
     */
    private final String[] commandProject = {COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER};

    // 电量服务UUID
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    // 电量特征UUID
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    //电量描述UUID
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // 服务UUID
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    // 读取信息UUID
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    // 发送信息UUID
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    // 发送刷头指令UUID
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    // 获取刷头数据UUID
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Command">

    /********************************************************/
    /************************ 构造函数 ***********************/
    /********************************************************/

    public Torremex0003Command(Handler handler, int syncTimeSpec, boolean infoCallback, String address,
                             DeviceType protocol, OnErrorInfoListener listener, boolean force) {
        super(handler, syncTimeSpec, infoCallback, address, protocol, listener, force);
        // Drops whatever the base class registered, so only the three characteristics added below
        // get notifications.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));
        // The battery level entry is the only one that names a descriptor; the two private-service
        // entries pass null.
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }

    @Override
    public UUID getSendDataCharacteristic() {
        // Settings and queries are written here, and their replies arrive on
        // TORREMEX_READ_INFO_UUID.
        return TORREMEX_WRITE_INFO_UUID;
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return TORREMEX_READ_INFO_UUID;
    }

    @Override
    public UUID getDataService() {
        // Data and brush traffic share one service, so getDataService and getBrushService return
        // the same UUID.
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getSendBrushCharacteristic() {
        // Brush commands have their own write characteristic, and brush records come back on
        // TORREMEX_RECEIVE_BRUSH_UUID.
        return TORREMEX_SEND_BRUSH_CMD_UUID;
    }

    @Override
    public UUID getReceivedBrushCharacteristic() {
        return TORREMEX_RECEIVE_BRUSH_UUID;
    }

    @Override
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public String[] getSchemeCommand() {
        return commandProject;
    }

    /********************************************************/
    /******************* ↓↓↓ 向设备发送的指令 ***************/
    /********************************************************/

    /**
     * 1.校准时间
     * 时间，0
     */
    @Override
    public byte[] calibrationTime() {
        // Passes an empty string to the overload below, so both forms build the frame through
        // BrushTimeUtils with COMMAND_SET_TIME.
        return calibrationTime("");
    }

    @Override
    public byte[] calibrationTime(String time) {
        return BrushTimeUtils.getTimeBytes(time, COMMAND_SET_TIME);
    }

    /**
     * 2.设置绑定状态
     *
     * @param value 是否绑定成功
     */
    @Override
    public byte[] setBindingSuccess(boolean value) {
        // The status byte is 2 on success and 3 otherwise, not the 1 and 0 used by the other
        // switches; the device's echo of 0213 is handled in the acknowledgement branch of
        // receivedMessage.
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_BIND_STATUS);
        // Byte order only affects multi-byte puts, and only arrays and single bytes are put here,
        // so the little-endian setting changes nothing in this frame.
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put((byte) (value ? 2 : 3));
        return buffer.array();
    }

    /**
     * 3.设置用户信息
     *
     * @param name 用户昵称
     * @param age  用户年龄
     */
    @Override
    public byte[] setUserInfo(String name, int age) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_USER_INFO);
        // The payload comes from DateUtils.getBirthdayInfo, which takes age before name, and is
        // converted with dexStringToBytes rather than hexStringToBytes. The buffer is sized to the
        // exact sum, so array() has no spare bytes.
        byte[] info = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(age, name));
        ByteBuffer buffer = ByteBuffer.allocate(command.length + info.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(command).put(info);
        return buffer.array();
    }

    /**
     * 4.设置是否开启过压提醒功能
     *
     * @param enable Boolean
     */
    @Override
    public byte[] setOverPressure(boolean enable) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // 1 turns the reminder on and 0 off; parseDeviceInfoForDate reads the same flag back from
        // byte 22 as overPressure.
        buffer.put(command).put((byte) (enable ? 1 : 0));
        return buffer.array();
    }

    /**
     * 5.设置是否开启分区提醒
     *
     * @param enable Boolean
     */
    @Override
    public byte[] setAreaRemind(boolean enable, int disinfectionDay) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Only enable is encoded, as one byte after the command; parseDeviceInfoForDate reports it
        // from byte 23 as areaRemind.
        buffer.put(command).put((byte) (enable ? 1 : 0));
        return buffer.array();
    }

    /**
     * 6.设置是否开启旅游模式
     *
     * @param enable Boolean
     */
    @Override
    public byte[] setBrushPattern(boolean enable) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // false is sent as 0xEC rather than 0, and parseDeviceInfoForDate reports brushMode true
        // whenever byte 12 differs from 0xEC, so the two stay paired.
        buffer.put(command).put((byte) (enable ? 1 : 0xEC));
        return buffer.array();
    }

    /**
     * 8.是否暂停刷牙
     */
    @Override
    public byte[] setBrushPause(boolean enable) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_BRUSH_PAUSE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // The pause flag comes back from device-info byte 1 as brushPause.
        buffer.put(command).put((byte) (enable ? 1 : 0));
        return buffer.array();
    }

    /**
     * 9.是否抬腕唤醒功能
     */
    @Override
    public byte[] setRaiseWake(boolean enable) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_RAISE_WAKE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Read back from device-info byte 2 as raiseWake.
        buffer.put(command).put((byte) (enable ? 1 : 0));
        return buffer.array();
    }

    /**
     * 10.是否填充牙刷
     */
    @Override
    public byte[] setFillBrush(boolean enable) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_FILL_BRUSH);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Read back from device-info byte 3 as fillBrush.
        buffer.put(command).put((byte) (enable ? 1 : 0));
        return buffer.array();
    }

    /**
     * 11.是否开启自动模式
     */
    @Override
    public byte[] setAutoMode(boolean enable) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_AUTO_MODE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Read back from device-info byte 4 as autoMode.
        buffer.put(command).put((byte) (enable ? 1 : 0));
        return buffer.array();
    }

    /**
     * 12.设置设备语言
     */
    @Override
    public byte[] setDeviceLanguage(int language) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_LANGUAGE);
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // The cast keeps only the low 8 bits, so 3 is sent as 0x03 and 260 as 0x04; the value
        // returns from byte 31 as deviceLanguage.
        buffer.put(command).put((byte) language);
        return buffer.array();
    }

    /**
     * 13.设置刷头的最长使用时间
     */
    @Override
    public byte[] setBrushHeadMaxTime(int time) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_HEAD_MAX);
        // Big-endian matters here because this is the only two-byte payload: 300 goes out as 0x01
        // 0x2C. The cast keeps the low 16 bits, so 70000 (0x11170) goes out as 0x1170, which is
        // 4464. Device-info bytes 25 and 26 return it as headMaxTimeLong.
        ByteBuffer buffer = ByteBuffer.allocate(command.length + 2).order(ByteOrder.BIG_ENDIAN);
        buffer.put(command).putShort((short) time);
        return buffer.array();
    }

    /**
     * 14.同步Brush方案
     *
     * @param scheme 方案
     */
    @Override
    public byte[][] synchroBrushScheme(BrushScheme scheme) {
        // Returns several frames instead of one. The device's acknowledgements come back from
        // receivedMessage as "scheme" results that carry the command code.
        return BrushProjectUtils.getBrushProject(scheme, commandProject, false, true, true);
    }

    /**
     * 15.读取电池电量
     */
    @Override
    public byte[] readBatteryLevelForOrder() {
        // A bare command with no payload; its reply is decoded in the battery branch of
        // receivedMessage.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    /**
     * 16.清除Brush数据
     */
    @Override
    public byte[] clearBrushDate() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    /**
     * 17.获取设备信息
     */
    @Override
    public byte[] readDeviceInfo() {
        // The hex string is "03" joined with COMMAND_SET_TIME, giving 030201, while info replies
        // are recognised in receivedMessage by the header COMMAND_READ_DEVICE, 0302.
        return ConverterUtils.hexStringToBytes("03" + COMMAND_SET_TIME);
    }

    /**
     * 18.清理刷头数据
     */
    @Override
    public byte[] clearHeadData() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_HEAD);
    }

    /**
     * 19.获取设备的Brush数据
     */
    @Override
    public byte[] readBrushData() {
        // Replies with the COMMAND_READ_DATA header are returned as "info": all data bytes except
        // the last two, as ASCII.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
    }

    /********************************************************/
    /******************* ↑↑↑ 向设备发送的指令 ***************/
    /********************************************************/

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Audio Service">
    // 音频服务
    @Override
    public UUID getAudioService() {
        // This getter and the other two audio and three AP getters all return null, so this device
        // reports neither service.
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
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="AP Service">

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

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Parse data">

    /**
     * 设备接收到的数据
     *
     */
    @Override
    public String[] receivedMessage(byte[] bs, UUID uuid, MessageType type) {
        // Routing checks the characteristic first and the message type second. A packet on the
        // info or brush characteristic with any other type falls through to the {"null", ""}
        // result.
        if (uuid.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (type == MessageType.DATA) return receivedMessage(bs);
        } else if (uuid.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (type == MessageType.BRUSH) return receivedBrushData(bs);
        } else if (uuid.compareTo(BATTERY_CHARACTER_UUID) == 0){
            // Battery notifications are accepted whatever their type and decoded big-endian, so a
            // single byte 0x55 gives "85".
            return new String[]{"battery_change",String.valueOf(ConverterUtils.bytesToIntBe(bs))};
        }
        // Reached for unknown UUIDs and for the type mismatches above.
        return new String[]{"null", ""};
    }

    private String[] receivedMessage(byte[] bs) {
        // At least four bytes are needed: two for the header and at least two after it, because
        // several branches read the last two data bytes. Shorter packets get the "other" result.
        if (bs != null && bs.length > 3) {
            // The first two bytes, as hex, are compared with the command constants; bytes 0x03
            // 0x03 give "0303" and select the battery branch.
            String commandType = ConverterUtils.bytesToHexString(bs, 2);
            // data is everything after the header, so a 6-byte packet leaves 4 bytes here.
            byte[] data = new byte[bs.length - 2];
            System.arraycopy(bs, 2, data, 0, bs.length - 2);
            if (TextUtils.equals(commandType, COMMAND_READ_BATTERY)) {
                // 电池信息
                int status = 0;
                int level = 0;
                // Status is data byte 0 and level is data byte 3, and bytes 1 and 2 are skipped. A
                // payload under 4 bytes reports both as 0 instead of failing.
                if (data.length >= 4) {
                    status = ConverterUtils.bytesToIntLe(data, 0, 1);
                    level = ConverterUtils.bytesToIntLe(data, 3, 4);
                }
                return new String[]{"battery", "{\"status\":" + status + ",\"capacity\":" + level + "}"};
            } else if (TextUtils.equals(commandType, COMMAND_READ_DEVICE)) {
                // 设备信息
                removeRunnable();
                // The runnable was removed just before this check. If parseDeviceInfoByte reports
                // failure it is started again and {"null", ""} is returned, so that packet yields
                // no info result.
                if (parseUtils.parseDeviceInfoByte(data)) {
                    // The bytes formatted here come from parseUtils, not from data directly.
                    String deviceStatus = parseDeviceInfoForDate(parseUtils.getDeviceInfoDate());
                    return new String[]{"info", deviceStatus};
                } else {
                    startRunnable();
                    return new String[]{"null", ""};
                }
            } else if (TextUtils.equals(commandType, COMMAND_BRUSH_PATTERN) ||
                    TextUtils.equals(commandType, COMMAND_OVER_PRESSURE) ||
                    TextUtils.equals(commandType, COMMAND_SET_TIME) ||
                    TextUtils.equals(commandType, COMMAND_CLEAN_DATA) ||
                    TextUtils.equals(commandType, COMMAND_AREA_REMIND) ||
                    TextUtils.equals(commandType, COMMAND_BIND_STATUS) ||
                    TextUtils.equals(commandType, COMMAND_SYNC_USER_INFO) ||
                    TextUtils.equals(commandType, COMMAND_SYNC_AUTO_MODE) ||
                    TextUtils.equals(commandType, COMMAND_SYNC_FILL_BRUSH) ||
                    TextUtils.equals(commandType, COMMAND_SYNC_RAISE_WAKE) ||
                    TextUtils.equals(commandType, COMMAND_SYNC_BRUSH_PAUSE) ||
                    TextUtils.equals(commandType, COMMAND_SYNC_LANGUAGE) ||
                    TextUtils.equals(commandType, COMMAND_SYNC_HEAD_MAX) ||
                    TextUtils.equals(commandType, COMMAND_CLEAN_HEAD)) {
                // 同步设置
                return new String[]{commandType, ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
            } else if (TextUtils.equals(commandType, COMMAND_SYNC_SCHEME)) {
                // 同步方案
                return new String[]{"scheme", commandType + "_" + ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
            } else if (TextUtils.equals(commandType, COMMAND_SYNC_SCHEME_OTHER)) {
                // 同步方案
                return new String[]{"scheme", commandType + "_" + ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
            } else if (TextUtils.equals(commandType, COMMAND_READ_DATA)) {
                // This branch returns all but the last two data bytes. The acknowledgement and
                // scheme branches above return only those last two bytes as ASCII, either under
                // the command code or as "scheme" with the code and an underscore in front.
                return new String[]{"info", ConverterUtils.bytesToAscii(data, 0, data.length - 2)};
            } else if (TextUtils.equals(commandType, "09ED")) {
                // This header has no named constant; it maps to "reset" with the last two data
                // bytes as ASCII.
                return new String[]{"reset", ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
            }
        }
        // Unknown headers and packets of three bytes or fewer are returned whole, as hex, under
        // "other".
        return new String[]{"other", ConverterUtils.bytesToHexString(bs)};
    }

    @Override
    public String[] receivedBrushData(byte[] brushData) {
        // The runnable is removed on every brush packet and started again whenever the parser has
        // not returned 11, so it stays off only after a finished record.
        removeRunnable();
        // The parser keeps its state in dateUtils across calls. Only a return of 11 leads to
        // reading its buffer, and "0307*B#" is passed unchanged as the first argument.
        if (dateUtils.parseBrushByteNew42("0307*B#", brushData) == 11) {
            byte[] bytes = dateUtils.getBrushDate();
            int size = dateUtils.getDateSize();
            String date = ParseBrushDataUtils.requestBrushDateForY3XNew(mValidate, bytes);
            // Called only after the bytes, the size and the decoded text have been taken, so this
            // record's values are already held in locals.
            dateUtils.clearBrushDate();
            // The JSON is assembled by hand and date is inserted unquoted, so the output is valid
            // only if requestBrushDateForY3XNew returns valid JSON.
            StringBuilder builder = new StringBuilder("{\"protocol\":");
            builder.append(deviceType);
            builder.append(",\"address\":\"");
            builder.append(mAddress);
            builder.append("\",\"size\":");
            builder.append(size);
            builder.append(", \"data\":");
            builder.append(date);
            builder.append("}");
            return new String[]{"brush", builder.toString()};
        } else {
            startRunnable();
            // Partial records return "OVO" with an empty value, which keeps them apart from a
            // finished "brush" result.
            return new String[]{"OVO", ""};
        }
    }

    /**
     * 解析设备信息
     *
     * @param bs 设备信息数据
     */
    @Override
    public String parseDeviceInfoForDate(byte[] bs) {
        String data = "";
        // 34 bytes are required because the last fields read end at offset 34. Null or shorter
        // input leaves data empty, and the envelope below then gets "" as its data.
        if (bs != null && bs.length >= 34) {
            // Every field is one byte except the big-endian pairs at 14-15, 25-26, 27-28 and
            // 29-30. Bytes 5 to 7 are not read, and bytes 32 and 33 are decoded but not kept.
            int deviceNumber = ConverterUtils.bytesToIntBe(bs, 0, 1);//设备主题
            int brushState = ConverterUtils.bytesToIntBe(bs, 1, 2);//刷牙是否暂停 1暂停 0 正常
            int raiseWake = ConverterUtils.bytesToIntBe(bs, 2, 3);//抬腕唤醒
            int fillBrush = ConverterUtils.bytesToIntBe(bs, 3, 4);//是否填充
            int autoMode = ConverterUtils.bytesToIntBe(bs, 4, 5);//是否为自动模式
            int voiceSwitch = ConverterUtils.bytesToIntBe(bs, 8, 9);//是否开启语音开关 0开启
            int voiceValue = ConverterUtils.bytesToIntBe(bs, 9, 10);//语音音量
            int tvSwitch = ConverterUtils.bytesToIntBe(bs, 10, 11);//日历开关 0开启
            int projectNumber = ConverterUtils.bytesToIntBe(bs, 11, 12);//刷牙方案id
            int brushModel = ConverterUtils.bytesToIntBe(bs, 12, 13);//刷牙模式
            int avoidSplashes = ConverterUtils.bytesToIntBe(bs, 13, 14);
            int headUsedTimeLong = ConverterUtils.bytesToIntBe(bs, 14, 16);
            // The year byte is an offset added to 2000.
            int year = ConverterUtils.bytesToIntBe(bs, 16, 17) + 2000;
            int month = ConverterUtils.bytesToIntBe(bs, 17, 18);
            int day = ConverterUtils.bytesToIntBe(bs, 18, 19);
            int hour = ConverterUtils.bytesToIntBe(bs, 19, 20);
            int minute = ConverterUtils.bytesToIntBe(bs, 20, 21);
            int second = ConverterUtils.bytesToIntBe(bs, 21, 22);
            int offRateItem = ConverterUtils.bytesToIntBe(bs, 22, 23);//过压提醒
            int sooth = ConverterUtils.bytesToIntBe(bs, 23, 24);//分区提醒
            int areaSDK = ConverterUtils.bytesToIntBe(bs, 24, 25);//时区序号
            int areaValue = ConverterUtils.bytesToIntBe(bs, 25, 27);//刷头最长使用时间
            int areaNumber = ConverterUtils.bytesToIntBe(bs, 27, 29);//刷头使用天数
            int cabinet = ConverterUtils.bytesToIntBe(bs, 29, 31);//刷头使用次数
            int control = ConverterUtils.bytesToIntBe(bs, 31, 32);//设备语言
            ConverterUtils.bytesToIntBe(bs, 32, 33);
            ConverterUtils.bytesToIntBe(bs, 33, 34);
            String timeString;
            // Zone numbers 1 to 33 index DateUtils.timeZoneArray from 0, so 1 picks element 0 and
            // 33 picks element 32. Zero and any value above 33 fall back to the local zone.
            if (areaSDK <= 33 && areaSDK >= 1) {
                timeString = DateUtils.timeZoneArray[areaSDK - 1];
            } else {
                timeString = DateUtils.getLocalTimeZone(null);
            }
            // The device fields are read as wall-clock time in that zone. Calendar is lenient by
            // default, so out-of-range fields roll over: hour 24 becomes 00 of the next day and
            // month 13 becomes January of the next year. The values read back below are these
            // normalised ones.
            Calendar old = Calendar.getInstance(TimeZone.getTimeZone(timeString));
            // Subtracts 1 because Calendar months start at 0; it is added back when read.
            old.set(year, month - 1, day, hour, minute, second);
            int newYear = old.get(Calendar.YEAR);
            int newMonth = old.get(Calendar.MONTH) + 1;
            int newDay = old.get(Calendar.DAY_OF_MONTH);
            int newHour = old.get(Calendar.HOUR_OF_DAY);
            int newMinute = old.get(Calendar.MINUTE);
            int newSecond = old.get(Calendar.SECOND);
            // Milliseconds since the epoch for that zone-local time, written unquoted as
            // timestamp.
            long timeStamp = old.getTimeInMillis();
            StringBuilder builder = new StringBuilder("{\"date\":\"");
            builder.append(String.format(Locale.US, "%04d-%02d-%02d", newYear, newMonth, newDay));
            builder.append("\", \"time\":\"");
            builder.append(String.format(Locale.US, "%02d:%02d:%02d", newHour, newMinute, newSecond));
            builder.append("\", \"timeZone\":\"");
            builder.append(timeString);
            builder.append("\", \"timestamp\":");
            builder.append(timeStamp);
            builder.append(", \"volumeSwitch\":");
            // The voice and calendar switches count 0 as on, while the flags below count any
            // non-zero byte as true.
            builder.append(voiceSwitch == 0);
            builder.append(", \"volume\":");
            // volume goes through the base class's getVoiceValue instead of using the raw byte.
            builder.append(getVoiceValue(voiceValue));
            builder.append(", \"calendarSwitch\":");
            builder.append(tvSwitch == 0);
            builder.append(", \"pNum\":");
            builder.append(projectNumber);
            builder.append(", \"autoMode\":");
            builder.append(autoMode != 0);
            builder.append(", \"fillBrush\":");
            builder.append(fillBrush != 0);
            builder.append(", \"raiseWake\":");
            builder.append(raiseWake != 0);
            builder.append(", \"brushPause\":");
            builder.append(brushState != 0);
            builder.append(", \"brushMode\":");
            // Pairs with setBrushPattern, which sends 0xEC for false.
            builder.append(brushModel != 0xEC);
            builder.append(", \"splashPrevent\":");
            builder.append(avoidSplashes != 0);
            builder.append(", \"areaRemind\":");
            builder.append(sooth != 0);
            builder.append(", \"overPressure\":");
            builder.append(offRateItem != 0);
            builder.append(", \"deviceLanguage\":");
            // The remaining fields are written as raw numbers: language, head limit, head usage
            // and theme.
            builder.append(control);
            builder.append(", \"headMaxTimeLong\":");
            builder.append(areaValue);
            builder.append(", \"headUsedTimeLong\":");
            builder.append(headUsedTimeLong);
            builder.append(", \"headUsedDays\":");
            builder.append(areaNumber);
            builder.append(", \"headUsedTimes\":");
            builder.append(cabinet);
            builder.append(", \"deviceTheme\":");
            builder.append(deviceNumber);
            builder.append("}");
            data = builder.toString();
        }
        // The envelope is built even when parsing failed, so the result always carries protocol
        // and address. Empty data becomes the JSON string "" instead of nothing.
        StringBuilder builder = new StringBuilder("{\"protocol\":");
        builder.append(deviceType);
        builder.append(",\"address\":\"");
        builder.append(mAddress);
        builder.append("\",\"data\":");
        builder.append(TextUtils.isEmpty(data) ? "\"\"" : data);
        builder.append("}");
        return builder.toString();
    }

    // </editor-fold>

}
