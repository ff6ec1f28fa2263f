/*
 * Builds the toothbrush command byte sequences and decodes the notifications sent back by the
 * device. At construction it finds the write characteristic and turns on notifications for a
 * battery characteristic and for a reply characteristic. The command methods add a fixed two-byte
 * hex header, optionally followed by payload, and hand the result to the inherited sendCommand or
 * sendCommands. Replies arrive through sendData, which dispatches on the command type returned by
 * parseResponse and posts STATE or INFO results for the waiting command task. History replies can
 * span several notifications, so the historyParser keeps partial data between calls until a
 * transfer is complete.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.text.TextUtils
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.FramedDataReader
import strings.StringBuilderUtils
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import com.jalrito.lib.utils.FormatUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * 牙刷设备控制类，负责与具体硬件的指令交互；
 */
internal class BrushDevice(
    context: Context,
    gatt: BluetoothGatt,
    deviceVersion: Int,
    productId: Int,
    hasPassword: Boolean,
    address: String,
    deviceType: DeviceType,
    password: String,
    mtuSize: MtuSize,
    enabled: Boolean
) : GattCommandDevice(context, gatt, deviceVersion, productId, hasPassword, address, deviceType, password, mtuSize, enabled) {

    /**
     * Keeps its state across notifications: chunks are appended until acceptChunk reports
     * completion, and parseHistory then reads and resets it.
     */
    private val historyParser = FramedDataReader()

    private val batteryUuid: UUID
    private val readInfoUuid: UUID
    /**
     * Index 0 is the header of a brush scheme that fits in one packet, or of its first packet when
     * split; index 1 is the header of the second packet.
     */
    private val commandPairs = arrayOf("0206", "020B")

    init {
        // 0x180F and 0x2A19 are the standard Bluetooth battery service and battery level
        // characteristic; sendData matches notifications against batteryUuid and readInfoUuid.
        val batteryServiceUuid: UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        batteryUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")  // 特征值
        val descUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb") // 描述
        val serviceUuid: UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
        readInfoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")  // 特征值
        val writeInfoUuid: UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")

        // Commands are written to this characteristic, so it must be assigned before any command
        // method runs.
        commandCharacteristic = findCharacteristic(serviceUuid, writeInfoUuid)

        enableNotify(batteryServiceUuid, batteryUuid)
        enableNotify(serviceUuid, readInfoUuid)
    }

    override fun setTime(time: String, listener: OnTorremexCommandListener): Boolean {
        var dateTime = time
        // An empty or odd-length string cannot be split into whole byte pairs, so the current GMT
        // time string is used in its place; openWifi relies on this by passing an empty string.
        if (TextUtils.isEmpty(time) || time.length % 2 != 0) {
            dateTime = DateUtils.getDataTimeStringGMT()    // gmt时间
        }
        val header: ByteArray = ConverterUtils.hexStringToBytes("0201")
        val content: ByteArray = ConverterUtils.dexStringToBytes(dateTime)
        // The buffer is sized to exactly fit the two header bytes followed by the converted time
        // bytes, so array() returns the full command with no padding.
        val data = ByteBuffer.allocate(header.size + content.size).order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(content)
        val commands: ByteArray = data.array()
        sendCommand(commandCharacteristic, commands, true, false, listener)
        return true
    }

    /**
     * Sends nothing of its own: it issues a time-set command with an empty string, which setTime
     * replaces with the current GMT time.
     */
    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        setTime("", listener)
        return true
    }

    override fun setBrushScheme(brushScheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        val commandTypes = commandPairs
        // This is the largest payload a single write can carry, matching the MTU check in
        // BrushCommandTask.
        val payloadLen = mtuSize.value - 3
        val brushCommands = ArrayList<ByteArray>()

        val brushSchemeSteps: List<BrushSchemeStep>? = brushScheme.steps
        // With null or empty steps, no bytes are built and sendCommands receives null instead of
        // an array.
        if (!brushSchemeSteps.isNullOrEmpty()) {
            var totalBrushTime = brushScheme.totalTime
            // Every field is a single byte, so totalTime and each step duration are capped at 255.
            if (totalBrushTime > 255) {
                totalBrushTime = 255
            }
            val header = ConverterUtils.hexStringToBytes(commandTypes[0])
            // The layout is 2 header bytes, then pnum, then the step count, then 3 bytes per step:
            // duration, gears, and the total time, which appears on the first step only (later
            // steps carry 0). Three steps therefore give 4 + 9 = 13 bytes.
            val length = 4 + brushSchemeSteps.size * 3
            // 超出单包长度时拆成两包，首包以 0x2A 0x2B 结尾
            if (length > payloadLen) {
                // The split point is fixed. The first packet holds the first 16 bytes (header,
                // pnum, count and four steps) plus the 0x2A 0x2B trailer, 18 bytes in all. The
                // second packet holds header[1] plus the remaining bytes. With MTU 23 (payloadLen
                // 20) and six steps, length is 22, so the packets are 18 and 2 + 6 = 8 bytes.
                val parentCommand = ByteArray(18)
                val childCommand = ByteArray(2 + (length - 4 - 12))
                val tempCommand = ByteArray(length)

                tempCommand[0] = header[0]
                tempCommand[1] = header[1]
                tempCommand[2] = brushScheme.pnum.toByte()
                tempCommand[3] = brushSchemeSteps.size.toByte()

                for (i in brushSchemeSteps.indices) {
                    val brushSchemeStep: BrushSchemeStep = brushSchemeSteps[i]
                    var stepTime: Int = brushSchemeStep.duration
                    tempCommand[4 + i * 3] = (if (stepTime > 255) 255 else stepTime).toByte()
                    tempCommand[5 + i * 3] = brushSchemeStep.gears.toByte()
                    tempCommand[6 + i * 3] = (if (i == 0) totalBrushTime else 0).toByte()
                }

                System.arraycopy(tempCommand, 0, parentCommand, 0, parentCommand.size - 2)
                parentCommand[parentCommand.size - 2] = 0x2A
                parentCommand[parentCommand.size - 1] = 0x2B
                val child = ConverterUtils.hexStringToBytes(commandTypes[1])
                childCommand[0] = child[0]
                childCommand[1] = child[1]
                // Copies from offset 16 onward, i.e. from the fifth step onward, into the second
                // packet just after its two header bytes.
                System.arraycopy(tempCommand, 12 + 4, childCommand, 2, childCommand.size - 2)

                brushCommands.add(parentCommand)
                brushCommands.add(childCommand)
            } else {
                val tempCommand = ByteArray(length)
                tempCommand[0] = header[0]
                tempCommand[1] = header[1]
                tempCommand[2] = brushScheme.pnum.toByte()
                tempCommand[3] = brushSchemeSteps.size.toByte()

                for (i in brushSchemeSteps.indices) {
                    val brushSchemeStep: BrushSchemeStep = brushSchemeSteps[i]
                    var stepTime: Int = brushSchemeStep.duration
                    tempCommand[4 + i * 3] = (if (stepTime > 255) 255 else stepTime).toByte()
                    tempCommand[5 + i * 3] = brushSchemeStep.gears.toByte()
                    tempCommand[6 + i * 3] = (if (i == 0) totalBrushTime else 0).toByte()
                }
                brushCommands.add(tempCommand)
            }
        }

        // Both packets go out as one command, so only the second frame is treated as the last one
        // by BrushCommandTask.
        sendCommands(
            commandCharacteristic,
            if (brushCommands.isEmpty()) null else brushCommands.toTypedArray(),
            true,
            false,
            listener
        )
        return true
    }

    /**
     * Each query below is a bare two-byte header with no payload. Its reply comes back through
     * sendData under the same command type.
     */
    override fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        val commands: ByteArray = ConverterUtils.hexStringToBytes("0202")
        sendCommand(commandCharacteristic, commands, true, false, listener)
        return true
    }

    override fun queryLock(listener: OnTorremexCommandListener): Boolean {
        val commands: ByteArray = ConverterUtils.hexStringToBytes("0308")
        sendCommand(commandCharacteristic, commands, true, false, listener)
        return true
    }

    override fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        val commands: ByteArray = ConverterUtils.hexStringToBytes("0303")
        sendCommand(commandCharacteristic, commands, true, false, listener)
        return true
    }

    /**
     * The reply to "0309" is decoded in sendData into date, time, time zone and mode fields.
     */
    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        val commands: ByteArray = ConverterUtils.hexStringToBytes("0309")
        sendCommand(commandCharacteristic, commands, true, false, listener)
        return true
    }

    override fun sendData(uuid: UUID, data: ByteArray) {

        // A battery notification is read as a big-endian integer and published as a BATTERY
        // change. It does not go through the result queue.
        if (batteryUuid.compareTo(uuid) == 0) {
            val battery = ConverterUtils.bytesToIntBe(data)
            notifyChange(ChangeType.BATTERY, battery)
        } else if (readInfoUuid.compareTo(uuid) == 0) {
            // Only replies whose first element is false are handled. The second element selects
            // the branch, and the third is the payload.
            val resultMsg = parseResponse(data)
            if (resultMsg != null && !resultMsg.first) {
                val content: ByteArray = resultMsg.third
                val commandType: String? = resultMsg.second
                when (commandType) {

                    "0201", "0202", "0206", "020B" -> {
                        // 指令执行状态应答
                        val resultString = ConverterUtils.bytesToAscii(content, content!!.size - 2, 2)
                        postResult(true, ReceivedType.STATE, resultString)
                    }

                    "0303" -> {
                        // 返回校准数据
                        var type = 0
                        var calData = 0
                        // A payload shorter than 4 bytes leaves both type and calData at 0.
                        // Otherwise type comes from byte 0 and calData from byte 3, since these
                        // reads take a start and an exclusive end offset.
                        if (content!!.size >= 4) {
                            type = ConverterUtils.bytesToIntLe(content, 0, 1)
                            calData = ConverterUtils.bytesToIntLe(content, 3, 4)
                        }
                        val value: String = ProtocolCodec.buildStatus(type, calData)
                        postResult(true, ReceivedType.INFO, value)
                    }

                    "0308" -> {
                        // 历史记录数据
                        parseHistory(true, content)
                    }

                    "0309" -> {
                        // 获取设备的同步时间
                        val result = JSONObject()
                        // Eleven single bytes in this order: pnum, year minus 2000, month, day,
                        // hour, minute, second, weekday, time-zone code, test mode, spray status.
                        // A shorter payload leaves the object empty, but it is still wrapped and
                        // posted.
                        if (content != null && content.size >= 11) {
                            val pnum = ConverterUtils.bytesToIntBe(content, 0, 1)
                            val year = ConverterUtils.bytesToIntBe(content, 1, 2) + 2000
                            val month = ConverterUtils.bytesToIntBe(content, 2, 3)
                            val date = ConverterUtils.bytesToIntBe(content, 3, 4)
                            val hour = ConverterUtils.bytesToIntBe(content, 4, 5)
                            val minute = ConverterUtils.bytesToIntBe(content, 5, 6)
                            val second = ConverterUtils.bytesToIntBe(content, 6, 7)
                            val week = ConverterUtils.bytesToIntBe(content, 7, 8)
                            val timeZoneInt = ConverterUtils.bytesToIntBe(content, 8, 9)
                            val testMode = ConverterUtils.bytesToIntBe(content, 9, 10)
                            val sprayStatus = ConverterUtils.bytesToIntBe(content, 10, 11)
                            val timeZone = DateUtils.getTimeZoneString(timeZoneInt)
                            // The timestamp is computed in the zone reported by the device, not in
                            // the phone's zone.
                            val timestamp = DateUtils.timeInMillisForDate(
                                year, month, date, hour, minute, second, timeZone
                            )
                            val formatDate = ProtocolCodec.formatFields(
                                arrayOf<Any>(year, month, date),
                                3,
                                Locale.US,
                                "%04d-%02d-%02d"
                            )
                            val formatTime = ProtocolCodec.formatFields(
                                arrayOf<Any>(hour, minute, second),
                                3,
                                Locale.US,
                                "%02d:%02d:%02d"
                            )
                            result.put("date", formatDate)
                                .put("time", formatTime)
                                .put("timeZone", timeZone)
                                .put("timestamp", timestamp)
                                .put("week", week)
                                .put("pNum", pnum)
                                .put("testMode", testMode)
                                .put("ModeSprayStatus", sprayStatus >= 1)
                        }
                        val value: String = ProtocolCodec.finishJson(StringBuilder("{\"protocol\":").also { ProtocolCodec.appendProtocol(deviceType, it) }, mAddress, result)
                        postResult(true, ReceivedType.INFO, value)
                    }

                    "2A42" -> {
                        // "0308" starts a history transfer with isBlueParse true. Later chunks
                        // arrive under "2A42" and are passed with false, so the parser can tell a
                        // first chunk from a continuation.
                        parseHistory(false, content)
                    }

                    else -> {
                        // 统一输出返回 - 响应码
                        val resultString: String = ConverterUtils.bytesToHexString(content)
                        postResult(true, ReceivedType.INFO, resultString)
                    }
                }
            }
        }
    }

    /**
     * Until the transfer is complete, each chunk posts an INFO result with state false and an
     * empty string. BrushCommandTask consumes it and keeps waiting, and only the final chunk
     * produces a result with state true.
     */
    private fun parseHistory(isBlueParse: Boolean, buffer: ByteArray) {
        // 11：数据已接收完整
        val isComplete = historyParser.acceptChunk(isBlueParse, buffer) == 11

        var result = ""
        if (isComplete) {
            val resultBuffer: ByteArray? = historyParser.buffer
            val pnumLength = historyParser.unitSize
            val pnumTotalNumber = historyParser.unitCount
            var byteIndex = 0

            val jsonArray = JSONArray()
            // Each record is unitSize bytes long, and the next record always starts at start +
            // unitSize, whatever was read. A record is parsed only if a whole unitSize slice
            // remains, so a short tail is dropped.
            while (resultBuffer != null && byteIndex < resultBuffer.size && resultBuffer.size >= byteIndex + pnumLength) {
                val start = byteIndex
                // 年份
                val year = 2000 + ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                // 月份
                val month = ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                // ---------日期
                val date = ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                // -----------小时
                val hour = ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                // ------------分钟
                val minute = ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                // ---------------秒
                val second = ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                // ------------------时区
                val timeZoneInt = ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                // -------------------星期 几
                val week = ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                // After nine single-byte fields, byteIndex is 9. Adding 7 moves it to 16, so the
                // blunt-teeth count is read little-endian from bytes 14 and 15, and the water
                // value from bytes 16 and 17.
                val pnum = ConverterUtils.bytesToIntBe(resultBuffer, byteIndex, ++byteIndex)
                byteIndex += 7
                val bluntTeethNumber = ConverterUtils.bytesToIntLe(resultBuffer, byteIndex - 2, byteIndex)
                val water = ConverterUtils.bytesToIntLe(resultBuffer, byteIndex, byteIndex + 2)

                val timeZone = DateUtils.getTimeZoneString(timeZoneInt)
                val cal = Calendar.getInstance()
                cal.timeZone = TimeZone.getTimeZone(timeZone)
                // 设置这个需要注意：月份需要-1
                cal[year, month - 1, date, hour, minute] = second
                cal[Calendar.MILLISECOND] = 0
                val cYear = cal[Calendar.YEAR]
                val cMonth = cal[Calendar.MONTH] + 1
                val cDate = cal[Calendar.DAY_OF_MONTH]
                val cHour = cal[Calendar.HOUR_OF_DAY]
                val cMinute = cal[Calendar.MINUTE]
                val cSecond = cal[Calendar.SECOND]
                val formatDate = ProtocolCodec.formatFields(
                    arrayOf<Any>(cYear, cMonth, cDate),
                    3,
                    Locale.US,
                    "%04d-%02d-%02d"
                )
                val formatTime = ProtocolCodec.formatFields(
                    arrayOf<Any>(cHour, cMinute, cSecond),
                    3,
                    Locale.US,
                    "%02d:%02d:%02d"
                )
                val ts = cal.getTimeInMillis()

                // brushTime keeps the raw device values without normalization, so it can differ
                // from the date and time fields when the device sends out-of-range values.
                val formatBrushTime = ProtocolCodec.formatFields(
                    arrayOf<Any>(year, month, date, hour, minute, second),
                    6,
                    Locale.US,
                    "%04d-%02d-%02d %02d:%02d:%02d"
                )
                val pnumDetail = JSONObject()
                pnumDetail.put("date", formatDate)
                    .put("time", formatTime)
                    .put("timeZone", timeZone)
                    .put("timestamp", ts)
                    .put("brushTime", formatBrushTime)
                    .put("pNum", pnum)
                    .put("week", week)
                    .put("bluntTeethNumber", bluntTeethNumber)
                    .put("Water", FormatUtil.formatFloat(water * 1.0f / 300))

                jsonArray.put(pnumDetail)

                byteIndex = start + pnumLength
            }

            result = jsonArray.toString()
            // 重置解析状态
            historyParser.state = 11
            historyParser.buffer = null
            val buffer = StringBuilder("{\"protocol\":")
            ProtocolCodec.appendProtocol(deviceType, buffer)
            // The final text has the form protocol, then address, then size (the unit count
            // announced by the parser), then the record array as data, then a closing brace. The
            // size field can differ from the number of records actually parsed.
            ProtocolCodec.appendSize(buffer, mAddress, "\",\"size\":", pnumTotalNumber, ", \"data\":")
            result = StringBuilderUtils.appendWithSuffix(buffer, result, '}')
        }
        postResult(isComplete, ReceivedType.INFO, result)
    }

}
