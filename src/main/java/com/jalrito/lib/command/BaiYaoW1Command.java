/*
 * Converts between app requests and the byte frames of a toothbrush's BLE protocol, on top of the
 * ICommandHook base. Each outgoing request is a two-byte command code, written as four hex digits,
 * sometimes followed by a payload, and is sent to one write characteristic. Incoming notifications
 * are sorted first by characteristic UUID and then by their leading command code. Each reply is a
 * two-string array holding a reply key and a value, which is often a hand-built JSON string. Brush
 * records and hardware info that span several packets are built up across calls in three stateful
 * helper objects, and the inherited timeout runnable is removed on each packet and restarted while
 * more packets are expected.
 */
package com.jalrito.lib.command;

import android.os.Handler;
import android.text.TextUtils;

import com.jalrito.lib.callback.OnErrorInfoListener;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.MessageType;
import com.jalrito.lib.entity.BrushScheme;
import com.jalrito.lib.entity.NotifyCharacteristic;
import com.jalrito.lib.parse.BaiYaoHardwareUtils;
import com.jalrito.lib.parse.BaiYaoRunningUtils;
import com.jalrito.lib.parse.ParseBrushDataUtils;
import com.jalrito.lib.utils.BrushProjectUtils;
import com.jalrito.lib.utils.BrushTimeUtils;
import com.jalrito.lib.utils.ConverterUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Holds per-connection parse state in its helper fields, so one instance should serve one device
 * address.
 */
public class BaiYaoW1Command extends ICommandHook {

    //--------------------------------白瑶智能牙刷协议-------------------------------
    private final String COMMAND_SET_TIME = "020E"; //设置时间戳
    private final String COMMAND_CLEAN_DATA = "0202"; //清除数据
    private final String COMMAND_SYNC_REMIND = "0239"; //设置刷牙提示开关
    private final String COMMAND_SYNC_RUN = "0240"; //设置实时数据开关
    private final String COMMAND_SYNC_SCHEME = "0206"; //同步刷牙方案
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B"; //同步刷牙方案
    private final String COMMAND_READ_BATTERY = "0303"; //查询电量和充电状态
    private final String COMMAND_READ_DATA = "0308"; //查询刷牙数据
    private final String COMMAND_READ_DATA_NEXT = "2A42"; //刷牙数据的后续包
    private final String COMMAND_READ_DEVICE = "0309"; //查询刷牙设备信息
    private final String COMMAND_READ_TIME = "030A"; //查询时间戳
    private final String COMMAND_READ_INFO = "030B"; //查询刷牙硬件信息
    private final String COMMAND_READ_INFO_OTHER = "030C"; //刷牙硬件信息的后续包
    private final String COMMAND_READ_STATUS = "030D"; //查询刷牙状态
    private final String COMMAND_WRITE_INFO = "0723"; //写刷牙硬件信息

    //--------------------------------------------
    private BaiYaoRunningUtils dateUtils = new BaiYaoRunningUtils(); //拼装刷牙数据操作类
    /**
     * Pushed brush frames are kept apart from requested readouts in this second instance. That way
     * a change notification arriving mid-readout cannot be merged into the readout's buffer.
     */
    private BaiYaoRunningUtils dateChangeUtils = new BaiYaoRunningUtils(); //拼装刷牙数据操作类
    private BaiYaoHardwareUtils infoUtils = new BaiYaoHardwareUtils(); //拼装刷牙硬件信息操作类
    /**
     * The order matters: both codes are handed to BrushProjectUtils when building scheme frames.
     * The device acknowledges each one separately under the "scheme" reply key.
     */
    private final String[] commandProject = new String[]{COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER};

    //--------------------------------蓝牙协议 Service UUID---------------------------
    private UUID TORREMEX_SERVICE_UUID;
    private UUID TORREMEX_READ_INFO_UUID;
    private UUID TORREMEX_WRITE_INFO_UUID;
    private UUID TORREMEX_CHANGE_INFO_UUID;
    public  UUID BATTERY_SERVICE_UUID;
    public  UUID BATTERY_CHARACTER_UUID;
    public  UUID BATTERY_DESCRIPTOR_UUID;

