/*
 * Turns each GATT callback it receives into a GattEvent and offers it to the shared
 * GattEventQueue, tagged with a numeric type, the callback's status and any characteristic or
 * descriptor. The event is taken from the queue's pool when the pool yields one, and is made new
 * otherwise. startUpgrade runs on the base class executor: it validates the firmware file, then
 * hands the queue to an UpgradeWorker. Notifications skip the event queue and go straight to the
 * subscription for their characteristic. A connection state change queues an event and also ends
 * every pending subscription, so nothing keeps waiting for notification data.
 */
package app.ota

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.net.Uri
import android.os.Build
import com.jalrito.lib.entity.ConnectedDeviceInfo
import exception.OtaException
import firmware.FirmwareFile
import java.io.File
import queue.GattEvent
import queue.GattEventQueue
import upgrade.UpgradeCallback
import worker.UpgradeWorker

class QueuedOtaGattCallback(context: Context, deviceInfo: ConnectedDeviceInfo, callback: UpgradeCallback)
    : BaseOtaUpgrader(context, deviceInfo, callback) {

    /**
     * The queue is built from the device's GATT at construction, so the callbacks below and the
     * worker share this one instance.
     */
    private val gattQueue: GattEventQueue = GattEventQueue(context, deviceInfo.bluetoothGatt)

    @Throws(InterruptedException::class, OtaException::class)
    override fun startUpgrade(gatt: BluetoothGatt, file: File) {
        try {
            val qq = gattQueue
            val cc = context.contentResolver.openInputStream(Uri.fromFile(file))
            // Header and signature checks are both switched on. If validation fails, whatever
            // result holds then becomes the message of error 45.
            val tt = FirmwareFile().apply {
                result = "success"
                checkHeader = true
                checkSignature = true
            }
            if (tt.validate(cc)) {
                val t = UpgradeWorker()
                // The negotiated MTU is copied onto the queue before the worker is attached and
                // the upgrade runs.
                qq.mtu = mtuSize.value
                t.attach(qq)
                t.upgrade(tt, this)
            } else {
                throw OtaException(45, tt.result)
            }
        } catch (e: InterruptedException) {
            throw InterruptedException(e.message)
        } catch (e: OtaException) {
            throw e
        } catch (t: Throwable) {
            throw OtaException(44, t.message)
        }
    }

    override  fun disconnect(gatt: BluetoothGatt) {
        gatt.disconnect()
    }

    /**
     * 当设备连接成功时
     * */
    override fun onConnected(gatt: BluetoothGatt) {
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 6
        event.gatt = gatt
        event.status = BluetoothGatt.GATT_SUCCESS
        gattQueue.eventQueue.offer(event)
    }

    /**
     * 当设备状态发生变化时
     * */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        // The base call cancels the upgrade task when newState is not 2 and cancelOnFailure is
        // set. The queued event carries only status, not newState.
        super.onConnectionStateChange(gatt, status, newState)
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 0
        event.gatt = gatt
        event.status = status
        gattQueue.eventQueue.offer(event)

        // 结束所有还在等待通知数据的订阅
        val pending = synchronized(gattQueue.subscriptions) {
            // The map is copied and cleared under the lock, and cancel is called only after the
            // lock is released. Notifications that arrive afterwards find no subscription and are
            // dropped.
            val snapshot = ArrayList(gattQueue.subscriptions.values)
            gattQueue.subscriptions.clear()
            snapshot
        }
        for (subscription in pending) {
            subscription.cancel()
        }
    }

    override fun onConnectionChanged(gatt: BluetoothGatt, status: Int) {
        // Below API 26 nothing is queued. This callback and the RSSI callback both post type 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val event = gattQueue.eventPool.poll() ?: GattEvent()
            event.type = 2
            event.gatt = gatt
            event.status = status
            gattQueue.eventQueue.offer(event)
        }
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt, status: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val event = gattQueue.eventPool.poll() ?: GattEvent()
            event.type = 2
            event.gatt = gatt
            event.status = status
            gattQueue.eventQueue.offer(event)
        }
    }

    /**
     * 当设备MTU变化时
     * */
    override fun onMtuChanged(gatt: BluetoothGatt, status: Int) {
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 1
        event.gatt = gatt
        event.status = status
        gattQueue.eventQueue.offer(event)
    }

    /**
     * 当固件内提供的一些特征值被更新了
     * */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // 把通知数据交给等待这个特征值的订阅
        val subscription = synchronized(gattQueue.subscriptions) {
            gattQueue.subscriptions[characteristic]
        }
        // A notification with no matching subscription, or with a null value, is discarded.
        if (subscription != null) {
            try {
                val value = characteristic.value
                if (value != null) {
                    subscription.values.put(value)
                }
            } catch (e: InterruptedException) {
                // An interruption during put is rethrown unchecked on the callback thread.
                throw RuntimeException(e)
            }
        }
    }

    /**
     * 特征值读取完成
     * */
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 12
        event.gatt = gatt
        event.status = status
        event.characteristic = characteristic
        gattQueue.eventQueue.offer(event)
    }

    override fun onExecuteWrite(gatt: BluetoothGatt, status: Int) {
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 3
        event.gatt = gatt
        event.status = status
        gattQueue.eventQueue.offer(event)
    }

    /**
     * 完成了写入描述的工作（1次）
     * */
    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 11
        event.gatt = gatt
        event.status = status
        event.descriptor = descriptor
        gattQueue.eventQueue.offer(event)
    }

    /**
     * 完成了读取描述的工作（1次）
     * */
    override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 10
        event.gatt = gatt
        event.status = status
        event.descriptor = descriptor
        gattQueue.eventQueue.offer(event)
    }

    /**
     * 完成了写入特征值的工作，比如外发数据，或者切换模式等操作
     * */
    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // The queue's sequence number and retry count are read when the callback fires and stored
        // on the event alongside ack.
        val identifier = gattQueue.sequenceNumber
        val retryCount = gattQueue.retryCount
        var ack = true
        // Only a successful write asks shouldAck. Any other status leaves ack true.
        if (status == BluetoothGatt.GATT_SUCCESS)
            ack = gattQueue.shouldAck(gatt, characteristic)

        // Put event to queue
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 13
        event.gatt = gatt
        event.status = status
        event.characteristic = characteristic
        event.sequenceNumber = identifier
        event.retryCount = retryCount
        event.ack = ack
        gattQueue.eventQueue.offer(event)
    }

    public override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) {
        val event = gattQueue.eventPool.poll() ?: GattEvent()
        event.type = 5
        event.gatt = gatt
        event.status = status
        gattQueue.eventQueue.offer(event)
    }
}
