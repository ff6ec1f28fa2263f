/*
 * Translates K1 toothbrush operations into Bluetooth LE byte frames and turns the device's
 * notifications back into tag-and-payload string pairs. Each request builder turns a four-digit
 * hex command code into two bytes with ConverterUtils and appends a few payload bytes through an
 * exactly sized ByteBuffer. The GATT getters tell the base class which service and characteristic
 * each kind of traffic uses. The constructor replaces the inherited notifyCharacteristics list
 * with four subscriptions, and receivedMessage(bytes, uuid, type) routes each notification by
 * characteristic to the data parser, the brush-record assembler, the audio tag or the battery
 * reading. Replies that can arrive in fragments (device info and brush records) cancel the base
 * class's runnable with removeRunnable and call startRunnable again while the assembled data is
 * still incomplete.
 */
package com.jalrito.lib.command;

import android.os.Handler;
import android.text.TextUtils;

import com.jalrito.lib.callback.OnErrorInfoListener;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.MessageType;
import com.jalrito.lib.entity.BrushScheme;
import com.jalrito.lib.entity.NotifyCharacteristic;
import com.jalrito.lib.led.LedFile;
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
 * Builds K1 request frames and parses its replies. Each request starts with a two-byte command
 * code written as hex, and replies on TORREMEX_READ_INFO_UUID echo that code in their first two
 * bytes.
 */
public class TorremexK1Command extends ICommandHook {

    /**
     * Each code becomes two bytes through hexStringToBytes, for example "0201" becomes 0x02 0x01.
     * The same strings are compared by exact text in the private receivedMessage against the hex
     * of a reply's first two bytes, so a code only matches if its spelling and letter case equal
     * that hex text.
     */
    private final String COMMAND_SET_TIME = "0201";
    private final String COMMAND_CLEAN_DATA = "0202";


    private final String COMMAND_VOICE_STATUS = "0203";


    private final String COMMAND_SYNC_SCHEME = "0206";
    private final String COMMAND_SYNC_SCHEME_OTHER = "020B";

    private final String COMMAND_BRUSH_PATTERN = "0209";
    private final String COMMAND_PREVENT_SPLASH = "020C";

    private final String COMMAND_AREA_REMIND = "020D";

    private final String COMMAND_SYNC_USER_INFO = "0211";
    private final String COMMAND_OVER_PRESSURE = "0212";
    private final String COMMAND_SYNC_MUSIC_NUM = "0210";
    private final String COMMAND_SYNC_MUSIC_GROUP_RANDOM = "0213";
    private final String COMMAND_SYNC_MUSIC_GROUP = "0214";

    /**
     * COMMAND_READ_DATA serves both readFirmwareVersion and readBrushData, and it also prefixes
     * the pattern that receivedBrushData hands to the brush-record parser.
     */
    private final String COMMAND_READ_DEVICE = "0302";
    private final String COMMAND_READ_BATTERY = "0303";
    private final String COMMAND_READ_DATA = "0307";

    /**
     * Both parsers keep state between notifications. parseUtils gathers device-info fragments and
     * dateUtils gathers brush-record fragments, so one instance of this class should handle one
     * device's stream.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    private ParseDateUtils dateUtils = new ParseDateUtils();
    /**
     * Order matters: BrushProjectUtils receives these scheme codes in this order, and
     * getSchemeCommand returns this same array instance rather than a copy.
     */
    private final String commandProject[] = new String[]{
            COMMAND_SYNC_SCHEME,
            COMMAND_SYNC_SCHEME_OTHER
    };

    /**
     * These are the standard Bluetooth SIG Battery Service, Battery Level characteristic and
     * Client Characteristic Configuration descriptor UUIDs.
     */
    public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * The vendor service pairs one characteristic the app writes to with one it receives
     * notifications on. Only the READ_INFO, RECEIVE_BRUSH and RECEIVE_AUDIO characteristics are
     * subscribed in the constructor.
     */
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
    private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
    private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");


    private UUID TORREMEX_SET_AUDIO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb87");
    private UUID TORREMEX_RECEIVE_AUDIO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb88");


    private UUID TORREMEX_SEND_BRUSH_CMD_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89");
    private UUID TORREMEX_RECEIVE_BRUSH_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90");