    /**
     * The three battery UUIDs are the standard Bluetooth SIG Battery Service, the Battery Level
     * characteristic and the Client Characteristic Configuration descriptor.
     */
    public BaiYaoW1Command(Handler pHand, int id, boolean enableLog, String address, DeviceType pType, OnErrorInfoListener listener, boolean bleAccelerate) {
        super(pHand, id, enableLog, address, pType, listener, bleAccelerate);
        BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
        BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
        BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        TORREMEX_SERVICE_UUID = UUID.fromString("8082CAA8-41A6-4021-91C6-56F9B954CC18");
        TORREMEX_READ_INFO_UUID = UUID.fromString("5F78DF94-798C-46F5-990A-855B673FBB86");
        TORREMEX_WRITE_INFO_UUID = UUID.fromString("9D84B9A3-000C-49D8-9183-855B673FBB85");
        TORREMEX_CHANGE_INFO_UUID = UUID.fromString("6C290D2E-1C03-ACA1-AB48-A9B908BAE79E");
        // Clears whatever the base class registered, so that only these three subscriptions are
        // active. Just the battery entry carries a descriptor; the two vendor characteristics pass
        // null.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_CHANGE_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }

    /**
     * The AP and audio channels are not used by this protocol, so their service and characteristic
     * getters return null.
     */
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
        // The brush and data channels share one vendor service. Replies arrive on the read
        // characteristic and commands leave through the write characteristic.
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
        return TORREMEX_READ_INFO_UUID;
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
    public UUID getSendAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendBrushCharacteristic() {
        return TORREMEX_WRITE_INFO_UUID;
    }

    @Override
    public UUID getSendDataCharacteristic() {
        return TORREMEX_WRITE_INFO_UUID;
    }

    @Override
    public byte[] calibrationTime() {
        // BrushTimeUtils receives the set-time code and builds the complete frame with the current
        // time appended.
        return BrushTimeUtils.getTimeBytes(COMMAND_SET_TIME);
    }

    @Override
    public byte[] clearBrushDate() {
        // The plain read and clear requests are just the two code bytes with no payload. For
        // example, "0303" becomes the bytes 0x03 0x03.
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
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
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE);
    }

