/*
 * Sends one payload-free frame with command 0x14 to the device and blocks on its result queue
 * until a result ends the task. A failed or interrupted write, a timeout of device.commandTimeout
 * per wait, a non-OK state or an ERROR result throws. PROGRESS ends the wait quietly, and STATE,
 * INFO and WIFI results reach handleResult. cleanup removes at most one entry from the device's
 * futureQueue.
 */
package app.device

import android.content.Context
import android.text.TextUtils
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
 * get wifi info
 */
internal class WifiInfoCommand(
    listener: OnTorremexWifiInfoListener,
    private val device: DeviceProtocol,
    name: String,
) : CommandTask(name, listener) {

    @Throws(CommandException::class)
    override fun execute() {
        var repost = true
        // An interrupt while writing is logged and handled as a write failure, ending with code
        // -1002.
        val start = try {
            BlufiFrameCodec.sendFrame(device, device.encrypted, device.checksum, false, 0x14, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceStatus interrupted")
            false
        }
        if (!start) {
            throw CommandException(-1002, "write data failed")
        }
        do {
            val result = device.resultQueue.poll(device.commandTimeout, TimeUnit.MILLISECONDS)
            val context = device.context
            if (result == null) {
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            }

            // A result with state false is dropped, and the loop polls again with a full new
            // timeout.
            if (result.state) {
                when (result.type) {
                    ReceivedType.PROGRESS -> {
                        repost = false
                    }
                    ReceivedType.STATE -> {
                        val receiveData = result.data as String
                        if (!TextUtils.equals("OK", receiveData)) {
                            throw CommandException(78, context.getString(R.string.command_info_0x4e))
                        }
                        handleResult(receiveData)
                        repost = false
                    }
                    ReceivedType.INFO -> {
                        // The INFO payload must be a String or the cast throws, while WIFI data
                        // below is passed on uncast.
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
        // Only the head entry goes, and an empty queue is left as is.
        if (device.futureQueue.isNotEmpty()) {
            device.futureQueue.poll()
        }
    }

}
