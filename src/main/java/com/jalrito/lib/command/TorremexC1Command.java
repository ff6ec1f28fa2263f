/*
 * Builds the C1 command set as BLE write packets and turns notifications back into key/payload
 * string pairs. Most outgoing packets are a two-byte code taken from the hex constants, plus zero
 * to six argument bytes; the certificate is instead cut into 10-byte chunks, each carrying a
 * two-byte prefix. Notifications are routed by characteristic: the receive-data one reaches the
 * private receivedMessage, which switches on the first two bytes, and AP notifications yield
 * nothing. Multi-packet replies (device info, brush records, certificates) build up in the three
 * parser fields between calls, and each parser is cleared once its reply completes. For these
 * replies the inherited runnable is stopped on each packet and restarted while the data is still
 * incomplete.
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
import com.jalrito.lib.parse.ParseCertificateUtils;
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
 * 商用C1指令集合
 */
public class TorremexC1Command extends ICommandHook {

    /**
     * Each code is a 4-digit hex string that hexStringToBytes turns into two bytes.
     * receivedMessage compares the hex of a reply's first two bytes against these strings with the
     * case-sensitive TextUtils.equals, so the spelling must match exactly.
     */
    private final String COMMAND_SET_TIME = "F201";
    private final String COMMAND_CLEAN_DATA = "F202";
    private final String COMMAND_SYNC_SCHEME = "F206";
    private final String COMMAND_SYNC_SCHEME_OTHER = "F20B";
    private final String COMMAND_BRUSH_PATTERN = "F209";
    private final String COMMAND_AREA_REMIND = "F20D";
    private final String COMMAND_SYNC_USER_INFO = "F211";
    private final String COMMAND_OVER_PRESSURE = "F212";
    private final String COMMAND_SYNC_BIND_STATUS = "F213";
    private final String COMMAND_SYNC_LANGUAGE = "F216";
    private final String COMMAND_READ_DEVICE = "F302";
    private final String COMMAND_READ_BATTERY = "F303";
    private final String COMMAND_READ_VERSION = "F307";
    private final String COMMAND_READ_DATA = "F308";
    private final String COMMAND_READ_LICENSE = "F309";
    private final String COMMAND_SYNC_MAC = "F715";
    private final String COMMAND_SYNC_LICENSE = "F726";
    private final String COMMAND_CLEAN_LICENSE = "F725";
    private final String COMMAND_SYNC_DIY = "F223";


    /**
     * The next two codes are matched only on incoming replies, as second sources for brush data
     * and certificate data. The reset code is three bytes long, and its reply is matched under the
     * separate code 09ED.
     */
    private final String COMMAND_READ_DATE_OTHER = "2A42";
    private final String COMMAND_RECEIVE_LICENSE_OTHER = "2A43";
    private final String COMMAND_RESET_DEVICE = "F9EDEF";

    /**
     * These parsers keep partial packets between notifications, so the state belongs to this
     * instance and is cleared after each completed read.
     */
    private ParseInfoUtils parseUtils = new ParseInfoUtils();
    private ParseDateUtils dateUtils = new ParseDateUtils();
    private ParseCertificateUtils certificateUtils = new ParseCertificateUtils();
    //刷牙方案列表
    private final String[] commandProject = new String[]{COMMAND_SYNC_SCHEME, COMMAND_SYNC_SCHEME_OTHER};


