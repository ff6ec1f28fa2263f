/*
 * Implements one device's Bluetooth command set over a single vendor service. It builds outgoing
 * commands from fixed two-byte hex codes. It decodes notifications from the vendor read
 * characteristic or the battery level characteristic into label/value string pairs. Vendor packets
 * are routed by their first two bytes: device info and battery replies become JSON, short
 * acknowledgements become two ASCII characters, and brush-data packets are accumulated in a
 * ParseDateUtils instance until the final one arrives. A base-class runnable is stopped and
 * restarted around each brush-data packet.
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
import com.jalrito.lib.utils.BrushProjectUtils;
import com.jalrito.lib.utils.BrushTimeUtils;
import com.jalrito.lib.utils.ConverterUtils;
import com.jalrito.lib.utils.DateUtils;

import java.util.Locale;
import java.util.UUID;

public class TorremexW1Command extends ICommandHook  {

  //设置时间
  private final String COMMAND_SET_TIME = "0201";
  //清除缓存数据
  private final String COMMAND_CLEAN_DATA = "0202";
  //下发方案
  private final String COMMAND_SYNC_SCHEME = "0206";
  //第二次下发方案里面
  private final String COMMAND_SYNC_SCHEME_OTHER = "020B";
  //手动喷雾
  private final String COMMAND_SYNC_SPRAY = "0238";

  //获取电池电量
  private final String COMMAND_READ_BATTERY = "0303";
  /**
   * A reply with this code starts a brush-data transfer, and packets with 2A42 continue it;
   * parseW1Date handles both.
   */
  private final String COMMAND_READ_DATA = "0308";
  private final String COMMAND_READ_DATA_NEXT = "2A42";

  private final String COMMAND_READ_DEVICE = "0309";
  /**
   * Holds partially assembled brush data across notifications and is cleared once the final packet
   * has been consumed.
   */
  private ParseDateUtils dateUtils;
  /**
   * Both scheme codes. They are passed to BrushProjectUtils to build packets, and getSchemeCommand
   * returns this same array instance, so callers share it.
   */
  private final String[] commandProject = new String[]{
      COMMAND_SYNC_SCHEME,
      COMMAND_SYNC_SCHEME_OTHER
  };

  public TorremexW1Command(Handler mHandler, int timeout, boolean isDebug, String address, DeviceType deviceType,
      OnErrorInfoListener errorInfoListener, boolean enableCryption) {
    super(mHandler, timeout, isDebug, address, deviceType, errorInfoListener, enableCryption);
    dateUtils = new ParseDateUtils();

    // Replaces whatever the base class registered with two subscriptions: the vendor read
    // characteristic, and the battery level characteristic with its descriptor. The UUID fields
    // are already set here because instance initializers run after super() and before the rest of
    // the constructor body.
    notifyCharacteristics.clear();
    notifyCharacteristics.add(new NotifyCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID, null));
    notifyCharacteristics.add(new NotifyCharacteristic(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID, BATTERY_DESCRIPTOR_UUID));
  }

  /**
   * 电池服务
   */
  public UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
  /**
   * Bluetooth battery level characteristic and its configuration descriptor; notifications on the
   * characteristic are reported in receivedMessage as battery_change.
   */
  public UUID BATTERY_CHARACTER_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
  public UUID BATTERY_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  /**
   * Brush and data getters both resolve to this vendor service; they write to the write
   * characteristic and listen on the read one.
   */
  private UUID TORREMEX_SERVICE_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18");
  private UUID TORREMEX_READ_INFO_UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86");
  private UUID TORREMEX_WRITE_INFO_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85");

  /**
   * AP and audio channels are not defined for this device, so these getters return null.
   */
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
  public UUID getBrushService() {
    return TORREMEX_SERVICE_UUID;
  }

  @Override
  public UUID getSendBrushCharacteristic() {
    return TORREMEX_WRITE_INFO_UUID;
  }

  @Override
  public UUID getReceivedBrushCharacteristic() {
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
  public String[] getSchemeCommand() {
    return commandProject;
  }

  @Override
  public byte[] calibrationTime() {
    return calibrationTime("");
  }

  @Override
  public byte[] calibrationTime(String timeZone) {
    return BrushTimeUtils.getTimeBytes(timeZone, COMMAND_SET_TIME);
  }

  @Override
  public byte[] clearBrushDate() {
    return ConverterUtils.hexStringToBytes(COMMAND_CLEAN_DATA);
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
  public byte[] readDeviceInfo() {
    return ConverterUtils.hexStringToBytes(COMMAND_READ_DEVICE);
  }

  @Override
  public String parseDeviceInfoForDate(byte[] bytes) {

        /*pnum         //用户编号0
        year      2//年2
        month     3//月1
        day       4//日1
        hour      5//时1
        minute    6//分1
        second    7//秒1
        Weekday   8//星期1
        timeZone  9//时区1
        testMode    10//模式1
        ModeSprayStatus  11//喷雾状态1*/
    String getData = "\"\"";
    // Eleven bytes cover offsets 0 to 10. A null or shorter payload leaves data as a JSON empty
    // string inside the envelope.
    if (bytes != null && bytes.length >= 11) {
      //用户编号
      int pnum = ConverterUtils.bytesToIntBe(bytes, 0, 1);
      int year = ConverterUtils.bytesToIntBe(bytes, 1, 2) + 2000;
      int month = ConverterUtils.bytesToIntBe(bytes, 2, 3);
      int day = ConverterUtils.bytesToIntBe(bytes, 3, 4);
      int hour = ConverterUtils.bytesToIntBe(bytes, 4, 5);
      int minute = ConverterUtils.bytesToIntBe(bytes, 5, 6);
      int second = ConverterUtils.bytesToIntBe(bytes, 6, 7);
      int week = ConverterUtils.bytesToIntBe(bytes, 7, 8);
      int timeZoneNum = ConverterUtils.bytesToIntBe(bytes, 8, 9);
      int testMode = ConverterUtils.bytesToIntBe(bytes, 9, 10);
      int modeSprayStatus = ConverterUtils.bytesToIntBe(bytes, 10, 11);
      String timeZone = "";
      // Zone numbers are 1-based indexes into DateUtils.timeZoneArray, so 1 maps to element 0 and
      // 33 to element 32. A value of 0 or above 33 falls back to DateUtils.getLocalTimeZone.
      if (timeZoneNum <= 33 && timeZoneNum >= 1) {
        timeZone = DateUtils.timeZoneArray[timeZoneNum - 1];
      } else {
        timeZone = DateUtils.getLocalTimeZone(null);
      }

      // The timestamp is computed in the resolved zone, so the same wall-clock fields give
      // different timestamps for different zone numbers.
      long tickTimeStamp = DateUtils.timeInMillisForDate(year, month, day,
          hour, minute, second, timeZone);

      StringBuilder jsonBuilder = new StringBuilder();
      jsonBuilder.append("{\"date\":\"");
      //年月日
      jsonBuilder.append(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
      jsonBuilder.append("\", \"time\":\"");
      //时分秒
      jsonBuilder.append(
          String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second)
      );
      jsonBuilder.append("\", \"timeZone\":\"");
      //时区
      jsonBuilder.append(
          timeZone
      );
      jsonBuilder.append("\", \"timestamp\":");
      //对应的时间戳
      jsonBuilder.append(
          tickTimeStamp
      );
      jsonBuilder.append(", \"week\":");
      //星期几
      jsonBuilder.append(
          week
      );
      jsonBuilder.append(", \"pNum\":");
      //profileNum
      jsonBuilder.append(
          pnum
      );
      jsonBuilder.append(", \"testMode\":");
      jsonBuilder.append(
          testMode
      );

      jsonBuilder.append(", \"ModeSprayStatus\":");
      // A value of 1 or more becomes true, and 0 becomes false.
      jsonBuilder.append(
          (modeSprayStatus >= 1) ? true : false
      );
      jsonBuilder.append("}");
      getData = jsonBuilder.toString();
    }

    // The envelope is built even when the payload was too short, so callers still get protocol and
    // address. deviceType is appended through its string form without quotes.
    StringBuilder builder = new StringBuilder();
    builder.append("{\"protocol\":");
    builder.append(deviceType);
    builder.append(",\"address\":\"");
    builder.append(mAddress);
    builder.append("\",\"data\":");
    builder.append(getData);
    builder.append("}");
    String replyData = builder.toString();

    return replyData;
  }

  @Override
  public String[] receivedMessage(byte[] bytes, UUID characters, MessageType messageType) {
    String[] message;
    // UUID.compareTo returns 0 only for equal UUIDs, so this is an equality test. Any other
    // characteristic yields the label "null".
    if (characters.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
      message = receivedMessage(bytes);
    } else if (characters.compareTo(BATTERY_CHARACTER_UUID) == 0) {
      // The whole notification payload is read as one big-endian integer.
      message = new String[]{"battery_change", String.valueOf(ConverterUtils.bytesToIntBe(bytes))};
    } else {
      message = new String[]{"null", ""};
    }
    return message;
  }

  private String[] receivedMessage(byte[] bytes) {
    // At least four bytes are required: two for the command code and two more. This guarantees the
    // payload has the two trailing bytes that are read as ASCII below.
    if (bytes == null || bytes.length <= 3) {
      return new String[]{"other", ConverterUtils.bytesToHexString(bytes)};
    }

    // The first two bytes, as hex, select the handler. TextUtils.equals is case-sensitive, so
    // codes such as 020B, 2A42 and 09ED must match the letter case that bytesToHexString produces.
    String commandCode = ConverterUtils.bytesToHexString(bytes, 2);
    byte[] dataBytes = new byte[bytes.length - 2];
    System.arraycopy(bytes, 2, dataBytes, 0, bytes.length - 2);

    if (TextUtils.equals(commandCode, COMMAND_READ_BATTERY)) {
      int batteryStatus = 0;
      int batteryNum = 0;
      // Status comes from payload byte 0 and capacity from byte 3, each read little-endian. With
      // fewer than four payload bytes, both stay 0.
      if (dataBytes.length >= 4) {
        batteryStatus = ConverterUtils.bytesToIntLe(dataBytes, 0, 1);
        batteryNum = ConverterUtils.bytesToIntLe(dataBytes, 3, 4);
      }
      String replyData = "{\"status\":" + batteryStatus + ",\"capacity\":" + batteryNum + "}";
      return new String[]{"battery", replyData};
    } else if (TextUtils.equals(commandCode, COMMAND_READ_DEVICE)) {
      //设备信息
      return new String[]{"info", parseDeviceInfoForDate(dataBytes)};
    } else if (TextUtils.equals(commandCode, COMMAND_SYNC_SCHEME_OTHER)) {
      // The acknowledgement is the last two payload bytes as ASCII, prefixed with the code. For
      // example, code 020B with trailing bytes '0','1' gives "020B_01".
      String replyData = commandCode + "_" + ConverterUtils.bytesToAscii(dataBytes, dataBytes.length - 2, 2);
      return new String[]{"scheme", replyData};
    } else if (TextUtils.equals(commandCode, COMMAND_SYNC_SCHEME)) {
      String replyData = commandCode + "_" + ConverterUtils.bytesToAscii(dataBytes, dataBytes.length - 2, 2);
      return new String[]{"scheme", replyData};
    } else if (TextUtils.equals(commandCode, COMMAND_READ_DATA)) {
      // true marks the first packet of a transfer, and 2A42 continuations pass false.
      return parseW1Date(true, dataBytes);
    } else if (TextUtils.equals(commandCode, COMMAND_SET_TIME)
        || TextUtils.equals(commandCode, COMMAND_CLEAN_DATA)
        || TextUtils.equals(commandCode, COMMAND_SYNC_SPRAY)) {
      //结果
      String replyResult = ConverterUtils.bytesToAscii(dataBytes, dataBytes.length - 2, 2);
      //执行结果
      return new String[]{commandCode, replyResult};
    } else if (TextUtils.equals(commandCode, COMMAND_READ_DATA_NEXT)) {
      return parseW1Date(false, dataBytes);
    } else if (TextUtils.equals(commandCode, "0307")) {
      // Everything except the last two payload bytes is decoded as text; for a 6-byte payload,
      // that is bytes 0 to 3.
      return new String[]{"info", ConverterUtils.bytesToAscii(dataBytes, 0, dataBytes.length - 2)};
    } else if (TextUtils.equals(commandCode, "09ED")) {
      return new String[]{"reset", ConverterUtils.bytesToAscii(dataBytes, dataBytes.length - 2, 2)};
    }

    // Unrecognised codes return the full packet, command code included, as hex.
    return new String[]{"other", ConverterUtils.bytesToHexString(bytes)};
  }

  @Override
  public byte[][] synchroBrushScheme(BrushScheme scheme) {
    // Builds packets with both scheme codes, and the device's replies to them are routed to
    // "scheme" in receivedMessage.
    return BrushProjectUtils.getW1Project(scheme, commandProject,true);
  }
  private String[] parseW1Date(boolean isRead, byte[] dataBytes){
    // The base-class runnable is stopped while a packet is parsed. It is restarted after any
    // packet that does not complete the transfer, so it stays off only once the data is complete.
    removeRunnable();
    int code = dateUtils.parseBrushByteW1C1(isRead, dataBytes);
    // 11: the last packet of the brush data has arrived
    if (code == 11){
      // Buffer, length and size must be read before clearBrushDate, which resets the shared
      // accumulator for the next transfer.
      byte[] brushDate = dateUtils.getBrushDate();
      int dateLength = dateUtils.getDateLength();
      int dataSize = dateUtils.getDateSize();
      //解析刷牙数据
      String brushData = ParseBrushDataUtils.requestBrushDateForW1(dateLength, brushDate);
      dateUtils.clearBrushDate();
      String replyData = "{\"protocol\":"+deviceType+",\"address\":\""+mAddress+"\",\"size\":"+dataSize+", \"data\":"+brushData+"}";
      //结果
      return new String[]{"brush", replyData};
    }else{
      startRunnable();
    }
    // Intermediate packets return a placeholder pair with the label OVO and an empty value.
    return new String[]{"OVO", ""};
  }

  @Override
  public String[] receivedBrushData(byte[] bytes) {
    // Brush data arrives through receivedMessage instead, so this returns an empty array.
    return new String[0];
  }
}
