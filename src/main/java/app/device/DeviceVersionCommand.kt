/*
 * Requests the device version by sending one frame with command 0x1C and no payload, then blocks
 * on the device's result queue until a reply settles the task. A failed or interrupted write, a
 * timeout, a non-OK state or an ERROR result ends execute with an exception, and other accepted
 * results go to handleResult. cleanup drops at most one entry from the same device's futureQueue.
 */
package app.device

import android.text.TextUtils
import android.content.Context
import ble.command.CommandTask
import blufi.DeviceProtocol
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.log.TorremexLog
import exception.CommandException
import exception.CommandTimeoutException
import java.util.concurrent.TimeUnit

/**
 * request the device version.
 * command :0x1C
 */
internal class DeviceVersionCommand(
    listener: OnTorremexDeviceVersionListener,
    private val device: DeviceProtocol,
    name: String,
) : CommandTask(name, listener) {

    @Throws(CommandException::class)
    override fun execute() {
        var repost = true
        // An interrupt while writing is logged and treated like a failed write, so both end with
        // code -1002.
        val start = try {
            BlufiFrameCodec.sendFrame(device, device.encrypted, device.checksum, false, 0x1C, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceVersion interrupted")
            false
        }
        if (!start) {
            throw CommandException(-1002, "write data failed")
        }
        do {
            // Each poll waits up to device.commandTimeout afresh, so every state-false result extends
            // the total wait.
            val result = device.resultQueue.poll(device.commandTimeout, TimeUnit.MILLISECONDS)
            val context = device.context
            if (result == null) {
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            }

            // Results with state false keep repost true and are skipped without reaching
            // handleResult.
            if (result.state) {
                when (result.type) {
                    ReceivedType.PROGRESS -> {
                        repost = false
                    }
                    ReceivedType.STATE -> {
                        // Only the exact text "OK" passes: "OK" goes to handleResult, while "FAIL"
                        // ends with code 78, and non-String data fails the cast.
                        val receiveData = result.data as String
                        if (!TextUtils.equals("OK", receiveData)) {
                            throw CommandException(78, context.getString(R.string.command_info_0x4e))
                        }
                        handleResult(receiveData)
                        repost = false
                    }
                    ReceivedType.INFO -> {
                        val data2 = result.data as String
                        handleResult(data2)
                        repost = false
                    }
                    ReceivedType.WIFI -> {
                        handleResult(result.data)
                        repost = false
                    }
                    ReceivedType.ERROR -> throw CommandException(82, context.getString(R.string.command_info_0x52))
                }
            }
        } while (repost)
    }

    override fun getContext(): Context = device.context

    override fun cleanup() {
        // Removes only the head entry, and does nothing when the queue is empty.
        if (device.futureQueue.isNotEmpty()) {
            device.futureQueue.poll()
        }
    }

}