    /**
     * The inherited list is cleared first so only these four subscriptions remain. Only the
     * battery entry names a descriptor, while the three vendor entries pass null.
     */
    public TorremexK1Command(Handler handler, int sendDelayTime, boolean isShowLog, String address, DeviceType deviceType, OnErrorInfoListener errorInfoListener, boolean isSupportGroup) {
        super(handler, sendDelayTime, isShowLog, address, deviceType, errorInfoListener, isSupportGroup);
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_AUDIO_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
    }

    @Override
    public byte[] calibrationTime() {
        // Delegates to the String overload with an empty time, so both forms build their frame
        // through the same BrushTimeUtils call with code 0201.
        return calibrationTime("");
    }

    @Override
    public byte[] calibrationTime(String time) {
        return BrushTimeUtils.getTimeBytes(time, COMMAND_SET_TIME);
    }

    @Override
    public byte[] readDeviceInfo() {
        // Produces the three bytes 0x03 0x02 0x01: the read-device code followed by a fixed 01
        // argument.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
    }

    @Override
    public byte[] readFirmwareVersion() {
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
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
    public UUID getApService() {
        // No AP channel is defined for the K1, so all three AP getters return null, while brush,
        // data and audio traffic share the single vendor service.
        return null;
    }

    @Override
    public UUID getBrushService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getDataService() {
        return TORREMEX_SERVICE_UUID;
    }


    @Override
    public UUID getAudioService() {
        return TORREMEX_SERVICE_UUID;
    }

    @Override
    public UUID getSendApCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendAudioCharacteristic() {
        return TORREMEX_SET_AUDIO_UUID;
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
    public UUID getReceivedApCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedAudioCharacteristic() {
        return TORREMEX_RECEIVE_AUDIO_UUID;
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
    public byte[] clearBrushDate() {
        // A bare two-byte frame, 0x02 0x02, with no payload.
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    @Override
    public byte[] setUserInfo(String birthday, int sex) {
        // The frame is the 0211 code followed by the bytes of the birthday info string produced by
        // DateUtils. The buffer is sized to the exact sum, so array() returns no padding.
        // Little-endian order has no effect here because only byte arrays are put.
        byte[] byteBirthday = ConverterUtils.hexStringToBytes(COMMAND_SYNC_USER_INFO);
        byte[] datas = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(sex, birthday));
        ByteBuffer buffer = ByteBuffer.allocate(byteBirthday.length + datas.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(byteBirthday).put(datas);
        return buffer.array();
    }

    @Override
    public byte[] setOverPressure(boolean isOpen) {
        byte[] targetData = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        // Three-byte frame: 0x02 0x12 then 1 for open or 0 for closed.
        ByteBuffer buffer = ByteBuffer.allocate(targetData.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(targetData).put((byte) (isOpen ? 1 : 0));
        return buffer.array();
    }

    @Override
    public byte[] setChildMusic(int num) {
        byte[] targetData = ConverterUtils.hexStringToBytes(COMMAND_SYNC_MUSIC_NUM);
        ByteBuffer buffer = ByteBuffer.allocate(targetData.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // The cast keeps only the low eight bits of num, so 300 is sent as 44 (300 - 256).
        buffer.put(targetData).put((byte) num);
        return buffer.array();
    }

    @Override
    public byte[] setChildMusicGroup(boolean isRandom, int[] musics) {

        byte[] targetData = null;
        ByteBuffer buffer = null;
        // Random mode sends the code, then 0x44, then a count byte, then one byte per track. For
        // {3, 5, 7} that gives 02 13 44 03 03 05 07, seven bytes. Otherwise only the first track
        // is sent with a count of 1, so musics must hold at least one element or the index throws.
        if (isRandom) {
            targetData = ConverterUtils.hexStringToBytes(COMMAND_SYNC_MUSIC_GROUP_RANDOM + "44");
            buffer = ByteBuffer.allocate(targetData.length + 1 + musics.length).order(ByteOrder.LITTLE_ENDIAN);
            buffer.put(targetData).put((byte) musics.length);
            for (int i = 0; i < musics.length; i++) {
                buffer.put((byte) musics[i]);
            }
        } else {
            targetData = ConverterUtils.hexStringToBytes(COMMAND_SYNC_MUSIC_GROUP + "44");
            buffer = ByteBuffer.allocate(targetData.length + 2).order(ByteOrder.LITTLE_ENDIAN);
            buffer.put(targetData).put((byte) 1).put((byte) musics[0]);
        }
        return buffer.array();
    }

    @Override
    public byte[] setDeviceVoice(boolean open, int volumeScale) {
        byte[] targetData = ConverterUtils.hexStringToBytes(COMMAND_VOICE_STATUS);
        // Clamps the index into voiceNum, which comes from the base class. For example -2 becomes
        // 0, and if voiceNum had five entries, 7 would become 4. The byte actually sent is
        // voiceNum[walue], not volumeScale.
        int walue = volumeScale;
        if (volumeScale < 0) {
            walue = 0;
        } else if (volumeScale >= voiceNum.length) {
            /**
             * 防止崩溃，此处需要这么操作
             */
            walue = voiceNum.length - 1;
        }

        ByteBuffer buffer = ByteBuffer.allocate(targetData.length + 3).order(ByteOrder.LITTLE_ENDIAN);
        // Frame layout: command, then 0 when open is true and 1 when false, then the volume byte,
        // then a fixed 1.
        buffer.put(targetData)
                .put((byte) (open ? 0 : 1))
                .put((byte) voiceNum[walue])
                .put((byte) 1);
        return buffer.array();
    }

    @Override
    public byte[][] setChildLedAnimation(int mode, int speed, String text) throws Exception {
        // The LED animation is returned as several frames built by LedFile, and any exception from
        // LedFile propagates to the caller.
        return new LedFile(mode, speed, text).getData();
    }

    @Override
    public byte[] setBrushPattern(boolean brushPattern) {
        byte[] targetData = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        ByteBuffer buffer = ByteBuffer.allocate(targetData.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // false is written as 0xEC and true as 0x01. parseDeviceInfoForDate reads any value other
        // than 0xEC back as true, so both values round-trip.
        buffer.put(targetData)
                .put((byte) (!brushPattern ? 0xEC : 0x01));
        return buffer.array();
    }

    @Override
    public byte[] setAreaRemind(boolean isOpen, int value) {
        byte[] targetData = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        ByteBuffer buffer = ByteBuffer.allocate(targetData.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Three-byte frame: the 020D code plus a single on/off byte.
        buffer.put(targetData).put((byte) (isOpen ? 1 : 0));
        return buffer.array();
    }

    @Override
    public String[] getSchemeCommand() {
        return commandProject;
    }


    @Override
    public byte[][] synchroBrushScheme(BrushScheme brushScheme) {
        // BrushProjectUtils builds the scheme frames from the two scheme codes in commandProject.
        // The three flags are passed through as literals.
        return BrushProjectUtils.getBrushProject(brushScheme, commandProject, false, true, true);
    }

    @Override
    public String parseDeviceInfoForDate(byte[] bytes) {
        String deviceInfo = "\"\"";
        // A payload shorter than 27 bytes, or null, leaves deviceInfo as an empty JSON string, and the
        // wrapper below is still built around it.
        if (bytes != null && bytes.length >= 27) {
            ConverterUtils.bytesToLongBe(bytes, 0, 4);
            // The offset pairs act as start and end: (4, 8) reads four bytes as one big-endian int
            // for voiceMode, while the later pairs such as (8, 9) each read a single byte.
            int voiceMode = ConverterUtils.bytesToIntBe(bytes, 4, 8);
            int volumeSwitch = ConverterUtils.bytesToIntBe(bytes, 8, 9);


            int numberOfSongs = ConverterUtils.bytesToIntBe(bytes, 9, 10);
            ConverterUtils.bytesToIntBe(bytes, 10, 11);

            int pressureTime = ConverterUtils.bytesToIntBe(bytes, 11, 12);
            int normalBrushing = ConverterUtils.bytesToIntBe(bytes, 12, 13);
            int splashPrevent = ConverterUtils.bytesToIntBe(bytes, 13, 14);

            ConverterUtils.bytesToIntBe(bytes, 14, 15);
            ConverterUtils.bytesToIntBe(bytes, 15, 16);

            // The device stores the year as an offset from 2000, so a stored 7 yields 2007.
            int year_x = ConverterUtils.bytesToIntBe(bytes, 16, 17) + 2000;
            int month_x = ConverterUtils.bytesToIntBe(bytes, 17, 18);
            int day_x = ConverterUtils.bytesToIntBe(bytes, 18, 19);
            int hour_x = ConverterUtils.bytesToIntBe(bytes, 19, 20);


            int minutes_x = ConverterUtils.bytesToIntBe(bytes, 20, 21);
            int seconds_x = ConverterUtils.bytesToIntBe(bytes, 21, 22);


            int overPressure = ConverterUtils.bytesToIntBe(bytes, 22, 23);
            int areaRemindTime = ConverterUtils.bytesToIntBe(bytes, 23, 24);

            // 时区选择
            int timezoneIndex = ConverterUtils.bytesToIntBe(bytes, 24, 25);
            int songFilterNum = ConverterUtils.bytesToIntBe(bytes, 25, 26);
            int colorFilterNum = ConverterUtils.bytesToIntBe(bytes, 26, 27);

            String timeZone;
            // Indexes 1 through 33 select DateUtils.timeZoneArray[index - 1], so index 1 maps to
            // element 0. The value 0 or anything above 33 falls back to the local time zone.
            if (timezoneIndex <= 33 && timezoneIndex >= 1) {
                timeZone = DateUtils.timeZoneArray[timezoneIndex - 1];
            } else {
                timeZone = DateUtils.getLocalTimeZone(null);
            }

            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
            // The month is reduced by one because Calendar months count from 0. Reading the fields
            // back through get() normalizes out-of-range values on the lenient calendar: month 13
            // comes back as January of the following year.
            calendar.set(year_x, month_x - 1, day_x, hour_x, minutes_x, seconds_x);
            int yearNow = calendar.get(Calendar.YEAR);
            int monthNow = calendar.get(Calendar.MONTH) + 1;
            int dayNow = calendar.get(Calendar.DAY_OF_MONTH);

            int hourNow = calendar.get(Calendar.HOUR_OF_DAY);
            int minutesNow = calendar.get(Calendar.MINUTE);
            int secondsNow = calendar.get(Calendar.SECOND);

            // Examples: voiceMode 3 gives isBaseVoice, isBaseVoiceLanguage and isBaseVoiceNoise
            // all true, while voiceMode 2 makes language and noise false. volumeSwitch is
            // inverted, so 0 reads as on, matching setDeviceVoice, which writes 0 when open is
            // true.
            boolean isBaseVoice = (voiceMode < 10);
            boolean isBaseVoiceLanguage = voiceMode != 2;
            boolean isBaseVoiceNoise = (voiceMode == 3 || voiceMode == 1);
            boolean voiceVolumeSwitch = (volumeSwitch == 0);
            boolean brushingMode = normalBrushing != 0xEC;
            boolean splashPreventVal = splashPrevent != 0x00;
            boolean areaRemindRef = areaRemindTime != 0x00;
            boolean overPressureRef = overPressure != 0x00;
            // Only 0xFF marks random child music. colorFilterNum is reported as a plain number
            // under childAnimationNum.
            boolean songFilterNumBolen = songFilterNum == 0XFF;
            // The JSON is assembled by hand. Key names such as pNum and childMusicNum are the
            // names consumers of the "info" result read, so renaming one changes the output
            // contract.
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"date\":\"");
            sb.append(String.format(Locale.US, "%04d-%02d-%02d", yearNow, monthNow, dayNow));
            sb.append("\", ");

            sb.append("\"time\":\"");
            sb.append(String.format(Locale.US, "%02d:%02d:%02d", hourNow, minutesNow, secondsNow));
            sb.append("\", ");

            sb.append("\"timeZone\":\"");
            sb.append(timeZone);
            sb.append("\", ");

            sb.append("\"timestamp\":");
            sb.append(calendar.getTimeInMillis());
            sb.append(", ");

            sb.append("\"isBaseVoice\":");
            sb.append(isBaseVoice);
            sb.append(", ");

            sb.append("\"volumeSwitch\":");
            sb.append(voiceVolumeSwitch);
            sb.append(", ");

            sb.append("\"isBaseVoiceNoise\":");
            sb.append(isBaseVoiceNoise);
            sb.append(", ");

            sb.append("\"isBaseVoiceLanguage\":");
            sb.append(isBaseVoiceLanguage);
            sb.append(", ");

            sb.append("\"pNum\":");
            sb.append(pressureTime);
            sb.append(", ");

            sb.append("\"brushMode\":");
            sb.append(brushingMode);
            sb.append(", ");

            sb.append("\"splashPrevent\":");
            sb.append(splashPreventVal);
            sb.append(", ");

            sb.append("\"areaRemind\":");
            sb.append(areaRemindRef);
            sb.append(", ");

            sb.append("\"overPressure\":");
            sb.append(overPressureRef);
            sb.append(", ");

            sb.append("\"childMusicNum\":");
            sb.append(numberOfSongs);
            sb.append(", ");

            sb.append("\"childMusicRandom\":");
            sb.append(songFilterNumBolen);
            sb.append(", ");

            sb.append("\"childAnimationNum\":");
            sb.append(colorFilterNum);


            sb.append("}");

            deviceInfo = sb.toString();
        }


        // deviceType is appended in its string form without quotes. For a short payload the result
        // has the shape {"protocol":X,"address":"...","data":""}.
        StringBuilder result = new StringBuilder();
        result.append("{\"protocol\":")
                .append(deviceType)
                .append(",\"address\":\"")
                .append(mAddress)
                .append("\",\"data\":")
                .append(deviceInfo)
                .append("}");
        return result.toString();


    }

    @Override
    public String[] receivedBrushData(byte[] bytes) {
        // The runnable is cancelled before parsing. Only a return of 11 from parseBrushByteNew42,
        // matched against the pattern "0307*B#", is treated as a finished record. Any other value
        // re-arms the runnable and returns the placeholder tag "OVO".
        removeRunnable();
        int len = dateUtils.parseBrushByteNew42(COMMAND_READ_DATA + "*B#", bytes);
        if (len == 11) {
            byte[] brushData = dateUtils.getBrushDate();
            int brushSize = dateUtils.getDateSize();
            String sb = ParseBrushDataUtils.requestBrushDateForK1(mValidate, brushData);
            // The size and bytes are read before clearBrushDate, so that reset does not affect
            // them, and the buffer is cleared before the next transfer begins.
            dateUtils.clearBrushDate();
            StringBuilder result = new StringBuilder();
            result.append("{\"protocol\":")
                    .append(deviceType)
                    .append(",\"address\":\"")
                    .append(mAddress)
                    .append("\",\"size\":")
                    .append(brushSize)
                    .append(", \"data\":")
                    .append(sb)
                    .append("}");
            return new String[]{"brush", result.toString()};
        } else {
            startRunnable();
            return new String[]{"OVO", ""};
        }
    }


    @Override
    public String[] receivedMessage(byte[] bytes, UUID uuid, MessageType messageType) {
        // compareTo returning 0 means the UUIDs are equal. Data and brush notifications are
        // handled only when the message type matches, and any other combination ends in the "null"
        // tag. Audio notifications always yield "led" regardless of their content, and the battery
        // level is read big-endian from the whole array.
        if (uuid.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            if (messageType == MessageType.DATA) {
                return receivedMessage(bytes);
            }
        } else if (uuid.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            if (messageType == MessageType.BRUSH) {
                return receivedBrushData(bytes);
            }
        } else if (uuid.compareTo(TORREMEX_RECEIVE_AUDIO_UUID) == 0) {
            return new String[]{"led", ""};
        } else if (uuid.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            return new String[]{"battery_change", String.valueOf(ConverterUtils.bytesToIntBe(bytes))};
        }
        return new String[]{"null", ""};
    }


    /**
     * Requires more than three bytes, so commandData always holds at least two bytes and the
     * two-byte slices below stay in range. A shorter frame goes straight to the "other" result.
     */
    private String[] receivedMessage(byte[] bytes) {

        if (bytes != null && bytes.length > 3) {
            // Hex text of the two leading bytes, compared with the four-digit command codes. The
            // remaining bytes are copied into commandData as the payload.
            String command = ConverterUtils.bytesToHexString(bytes, 2);

            byte[] commandData = new byte[bytes.length - 2];
            System.arraycopy(bytes, 2, commandData, 0, bytes.length - 2);

            if (TextUtils.equals(command, COMMAND_READ_BATTERY)) {
                int status = 0;
                int battery = 0;
                // Status comes from payload byte 0 and capacity from byte 3. Payload 01 00 00 50
                // yields {"status":1,"capacity":80}, and a payload shorter than four bytes reports
                // 0 for both.
                if (commandData.length >= 4) {
                    status = ConverterUtils.bytesToIntLe(commandData, 0, 1);
                    battery = ConverterUtils.bytesToIntLe(commandData, 3, 4);
                }
                String data = "{\"status\":" + status + ",\"capacity\":" + battery + "}";
                return new String[]{"battery", data};
            } else if (TextUtils.equals(command, COMMAND_READ_DEVICE)) {
                // Device info can arrive in several notifications. parseDeviceInfoByte returns
                // true once the assembled data is complete, and only then is it turned into JSON.
                // Until that happens the runnable is restarted and the tag "null" is returned.
                removeRunnable();
                if (parseUtils.parseDeviceInfoByte(commandData)) {
                    return new String[]{"info", parseDeviceInfoForDate(parseUtils.getDeviceInfoDate())};
                }
                startRunnable();
                return new String[]{"null", ""};
            } else if (TextUtils.equals(command, COMMAND_BRUSH_PATTERN)
                    || TextUtils.equals(command, COMMAND_PREVENT_SPLASH)
                    || TextUtils.equals(command, COMMAND_SET_TIME)
                    || TextUtils.equals(command, COMMAND_SYNC_USER_INFO)
                    || TextUtils.equals(command, COMMAND_VOICE_STATUS)
                    || TextUtils.equals(command, COMMAND_CLEAN_DATA)
                    || TextUtils.equals(command, COMMAND_AREA_REMIND)
                    || TextUtils.equals(command, COMMAND_PREVENT_SPLASH)
                    || TextUtils.equals(command, COMMAND_SYNC_MUSIC_NUM)
                    || TextUtils.equals(command, COMMAND_SYNC_MUSIC_GROUP)
                    || TextUtils.equals(command, COMMAND_SYNC_MUSIC_GROUP_RANDOM)
                    || TextUtils.equals(command, COMMAND_OVER_PRESSURE)) {
                // Acknowledgements are tagged with the command code itself, and their value is the
                // last two payload bytes read as ASCII, so payload 01 4F 4B yields "OK".
                return new String[]{command, ConverterUtils.bytesToAscii(commandData, commandData.length - 2, 2)};
            } else if (TextUtils.equals(command, COMMAND_SYNC_SCHEME)) {
                // Skips the first two payload bytes and prefixes the code with an underscore, for
                // example "0206_...", so the caller can tell which of the two scheme commands
                // answered.
                String data = command + "_" + ConverterUtils.bytesToAscii(commandData, 2, commandData.length - 2);
                return new String[]{"scheme", data};
            } else if (TextUtils.equals(command, COMMAND_SYNC_SCHEME_OTHER)) {
                String data = command + "_" + ConverterUtils.bytesToAscii(commandData, 2, commandData.length - 2);
                return new String[]{"scheme", data};
            } else if (TextUtils.equals(command, COMMAND_READ_DATA)) {
                // Replies to 0307, which serves both the firmware-version and brush-data reads,
                // share the "info" tag with device-info replies. The value drops the last two
                // payload bytes.
                return new String[]{"info", ConverterUtils.bytesToAscii(commandData, 0, commandData.length - 2)};
            } else if (TextUtils.equals(command, "09ED")) {
                // "09ED" is matched as a literal, not through a constant, and its last two payload
                // bytes are returned as ASCII under the "reset" tag.
                return new String[]{"reset", ConverterUtils.bytesToAscii(commandData, commandData.length - 2, 2)};
            }


        }


        // The fallback reports the whole frame as hex, including the two command bytes, for
        // unknown codes and for frames of three bytes or fewer.
        return new String[]{"other", ConverterUtils.bytesToHexString(bytes)};
    }
}
