/*
 * Links an app to one device over a Bluetooth GATT connection and turns its settings and queries
 * into short commands. Each command is a hex-prefix byte array written to a command
 * characteristic, or a job handed to the executor, and replies come back as notifications.
 * sendData is the one entry for every notification: it picks a handler by characteristic UUID,
 * then by the reply's command prefix, and hands the decoded value to postResult or notifyChange.
 * writeCommand is a separate blocking write path on a second characteristic that waits on
 * commandQueue for its ack. The BlufiFrameCodec routines reuse this object's sequence counter,
 * queues and payload limit through the DeviceProtocol overrides.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.PacketReader
import blufi.BleUuids
import blufi.DeviceProtocol
import com.jalrito.lib.callback.OnTorremexCloseWifiListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.callback.OnTorremexProgress2Listener
import com.jalrito.lib.callback.OnTorremexScanWifiListener
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.MessageInfo
import com.jalrito.lib.entity.NotifyResult
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.CheckDeviceVision
import com.jalrito.lib.utils.ConverterUtils.bytesToAscii
import com.jalrito.lib.utils.ConverterUtils.bytesToHexString
import com.jalrito.lib.utils.ConverterUtils.bytesToIntBe
import com.jalrito.lib.utils.ConverterUtils.bytesToIntLe
import com.jalrito.lib.utils.ConverterUtils.dexStringToBytes
import com.jalrito.lib.utils.ConverterUtils.hexStringToBytes
import com.jalrito.lib.utils.ConverterUtils.intToBytesBe
import com.jalrito.lib.utils.DateUtils
import notifydata.NotifyData
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Adds this device's command set and notification decoding to GattCommandDevice, and exposes the
 * framing hooks that BlufiFrameCodec calls back into.
 */
