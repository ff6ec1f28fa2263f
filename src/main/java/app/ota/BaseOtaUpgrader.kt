package app.ota

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.log.TorremexLog
import exception.OtaException
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import upgrade.UpgradeCallback

/**
 * OTA固件升级的底层实现
 * */
abstract class BaseOtaUpgrader(
    protected val context: Context,
    protected val deviceInfo: ConnectedDeviceInfo,
    private val callback: UpgradeCallback
) {

    /**
     * 当前设备的mac地址
     * */
    internal val deviceMac: String = deviceInfo.deviceBleMac

    /**
     * 协商之后的MTU大小
     * */
    var mtuSize: MtuSize = deviceInfo.mtuSize

    /**
     * Created on first use. With a single thread, submitted upgrade tasks run one at a time in
     * submission order.
     */
    protected val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Listener calls are posted through this handler, so the listener always runs on the main
     * thread, whatever thread reports progress or results.
     */
    private val handler = Handler(Looper.getMainLooper())
    protected val timeoutSeconds = 3L
    var startTime: Long = 0
    protected var progress = 0f


    internal var listener: OnTorremexOtaUpgradeListener? = null

    fun setListener(listener: OnTorremexOtaUpgradeListener?) {
        this.listener = listener
    }

    /**
     * 请在此方法中实现升级操作
     * 一旦升级结束（不论是成功还是失败），请务必调用 [onUpgradeComplete] 或者 [onError] 向上回调
     * 如果设备中途断开连接，请调用 [disconnect]方法
     * @param gatt GATT通讯
     * @param file 固件文件
     */
    @Throws(IOException::class, InterruptedException::class, OtaException::class)
    abstract fun startUpgrade(gatt: BluetoothGatt, file: File)

    /**
     * OTA升级的后台任务
     * [cancelOnFailure] 为true时，设备断开连接会取消这个任务
     * */
    var upgradeTask: Future<*>? = null

    /**
     * 设置为true时，只要设备断开连接，那么就会取消升级任务
     * */
    var cancelOnFailure: Boolean = false

    /**
     * 是否正在升级
     * */
    fun isUpgrading(): Boolean = upgradeTask?.isDone == false

    /**
     * 取消升级：中断正在运行的升级任务
     * */
    fun cancel() {
        upgradeTask?.cancel(true)
    }

    /**
     * Runs [startUpgrade] for the firmware at [filePath] on the executor. GattCallback hands the
     * GATT events here while it runs; a normal return ends in [onUpgradeComplete], an
     * [OtaException] in [onError] with its code, an interruption (a cancel, or a disconnect with
     * [cancelOnFailure]) in 0x29 and any other failure in 0x28.
     * */
    fun upgrade(filePath: String, listener: OnTorremexOtaUpgradeListener) {
        setListener(listener)
        startTime = SystemClock.elapsedRealtime()
        deviceInfo.isOTAUpgrade = true
        upgradeTask = executor.submit {
            try {
                startUpgrade(deviceInfo.bluetoothGatt!!, File(filePath))
                onUpgradeComplete()
            } catch (e: OtaException) {
                onError(e.errorCode, e.message ?: "")
            } catch (e: InterruptedException) {
                onError(0x29, context.getString(R.string.ota_message_0x29))
            } catch (e: Exception) {
                onError(0x28, context.getString(R.string.ota_message_0x28))
            } finally {
                deviceInfo.isOTAUpgrade = false
            }
        }
    }

    /**
     * 升级进度回调
     * */
    fun onProgress(progress: Float) {
        TorremexLog.d("ota upgrade progress: [$deviceMac] $progress")
        // The field is written inside the posted block, so it is only ever written on the main
        // thread.
        handler.post {
            this.progress = progress
            listener?.onProgress(deviceMac, progress)
        }
    }

    /**
     * 升级失败时的错误回调
     * */
    fun onError(code: Int, message: String) {
        TorremexLog.e("ota upgrade error: [$deviceMac] $message($code)")
        // The listener is cleared after the error is delivered. Any later progress, error or
        // completion call then reaches nobody, so at most one final result is delivered.
        handler.post {
            listener?.onError(deviceMac, code, message)
            listener = null
            callback.onUpgradeComplete(deviceMac, false)
        }
    }

    /**
     * 升级成功时的回调
     * */
    fun onUpgradeComplete() {
        // startTime must be set from SystemClock.elapsedRealtime() when the upgrade begins. If it
        // is left at 0, the figure counts from boot. For example, a start of 10000 and an end of
        // 25500 logs 15500ms.
        val elapsed = SystemClock.elapsedRealtime() - startTime
        TorremexLog.d("ota upgrade complete: [$deviceMac] ${elapsed}ms")
        handler.post {
            listener?.onComplete(deviceMac)
            listener = null
            callback.onUpgradeComplete(deviceMac, true)
        }
    }

    /**
     * 即将升级的目标设备已连接
     * */
    open fun onConnected(gatt: BluetoothGatt) {

    }

    /**
     * 手动调用断开操作，或者将中途断开操作告诉升级器
     * @param gatt GATT通讯
     * */
    abstract fun disconnect(gatt: BluetoothGatt)

    /**
     * GATT通讯时的连接状态变化
     * @see android.bluetooth.BluetoothGattCallback.onConnectionStateChange
     * @param gatt GATT通讯
     * @param status 返回状态值，具体可参考API
     * @param newState 建立的连接状态值，可参考API。如果不是2，就是出错了
     * */
    open fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        // A newState of 2 is the connected state. Any other state cancels the task only when
        // cancelOnFailure is true. cancel(true) interrupts the worker thread, and nothing happens
        // if upgradeTask is null.
        if (newState != 2 && cancelOnFailure) {
            upgradeTask?.cancel(true)
        }
    }

    /**
     * 当设备有数据更新时
     * @param gatt GATT通讯
     * @param characteristic 设备资源 特征
     * */
    abstract fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic)

    /**
     * 读取到了固件资源 特征
     * @param gatt GATT通讯
     * @param characteristic 设备资源 特征
     * @param status 返回状态值，具体可参考API
     * */
    open fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {

    }

    /**
     * 以 [BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT] 方式写入数据到资源 特征
     * @param gatt GATT通讯
     * @param characteristic 设备资源 特征
     * @param data 有效负载
     * */
    fun writeCharacteristic(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, data: ByteArray) {
        TorremexLog.i("gattWrite:[$deviceMac]", characteristic.uuid.toString(), data)
        // The write type is stored on the characteristic object and writeCharacteristicNoResponse
        // changes it, so it is set again on every call.
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        // The value is assigned before the write call because that call sends the characteristic's
        // current value.
        characteristic.value = data
        gatt.writeCharacteristic(characteristic)
    }

    /**
     * 以 [BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE] 方式写入数据到资源 特征
     * @param gatt GATT通讯
     * @param characteristic 设备资源 特征
     * @param data 有效负载
     * */
    fun writeCharacteristicNoResponse(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, data: ByteArray) {
        TorremexLog.i("gattWriteNoResponse:[$deviceMac]", characteristic.uuid.toString(), data)
        // This sets the opposite write type on the same object, so each helper sets its own type
        // before writing.
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        characteristic.value = data
        gatt.writeCharacteristic(characteristic)
    }

    /**
     * 回写到了固件资源 特征
     * @param gatt GATT通讯
     * @param characteristic 设备资源 特征
     * @param status 返回状态值，具体可参考API
     * */
    abstract fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int)

    /**
     * 读取到了描述符
     * @param gatt GATT通讯
     * @param descriptor 描述
     * @param status 返回状态值，具体可参考API
     * */
    open fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {

    }

    /**
     * 回写到了描述符
     * @param gatt GATT通讯
     * @param descriptor 描述
     * @param status 返回状态值，具体可参考API
     * */
    open fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {

    }

    open fun onExecuteWrite(gatt: BluetoothGatt, status: Int) {

    }

    open fun onMtuChanged(gatt: BluetoothGatt, status: Int) {

    }

    open fun onReadRemoteRssi(gatt: BluetoothGatt, status: Int) {

    }

    /**
     * 已调用 [BluetoothGatt.executeReliableWrite]
     * @param gatt GATT通讯
     * @param status 返回状态值，具体可参考API
     * */
    open fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) {

    }

    open fun onConnectionChanged(gatt: BluetoothGatt, status: Int) {

    }

    companion object {
        @JvmStatic
        fun findAndEnableCharacteristic(
            gatt:                    BluetoothGatt,
            serviceUuid:             UUID,
            characteristicUuid:      UUID,
            enableNotification:      Boolean
        ): BluetoothGattCharacteristic? {
            // This returns null when the service or the characteristic is absent. When
            // enableNotification is false, the characteristic is returned without touching
            // notifications.
            val service = gatt.getService(serviceUuid)
            val characteristic = service?.getCharacteristic(characteristicUuid)
            if (characteristic != null && enableNotification) {
                // Enabling notification here is only local. A descriptor write is also needed
                // before the device sends data. If this call fails, the result is null.
                if (gatt.setCharacteristicNotification(characteristic, true)) {
                    characteristic.descriptors.filter {
                        it.uuid == UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                    }.forEach {
                        val value = when {
                            // Notification is chosen over indication when the characteristic
                            // supports both. If it supports neither, the result is null even
                            // though local notification is already on. With no client
                            // configuration descriptor, nothing is written and the
                            // characteristic is returned.
                            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 ->
                                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0 ->
                                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                            else -> return null
                        }
                        it.value = value
                        if (!gatt.writeDescriptor(it))
                            return null
                    }
                }
                else
                    return null
            }
            return characteristic
        }

        @JvmStatic
        fun setConnectionPriority(gatt: BluetoothGatt, highPriority: Boolean) {
            // HIGH requests a shorter connection interval for faster transfer, and BALANCED
            // returns to the default trade-off.
            gatt.requestConnectionPriority(
                if (highPriority)
                    BluetoothGatt.CONNECTION_PRIORITY_HIGH
                else
                    BluetoothGatt.CONNECTION_PRIORITY_BALANCED
            )
        }
    }
}
