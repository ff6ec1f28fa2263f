/*
 * Builds the byte commands sent to one family of Bluetooth toothbrushes and turns their
 * notifications back into string pairs whose first element tags the kind of reply. Each outgoing
 * command begins with two bytes taken from a four-hex-digit code and may carry a short payload
 * after it. Incoming bytes go through receivedMessage with the characteristic UUID. Replies on the
 * info characteristic go to the private parser, which branches on the first two bytes;
 * brush-record packets go to receivedBrushData; battery notifications become a percentage. The two
 * parser fields keep partial multi-packet data between calls, so one instance must see every
 * packet of a reply in order.
 */
package com.jalrito.lib.command;

import android.os.Handler;
import android.text.TextUtils;

import com.jalrito.lib.callback.OnErrorInfoListener;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.MessageType;
import com.jalrito.lib.entity.BrushScheme;
import com.jalrito.lib.entity.NotifyCharacteristic;
import com.jalrito.lib.entity.WeatherEntity;
import com.jalrito.lib.image.ImageFile;
import com.jalrito.lib.image.ImageType;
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
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class TorremexXCommand extends ICommandHook{
    /**
     * Keeps device-info packets between calls until parseDeviceInfoByte reports the reply
     * complete; the assembled bytes are then read back with getDeviceInfoDate.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    /**
     * Collects brush-record packets across notifications; it is cleared only after a complete
     * record has been turned into a string.
     */
    private ParseDateUtils dateUtils = new ParseDateUtils();

    private final String COMMAND_SET_TIME = "0201";//校准时间
    private final String COMMAND_CLEAN_DATA = "0202";//清除刷牙数据
    //设置方案
    private final String[] commandProject = {"0206","020B"};//型号方案
    private final String COMMAND_SYNC_SCHEME = "0206";//同步方案
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";//同步方案
    private final String COMMAND_BRUSH_PATTERN = "0209";//刷牙模式
    private final String COMMAND_AREA_REMIND = "020D";//过区提醒

    private final String COMMAND_CLEAN_HEAD = "020F";//清除牙刷头信息
    private final String COMMAND_SYNC_USER_INFO = "0211";//同步用户信息
    private final String COMMAND_OVER_PRESSURE = "0212";//过压提醒
    private final String COMMAND_BIND_STATUS = "0213";//绑定成功
    private final String COMMAND_SYNC_WEATHER = "0214";//同步天气信息
    private final String COMMAND_READ_POINT = "0215";//读取积分
    private final String COMMAND_SYNC_LANGUAGE = "0216";//同步语言信息
    private final String COMMAND_SYNC_HEAD_MAX = "0217";//同步牙刷头最大计时
    private final String COMMAND_SYNC_DEVICE_THEME = "0221";//同步设备主题
    private final String COMMAND_SYNC_IMAGE = "02A0";

    private final String COMMAND_READ_DEVICE = "0302";//读取设备信息
    private final String COMMAND_READ_BATTERY = "0303";//读取电量
    private final String COMMAND_READ_DATA = "0307";//读取刷牙数据

    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * One service carries both the data and brush roles. Commands are written to the write-info
     * characteristic and replies come back on the read-info one; brush commands use their own
     * characteristic, and records come back on the receive-brush one.
     */
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");
    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");

    public TorremexXCommand(Handler handler, int timeDelay, boolean isLoop, String address, DeviceType deviceType, OnErrorInfoListener listener, boolean validateV4) {
        super(handler, timeDelay, isLoop, address, deviceType, listener, validateV4);
        // Empties the list the base class filled, so only the three characteristics added below
        // are registered. Only the battery entry supplies a descriptor UUID; the other two pass
        // null.
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }


    @Override
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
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

    /**
     * All six audio and AP getters return null, giving this device type no audio or AP service or
     * characteristics.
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
    public byte[] calibrationTime() {
        // Passes an empty MAC string to the overload, which gives it to BrushTimeUtils together
        // with the set-time code.
        return calibrationTime("");
    }

    @Override
    public byte[] readDeviceInfo() {
        // The hex string "030201" becomes the three bytes 0x03 0x02 0x01. The reply starts with
        // 0x03 0x02 and is handled by the device-info branch of the private parser.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
    }

    @Override
    public byte[] readBatteryLevelForOrder() {
        // Two bytes with no payload; the reply's status and capacity are read in the battery
        // branch of the private parser.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    @Override
    public byte[] readBrushData() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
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
    public String[] receivedMessage(byte[] receivedBytes, UUID characterUUID, MessageType messageType) {
        // compareTo returning 0 means the UUIDs are equal. Info-channel bytes are parsed only for
        // DATA messages and brush-channel bytes only for BRUSH messages. Battery bytes are parsed
        // whatever the type, and any other combination yields {"null", ""}.
        if(characterUUID.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if(messageType == MessageType.DATA) {
                return receivedMessage(receivedBytes);
            }
        } else if(characterUUID.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if(messageType == MessageType.BRUSH) {
                return receivedBrushData(receivedBytes);
            }
        } else if(characterUUID.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            // Reads the whole notification as one big-endian number; a single byte 0x50 gives
            // "80".
            int percent = ConverterUtils.bytesToIntBe(receivedBytes);
            return new String[]{"battery_change", String.valueOf(percent)};
        }
        return new String[]{"null", ""};
    }

    @Override
    public String[] getSchemeCommand() {
        return commandProject;
    }

    @Override
    public byte[][] synchroBrushScheme(BrushScheme brushScheme) {
        return BrushProjectUtils.getBrushProject(brushScheme, commandProject, false, true, true);
    }

    @Override
    public byte[] setDeviceTheme(int theme) {
        byte[] deviceTheme = ConverterUtils.hexStringToBytes(COMMAND_SYNC_DEVICE_THEME);
        // Byte order has no effect on single-byte puts. The theme keeps only its low 8 bits, so
        // 300 is sent as 44.
        ByteBuffer buffer = ByteBuffer.allocate(deviceTheme.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(deviceTheme).put((byte) theme);
        return buffer.array();
    }

    @Override
    public byte[] setWeatherInfo(List<WeatherEntity> weatherEntities) {
        // Only the three Y3 types get a weather command; every other type gets null and nothing is
        // built.
        if(deviceType != DeviceType.TORREMEX_Y3 && deviceType != DeviceType.TORREMEX_Y3T && deviceType != DeviceType.TORREMEX_Y3N) {
            return null;
        }
        byte[] weatherCommand = ConverterUtils.hexStringToBytes(COMMAND_SYNC_WEATHER);
        if(weatherEntities != null && weatherEntities.size() > 0) {
            // At most four entries are sent. subList returns a view, so the caller's list is not
            // changed.
            if(weatherEntities.size() > 4) {
                weatherEntities = weatherEntities.subList(0, 4);
            }
            // '#' is a single ASCII character, so this gives one byte, 0x23, under Android's UTF-8
            // default.
            byte[] symbol = "#".getBytes();
            // Layout: two command bytes, '#', the entry count, then four bytes per entry (day
            // temperature, day weather, night temperature, night weather). Three entries make 4 +
            // 12 = 16 bytes, and entry 2 starts at index 4 + 2*4 = 12.
            int weatherBytesCount = 4 * weatherEntities.size();
            byte[] bytes = new byte[4 + weatherBytesCount];
            bytes[0] = weatherCommand[0];
            bytes[1] = weatherCommand[1];
            bytes[2] = symbol[0];
            bytes[3] = (byte)weatherEntities.size();
            for(int i = 0; i < weatherEntities.size(); i++) {
                WeatherEntity weatherEntity = weatherEntities.get(i);
                int index = 4 + i * 4;
                // Casting keeps the low 8 bits, so a temperature of -5 is sent as 0xFB in two's
                // complement.
                bytes[index] = (byte)weatherEntity.getTemperatureDaytime();
                bytes[index + 1] = (byte)weatherEntity.getWeatherDaytime();
                bytes[index + 2] = (byte)weatherEntity.getTemperatureNight();
                bytes[index + 3] = (byte)weatherEntity.getWeatherNight();
            }
            return bytes;
        }
        // A null or empty list returns null instead of a command, so callers must handle null here
        // as well as for other device types.
        return null;
    }

    @Override
    public byte[] setUserInfo(String datetime, int sex) {
        byte[] tempBioInfo = ConverterUtils.hexStringToBytes(COMMAND_SYNC_USER_INFO);

        // The payload is whatever bytes these helpers produce from sex and the date string. The
        // buffer is sized to hold exactly the two command bytes plus that payload.
        String userInfo = DateUtils.getBirthdayInfo(sex, datetime);
        byte[] params = ConverterUtils.dexStringToBytes(userInfo);

        ByteBuffer buffer = ByteBuffer.allocate(tempBioInfo.length + params.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(tempBioInfo).put(params);
        return buffer.array();
    }

    @Override
    public byte[] setOverPressure(boolean isOpen) {
        byte[] pressures = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        int openValue = isOpen ? 0x01 : 0x00;
        ByteBuffer buffer = ByteBuffer.allocate(pressures.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(pressures).put((byte) openValue);
        return buffer.array();
    }

    @Override
    public byte[] setBindingSuccess(boolean isSuccess) {
        byte[] bindStatus = ConverterUtils.hexStringToBytes(COMMAND_BIND_STATUS);
        // Success is sent as 0x02 and failure as 0x03, not as 1 and 0.
        int successValue = isSuccess ? 0x2 : 0x3;
        ByteBuffer buffer = ByteBuffer.allocate(bindStatus.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(bindStatus).put((byte) successValue);
        return buffer.array();
    }

    @Override
    public byte[] setBrushPattern(boolean isSlow) {
        byte[] pattern = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        // The non-slow value 0xEC matches parseDeviceInfoForDate, which reports brushMode as true
        // for any byte other than 0xEC.
        int slowValue = isSlow ? 0x01 : 0xec;
        ByteBuffer buffer = ByteBuffer.allocate(pattern.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(pattern).put((byte) slowValue);
        return buffer.array();
    }

    @Override
    public byte[] setDeviceLanguage(int language) {
        byte[] pattern = ConverterUtils.hexStringToBytes(COMMAND_SYNC_LANGUAGE);
        ByteBuffer buffer = ByteBuffer.allocate(pattern.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(pattern).put((byte) language);
        return buffer.array();
    }

    @Override
    public byte[] setBrushHeadMaxTime(int time) {
        byte[] maxTime = ConverterUtils.hexStringToBytes(COMMAND_SYNC_HEAD_MAX);
        // Big-endian is required here because putShort writes two bytes. A time of 300 gives 0x02
        // 0x17 0x01 0x2C. Values above 65535 keep only their low 16 bits. parseDeviceInfoForDate
        // reads the same field back big-endian from bytes 25 and 26.
        ByteBuffer byteBuffer = ByteBuffer.allocate(maxTime.length + 2).order(ByteOrder.BIG_ENDIAN);
        byteBuffer.put(maxTime).putShort((short) time);
        return byteBuffer.array();
    }

    @Override
    public byte[] setAreaRemind(boolean isOpen, int time) {
        byte[] remind = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        ByteBuffer buffer = ByteBuffer.allocate(remind.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Writes 0x01 when on and 0x00 when off. The device-info parser treats any non-zero byte
        // 23 as area remind being on.
        buffer.put(remind).put((byte) (isOpen ? 0x01 : 0x00));
        return buffer.array();
    }

    @Override
    public String parseDeviceInfoForDate(byte[] data) {
        String dataResult = "\"\"";
        // Fewer than 32 bytes, or null, leaves the data field an empty JSON string. Byte 0 is the theme, bytes 1
        // to 3 are never read, and bytes 4 to 7 hold the voice type as one big-endian value.
        if(data != null && data.length >= 32) {
            int theme = ConverterUtils.bytesToIntBe(data, 0, 1);
            int voiceType = ConverterUtils.bytesToIntBe(data, 4, 8);
            int voiceSwitch = ConverterUtils.bytesToIntBe(data, 8, 9);
            int voiceValue = ConverterUtils.bytesToIntBe(data, 9, 10);
            int calendarSwitch = ConverterUtils.bytesToIntBe(data, 10, 11);
            int quantity = ConverterUtils.bytesToIntBe(data, 11, 12);
            int brushMode = ConverterUtils.bytesToIntBe(data, 12, 13);
            int splash = ConverterUtils.bytesToIntBe(data, 13, 14);
            ConverterUtils.bytesToIntBe(data, 14, 15);
            //使用时间长短
            int headUsedTimeLong = ConverterUtils.bytesToIntBe(data, 15, 16);
            // The byte holds the year minus 2000.
            int deviceYear = ConverterUtils.bytesToIntBe(data, 16, 17) + 2000;
            int deviceMonth = ConverterUtils.bytesToIntBe(data, 17, 18);
            int deviceDay = ConverterUtils.bytesToIntBe(data, 18, 19);
            int deviceHour = ConverterUtils.bytesToIntBe(data, 19, 20);
            int deviceMin = ConverterUtils.bytesToIntBe(data, 20, 21);
            int deviceSecond = ConverterUtils.bytesToIntBe(data, 21, 22);
            int overPressure = ConverterUtils.bytesToIntBe(data, 22, 23);
            int AreaRemind = ConverterUtils.bytesToIntBe(data, 23, 24);
            //时区
            int deviceTimeZone = ConverterUtils.bytesToIntBe(data, 24, 25);
            String timeZone;
            // Valid zone codes are 1 to 33 and map to timeZoneArray[code - 1], so code 5 picks
            // element 4. A code of 0 or above 33 uses DateUtils.getLocalTimeZone(null) instead.
            if(deviceTimeZone > 33 || deviceTimeZone < 1)  {
                timeZone = DateUtils.getLocalTimeZone(null);
            } else {
                timeZone = DateUtils.timeZoneArray[deviceTimeZone - 1];
            }
            int headMaxTimeLong = ConverterUtils.bytesToIntBe(data, 25, 27);
            int headUsedDays = ConverterUtils.bytesToIntBe(data, 27, 29);
            int headUseTimes = ConverterUtils.bytesToIntBe(data, 29, 31);
            int language = ConverterUtils.bytesToIntBe(data, 31, 32);
            // The calendar is created in the device's zone. The month goes in minus one because
            // Calendar months count from zero. Reading the fields back normalises out-of-range
            // input, so day 32 of month 1 comes out as 1 February. set() does not touch
            // milliseconds, so timestamp keeps the millisecond value from getInstance.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
            calendar.set(deviceYear, deviceMonth - 1, deviceDay, deviceHour, deviceMin, deviceSecond);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            long timestamp = calendar.getTimeInMillis();
            // Voice types below 10 count as base voice, types 1 and 3 as noise, and every type
            // except 2 as language. The voice and calendar switch bytes are inverted: 0 means on.
            boolean isBaseVoice = voiceType < 10;
            boolean isVoiceSwitch = voiceSwitch == 0;
            boolean isBaseNoiseVoice = voiceType == 1 || voiceType == 3;
            boolean isBaseLanguageVoice = voiceType != 2;
            int voice = getVoiceValue(voiceValue);
            boolean isCalendarSwitch = calendarSwitch == 0;
            boolean isSetBrushMode = brushMode != 0xec;
            boolean isSplashPrevent = splash != 0;
            boolean isAreaRemind = AreaRemind != 0;
            boolean isOverPressure = overPressure != 0;
            // Locale.US keeps the digits ASCII whatever the phone's locale is.
            String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
            String time = String.format(Locale.US, "%02d:%02d:%02d", hourOfDay,
                    minute, second);
            // Built by hand. Every value except date, time and timeZone is a bare number or
            // boolean, so only those three are quoted.
            StringBuilder builder = new StringBuilder();
            builder.append("{").append("\"date\":\"").append(date).append("\", ");
            builder.append("\"time\":\"").append(time).append("\", ");
            builder.append("\"timeZone\":\"").append(timeZone).append("\", ");
            builder.append("\"timestamp\":").append(timestamp).append(", ");
            builder.append("\"isBaseVoice\":").append(isBaseVoice).append(", ");
            builder.append("\"volumeSwitch\":").append(isVoiceSwitch).append(", ");
            builder.append("\"isBaseVoiceNoise\":").append(isBaseNoiseVoice).append(", ");
            builder.append("\"isBaseVoiceLanguage\":").append(isBaseLanguageVoice).append(", ");
            builder.append("\"volume\":").append(voice).append(", ");
            builder.append("\"calendarSwitch\":").append(isCalendarSwitch).append(", ");
            builder.append("\"pNum\":").append(quantity).append(", ");
            builder.append("\"brushMode\":").append(isSetBrushMode).append(", ");
            builder.append("\"splashPrevent\":").append(isSplashPrevent).append(", ");
            builder.append("\"areaRemind\":").append(isAreaRemind).append(", ");
            builder.append("\"overPressure\":").append(isOverPressure).append(", ");
            builder.append("\"deviceLanguage\":").append(language).append(", ");
            builder.append("\"headMaxTimeLong\":").append(headMaxTimeLong).append(", ");
            builder.append("\"headUsedTimeLong\":").append(headUsedTimeLong).append(", ");
            builder.append("\"headUsedDays\":").append(headUsedDays).append(", ");
            builder.append("\"headUsedTimes\":").append(headUseTimes).append(", ");
            builder.append("\"deviceTheme\":").append(theme).append("}");
            dataResult = builder.toString();
        }
        // The outer object wraps deviceType and mAddress around the data field, which is either
        // the object above or an empty JSON string.
        StringBuilder builder = new StringBuilder();
        builder.append("{\"protocol\":").append(deviceType).append(",").append("\"address\":\"").append(mAddress).append("\",");
        builder.append("\"data\":").append(dataResult).append("}");
        return builder.toString();
    }

    @Override
    public String[] receivedBrushData(byte[] data) {
        // The base-class runnable is removed while a packet is parsed and started again only when
        // the record is still incomplete. It therefore stays stopped after the final packet.
        removeRunnable();
        int code = dateUtils.parseBrushByteNew42("0307*B#", data);
        // Code 11 from parseBrushByteNew42 marks a complete record. Any other code returns {"OVO",
        // ""} and waits for more packets.
        if (code == 11) {
            byte[] brushFileData = dateUtils.getBrushDate();
            int brushDateSize = dateUtils.getDateSize();
            String brushData = ParseBrushDataUtils.requestBrushDateForY3(mValidate, brushFileData);
            // Clearing after the record has been read and converted lets the next record start
            // from an empty buffer.
            dateUtils.clearBrushDate();
            return new String[]{"brush", "{\"protocol\":" + deviceType + ",\"address\":\"" + mAddress + "\",\"size\":"
                    + brushDateSize + ", \"data\":" + brushData + "}"};
        }
        startRunnable();
        return new String[]{"OVO", ""};
    }

    @Override
    public byte[] startSyncImages() {
        // All image commands share the code 02A0 followed by one sub-code byte: 0x00 here to
        // start, 0x02 to show, and 0x03 or 0x01 in syncImagesData.
        byte[] imagesData = ConverterUtils.hexStringToBytes(COMMAND_SYNC_IMAGE);
        ByteBuffer buffer = ByteBuffer.allocate(imagesData.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(imagesData).put((byte) 0x0);
        return buffer.array();
    }

    @Override
    public byte[] showImagesData() {
        byte[] imagesData = ConverterUtils.hexStringToBytes(COMMAND_SYNC_IMAGE);
        ByteBuffer buffer = ByteBuffer.allocate(imagesData.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(imagesData).put((byte) 0x2);
        return buffer.array();
    }

    @Override
    public byte[][] syncImagesData(ImageType imageType, String imgPath) {
        byte[] imagesData = ConverterUtils.hexStringToBytes(COMMAND_SYNC_IMAGE);
        int imgType;
        // SIGN and every other image type share 0x01; only LOGO uses 0x03.
        if(imageType == ImageType.LOGO) {
            imgType = 0x03;
        } else if(imageType == ImageType.SIGN){
            imgType = 0x01;
        } else {
            imgType = 0x01;
        }
        ByteBuffer buffer = ByteBuffer.allocate(imagesData.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(imagesData).put((byte) imgType);
        ImageFile imageFile;
        // The three-byte header and the file path go to ImageFile. Any exception is printed and
        // turned into a null return, so callers must check for null.
        try {
            imageFile = new ImageFile(buffer.array(), imgPath);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return imageFile.getData();
    }

    @Override
    public byte[] calibrationTime(String macAddress) {
        return BrushTimeUtils.getTimeBytes(macAddress, COMMAND_SET_TIME);
    }

    @Override
    public byte[] getTotalPoint() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_POINT);
    }


    /**
     * Needs at least four bytes: two command bytes and at least two data bytes. Shorter or null
     * input falls through to the "other" result at the end.
     */
    private String[] receivedMessage(byte[] receivedBytes) {
        if(receivedBytes != null && receivedBytes.length > 3){
            //2位命令
            String receivedCommand = ConverterUtils.bytesToHexString(receivedBytes, 2);
            // For a 6-byte reply, dataLength is 4 and bytes holds input bytes 2 to 5.
            int dataLength = receivedBytes.length - 2;
            byte[] bytes = new byte[dataLength];
            int dataSource = 2;
            System.arraycopy(receivedBytes, dataSource, bytes, 0, receivedBytes.length - 2);
            String data;
            if (TextUtils.equals(receivedCommand, COMMAND_READ_BATTERY)) {
                int status = 0;
                int percent = 0;
                // Status is data byte 0 and capacity is data byte 3. The data 01 00 00 5A gives
                // status 1 and capacity 90. With fewer than four data bytes both stay 0.
                if(dataLength >= 4) {
                    status = ConverterUtils.bytesToIntLe(bytes, 0, 1);
                    percent = ConverterUtils.bytesToIntLe(bytes, 3, 4);
                }
                StringBuilder builder = new StringBuilder();
                builder.append("{").append("\"status\":").append(status).append(",")
                        .append("\"capacity\":").append(percent).append("}");
                return new String[]{"battery", builder.toString()};
            } else if (TextUtils.equals(receivedCommand, COMMAND_READ_DEVICE)) {
                // Device info can span several notifications. Only when parseUtils reports it
                // complete is the runnable left stopped and the assembled bytes turned into JSON;
                // otherwise the runnable restarts and {"null", ""} is returned.
                removeRunnable();
                if (parseUtils.parseDeviceInfoByte(bytes)) {
                    return new String[]{"info", parseDeviceInfoForDate(parseUtils.getDeviceInfoDate())};
                } else {
                    startRunnable();
                    return new String[]{"null", ""};
                }
            } else if (TextUtils.equals(receivedCommand, COMMAND_READ_POINT)) {
                // Reads every data byte except the last two as one big-endian number. The data 00
                // 00 01 F4 followed by two bytes gives "500".
                int power = ConverterUtils.bytesToIntBe(bytes, 0, bytes.length - 2);
                return new String[]{"point", String.valueOf(power)};
            }  else if (TextUtils.equals(receivedCommand, COMMAND_BRUSH_PATTERN) ||
                    TextUtils.equals(receivedCommand, COMMAND_OVER_PRESSURE) ||
                    TextUtils.equals(receivedCommand, COMMAND_SET_TIME) ||
                    TextUtils.equals(receivedCommand, COMMAND_CLEAN_DATA) ||
                    TextUtils.equals(receivedCommand, COMMAND_AREA_REMIND) ||
                    TextUtils.equals(receivedCommand, COMMAND_SYNC_USER_INFO) ||
                    TextUtils.equals(receivedCommand, COMMAND_BIND_STATUS) ||
                    TextUtils.equals(receivedCommand, COMMAND_SYNC_LANGUAGE) ||
                    TextUtils.equals(receivedCommand, COMMAND_SYNC_HEAD_MAX) ||
                    TextUtils.equals(receivedCommand, COMMAND_CLEAN_HEAD) ||
                    TextUtils.equals(receivedCommand, COMMAND_SYNC_WEATHER) ||
                    TextUtils.equals(receivedCommand, COMMAND_SYNC_DEVICE_THEME)) {
                // Acknowledgements return the command string itself as the tag, with the last two
                // data bytes read as ASCII as the value.
                data = ConverterUtils.bytesToAscii(bytes, bytes.length - 2, 2);
                return new String[]{receivedCommand, data};
            } else if (TextUtils.equals(receivedCommand, COMMAND_SYNC_SCHEME)) {
                // Both scheme codes are tagged "scheme". The command prefix and an underscore,
                // such as "0206_", tell the caller which scheme command this reply answers.
                data = receivedCommand + "_" + ConverterUtils.bytesToAscii(bytes, dataLength - 2, 2);
                return new String[]{"scheme", data};
            } else if(TextUtils.equals(receivedCommand, COMMAND_SYNC_SCHEME_OTHER)) {
                data = receivedCommand + "_" + ConverterUtils.bytesToAscii(bytes, dataLength - 2, 2);
                return new String[]{"scheme", data};
            } else if(TextUtils.equals(receivedCommand, COMMAND_SYNC_IMAGE)) {
                data = ConverterUtils.bytesToAscii(bytes, bytes.length - 2, 2);
                return new String[]{"image", data};
            } else if(TextUtils.equals(receivedCommand, COMMAND_READ_DATA)) {
                // Brush-data replies keep all data bytes except the last two, as ASCII, and share
                // the "info" tag with device-info replies.
                data = ConverterUtils.bytesToAscii(bytes, 0, bytes.length - 2);
                return new String[]{"info", data};
            } else if(TextUtils.equals(receivedCommand, "09ED")) {
                return new String[]{"reset", ConverterUtils.bytesToAscii(bytes, bytes.length - 2, 2)};
            }
        }
        // Reached for short input and for any command not matched above; the whole input, command
        // bytes included, is returned as hex.
        return new String[]{"other", ConverterUtils.bytesToHexString(receivedBytes)};
    }
}
