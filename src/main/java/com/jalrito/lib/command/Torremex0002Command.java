/*
 * Builds the byte commands sent to one brush device over Bluetooth LE and turns the notifications
 * it sends back into two-element string arrays whose first item tags the result, such as
 * "battery", "info", "scheme", "brush", "other" or "null". The constructor picks which
 * characteristics are subscribed to. The getters tell the shared base class which service and
 * characteristic UUIDs to write to and read from. receivedMessage(byte[], UUID, MessageType) is
 * the single entry point for incoming data and routes each notification by its characteristic.
 * Device-info and brush-record replies are passed to stateful parser fields, and the base class's
 * runnable is stopped and restarted around each of these parses.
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
 * Command codes are four hex digits, and a reply's first two bytes echo the code of the command it
 * answers, which is how the private receivedMessage matches replies to requests.
 */
public class Torremex0002Command extends ICommandHook {

    //0x0201 设置APP本地时间
    private final String COMMAND_SET_TIME = "0201";
    //0x0202 牙刷数据清除命令
    private final String COMMAND_CLEAN_DATA = "0202";
    //0206
    private final String COMMAND_SYNC_SCHEME = "0206";
    //020B
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";
    //0x0209
    private final String COMMAND_BRUSH_PATTERN = "0209";
    //0x0302 读牙刷基本信息(Y)
    private final String COMMAND_READ_DEVICE = "0302";
    //0x0303 读电量(Y)
    private final String COMMAND_READ_BATTERY = "0303";
    //0x0307 读牙刷刷牙数据
    private final String COMMAND_READ_DATA = "0307";

    /**
     * Keeps device-info bytes between calls, so one instance must be used for every packet of a
     * connection.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    /**
     * Gathers brush-record packets between calls and is cleared once a full record has been
     * returned.
     */
    private ParseDateUtils dateUtils = new ParseDateUtils();

    /**
     * The same array is both returned by getSchemeCommand and passed to BrushProjectUtils, so
     * scheme replies tagged "0206" or "020B" line up with the commands that were built.
     */
    private final String[] commandProject = {"0206","020B"};


    /**
     * These are the standard Bluetooth SIG Battery Service, Battery Level characteristic and
     * Client Characteristic Configuration descriptor.
     */
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");


    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");


