/*
 * Encodes command packets for a Bluetooth toothbrush and turns its notifications into tagged
 * string pairs for the rest of the library. Outgoing commands are hex codes from the constants,
 * optionally followed by a one-byte argument, and are written to the write characteristic.
 * Incoming data goes through the three-argument receivedMessage, which routes on the
 * characteristic UUID to the info parser, the brush-record parser or the standard battery level
 * reading. Device-info and brush-record replies share the inherited timer: it is stopped when a
 * reply arrives and restarted when that reply is incomplete or fails to parse. Each result is a
 * two-element array whose first element names the kind of event and whose second holds a status or
 * a JSON text.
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

public class TorremexXTCAirCommand extends ICommandHook {
    private final String COMMAND_SET_TIME = "0201";         //设定蓝牙同步时间
    private final String COMMAND_CLEAN_DATA = "0202";
    private final String COMMAND_SYNC_SCHEME = "0206";
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";
    private final String COMMAND_OVER_PRESSURE = "0212";    //同步过压检测
    private final String COMMAND_SYNC_GEARS = "0213";       //同步档位

    private final String COMMAND_READ_DEVICE = "0302";      //读取设备信息
    private final String COMMAND_READ_BATTERY = "0303";     //读取电池信息
    private final String COMMAND_READ_DATA = "0307";        //读取刷牙数据
    private final String COMMAND_READ_GEARS = "0313";       //读取运行档位

    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    private ParseDateUtils dateUtils = new ParseDateUtils();

    /**
     * Both scheme-sync codes are handed to BrushProjectUtils and returned by getSchemeCommand, so
     * a scheme is split across these two commands in this order.
     */
    private final String[] commandProject = new String[]{COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER};

    /**
     * Standard Bluetooth Battery Service, Battery Level characteristic and Client Characteristic
     * Configuration descriptor, used for the battery notification.
     */
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");


    public TorremexXTCAirCommand(Handler handler, int reconnectSize, boolean isHeartBeat,
                               String mac, DeviceType type, OnErrorInfoListener mainHandle,
                               boolean mIsRegisterBroadcastReceiver) {
        super(handler, reconnectSize, isHeartBeat, mac, type, mainHandle, mIsRegisterBroadcastReceiver);
        // Replaces whatever the base class registered, so only these three characteristics are
        // subscribed; the two vendor ones pass no descriptor, while the battery one passes the
        // standard configuration descriptor.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID,TORREMEX_READ_INFO_UUID,null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID,TORREMEX_RECEIVE_BRUSH_UUID,null));
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID,BATTERY_CHARACTER_UUID,BATTERY_DESCRIPTOR_UUID));
    }


    @Override
    public byte[] calibrationTime() {
        // Reuses the string overload so both entry points share one time encoding.
        return calibrationTime("");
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
    public UUID getSendBrushCharacteristic() {
        return TORREMEX_SEND_BRUSH_CMD_UUID;
    }

    @Override
    public UUID getReceivedBrushCharacteristic() {
        return TORREMEX_RECEIVE_BRUSH_UUID;
    }

    @Override
    public UUID getSendApCharacteristic() {
        // The AP and audio getters return null because this device is handled only through the
        // data, brush and battery channels.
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
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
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
    public String[] getSchemeCommand() {
        return commandProject;
    }


    @Override
    public byte[] readDeviceInfo() {
        // The read-device request carries the command code followed by the single argument byte
        // 01.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE+"01");
    }


    @Override
    public byte[] calibrationTime(String time) {
        return BrushTimeUtils.getAirTimeBytes(time,COMMAND_SET_TIME);
    }

    @Override
    public byte[] syncRunningGears(int gears) {
        // Builds a three-byte packet: the two header bytes, then the gear number cast to a byte,
        // so only its low eight bits are sent (gears 2 gives a last byte of 0x02).
        byte[] header = ConverterUtils.hexStringToBytes(COMMAND_SYNC_GEARS);
        ByteBuffer array = ByteBuffer.allocate(header.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        array.put(header).put((byte) gears);
        return array.array();
    }

    @Override
    public byte[] setOverPressure(boolean isOverPressure) {
        byte[] header = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        ByteBuffer array = ByteBuffer.allocate(header.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // The flag is sent as one byte, 0x01 when over-pressure detection is on and 0x00 when it
        // is off.
        array.put(header).put((byte) (isOverPressure ? 0x01 : 0x00));
        return array.array();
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
    public byte[] readRunningGears() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_GEARS);
    }

    @Override
    public byte[] clearBrushDate() {
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme project) {
        // The three boolean flags select BrushProjectUtils encoding options for this model, and
        // the result holds one packet per entry in commandProject.
        return BrushProjectUtils.getBrushProject(project,commandProject,false,true,true);
    }


    @Override
    public String[] receivedMessage(byte[] data, UUID character, MessageType messageType) {
        // A notification on the info characteristic is parsed only when tagged DATA, and one on
        // the brush characteristic only when tagged BRUSH; any other combination falls through to
        // the "null" result.
        if (character.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (messageType == MessageType.DATA) {
                return receivedMessage(data);
            }
        } else if (character.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (messageType == MessageType.BRUSH) {
                return receivedBrushData(data);
            }
        } else if (character.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            // The whole battery payload is read as a big-endian integer and reported as a
            // battery_change event.
            int battery = ConverterUtils.bytesToIntBe(data);
            return new String[]{"battery_change",String.valueOf(battery)};
        }
        return new String[]{"null",""};
    }


    /**
     * 接收到的电动牙刷协议杂乱信息，需自行解析
     */
    public String[] receivedMessage(byte[] data) {
        // Replies shorter than four bytes skip parsing and are returned hex-encoded as "other".
        // Because at least four bytes remain here, msg always has at least two bytes, so the
        // msg.length - 2 offsets below are never negative.
        if (data != null && data.length > 3) {
            String command = ConverterUtils.bytesToHexString(data, 2);
            byte[] msg = new byte[data.length - 2];
            // msg is the payload after the two command bytes; the command string built from those
            // bytes is matched against the hex constants.
            System.arraycopy(data, 2, msg, 0, data.length - 2);

            if (TextUtils.equals(command, COMMAND_READ_BATTERY)) {
                int mStatus = 0;
                int mPower = 0;
                // Status and capacity are read only when the payload has at least four bytes;
                // otherwise both stay 0 in the JSON.
                if(msg.length >= 4){
                    mStatus = ConverterUtils.bytesToIntLe(msg, 0, 1);
                    mPower = ConverterUtils.bytesToIntLe(msg, 3, 4);
                }
                return new String[]{"battery", "{\"status\":" + mStatus + ",\"capacity\":" + mPower + "}"};
            } else if (TextUtils.equals(command, COMMAND_READ_DEVICE)) {
                // The pending timeout is cancelled as soon as the reply arrives; on a parse
                // failure it is started again, so the caller keeps waiting instead of getting an
                // info result.
                removeRunnable();
                boolean isSuccess = parseUtils.parseDeviceInfoByte(msg);
                if (isSuccess) {
                    return new String[]{"info", parseDeviceInfoForDate(parseUtils.getDeviceInfoDate())};
                } else {
                    startRunnable();
                }
                return new String[]{"null", ""};
            } else if (TextUtils.equals(command, COMMAND_SET_TIME)
                    || TextUtils.equals(command, COMMAND_CLEAN_DATA)
                    || TextUtils.equals(command, COMMAND_SYNC_GEARS)
                    || TextUtils.equals(command, COMMAND_OVER_PRESSURE)) {
                // Acknowledgements for time, clear, gear and over-pressure commands carry their
                // status in the last two payload bytes, read as ASCII and returned under the
                // command code itself.
                String stutas = ConverterUtils.bytesToAscii(msg, msg.length - 2, 2);
                return new String[]{command, stutas};
            } else if (TextUtils.equals(command, COMMAND_READ_GEARS)) {
                // Byte 0 is the gear and byte 1 the over-pressure state; any nonzero state is
                // reported as true.
                int mGears = ConverterUtils.bytesToIntLe(msg, 0, 1);
                int mOverPressureState = ConverterUtils.bytesToIntLe(msg, 1, 2);

                return new String[]{"info", "{\"gears\":" + mGears + ",\"overPressure\":" + (mOverPressureState != 0) + "}"};
            } else if (TextUtils.equals(command, COMMAND_SYNC_SCHEME)) {
                String stutas = ConverterUtils.bytesToAscii(msg, msg.length - 2, 2);
                // Scheme acknowledgements are tagged "scheme" with the command code and ASCII
                // status joined by an underscore, so the caller can tell which of the two scheme
                // packets was confirmed.
                return new String[]{"scheme", command + "_" + stutas};
            } else if (TextUtils.equals(command, COMMAND_SYNC_SCHEME_OTHER)) {
                String stutas = ConverterUtils.bytesToAscii(msg, msg.length - 2, 2);
                return new String[]{"scheme", command + "_" + stutas};
            } else if (TextUtils.equals(command, COMMAND_READ_DATA)) {
                // A read-data reply is returned as ASCII text, leaving out the last two payload
                // bytes.
                return new String[]{"info", ConverterUtils.bytesToAscii(msg, 0, msg.length - 2)};
            } else if(TextUtils.equals(command,"09ED")){
                String stutas = ConverterUtils.bytesToAscii(msg, msg.length - 2, 2);
                return new String[]{"reset", stutas};
            }
        }
        return new String[]{"other", ConverterUtils.bytesToHexString(data)};
    }


    @Override
    public String parseDeviceInfoForDate(byte[] msg) {
        // If the payload is missing or shorter than 25 bytes, the data field is an empty JSON
        // string instead of an object.
        String date = "\"\"";
        if (msg != null && msg.length >= 25) {
            long mFirmwareVersion = ConverterUtils.bytesToLongBe(msg, 0, 4);
            int mWork = ConverterUtils.bytesToIntBe(msg, 4, 8);
            int mVolume = ConverterUtils.bytesToIntBe(msg, 8, 9);
            int mVolumeValue = ConverterUtils.bytesToIntBe(msg, 9, 10);
            int mTask = ConverterUtils.bytesToIntBe(msg, 10, 11);
            int mRemindTime = ConverterUtils.bytesToIntBe(msg, 11, 12);
            int mBrushMode = ConverterUtils.bytesToIntBe(msg, 12, 13);
            int mSplashPrevent = ConverterUtils.bytesToIntBe(msg, 13, 14);
            // Byte 14 is not read; mProduct comes from byte 15 and the date starts at byte 16.
            int mProduct = ConverterUtils.bytesToIntBe(msg, 15, 16);//产品类型
            int year = ConverterUtils.bytesToIntBe(msg, 16, 17);
            int mouth = ConverterUtils.bytesToIntBe(msg, 17, 18);
            int day = ConverterUtils.bytesToIntBe(msg, 18, 19);
            int hour = ConverterUtils.bytesToIntBe(msg, 19, 20);
            int min = ConverterUtils.bytesToIntBe(msg, 20, 21);
            int sec = ConverterUtils.bytesToIntBe(msg, 21, 22);
            int mOverPressure = ConverterUtils.bytesToIntBe(msg, 22, 23);
            int mWaterArea = ConverterUtils.bytesToIntBe(msg, 23, 24);
            int mTimeZone = ConverterUtils.bytesToIntBe(msg, 24, 25);

            String timeZone;
            // A zone byte from 1 to 33 is a one-based index into DateUtils.timeZoneArray (1
            // selects element 0); any other value falls back to the local time zone.
            if(mTimeZone <= 33 && mTimeZone >= 1){
                timeZone = DateUtils.timeZoneArray[mTimeZone - 1];
            }else {
                timeZone = DateUtils.getLocalTimeZone(null);
            }

            // The device sends a two-digit year and a one-based month, while Calendar needs the
            // full year and a zero-based month; for example year 24 and month 3 become 2024 and 2.
            year += 2000;
            mouth -= 1;
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
            calendar.set(year, mouth, day, hour, min, sec);

            // The fields are read back from the Calendar so that values it rolls over when set
            // appear in their adjusted form, and the month is turned back to one-based for
            // display.
            year = calendar.get(Calendar.YEAR);
            mouth = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            min = calendar.get(Calendar.MINUTE);
            sec = calendar.get(Calendar.SECOND);

            long timeMillis = calendar.getTimeInMillis();

            // mWork drives the voice flags: 1 or 3 sets isBaseVoiceNoise, anything but 2 sets
            // isBaseVoiceLanguage, and below 10 sets isBaseVoice; for example, 2 gives false,
            // false, true.
            boolean isBaseVoiceNoise = (mWork == 1 || mWork == 3);
            boolean isBaseVoiceLanguage = (mWork != 2);

            date = "{\"date\":\"" + String.format(Locale.US,"%04d-%02d-%02d", year, mouth, day) +
                    "\", \"time\":\"" + String.format(Locale.US,"%02d:%02d:%02d", hour, min, sec) +
                    "\", \"timeZone\":\"" + timeZone +
                    "\", \"timestamp\":" + timeMillis +
                    ", \"isBaseVoice\":" + (mWork < 10) +
                    ", \"volumeSwitch\":" + (mVolume == 0) +
                    ", \"isBaseVoiceNoise\":" + isBaseVoiceNoise +
                    ", \"isBaseVoiceLanguage\":" + isBaseVoiceLanguage +
                    ", \"volume\":" + getVoiceValue(mVolumeValue) +
                    ", \"calendarSwitch\":" + (mTask == 0) +
                    ", \"pNum\":" + mRemindTime +
                    ", \"brushMode\":" + (mBrushMode != 0xEC) +
                    ", \"splashPrevent\":" + (mSplashPrevent != 0) +
                    ", \"areaRemind\":" + (mWaterArea != 0) +
                    ", \"overPressure\":" + (mOverPressure != 0) +
                    "}";
        }
        // Whether or not parsing succeeded, the result is wrapped with the device type and MAC
        // address so the caller can tell which brush sent it.
        return "{\"protocol\":" + deviceType + ",\"address\":\"" + mAddress + "\",\"data\":" + date + "}";
    }

    @Override
    public String[] receivedBrushData(byte[] data) {
        // The timeout is cancelled on every brush packet and restarted below if the record is
        // still incomplete, so the timer measures the gap between packets rather than the whole
        // transfer.
        removeRunnable();
        // dateUtils keeps the packets received so far between calls; a return value of 11 marks a
        // finished record.
        int length = dateUtils.parseBrushByte("0307*B#", data);
        if (length == 11) {//完整的一段数据
            byte[] mBrushData = dateUtils.getBrushDate();
            int dateLength = dateUtils.getDateLength();
            int dateSize = dateUtils.getDateSize();
            String brushDate = ParseBrushDataUtils.requestBrushDateForXTCA1(mValidate,dateLength, mBrushData);
            // The parser buffer is cleared after a record is read so that the next transfer starts
            // empty instead of appending to this one.
            dateUtils.clearBrushDate();
            return new String[]{"brush", "{\"protocol\":" + deviceType + ",\"address\":\"" + mAddress + "\",\"size\":" + dateSize + ", \"data\":" + brushDate + "}"};
        } else {
            //数据尚未接收完整，重新开始计时
            startRunnable();
            // "OVO" with an empty value tells the caller that more packets are expected and there
            // is nothing to report yet.
            return new String[]{"OVO",""};
        }
    }
}
