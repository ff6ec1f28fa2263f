/*
 * Drives a Bluetooth toothbrush over GATT. The constructor finds two write characteristics in one
 * service and turns on notifications for a battery characteristic, an info characteristic and a
 * brush-record characteristic. Each command override builds a hex code plus an optional payload
 * and sends it through the inherited sendCommand. sendData turns incoming notifications into
 * battery changes or text results that it hands to postResult. For each call, variant decides
 * whether the command is handled here or by the superclass, and which reply codes, info layouts
 * and record layouts are decoded. Multi-packet replies are put together in the shared infoParser
 * and brushRecordReader, and the record reader is reset after each complete batch.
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
import com.jalrito.lib.utils.BrushTimeUtils
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Torremex toothbrush; [variant] selects the protocol differences between the supported models.
 */
class TorremexBrushDevice2(
    context: Context,
    gatt: BluetoothGatt,
    dataMtu: Int,
    controlMtu: Int,
    useDeviceUuids: Boolean,
    mac: String,
    deviceType: DeviceType,
    firmwareVersion: String,
    mtu: MtuSize,
    protocolFlag: Boolean,
    val variant: Int
) : GattCommandDevice(
    context, gatt, dataMtu, controlMtu, useDeviceUuids,
    mac, deviceType, firmwareVersion, mtu, protocolFlag
) {
    /**
     * Collects the content of "0302" replies across notifications. feed returns true once the
     * whole reply is in mBuffer. Every variant's info decoder reads its fields from that buffer,
     * so one instance serves all variants.
     */
    val infoParser = PacketReader()
    /**
     * Puts brush-record frames together from receiveBrushUuid notifications. Each variant calls
     * its own read method and treats a return of 11 as a complete frame. After that, buffer holds
     * the raw records and unitCount is reported as size.
     */
    val brushRecordReader = FramedDataReader()
    /**
     * Passed only to ProtocolCodec.schemePackets in setBrushScheme. Both codes, as they stand,
     * also appear in every variant's list of two-byte state replies in sendData.
     */
    val filterCodes = arrayOf("0206", "020B")
    /**
     * Kept as a field because each notification's UUID is compared against it when notifications
     * are dispatched. A payload on this UUID becomes a ChangeType.BATTERY change, not a posted
     * result.
     */
    val batteryLevelUuid: UUID
    /**
     * Notifications on this UUID carry command replies. parseResponse splits each one into a flag,
     * a hex reply code matched in the when blocks, and the content bytes.
     */
    val readInfoUuid: UUID
    /**
     * Notifications on this UUID carry brush-record frames, which the variant-specific read method
     * feeds into brushRecordReader.
     */
    val receiveBrushUuid: UUID
    /**
     * Used only by queryLock; all other commands go to commandCharacteristic.
     */
    val actionStateCharacteristic: BluetoothGattCharacteristic?

    init {
        // Only the UUIDs that must be matched later against notifications are stored in fields.
        // The service UUIDs and write UUIDs are needed only for the lookups and enableNotify calls
        // in this block.
        val batteryServiceUuid = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        batteryLevelUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        // Both write characteristics and two of the three notified characteristics are looked up
        // in this one service. Only the battery characteristic lives in batteryServiceUuid.
        val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
        readInfoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
        val writeInfoUuid = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
        val sendBrushCmdUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")
        receiveBrushUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")
        // commandCharacteristic and actionStateCharacteristic are both looked up in serviceUuid.
        // Every command path sends through one of them.
        commandCharacteristic = findCharacteristic(serviceUuid, writeInfoUuid)
        // The nullable lookup result is stored as it comes back, and queryLock passes it straight
        // to sendCommand.
        actionStateCharacteristic = findCharacteristic(serviceUuid, sendBrushCmdUuid)
        // Notifications are enabled for exactly the three characteristics that sendData dispatches
        // on. Command replies therefore arrive through readInfoUuid and record batches through
        // receiveBrushUuid.
        enableNotify(batteryServiceUuid, batteryLevelUuid)
        enableNotify(serviceUuid, readInfoUuid)
        enableNotify(serviceUuid, receiveBrushUuid)
    }

    // Index of the level in VolumeLevels.levels, or 0 when it is not listed.
    private fun mapVolume(level: Int): Int {
        // Only the first four entries of VolumeLevels.levels are searched, so LEVELS must have at
        // least four entries. A level equal to LEVELS[0] and an unlisted level both map to 0.
        var index = 0
        while (index < 4) {
            // Returns the position, not the level itself: a match on the third entry gives 2.
            // Every info decoder puts that position into its "volume" field.
            if (level == VolumeLevels.levels[index]) return index
            index++
        }
        return 0
    }

    /**
     * Decodes notifications for variant 2 and is reached only from sendData. Its info reply starts
     * with a four-byte count of seconds since the epoch, shown in the phone's zone. Its record
     * batches are read with readFrameWith42Units and include gesture, pressure and power arrays as
     * well as timing fields.
     */
    private fun parseNotificationVariant2(characteristic: UUID, bean: ByteArray) {
        // compareTo returns 0 only for equal UUIDs. A notification that matches none of the three
        // stored UUIDs is ignored and posts nothing.
        if (characteristic.compareTo(batteryLevelUuid) == 0) {
            // The whole payload is read as one big-endian integer, so a single byte 0x50 gives a
            // battery value of 80.
            val battery = ConverterUtils.bytesToIntBe(bean)
            notifyChange(ChangeType.BATTERY, battery)
        } else if (characteristic.compareTo(readInfoUuid) == 0) {
            // A null parse result, or one whose first component is true, is dropped without
            // posting. Otherwise second is the reply code and third is its content.
            val response = parseResponse(bean)
            if (response != null && !response.first) {
                val content = response.third
                when (response.second) {
                    "0202", "0206", "0209", "020B", "020C", "020D", "020E", "0212" -> {
                        // The state is the last two content bytes read as ASCII, so the content
                        // must hold at least two bytes. All listed codes share this reply form.
                        val state = ConverterUtils.bytesToAscii(content, content.size - 2, 2)
                        postResult(true, ReceivedType.STATE, state)
                    }

                    "0302" -> {
                        // Fragments are fed in arrival order. The reply is only read out of
                        // mBuffer once feed reports that it is complete.
                        val complete = infoParser.feed(content)
                        val result: String
                        if (complete) {
                            val info = infoParser.mBuffer
                            val json = JSONObject()
                            // A complete buffer shorter than 26 bytes still produces a result, but
                            // with an empty JSON object, because every field is filled only inside
                            // this check.
                            if (info != null && info.size >= 26) {
                                // Bytes 0-3 are a big-endian count of seconds since the epoch.
                                // Multiplied by 1000 it becomes the calendar's millisecond time,
                                // so 60 gives 60000, one minute past the epoch.
                                val seconds = ConverterUtils.bytesToLongBe(info, 0, 4)
                                val voice = ConverterUtils.bytesToIntBe(info, 4, 8)
                                val volumeSwitch = ConverterUtils.bytesToIntBe(info, 8, 9)
                                val volume = ConverterUtils.bytesToIntBe(info, 9, 10)
                                val calendarSwitch = ConverterUtils.bytesToIntBe(info, 10, 11)
                                val pNum = ConverterUtils.bytesToIntBe(info, 11, 12)
                                val brushMode = ConverterUtils.bytesToIntBe(info, 12, 13)
                                val splashPrevent = ConverterUtils.bytesToIntBe(info, 13, 14)
                                ConverterUtils.bytesToIntBe(info, 14, 16)
                                ConverterUtils.bytesToIntBe(info, 16, 17)
                                ConverterUtils.bytesToIntBe(info, 17, 18)
                                ConverterUtils.bytesToIntBe(info, 18, 19)
                                ConverterUtils.bytesToIntBe(info, 19, 20)
                                ConverterUtils.bytesToIntBe(info, 20, 21)
                                ConverterUtils.bytesToIntBe(info, 21, 22)
                                val overPressure = ConverterUtils.bytesToIntBe(info, 22, 23)
                                val areaRemind = ConverterUtils.bytesToIntBe(info, 23, 24)
                                ConverterUtils.bytesToIntBe(info, 24, 25)
                                ConverterUtils.bytesToIntBe(info, 25, 26)
                                // The device time is shown in the phone's zone as returned by
                                // getLocalTimeZone. TimeZone.getTimeZone falls back to GMT for an
                                // ID it does not recognise.
                                val timeZoneString = DateUtils.getLocalTimeZone()
                                // A voice value of 1 or 3 sets isBaseVoiceNoise, and any value but
                                // 2 sets isBaseVoiceLanguage. isBaseVoice below means a value
                                // under 10. So voice 3 gives true for all three, and voice 2 gives
                                // true, false, false.
                                val isVoiceNoise = voice == 1 || voice == 3
                                val isVoiceLanguage = voice != 2
                                val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString))
                                // seconds is a Long, so the product is a Long and a large second
                                // count cannot overflow Int arithmetic.
                                calendar.timeInMillis = 1000 * seconds
                                val year = calendar.get(Calendar.YEAR)
                                val month = calendar.get(Calendar.MONTH) + 1
                                val day = calendar.get(Calendar.DAY_OF_MONTH)
                                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                                val minute = calendar.get(Calendar.MINUTE)
                                val second = calendar.get(Calendar.SECOND)
                                // Locale.US keeps the zero-padded digits ASCII, whatever the
                                // phone's locale is, so the date and time strings have a fixed
                                // form.
                                val locale = Locale.US
                                val date = String.format(locale, "%04d-%02d-%02d", year, month, day)
                                val time = String.format(locale, "%02d:%02d:%02d", hour, minute, second)
                                // The switch fields are inverted. volumeSwitch and calendarSwitch
                                // report true for a byte of 0, while splashPrevent, areaRemind and
                                // overPressure report true for any non-zero byte. brushMode is
                                // true for any value but 236.
                                json.put("date", date).put("time", time).put("timeZone", timeZoneString)
                                    .put("timestamp", calendar.timeInMillis)
                                    .put("isBaseVoice", voice < 10)
                                    .put("volumeSwitch", volumeSwitch == 0).put("isBaseVoiceNoise", isVoiceNoise)
                                    .put("isBaseVoiceLanguage", isVoiceLanguage)
                                    .put("volume", mapVolume(volume)).put("calendarSwitch", calendarSwitch == 0)
                                    .put("pNum", pNum).put("brushMode", brushMode != 236)
                                    .put("splashPrevent", splashPrevent != 0)
                                    .put("areaRemind", areaRemind != 0)
                                    .put("overPressure", overPressure != 0)
                            }
                            // The parsed object, or an empty one, is wrapped by appendProtocol and
                            // finishJson together with mAddress. Every complete reply is therefore
                            // posted in the same outer form.
                            val builder = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(deviceType, builder)
                            result = ProtocolCodec.finishJson(builder, mAddress, json)
                        } else {
                            result = ""
                        }
                        // postResult gets false with an empty string for every fragment before the
                        // last, then true with the wrapped JSON once feed completes.
                        postResult(complete, ReceivedType.INFO, result)
                    }

                    "0303" -> {
                        // Major comes from content byte 0 and minor from byte 3, each read on its
                        // own. Content 01 00 00 05 gives major 1 and minor 5. Content under four
                        // bytes gives 0 and 0.
                        var major = 0
                        val minor: Int
                        if (content.size >= 4) {
                            major = ConverterUtils.bytesToIntLe(content, 0, 1)
                            minor = ConverterUtils.bytesToIntLe(content, 3, 4)
                        } else {
                            minor = 0
                        }
                        // This decodes the reply to the "0303" request that getCalibration sends.
                        // buildStatus turns the pair into the text that is posted.
                        val version = ProtocolCodec.buildStatus(major, minor)
                        postResult(true, ReceivedType.INFO, version)
                    }

                    else -> postResult(true, ReceivedType.INFO, ConverterUtils.bytesToHexString(content))
                }
            }
        } else if (characteristic.compareTo(receiveBrushUuid) == 0) {
            // Only a return of 11 counts as a complete frame. Any other value posts false with an
            // empty string.
            val complete = brushRecordReader.readFrameWith42Units(bean) == 11
            val result: String
            if (complete) {
                val records = brushRecordReader.buffer
                // unitCount is reported as size as it comes from the reader, separately from how
                // many 42-byte records the loop below manages to parse.
                val size = brushRecordReader.unitCount
                val array = JSONArray()
                var offset = 0
                // Records are 42 bytes long; a shorter trailing part ends parsing.
                while (records != null && offset < records.size) {
                    // With a 100-byte buffer, records start at 0 and 42. At 84, next is 126, which
                    // exceeds 100, so the loop stops after two records.
                    val next = offset + 42
                    if (records.size >= next) {
                        // Date and time fields are one byte each, and the year is stored as an
                        // offset from 2000, so a year byte of 24 gives 2024.
                        val year = ConverterUtils.bytesToIntBe(records, offset, offset + 1) + 2000
                        val month = ConverterUtils.bytesToIntBe(records, offset + 1, offset + 2)
                        val day = ConverterUtils.bytesToIntBe(records, offset + 2, offset + 3)
                        val hour = ConverterUtils.bytesToIntBe(records, offset + 3, offset + 4)
                        val minute = ConverterUtils.bytesToIntBe(records, offset + 4, offset + 5)
                        val second = ConverterUtils.bytesToIntBe(records, offset + 5, offset + 6)
                        val pNum = ConverterUtils.bytesToIntBe(records, offset + 6, offset + 7)
                        // Each duration takes two bytes, big-endian, so bytes 00 78 give 120.
                        val duration = ConverterUtils.bytesToIntBe(records, offset + 7, offset + 9)
                        val validDuration = ConverterUtils.bytesToIntBe(records, offset + 9, offset + 11)
                        // Bytes 11-15 hold five pressure values. They feed both pressureRatio and
                        // the pressureCode computed by getPressure.
                        val pressure1 = ConverterUtils.bytesToIntBe(records, offset + 11, offset + 12)
                        val pressure2 = ConverterUtils.bytesToIntBe(records, offset + 12, offset + 13)
                        val pressure3 = ConverterUtils.bytesToIntBe(records, offset + 13, offset + 14)
                        val pressure4 = ConverterUtils.bytesToIntBe(records, offset + 14, offset + 15)
                        val pressure5 = ConverterUtils.bytesToIntBe(records, offset + 15, offset + 16)
                        ConverterUtils.bytesToIntBe(records, offset + 16, offset + 17)
                        // Byte 17 is a zone code that getTimeZoneString turns into a zone ID,
                        // which is then used to interpret this record's wall-clock fields.
                        val timeZoneCode = ConverterUtils.bytesToIntBe(records, offset + 17, offset + 18)
                        // Byte 18 is reported as gestureCode and also leads the uncompressed
                        // gesture string. Bytes 19-29 hold eleven more gesture values.
                        val gestureCode = ConverterUtils.bytesToIntBe(records, offset + 18, offset + 19)
                        val gesture1 = ConverterUtils.bytesToIntBe(records, offset + 19, offset + 20)
                        val gesture2 = ConverterUtils.bytesToIntBe(records, offset + 20, offset + 21)
                        val gesture3 = ConverterUtils.bytesToIntBe(records, offset + 21, offset + 22)
                        val gesture4 = ConverterUtils.bytesToIntBe(records, offset + 22, offset + 23)
                        val gesture5 = ConverterUtils.bytesToIntBe(records, offset + 23, offset + 24)
                        val gesture6 = ConverterUtils.bytesToIntBe(records, offset + 24, offset + 25)
                        val gesture7 = ConverterUtils.bytesToIntBe(records, offset + 25, offset + 26)
                        val gesture8 = ConverterUtils.bytesToIntBe(records, offset + 26, offset + 27)
                        val gesture9 = ConverterUtils.bytesToIntBe(records, offset + 27, offset + 28)
                        val gesture10 = ConverterUtils.bytesToIntBe(records, offset + 28, offset + 29)
                        val gesture11 = ConverterUtils.bytesToIntBe(records, offset + 29, offset + 30)
                        // Bytes 30-32 each yield four values through GetPowerNum with indexes 0-3,
                        // which gives twelve power values in byte order.
                        val powerWord1 = ConverterUtils.bytesToIntBe(records, offset + 30, offset + 31)
                        val powerWord2 = ConverterUtils.bytesToIntBe(records, offset + 31, offset + 32)
                        val powerWord3 = ConverterUtils.bytesToIntBe(records, offset + 32, offset + 33)
                        val power1 = ParseBrushDataUtils.GetPowerNum(powerWord1, 0)
                        val power2 = ParseBrushDataUtils.GetPowerNum(powerWord1, 1)
                        val power3 = ParseBrushDataUtils.GetPowerNum(powerWord1, 2)
                        val power4 = ParseBrushDataUtils.GetPowerNum(powerWord1, 3)
                        val power5 = ParseBrushDataUtils.GetPowerNum(powerWord2, 0)
                        val power6 = ParseBrushDataUtils.GetPowerNum(powerWord2, 1)
                        val power7 = ParseBrushDataUtils.GetPowerNum(powerWord2, 2)
                        val power8 = ParseBrushDataUtils.GetPowerNum(powerWord2, 3)
                        val power9 = ParseBrushDataUtils.GetPowerNum(powerWord3, 0)
                        val power10 = ParseBrushDataUtils.GetPowerNum(powerWord3, 1)
                        val power11 = ParseBrushDataUtils.GetPowerNum(powerWord3, 2)
                        val power12 = ParseBrushDataUtils.GetPowerNum(powerWord3, 3)
                        val powerArray: String
                        val pressureRatio: String
                        val gestureArray: String
                        // The compressed flag picks the string form. Uncompressed values are
                        // appended in pairs by appendPair and end with "a#b"; compressed values go
                        // through arrayToString. The gesture lists differ: the uncompressed one
                        // starts with gestureCode, while the compressed one has gesture1-gesture11
                        // plus a 0 to reach twelve entries.
                        if (!compressed) {
                            val builder = StringBuilder()
                            ProtocolCodec.appendPair(builder, gestureCode, gesture1)
                            ProtocolCodec.appendPair(builder, gesture2, gesture3)
                            ProtocolCodec.appendPair(builder, gesture4, gesture5)
                            ProtocolCodec.appendPair(builder, gesture6, gesture7)
                            ProtocolCodec.appendPair(builder, gesture8, gesture9)
                            gestureArray = builder.append(gesture10).append('#').append(gesture11).toString()
                            val powerBuilder = StringBuilder()
                            ProtocolCodec.appendPair(powerBuilder, power1, power2)
                            ProtocolCodec.appendPair(powerBuilder, power3, power4)
                            ProtocolCodec.appendPair(powerBuilder, power5, power6)
                            ProtocolCodec.appendPair(powerBuilder, power7, power8)
                            ProtocolCodec.appendPair(powerBuilder, power9, power10)
                            powerArray = powerBuilder.append(power11).append('#').append(power12).toString()
                            // Pressures are joined with '#', so 3, 1, 0, 2, 4 gives "3#1#0#2#4".
                            pressureRatio = "$pressure1#$pressure2#$pressure3#$pressure4#$pressure5"
                        } else {
                            gestureArray = ParseBrushDataUtils.arrayToString(
                                intArrayOf(
                                    gesture1, gesture2, gesture3, gesture4, gesture5, gesture6,
                                    gesture7, gesture8, gesture9, gesture10, gesture11, 0
                                )
                            )
                            // Both forms list power1 through power12 in the same order; only the
                            // string format differs.
                            powerArray = ParseBrushDataUtils.arrayToString(
                                intArrayOf(
                                    power1, power2, power3, power4, power5, power6,
                                    power7, power8, power9, power10, power11, power12
                                )
                            )
                            pressureRatio = ParseBrushDataUtils.arrayToString(
                                intArrayOf(pressure1, pressure2, pressure3, pressure4, pressure5)
                            )
                        }
                        // The fields are set in the record's zone and read back through the
                        // lenient default Calendar, which normalises them. A month byte of 13 in
                        // 2023 reads back as January 2024. So date and time can differ from
                        // brushTime, which prints the raw fields.
                        val timeZoneString = DateUtils.getTimeZoneString(timeZoneCode)
                        val calendar = Calendar.getInstance()
                        calendar.timeZone = TimeZone.getTimeZone(timeZoneString)
                        calendar.set(year, month - 1, day, hour, minute, second)
                        // Calendar.getInstance starts at the current time. Without clearing
                        // MILLISECOND, timestamp would carry the milliseconds of the moment of
                        // parsing and would change between runs for the same record.
                        calendar.set(Calendar.MILLISECOND, 0)
                        val localYear = calendar.get(Calendar.YEAR)
                        val localMonth = calendar.get(Calendar.MONTH) + 1
                        val localDay = calendar.get(Calendar.DAY_OF_MONTH)
                        val localHour = calendar.get(Calendar.HOUR_OF_DAY)
                        val localMinute = calendar.get(Calendar.MINUTE)
                        val localSecond = calendar.get(Calendar.SECOND)
                        val locale = Locale.US
                        val date = String.format(locale, "%04d-%02d-%02d", localYear, localMonth, localDay)
                        val time = String.format(locale, "%02d:%02d:%02d", localHour, localMinute, localSecond)
                        // timestamp is the epoch value of the wall-clock fields in the record's
                        // own zone. The same bytes with a different zone code give a different
                        // timestamp.
                        val timeInMillis = calendar.timeInMillis
                        val brushTime = String.format(
                            locale, "%04d-%02d-%02d %02d:%02d:%02d",
                            year, month, day, hour, minute, second
                        )
                        array.put(
                            JSONObject().put("date", date).put("time", time).put("timeZone", timeZoneString)
                                .put("timestamp", timeInMillis).put("brushTime", brushTime).put("pNum", pNum)
                                .put("duration", duration).put("validDuration", validDuration)
                                .put("gestureCode", gestureCode)
                                .put(
                                    "pressureCode",
                                    ParseBrushDataUtils.getPressure(pressure1, pressure2, pressure3, pressure4, pressure5)
                                )
                                .put("pressureRatio", pressureRatio).put("gestureArray", gestureArray)
                                .put("powerArray", powerArray)
                        )
                        offset = next
                    } else {
                        break
                    }
                }
                // The array is empty when buffer is null or shorter than one record, so data is
                // then "[]".
                val data = array.toString()
                // The shared reader is reset once its records are consumed. buffer is dropped and
                // state is set to 11, the same value the read call returns for a complete frame.
                brushRecordReader.state = 11
                brushRecordReader.buffer = null
                val builder = StringBuilder("{\"protocol\":")
                ProtocolCodec.appendProtocol(deviceType, builder)
                // mAddress follows appendProtocol's output directly and is closed by a quote here,
                // so that prefix and this text must change together. The result ends in "size":N,
                // "data":[...]}.
                builder.append(mAddress).append("\",\"size\":").append(size).append(", \"data\":")
                result = builder.append(data).append('}').toString()
            } else {
                result = ""
            }
            // Record batches are posted as ReceivedType.INFO, like info replies. An incomplete
            // frame comes with false and an empty string.
            postResult(complete, ReceivedType.INFO, result)
        }
    }

    /**
     * Only variant 1 sends "020F" with no payload, and all other variants defer to the superclass.
     * "020F" also appears only in variant 1's list of state replies.
     */
    override fun resetDevice(listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1 -> {
                val command = ConverterUtils.hexStringToBytes("020F")
                sendCommand(commandCharacteristic, command, true, false, listener)
                true
            }

            else -> super.resetDevice(listener)
        }
    }

    /**
     * Variants 1, 2 and 3 send "0212" followed by one byte from toSwitchByte. The buffer is sized
     * to the code plus that byte, so array() returns exactly those bytes. Byte order does not
     * affect single-byte puts.
     */
    override fun setVoiceEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1, 2, 3 -> {
                val command = ConverterUtils.hexStringToBytes("0212")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(toSwitchByte(enabled))
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setVoiceEnabled(enabled, listener)
        }
    }

    /**
     * Unlike the other commands, this one does not depend on variant and returns true whatever
     * schemePackets produces.
     */
    override fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        // Scheme commands are split to fit mtuSize and are sent as a sequence on the control
        // characteristic.
        val commands = ProtocolCodec.schemePackets(scheme, filterCodes, mtuSize)
        sendCommands(commandCharacteristic, commands, true, false, listener)
        return true
    }

    /**
     * Returns true whichever branch runs. Variant 2 builds its command with code "020E" through
     * getOneTimeBytes; every other variant sends "0201" followed by the converted time string.
     */
    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        when (variant) {
            // Variant 2 hands timeString to getOneTimeBytes unchanged, so syncTime's empty string
            // reaches it as is.
            2 -> {
                val command = BrushTimeUtils.getOneTimeBytes(timeString, "020E")
                sendCommand(commandCharacteristic, command, true, false, listener)
            }

            else -> {
                // An empty or odd-length time string falls back to the current GMT time.
                val time = if (TextUtils.isEmpty(timeString) || timeString.length % 2 != 0)
                    DateUtils.getDataTimeStringGMT() else timeString
                val command = ConverterUtils.hexStringToBytes("0201")
                val timeBytes = ConverterUtils.dexStringToBytes(time)
                // The buffer is sized to the code plus the converted time, so the array holds no
                // trailing zero bytes.
                val payload = ByteBuffer.allocate(command.size + timeBytes.size).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(timeBytes)
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
            }
        }
        return true
    }

    /**
     * Only variant 2 sends "020C" with a switch byte, and "020C" appears only in variant 2's list
     * of state replies.
     */
    override fun setNightMode(enabled: Boolean, toothbrushSwitch: OnTorremexCommandListener): Boolean {
        return when (variant) {
            2 -> {
                val command = ConverterUtils.hexStringToBytes("020C")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(toSwitchByte(enabled))
                sendCommand(commandCharacteristic, payload.array(), true, false, toothbrushSwitch)
                true
            }

            else -> super.setNightMode(enabled, toothbrushSwitch)
        }
    }

    /**
     * Only variant 1 sends "0223" with a switch byte. Its reply code is listed among variant 1's
     * state replies.
     */
    override fun setWaterMode(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1 -> {
                val command = ConverterUtils.hexStringToBytes("0223")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(toSwitchByte(enabled))
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setWaterMode(enabled, listener)
        }
    }

    /**
     * Sent for every variant. Each notification branch decodes the "0303" reply into a major/minor
     * pair through buildStatus.
     */
    override fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        val command = ConverterUtils.hexStringToBytes("0303")
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    /**
     * Variants 1 and 2 send "020D" with a switch byte, and both list "020D" among their state
     * replies. Other variants defer to the superclass.
     */
    override fun setLock(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1, 2 -> {
                val command = ConverterUtils.hexStringToBytes("020D")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(toSwitchByte(enabled))
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setLock(enabled, listener)
        }
    }

    /**
     * This is the one command written to actionStateCharacteristic, and it sends "0307" for every
     * variant. No branch lists "0307", so a reply with that code is posted as hex text.
     */
    override fun queryLock(listener: OnTorremexCommandListener): Boolean {
        val command = ConverterUtils.hexStringToBytes("0307")
        sendCommand(actionStateCharacteristic, command, true, false, listener)
        return true
    }

    /**
     * Sends the three-byte code "030201" on commandCharacteristic for every variant, with nothing
     * appended.
     */
    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        val command = ConverterUtils.hexStringToBytes("030201")
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    /**
     * For variant 1, getBirthdayInfo builds a string from toothbrushSwitch and dateTime, and
     * dexStringToBytes converts it. buildCommand fills a buffer sized to the code plus that data.
     * "0211" is listed among variant 1's state replies.
     */
    override fun setBirthday(dateTime: String, toothbrushSwitch: Int, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1 -> {
                val command = ConverterUtils.hexStringToBytes("0211")
                val data = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(toothbrushSwitch, dateTime))
                val payload = ProtocolCodec.buildCommand(
                    ByteBuffer.allocate(command.size + data.size).order(ByteOrder.LITTLE_ENDIAN),
                    command,
                    data
                )
                sendCommand(commandCharacteristic, payload, true, false, listener)
                true
            }

            else -> super.setBirthday(dateTime, toothbrushSwitch, listener)
        }
    }

    /**
     * toByte keeps only the low eight bits, so 300 is sent as 44. brightness should stay within
     * 0-255 for the value to arrive unchanged.
     */
    override fun setBrightness(brightness: Int, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1 -> {
                val command = ConverterUtils.hexStringToBytes("0216")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(brightness.toByte())
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setBrightness(brightness, listener)
        }
    }

    /**
     * Variant 3 sends "0313". Its gears and overPressure reply is decoded only in the default
     * notification branch, which is where variant 3 falls.
     */
    override fun queryRunningState(listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            3 -> {
                val command = ConverterUtils.hexStringToBytes("0313")
                sendCommand(commandCharacteristic, command, true, false, listener)
                true
            }

            else -> super.queryRunningState(listener)
        }
    }

    /**
     * Unlike the other switch commands, the byte here comes from toAckByte. "0213" is listed among
     * variant 1's state replies.
     */
    override fun setSpeaker(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1 -> {
                val command = ConverterUtils.hexStringToBytes("0213")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(toAckByte(enabled))
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setSpeaker(enabled, listener)
        }
    }

    /**
     * Variants 0-2 send "0209" with 1 for on and 236 for off. 236.toByte() is -20, which goes out
     * as the byte 0xEC. The info decoders compare brushMode against the same 236.
     */
    override fun setPower(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            0, 1, 2 -> {
                val command = ConverterUtils.hexStringToBytes("0209")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put((if (enabled) 1 else 236).toByte())
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setPower(enabled, listener)
        }
    }

    /**
     * Only variant 1 sends "0222" with a switch byte, and "0222" is listed among its state
     * replies.
     */
    override fun setInfrared(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1 -> {
                val command = ConverterUtils.hexStringToBytes("0222")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(toSwitchByte(enabled))
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setInfrared(enabled, listener)
        }
    }

    /**
     * Sends "0202" for every variant. Each notification branch lists "0202" among its two-byte
     * ASCII state replies.
     */
    override fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        val command = ConverterUtils.hexStringToBytes("0202")
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    /**
     * Entry point for notifications: it dispatches first on variant, then on the characteristic
     * UUID. Variant 2 is handled by parseNotificationVariant2. Variants 0 and 1 and the default
     * branch follow the same outline but differ in the state codes they accept, the info layout,
     * the frame reader and the record fields.
     */
    override fun sendData(characteristic: UUID, bean: ByteArray) {
        when (variant) {
            0 -> {
                if (characteristic.compareTo(batteryLevelUuid) == 0) {
                    val battery = ConverterUtils.bytesToIntBe(bean)
                    notifyChange(ChangeType.BATTERY, battery)
                } else {
                    // result stays empty until a complete info reply or record batch replaces it,
                    // so every earlier fragment posts an empty string.
                    var result = ""
                    if (characteristic.compareTo(readInfoUuid) == 0) {
                        val response = parseResponse(bean)
                        if (response != null && !response.first) {
                            val content = response.third
                            when (response.second) {
                                "0201", "0202", "0206", "0209", "020B" -> {
                                    val state = ConverterUtils.bytesToAscii(content, content.size - 2, 2)
                                    postResult(true, ReceivedType.STATE, state)
                                }

                                "0302" -> {
                                    val complete = infoParser.feed(content)
                                    if (complete) {
                                        val info = infoParser.mBuffer
                                        val json = JSONObject()
                                        // Variant 0 needs 27 bytes. Its time comes from bytes
                                        // 16-21 as calendar fields with a zone code in byte 24.
                                        // factorySettings and pvModel, in bytes 25 and 26, are
                                        // reported as raw numbers.
                                        if (info != null && info.size >= 27) {
                                            ConverterUtils.bytesToIntBe(info, 0, 4)
                                            ConverterUtils.bytesToIntBe(info, 4, 8)
                                            val volumeSwitch = ConverterUtils.bytesToIntBe(info, 8, 9)
                                            val volume = ConverterUtils.bytesToIntBe(info, 9, 10)
                                            val calendarSwitch = ConverterUtils.bytesToIntBe(info, 10, 11)
                                            val pNum = ConverterUtils.bytesToIntBe(info, 11, 12)
                                            val brushMode = ConverterUtils.bytesToIntBe(info, 12, 13)
                                            val year = ConverterUtils.bytesToIntBe(info, 16, 17) + 2000
                                            val month = ConverterUtils.bytesToIntBe(info, 17, 18)
                                            val day = ConverterUtils.bytesToIntBe(info, 18, 19)
                                            val hour = ConverterUtils.bytesToIntBe(info, 19, 20)
                                            val minute = ConverterUtils.bytesToIntBe(info, 20, 21)
                                            val second = ConverterUtils.bytesToIntBe(info, 21, 22)
                                            val overPressure = ConverterUtils.bytesToIntBe(info, 22, 23)
                                            val areaRemind = ConverterUtils.bytesToIntBe(info, 23, 24)
                                            val timeZoneCode = ConverterUtils.bytesToIntBe(info, 24, 25)
                                            val factorySettings = ConverterUtils.bytesToIntBe(info, 25, 26)
                                            val pvModel = ConverterUtils.bytesToIntBe(info, 26, 27)
                                            val timeZoneString = DateUtils.getTimeZoneString(timeZoneCode)
                                            // The calendar is built directly in the decoded zone,
                                            // so reading the fields back only normalises
                                            // out-of-range values, and timestamp is the epoch
                                            // value of that wall clock.
                                            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString))
                                            calendar.set(year, month - 1, day, hour, minute, second)
                                            calendar.set(Calendar.MILLISECOND, 0)
                                            val localYear = calendar.get(Calendar.YEAR)
                                            val localMonth = calendar.get(Calendar.MONTH) + 1
                                            val localDay = calendar.get(Calendar.DAY_OF_MONTH)
                                            val localHour = calendar.get(Calendar.HOUR_OF_DAY)
                                            val localMinute = calendar.get(Calendar.MINUTE)
                                            val localSecond = calendar.get(Calendar.SECOND)
                                            val timeInMillis = calendar.timeInMillis
                                            val locale = Locale.US
                                            val date = String.format(
                                                locale, "%04d-%02d-%02d", localYear, localMonth, localDay
                                            )
                                            val time = String.format(
                                                locale, "%02d:%02d:%02d", localHour, localMinute, localSecond
                                            )
                                            json.put("date", date).put("time", time)
                                                .put("timeZone", timeZoneString)
                                                .put("timestamp", timeInMillis).put("pNum", pNum)
                                                .put("volumeSwitch", volumeSwitch == 0)
                                                .put("volume", mapVolume(volume))
                                                .put("calendarSwitch", calendarSwitch == 0)
                                                .put("brushMode", brushMode != 236)
                                                .put("areaRemind", areaRemind != 0)
                                                .put("overPressure", overPressure != 0)
                                                .put("factorySettings", factorySettings)
                                                .put("pvModel", pvModel)
                                        }
                                        val builder = StringBuilder("{\"protocol\":")
                                        ProtocolCodec.appendProtocol(deviceType, builder)
                                        // A complete buffer below 27 bytes still yields a wrapped
                                        // empty object rather than no result.
                                        result = ProtocolCodec.finishJson(builder, mAddress, json)
                                    }
                                    postResult(complete, ReceivedType.INFO, result)
                                }

                                "0303" -> {
                                    val major: Int
                                    val minor: Int
                                    if (content.size >= 4) {
                                        major = ConverterUtils.bytesToIntLe(content, 0, 1)
                                        minor = ConverterUtils.bytesToIntLe(content, 3, 4)
                                    } else {
                                        minor = 0
                                        major = 0
                                    }
                                    val version = ProtocolCodec.buildStatus(major, minor)
                                    postResult(true, ReceivedType.INFO, version)
                                }

                                else -> postResult(
                                    true, ReceivedType.INFO, ConverterUtils.bytesToHexString(content)
                                )
                            }
                        }
                    } else if (characteristic.compareTo(receiveBrushUuid) == 0) {
                        // Variant 0 reads frames with readFrameWithSize8 but still walks fixed
                        // 42-byte records. It takes only the time, pNum, the durations, the zone
                        // code and a score.
                        val complete = brushRecordReader.readFrameWithSize8(bean) == 11
                        if (complete) {
                            val records = brushRecordReader.buffer
                            val size = brushRecordReader.unitCount
                            val array = JSONArray()
                            var offset = 0
                            // Records are 42 bytes long; a shorter trailing part ends parsing.
                            while (records != null && offset < records.size) {
                                val next = offset + 42
                                if (records.size >= next) {
                                    val year = ConverterUtils.bytesToIntBe(records, offset, offset + 1) + 2000
                                    val month = ConverterUtils.bytesToIntBe(records, offset + 1, offset + 2)
                                    val day = ConverterUtils.bytesToIntBe(records, offset + 2, offset + 3)
                                    val hour = ConverterUtils.bytesToIntBe(records, offset + 3, offset + 4)
                                    val minute = ConverterUtils.bytesToIntBe(records, offset + 4, offset + 5)
                                    val second = ConverterUtils.bytesToIntBe(records, offset + 5, offset + 6)
                                    val pNum = ConverterUtils.bytesToIntBe(records, offset + 6, offset + 7)
                                    val duration = ConverterUtils.bytesToIntBe(records, offset + 7, offset + 9)
                                    val validDuration = ConverterUtils.bytesToIntBe(records, offset + 9, offset + 11)
                                    val timeZoneCode = ConverterUtils.bytesToIntBe(records, offset + 17, offset + 18)
                                    // score is the single byte at offset 33, so it ranges from 0
                                    // to 255.
                                    val score = ConverterUtils.bytesToIntBe(records, offset + 33, offset + 34)
                                    val timeZoneString = DateUtils.getTimeZoneString(timeZoneCode)
                                    val calendar = Calendar.getInstance()
                                    calendar.timeZone = TimeZone.getTimeZone(timeZoneString)
                                    calendar.set(year, month - 1, day, hour, minute, second)
                                    calendar.set(Calendar.MILLISECOND, 0)
                                    val localYear = calendar.get(Calendar.YEAR)
                                    val localMonth = calendar.get(Calendar.MONTH) + 1
                                    val localDay = calendar.get(Calendar.DAY_OF_MONTH)
                                    val localHour = calendar.get(Calendar.HOUR_OF_DAY)
                                    val localMinute = calendar.get(Calendar.MINUTE)
                                    val localSecond = calendar.get(Calendar.SECOND)
                                    val locale = Locale.US
                                    val date = String.format(locale, "%04d-%02d-%02d", localYear, localMonth, localDay)
                                    val time = String.format(
                                        locale, "%02d:%02d:%02d", localHour, localMinute, localSecond
                                    )
                                    val timeInMillis = calendar.timeInMillis
                                    val brushTime = String.format(
                                        locale, "%04d-%02d-%02d %02d:%02d:%02d",
                                        year, month, day, hour, minute, second
                                    )
                                    // Variant 0 records carry no pressure, gesture or power
                                    // fields, so the compressed flag plays no part here.
                                    array.put(
                                        JSONObject().put("date", date).put("time", time)
                                            .put("timeZone", timeZoneString).put("timestamp", timeInMillis)
                                            .put("brushTime", brushTime).put("pNum", pNum)
                                            .put("duration", duration).put("validDuration", validDuration)
                                            .put("score", score)
                                    )
                                    offset = next
                                } else {
                                    break
                                }
                            }
                            val data = array.toString()
                            brushRecordReader.state = 11
                            brushRecordReader.buffer = null
                            val builder = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(deviceType, builder)
                            builder.append(mAddress).append("\",\"size\":").append(size).append(", \"data\":")
                            result = builder.append(data).append('}').toString()
                        }
                        // postResult sits outside the completeness check, so each frame fragment
                        // posts false with the initial empty result.
                        postResult(complete, ReceivedType.INFO, result)
                    }
                }
            }

            // Variant 1 accepts the largest set of state codes, which includes the codes of the
            // commands only it sends, such as "020F", "0211", "0216", "0217", "0222" and "0223".
            1 -> {
                if (characteristic.compareTo(batteryLevelUuid) == 0) {
                    val battery = ConverterUtils.bytesToIntBe(bean)
                    notifyChange(ChangeType.BATTERY, battery)
                } else {
                    var result = ""
                    if (characteristic.compareTo(readInfoUuid) == 0) {
                        val response = parseResponse(bean)
                        if (response != null && !response.first) {
                            val content = response.third
                            when (response.second) {
                                "0201", "0202", "0206", "0209", "020B", "020D", "020F", "0211", "0212",
                                "0213", "0216", "0217", "0222", "0223" -> {
                                    val state = ConverterUtils.bytesToAscii(content, content.size - 2, 2)
                                    postResult(true, ReceivedType.STATE, state)
                                }

                                "0302" -> {
                                    val complete = infoParser.feed(content)
                                    if (complete) {
                                        val info = infoParser.mBuffer
                                        // Variant 1 needs 34 bytes. Bytes 0-4 are settings flags,
                                        // bytes 14-15 the head used time, bytes 25-30 three
                                        // two-byte head counters and byte 31 the language.
                                        if (info != null && info.size >= 34) {
                                            val deviceTheme = ConverterUtils.bytesToIntBe(info, 0, 1)
                                            val brushPause = ConverterUtils.bytesToIntBe(info, 1, 2)
                                            val raiseWake = ConverterUtils.bytesToIntBe(info, 2, 3)
                                            val fillBrush = ConverterUtils.bytesToIntBe(info, 3, 4)
                                            val autoMode = ConverterUtils.bytesToIntBe(info, 4, 5)
                                            val volumeSwitch = ConverterUtils.bytesToIntBe(info, 8, 9)
                                            val volume = ConverterUtils.bytesToIntBe(info, 9, 10)
                                            val calendarSwitch = ConverterUtils.bytesToIntBe(info, 10, 11)
                                            val pNum = ConverterUtils.bytesToIntBe(info, 11, 12)
                                            val brushMode = ConverterUtils.bytesToIntBe(info, 12, 13)
                                            val splashPrevent = ConverterUtils.bytesToIntBe(info, 13, 14)
                                            val headUsedTimeLong = ConverterUtils.bytesToIntBe(info, 14, 16)
                                            val year = ConverterUtils.bytesToIntBe(info, 16, 17) + 2000
                                            val month = ConverterUtils.bytesToIntBe(info, 17, 18)
                                            val day = ConverterUtils.bytesToIntBe(info, 18, 19)
                                            val hour = ConverterUtils.bytesToIntBe(info, 19, 20)
                                            val minute = ConverterUtils.bytesToIntBe(info, 20, 21)
                                            val second = ConverterUtils.bytesToIntBe(info, 21, 22)
                                            val overPressure = ConverterUtils.bytesToIntBe(info, 22, 23)
                                            val areaRemind = ConverterUtils.bytesToIntBe(info, 23, 24)
                                            val timeZoneCode = ConverterUtils.bytesToIntBe(info, 24, 25)
                                            val headMaxTimeLong = ConverterUtils.bytesToIntBe(info, 25, 27)
                                            val headUsedDays = ConverterUtils.bytesToIntBe(info, 27, 29)
                                            val headUsedTimes = ConverterUtils.bytesToIntBe(info, 29, 31)
                                            val deviceLanguage = ConverterUtils.bytesToIntBe(info, 31, 32)
                                            ConverterUtils.bytesToIntBe(info, 32, 33)
                                            ConverterUtils.bytesToIntBe(info, 33, 34)
                                            val timeZoneString = DateUtils.getTimeZoneString(timeZoneCode)
                                            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString))
                                            calendar.set(year, month - 1, day, hour, minute, second)
                                            calendar.set(Calendar.MILLISECOND, 0)
                                            val localYear = calendar.get(Calendar.YEAR)
                                            val localMonth = calendar.get(Calendar.MONTH) + 1
                                            val localDay = calendar.get(Calendar.DAY_OF_MONTH)
                                            val localHour = calendar.get(Calendar.HOUR_OF_DAY)
                                            val localMinute = calendar.get(Calendar.MINUTE)
                                            val localSecond = calendar.get(Calendar.SECOND)
                                            val timeInMillis = calendar.timeInMillis
                                            // Variant 1 writes the inner JSON text by hand instead
                                            // of using a JSONObject. The field list starts without
                                            // a brace because the wrapper below adds "data":{ and
                                            // the closing braces.
                                            val builder = StringBuilder("\"date\":\"")
                                            val locale = Locale.US
                                            builder.append(
                                                String.format(
                                                    locale, "%04d-%02d-%02d", localYear, localMonth, localDay
                                                )
                                            )
                                            builder.append("\", \"time\":\"")
                                            builder.append(
                                                String.format(
                                                    locale, "%02d:%02d:%02d", localHour, localMinute, localSecond
                                                )
                                            ).append("\", \"timeZone\":\"").append(timeZoneString)
                                                .append("\", \"timestamp\":")
                                            // At this point result holds only the inner field
                                            // list, and it is replaced by the full wrapped text
                                            // further down.
                                            result = builder.append(timeInMillis)
                                                .append(", \"volumeSwitch\":").append(volumeSwitch == 0)
                                                .append(", \"volume\":").append(mapVolume(volume))
                                                .append(", \"calendarSwitch\":").append(calendarSwitch == 0)
                                                .append(", \"pNum\":").append(pNum)
                                                .append(", \"autoMode\":").append(autoMode != 0)
                                                .append(", \"fillBrush\":").append(fillBrush != 0)
                                                .append(", \"raiseWake\":").append(raiseWake != 0)
                                                .append(", \"brushPause\":").append(brushPause != 0)
                                                .append(", \"brushMode\":").append(brushMode != 236)
                                                .append(", \"splashPrevent\":").append(splashPrevent != 0)
                                                .append(", \"areaRemind\":").append(areaRemind != 0)
                                                .append(", \"overPressure\":").append(overPressure != 0)
                                                .append(", \"deviceLanguage\":").append(deviceLanguage)
                                                .append(", \"headMaxTimeLong\":").append(headMaxTimeLong)
                                                .append(", \"headUsedTimeLong\":").append(headUsedTimeLong)
                                                .append(", \"headUsedDays\":").append(headUsedDays)
                                                .append(", \"headUsedTimes\":").append(headUsedTimes)
                                                .append(", \"deviceTheme\":").append(deviceTheme).toString()
                                        }
                                        // If the buffer was shorter than 34 bytes, result is still
                                        // empty, and the output carries "data":{} after the usual
                                        // protocol and address prefix.
                                        val builder = StringBuilder("{\"protocol\":")
                                        ProtocolCodec.appendProtocol(deviceType, builder)
                                        // This wrapper writes the address and a nested data object
                                        // itself instead of calling finishJson, so the format of
                                        // this reply is defined here.
                                        result = builder.append(mAddress).append("\",\"data\":{").append(result)
                                            .append("}}").toString()
                                    }
                                    postResult(complete, ReceivedType.INFO, result)
                                }

                                "0303" -> {
                                    val major: Int
                                    val minor: Int
                                    if (content.size >= 4) {
                                        major = ConverterUtils.bytesToIntLe(content, 0, 1)
                                        minor = ConverterUtils.bytesToIntLe(content, 3, 4)
                                    } else {
                                        minor = 0
                                        major = 0
                                    }
                                    val version = ProtocolCodec.buildStatus(major, minor)
                                    postResult(true, ReceivedType.INFO, version)
                                }

                                else -> postResult(
                                    true, ReceivedType.INFO, ConverterUtils.bytesToHexString(content)
                                )
                            }
                        }
                    } else if (characteristic.compareTo(receiveBrushUuid) == 0) {
                        // Variant 1 reads frames with readFrameWithSize9 and leaves record
                        // decoding to requestBrushDateForY3XNew, passing the compressed flag and
                        // the raw buffer.
                        val complete = brushRecordReader.readFrameWithSize9(bean) == 11
                        if (complete) {
                            val records = brushRecordReader.buffer
                            val size = brushRecordReader.unitCount
                            val data = ParseBrushDataUtils.requestBrushDateForY3XNew(compressed, records)
                            brushRecordReader.state = 11
                            brushRecordReader.buffer = null
                            val builder = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(deviceType, builder)
                            builder.append(mAddress).append("\",\"size\":").append(size).append(", \"data\":")
                            result = builder.append(data).append('}').toString()
                        }
                        postResult(complete, ReceivedType.INFO, result)
                    }
                }
            }

            // Variant 2's info layout and record layout are decoded in their own method.
            2 -> parseNotificationVariant2(characteristic, bean)

            else -> {
                // Every variant other than 0, 1 and 2 lands here, including variant 3, the only
                // variant whose queryRunningState sends "0313".
                if (characteristic.compareTo(batteryLevelUuid) == 0) {
                    val battery = ConverterUtils.bytesToIntBe(bean)
                    notifyChange(ChangeType.BATTERY, battery)
                } else if (characteristic.compareTo(readInfoUuid) == 0) {
                    val response = parseResponse(bean)
                    if (response != null && !response.first) {
                        val content = response.third
                        when (response.second) {
                            "0201", "0202", "0206", "020B", "0212", "0213" -> {
                                val state = ConverterUtils.bytesToAscii(content, content.size - 2, 2)
                                postResult(true, ReceivedType.STATE, state)
                            }

                            "0302" -> {
                                val complete = infoParser.feed(content)
                                val result: String
                                if (complete) {
                                    val info = infoParser.mBuffer
                                    val json = JSONObject()
                                    // The default info layout needs 25 bytes. It takes voice flags
                                    // from bytes 4-7 and calendar fields from bytes 16-21, with a
                                    // zone code in byte 24. The four leading bytes are not used as
                                    // the time, unlike in variant 2.
                                    if (info != null && info.size >= 25) {
                                        ConverterUtils.bytesToLongBe(info, 0, 4)
                                        val voice = ConverterUtils.bytesToIntBe(info, 4, 8)
                                        val volumeSwitch = ConverterUtils.bytesToIntBe(info, 8, 9)
                                        val volume = ConverterUtils.bytesToIntBe(info, 9, 10)
                                        val calendarSwitch = ConverterUtils.bytesToIntBe(info, 10, 11)
                                        val pNum = ConverterUtils.bytesToIntBe(info, 11, 12)
                                        val brushMode = ConverterUtils.bytesToIntBe(info, 12, 13)
                                        val splashPrevent = ConverterUtils.bytesToIntBe(info, 13, 14)
                                        ConverterUtils.bytesToIntBe(info, 15, 16)
                                        val year = ConverterUtils.bytesToIntBe(info, 16, 17) + 2000
                                        val month = ConverterUtils.bytesToIntBe(info, 17, 18)
                                        val day = ConverterUtils.bytesToIntBe(info, 18, 19)
                                        val hour = ConverterUtils.bytesToIntBe(info, 19, 20)
                                        val minute = ConverterUtils.bytesToIntBe(info, 20, 21)
                                        val second = ConverterUtils.bytesToIntBe(info, 21, 22)
                                        val overPressure = ConverterUtils.bytesToIntBe(info, 22, 23)
                                        val areaRemind = ConverterUtils.bytesToIntBe(info, 23, 24)
                                        val timeZoneCode = ConverterUtils.bytesToIntBe(info, 24, 25)
                                        val timeZoneString = DateUtils.getTimeZoneString(timeZoneCode)
                                        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString))
                                        calendar.set(year, month - 1, day, hour, minute, second)
                                        calendar.set(Calendar.MILLISECOND, 0)
                                        val localYear = calendar.get(Calendar.YEAR)
                                        val localMonth = calendar.get(Calendar.MONTH) + 1
                                        val localDay = calendar.get(Calendar.DAY_OF_MONTH)
                                        val localHour = calendar.get(Calendar.HOUR_OF_DAY)
                                        val localMinute = calendar.get(Calendar.MINUTE)
                                        val localSecond = calendar.get(Calendar.SECOND)
                                        val isVoiceNoise = voice == 1 || voice == 3
                                        val isVoiceLanguage = voice != 2
                                        val locale = Locale.US
                                        val date = String.format(locale, "%04d-%02d-%02d", localYear, localMonth, localDay)
                                        val time = String.format(
                                            locale, "%02d:%02d:%02d", localHour, localMinute, localSecond
                                        )
                                        json.put("date", date).put("time", time)
                                            .put("timeZone", timeZoneString)
                                            .put("timestamp", calendar.timeInMillis)
                                            .put("isBaseVoice", voice < 10)
                                            .put("volumeSwitch", volumeSwitch == 0)
                                            .put("isBaseVoiceNoise", isVoiceNoise)
                                            .put("isBaseVoiceLanguage", isVoiceLanguage)
                                            .put("volume", mapVolume(volume))
                                            .put("calendarSwitch", calendarSwitch == 0)
                                            .put("pNum", pNum)
                                            .put("brushMode", brushMode != 236)
                                            .put("splashPrevent", splashPrevent != 0)
                                            .put("areaRemind", areaRemind != 0)
                                            .put("overPressure", overPressure != 0)
                                    }
                                    val builder = StringBuilder("{\"protocol\":")
                                    ProtocolCodec.appendProtocol(deviceType, builder)
                                    result = ProtocolCodec.finishJson(builder, mAddress, json)
                                } else {
                                    result = ""
                                }
                                postResult(complete, ReceivedType.INFO, result)
                            }

                            "0303" -> {
                                var major = 0
                                val minor: Int
                                if (content.size >= 4) {
                                    major = ConverterUtils.bytesToIntLe(content, 0, 1)
                                    minor = ConverterUtils.bytesToIntLe(content, 3, 4)
                                } else {
                                    minor = 0
                                }
                                val version = ProtocolCodec.buildStatus(major, minor)
                                postResult(true, ReceivedType.INFO, version)
                            }

                            "0313" -> {
                                // Gears and overPressure are the single bytes 0 and 1, so content
                                // 02 01 posts {"gears":2,"overPressure":true}. The content needs
                                // at least two bytes.
                                val gears = ConverterUtils.bytesToIntLe(content, 0, 1)
                                val overPressure = ConverterUtils.bytesToIntLe(content, 1, 2)
                                val result = StringBuilder("{\"gears\":").append(gears).append(",\"overPressure\":")
                                    .append(overPressure != 0).append('}').toString()
                                postResult(true, ReceivedType.INFO, result)
                            }

                            else -> postResult(true, ReceivedType.INFO, ConverterUtils.bytesToHexString(content))
                        }
                    }
                } else if (characteristic.compareTo(receiveBrushUuid) == 0) {
                    // This branch reads frames with readFrameWithSize8 like variant 0, but the
                    // record length comes from the reader's unitSize rather than a fixed 42.
                    val complete = brushRecordReader.readFrameWithSize8(bean) == 11
                    val result: String
                    if (complete) {
                        val records = brushRecordReader.buffer
                        val recordLength = brushRecordReader.unitSize
                        val size = brushRecordReader.unitCount
                        val array = JSONArray()
                        var offset = 0
                        // A shorter trailing part than one record ends parsing.
                        while (records != null && offset < records.size) {
                            // The record fields reach byte 33, so unitSize must be at least 34 for
                            // the loop to advance and stay inside each record. With unitSize 34
                            // and a 70-byte buffer, records start at 0 and 34, and the loop stops
                            // at 68 because 102 exceeds 70.
                            val next = offset + recordLength
                            if (records.size >= next) {
                                val year = ConverterUtils.bytesToIntBe(records, offset, offset + 1) + 2000
                                val month = ConverterUtils.bytesToIntBe(records, offset + 1, offset + 2)
                                val day = ConverterUtils.bytesToIntBe(records, offset + 2, offset + 3)
                                val hour = ConverterUtils.bytesToIntBe(records, offset + 3, offset + 4)
                                val minute = ConverterUtils.bytesToIntBe(records, offset + 4, offset + 5)
                                val second = ConverterUtils.bytesToIntBe(records, offset + 5, offset + 6)
                                val pNum = ConverterUtils.bytesToIntBe(records, offset + 6, offset + 7)
                                val duration = ConverterUtils.bytesToIntBe(records, offset + 7, offset + 9)
                                val validDuration = ConverterUtils.bytesToIntBe(records, offset + 9, offset + 11)
                                val pressure1 = ConverterUtils.bytesToIntBe(records, offset + 11, offset + 12)
                                val pressure2 = ConverterUtils.bytesToIntBe(records, offset + 12, offset + 13)
                                val pressure3 = ConverterUtils.bytesToIntBe(records, offset + 13, offset + 14)
                                val pressure4 = ConverterUtils.bytesToIntBe(records, offset + 14, offset + 15)
                                val pressure5 = ConverterUtils.bytesToIntBe(records, offset + 15, offset + 16)
                                ConverterUtils.bytesToIntBe(records, offset + 16, offset + 17)
                                val timeZoneCode = ConverterUtils.bytesToIntBe(records, offset + 17, offset + 18)
                                ConverterUtils.bytesToIntBe(records, offset + 18, offset + 19)
                                val gesture1 = ConverterUtils.bytesToIntBe(records, offset + 19, offset + 20)
                                val gesture2 = ConverterUtils.bytesToIntBe(records, offset + 20, offset + 21)
                                val gesture3 = ConverterUtils.bytesToIntBe(records, offset + 21, offset + 22)
                                val gesture4 = ConverterUtils.bytesToIntBe(records, offset + 22, offset + 23)
                                val gesture5 = ConverterUtils.bytesToIntBe(records, offset + 23, offset + 24)
                                val gesture6 = ConverterUtils.bytesToIntBe(records, offset + 24, offset + 25)
                                val gesture7 = ConverterUtils.bytesToIntBe(records, offset + 25, offset + 26)
                                val gesture8 = ConverterUtils.bytesToIntBe(records, offset + 26, offset + 27)
                                val gesture9 = ConverterUtils.bytesToIntBe(records, offset + 27, offset + 28)
                                val gesture10 = ConverterUtils.bytesToIntBe(records, offset + 28, offset + 29)
                                val gesture11 = ConverterUtils.bytesToIntBe(records, offset + 29, offset + 30)
                                // This layout has twelve gesture bytes, 19-30, and no power
                                // values. gestureCode in the output is gesture1 rather than a
                                // separate byte.
                                val gesture12 = ConverterUtils.bytesToIntBe(records, offset + 30, offset + 31)
                                ConverterUtils.bytesToIntBe(records, offset + 31, offset + 32)
                                ConverterUtils.bytesToIntBe(records, offset + 32, offset + 33)
                                val score = ConverterUtils.bytesToIntBe(records, offset + 33, offset + 34)
                                val gestureArray: String
                                val pressureRatio: String
                                // When compressed is false, the twelve gestures are appended in
                                // pairs and end with "gesture11#gesture12". Otherwise all twelve
                                // go through arrayToString.
                                if (!compressed) {
                                    val builder = StringBuilder()
                                    ProtocolCodec.appendPair(builder, gesture1, gesture2)
                                    ProtocolCodec.appendPair(builder, gesture3, gesture4)
                                    ProtocolCodec.appendPair(builder, gesture5, gesture6)
                                    ProtocolCodec.appendPair(builder, gesture7, gesture8)
                                    ProtocolCodec.appendPair(builder, gesture9, gesture10)
                                    gestureArray = builder.append(gesture11).append('#').append(gesture12)
                                        .toString()
                                    pressureRatio = "$pressure1#$pressure2#$pressure3#$pressure4#$pressure5"
                                } else {
                                    gestureArray = ParseBrushDataUtils.arrayToString(
                                        intArrayOf(
                                            gesture1, gesture2, gesture3, gesture4, gesture5, gesture6,
                                            gesture7, gesture8, gesture9, gesture10, gesture11, gesture12
                                        )
                                    )
                                    pressureRatio = ParseBrushDataUtils.arrayToString(
                                        intArrayOf(pressure1, pressure2, pressure3, pressure4, pressure5)
                                    )
                                }
                                val timeZoneString = DateUtils.getTimeZoneString(timeZoneCode)
                                val calendar = Calendar.getInstance()
                                calendar.timeZone = TimeZone.getTimeZone(timeZoneString)
                                calendar.set(year, month - 1, day, hour, minute, second)
                                calendar.set(Calendar.MILLISECOND, 0)
                                val localYear = calendar.get(Calendar.YEAR)
                                val localMonth = calendar.get(Calendar.MONTH) + 1
                                val localDay = calendar.get(Calendar.DAY_OF_MONTH)
                                val localHour = calendar.get(Calendar.HOUR_OF_DAY)
                                val localMinute = calendar.get(Calendar.MINUTE)
                                val localSecond = calendar.get(Calendar.SECOND)
                                val locale = Locale.US
                                val date = String.format(locale, "%04d-%02d-%02d", localYear, localMonth, localDay)
                                val time = String.format(locale, "%02d:%02d:%02d", localHour, localMinute, localSecond)
                                val brushTime = String.format(
                                    locale, "%04d-%02d-%02d %02d:%02d:%02d",
                                    year, month, day, hour, minute, second
                                )
                                // timestamp is read after the fields are set and the milliseconds
                                // cleared, so it reflects the record's zone. brushTime above keeps
                                // the raw bytes.
                                val timeInMillis = calendar.timeInMillis
                                array.put(
                                    JSONObject().put("date", date).put("time", time)
                                        .put("timeZone", timeZoneString).put("timestamp", timeInMillis)
                                        .put("brushTime", brushTime).put("pNum", pNum)
                                        .put("duration", duration).put("validDuration", validDuration)
                                        .put("gestureCode", gesture1)
                                        .put(
                                            "pressureCode",
                                            ParseBrushDataUtils.getPressure(
                                                pressure1, pressure2, pressure3, pressure4, pressure5
                                            )
                                        ).put("pressureRatio", pressureRatio).put("gestureArray", gestureArray)
                                        .put("score", score)
                                )
                                offset = next
                            } else {
                                break
                            }
                        }
                        val data = array.toString()
                        brushRecordReader.state = 11
                        brushRecordReader.buffer = null
                        val builder = StringBuilder("{\"protocol\":")
                        ProtocolCodec.appendProtocol(deviceType, builder)
                        builder.append(mAddress).append("\",\"size\":").append(size).append(", \"data\":")
                        result = builder.append(data).append('}').toString()
                    } else {
                        result = ""
                    }
                    postResult(complete, ReceivedType.INFO, result)
                }
            }
        }
    }

    /**
     * Variant 3 sends "0213" followed only by start, cut to one byte, so a start of 260 goes out
     * as 4. setSpeaker on variant 1 uses the same code.
     */
    override fun setRange(start: Int, end: Int, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            3 -> {
                val command = ConverterUtils.hexStringToBytes("0213")
                val payload = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
                payload.put(command).put(start.toByte())
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setRange(start, end, listener)
        }
    }

    /**
     * Variant 1 sends "0217" followed by target as a big-endian short, so 300 becomes 01 2C.
     * toShort keeps the low 16 bits, so 70000 is sent as 4464.
     */
    override fun setCount(target: Int, listener: OnTorremexCommandListener): Boolean {
        return when (variant) {
            1 -> {
                val command = ConverterUtils.hexStringToBytes("0217")
                val payload = ByteBuffer.allocate(command.size + 2).order(ByteOrder.BIG_ENDIAN)
                payload.put(command).putShort(target.toShort())
                sendCommand(commandCharacteristic, payload.array(), true, false, listener)
                true
            }

            else -> super.setCount(target, listener)
        }
    }

    /**
     * Passes an empty string so that setTime picks the time itself: outside variant 2 the empty
     * string triggers the GMT fallback. The Boolean from setTime is ignored, and this method
     * returns true regardless.
     */
    override fun syncTime(listener: OnTorremexCommandListener): Boolean {
        setTime("", listener)
        return true
    }
}
