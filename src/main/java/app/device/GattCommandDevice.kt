/*
 * Base class for a connected Bluetooth LE device that turns requests into command byte arrays and
 * runs them one at a time on a single background thread. sendCommand and sendCommands check the
 * characteristic and the payload, reporting code 102 or 103 to the listener on failure. They then
 * submit a BrushCommandTask that holds this device and keep its Future in futureQueue, so
 * cancelPendingTasks can cancel it. Incoming bytes go through parseResponse, which queues
 * recognised replies on resultQueue through postResult; unsolicited values go to statusCallback
 * through notifyChange. Most device operations are open stubs that send nothing and return false,
 * and subclasses supply sendData and override the operations their device supports.
 */
package app.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import com.jalrito.lib.callback.OnTorremexChangeCallback
import com.jalrito.lib.callback.OnTorremexAbsListener
import com.jalrito.lib.callback.OnTorremexCloseWifiListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.callback.OnTorremexProgress2Listener
import com.jalrito.lib.callback.OnTorremexProgressListener
import com.jalrito.lib.callback.OnTorremexScanWifiListener
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.device.BrushAreaType
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.image.ImageType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.device.ResourceType
import com.jalrito.lib.entity.WeatherEntity
import com.jalrito.lib.device.ThemeType
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.NotifyResult
import com.jalrito.lib.entity.PrivateCustom
import com.jalrito.lib.utils.ConverterUtils
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue

/**
 * Suppresses the lint permission check for the whole class. The gatt calls below still need the
 * Bluetooth runtime permission to be granted before they run, or the platform throws
 * SecurityException.
 */
