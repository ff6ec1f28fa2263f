/*
 * Sends Wi-Fi credentials to a device as one command task. execute writes four frames through
 * BlufiFrameCodec in a fixed order: op mode, SSID, password, then a confirm frame. It throws
 * CommandException as soon as a write reports failure. After notifySucceeded, it blocks on the
 * device's resultQueue until a final result arrives, or until commandTimeout passes with nothing.
 * cleanup drops one pending entry from futureQueue.
 */
package app.device

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import ble.command.CommandTask
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.device.ReceivedType
import exception.CommandException
import exception.CommandTimeoutException
import blufi.DeviceProtocol
import java.util.concurrent.TimeUnit

internal class WifiConnectTask(
    listener: OnTorremexWifiConnectionListener,
    val device: DeviceConnection,
    val fiveGhz: Boolean,
    val ssid: String,
    val password: String,
    name: String
) : CommandTask(name, listener) {

    override fun getContext(): Context {
        return device.context
    }

    override fun execute() {
        try {
            val device = device
            var d: ByteArray? = null
            // Frame type 8 carries the op mode byte; it is the only frame sent with true as the
            // fourth argument.
            if (!BlufiFrameCodec.sendFrame(
                    device,
                    device.encrypted,
                    device.checksum,
                    true,
                    8,
                    byteArrayOf(DeviceProtocol.opMode.toByte())
                )
            ) {
                throw CommandException(-3001, "set op mode error")
            }
            if (!BlufiFrameCodec.sendFrame(
                    device,
                    device.encrypted,
                    device.checksum,
                    false,
                    if (fiveGhz) 5 else 9,
                    ssid.toByteArray()
                )
            ) {
                throw CommandException(-3002, "post ssid error")
            }
            // 10 ms pauses separate the SSID, password and confirm writes.
            SystemClock.sleep(10)
            if (!BlufiFrameCodec.sendFrame(
                    device,
                    device.encrypted,
                    device.checksum,
                    false,
                    13,
                    password.toByteArray()
                )
            ) {
                throw CommandException(-3002, "post pwd error")
            }
            SystemClock.sleep(10)
            //提交命令
            if (!BlufiFrameCodec.sendFrame(device, false, false, false, 12, d)) {
                throw CommandException(-3002, "post comfirm error")
            }
            notifySucceeded()
            while (true) {
                // Each poll waits up to commandTimeout milliseconds; a null result ends the task
                // with a -102 timeout.
                val dr = device.resultQueue.poll(device.commandTimeout, TimeUnit.MILLISECONDS)
                //获取命令结果
                val context = device.context
                if (dr == null) {
                    throw CommandTimeoutException(
                        -102,
                        context.getString(R.string.command_info_0x51)
                    )
                }
                // Results whose state is false are skipped, and the loop polls again.
                if (dr.state) {
                    when (dr.type) {
                        ReceivedType.INFO -> handleResult(dr.data as String)
                        ReceivedType.PROGRESS -> {}
                        // A STATE result other than exactly "OK" fails the task with code 78.
                        ReceivedType.STATE -> {
                            val s = dr.data as String
                            if (!TextUtils.equals(s, "OK")) {
                                throw CommandException(
                                    78,
                                    context.getString(R.string.command_info_0x4e)
                                )
                            }
                            handleResult(s)
                        }

                        ReceivedType.WIFI -> handleResult(dr.data)
                        ReceivedType.ERROR -> throw CommandException(
                            82,
                            context.getString(R.string.command_info_0x52)
                        )
                    }
                    // Any accepted result type except PROGRESS ends the wait.
                    if (dr.type != ReceivedType.PROGRESS) break
                }
            }
        } catch (ignore: InterruptedException) {
            // An interrupt during sleep or poll becomes a CommandException with code -100.
            throw CommandException(-100, "thread interrupted exception")
        }
    }

    override fun cleanup() {
        val device = device
        // Removes at most one entry, and only when futureQueue is not empty.
        if (device.futureQueue.size > 0) {
            device.futureQueue.poll()
        }
    }

}