    public Torremex0002Command(Handler mHandler, int mBrushTime, boolean isPeriodicalSynchronous, String mAddress, DeviceType deviceType, OnErrorInfoListener errorInfoListener, boolean isAuto) {
        super(mHandler, mBrushTime, isPeriodicalSynchronous, mAddress, deviceType, errorInfoListener, isAuto);

        // Clears the list inherited from the base class so that only the three subscriptions below
        // are active. Only the battery subscription names a descriptor; the other two pass null.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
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
    public UUID getSendApCharacteristic() {
        // This device has no AP or audio channel, so these getters return null and any caller has
        // to handle a null UUID.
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
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID;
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
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public byte[] calibrationTime() {
        return calibrationTime("");
    }

    @Override
    public byte[] calibrationTime(String province) {
        byte[] commandByte = null;
        commandByte = BrushTimeUtils.getTimeBytes(province, COMMAND_SET_TIME);
        return commandByte;
    }

    //0302
    @Override
    public byte[] readDeviceInfo() {
        // Appends one 0x01 byte, so the full frame is 03 02 01.
        byte[] commandByte = ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
        return commandByte;
    }

    @Override
    public String parseDeviceInfoForDate(byte[] d) {
        String deviceMessage = "{}";
        if (d != null) {
            // Payloads shorter than 27 bytes, or null, leave deviceMessage as "{}", and the outer
            // wrapper with protocol and address is still returned.
            if (d.length >= 27) {

                // Bytes 0–7 are read here but the results are dropped, and bytes 13–15 are skipped
                // entirely.
                ConverterUtils.bytesToIntBe(d, 0, 4);
                ConverterUtils.bytesToIntBe(d, 4, 8);

                int volumeSwitch = ConverterUtils.bytesToIntBe(d, 8, 9);
                int volume = ConverterUtils.bytesToIntBe(d, 9, 10);
                int calendarSwitch = ConverterUtils.bytesToIntBe(d, 10, 11); // 0 on //255 off
                int pNum = ConverterUtils.bytesToIntBe(d, 11, 12);
                int brushStyle = ConverterUtils.bytesToIntBe(d, 12, 13);

                // The year byte is an offset from 2000, so a byte value of 24 gives 2024.
                int year = ConverterUtils.bytesToIntBe(d, 16, 17) + 2000;
                int month = ConverterUtils.bytesToIntBe(d, 17, 18);
                int date = ConverterUtils.bytesToIntBe(d, 18, 19);
                int hour = ConverterUtils.bytesToIntBe(d, 19, 20);
                int minute = ConverterUtils.bytesToIntBe(d, 20, 21);
                int second = ConverterUtils.bytesToIntBe(d, 21, 22);

                int overPressure = ConverterUtils.bytesToIntBe(d, 22, 23);
                int areaRemind = ConverterUtils.bytesToIntBe(d, 23, 24);
                int timeZone = ConverterUtils.bytesToIntBe(d, 24, 25);
                int factorySettings = ConverterUtils.bytesToIntBe(d, 25, 26);
                int pvModel = ConverterUtils.bytesToIntBe(d, 26, 27);

                String timeZoneStr;
                // Zone codes 1 to 33 are one-based indexes into DateUtils.timeZoneArray. For
                // example, code 1 reads element 0. A code of 0 or above 33 falls back to the local
                // zone.
                if (timeZone <= 33 && timeZone >= 1) {
                    timeZoneStr = DateUtils.timeZoneArray[timeZone - 1];
                } else {
                    timeZoneStr = DateUtils.getLocalTimeZone(null);
                }
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone(timeZoneStr));
                // Calendar is lenient by default, so out-of-range device values roll over rather
                // than throw. For example, month 13 with year 2024 becomes January 2025, which is
                // why the fields are read back below. MILLISECOND is not set here, so the
                // timestamp keeps the millisecond of the moment getInstance ran.
                c.set(year, month - 1, date, hour, minute, second);
                int year2 = c.get(Calendar.YEAR);
                int month2 = c.get(Calendar.MONTH) + 1;
                int date2 = c.get(Calendar.DAY_OF_MONTH);
                int hour2 = c.get(Calendar.HOUR_OF_DAY);
                int min2 = c.get(Calendar.MINUTE);
                int second2 = c.get(Calendar.SECOND);
                long timestamp = c.getTimeInMillis();

                StringBuilder builder = new StringBuilder();
                builder.append("{\"date\":\"");
                builder.append(String.format(Locale.US, "%04d-%02d-%02d", year2, month2, date2));
                builder.append("\", \"time\":\"");
                builder.append(String.format(Locale.US, "%02d:%02d:%02d", hour2, min2, second2));
                builder.append("\", \"timeZone\":\"");
                builder.append(timeZoneStr);
                builder.append("\", \"timestamp\":");
                builder.append(timestamp);

                builder.append(", \"volumeSwitch\":");
                // The switch is inverted: a raw 0 reports true, and any other value, such as 255,
                // reports false.
                builder.append(volumeSwitch == 0);

                builder.append(", \"volume\":");
                builder.append(getVoiceValue(volume));

                //calendarSwitch
                builder.append(", \"calendarSwitch\":");
                builder.append(calendarSwitch == 0);
                builder.append(", \"pNum\":");
                builder.append(pNum);
                builder.append(", \"brushMode\":");
                // 0xEC is the value setBrushPattern writes when isBth is false, so brushMode is
                // false only for that mode and true for every other byte.
                builder.append(brushStyle != 0xEC);

                builder.append(", \"areaRemind\":");
                builder.append(areaRemind != 0);
                builder.append(", \"overPressure\":");
                builder.append(overPressure != 0);

                builder.append(", \"factorySettings\":");
                builder.append(factorySettings);

                builder.append(", \"pvModel\":");
                builder.append(pvModel);
                builder.append("}");

                deviceMessage = builder.toString();
            }
        }


        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("{\"protocol\":");
        infoBuilder.append(deviceType);
        infoBuilder.append(",\"address\":\"");
        infoBuilder.append(mAddress);
        infoBuilder.append("\",\"data\":");

        infoBuilder.append(deviceMessage);
        infoBuilder.append("}");

        return infoBuilder.toString();
    }

    //0209
    @Override
    public byte[] setBrushPattern(boolean isBth) {
        byte[] commandByte = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        // The frame is the two command bytes plus one mode byte. For example, isBth true gives 02
        // 09 01. The little-endian order has no effect because only single bytes are put.
        ByteBuffer byteBuffer = ByteBuffer.allocate(1 + commandByte.length).order(ByteOrder.LITTLE_ENDIAN);
        byte mode = (byte) (isBth ? 0x01 : 0xEC);
        byteBuffer.put(commandByte).put(mode);

        return byteBuffer.array();
    }


    @Override
    public byte[] readBatteryLevelForOrder() {
        byte[] bytesData = ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
        return bytesData;
    }

    @Override
    public byte[] clearBrushDate() {
        byte[] commandByte = ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
        return commandByte;
    }

    @Override
    public byte[] readBrushData() {
        byte[] commandByte = ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);

        return commandByte;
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
    public String[] receivedMessage(byte[] data, UUID UUID, MessageType dataType) {
        // compareTo returning 0 means the UUIDs are equal. A known characteristic that arrives
        // with a message type other than the one expected falls through to {"null", ""}.
        if (UUID.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (dataType == MessageType.DATA) {
                return receivedMessage(data);
            }
        } else if (UUID.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (dataType == MessageType.BRUSH) {
                return receivedBrushData(data);
            }
        } else if (UUID.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            // The battery characteristic carries no command header, so its whole payload is read
            // as a big-endian integer.
            int batteryLevel = ConverterUtils.bytesToIntBe(data);
            return new String[]{"battery_change", String.valueOf(batteryLevel)};
        }
        return new String[]{"null", ""};
    }


    private String[] receivedMessage(byte[] respRawData) {
        if (respRawData == null) {
            return new String[]{"other", (ConverterUtils.bytesToHexString(respRawData))};
        } else if (respRawData.length > 3) {
            String commandStr = ConverterUtils.bytesToHexString(respRawData, 2);
            // targetData is the payload after the two command bytes, and every branch below
            // indexes into it.
            byte[] targetData = new byte[respRawData.length - 2];
            System.arraycopy(respRawData, 2, targetData, 0, respRawData.length - 2);

            if (TextUtils.equals(commandStr, COMMAND_READ_BATTERY)) {
                //{"status":0,"capacity":0}
                int status = 0;
                int capacity = 0;
                // Status comes from payload byte 0 and capacity from byte 3. A payload shorter
                // than 4 bytes reports both as 0.
                if (targetData.length >= 4) {
                    status = ConverterUtils.bytesToIntLe(targetData, 0, 1);
                    capacity = ConverterUtils.bytesToIntLe(targetData, 3, 4);
                }
                return new String[]{"battery", "{\"status\":" + status + ",\"capacity\":" + capacity + "}"};
            } else if (TextUtils.equals(commandStr, COMMAND_READ_DEVICE)) {
                // The runnable is stopped while the packet is parsed. If parseDeviceInfoByte
                // returns false, it is started again and no result is produced for this packet, so
                // a later packet has to complete the info.
                removeRunnable();
                if (parseUtils.parseDeviceInfoByte(targetData)) {
                    byte[] dateByte = parseUtils.getDeviceInfoDate();
                    // The collected date bytes still have to reach the 27-byte minimum in
                    // parseDeviceInfoForDate, or the data field becomes "{}".
                    String deviceInfo = parseDeviceInfoForDate(dateByte);
                    return new String[]{"info", deviceInfo};
                } else {
                    startRunnable();
                    return new String[]{"null", ""};
                }
            } else if (TextUtils.equals(commandStr, COMMAND_BRUSH_PATTERN) || TextUtils.equals(commandStr, COMMAND_SET_TIME) || TextUtils.equals(commandStr, COMMAND_CLEAN_DATA)) {
                // Acknowledgements for pattern, time and clear share one shape: the command code
                // as the tag and the last two payload bytes as ASCII.
                return new String[]{commandStr, ConverterUtils.bytesToAscii(targetData, targetData.length - 2, 2)};
            } else if (TextUtils.equals(commandStr, COMMAND_SYNC_SCHEME)) {
                // Both scheme codes return the tag "scheme" and prefix the code with an
                // underscore, so a caller can tell "0206_…" from "020B_…".
                return new String[]{"scheme", commandStr + "_" + ConverterUtils.bytesToAscii(targetData, 2, targetData.length - 2)};
            } else if (TextUtils.equals(commandStr, COMMAND_SYNC_SCHEME_OTHER)) {
                return new String[]{"scheme", commandStr + "_" + ConverterUtils.bytesToAscii(targetData, 2, targetData.length - 2)};
            } else if (TextUtils.equals(commandStr, COMMAND_READ_DATA)) {
                return new String[]{"info", ConverterUtils.bytesToAscii(targetData, 0, targetData.length - 2)};
            } else if (TextUtils.equals(commandStr, "09ED")) {
                return new String[]{"reset", ConverterUtils.bytesToAscii(targetData, targetData.length - 2, 2)};
            }
        }
        // Any unmatched code ends here, and the hex of the whole raw reply, header included, is
        // returned.
        return new String[]{"other", (ConverterUtils.bytesToHexString(respRawData))};
    }


    @Override
    public String[] receivedBrushData(byte[] brushByte) {
        // This works like the device-info path: the runnable is stopped before each packet is
        // parsed and started again when parseBrushByte returns anything other than 11.
        removeRunnable();
        int brushDateSize = dateUtils.parseBrushByte("0307*B#", brushByte);
        if (brushDateSize == 11) {
            byte[] bytes = dateUtils.getBrushDate();
            int size = dateUtils.getDateSize();
            String date = ParseBrushDataUtils.requestBrushDateFor0002(bytes);
            // Clearing happens after both the bytes and the size are read, so the next transfer
            // starts with an empty buffer; moving it earlier would lose this record.
            dateUtils.clearBrushDate();
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("{\"protocol\":");
            infoBuilder.append(deviceType);
            infoBuilder.append(",\"address\":\"");
            infoBuilder.append(mAddress);
            infoBuilder.append("\",\"size\":");
            infoBuilder.append(size);

            infoBuilder.append(", \"data\":");

            infoBuilder.append(date);
            infoBuilder.append("}");
            return new String[]{"brush", (infoBuilder.toString())};
        } else {
            startRunnable();
        }
        // Incomplete packets return the tag "OVO" with an empty value, not the "null" tag used
        // elsewhere.
        return new String[]{"OVO", ""};
    }
}