@SuppressLint("MissingPermission")
abstract class GattCommandDevice(
    val context: Context,
    val gatt: BluetoothGatt,
    val deviceVersion: Int,
    val productId: Int,
    val secure: Boolean,
    val mAddress: String,
    val deviceType: DeviceType,
    softwareRevision: String,
    val mtuSize: MtuSize,
    val compressed: Boolean
) {

    /**
     * Created on the first read of executor, so a device that never sends a command starts no
     * thread. Kotlin lazy is synchronized by default, so concurrent first calls still share one
     * executor. Because it has a single thread, submitted tasks run in submission order, and each
     * runs to its end before the next begins.
     */
    val executorHolder = lazy { Executors.newSingleThreadExecutor() }
    val commandQueue = LinkedBlockingQueue<Any>()
    /**
     * postResult adds replies here. No method in this class takes them out, so whoever consumes
     * them reaches the queue through the device reference that each BrushCommandTask is given.
     * Nothing here clears the queue, so a reply left by a cancelled task stays until something
     * takes it.
     */
    val resultQueue = LinkedBlockingQueue<NotifyResult<*>>()
    /**
     * sendCommands adds every submitted task's Future here, and only cancelPendingTasks removes
     * them. Futures of finished tasks therefore pile up until that call.
     */
    val futureQueue = LinkedBlockingQueue<Future<*>>()

    /**
     * Receives the unsolicited changes that notifyChange dispatches. The owner of the device
     * assigns it.
     */
    var statusCallback: OnTorremexChangeCallback? = null
    /**
     * requestInfo and requestState send on this characteristic. While it is null, those calls
     * report code 102 to the listener and send nothing.
     */
    var commandCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * The reply and switch values are kept as Ints and narrowed with toByte where they are used,
     * so 0x02 becomes the byte 2.
     */
    val ack = 0x02
    val nak = 0x03
    val switchOn = 0x01

    var enabled = false

    /**
     * The only transport hook the base declares. Each subclass decides how raw bytes reach the
     * characteristic with the given UUID.
     */
    abstract fun sendData(characteristic: UUID, data: ByteArray)

    /**
     * Reading this starts the lazy executor. cancelPendingTasks cancels queued tasks but leaves
     * this executor and its thread running.
     */
    val executor: ExecutorService
        get() {
            return executorHolder.value
        }

    /**
     * 应答结果转为字节：成功为ack，失败为nak
     */
    fun toAckByte(success: Boolean): Byte {
        // For example, true gives byte 0x02 and false gives byte 0x03.
        return (if (success) ack else nak).toByte()
    }

    /**
     * 开关状态转为字节：开为1，关为0
     */
    fun toSwitchByte(on: Boolean): Byte {
        // For example, true gives byte 0x01 and false gives byte 0x00.
        return (if (on) switchOn else 0).toByte()
    }


    fun sendCommand(
        targetCharacteristic: BluetoothGattCharacteristic?,
        command: ByteArray?,
        inc: Boolean,
        resp: Boolean,
        listener: OnTorremexAbsListener
    ) {
        // A missing characteristic is reported with code 102 before the payload is checked, so a
        // call where both arguments are null reports only 102.
        val commandProfile = targetCharacteristic ?: run {
            listener.onError(mAddress, 102, "Characteristic abnormal")
            return
        }

        // Null and empty payloads both report code 103. Because of these checks, sendCommands
        // always receives a one-element array whose entry is not empty.
        val payload = command ?: run {
            listener.onError(mAddress, 103, "Command data is null")
            return
        }

        if (payload.isEmpty()) {
            listener.onError(mAddress, 103, "Command data is null")
            return
        }

        // Wrapping the single payload lets one-command and many-command sends share the same
        // validation and queueing path.
        sendCommands(commandProfile, arrayOf(payload), inc, resp, listener)
    }




    /**
     * 多条指令发送
     */
    fun sendCommands(
        targetCharacteristic: BluetoothGattCharacteristic?,
        command: Array<ByteArray>?,
        inc: Boolean,
        resp: Boolean,
        listener: OnTorremexAbsListener
    ) {
        // Unlike sendCommand, this method does not check the entries of the array, so an empty
        // ByteArray element inside a non-empty array reaches the task unchanged.
        if (targetCharacteristic == null) {
            listener.onError(mAddress, 102, "Characteristic abnormal")
            return
        }
        // An empty array reports the same code 103 as a null array.
        if (command == null || command.size == 0) {
            listener.onError(mAddress, 103, "Command data is null")
            return
        }
        // submit returns at once, so this method reports nothing once the task is queued. The task
        // receives this device and mAddress, which lets it reach sendData and the queues.
        val task = executor
            .submit(
                BrushCommandTask(
                    targetCharacteristic,
                    command,
                    inc,
                    resp,
                    listener,
                    this,
                    mAddress
                )
            )
        // Kept so cancelPendingTasks can cancel the task. A task that has already finished is
        // still added, even if it completed before this line ran.
        futureQueue.add(task)
    }

    open fun requestInfo(listener: OnTorremexCommandListener) {
        // The header 0307 sent here is the same header that the INFO branch of parseResponse
        // matches. That branch queues the reply's text as ReceivedType.INFO.
        val byteArrays = ConverterUtils.hexStringToBytes("0307")
        sendCommand(commandCharacteristic, byteArrays, true, false, listener)
    }

    open fun requestState(listener: OnTorremexCommandListener) {
        // parseResponse matches replies that start with 09ED, the first two bytes of this command,
        // and queues them as STATE. Unlike requestInfo, this call passes inc as false.
        val command = ConverterUtils.hexStringToBytes("09EDEF")
        sendCommand(commandCharacteristic, command, false, false, listener)
    }


    /**
     * 上传视频/图片
     */
    open fun uploadImage(type: ImageType, filePath: String, listener: OnTorremexProgressListener): Boolean {
        // The base returns false without sending anything or calling the listener; a device class
        // that supports uploads overrides it. Every open method below whose body only returns
        // false behaves the same way.
        return false
    }

    /**
     * 销毁以前的任务
     */
    fun cancelPendingTasks() {
        // Polls until the queue is empty and cancels each Future with interruption; cancel has no
        // effect on a Future that has already completed. A task submitted from another thread
        // while this loop runs may be cancelled or left queued, depending on timing.
        while (futureQueue.size > 0) {
            futureQueue.poll()?.cancel(true)
        }
    }

    /**
     * 切换炫彩主题
     */
    open fun uploadTheme(type: ThemeType, areaType: Long, listener: OnTorremexProgress2Listener): Boolean {
        return false;
    }

    /**
     * The annotation lets Java callers catch an IOException thrown by overrides. This base body
     * throws nothing.
     */
    @Throws(IOException::class)
    open fun playAnimation(
        animation: String,
        start: Int,
        end: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        return false
    }

    open fun connectWifi(
        name: String,
        hiddenWifi: Boolean,
        password: String,
        listener: OnTorremexWifiConnectionListener
    ): Boolean {
        return false
    }

    open fun scanWifi(nanos: Long, listener: OnTorremexScanWifiListener): Boolean {
        return false
    }

    open fun requestWifiInfo(listener: OnTorremexWifiInfoListener): Boolean {
        return false
    }

    open fun closeWifi(listener: OnTorremexCloseWifiListener): Boolean {
        return false
    }

    open fun getDeviceInfo(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryDeviceVersion(listener: OnTorremexDeviceVersionListener): Boolean {
        return false
    }

    /**
     * 快启动/重启
     */
    open fun resetDevice(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryBatteryInfo(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryWifi(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun syncTime(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryTimer(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryMode(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryRunningState(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryVersion(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryModel(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun querySchedule(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryFirmware(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryNetwork(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryLicense(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryTemperature(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryWaterLevel(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun querySerial(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryHardware(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryLock(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryUnit(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryBattery(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryLevels(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryDeviceSn(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun queryStatus(listener: OnTorremexCommandListener): Boolean {
        return false
    }


    open fun setTemperatureUnit(unit: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setDeviceName(name: String, listener: OnTorremexCommandListener): Boolean {
        return false
    }


    open fun setIntensity(intensity: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setPassword(pwd: String, listener: OnTorremexCommandListener): Boolean {
        return false
    }


    open fun setPrivateCustom(custom: PrivateCustom, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setLight(light: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setSound(sound: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setRange(first: Int, second: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setWearDetect(detect: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setSpeaker(speaker: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setSchedules(entities: List<*>, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setAutoMode(autoMode: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setVolume(volume: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun bindMac(mac: String, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setInfrared(display: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setAlias(name: String, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun unbindMac(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setNotifications(notification: Boolean,phone: Boolean,message: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setWaterMode(model: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setMode(mode: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun bindSerial(deviceSn:String, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setColorCalibration(
        channel: Short,
        carmine: Float,
        orange: Float,
        yellow: Float,
        green: Float,
        qing: Float,
        listener: OnTorremexCommandListener
    ): Boolean {
        return false
    }


    open fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setAutoOff(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setBirthday(birthday: String, type: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    /**
     * 关机/休眠
     */
    open fun stopCommand(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setPower(on: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }


    open fun setTimer(close: Boolean, progress: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setProgramId(programId: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setBrushArea(type: BrushAreaType, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setDisplay(display: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }


    open fun setMute(mute: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false;
    }

    open fun setHapticEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setFastCharge(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setSensitivity(sensitivity: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setSchemes(schemes: List<BrushScheme>, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setDoubleClick(doubleClick: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }


    open fun setVoiceEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setHardwareSerial(hardware: String, serial: String, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setCount(count: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setBrightness(brightness: Int, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setSoundEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setNightMode(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }


    open fun setLightEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setLevels(nums: IntArray, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    /**
     * 开启锁定
     */
    open fun setLock(lock: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setVibration(vibrate: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setAutoBrightness(autoBrightness: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun openWifi(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun stopScan(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun startScan(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun activateLicense(license: String, listener: OnTorremexProgressListener): Boolean {
        return false;
    }

    open fun downloadFirmware(
        url: String,
        fileLength: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        return false
    }

    open fun setCmeiCode(dmCmei: String, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun stopMassage(listener: OnTorremexCommandListener): Boolean {
        return false
    }
    open fun setAirProtectionMode(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun setServerUrl(url: String, listener: OnTorremexCommandListener): Boolean {
        return false
    }

    open fun startUpgrade(version: Int, listener: OnTorremexProgress2Listener): Boolean {
        return false
    }

    open fun startMassage(rongmo: Int, speed: Int, listener: OnTorremexCommandListener):Boolean{
        return false
    }
    /*
     * The commands below have no opcode in the device classes yet: like the optional operations
     * above, the base version sends nothing and returns false, so JalriToManager reports code 70.
     */
    open fun checkedWifiConfig(listener: OnTorremexCommandListener): Boolean = false

    open fun checkedWifiConnect(listener: OnTorremexCommandListener): Boolean = false

    open fun checkedWifiNetState1(listener: OnTorremexCommandListener): Boolean = false

    open fun checkedWifiNetState2(listener: OnTorremexCommandListener): Boolean = false

    open fun clearGrowthIncrement(listener: OnTorremexCommandListener): Boolean = false

    open fun readGrowthIncrement(listener: OnTorremexCommandListener): Boolean = false

    open fun readOtaState(listener: OnTorremexCommandListener): Boolean = false

    open fun showImagesData(listener: OnTorremexCommandListener): Boolean = false

    open fun startDeviceUIImages(listener: OnTorremexCommandListener): Boolean = false

    open fun changeDeviceTheme(themeId: Int, listener: OnTorremexCommandListener): Boolean = false

    open fun setBusBrushing(on: Boolean, listener: OnTorremexCommandListener): Boolean = false

    open fun setChildLedAnimation(animation: Int, duration: Int, hexColor: String, listener: OnTorremexCommandListener): Boolean = false

    open fun setRemindFestival(on: Boolean, listener: OnTorremexCommandListener): Boolean = false

    open fun startForceUpdate(resourceType: ResourceType, listener: OnTorremexCommandListener): Boolean = false

    open fun syncBaseGrowth(targetValue: Int, listener: OnTorremexCommandListener): Boolean = false

    open fun syncWeatherInfo(weatherList: List<WeatherEntity>, listener: OnTorremexCommandListener): Boolean = false

    open fun unlockChildMusic(musicId: Int, listener: OnTorremexCommandListener): Boolean = false

    open fun setVoiceReminder(upTeeth: Boolean, downTeeth: Boolean, overTime: Boolean, overPressure: Boolean, listener: OnTorremexCommandListener): Boolean = false

    open fun readAreaState(listener: OnTorremexCommandListener): Boolean = false

    open fun readMusicInfo(listener: OnTorremexCommandListener): Boolean = false

    open fun syncCounterModel(on: Boolean, listener: OnTorremexCommandListener): Boolean = false

    open fun syncDrainWater(listener: OnTorremexCommandListener): Boolean = false

    open fun syncMusicSwitch(on: Boolean, listener: OnTorremexCommandListener): Boolean = false

    open fun syncOverCross(on: Boolean, listener: OnTorremexCommandListener): Boolean = false

    open fun syncWifiNameLow(ssid: String, listener: OnTorremexCommandListener): Boolean = false

    open fun syncWifiPwdLow(password: String, listener: OnTorremexCommandListener): Boolean = false

    open fun connectWifiLow(listener: OnTorremexCommandListener): Boolean = false

    open fun syncPlayMusic(musicId: Int, listener: OnTorremexProgress2Listener): Boolean = false

    /**
     * Queues a parsed reply for the command task that waits on resultQueue.
     */
    fun postResult(enabled: Boolean, receivedType: ReceivedType, result: Any) {
        // The enabled argument fills NotifyResult's first slot, the slot that parseResponse fills
        // with true. It neither reads nor changes the enabled field of this class.
        postResult(this, enabled, receivedType, result)
    }

    companion object {
        @JvmStatic
        fun postResult(device: GattCommandDevice, iotResult: Boolean, type: ReceivedType, result: Any) {
            val notifyResult = NotifyResult(iotResult, type, result)
            device.resultQueue.add(notifyResult)
        }
    }

    /**
     * 根据服务UUID和特征UUID查找特征
     * @param cuuid
     * @return
     */
    fun findCharacteristic(suuid: UUID, cuuid: UUID): BluetoothGattCharacteristic? {
        // Returns null when either the service or the characteristic is missing from the connected
        // gatt, for example before service discovery has completed.
        return gatt.getService(suuid)?.getCharacteristic(cuuid)
    }

    fun enableNotify(suuid: UUID, cuuid: UUID) {
        // If the characteristic is not found, the method does nothing, and the caller gets no
        // result or error either way.
        val bluetoothGattCharacteristic = findCharacteristic(suuid, cuuid)
        //如果找到特征
        bluetoothGattCharacteristic?.let {
            // 开启通知（通知在onCharacteristicChanged()方法）
            if (gatt.setCharacteristicNotification(it, true)) {
                // The enable value is written only to the client characteristic configuration
                // descriptor of the characteristic.
                it.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))?.let { descriptor ->
                    var value: ByteArray? = null
                    // 0x10 is the notify property bit and 0x20 the indicate bit of a
                    // BluetoothGattCharacteristic, and notify is chosen when both are set. A
                    // characteristic with neither bit leaves value null, so no descriptor is
                    // written.
                    if ((it.properties and 0x10) != 0) {
                        value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    } else if ((it.properties and 0x20) != 0) {
                        value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    }
                    if (value != null) {
                        // The value is stored on the descriptor object first because this
                        // writeDescriptor form sends the value stored there. The call only starts
                        // the write, and its outcome arrives through the gatt callback rather than
                        // here.
                        descriptor.value = value
                        // 向bluetoothGatt写入描述符
                        gatt.writeDescriptor(descriptor)
                    }
                }
            }
        }
    }


    /**
     * 解析应答：前两个字节为指令头，其余为数据
     */
    fun parseResponse(
        bytes: ByteArray
    ): Triple<Boolean, String, ByteArray>? {
        // A reply of three bytes or fewer returns null, so an accepted reply has a two-byte header
        // and at least two bytes of data. For example, a 4-byte reply gives data of size 2.
        if (bytes.size <= 3) {
            return null
        }
        // cmdHex is the header that the when below compares. It is returned in every Triple, so
        // callers can route headers this method does not recognise.
        var cmdHex = ConverterUtils.bytesToHexString(bytes, 2)
        // data leaves out the two-byte header. For a 6-byte reply it holds bytes 2 through 5, four
        // bytes in all.
        val data:ByteArray = bytes.copyOfRange(2, bytes.size)
        // Only the two headers below are queued on resultQueue and marked true. Any other header
        // returns false with the raw data and queues nothing.
        return when (cmdHex) {
            "09ED" -> {
                val bytesToAscii = ConverterUtils.bytesToAscii(data, data.size - 2, 2)
                // The reply is queued before the method returns, so the side reading resultQueue
                // receives it even if the caller ignores the returned Triple.
                postResult(this, true, ReceivedType.STATE, bytesToAscii)
                Triple(true, cmdHex, data)
            }
            "0307" -> {
                val bytesToAscii = ConverterUtils.bytesToAscii(data, 0, data.size - 2)
                // INFO is the type for replies to the 0307 command that requestInfo sends.
                postResult(this, true, ReceivedType.INFO, bytesToAscii)
                Triple(true, cmdHex, data)
            }
            else ->
                Triple(false, cmdHex, data)
        }
    }


    /**
     * value must match the type: a String for FIRMWARE_VERSION and K3_AREAS_GUIDE, and an Int for
     * all others. Any other type throws ClassCastException. Nothing happens while statusCallback
     * is null.
     */
    fun notifyChange(type: ChangeType, value: Any) {
        // Each cast sits inside the argument of a safe call, so while statusCallback is null a
        // value of the wrong type is never cast and nothing is thrown.
        when (type) {
            ChangeType.BATTERY -> statusCallback?.onBatteryChange(mAddress, value as Int)
            ChangeType.STATUS -> statusCallback?.onStatusChange(mAddress, value as Int)
            ChangeType.SCHEME_NAME -> statusCallback?.onSchemeChange(mAddress, value as Int)
            // FIRMWARE_VERSION is delivered through onRunningData with a String value, not through
            // a callback named after versions.
            ChangeType.FIRMWARE_VERSION -> statusCallback?.onRunningData(mAddress, value as String)
            ChangeType.CHARGE_STATUS -> statusCallback?.onChargingStateChange(mAddress, value as Int)
            ChangeType.RUNNING_STATE -> statusCallback?.onRunningState(mAddress, value as Int)
            ChangeType.K3_MODE -> statusCallback?.onK3ModeChange(mAddress, value as Int)
            ChangeType.K3_AREAS_GUIDE -> statusCallback?.onK3AreasGuide(mAddress, value as String)
            ChangeType.ERROR_INFO -> statusCallback?.onErrorInfo(mAddress, value as Int)
        }
    }
}
