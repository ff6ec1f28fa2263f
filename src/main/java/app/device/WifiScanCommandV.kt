/*
 * Requests a scan with a payload-free 0x24 frame on the session and blocks on the session's result
 * queue, giving each wait the constructor's timeoutMs. Results with state false are skipped. For
 * the rest, the type decides whether the task finishes through handleResult, finishes silently on
 * PROGRESS, or throws. cleanup removes at most one pending entry from the session's futureQueue.
 */
package app.device

import android.content.Context
import android.text.TextUtils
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
internal class WifiScanCommandV(
    listener: OnTorremexScanWifiListener,
    private val session: DeviceProtocol,
    private val timeoutMs: Long,
    name: String,
) : CommandTask(name, listener) {

    override fun execute() {

        var nextTask = true
        val start = try {
            // An interrupt here is logged and reported through the same -1002 path as a failed
            // write.
            BlufiFrameCodec.sendFrame(session, session.encrypted, session.checksum, false, 0x24, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceWifiScan interrupted")
            false
        }
        if (!start) {
            throw CommandException(-1002, "post command fail.")
        }

        do {
            // timeoutMs applies per poll, so 3000 ms with two skipped results arriving 2 s apart
            // allows up to 7 s in total.
            val result = session.resultQueue.poll(timeoutMs, TimeUnit.MILLISECONDS)
            val context = session.context
            if (result == null) {
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            }
            if (result.state) {
                when (result.type) {
                    ReceivedType.PROGRESS -> {
                        nextTask = false
                    }
                    ReceivedType.STATE -> {
                        val receiveData = result.data as String
                        // Only the exact text "OK" reaches handleResult. Anything else ends the
                        // task with code 78, and non-String data fails the cast.
                        if (!TextUtils.equals("OK", receiveData)) {
                            throw CommandException(78, context.getString(R.string.command_info_0x4e))
                        }
                        handleResult(receiveData)
                        nextTask = false
                    }
                    ReceivedType.INFO -> {
                        val data = result.data as String
                        handleResult(data)
                        nextTask = false
                    }
                    ReceivedType.WIFI -> {
                        handleResult(result.data)
                        nextTask = false
                    }
                    // An ERROR result ends the task with code 82 regardless of its data.
                    ReceivedType.ERROR -> throw CommandException(82, context.getString(R.string.command_info_0x52))
                }
            }
        } while (nextTask)
    }

    override fun getContext(): Context = session.context

    override fun cleanup() {
        if (session.futureQueue.isNotEmpty()) {
            session.futureQueue.poll()
        }
    }

}
