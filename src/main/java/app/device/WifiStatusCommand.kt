/*
 * Sends a payload-free 0x14 frame to the device and blocks on the device's result queue for
 * device.commandTimeout per wait. A failed or interrupted write, a timeout, a non-OK state or an
 * ERROR result throws a CommandException. PROGRESS ends the wait without a result, and STATE, INFO
 * and WIFI results go to handleResult. cleanup drops at most one futureQueue entry.
 */
package app.device

import android.text.TextUtils
import android.content.Context
import ble.command.CommandTask
import blufi.DeviceProtocol
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.log.TorremexLog
import exception.CommandException
import exception.CommandTimeoutException
import java.util.concurrent.TimeUnit

/**
 * get wifi status
 */
internal class WifiStatusCommand(
    listener: OnTorremexWifiInfoListener,
    private val device: DeviceProtocol,
    name: String,
) : CommandTask(name, listener) {

    @Throws(CommandException::class)
    override fun execute() {
        var repost = true
        val start = try {
            // An interrupt during the write is logged and treated as a failed write, ending with
            // code -1002.
            BlufiFrameCodec.sendFrame(device, device.encrypted, device.checksum, false, 0x14, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceStatus interrupted")
            false
        }
        if (!start) {
            throw CommandException(-1002, "write data failed")
        }
        do {
            // Each poll gets the full device.commandTimeout again, so repeated state-false results
            // lengthen the wait.
            val result = device.resultQueue.poll(device.commandTimeout, TimeUnit.MILLISECONDS)
            val context = device.context
            if (result == null) {
                // A null poll result means the wait ran out, which ends the task with code -102.
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            }

            // State-false results are ignored, and the loop polls again.
            if (result.state) {
                when (result.type) {
                    ReceivedType.PROGRESS -> {
                        repost = false
                    }
                    ReceivedType.STATE -> {
                        val receiveData = result.data as String
                        // For example, "OK" reaches handleResult, while "BUSY" ends the task with
                        // code 78.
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
        if (device.futureQueue.isNotEmpty()) {
            // Only the head entry is removed, and nothing happens on an empty queue.
            device.futureQueue.poll()
        }
    }

}