    @Override
    public byte[] readDeviceStatus() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_STATUS);
    }

    @Override
    public byte[] readDeviceTime() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_TIME);
    }

    @Override
    public byte[] readHardwareInfo() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_INFO);
    }

    @Override
    public String[] getSchemeCommand() {
        // Returns the field's array itself rather than a copy, so a caller that changes it also
        // changes the codes used by synchroBrushScheme.
        return commandProject;
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme pScheme) {
        // Returns several frames, one per row, which the caller writes in order. bleAccelerate is
        // passed through to shape them.
        return BrushProjectUtils.getBaiYaoW1Project(pScheme, commandProject, bleAccelerate);
    }

    @Override
    public String[] receivedBrushData(byte[] data) {
        // Always returns an empty array. Brush records here arrive through the UUID-based
        // receivedMessage path, under command code 0308 and its continuation 2A42.
        return new String[0];
    }

    @Override
    public String[] receivedMessage(byte[] pData, UUID pUUID, MessageType pMessage) {
        // The UUID decides the channel. Solicited replies come from the read characteristic,
        // battery level from the standard battery characteristic, and device-initiated pushes from
        // the change characteristic. Any other UUID gives "null".
        if(pUUID.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            return receivedMessage(pData);
        } else if(pUUID.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            // The battery characteristic value is read big-endian as an integer and returned
            // directly as the level.
            return new String[]{"battery_change", String.valueOf(ConverterUtils.bytesToIntBe(pData))};
        } else if(pUUID.compareTo(TORREMEX_CHANGE_INFO_UUID) == 0) {
            return receivedChangeMessage(pData);
        }
        return new String[]{"null", ""};
    }

    @Override
    public byte[] setRemindSwitch(boolean pFlag) {
        // The frame is the code followed by a single flag byte. For example, true gives 0x02 0x39
        // 0x01, a three-byte frame. The little-endian order has no effect here because only whole
        // bytes are put.
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_REMIND);
        ByteBuffer buf = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buf.put(command);
        buf.put((byte) (pFlag ? 1 : 0));
        return buf.array();
    }

    @Override
    public byte[] setRunningSwitch(boolean pFlag) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_SYNC_RUN);
        ByteBuffer buf = ByteBuffer.allocate(command.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buf.put(command);
        buf.put((byte) (pFlag ? 1 : 0));
        return buf.array();
    }

    @Override
    public byte[] writeHardwareInfo(String pFlag, String pSetting) {
        byte[] command = ConverterUtils.hexStringToBytes(COMMAND_WRITE_INFO);
        // The size counts the encoded bytes of pFlag and pSetting plus 2 for the "," and "."
        // separators. For example, "ab" and "cd" give 2 + 2 + 2 + 2 = 8 bytes.
        byte[] flagBytes = pFlag.getBytes();
        // String.getBytes() with no argument uses the platform's default charset, so the byte
        // counts depend on that charset.
        byte[] settingBytes = pSetting.getBytes();
        ByteBuffer buf = ByteBuffer.allocate(command.length + flagBytes.length + settingBytes.length + 2).order(ByteOrder.LITTLE_ENDIAN);
        buf.put(command).put(flagBytes).put(",".getBytes()).put(settingBytes).put(".".getBytes());
        return buf.array();
    }

    @Override
    public String parseDeviceInfoForDate(byte[] data) {
        // If fewer than two bytes are present, the defaults are kept, so the result reports pNum 0
        // and remindState false.
        int pNum = 0;
        int remindState = 0;
        if (data != null && data.length >= 2){
            pNum = ConverterUtils.bytesToIntBe(data, 0, 1);
            remindState = ConverterUtils.bytesToIntBe(data, 1, 2);
        }
        StringBuilder d = new StringBuilder();
        d.append("{\"protocol\":").append(deviceType);
        d.append(",\"address\":\"").append(mAddress).append("\",");
        d.append("\"data\":");
        d.append("{");
        d.append("\"pNum\":").append(pNum).append(", ");
        // Only the value 1 counts as on; any other byte value is reported as false. Input bytes 03
        // 01 give {"pNum":3, "remindState":true} inside the data object.
        d.append("\"remindState\":").append(remindState == 1).append("");
        d.append("}}");
        return d.toString();
    }

    /** 解析下位机主动返回来的数据 **/
    private String[] receivedChangeMessage(byte[] pData){
        // Frames of three bytes or fewer are rejected. Every accepted frame therefore has at least
        // two payload bytes after the two-byte code.
        if(pData == null || pData.length <= 3) return new String[]{"null", ""};
        String command = ConverterUtils.bytesToHexString(pData, 2);
        byte[] data = new byte[pData.length-2];
        System.arraycopy(pData, 2, data, 0, data.length);
        if(TextUtils.equals(command, COMMAND_READ_STATUS)) {
            return new String[]{"status_change", String.valueOf(ConverterUtils.bytesToIntBe(data, 0, 1))};
        } else if(TextUtils.equals(command, COMMAND_READ_DEVICE)) {
            return new String[]{"info_change", String.valueOf(ConverterUtils.bytesToIntBe(data, 0, 1))};
        } else if(TextUtils.equals(command, COMMAND_READ_BATTERY)) {
            // Only the first and fourth payload bytes are read. A zero or negative fourth byte is
            // reported as error_change "1" instead of a level. Payloads shorter than four bytes
            // fall through to the final "null" reply.
            if(data.length >= 4){
                int battery = ConverterUtils.bytesToIntLe(data, 0, 1);
                int time = ConverterUtils.bytesToIntLe(data, 3, 4);
                if(time > 0) {
                    return new String[]{"battery_status_change", String.valueOf(battery)};
                } else {
                    return new String[]{"error_change", "1"};
                }
            }
        } else if(TextUtils.equals(command, COMMAND_READ_DATA)) {
            return parseRunningChangeDate(true, data);
        } else if(TextUtils.equals(command, COMMAND_READ_DATA_NEXT)) {
            return parseRunningChangeDate(false, data);
        }
        return new String[]{"null", ""};
    }


    /** 解析下位机返回来的数据 **/
    private String[] receivedMessage(byte[] pData){
        // This length check ensures that data.length - 2 is never negative in the acknowledgement
        // branches below.
        if(pData == null || pData.length <= 3) return new String[]{"other", ConverterUtils.bytesToHexString(pData)};
        // The code is taken from the frame's first two bytes and matched against the hex
        // constants. The payload is everything after those two bytes.
        String command = ConverterUtils.bytesToHexString(pData, 2);
        byte[] data = new byte[pData.length-2];
        System.arraycopy(pData, 2, data, 0, pData.length-2);
        if(TextUtils.equals(command, COMMAND_READ_BATTERY)) {
            int battery = 0;
            int time = 0;
            // The battery payload is little-endian: byte 0 is the status and byte 3 the capacity.
            // A shorter payload reports both as 0.
            if(data.length >= 4) {
                battery = ConverterUtils.bytesToIntLe(data, 0, 1);
                time = ConverterUtils.bytesToIntLe(data, 3, 4);
            }
            StringBuilder jon = new StringBuilder();
            jon.append("{").append("\"status\":").append(battery).append(",\"capacity\":").append(time).append("}");
            return new String[]{"battery", jon.toString()};
        } else if(TextUtils.equals(command, COMMAND_READ_TIME)) {
            long time = 0;
            if(data.length >= 4) {
                // Four big-endian bytes hold seconds, which are multiplied by 1000 to give
                // milliseconds. For example, 00 00 00 3C is 60 seconds, reported as "60000".
                time = ConverterUtils.bytesToLongBe(data, 0, 4) * 1000;
            }
            return new String[]{"timestamp", String.valueOf(time)};
        } else if(TextUtils.equals(command, COMMAND_READ_INFO)) {
            return parseHardwareInfoDate(true, data);
        } else if(TextUtils.equals(command, COMMAND_READ_INFO_OTHER)) {
            return parseHardwareInfoDate(false, data);
        } else if(TextUtils.equals(command, COMMAND_READ_STATUS)) {
            return new String[]{"status", parseDeviceStatusForDate(data)};
        } else if(TextUtils.equals(command, COMMAND_READ_DEVICE)) {
            return new String[]{"info", parseDeviceInfoForDate(data)};
        } else if(TextUtils.equals(command, COMMAND_SET_TIME) || TextUtils.equals(command, COMMAND_CLEAN_DATA) ||
                TextUtils.equals(command, COMMAND_SYNC_REMIND) || TextUtils.equals(command, COMMAND_WRITE_INFO) ||
                TextUtils.equals(command, COMMAND_SYNC_RUN)) {
            // For plain write commands, the device's answer is the last two payload bytes read as
            // ASCII. It is returned under the command code itself as the reply key.
            String status = ConverterUtils.bytesToAscii(data, data.length-2, 2);
            return new String[]{command, status};
        } else if(TextUtils.equals(command, COMMAND_SYNC_SCHEME)) {
            // The two scheme codes share one reply key. The code is prefixed to the status so the
            // caller can tell which of the two frames was acknowledged.
            return new String[]{"scheme", command + "_" + ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
        } else if(TextUtils.equals(command, COMMAND_SYNC_SCHEME_OTHER)) {
            return new String[]{"scheme", command + "_" + ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
        } else if(TextUtils.equals(command, COMMAND_READ_DATA)) {
            return parseRunningDate(true, data);
        } else if(TextUtils.equals(command, COMMAND_READ_DATA_NEXT)) {
            return parseRunningDate(false, data);
        } else if (TextUtils.equals(command, "0307")) {
            return new String[]{"info", ConverterUtils.bytesToAscii(data, 0, data.length - 2)};
        } else if (TextUtils.equals(command, "09ED")) {
            return new String[]{"reset", ConverterUtils.bytesToAscii(data, data.length - 2, 2)};
        }
        return new String[]{"other", ConverterUtils.bytesToHexString(pData)};
    }

    /** 解析刷牙时（实时数据返回来的数据） **/
    private String[] parseRunningDate(boolean isStart, byte[] pData){
        // Each packet cancels the pending timeout first. The timeout is armed again only if the
        // record is still incomplete.
        removeRunnable();
        String type = "brush";
        byte[] dates;
        String data;
        int length;

        // The helper adds this packet to its buffer; isStart marks the first packet, 0308, as
        // opposed to the continuation 2A42. A return value of 11 is the only result treated as
        // complete here.
        int brush = dateUtils.parseBrushByteBaiYaoW1(isStart, pData);
        if (brush == 11){
            dates = dateUtils.getBrushDate();
            length = dateUtils.getDateLength();
            int size = dateUtils.getDateLength();
            data = ParseBrushDataUtils.requestBrushDateBaiYaoW1(length, dates);
            // The buffer is cleared after it has been read, so the next 0308 readout starts empty.
            dateUtils.clearBrushDate();

            StringBuilder d = new StringBuilder();
            d.append("{\"protocol\":").append(deviceType);
            d.append(",\"address\":\"").append(mAddress).append("\",");
            d.append("\"size\":").append(size).append(", ");
            d.append("\"data\":").append(data).append("}");
            return new String[]{type, d.toString()};
        }

        startRunnable();
        // "OVO" tells the caller that the packet was consumed and no result is ready yet.
        return new String[]{"OVO", ""};

    }

    /** 解析刷牙时（实时数据变化返回来的数据） **/
    private String[] parseRunningChangeDate(boolean isStart, byte[] pData){
        removeRunnable();
        String type = "brush_change";
        byte[] dates;
        String data = "";
        int length;

        int brush = dateChangeUtils.parseBrushByteBaiYaoW1(isStart, pData);
        if (brush == 11){
            dates = dateChangeUtils.getBrushDate();
            length = dateChangeUtils.getDateLength();
            // An empty or null buffer leaves data as the empty string instead of being passed to
            // the parser.
            if(dates != null && dates.length > 0) {
                data = ParseBrushDataUtils.requestBrushDateBaiYaoW1(length, dates);
            }
            dateChangeUtils.clearBrushDate();
            return new String[]{type, data};
        }

        // The timeout is restarted while the pushed record is still being assembled, just as it is
        // for requested readouts.
        startRunnable();
        return new String[]{"OVO", ""};

    }

    /** 解析刷牙硬件信息 **/
    private String[] parseHardwareInfoDate(boolean isStart, byte[] pData){
        removeRunnable();

        String type = "brush";
        byte[] dates;
        String data;

        int brush = infoUtils.parseHardwareDate(isStart, pData);
        // Code 1 means the assembled info is returned and the buffer cleared. Code 3 returns
        // without restarting the timeout. Any other code keeps waiting, with the timeout armed
        // again.
        switch (brush){
            case 1: //拼装完成，有数据
                dates = infoUtils.getDate();
                data = infoUtils.parseHardwareInfo(dates);
                infoUtils.clearDate();
                return new String[]{type, data};
            case 3: //不再重启超时任务
                return new String[]{"OVO", ""};
            default:
                startRunnable();
                return new String[]{"OVO", ""};
        }
    }

    /** 解析刷牙时硬件状态 **/
    private String parseDeviceStatusForDate(byte[] data){
        // When the payload is empty, the status is reported as 255. Otherwise it is the first
        // payload byte read as an unsigned value.
        int status = 0xff;
        if (data != null && data.length >= 1){
            status = ConverterUtils.bytesToIntBe(data, 0, 1);
        }
        StringBuilder d = new StringBuilder();
        d.append("{\"protocol\":").append(deviceType);
        d.append(",\"address\":\"").append(mAddress).append("\",");
        d.append("\"data\":");
        d.append("{");
        d.append("\"status\":").append(status);
        d.append("}}");
        return d.toString();
    }
}
