/*
 * Requests the device version with a payload-free 0x1C frame over the given session, then waits on
 * the session's result queue for the reply. The write result gates the wait. Each received result
 * then finishes the task, throws, or is skipped, and cleanup later removes at most one pending
 * entry from the session's futureQueue.
 */
package app.device

import android.content.Context
import android.text.TextUtils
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
internal class DeviceVersionCommandV(
    listener: OnTorremexDeviceVersionListener,
    private val session: DeviceProtocol,
    name: String,
) : CommandTask(name, listener) {

    @Throws(CommandException::class)
    override fun execute() {
        var repost = true
        // Interruption during the write is logged and reported through the same -1002 path as a
        // write that returns false.
        val start = try {
            BlufiFrameCodec.sendFrame(session, session.encrypted, session.checksum, false, 0x1C, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceVersion interrupted")
            false
        }
        if (!start) {
            throw CommandException(-1002, "write data failed")
        }
        do {
            // Every pass waits a fresh commandTimeout. With 5000 ms and two state-false results
            // arriving 3 s apart, a final silence times out at 11 s.
            val result = session.resultQueue.poll(session.commandTimeout, TimeUnit.MILLISECONDS)
            val context = session.context
            if (result == null) {
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            }

            if (result.state) {
                when (result.type) {
                    ReceivedType.PROGRESS -> {
                        repost = false
                    }
                    ReceivedType.STATE -> {
                        val receiveData = result.data as String
                        // Any text other than exactly "OK" ends the task with code 78 before
                        // handleResult is reached.
                        if (!TextUtils.equals("OK", receiveData)) {
                            throw CommandException(78, context.getString(R.string.command_info_0x4e))
                        }
                        handleResult(receiveData)
                        repost = false
                    }
                    ReceivedType.INFO -> {
                        val data = result.data as String
                        handleResult(data)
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

    override fun getContext(): Context = session.context

    override fun cleanup() {
        // At most one entry is removed, and an empty queue is left untouched.
        if (session.futureQueue.isNotEmpty()) {
            session.futureQueue.poll()
        }
    }

}
