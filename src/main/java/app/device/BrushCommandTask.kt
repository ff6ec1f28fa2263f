/*
 * Writes one command frame to a GATT characteristic and blocks the calling thread until the device
 * acknowledges the write and, where required, answers it. It overrides writeChunk, which receives
 * one frame together with its index and the total frame count, and shares two queues with the
 * GattCommandDevice: commandQueue carries the write acknowledgement and resultQueue carries parsed
 * notifications. Both queues are emptied before each write, so only events that arrive after this
 * frame's write are read. Success goes through onWriteSucceeded, mostly only on the last frame,
 * and each failure or timeout is thrown as a CommandException or CommandTimeoutException.
 */
package app.device

import android.bluetooth.BluetoothGattCharacteristic
import android.text.TextUtils
import ble.command.WriteCharacteristicTask
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexAbsListener
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.MessageInfo
import com.jalrito.lib.entity.NotifyResult
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.ConverterUtils
import exception.CommandException
import exception.CommandTimeoutException
import java.util.concurrent.TimeUnit

/**
 * 牙刷指令发送任务；
 */
internal class BrushCommandTask(
    characteristic: BluetoothGattCharacteristic, // 特征
    commandContent: Array<ByteArray>, // 命令内容
    withResponse: Boolean,  // 是否有应答
    enabled: Boolean,
    listener: OnTorremexAbsListener,
    val device: GattCommandDevice,
    address: String // 地址
) : WriteCharacteristicTask(address, characteristic, commandContent, withResponse, enabled, listener) {

    /**
     * Called once per frame; index is zero-based, and totalFrames decides whether this frame may
     * report final success. Any exception thrown here ends the frame with that error code and
     * message.
     */
    override fun writeChunk(
        characteristic: BluetoothGattCharacteristic, chunk: ByteArray,
        index: Int, totalFrames: Int, withResponse: Boolean, enabled: Boolean
    ) {

        // An ATT write carries at most MTU minus 3 bytes of payload, one for the opcode and two
        // for the handle. With an MTU of 23, for example, a chunk may be at most 20 bytes; a
        // 21-byte chunk fails with code 104 before anything is sent.
        if (chunk.size > device.mtuSize.value - 3 /*去除操作码长度和句柄长度*/) {
            throw CommandException(
                104,
                "The instruction data length is larger than the support length"
            )
        }

        // Stale acknowledgements or notifications left over from an earlier frame or command would
        // otherwise be taken as the answer to this write, so both queues are cleared before the
        // write starts.
        val commandQueue = device.commandQueue
        commandQueue.clear()
        val resultQueue = device.resultQueue
        resultQueue.clear()
        device.enabled = enabled

        // True only for the final frame. With totalFrames 2, index 0 gives false and index 1 gives
        // true; a single-frame command always has end true.
        val end = index + 1 >= totalFrames

        TorremexLog.i("gattWrite:[${address}]", characteristic.uuid.toString(), chunk)
        // The listener receives the hex form of the exact bytes and the frame index before the
        // write is issued.
        listener.onSendData(address, ConverterUtils.bytesToHexString(chunk), index)
        // 真正开始写入命令
        characteristic.value = chunk
        device.gatt.writeCharacteristic(characteristic)

        var taskStateItem: Boolean? = true
        // 等待指令发送结果
        if (device.deviceVersion > 0) {
            // A positive deviceVersion is used as the wait limit in milliseconds for the
            // acknowledgement. A null result from poll means nothing arrived in time and is
            // reported as timeout -101.
            taskStateItem =
                commandQueue.poll(device.deviceVersion.toLong(), TimeUnit.MILLISECONDS) as Boolean?
            if (taskStateItem == null) {
                throw CommandTimeoutException(
                    -101,
                    device.context.getString(R.string.command_info_0x50)
                )
            }
        } else {
            // With deviceVersion zero or negative, take() waits with no limit until an
            // acknowledgement is queued.
            taskStateItem = commandQueue.take() as Boolean?
        }
        // A queued false means the write itself was reported as failed, and the result is error
        // 101.
        if (taskStateItem == null || !taskStateItem) {
            throw CommandException(
                101,
                "Command sending failure"
            )
        }

        // 等待命令响应结果
        var readBreakCondition = true
        // The loop repeats until a terminal result arrives. PROGRESS states 0, 1 and 3 keep it
        // running, and so does any result whose state is false, because such a result matches
        // neither branch below and is simply consumed.
        while (readBreakCondition) {
            val result: NotifyResult<*>?
            if (withResponse) {
                // With a response expected, each wait is limited to productId milliseconds.
                // Without one, poll() returns at once with whatever has already been queued, or
                // with null.
                result = resultQueue.poll(device.productId.toLong(), TimeUnit.MILLISECONDS)
            } else {
                result = resultQueue.poll()
            }
            // An empty queue is a timeout (-102) when a response is required. Otherwise the write
            // counts as complete, and success is reported only for the last frame.
            if (result == null) {
                if (withResponse) {
                    throw CommandTimeoutException(
                        -102,
                        device.context.getString(R.string.command_info_0x51)
                    )
                }
                if (end) {
                    onWriteSucceeded("OK")
                }
                readBreakCondition = false
            } else if (result.state) {

                val message: MessageInfo
                val data: String

                when (result.type) {
                    // An INFO payload is a string, for example a hex dump or a JSON text built by
                    // the device class. It ends the wait, and success carries that string on the
                    // last frame only.
                    ReceivedType.INFO -> {
                        data = result.data as String
                        if (end) {
                            onWriteSucceeded(data)
                        }
                        readBreakCondition = false
                    }

                    // A PROGRESS payload is a MessageInfo whose state drives the outcome: 0 and 1
                    // report progress 0 and keep waiting, 3 reports the actual progress, 4
                    // finishes, and every other value throws.
                    ReceivedType.PROGRESS -> {
                        message = result.data as MessageInfo
                        when (message.state) {
                            0, 1 -> reportProgress(message.state, 0)

                            2 -> {
                                throw CommandException(
                                    97,
                                    device.context.getString(R.string.command_info_0x61)
                                )
                            }

                            3 -> {
                                reportProgress(message.state, message.progress)
                            }

                            // Unlike the INFO and STATE branches, state 4 reports success whether
                            // or not this is the last frame.
                            4 -> {
                                onWriteSucceeded("OK")
                                readBreakCondition = false
                            }

                            5 -> {
                                throw CommandException(
                                    98,
                                    device.context.getString(R.string.command_info_0x62)
                                )
                            }

                            6 -> {
                                throw CommandException(
                                    99,
                                    device.context.getString(R.string.command_info_0x63)
                                )
                            }

                            7 -> {
                                throw CommandException(
                                    100,
                                    device.context.getString(R.string.command_info_0x64)
                                )
                            }

                            8 -> {
                                throw CommandException(
                                    101,
                                    device.context.getString(R.string.command_info_0x65)
                                )
                            }

                            9 -> {
                                throw CommandException(
                                    102,
                                    device.context.getString(R.string.command_info_0x66)
                                )
                            }

                            10 -> {
                                throw CommandException(
                                    103,
                                    device.context.getString(R.string.command_info_0x67)
                                )
                            }

                            11 -> {
                                throw CommandException(
                                    104,
                                    device.context.getString(R.string.command_info_0x68)
                                )
                            }

                            12 -> {
                                throw CommandException(
                                    105,
                                    device.context.getString(R.string.command_info_0x69)
                                )
                            }

                            // Any state not listed above raises error 113, and the raw state
                            // number is appended in brackets to the message, such as "[14]".
                            13 -> {
                                throw CommandException(
                                    112,
                                    device.context.getString(R.string.command_info_0x70)
                                )
                            }

                            else -> throw CommandException(
                                113,
                                device.context.getString(R.string.command_info_0x71) + "[" + message.state + "]"
                            )
                        }
                    }

                    // A STATE payload is the two-character status text taken from the command
                    // reply. Exactly "OK" counts as success, reported only on the last frame; any
                    // other text raises error 78.
                    ReceivedType.STATE -> {
                        data = result.data as String
                        if (TextUtils.equals(data, "OK")) {
                            if (end) {
                                onWriteSucceeded(data)
                            }
                        } else {
                            throw CommandException(
                                78,
                                device.context.getString(R.string.command_info_0x4e)
                            )
                        }
                        readBreakCondition = false
                    }

                    // A WIFI or ERROR result received while a command is waiting always ends that
                    // command with an exception, 83 or 82 respectively.
                    ReceivedType.WIFI -> {
                        throw CommandException(
                            83,
                            device.context.getString(R.string.command_info_0x53)
                        )
                    }

                    ReceivedType.ERROR -> {
                        throw CommandException(
                            82,
                            device.context.getString(R.string.command_info_0x52)
                        )
                    }
                }
            }
        }
    }

}
