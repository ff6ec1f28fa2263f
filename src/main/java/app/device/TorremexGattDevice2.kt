/*
 * Wraps one GATT connection and turns API calls into short byte commands and incoming
 * notifications into state text, JSON strings or battery changes, with the layouts picked by the
 * variant number. Each command method builds a packet from command-code bytes plus an optional
 * little-endian value and passes it to the inherited sendCommand or sendCommands. Replies come
 * back through sendData, which routes them by characteristic UUID to battery updates,
 * acknowledgements, device-info decoding or brushing-record decoding, and reports through
 * GattCommandDevice.postResult. The two reader fields keep partial frames between notifications,
 * so all pieces of one stream must reach the same instance in arrival order.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import bluetooth.uuid.VolumeLevels
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.parse.ParseBrushDataUtils
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import org.json.JSONArray
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import strings.StringBuilderUtils

/**
 * Every constructor argument except profile is forwarded unchanged to GattCommandDevice, and
 * profile is kept only as variant. Methods that switch on 1 send their own packet for variant 1
 * and defer to the superclass for every other value, including 0. Methods that switch on 0 use an
 * else branch for every non-zero value.
 */
class TorremexGattDevice2(
    context: Context,
    socket: BluetoothGatt,
    versionCode: Int,
    macAddress: Int,
    name: Boolean,
    mAddress: String,
    type: DeviceType,
    firmwareVersion: String,
    mtuSize: MtuSize,
    encryptEnabled: Boolean,
    profile: Int
) : GattCommandDevice(
    context,
    socket,
    versionCode,
    macAddress,
    name,
    mAddress,
    type,
    firmwareVersion,
    mtuSize,
    encryptEnabled,
) {
    /** Device model variant; variant 1 has extra commands and longer info and record layouts. */
    val variant = profile

    /**
     * Found on the second service in init, and typed as nullable. queryLock is the only command in
     * this class written to it; every other command goes to the inherited commandCharacteristic.
     */
    val sendBrushCharacteristic: BluetoothGattCharacteristic?
    val receiveBrushUuid: UUID
    /**
     * Notifications from this UUID carry command replies, which parseResponse splits into a skip
     * flag, a reply code string and the reply data.
     */
    val readInfoUuid: UUID
    /**
     * sendData treats any notification from this UUID as a battery value and forwards it through
     * notifyChange instead of postResult.
     */
    val batteryUuid: UUID
    /**
     * Collects the pieces of a 0302 reply across notifications. feed reports when the whole buffer
     * is ready, and its mBuffer is then read from index 0 using a variant-specific layout.
     */
    val infoParser: PacketReader = PacketReader()
    /**
     * Collects brushing-record frames across notifications. A frame is complete when
     * readFrameWith42Units returns 11; buffer then holds the records and unitCount holds the
     * number reported as size. sendData sets state back to 11 and clears buffer after each
     * complete frame.
     */
    val recordParser: FramedDataReader = FramedDataReader()
    /**
     * Passed to ProtocolCodec.schemePackets when a BrushScheme is encoded. Both codes also appear
     * in every acknowledgement list in sendData, so replies to them are posted as STATE text.
     */
    val supportedCodes = arrayOf("0206", "020B")

    /**
     * Kotlin requires each val above that has no initializer to be assigned exactly once here, so
     * sendBrushCharacteristic, batteryUuid, readInfoUuid and receiveBrushUuid cannot be moved out
     * of this block. The command methods and sendData rely on the characteristics and UUIDs set
     * here.
     */
    init {
        // These follow the Bluetooth SIG base UUID form for the standard Battery Service (0x180F)
        // and Battery Level characteristic (0x2A19).
        val serviceUuid1 = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        val characteristicUuid1 = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        this.batteryUuid = characteristicUuid1
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        // This second service holds both writable characteristics and the two notifying
        // characteristics used for replies and records.
        val serviceUuid2 = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
        val characteristicUuid1w = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")

        // commandCharacteristic is declared in GattCommandDevice. Every command method in this
        // class except queryLock writes to it.
        this.commandCharacteristic = this.findCharacteristic(serviceUuid2, characteristicUuid1w)
        val characteristicUuid2w = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")
        this.sendBrushCharacteristic = this.findCharacteristic(serviceUuid2, characteristicUuid2w)

        // Notifications are enabled on exactly three characteristics: battery, readInfo and
        // receiveBrush. sendData drops notifications from any other UUID without posting anything.
        this.enableNotify(serviceUuid1, characteristicUuid1)
        val characteristicUuid1r = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
        this.readInfoUuid = characteristicUuid1r

        this.enableNotify(serviceUuid2, characteristicUuid1r)
        val characteristicUuid2r = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")
        this.receiveBrushUuid = characteristicUuid2r

        this.enableNotify(serviceUuid2, characteristicUuid2r)
    }

    /**
     * For variant 1 the packet is the command code followed by one byte from the inherited
     * toAckByte. The buffer is sized exactly to code length plus one, so array() returns the whole
     * packet with no trailing zeros. Little-endian order has no effect on single-byte puts.
     */
    override fun setSpeaker(enabled: Boolean, listener: OnTorremexCommandListener) =
        when (this.variant) {
            1 -> {
                val uuid = ConverterUtils.hexStringToBytes("0213")
                val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(this.toAckByte(enabled))
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
            else -> super.setSpeaker(enabled, listener)
        }

    /**
     * Variant 1 sends the bare code with no value. Its acknowledgement is in the code list of
     * sendData's non-zero branch, so it is posted as STATE text.
     */
    override fun resetDevice(listener: OnTorremexCommandListener) =
        when (this.variant) {
            1 -> {
                val uuid = ConverterUtils.hexStringToBytes("020F")
                this.sendCommand(this.commandCharacteristic, uuid, true, false, listener)
                true
            }
            else -> super.resetDevice(listener)
        }

    /**
     * Variant 1 sends the bare code. In sendData's non-zero branch, 0215 is in the acknowledgement
     * list, so its reply is posted as STATE text rather than decoded as INFO.
     */
    override fun getDeviceInfo(listener: OnTorremexCommandListener) =
        when (this.variant) {
            1 -> {
                val uuid = ConverterUtils.hexStringToBytes("0215")
                this.sendCommand(this.commandCharacteristic, uuid, true, false, listener)
                true
            }
            else -> super.getDeviceInfo(listener)
        }

    override fun setCount(count: Int, listener: OnTorremexCommandListener) =
        when (this.variant) {
            1 -> {
                val uuid = ConverterUtils.hexStringToBytes("0217")
                val buffer = ByteBuffer.allocate(uuid.size + 2).order(ByteOrder.LITTLE_ENDIAN)
                // toShort keeps only the low 16 bits, which are then written little-endian after
                // the code. For example, 300 (0x012C) is sent as 2C 01, 70000 wraps to 4464, and
                // -1 becomes FF FF.
                buffer.put(uuid).putShort(count.toShort())
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
            else -> super.setCount(count, listener)
        }

    /**
     * A caller's string is used only when it is non-empty and has an even length. Otherwise
     * DateUtils.getDataTimeStringGMT supplies one, so both "" and "123" fall back. Variant 0 and
     * every other variant build the same bytes.
     */
    override fun setTime(timeString: String, listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val value = if (!TextUtils.isEmpty(timeString) && timeString.length % 2 == 0) {
                    timeString
                } else {
                    DateUtils.getDataTimeStringGMT()
                }
                val uuid = ConverterUtils.hexStringToBytes("0201")
                // The buffer is sized from valueBytes, so the packet is the code plus however many
                // bytes dexStringToBytes returns, with nothing padded or cut.
                val valueBytes = ConverterUtils.dexStringToBytes(value)
                val buffer = ByteBuffer.allocate(uuid.size + valueBytes.size).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(valueBytes)
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
            else -> {
                val value = if (!TextUtils.isEmpty(timeString) && timeString.length % 2 == 0) {
                    timeString
                } else {
                    DateUtils.getDataTimeStringGMT()
                }
                val uuid = ConverterUtils.hexStringToBytes("0201")
                val valueBytes = ConverterUtils.dexStringToBytes(value)
                val buffer = ByteBuffer.allocate(uuid.size + valueBytes.size).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(valueBytes)
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
        }

    /**
     * Both branches send the bare code. sendData's 0303 case turns the reply into major and minor
     * numbers through ProtocolCodec.buildStatus and posts them as INFO.
     */
    override fun getCalibration(listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val uuid = ConverterUtils.hexStringToBytes("0303")
                this.sendCommand(this.commandCharacteristic, uuid, true, false, listener)
                true
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("0303")
                this.sendCommand(this.commandCharacteristic, uuid, true, false, listener)
                true
            }
        }

    /**
     * Both branches send the bare code. 0202 is in both acknowledgement lists, so the caller
     * receives the last two reply bytes as STATE text.
     */
    override fun queryCustom(listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val uuid = ConverterUtils.hexStringToBytes("0202")
                this.sendCommand(this.commandCharacteristic, uuid, true, false, listener)
                true
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("0202")
                this.sendCommand(this.commandCharacteristic, uuid, true, false, listener)
                true
            }
        }

    /**
     * The packet is the code followed by one byte from the inherited toSwitchByte, and both
     * branches are identical. Replies to 020D are posted as STATE in every variant.
     */
    override fun setLock(locked: Boolean, listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val uuid = ConverterUtils.hexStringToBytes("020D")
                val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(this.toSwitchByte(locked))
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("020D")
                val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(this.toSwitchByte(locked))
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
        }

    /**
     * Unlike the other commands here, this one is written to sendBrushCharacteristic. 0307 is in
     * neither acknowledgement list, so a reply on readInfoUuid would reach the hex-string INFO
     * case.
     */
    override fun queryLock(listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val uuid = ConverterUtils.hexStringToBytes("0307")
                this.sendCommand(this.sendBrushCharacteristic, uuid, true, false, listener)
                true
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("0307")
                this.sendCommand(this.sendBrushCharacteristic, uuid, true, false, listener)
                true
            }
        }

    override fun setNightMode(enabled: Boolean, listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val uuid = ConverterUtils.hexStringToBytes("020C")
                val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(this.toSwitchByte(enabled))
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("020C")
                val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(this.toSwitchByte(enabled))
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
        }

    override fun setVoiceEnabled(enabled: Boolean, listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                // For variant 0 with a deviceType protocol of 18, the method returns false and
                // sends nothing. This is the only path in the class that returns false. The !!
                // throws a NullPointerException when deviceType is null, which can happen only in
                // this branch.
                if (this.deviceType!!.protocol == 18) {
                    false
                } else {
                    val uuid = ConverterUtils.hexStringToBytes("0212")
                    val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                    buffer.put(uuid).put(this.toSwitchByte(enabled))
                    val packet = buffer.array()
                    this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                    true
                }
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("0212")
                val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(this.toSwitchByte(enabled))
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
        }

    /**
     * DateUtils.getBirthdayInfo derives a string from age and birthday, and dexStringToBytes
     * converts it. ProtocolCodec.buildCommand receives a buffer sized exactly for the code plus
     * the value, together with both arrays.
     */
    override fun setBirthday(birthday: String, age: Int, listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val uuid = ConverterUtils.hexStringToBytes("0211")
                val valueBytes = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(age, birthday))
                val packet = ProtocolCodec.buildCommand(
                    ByteBuffer.allocate(uuid.size + valueBytes.size).order(ByteOrder.LITTLE_ENDIAN),
                    uuid,
                    valueBytes
                )
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("0211")
                val valueBytes = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(age, birthday))
                val packet = ProtocolCodec.buildCommand(
                    ByteBuffer.allocate(uuid.size + valueBytes.size).order(ByteOrder.LITTLE_ENDIAN),
                    uuid,
                    valueBytes
                )
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
        }

    /**
     * The whole hex string is sent as one fixed packet with no value appended, and both branches
     * send the same bytes.
     */
    override fun requestMtu(listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val uuid = ConverterUtils.hexStringToBytes("030201")
                this.sendCommand(this.commandCharacteristic, uuid, true, false, listener)
                true
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("030201")
                this.sendCommand(this.commandCharacteristic, uuid, true, false, listener)
                true
            }
        }

    override fun setPower(enabled: Boolean, listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                val uuid = ConverterUtils.hexStringToBytes("0209")
                val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                // Enabled sends 1. Disabled sends 236.toByte(), which Kotlin wraps to -20, so the
                // byte 0xEC goes on the wire.
                buffer.put(uuid).put(if (enabled) 1.toByte() else 236.toByte())
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
            else -> {
                val uuid = ConverterUtils.hexStringToBytes("0209")
                val buffer = ByteBuffer.allocate(uuid.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                buffer.put(uuid).put(if (enabled) 1.toByte() else 236.toByte())
                val packet = buffer.array()
                this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
                true
            }
        }

    override fun openWifi(listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                // Sends no command of its own. It calls setTime with "", which always fails the
                // non-empty check and therefore sends the GMT time string from DateUtils to the
                // same listener.
                this.setTime("", listener)
                true
            }
            else -> {
                this.setTime("", listener)
                true
            }
        }

    /**
     * The scheme is encoded against `supportedCodes` and the current `mtuSize`, and is passed to
     * `sendCommands` rather than `sendCommand`.
     */
    override fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener) =
        when (this.variant) {
            0 -> {
                // Both branches call schemePackets and sendCommands with identical arguments, so a
                // change to the scheme encoding affects all variants alike.
                val packet = ProtocolCodec.schemePackets(scheme, this.supportedCodes, this.mtuSize)
                this.sendCommands(this.commandCharacteristic, packet, true, false, listener)
                true
            }
            else -> {
                val packet = ProtocolCodec.schemePackets(scheme, this.supportedCodes, this.mtuSize)
                this.sendCommands(this.commandCharacteristic, packet, true, false, listener)
                true
            }
        }

    /**
     * The UUID checks run in order: battery, then readInfo, then receiveBrush. The method returns
     * as soon as one matches and drops anything else. A compareTo result of 0 means the UUIDs are
     * equal. The variants differ only in the acknowledgement lists, the minimum info length and
     * fields read, and the per-record fields and array shapes.
     */
    override fun sendData(uuid: UUID, payload: ByteArray) {
        when (this.variant) {
            0 -> {
                if (uuid.compareTo(this.batteryUuid) == 0) {
                    // bytesToIntBe receives the whole payload. For the usual single-byte level,
                    // such as 0x55, the result is 85, because byte order cannot matter for one
                    // byte.
                    val value = ConverterUtils.bytesToIntBe(payload)
                    this.notifyChange(ChangeType.BATTERY, value)
                    return
                }
                if (uuid.compareTo(this.readInfoUuid) == 0) {
                    // A null result drops the notification, and so does a result whose first part
                    // is true; in both cases nothing is posted. Otherwise the second part selects
                    // the case below and the third part supplies its data.
                    val result = this.parseResponse(payload) ?: return
                    if (result.first) {
                        return
                    }
                    val data = result.third
                    when (result.second) {
                        "0201", "0212", "020B", "020C", "020D", "0209", "0211", "0206", "0202" -> {
                            val text = ConverterUtils.bytesToAscii(
                                data,
                                data.size - 2,
                                2
                            )
                            GattCommandDevice.postResult(
                                this,
                                true,
                                ReceivedType.STATE,
                                text
                            )
                            return
                        }
                        "0302" -> {
                            var payload = ""
                            // feed keeps this piece. Until it reports a complete buffer,
                            // postResult is called with false and an empty payload, so the
                            // listener gets one not-ready report for each partial piece.
                            val ready = this.infoParser.feed(data)
                            if (ready) {
                                val buffer = this.infoParser.mBuffer
                                val json = JSONObject()
                                // This layout needs 25 bytes: 4..7 voice mode, 8 volume switch, 9
                                // volume, 10 calendar switch, 11 pNum, 12 brush mode, 13 splash
                                // prevent, then 16..21 for the year offset from 2000, month, day,
                                // hour, minute and second, 22 over-pressure, 23 area remind, and
                                // 24 time zone. A missing or shorter buffer leaves json empty, but
                                // the payload is still built around the empty object.
                                if (buffer != null && buffer.size >= 25) {
                                    ConverterUtils.bytesToLongBe(buffer, 0, 4)
                                    val voiceMode =
                                        ConverterUtils.bytesToIntBe(buffer, 4, 8)
                                    // voiceMode yields three flags. Below 10 means base voice, 1
                                    // or 3 means noise, and anything except 2 means language. Mode
                                    // 3 therefore gives true, true, true, and mode 2 gives true,
                                    // false, false.
                                    val isBaseVoice = voiceMode < 10
                                    val volumeSwitch =
                                        ConverterUtils.bytesToIntBe(buffer, 8, 9)
                                    val volume = ConverterUtils.bytesToIntBe(buffer, 9, 10)
                                    val calendarSwitch =
                                        ConverterUtils.bytesToIntBe(buffer, 10, 11)
                                    val pNum = ConverterUtils.bytesToIntBe(buffer, 11, 12)
                                    val brushMode =
                                        ConverterUtils.bytesToIntBe(buffer, 12, 13)
                                    val splashPrevent =
                                        ConverterUtils.bytesToIntBe(buffer, 13, 14)
                                    ConverterUtils.bytesToIntBe(buffer, 15, 16)
                                    val year =
                                        2000 + ConverterUtils.bytesToIntBe(buffer, 16, 17)
                                    val month =
                                        ConverterUtils.bytesToIntBe(buffer, 17, 18)
                                    val day = ConverterUtils.bytesToIntBe(buffer, 18, 19)
                                    val hour = ConverterUtils.bytesToIntBe(buffer, 19, 20)
                                    val minute = ConverterUtils.bytesToIntBe(buffer, 20, 21)
                                    val second = ConverterUtils.bytesToIntBe(buffer, 21, 22)
                                    val overPressureNew =
                                        ConverterUtils.bytesToIntBe(buffer, 22, 23)
                                    val areaRemind =
                                        ConverterUtils.bytesToIntBe(buffer, 23, 24)
                                    val timeZone = ConverterUtils.bytesToIntBe(buffer, 24, 25)
                                    val timeZoneID = DateUtils.getTimeZoneString(timeZone)
                                    // The device's wall time is set in the zone named by
                                    // getTimeZoneString, and TimeZone.getTimeZone falls back to
                                    // GMT for an unknown ID. Calendar months start at 0, hence
                                    // month - 1. Milliseconds are zeroed so that timestamp is a
                                    // whole second in epoch milliseconds.
                                    val brushTime = Calendar.getInstance(TimeZone.getTimeZone(timeZoneID))
                                    brushTime.set(year, month - 1, day, hour, minute, second)
                                    brushTime.set(Calendar.MILLISECOND, 0)
                                    // Indices 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH,
                                    // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND. Reading them
                                    // back lets the lenient default Calendar normalize
                                    // out-of-range bytes: year 24, month 2, day 30 becomes
                                    // 2024-03-01, and month byte 0 lands in December of the year
                                    // before.
                                    val year1 = brushTime[1]
                                    val month1 = brushTime[2] + 1
                                    val day1 = brushTime[5]
                                    val hour1 = brushTime[11]
                                    val minute1 = brushTime[12]
                                    val second1 = brushTime[13]
                                    val timestamp = brushTime.timeInMillis
                                    val isBaseVoiceNoise = voiceMode == 1 || voiceMode == 3
                                    val isBaseVoiceLanguage = voiceMode != 2
                                    // Locale.US keeps the digits ASCII whatever the default locale
                                    // is. The patterns zero-pad, so the date looks like 2024-03-01
                                    // and the time like 09:05:07.
                                    val timeString = ProtocolCodec.formatFields(
                                        arrayOf(year1, month1, day1),
                                        3,
                                        Locale.US,
                                        "%04d-%02d-%02d"
                                    )
                                    val timeString1 = ProtocolCodec.formatFields(
                                        arrayOf(hour1, minute1, second1),
                                        3,
                                        Locale.US,
                                        "%02d:%02d:%02d"
                                    )
                                    json.put("date", timeString)
                                        .put("time", timeString1)
                                        .put("timeZone", timeZoneID)
                                        .put("timestamp", timestamp)
                                        .put("isBaseVoice", isBaseVoice)
                                        .put("volumeSwitch", volumeSwitch == 0)
                                        .put("isBaseVoiceNoise", isBaseVoiceNoise)
                                        .put("isBaseVoiceLanguage", isBaseVoiceLanguage)
                                    // Index of the matching volume level, 0 when none matches.
                                    var volumeLevel = 0
                                    // Only the first four entries of VolumeLevels.levels are
                                    // compared. A volume equal to levels[2] reports 2, while a
                                    // volume that matches none reports 0, the same value as a
                                    // match at levels[0].
                                    for (level in 0 until 4) {
                                        if (volume == VolumeLevels.levels[level]) {
                                            volumeLevel = level
                                            break
                                        }
                                    }
                                    // calendarSwitch, like volumeSwitch above, is reported true
                                    // when its byte is 0. splashPrevent, areaRemind and
                                    // overPressure are true when non-zero, and brushMode is true
                                    // unless its byte equals 236.
                                    json.put("volume", volumeLevel)
                                        .put("calendarSwitch", calendarSwitch == 0)
                                        .put("pNum", pNum)
                                        .put("brushMode", brushMode != 236)
                                        .put("splashPrevent", splashPrevent != 0)
                                        .put("areaRemind", areaRemind != 0)
                                        .put("overPressure", overPressureNew != 0)
                                }
                                // The outer object is assembled as text. It opens with the
                                // protocol key, ProtocolCodec.appendProtocol adds the deviceType
                                // part, and finishJson receives mAddress and the json built above.
                                // This runs for any ready buffer, even one too short to fill json.
                                val builder = StringBuilder("{\"protocol\":")
                                ProtocolCodec.appendProtocol(this.deviceType, builder)
                                payload = ProtocolCodec.finishJson(
                                    builder,
                                    this.mAddress,
                                    json
                                )
                            }
                            // ready doubles as the success flag, so partial pieces are reported as
                            // false with "", and only the completed buffer carries JSON.
                            GattCommandDevice.postResult(
                                this,
                                ready,
                                ReceivedType.INFO,
                                payload
                            )
                            return
                        }
                        "0303" -> {
                            // major comes from byte 0 and minor from byte 3, each a single byte,
                            // so the little-endian reading cannot change them; bytes 1 and 2 are
                            // not read. Data shorter than four bytes reports 0 and 0.
                            var major = 0
                            var minor = 0
                            if (data.size >= 4) {
                                major = ConverterUtils.bytesToIntLe(data, 0, 1)
                                minor = ConverterUtils.bytesToIntLe(data, 3, 4)
                            }
                            val text = ProtocolCodec.buildStatus(major, minor)
                            GattCommandDevice.postResult(
                                this,
                                true,
                                ReceivedType.INFO,
                                text
                            )
                            return
                        }
                        else -> {
                            // Any other code is posted as INFO with the data rendered in hex. The
                            // code string itself is not included in what is posted.
                            GattCommandDevice.postResult(
                                this,
                                true,
                                ReceivedType.INFO,
                                ConverterUtils.bytesToHexString(data)
                            )
                            return
                        }
                    }
                }
                // Only receiveBrushUuid reaches the record path. A UUID matched by none of the
                // checks ends here with nothing posted.
                if (uuid.compareTo(this.receiveBrushUuid) != 0) {
                    return
                }
                // readFrameWith42Units consumes the raw notification bytes and returns 11 once a
                // whole frame is buffered. This call must stay above the next line, which shadows
                // the payload parameter with the outgoing JSON text.
                val ready = this.recordParser.readFrameWith42Units(payload) == 11
                var payload = ""
                if (ready) {
                    // size comes from the parser's unitCount, not from counting the records the
                    // loop decodes, and it is written into the JSON under the size key.
                    val buffer = this.recordParser.buffer
                    val size = this.recordParser.unitCount
                    var offset = 0
                    val json = JSONArray()
                    // Records are read at offsets 0, 42, 84 and so on, so a 100-byte buffer yields
                    // two records and leaves 16 bytes unread. A null buffer skips the loop and
                    // sends an empty data array.
                    while (buffer != null && offset < buffer.size) {
                        // Each brushing record takes 42 bytes; a trailing partial record ends the loop.
                        if (buffer.size < offset + 42) {
                            break
                        }
                        // Each record is laid out as: 0..5 for the year offset from 2000, month,
                        // day, hour, minute and second; 6 pNum; 7..8 duration and 9..10
                        // validDuration as two-byte big-endian values, so 00 78 is 120; 11..15 for
                        // p1..p5; 17 time zone; 18 gesture code; 19..29 for gesture1..11; 30..32
                        // for the power masks. Byte 16 is read and dropped, and bytes 33..41 are
                        // not read here.
                        val year = 2000 + ConverterUtils.bytesToIntBe(
                            buffer,
                            offset,
                            offset + 1
                        )
                        val month =
                            ConverterUtils.bytesToIntBe(buffer, offset + 1, offset + 2)
                        val day =
                            ConverterUtils.bytesToIntBe(buffer, offset + 2, offset + 3)
                        val hour =
                            ConverterUtils.bytesToIntBe(buffer, offset + 3, offset + 4)
                        val minute =
                            ConverterUtils.bytesToIntBe(buffer, offset + 4, offset + 5)
                        val second =
                            ConverterUtils.bytesToIntBe(buffer, offset + 5, offset + 6)
                        val pNum = ConverterUtils.bytesToIntBe(buffer, offset + 6, offset + 7)
                        val duration = ConverterUtils.bytesToIntBe(
                            buffer,
                            offset + 7,
                            offset + 9
                        )
                        val validDuration =
                            ConverterUtils.bytesToIntBe(buffer, offset + 9, offset + 11)
                        val p1 = ConverterUtils.bytesToIntBe(buffer, offset + 11, offset + 12)
                        val p2 = ConverterUtils.bytesToIntBe(buffer, offset + 12, offset + 13)
                        val p3 = ConverterUtils.bytesToIntBe(buffer, offset + 13, offset + 14)
                        val p4 = ConverterUtils.bytesToIntBe(buffer, offset + 14, offset + 15)
                        val p5 = ConverterUtils.bytesToIntBe(buffer, offset + 15, offset + 16)
                        ConverterUtils.bytesToIntBe(buffer, offset + 16, offset + 17)
                        val timeZone =
                            ConverterUtils.bytesToIntBe(buffer, offset + 17, offset + 18)
                        val gestureCode =
                            ConverterUtils.bytesToIntBe(buffer, offset + 18, offset + 19)
                        val gesture1 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 19, offset + 20)
                        val gesture2 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 20, offset + 21)
                        val gesture3 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 21, offset + 22)
                        val gesture4 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 22, offset + 23)
                        val gesture5 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 23, offset + 24)
                        val gesture6 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 24, offset + 25)
                        val gesture7 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 25, offset + 26)
                        val gesture8 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 26, offset + 27)
                        val gesture9 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 27, offset + 28)
                        val gesture10 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 28, offset + 29)
                        val gesture11 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 29, offset + 30)
                        val powerMask =
                            ConverterUtils.bytesToIntBe(buffer, offset + 30, offset + 31)
                        val powerMask2 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 31, offset + 32)
                        val powerMask3 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 32, offset + 33)
                        // GetPowerNum is called for positions 0 to 3 of each of the three mask
                        // bytes, giving twelve power values in mask order: power1..4 from the
                        // first mask, power5..8 from the second and power9..12 from the third.
                        val power1 = ParseBrushDataUtils.GetPowerNum(powerMask, 0)
                        val power2 = ParseBrushDataUtils.GetPowerNum(powerMask, 1)
                        val power3 = ParseBrushDataUtils.GetPowerNum(powerMask, 2)
                        val power4 = ParseBrushDataUtils.GetPowerNum(powerMask, 3)
                        val power5 = ParseBrushDataUtils.GetPowerNum(powerMask2, 0)
                        val power6 = ParseBrushDataUtils.GetPowerNum(powerMask2, 1)
                        val power7 = ParseBrushDataUtils.GetPowerNum(powerMask2, 2)
                        val power8 = ParseBrushDataUtils.GetPowerNum(powerMask2, 3)
                        val power9 = ParseBrushDataUtils.GetPowerNum(powerMask3, 0)
                        val power10 = ParseBrushDataUtils.GetPowerNum(powerMask3, 1)
                        val power11 = ParseBrushDataUtils.GetPowerNum(powerMask3, 2)
                        val power12 = ParseBrushDataUtils.GetPowerNum(powerMask3, 3)
                        val gestureArray: String
                        val powerArray: String
                        val pressureRatio: String
                        // When secure is set, the arrays go through arrayToString. Gestures are
                        // gesture1..gesture11 plus a trailing 0, leaving gestureCode out; powers
                        // are all twelve values; pressures are p1..p5.
                        if (this.secure) {
                            val pressureMask = intArrayOf(p1, p2, p3, p4, p5)
                            gestureArray = ParseBrushDataUtils.arrayToString(
                                intArrayOf(
                                    gesture1,
                                    gesture2,
                                    gesture3,
                                    gesture4,
                                    gesture5,
                                    gesture6,
                                    gesture7,
                                    gesture8,
                                    gesture9,
                                    gesture10,
                                    gesture11,
                                    0
                                )
                            )
                            powerArray = ParseBrushDataUtils.arrayToString(
                                intArrayOf(
                                    power1,
                                    power2,
                                    power3,
                                    power4,
                                    power5,
                                    power6,
                                    power7,
                                    power8,
                                    power9,
                                    power10,
                                    power11,
                                    power12
                                )
                            )
                            pressureRatio = ParseBrushDataUtils.arrayToString(pressureMask)
                        } else {
                            // Otherwise values are joined with '#'. appendPair adds five pairs and
                            // the last two values are joined by hand, so the gesture string starts
                            // with gestureCode. Pressures 10, 20, 0, 0, 5 give 10#20#0#0#5.
                            val gestureBuilder = StringBuilder()
                            ProtocolCodec.appendPair(gestureBuilder, gestureCode, gesture1)
                            ProtocolCodec.appendPair(gestureBuilder, gesture2, gesture3)
                            ProtocolCodec.appendPair(gestureBuilder, gesture4, gesture5)
                            ProtocolCodec.appendPair(gestureBuilder, gesture6, gesture7)
                            ProtocolCodec.appendPair(gestureBuilder, gesture8, gesture9)
                            gestureArray = gestureBuilder.append(gesture10)
                                .append('#')
                                .append(gesture11)
                                .toString()
                            val powerBuilder = StringBuilder()
                            ProtocolCodec.appendPair(powerBuilder, power1, power2)
                            ProtocolCodec.appendPair(powerBuilder, power3, power4)
                            ProtocolCodec.appendPair(powerBuilder, power5, power6)
                            ProtocolCodec.appendPair(powerBuilder, power7, power8)
                            ProtocolCodec.appendPair(powerBuilder, power9, power10)
                            powerArray = powerBuilder.append(power11).append('#').append(power12).toString()
                            pressureRatio = "$p1#$p2#$p3#$p4#$p5"
                        }
                        // The Calendar is created in the default zone and switched to timeZoneID
                        // before set is called, so the record's wall time is read in the device's
                        // zone, the same as in the info case.
                        val timeZoneID = DateUtils.getTimeZoneString(timeZone)
                        val brushTime = Calendar.getInstance()
                        brushTime.timeZone = TimeZone.getTimeZone(timeZoneID)
                        brushTime.set(year, month - 1, day, hour, minute, second)
                        brushTime.set(Calendar.MILLISECOND, 0)
                        val year1 = brushTime[1]
                        val month1 = brushTime[2] + 1
                        val day1 = brushTime[5]
                        val hour1 = brushTime[11]
                        val minute1 = brushTime[12]
                        val second1 = brushTime[13]
                        val timestamp = brushTime.timeInMillis
                        val timeString = ProtocolCodec.formatFields(
                            arrayOf(year1, month1, day1),
                            3,
                            Locale.US,
                            "%04d-%02d-%02d"
                        )
                        val timeString1 = ProtocolCodec.formatFields(
                            arrayOf(hour1, minute1, second1),
                            3,
                            Locale.US,
                            "%02d:%02d:%02d"
                        )
                        // brushTime is formatted from the raw bytes, not from the normalized
                        // Calendar fields. A record with day byte 30 in February shows 2024-02-30
                        // here, while date shows 2024-03-01.
                        val timeString2 = ProtocolCodec.formatFields(
                            arrayOf(year, month, day, hour, minute, second),
                            6,
                            Locale.US,
                            "%04d-%02d-%02d %02d:%02d:%02d"
                        )
                        // pressureCode is computed by ParseBrushDataUtils.getPressure from the
                        // five pressure bytes, while pressureRatio keeps those bytes individually
                        // in the form chosen above.
                        json.put(
                            JSONObject().put("date", timeString)
                                .put("time", timeString1)
                                .put("timeZone", timeZoneID)
                                .put("timestamp", timestamp)
                                .put("brushTime", timeString2)
                                .put("pNum", pNum)
                                .put("duration", duration)
                                .put("validDuration", validDuration)
                                .put("gestureCode", gestureCode)
                                .put(
                                    "pressureCode",
                                    ParseBrushDataUtils.getPressure(p1, p2, p3, p4, p5)
                                )
                                .put("pressureRatio", pressureRatio)
                                .put("gestureArray", gestureArray)
                                .put("powerArray", powerArray)
                        )
                        // Advancing by exactly 42 keeps every read inside the record whose length
                        // was checked at the top of the loop.
                        offset += 42
                    }
                    // The outer object is hand-built. appendProtocol adds the protocol; appendSize
                    // receives mAddress, the size and data key fragments and unitCount;
                    // appendWithSuffix appends the records array and a closing brace.
                    val records = json.toString()
                    val builder = StringBuilder("{\"protocol\":")
                    ProtocolCodec.appendProtocol(this.deviceType, builder)
                    ProtocolCodec.appendSize(
                        builder,
                        this.mAddress,
                        "\",\"size\":",
                        size,
                        ", \"data\":"
                    )
                    payload = StringBuilderUtils.appendWithSuffix(builder, records, '}')
                    // The parser is left at state 11, the same value that signalled ready, with no
                    // buffer. Variant 0 does this after building the text and the other branch
                    // does it before, but both do it before postResult.
                    this.recordParser.state = 11
                    this.recordParser.buffer = null
                }
                // Records are posted as INFO. When the frame is incomplete, ready is false and the
                // payload is the empty string.
                GattCommandDevice.postResult(
                    this,
                    ready,
                    ReceivedType.INFO,
                    payload
                )
            }
            else -> {
                if (uuid.compareTo(this.batteryUuid) == 0) {
                    val value = ConverterUtils.bytesToIntBe(payload)
                    this.notifyChange(ChangeType.BATTERY, value)
                    return
                }
                if (uuid.compareTo(this.readInfoUuid) == 0) {
                    val result = this.parseResponse(payload) ?: return
                    if (result.first) {
                        return
                    }
                    val data = result.third
                    when (result.second) {
                        "0201", "0202", "0206", "0212", "020B", "020C", "020D", "020F", "0209", "0211", "0215", "0217", "0213" -> {
                            val text = ConverterUtils.bytesToAscii(
                                data,
                                data.size - 2,
                                2
                            )
                            GattCommandDevice.postResult(
                                this,
                                true,
                                ReceivedType.STATE,
                                text
                            )
                            return
                        }
                        "0302" -> {
                            var payload = ""
                            val ready = this.infoParser.feed(data)
                            if (ready) {
                                val buffer = this.infoParser.mBuffer
                                val json = JSONObject()
                                // This layout needs 32 bytes. It adds byte 15 as head used time,
                                // 25..26 head max time, 27..28 head used days, 29..30 head used
                                // times, and 31 reported as deviceLanguage, while byte 14 is read
                                // and dropped. A 25-byte buffer that variant 0 would accept leaves
                                // json empty here.
                                if (buffer != null && buffer.size >= 32) {
                                    ConverterUtils.bytesToLongBe(buffer, 0, 4)
                                    val voiceMode =
                                        ConverterUtils.bytesToIntBe(buffer, 4, 8)
                                    val isBaseVoice = voiceMode < 10
                                    val volumeSwitch =
                                        ConverterUtils.bytesToIntBe(buffer, 8, 9)
                                    val volume = ConverterUtils.bytesToIntBe(buffer, 9, 10)
                                    val calendarSwitch =
                                        ConverterUtils.bytesToIntBe(buffer, 10, 11)
                                    val pNum = ConverterUtils.bytesToIntBe(buffer, 11, 12)
                                    val brushMode =
                                        ConverterUtils.bytesToIntBe(buffer, 12, 13)
                                    val splashPrevent =
                                        ConverterUtils.bytesToIntBe(buffer, 13, 14)
                                    ConverterUtils.bytesToIntBe(buffer, 14, 15)
                                    val headUsedTimeLong =
                                        ConverterUtils.bytesToIntBe(buffer, 15, 16)
                                    val year =
                                        2000 + ConverterUtils.bytesToIntBe(buffer, 16, 17)
                                    val month =
                                        ConverterUtils.bytesToIntBe(buffer, 17, 18)
                                    val day = ConverterUtils.bytesToIntBe(buffer, 18, 19)
                                    val hour = ConverterUtils.bytesToIntBe(buffer, 19, 20)
                                    val minute = ConverterUtils.bytesToIntBe(buffer, 20, 21)
                                    val second = ConverterUtils.bytesToIntBe(buffer, 21, 22)
                                    val overPressureNew =
                                        ConverterUtils.bytesToIntBe(buffer, 22, 23)
                                    val areaRemind =
                                        ConverterUtils.bytesToIntBe(buffer, 23, 24)
                                    val timeZone = ConverterUtils.bytesToIntBe(buffer, 24, 25)
                                    val headMaxTimeLong = ConverterUtils.bytesToIntBe(
                                        buffer,
                                        25,
                                        27
                                    )
                                    val headUsedDays =
                                        ConverterUtils.bytesToIntBe(buffer, 27, 29)
                                    val headUsedTimes =
                                        ConverterUtils.bytesToIntBe(buffer, 29, 31)
                                    val deviceVersion =
                                        ConverterUtils.bytesToIntBe(buffer, 31, 32)
                                    val timeZoneID = DateUtils.getTimeZoneString(timeZone)
                                    val brushTime = Calendar.getInstance(TimeZone.getTimeZone(timeZoneID))
                                    brushTime.set(year, month - 1, day, hour, minute, second)
                                    brushTime.set(Calendar.MILLISECOND, 0)
                                    val year1 = brushTime[1]
                                    val month1 = brushTime[2] + 1
                                    val day1 = brushTime[5]
                                    val hour1 = brushTime[11]
                                    val minute1 = brushTime[12]
                                    val second1 = brushTime[13]
                                    val timestamp = brushTime.timeInMillis
                                    val isBaseVoiceNoise = voiceMode == 1 || voiceMode == 3
                                    val isBaseVoiceLanguage = voiceMode != 2
                                    json.put(
                                        "date",
                                        ProtocolCodec.formatFields(
                                            arrayOf(year1, month1, day1),
                                            3,
                                            Locale.US,
                                            "%04d-%02d-%02d"
                                        )
                                    )
                                        .put(
                                            "time",
                                            ProtocolCodec.formatFields(
                                                arrayOf(hour1, minute1, second1),
                                                3,
                                                Locale.US,
                                                "%02d:%02d:%02d"
                                            )
                                        )
                                        .put("timeZone", timeZoneID)
                                        .put("timestamp", timestamp)
                                        .put("isBaseVoice", isBaseVoice)
                                        .put("volumeSwitch", volumeSwitch == 0)
                                    // Index of the matching volume level, 0 when none matches.
                                    var volumeLevel = 0
                                    for (level in 0 until 4) {
                                        if (volume == VolumeLevels.levels[level]) {
                                            volumeLevel = level
                                            break
                                        }
                                    }
                                    // The keys are variant 0's set plus deviceLanguage and the
                                    // four head fields. The switch fields keep the same meaning: a
                                    // 0 byte means true for calendarSwitch and volumeSwitch, and
                                    // non-zero means true for the others.
                                    json.put("volume", volumeLevel)
                                        .put("isBaseVoiceNoise", isBaseVoiceNoise)
                                        .put("isBaseVoiceLanguage", isBaseVoiceLanguage)
                                        .put("calendarSwitch", calendarSwitch == 0)
                                        .put("pNum", pNum)
                                        .put("brushMode", brushMode != 236)
                                        .put("splashPrevent", splashPrevent != 0)
                                        .put("areaRemind", areaRemind != 0)
                                        .put("overPressure", overPressureNew != 0)
                                        .put("deviceLanguage", deviceVersion)
                                        .put("headMaxTimeLong", headMaxTimeLong)
                                        .put("headUsedTimeLong", headUsedTimeLong)
                                        .put("headUsedDays", headUsedDays)
                                        .put("headUsedTimes", headUsedTimes)
                                }
                                val builder = StringBuilder("{\"protocol\":")
                                ProtocolCodec.appendProtocol(this.deviceType, builder)
                                payload = ProtocolCodec.finishJson(
                                    builder,
                                    this.mAddress,
                                    json
                                )
                            }
                            GattCommandDevice.postResult(
                                this,
                                ready,
                                ReceivedType.INFO,
                                payload
                            )
                            return
                        }
                        "0303" -> {
                            // The 0303 reply is decoded exactly as in variant 0: single bytes at
                            // positions 0 and 3, with 0 and 0 when the data is shorter than four
                            // bytes.
                            var major = 0
                            var minor = 0
                            if (data.size >= 4) {
                                major = ConverterUtils.bytesToIntLe(data, 0, 1)
                                minor = ConverterUtils.bytesToIntLe(data, 3, 4)
                            }
                            val text = ProtocolCodec.buildStatus(major, minor)
                            GattCommandDevice.postResult(
                                this,
                                true,
                                ReceivedType.INFO,
                                text
                            )
                            return
                        }
                        else -> {
                            GattCommandDevice.postResult(
                                this,
                                true,
                                ReceivedType.INFO,
                                ConverterUtils.bytesToHexString(data)
                            )
                            return
                        }
                    }
                }
                if (uuid.compareTo(this.receiveBrushUuid) != 0) {
                    return
                }
                val ready = this.recordParser.readFrameWith42Units(payload) == 11
                var payload = ""
                if (ready) {
                    val buffer = this.recordParser.buffer
                    val size = this.recordParser.unitCount
                    var offset = 0
                    val json = JSONArray()
                    while (buffer != null && offset < buffer.size) {
                        // Each brushing record takes 42 bytes; a trailing partial record ends the loop.
                        if (buffer.size < offset + 42) {
                            break
                        }
                        val year = 2000 + ConverterUtils.bytesToIntBe(
                            buffer,
                            offset,
                            offset + 1
                        )
                        val month =
                            ConverterUtils.bytesToIntBe(buffer, offset + 1, offset + 2)
                        val day =
                            ConverterUtils.bytesToIntBe(buffer, offset + 2, offset + 3)
                        val hour =
                            ConverterUtils.bytesToIntBe(buffer, offset + 3, offset + 4)
                        val minute =
                            ConverterUtils.bytesToIntBe(buffer, offset + 4, offset + 5)
                        val second =
                            ConverterUtils.bytesToIntBe(buffer, offset + 5, offset + 6)
                        val pNum = ConverterUtils.bytesToIntBe(buffer, offset + 6, offset + 7)
                        val duration = ConverterUtils.bytesToIntBe(
                            buffer,
                            offset + 7,
                            offset + 9
                        )
                        val validDuration =
                            ConverterUtils.bytesToIntBe(buffer, offset + 9, offset + 11)
                        val p1 = ConverterUtils.bytesToIntBe(buffer, offset + 11, offset + 12)
                        val p2 = ConverterUtils.bytesToIntBe(buffer, offset + 12, offset + 13)
                        val p3 = ConverterUtils.bytesToIntBe(buffer, offset + 13, offset + 14)
                        val p4 = ConverterUtils.bytesToIntBe(buffer, offset + 14, offset + 15)
                        val p5 = ConverterUtils.bytesToIntBe(buffer, offset + 15, offset + 16)
                        ConverterUtils.bytesToIntBe(buffer, offset + 16, offset + 17)
                        val timeZone =
                            ConverterUtils.bytesToIntBe(buffer, offset + 17, offset + 18)
                        val gestureCode =
                            ConverterUtils.bytesToIntBe(buffer, offset + 18, offset + 19)
                        val gesture1 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 19, offset + 20)
                        val gesture2 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 20, offset + 21)
                        val gesture3 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 21, offset + 22)
                        val gesture4 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 22, offset + 23)
                        val gesture5 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 23, offset + 24)
                        val gesture6 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 24, offset + 25)
                        val gesture7 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 25, offset + 26)
                        val gesture8 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 26, offset + 27)
                        val gesture9 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 27, offset + 28)
                        val gesture10 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 28, offset + 29)
                        val gesture11 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 29, offset + 30)
                        val powerMask =
                            ConverterUtils.bytesToIntBe(buffer, offset + 30, offset + 31)
                        val powerMask2 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 31, offset + 32)
                        val powerMask3 =
                            ConverterUtils.bytesToIntBe(buffer, offset + 32, offset + 33)
                        // score and point sit at bytes 33 and 34, which variant 0 leaves unread.
                        // Bytes 35..41 of each record remain unread here.
                        val score = ConverterUtils.bytesToIntBe(buffer, offset + 33, offset + 34)
                        val point = ConverterUtils.bytesToIntBe(buffer, offset + 34, offset + 35)
                        val power1 = ParseBrushDataUtils.GetPowerNum(powerMask, 0)
                        val power2 = ParseBrushDataUtils.GetPowerNum(powerMask, 1)
                        val power3 = ParseBrushDataUtils.GetPowerNum(powerMask, 2)
                        val power4 = ParseBrushDataUtils.GetPowerNum(powerMask, 3)
                        val power5 = ParseBrushDataUtils.GetPowerNum(powerMask2, 0)
                        val power6 = ParseBrushDataUtils.GetPowerNum(powerMask2, 1)
                        val power7 = ParseBrushDataUtils.GetPowerNum(powerMask2, 2)
                        val power8 = ParseBrushDataUtils.GetPowerNum(powerMask2, 3)
                        val power9 = ParseBrushDataUtils.GetPowerNum(powerMask3, 0)
                        val power10 = ParseBrushDataUtils.GetPowerNum(powerMask3, 1)
                        val power11 = ParseBrushDataUtils.GetPowerNum(powerMask3, 2)
                        val power12 = ParseBrushDataUtils.GetPowerNum(powerMask3, 3)
                        val gestureArray: String
                        val powerArray: String
                        val pressureRatio: String
                        // When secure is set, gestures hold gestureCode and gesture1..7 followed
                        // by four zeros, and powers hold power5..power12 followed by four zeros.
                        // Both arrays therefore keep twelve entries, matching variant 0's lengths.
                        if (this.secure) {
                            val gestureArr = IntArray(12)
                            gestureArr[0] = gestureCode
                            gestureArr[1] = gesture1
                            gestureArr[2] = gesture2
                            gestureArr[3] = gesture3
                            gestureArr[4] = gesture4
                            gestureArr[5] = gesture5
                            gestureArr[6] = gesture6
                            gestureArr[7] = gesture7
                            gestureArr[8] = 0
                            gestureArr[9] = 0
                            gestureArr[10] = 0
                            gestureArr[11] = 0
                            gestureArray = ParseBrushDataUtils.arrayToString(gestureArr)
                            powerArray = ParseBrushDataUtils.arrayToString(
                                intArrayOf(
                                    power5,
                                    power6,
                                    power7,
                                    power8,
                                    power9,
                                    power10,
                                    power11,
                                    power12,
                                    0,
                                    0,
                                    0,
                                    0
                                )
                            )
                            pressureRatio = ParseBrushDataUtils.arrayToString(intArrayOf(p1, p2, p3, p4, p5))
                        } else {
                            // The '#' form matches variant 0, except that the gesture string gains
                            // one more '#' and the raw powerMask byte at its end.
                            val gestureBuilder = StringBuilder()
                            ProtocolCodec.appendPair(gestureBuilder, gestureCode, gesture1)
                            ProtocolCodec.appendPair(gestureBuilder, gesture2, gesture3)
                            ProtocolCodec.appendPair(gestureBuilder, gesture4, gesture5)
                            ProtocolCodec.appendPair(gestureBuilder, gesture6, gesture7)
                            ProtocolCodec.appendPair(gestureBuilder, gesture8, gesture9)
                            gestureArray = gestureBuilder.append(gesture10)
                                .append('#')
                                .append(gesture11)
                                .append('#')
                                .append(powerMask)
                                .toString()
                            val powerBuilder = StringBuilder()
                            ProtocolCodec.appendPair(powerBuilder, power1, power2)
                            ProtocolCodec.appendPair(powerBuilder, power3, power4)
                            ProtocolCodec.appendPair(powerBuilder, power5, power6)
                            ProtocolCodec.appendPair(powerBuilder, power7, power8)
                            ProtocolCodec.appendPair(powerBuilder, power9, power10)
                            powerArray = powerBuilder.append(power11).append('#').append(power12).toString()
                            pressureRatio = "$p1#$p2#$p3#$p4#$p5"
                        }
                        val timeZoneID = DateUtils.getTimeZoneString(timeZone)
                        val brushTime = Calendar.getInstance()
                        brushTime.timeZone = TimeZone.getTimeZone(timeZoneID)
                        brushTime.set(year, month - 1, day, hour, minute, second)
                        brushTime.set(Calendar.MILLISECOND, 0)
                        val year1 = brushTime[1]
                        val month1 = brushTime[2] + 1
                        val day1 = brushTime[5]
                        val hour1 = brushTime[11]
                        val minute1 = brushTime[12]
                        val second1 = brushTime[13]
                        val timestamp = brushTime.timeInMillis
                        val timeString = ProtocolCodec.formatFields(
                            arrayOf(year1, month1, day1),
                            3,
                            Locale.US,
                            "%04d-%02d-%02d"
                        )
                        val timeString1 = ProtocolCodec.formatFields(
                            arrayOf(hour1, minute1, second1),
                            3,
                            Locale.US,
                            "%02d:%02d:%02d"
                        )
                        val timeString2 = ProtocolCodec.formatFields(
                            arrayOf(year, month, day, hour, minute, second),
                            6,
                            Locale.US,
                            "%04d-%02d-%02d %02d:%02d:%02d"
                        )
                        // score and point are the only record keys this branch adds to variant 0's
                        // set. The remaining keys and their sources are the same.
                        json.put(
                            JSONObject().put("date", timeString)
                                .put("time", timeString1)
                                .put("timeZone", timeZoneID)
                                .put("timestamp", timestamp)
                                .put("brushTime", timeString2)
                                .put("pNum", pNum)
                                .put("duration", duration)
                                .put("validDuration", validDuration)
                                .put("score", score)
                                .put("point", point)
                                .put("gestureCode", gestureCode)
                                .put(
                                    "pressureCode",
                                    ParseBrushDataUtils.getPressure(p1, p2, p3, p4, p5)
                                )
                                .put("pressureRatio", pressureRatio)
                                .put("gestureArray", gestureArray)
                                .put("powerArray", powerArray)
                        )
                        offset += 42
                    }
                    val records = json.toString()
                    // Here the parser is reset before the outer JSON is built. buffer and size
                    // were already copied into locals, so this order gives the same text as
                    // variant 0's order.
                    this.recordParser.state = 11
                    this.recordParser.buffer = null
                    val builder = StringBuilder("{\"protocol\":")
                    ProtocolCodec.appendProtocol(this.deviceType, builder)
                    ProtocolCodec.appendSize(
                        builder,
                        this.mAddress,
                        "\",\"size\":",
                        size,
                        ", \"data\":"
                    )
                    payload = StringBuilderUtils.appendWithSuffix(builder, records, '}')
                }
                GattCommandDevice.postResult(
                    this,
                    ready,
                    ReceivedType.INFO,
                    payload
                )
            }
        }
    }
}
