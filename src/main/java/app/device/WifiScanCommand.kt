/*
 * Starts a device scan with a payload-free 0x24 frame, then waits on the device's result queue
 * using the caller's timeoutMs rather than the device's command timeout. The same loop settles the
 * task: PROGRESS ends it, STATE must be "OK", INFO and WIFI data go to handleResult, and ERROR or
 * silence throws. cleanup drops at most one futureQueue entry.
 */
package app.device

import android.text.TextUtils
import android.content.Context
import ble.command.CommandTask
import blufi.DeviceProtocol
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexScanWifiListener
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.log.TorremexLog
import exception.CommandException
import exception.CommandTimeoutException
import java.util.concurrent.TimeUnit

/**
 * request a wifi scan.
 * command :0x24
 */
internal class WifiScanCommand(
    listener: OnTorremexScanWifiListener,
    private val device: DeviceProtocol,
    private val timeoutMs: Long,
    name: String,
) : CommandTask(name, listener) {

    override fun execute() {

        var nextTask = true
        // An interrupt during the write is logged and turned into the -1002 failure below.
        val start = try {
            BlufiFrameCodec.sendFrame(device, device.encrypted, device.checksum, false, 0x24, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceWifiScan interrupted")
            false
        }
        if (!start) {
            throw CommandException(-1002, "post command fail.")
        }

        do {
            // Each pass waits up to timeoutMs anew. With 10000 ms and one state-false result at 6
            // s, silence afterward times out at 16 s.
            val result = device.resultQueue.poll(timeoutMs, TimeUnit.MILLISECONDS)
            val context = device.context
            if (result == null) {
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            }
            // State-false results leave nextTask true and are skipped.
            if (result.state) {
                when (result.type) {
                    ReceivedType.PROGRESS -> {
                        nextTask = false
                    }
                    ReceivedType.STATE -> {
                        val receiveData = result.data as String
                        // Exactly "OK" passes, and any other text ends the task with code 78.
                        if (!TextUtils.equals("OK", receiveData)) {
                            throw CommandException(78, context.getString(R.string.command_info_0x4e))
                        }
                        handleResult(receiveData)
                        nextTask = false
                    }
                    ReceivedType.INFO -> {
                        val data2 = result.data as String
                        handleResult(data2)
                        nextTask = false
                    }
                    ReceivedType.WIFI -> {
                        handleResult(result.data)
                        nextTask = false
                    }
                    ReceivedType.ERROR -> throw CommandException(82, context.getString(R.string.command_info_0x52))
                }
            }
        } while (nextTask)
    }

    override fun getContext(): Context = device.context

    override fun cleanup() {
        if (device.futureQueue.isNotEmpty()) {
            device.futureQueue.poll()
        }
    }

}