    /**
     * Instance field initializers run after super() returns and before this body, so the UUID
     * fields declared further down are already set when the list is refilled. The inherited
     * notifyCharacteristics is cleared first, which leaves exactly two subscriptions: the AP and
     * data receive characteristics.
     */
    public TorremexC1Command(Handler handler, int protocol, boolean runBackground, String mAddress, DeviceType deviceType, OnErrorInfoListener errorInfoListener, boolean showUnderServiced) {
        super(handler, protocol, runBackground, mAddress, deviceType, errorInfoListener, showUnderServiced);
        //设置接收信息
        notifyCharacteristics.clear();
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_AP_UUID, null));
        notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_DATA_UUID, null));
    }

    /**
     * 获取数据根据特征口
     */
    private UUID TORREMEX_SERVICE_UUID = UUID.fromString("0000aaaa-0000-1000-8000-00805f9b34fb");
    /**
     * All four characteristics use 16-bit short UUIDs on the Bluetooth base UUID under service
     * aaaa: bbb0/bbb1 send and receive AP packets, and bbb2/bbb3 send and receive everything else.
     */
    private UUID TORREMEX_SEND_AP_UUID = UUID.fromString("0000bbb0-0000-1000-8000-00805f9b34fb");
    private UUID TORREMEX_RECEIVE_AP_UUID = UUID.fromString("0000bbb1-0000-1000-8000-00805f9b34fb");
    private UUID TORREMEX_SEND_DATA_UUID = UUID.fromString("0000bbb2-0000-1000-8000-00805f9b34fb");
    private UUID TORREMEX_RECEIVE_DATA_UUID = UUID.fromString("0000bbb3-0000-1000-8000-00805f9b34fb");


    /**
     * 设置日期（校准时间）
     */
    @Override
    public byte[] calibrationTime() {
        // Delegates with an empty zone string; BrushTimeUtils decides how that is handled.
        return calibrationTime("");
    }

    /**
     * 设置日期（校准时间）
     */
    @Override
    public byte[] calibrationTime(String timeZone) {
        // The F201 code is passed in so the utility can prefix it to the encoded time.
        return BrushTimeUtils.getTimeBytes(timeZone, COMMAND_SET_TIME);
    }

    /**
     * 同步刷牙方案
     */
    @Override
    public byte[][] synchroBrushScheme(BrushScheme brushScheme) {
        // Both scheme codes, F206 and F20B, are handed over; each row of the returned array is one
        // packet to write in order.
        return BrushProjectUtils.getBrushProject(brushScheme, commandProject, false, true, true);
    }

    /**
     * @return 刷牙方案指令列表
     */
    @Override
    public String[] getSchemeCommand() {
        // Returns the same array instance that synchroBrushScheme passes on.
        return commandProject;
    }

    /**
     * 启用刷牙方案（开始使用或取消使用）
     *
     * @param isEnable 开启使用刷牙方案 true 启用 false 取消
     */
    @Override
    public byte[] setBrushPattern(boolean isEnable) {
        // Produces three bytes: F2 09, then 0x01 to enable or 0xEC to cancel; for example, true
        // gives {0xF2, 0x09, 0x01}.
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_BRUSH_PATTERN);
        ByteBuffer buffer = ByteBuffer.allocate(commandBytes.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(commandBytes).put(
                (byte) (isEnable ? 0x01 : 0xEC)
        );
        return buffer.array();
    }

    /**
     * 清空刷牙数据
     */
    @Override
    public byte[] clearBrushDate() {
        // A bare two-byte F2 02 packet; the device reply comes back as an acknowledgment under key
        // F202.
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
    }

    /**
     * 蓝牙绑定设备
     *
     * @param isBinding true 绑定 false 解除绑定
     */
    @Override
    public byte[] setBindingSuccess(boolean isBinding) {
        // Produces F2 13 02 when binding and F2 13 03 when unbinding.
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_BIND_STATUS);
        ByteBuffer buffer = ByteBuffer.allocate(commandBytes.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(commandBytes).put(
                isBinding ? (byte) 0x02 : (byte) 0x03
        );
        return buffer.array();
    }

    @Override
    public String parseDeviceInfoForDate(byte[] infoDate) {
        String infoData = "\"\"";
        // 19 bytes cover the 17 one-byte fields at offsets 0 to 16 plus the two bytes read for
        // DiyName at offset 17; null or shorter input leaves the data part an empty JSON string.
        if (infoDate != null && infoDate.length >= 19) {
            // The year is stored as an offset from 2000 in one byte, so a byte value of 24 gives
            // 2024.
            int year = ConverterUtils.bytesToIntBe(infoDate, 0, 1) + 2000;
            int month = ConverterUtils.bytesToIntBe(infoDate, 1, 2);
            int day = ConverterUtils.bytesToIntBe(infoDate, 2, 3);
            int hour = ConverterUtils.bytesToIntBe(infoDate, 3, 4);
            int minute = ConverterUtils.bytesToIntBe(infoDate, 4, 5);
            int second = ConverterUtils.bytesToIntBe(infoDate, 5, 6);
            int week = ConverterUtils.bytesToIntBe(infoDate, 6, 7);
            int timeZoneIndex = ConverterUtils.bytesToIntBe(infoDate, 7, 8);
            int LanguageNum = ConverterUtils.bytesToIntBe(infoDate, 8, 9);
            int Volume = ConverterUtils.bytesToIntBe(infoDate, 9, 10);
            int VolumeSwitch = ConverterUtils.bytesToIntBe(infoDate, 10, 11);
            int OverPressure = ConverterUtils.bytesToIntBe(infoDate, 11, 12);
            int AreaRemind = ConverterUtils.bytesToIntBe(infoDate, 12, 13);
            int BrushModel = ConverterUtils.bytesToIntBe(infoDate, 13, 14);
            int PvModel = ConverterUtils.bytesToIntBe(infoDate, 14, 15);
            int pNum = ConverterUtils.bytesToIntBe(infoDate, 15, 16);
            int DeviceStatus = ConverterUtils.bytesToIntBe(infoDate, 16, 17);
            // DiyName is two ASCII bytes at offset 17, matching the two-byte name that
            // setSchemeDiyName writes.
            String DiyName = ConverterUtils.bytesToAscii(infoDate, 17, 2);
            //时区处理
            String timeZoneID = null;
            // Indexes 1 to 33 select DateUtils.timeZoneArray[index - 1], so index 1 reads element
            // 0; 0 or anything above 33 falls back to the local zone.
            timeZoneID = timeZoneIndex <= 33 && timeZoneIndex >= 1 ? DateUtils.timeZoneArray[timeZoneIndex - 1] : DateUtils.getLocalTimeZone(null);
            // The device fields are set in the chosen zone and then read back, so the lenient
            // Calendar normalizes out-of-range values: a stored second of 60 rolls into the next
            // minute, and month 13 rolls into January of the next year.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(timeZoneID));
            calendar.set(year, month - 1, day, hour, minute, second);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
            // The epoch milliseconds go out as a quoted string, unlike the other numeric fields,
            // which are emitted bare.
            long timeInMillis = calendar.getTimeInMillis();
            // Locale.US keeps the digits ASCII whatever the device locale is.
            String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
            String time = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
            infoData = "{" +
                    "\"date\":" + "\"" + date + "\"" +
                    "," + "\"time\":" + "\"" + time + "\"" +
                    "," + "\"timeZone\":" + "\"" + timeZoneID + "\"" +
                    "," + "\"timestamp\":" + "\"" + timeInMillis + "\"" +
                    "," + "\"week\":" + week +
                    "," + "\"pNum\":" + pNum +
                    "," + "\"PvModel\":" + PvModel +
                    //语言设置
                    "," + "\"LanguageNum\":" + LanguageNum +
                    "," + "\"Volume\":" + Volume +
                    "," + "\"VolumeSwitch\":" + VolumeSwitch +
                    "," + "\"OverPressure\":" + OverPressure +
                    "," + "\"AreaRemind\":" + AreaRemind +
                    "," + "\"BrushModel\":" + BrushModel +
                    "," + "\"DeviceStatus\":" + DeviceStatus +
                    "," + "\"DiyName\":" + "\"" + DiyName + "\"" +
                    "}";
        }
        // deviceType is concatenated through its string form without quotes; when the data was too
        // short, data is the empty JSON string.
        return "{" +
                "\"protocol\":" + deviceType +
                ",\"address\":\"" + mAddress + "\"" +
                ",\"data\":" + infoData +
                "}";
    }

    /**
     * 读取设备信息
     */
    @Override
    public byte[] readDeviceInfo() {
        // The trailing 01 is appended before conversion, so the request is three bytes: F3 02 01.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE + "01");
    }

    /**
     * 设置语种
     */
    @Override
    public byte[] setDeviceLanguage(int languageNumber) {
        // The cast keeps only the low 8 bits, so a language number of 258 is sent as 0x02.
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_LANGUAGE);
        ByteBuffer buffer = ByteBuffer.allocate(commandBytes.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(commandBytes).put((byte) languageNumber);
        return buffer.array();
    }


    /**
     * 读取刷牙数据
     */
    @Override
    public byte[] readBrushData() {
        // The reply arrives on the receive-data characteristic as F308 packets, which dateUtils
        // accumulates until receivedBrushData sees a complete record.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_DATA);
    }

    /**
     * 读取电池电量
     */
    @Override
    public byte[] readBatteryLevelForOrder() {
        // The reply is decoded in receivedMessage's battery branch.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_BATTERY);
    }

    /**
     * 获取固件版本号
     */
    @Override
    public byte[] readFirmwareVersion() {
        // The reply text is returned under the key info: all bytes after the code except the last
        // two, read as ASCII.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_VERSION);
    }

    /**
     * @return 提交证书指令
     */
    @Override
    public byte[] getCertificateCommand() {
        // Replies to this request are assembled by parseC1Certificate with isPrimary set to true.
        return ConverterUtils.hexStringToBytes(COMMAND_READ_LICENSE);
    }

    /**
     * @param presentation 证书字符
     * @return 发证书指令
     */
    @Override
    public byte[][] putCertificateCommand(String presentation) {

        // Null or empty input returns null, and so does a conversion that yields no bytes.
        if (TextUtils.isEmpty(presentation))
            return null;
        byte[] presentationByte = ConverterUtils.stringToBytes(presentation);

        // Only the first two bytes of this conversion are used, as the prefix of every chunk.
        byte[] commandByte = ConverterUtils.stringToBytes(COMMAND_SYNC_LICENSE);
        byte[][] averageBytes = null;
        if (presentationByte != null && presentationByte.length > 0) {
            // The chunk count rounds up: 23 bytes gives 23/10 = 2 plus 1 for the remainder of 3,
            // so three packets.
            int nums = 10;
            int numCount = (presentationByte.length / nums);
            int lastCount = (presentationByte.length % nums);
            if (lastCount != 0) {
                numCount += 1;
            }
            averageBytes = new byte[numCount][];
            for (int i = 0; i < numCount; i++) {
                // 分包起始位置按完整包长计算
                int start = i * nums;
                if (i == numCount - 1 && lastCount != 0) {
                    nums = lastCount;
                }
                byte[] byteNum = new byte[nums + 2];
                byteNum[0] = commandByte[0];
                byteNum[1] = commandByte[1];
                for (int j = 0; j < nums; j++) {
                    byteNum[j + 2] = presentationByte[start + j];
                }
                averageBytes[i] = byteNum;
            }
        }
        return averageBytes;
    }

    /**
     * @return 清除证书指令
     */
    @Override
    public byte[] clearCertificateCommand() {
        // Two-byte F7 25 request with no payload.
        return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_LICENSE);
    }
    /**
     * 发送蓝牙MAC地址
     */
    @Override
    public byte[] putMacCommand(String macAddress) {

        if (TextUtils.isEmpty(macAddress))
            return null;
        // The converted address must be exactly six bytes, or null is returned; the packet is then
        // 8 bytes: F7 15 followed by the six address bytes.
        byte[] macByte = ConverterUtils.hexStringToBytes(macAddress);
        byte[] commandByte = ConverterUtils.hexStringToBytes(COMMAND_SYNC_MAC);
        if (macByte == null || macByte.length != 6)
            return null;
        ByteBuffer buffer = ByteBuffer.allocate(commandByte.length + 6).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(commandByte).put(macByte);
        return buffer.array();
    }

    @Override
    public byte[] setUserInfo(String birthday, int sex) {
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_USER_INFO);
        // The packet length follows whatever DateUtils.getBirthdayInfo and dexStringToBytes
        // produce for the given sex and birthday.
        byte[] birthdayBytes = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(sex, birthday));
        ByteBuffer buffer = ByteBuffer.allocate(commandBytes.length + birthdayBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(commandBytes).put(birthdayBytes);
        return buffer.array();
    }

    @Override
    public byte[] setOverPressure(boolean value) {
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_OVER_PRESSURE);
        ByteBuffer buffer = ByteBuffer.allocate(commandBytes.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        // Three bytes: F2 12 followed by 1 for on or 0 for off.
        buffer.put(commandBytes).put((byte) (value ? 1 : 0));
        return buffer.array();
    }

    @Override
    public byte[] setAreaRemind(boolean value, int clearPressureValue) {
        // Three bytes: F2 0D followed by 1 or 0; only the boolean reaches the packet.
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_AREA_REMIND);
        ByteBuffer buffer = ByteBuffer.allocate(commandBytes.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(commandBytes).put((byte) (value ? 1 : 0));
        return buffer.array();
    }

    @Override
    public byte[] setSchemeDiyName(String schemeName) {

        // The name must encode to exactly 2 bytes in the platform default charset: fewer than 2
        // characters or more than 2 bytes returns null.
        if (TextUtils.isEmpty(schemeName) || schemeName.length() < 2)
            return null;
        // getBytes uses the platform charset, which is UTF-8 on Android, so "AB" becomes 0x41 0x42
        // and the packet F2 23 41 42. A non-ASCII character takes more than one byte and is
        // refused.
        byte[] nameBytes = schemeName.getBytes();
        if (nameBytes.length > 2)
            return null;
        byte[] commandBytes = ConverterUtils.hexStringToBytes(COMMAND_SYNC_DIY);
        ByteBuffer buffer = ByteBuffer.allocate(commandBytes.length + 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(commandBytes).put(nameBytes);
        return buffer.array();
    }

    /**
     * 清除设备设置
     */
    @Override
    public byte[] resetDevice() {
        // Three bytes F9 ED EF; the device reply is recognized in receivedMessage under 09ED and
        // returned with the key reset.
        return ConverterUtils.hexStringToBytes(COMMAND_RESET_DEVICE);
    }

    /**
     * 刷牙数据不从此入口接收
     */
    @Override
    public String[] receivedBrushData(byte[] value) {
        // Returns the key null so callers ignore it; brush packets are instead routed through
        // receivedMessage to the two-argument overload below.
        return new String[]{"null", ""};
    }

    /**
     * 获取刷牙数据
     *
     * @param isBle    是否是蓝牙传输
     * @param dataInfo 原始数据
     * @return brush 表示刷牙数据
     */
    private String[] receivedBrushData(boolean isBle, byte[] dataInfo) {
        // The runnable is stopped on every packet and restarted below whenever the record is still
        // incomplete.
        removeRunnable();
        // Only the result 11 releases the accumulated record; any other value re-arms the
        // runnable, and the method returns the key OVO.
        switch (dateUtils.parseBrushByteW1C1(isBle, dataInfo)) {
            case 11:
                byte[] brushByte = dateUtils.getBrushDate();
                int Length = dateUtils.getDateLength();
                int count = dateUtils.getDateSize();
                String brushData = ParseBrushDataUtils.requestBrushDateForC1(Length, brushByte);
                // Cleared after reading so the next F308 read starts from an empty buffer.
                dateUtils.clearBrushDate();
                return new String[]{
                        "brush",
                        "{" +
                                "\"protocol\":" + deviceType +
                                ",\"address\":\"" + mAddress + "\"" +
                                ",\"size\":" + count +
                                ", \"data\":" + brushData +
                                "}"
                };
            default:
                startRunnable();
                break;
        }
        return new String[]{"OVO", ""};
    }

    /**
     * @param isPrimary 是否是从F309获取数据
     */
    private String[] parseC1Certificate(boolean isPrimary, String key, byte[] params) {
        // Same stop-and-restart pattern as for brush data: a false parse result means more packets
        // are expected.
        removeRunnable();
        if (certificateUtils.parseCertificateInfo(isPrimary, params)) {
            byte[] bytes = certificateUtils.getBrushDate();
            String data = "";
            // A completed but empty certificate is reported as an empty string rather than null.
            if (bytes != null && bytes.length > 0) {
                data = ConverterUtils.bytesToAscii(bytes);
            }
            certificateUtils.clearBrushDate();
            return new String[]{key, data};
        }
        startRunnable();
        return new String[]{"OVO", ""};
    }

    private String[] receivedMessage(byte[] value) {
        // At least four bytes are needed, so key always has two or more bytes; this keeps the
        // key.length - 2 offsets used by the branches below from going negative.
        if (value != null && value.length > 3) {
            // The first two bytes form the command code, and key is everything after them.
            String protocol = ConverterUtils.bytesToHexString(value, 2);
            byte[] key = new byte[value.length - 2];
            System.arraycopy(value, 2, key, 0, value.length - 2);
            if (TextUtils.equals(protocol, COMMAND_READ_BATTERY)) {
                int status = 0;
                int capacity = 0;
                // Status is key byte 0 and capacity is key byte 3; a key shorter than four bytes
                // reports both as 0.
                if (key.length >= 4) {
                    status = ConverterUtils.bytesToIntLe(key, 0, 1);
                    capacity = ConverterUtils.bytesToIntLe(key, 3, 4);
                }
                return new String[]{"battery", "{" +
                        "\"status\":" + status +
                        ",\"capacity\":" + capacity +
                        "}"};
            } else if (TextUtils.equals(protocol, COMMAND_READ_DEVICE)) {
                // Device info may span several packets: parseC1DeviceInfoByte returns true only
                // once the full block is assembled, which is then formatted and cleared.
                removeRunnable();
                if (parseUtils.parseC1DeviceInfoByte(key)) {
                    byte[] data = parseUtils.getDeviceInfoDate();
                    String deviceInfoData = parseDeviceInfoForDate(data);
                    parseUtils.ClearDeviceInfoDate();
                    return new String[]{"info", deviceInfoData};
                } else {
                    startRunnable();
                    return new String[]{"null", ""};
                }
            } else if (TextUtils.equals(protocol, COMMAND_READ_DATA)) {
                return receivedBrushData(true, key);
            } else if (TextUtils.equals(protocol, COMMAND_READ_DATE_OTHER)) {
                return receivedBrushData(false, key);
            } else if (TextUtils.equals(protocol, COMMAND_READ_LICENSE)) {
                return parseC1Certificate(true, protocol, key);
            } else if (TextUtils.equals(protocol, COMMAND_RECEIVE_LICENSE_OTHER)) {
                // The secondary certificate source is reported under the F309 key, so callers see
                // one key for both sources.
                return parseC1Certificate(false, COMMAND_READ_LICENSE, key);
            } else if (TextUtils.equals(protocol, COMMAND_BRUSH_PATTERN) || TextUtils.equals(protocol, COMMAND_SET_TIME)
                    || TextUtils.equals(protocol, COMMAND_CLEAN_DATA) || TextUtils.equals(protocol, COMMAND_AREA_REMIND)
                    || TextUtils.equals(protocol, COMMAND_SYNC_BIND_STATUS) || TextUtils.equals(protocol, COMMAND_SYNC_LANGUAGE)
                    || TextUtils.equals(protocol, COMMAND_SYNC_MAC) || TextUtils.equals(protocol, COMMAND_SYNC_DIY)
                    || TextUtils.equals(protocol, COMMAND_CLEAN_LICENSE)
                    || TextUtils.equals(protocol, COMMAND_SYNC_USER_INFO)
                    || TextUtils.equals(protocol, COMMAND_OVER_PRESSURE)

            ) {
                // Plain acknowledgments return their own code as the key and the last two key
                // bytes as ASCII.
                return new String[]{protocol, ConverterUtils.bytesToAscii(key, key.length - 2, 2)};
            } else if (TextUtils.equals(protocol, COMMAND_SYNC_SCHEME)) {
                // The scheme result skips the first two key bytes and prefixes the command code,
                // so callers can tell F206 from F20B replies.
                return new String[]{"scheme", protocol + "_" + ConverterUtils.bytesToAscii(key, 2, key.length - 2)};
            } else if (TextUtils.equals(protocol, COMMAND_SYNC_SCHEME_OTHER)) {
                return new String[]{"scheme", protocol + "_" + ConverterUtils.bytesToAscii(key, 2, key.length - 2)};
            } else if (TextUtils.equals(protocol, COMMAND_READ_VERSION)) {
                return new String[]{"info", ConverterUtils.bytesToAscii(key, 0, key.length - 2)};
            } else if (TextUtils.equals(protocol, "09ED")) {
                // 重置设备的应答
                return new String[]{"reset", ConverterUtils.bytesToAscii(key, key.length - 2, 2)};
            }
        }
        // Reached for unknown codes and for null or too-short input; the full packet is returned
        // as hex under the key other.
        return new String[]{"other", ConverterUtils.bytesToHexString(value)};
    }

    @Override
    public String[] receivedMessage(byte[] value, UUID uuid, MessageType messageType) {
        // compareTo returning 0 means the UUIDs are equal; data notifications are parsed, AP ones
        // go to receivedApMessage, and anything else gets the key null.
        if (uuid.compareTo(TORREMEX_RECEIVE_DATA_UUID) == 0) {
            return receivedMessage(value);
        } else if (uuid.compareTo(TORREMEX_RECEIVE_AP_UUID) == 0) {
            return receivedApMessage(value);
        }

        return new String[]{"null", ""};
    }

    /**
     * AP数据
     */
    private String[] receivedApMessage(byte[] value) {
        // AP notifications are subscribed to in the constructor but always produce the key null.
        return new String[]{"null", ""};
    }


    /**
     * @return 发送数据包广播的UUID
     */
    @Override
    public UUID getSendDataCharacteristic() {
        // The data, audio and brush send characteristics all resolve to bbb2.
        return TORREMEX_SEND_DATA_UUID;
    }

    /**
     * @return 发送音频数据包广播的UUID
     */
    @Override
    public UUID getSendAudioCharacteristic() {
        return TORREMEX_SEND_DATA_UUID;
    }

    /**
     * @return 发送刷牙数据包广播的UUID
     */
    @Override
    public UUID getSendBrushCharacteristic() {
        return TORREMEX_SEND_DATA_UUID;
    }

    /**
     * @return 接收刷牙数据广播的UUID
     */
    @Override
    public UUID getReceivedDataCharacteristic() {
        // The data, audio and brush receive characteristics all resolve to bbb3, the
        // characteristic that receivedMessage routes to parsing.
        return TORREMEX_RECEIVE_DATA_UUID;
    }

    /**
     * @return 接收音频数据广播的UUID
     */
    @Override
    public UUID getReceivedAudioCharacteristic() {
        return TORREMEX_RECEIVE_DATA_UUID;
    }

    @Override
    public UUID getReceivedBrushCharacteristic() {
        return TORREMEX_RECEIVE_DATA_UUID;
    }


    /**
     * @return AP服务UUID
     */
    @Override
    public UUID getApService() {
        // The AP, data, brush and audio services are all the same aaaa service.
        return TORREMEX_SERVICE_UUID;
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
    public UUID getAudioService() {
        return TORREMEX_SERVICE_UUID;
    }

    /**
     * @return 发送AP数据包广播的UUID
     */
    @Override
    public UUID getSendApCharacteristic() {
        // bbb0 is the only send characteristic that differs from the data one.
        return TORREMEX_SEND_AP_UUID;
    }


    /**
     * @return 接收AP数据包广播的UUID
     */
    @Override
    public UUID getReceivedApCharacteristic() {
        // bbb1 notifications are routed to receivedApMessage.
        return TORREMEX_RECEIVE_AP_UUID;
    }


}