class DeviceConnection(
    context: Context,
    gatt: BluetoothGatt,
    timeout: Int,
    id: Int,
    compressed: Boolean,
    mAddress: String,
    deviceType: DeviceType,
    deviceVersion: String,
    mtuSize: MtuSize,
    md5: Boolean
) : GattCommandDevice(
    context,
    gatt,
    timeout,
    id,
    compressed,
    mAddress,
    deviceType,
    deviceVersion,
    mtuSize,
    md5
), DeviceProtocol {

    override var encrypted = false
    override var checksum = false
    /**
     * sessionKey has no storage of its own: it reads and writes lastData, so a key set here is
     * what getLastData() returns.
     */
    override var sessionKey: ByteArray?
        get() = lastData
        set(value) { lastData = value }
    override val commandTimeout: Long get() = deviceVersion.toLong()
    private var paused: Boolean = false
    private var busy: Boolean = false
    /**
     * Starts at -1 so the first nextSequence() call gives 0.
     */
    private val sequence = AtomicInteger(-1)
    /**
     * Handed out by getAckQueue(); it is not the inherited commandQueue that writeCommand waits
     * on.
     */
    private val commandQueue2 = LinkedBlockingQueue<Any?>()
    private var notifyData: NotifyData? = null
    private var lastData: ByteArray? = null
    private val currentParser = PacketReader()
    /**
     * Handed out by getKeyQueue(); it is separate from the inherited resultQueue that sendData and
     * addNotifyResult fill.
     */
    val resultQueue3 = LinkedBlockingQueue<Any?>()
    /**
     * Notifications on batteryUuid and readInfoUuid are told apart by these UUIDs in sendData, so
     * they must match the characteristics enabled in init.
     */
    private val batteryUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    private val readInfoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    private val writeInfoUuid = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
    /**
     * Set once in init from the version and type; queryTimer, startUpgrade and setDisplay send
     * nothing and return false when it is false.
     */
    private val musicProtocol: Boolean
    private val writeCharacteristic: BluetoothGattCharacteristic?

    init {
        // The battery and info service UUIDs are local because only init needs them; sendData
        // matches on the characteristic UUIDs held in fields.
        val batteryServiceUuid = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
        musicProtocol = CheckDeviceVision.k3MusicProtocol(deviceVersion, deviceType)
        // Both characteristics are looked up before any notification is enabled, so writes can
        // find them once replies start to arrive; writeCharacteristic may be null, which
        // writeCommand checks.
        commandCharacteristic = findCharacteristic(serviceUuid, writeInfoUuid)
        writeCharacteristic = findCharacteristic(BleUuids.UUID_SERVICE, BleUuids.UUID_WRITE_CHARACTERISTIC)
        // Three notification sources are switched on, and sendData handles each: battery level,
        // command replies, and framed traffic from the notification characteristic.
        enableNotify(batteryServiceUuid, batteryUuid)
        enableNotify(serviceUuid, readInfoUuid)
        enableNotify(BleUuids.UUID_SERVICE, BleUuids.UUID_NOTIFICATION_CHARACTERISTIC)
    }

    /**
     * Synchronized so that two notifications cannot interleave while feeding the shared
     * currentParser or posting results out of order.
     */
    @Synchronized
    override fun sendData(characteristic: UUID, data: ByteArray) {
        // A battery notification is read as one big-endian integer and sent out as a BATTERY
        // change instead of as a command result.
        if (characteristic.compareTo(batteryUuid) == 0) {
            val batteryLevel = bytesToIntBe(data)
            notifyChange(ChangeType.BATTERY, batteryLevel)
            return
        }
        if (characteristic.compareTo(this.readInfoUuid) == 0) {
            // parseResponse yields a Triple of a flag, the command prefix as a hex string and the
            // payload; a null result or a true flag drops the notification with nothing posted.
            val parsed = parseResponse(data) ?: return
            if (parsed.first) {
                return
            }
            val cmd = parsed.second
            val payload = parsed.third
            // Prefixes are matched as exact uppercase hex strings, so the case must match what
            // parseResponse produces; any prefix not listed falls to the hex-dump branch at the
            // end.
            when (cmd) {
                "0201", "020D", "0213", "0216", "0223", "0241", "0242", "0243", "0244", "0245", "02A0", "02A2", "03A1", "0233", "0313", "02A5" -> {
                    // For all the setter replies grouped here, the value is read as ASCII starting
                    // at offset payload.size - 2 and posted as STATE.
                    val payloadValue = bytesToAscii(payload, payload.size - 2, 2)
                    postResult(enabled = true, receivedType = ReceivedType.STATE, result = payloadValue)
                    return
                }
                "0234", "0235", "0236", "0237" -> {
                    // Byte 0 is a numeric status and the ASCII after it is the response, so a
                    // reply like 01 'O' 'K' would give status 1 with the text that bytesToAscii
                    // reads from offset 1.
                    val status = bytesToIntLe(payload, 0, 1)
                    val payloadValue = bytesToAscii(payload, 1, 2)
                    postResult(enabled = true, receivedType = ReceivedType.INFO, result = "{\"status\":$status,\"response\":\"$payloadValue\"}")
                    return
                }
                "02A1" -> {
                    // Only byte 0 is used here; it is posted as a bare status number.
                    val status = bytesToIntBe(payload, 0, 1)
                    postResult(enabled = true, receivedType = ReceivedType.INFO, result = "{\"status\":$status}")
                    return
                }
                "02A3" -> {
                    // Both values are single bytes, at offsets 0 and 1, so the Le and Be readers
                    // give the same numbers.
                    val payloadFirst = bytesToIntLe(payload, 0, 1)
                    val payloadSecond = bytesToIntBe(payload, 1, 2)
                    postResult(enabled = true, receivedType = ReceivedType.PROGRESS, result = MessageInfo(payloadFirst, payloadSecond))
                    return
                }
                "02A4" -> {
                    // Bytes 0 to 1 form a big-endian id and byte 2 is the state; payload 01 02 01
                    // gives {"id":258,"state":"true"}, with the state quoted as a string.
                    val id = bytesToIntBe(payload, 0, 2)
                    val stateValue = bytesToIntLe(payload, 2, 3)
                    val state = stateValue == 1
                    postResult(enabled = true, receivedType = ReceivedType.INFO, result = "{\"id\":$id,\"state\":\"$state\"}")
                    return
                }
                "0303" -> {
                    // Payloads shorter than 4 bytes are not read at all, and buildStatus gets 0
                    // and 0; otherwise it gets bytes 0 and 3 and skips bytes 1 and 2.
                    var payloadFirst = 0
                    var payloadSecond = 0
                    if (payload.size >= 4) {
                        payloadFirst = bytesToIntLe(payload, 0, 1)
                        payloadSecond = bytesToIntLe(payload, 3, 4)
                    }
                    postResult(enabled = true, receivedType = ReceivedType.INFO, result = ProtocolCodec.buildStatus(payloadFirst, payloadSecond))
                    return
                }
                "03A0" -> {
                    // Any nonzero first byte is reported as true, so 02 and 01 both give
                    // {"status":true}.
                    val payloadFirst = bytesToIntLe(payload, 0, 1)
                    val state = payloadFirst != 0
                    postResult(enabled = true, receivedType = ReceivedType.INFO, result = "{\"status\":$state}")
                    return
                }
                "0341" -> {
                    val modelValue = bytesToIntLe(payload, 0, 1)
                    // enabled is inherited; when it is set the mode is queued straight onto
                    // resultQueue as an INFO result, and when it is not the same value is sent as
                    // a K3_MODE change.
                    if (enabled) {
                        this.resultQueue.add(NotifyResult(true, ReceivedType.INFO, "{\"model\":$modelValue}"))
                    } else {
                        notifyChange(ChangeType.K3_MODE, modelValue)
                    }
                    return
                }
                "0340" -> {
                    // Six single-byte fields at offsets 0 to 5 are read; all go out through
                    // notifyChange as K3_AREAS_GUIDE JSON and none goes to postResult.
                    val firstValue = bytesToIntLe(payload, 0, 1)
                    val secondValue = bytesToIntLe(payload, 1, 2)
                    val thirdValue = bytesToIntLe(payload, 2, 3)
                    val fourthValue = bytesToIntLe(payload, 3, 4)
                    val fifthValue = bytesToIntLe(payload, 4, 5)
                    val sixthValue = bytesToIntLe(payload, 5, 6)
                    notifyChange(ChangeType.K3_AREAS_GUIDE, "{\"liftUp\":$firstValue,\"liftDown\":$secondValue,\"rightUp\":$thirdValue,\"rightDown\":$fourthValue,\"currentPosition\":$fifthValue,\"workingState\":$sixthValue}")
                    return
                }
                "0302" -> {
                    var payloadValue = ""
                    // This reply can span several notifications; currentParser collects the pieces
                    // and feed returns true only once the buffered message is complete.
                    val complete = currentParser.feed(payload)
                    if (complete) {
                        val parsedPayload = currentParser.mBuffer
                        val result = JSONObject()
                        var status = true
                        // The fields below read up to offset 33, so a buffer shorter than 34 bytes
                        // is not parsed and the JSON carries the protocol and address with an
                        // empty result object.
                        if (parsedPayload != null && parsedPayload.size >= 34) {
                            val batteryLevel = bytesToIntBe(parsedPayload, 0, 1)
                            val networkStatus = bytesToIntBe(parsedPayload, 1, 2)
                            val raiseWake = bytesToIntBe(parsedPayload, 2, 3)
                            val voiceMainSwitch = bytesToIntBe(parsedPayload, 3, 4)
                            val bindState = bytesToIntBe(parsedPayload, 4, 5)
                            val modeNum = bytesToIntBe(parsedPayload, 5, 6)
                            val brushSongSwitch = bytesToIntBe(parsedPayload, 6, 7)
                            bytesToIntBe(parsedPayload, 7, 8)
                            val overCross = bytesToIntBe(parsedPayload, 8, 9)
                            // deviceTheme is the only two-byte field, read big-endian from offsets
                            // 9 and 10; the calls whose results are discarded step over unused
                            // offsets.
                            val deviceTheme = bytesToIntBe(parsedPayload, 9, 11)
                            val modeDurOrChildMusicNum = bytesToIntBe(parsedPayload, 11, 12)
                            bytesToIntBe(parsedPayload, 12, 16)
                            // The device sends the year as an offset from 2000, so byte 24 becomes
                            // 2024.
                            val year = bytesToIntBe(parsedPayload, 16, 17) + 2000
                            val month = bytesToIntBe(parsedPayload, 17, 18)
                            val day = bytesToIntBe(parsedPayload, 18, 19)
                            val hour = bytesToIntBe(parsedPayload, 19, 20)
                            val minute = bytesToIntBe(parsedPayload, 20, 21)
                            val second = bytesToIntBe(parsedPayload, 21, 22)
                            bytesToIntBe(parsedPayload, 22, 23)
                            val areaRemind = bytesToIntBe(parsedPayload, 23, 24)
                            val timeZone = bytesToIntBe(parsedPayload, 24, 25)
                            bytesToIntBe(parsedPayload, 25, 31)
                            val deviceLanguage = bytesToIntBe(parsedPayload, 31, 32)
                            bytesToIntBe(parsedPayload, 32, 33)
                            bytesToIntBe(parsedPayload, 33, 34)
                            val timeZoneString = DateUtils.getTimeZoneString(timeZone)
                            // The wall-clock fields are set in the device's reported time zone,
                            // with month - 1 because Calendar months start at 0, and milliseconds
                            // zeroed so the timestamp has whole-second precision.
                            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString))
                            calendar.set(year, month - 1, day, hour, minute, second)
                            calendar.set(Calendar.MILLISECOND, 0)
                            // Reading the fields back normalises out-of-range values through the
                            // lenient Calendar, so an hour of 24 comes back as 00 on the next day,
                            // and the date, time and timestamp always agree.
                            val yearNew = calendar.get(Calendar.YEAR)
                            val monthNew = calendar.get(Calendar.MONTH) + 1
                            val dayNew = calendar.get(Calendar.DAY_OF_MONTH)
                            val hourNew = calendar.get(Calendar.HOUR_OF_DAY)
                            val minuteNew = calendar.get(Calendar.MINUTE)
                            val secondNew = calendar.get(Calendar.SECOND)
                            val currentTimeMillis = calendar.timeInMillis
                            val currentDate = ProtocolCodec.formatFields(arrayOf(yearNew, monthNew, dayNew), 3, Locale.US, "%04d-%02d-%02d")
                            val currentTime = ProtocolCodec.formatFields(arrayOf(hourNew, minuteNew, secondNew), 3, Locale.US, "%02d:%02d:%02d")
                            result.put("date", currentDate)
                                .put("time", currentTime)
                                .put("timeZone", timeZoneString)
                                .put("timestamp", currentTimeMillis)
                                .put("batteryLevel", batteryLevel)
                            // Only a network byte of 0 gives false; any other value, 1 or 2 for
                            // example, gives true.
                            if (networkStatus == 0) {
                                status = false
                            }
                            result.put("networkStatus", status)
                                .put("voiceMainSwitch", voiceMainSwitch == 1)
                                .put("bindState", bindState == 2)
                                .put("brushSongSwitch", brushSongSwitch == 1)
                            var areaRemindStatus = false
                            if (areaRemind != 0) {
                                areaRemindStatus = true
                            }
                            result.put("areaRemind", areaRemindStatus)
                                .put("deviceLanguage", deviceLanguage)
                                .put("modeNum", modeNum).put("overCross", overCross == 1)
                                .put("raiseWake", raiseWake == 1).put("deviceTheme", deviceTheme)

                            // Byte 11 means the child music number on TORREMEX_000E and the mode
                            // duration on every other device type.
                            if (deviceType === DeviceType.TORREMEX_000E) {
                                result.put("childMusicNum", modeDurOrChildMusicNum)
                            } else {
                                result.put("modeDuration", modeDurOrChildMusicNum)
                            }
                        }
                        // The protocol field is written first, then finishJson adds the address
                        // and the result object to the same builder.
                        val builder = StringBuilder("{\"protocol\":")
                        ProtocolCodec.appendProtocol(deviceType, builder)
                        payloadValue = ProtocolCodec.finishJson(builder, mAddress, result)
                    }
                    // While the message is still incomplete, this posts an empty string with
                    // enabled false, so partial pieces are still reported but marked as not final.
                    postResult(enabled = complete, receivedType = ReceivedType.INFO, result = payloadValue)
                    return
                }
                else -> {
                    // An unknown prefix still yields a result: its raw payload as a hex string.
                    postResult(enabled = true, receivedType = ReceivedType.INFO, result = bytesToHexString(payload))
                    return
                }
            }
        }
        // Traffic on the notification characteristic is left to BlufiFrameCodec, which uses this
        // object's queues and sequence hooks.
        if (characteristic.compareTo(BleUuids.UUID_NOTIFICATION_CHARACTERISTIC) == 0) {
            BlufiFrameCodec.handleNotify(this, data)
        }
    }

    /**
     * The join runs on the executor and its future is kept in futureQueue; true only means the
     * task was submitted, and the outcome reaches the listener.
     */
    override fun connectWifi(name: String, useDhcp: Boolean, password: String, listener: OnTorremexWifiConnectionListener): Boolean {
        val futureTask = executor.submit(WifiConnectTask(listener, this, useDhcp, name, password, mAddress))
        futureQueue.add(futureTask)
        return true
    }

    override fun scanWifi(timeoutMs: Long, listener: OnTorremexScanWifiListener): Boolean {
        val futureTask = executor.submit(WifiScanCommandN(listener, this, timeoutMs, mAddress))
        futureQueue.add(futureTask)
        return true
    }

    /**
     * Blocking write on writeCharacteristic that returns whether an ack arrived; it never returns
     * a reply payload.
     */
    override fun writeCommand(data: ByteArray): Boolean {
        val characteristic = writeCharacteristic
        if (characteristic == null) {
            TorremexLog.e("Characteristic is null.")
            return false
        }
        if (data.isEmpty()) {
            TorremexLog.e("Command data is null.")
            return false
        }
        // With the 3-byte ATT header taken off the MTU, an MTU of 23 allows at most 20 bytes per
        // write.
        if (data.size > getMaxPayloadLength()) {
            TorremexLog.e("The instruction data length is larger than the support length.")
            return false
        }
        // Both queues are emptied before the write so that a late ack or result from an earlier
        // command cannot be taken as the answer to this one.
        commandQueue.clear()
        resultQueue.clear()
        characteristic!!.value = data
        gatt.writeCharacteristic(characteristic)
        var success = false
        val timeoutMs = commandTimeout  // 获取命令超时时间
        // A positive timeout waits at most that many milliseconds, and poll returns null when time
        // runs out; zero or less waits with no limit.
        var result = if (timeoutMs > 0) {
            commandQueue.poll(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
        } else {
            commandQueue.take()
        }
        // A null from a timed-out poll leaves success false, so a timeout and a negative ack both
        // give false.
        result?.let {
            success = result as Boolean
        }
        return success
    }

    override fun clearNotifyData() {
        notifyData = null
    }

    /**
     * Created lazily and then reused on every call until clearNotifyData() drops it, after which
     * the next call makes a fresh one.
     */
    override fun getNotifyData(): NotifyData? {
        if (notifyData == null) {
            notifyData = NotifyData()
        }
        return notifyData as NotifyData
    }

    /**
     * The frame codec reaches these queues only through these getters, so callers get this
     * object's own queues rather than copies.
     */
    override fun getAckQueue(): LinkedBlockingQueue<Any?>? {
        return commandQueue2
    }

    override fun getKeyQueue(): LinkedBlockingQueue<Any?>? {
        return resultQueue3
    }

    override fun getLastData(): ByteArray? {
        return lastData
    }

    /**
     * Subtracts the 3-byte ATT header from the negotiated MTU; writeCommand rejects anything
     * larger.
     */
    override fun getMaxPayloadLength(): Int {
        return mtuSize.value - 3
    }

    /**
     * The atomic increment keeps numbers unique across threads, and masking to 8 bits wraps them,
     * so after 255 comes 0.
     */
    override fun nextSequence(): Int {
        return sequence.incrementAndGet() and 0xFF
    }

    override fun buildCommandFrame(type: Int, encrypted: Boolean, wantResp: Boolean, ack: Boolean, hasPayload: Boolean, sequence: Int, payload: ByteArray?): ByteArray? {
        return BlufiFrameCodec.buildFrame(this, type, encrypted, wantResp, ack, hasPayload, sequence, payload)
    }

    override fun checkAck(sequence: Int): Boolean {
        return BlufiFrameCodec.checkAck(this, sequence)
    }

    override fun addNotifyResult(result: NotifyResult<Any?>?) {
        resultQueue.add(result)
    }

    override fun queryDeviceVersion(listener: OnTorremexDeviceVersionListener): Boolean {
        val futureTask = executor.submit(RequestDeviceVersionCommand(listener, this, mAddress))
        futureQueue.add(futureTask)
        return true
    }

    /**
     * Delegates to BlufiFrameCodec.sendFrame and passes false for its two fixed flags; only flag,
     * type and payload come from the caller.
     */
    fun sendFrame(flag: Boolean, type: Int, payload: ByteArray): Boolean {
        return BlufiFrameCodec.sendFrame(this, false, flag, false, type, payload)
    }

    override fun closeWifi(listener: OnTorremexCloseWifiListener): Boolean {
        val futureTask = executor.submit(WifiDisconnectTask(listener, this, mAddress))
        futureQueue.add(futureTask)
        return true
    }

    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        setTime("", listener)
        return true
    }

    override fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        val command: String = "0303"
        // A query with no argument is just its two-byte prefix; the reply is decoded by the "0303"
        // branch of sendData.
        sendCommand(commandCharacteristic, hexStringToBytes(command), true, false, listener)
        return true
    }

    override fun setSpeaker(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0213")!!
        // Every one-byte setter uses this pattern: a prefix plus one value byte. The little-endian
        // order has no effect, because only single bytes and byte arrays are put.
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toAckByte(value))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setServerUrl(url: String, listener: OnTorremexCommandListener): Boolean {
        val command = ProtocolCodec.packStringCommand("0233", url, mtuSize, 0)
        sendCommands(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        var currentTimeText = timeString
        // An empty string or one with an odd number of characters is not used; the current time
        // from DateUtils.getDataTimeStringGMT() takes its place.
        if (TextUtils.isEmpty(timeString) || timeString.length % 2 != 0) {
            currentTimeText = DateUtils.getDataTimeStringGMT()
        }
        // The time string is turned into bytes and appended after prefix "0201", so the buffer is
        // sized from both lengths.
        val cmd = dexStringToBytes(currentTimeText)
        val prefix = hexStringToBytes("0201")!!
        val buffer = ByteBuffer.allocate(prefix.size + cmd.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(cmd)
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun queryDeviceSn(listener: OnTorremexCommandListener): Boolean {
        val command = hexStringToBytes("02A1")!!
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setLight(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0241")!!
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(value))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setSound(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("02A2")!!
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(value))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setVolume(value: Int, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0243")!!
        val buffer = ByteBuffer.allocate(prefix.size + 2).order(ByteOrder.LITTLE_ENDIAN)
        // The volume is appended as the two bytes from intToBytesBe(value, 2); the buffer's
        // little-endian order does not change byte-array puts.
        buffer.put(prefix).put(intToBytesBe(value, 2))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setRange(a: Int, b: Int, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0242")!!
        // TORREMEX_000E takes a single range byte, so b is not sent for it.
        val data = if (deviceType === DeviceType.TORREMEX_000E) {
            // toByte keeps only the low 8 bits, so a range value of 300 is sent as 44.
            byteArrayOf(a.toByte())
        } else {
            byteArrayOf(a.toByte(), b.toByte())
        }

        val command = ProtocolCodec.buildCommand(
            ByteBuffer.allocate(prefix.size + data.size).order(ByteOrder.LITTLE_ENDIAN),
            prefix, data
        )
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setBrightness(value: Int, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0216")!!
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // The brightness also keeps only its low 8 bits, so 256 is sent as 0 and 300 as 44.
        buffer.put(prefix).put(value.toByte())
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun downloadFirmware(url: String, param: Int, listener: OnTorremexCommandListener): Boolean {
        // Firmware links are only sent when compressed is set; the URL is cut into MTU-sized
        // chunks and sent in order with sendCommands, and otherwise nothing is sent and false is
        // returned.
        if (compressed) {
            val cmds = ProtocolCodec.buildChunks(param, url, mtuSize)
            sendCommands(commandCharacteristic, cmds, true, false, listener)
            return true
        }
        return false
    }

    override fun requestWifiInfo(listener: OnTorremexWifiInfoListener): Boolean {
        val futureTask = executor.submit(InfoCommand(listener, this, mAddress))
        futureQueue.add(futureTask)
        return true
    }

    override fun queryVersion(listener: OnTorremexCommandListener): Boolean {
        val futureTask = executor.submit(DisconnectWifiCommand(listener, this, mAddress, 1))
        futureQueue.add(futureTask)
        return true
    }

    override fun queryRunningState(listener: OnTorremexCommandListener): Boolean {
        // Unlike most queries here it passes true as the fourth sendCommand argument; its reply is
        // handled by the "0341" branch, which depends on the inherited enabled flag.
        val command = hexStringToBytes("0341")!!
        sendCommand(commandCharacteristic, command, true, true, listener)
        return true
    }

    override fun queryHardware(listener: OnTorremexCommandListener): Boolean {
        val command = hexStringToBytes("0236")!!
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun queryTimer(listener: OnTorremexCommandListener): Boolean {
        // Sent only when the device supports musicProtocol; the reply is decoded by the "02A4"
        // branch into an id and state.
        if (musicProtocol) {
            val command = hexStringToBytes("02A4")!!
            sendCommand(commandCharacteristic, command, true, false, listener)
            return true
        }
        return false
    }

    override fun queryLevels(listener: OnTorremexCommandListener): Boolean {
        val command = hexStringToBytes("03A0")!!
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun queryMode(listener: OnTorremexCommandListener): Boolean {
        val command = hexStringToBytes("0235")!!
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setMute(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0245")!!
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(value))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setWearDetect(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0244")!!
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(value))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setWaterMode(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0223")!!
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(value))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setProgramId(id: Int, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("0313")!!
        val buffer = ByteBuffer.allocate(prefix.size + 4).order(ByteOrder.LITTLE_ENDIAN)
        // The id is cut to one byte and followed by three fixed bytes, so every command is exactly
        // six bytes long.
        buffer.put(prefix).put(id.toByte()).put(8.toByte()).put(3.toByte()).put(7.toByte())
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setAutoOff(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("02A0")!!
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(value))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun setLock(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = hexStringToBytes("020D")!!
        val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(value))
        val command = buffer.array()
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        val command = hexStringToBytes("030201")!!
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun stopCommand(listener: OnTorremexCommandListener): Boolean {
        val command = hexStringToBytes("0234")!!
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun startScan(listener: OnTorremexCommandListener): Boolean {
        val command = hexStringToBytes("0237")!!
        sendCommand(commandCharacteristic, command, true, false, listener)
        return true
    }

    override fun startUpgrade(totalSize: Int, listener: OnTorremexProgress2Listener): Boolean {
        // Sent only with musicProtocol; like queryRunningState it passes true as the fourth
        // sendCommand argument, and its replies arrive as PROGRESS results through the "02A3"
        // branch.
        if (musicProtocol) {
            val prefix = hexStringToBytes("02A3")!!
            // TORREMEX_000E encodes the total size in one byte; other types use two big-endian
            // bytes.
            val size = if (deviceType === DeviceType.TORREMEX_000E) {
                intToBytesBe(totalSize, 1)
            } else {
                intToBytesBe(totalSize, 2)
            }
            val command = ProtocolCodec.buildCommand(
                ByteBuffer.allocate(prefix.size + size.size).order(ByteOrder.LITTLE_ENDIAN),
                prefix, size
            )
            sendCommand(commandCharacteristic, command, true, true, listener)
            return true
        }
        return false
    }

    override fun setDisplay(value: Boolean, listener: OnTorremexCommandListener): Boolean {
        // Sent only with musicProtocol; otherwise nothing is sent and false is returned.
        if (musicProtocol) {
            val prefix = hexStringToBytes("02A5")!!
            val buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put(prefix).put(toSwitchByte(value))
            val command = buffer.array()
            sendCommand(commandCharacteristic, command, true, false, listener)
            return true
        }
        return false
    }
}
