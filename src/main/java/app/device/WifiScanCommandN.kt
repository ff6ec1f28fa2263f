/*
 * Triggers a scan by writing a payload-free 0x24 frame over scanSession, then reads scanSession's
 * result queue with the caller-supplied timeoutMs until a result ends the task. PROGRESS stops the
 * wait silently, and STATE, INFO and WIFI results reach handleResult. A failed write, a timeout, a
 * non-OK state or an ERROR result throws. cleanup removes at most one futureQueue entry.
 */
package app.device

import android.content.Context
import android.text.TextUtils
import ble.command.CommandTask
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
internal class WifiScanCommandN(
    listener: OnTorremexScanWifiListener,
    private val scanSession: DeviceConnection,
    private val timeoutMs: Long,
    name: String,
) : CommandTask(name, listener) {

    override fun execute() {

        var nextTask = true
        // Interruption during the write is logged and treated as a false return, giving code
        // -1002.
        val start = try {
            BlufiFrameCodec.sendFrame(scanSession, scanSession.encrypted, scanSession.checksum, false, 0x24, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceWifiScan interrupted")
            false
        }
        if (!start) {
            throw CommandException(-1002, "post command fail.")
        }

        do {
            val result = scanSession.resultQueue.poll(timeoutMs, TimeUnit.MILLISECONDS)
            val context = scanSession.context
            // No result within timeoutMs ends the task with code -102, and there is no retry.
            if (result == null) {
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            }
            // A state-false result keeps nextTask true, so the next poll starts a new full
            // timeoutMs wait.
            if (result.state) {
                when (result.type) {
                    ReceivedType.PROGRESS -> {
                        nextTask = false
                    }
                    ReceivedType.STATE -> {
                        val receiveData = result.data as String
                        // For example, "OK" goes to handleResult, while "ERR" ends with code 78.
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

    override fun getContext(): Context = scanSession.context

    override fun cleanup() {
        // Removes only the head, and only if the queue is not empty.
        if (scanSession.futureQueue.isNotEmpty()) {
            scanSession.futureQueue.poll()
        }
    }

}
