/*
 * Sends one payload-free frame of type 28 to a DeviceConnection and hands the first settled answer
 * from its resultQueue to handleResult. The frame uses the connection's current encrypted and
 * checksum flags. INFO, WIFI and an exact "OK" STATE are passed on, while ERROR, other STATE text
 * and a timed-out poll throw. cleanup runs outside execute and drops at most one futureQueue
 * entry.
 */
package app.device

import android.content.Context
import android.text.TextUtils
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.log.TorremexLog
import ble.command.CommandTask
import exception.CommandException
import exception.CommandTimeoutException
import java.util.concurrent.TimeUnit

internal class RequestDeviceVersionCommand(
    listener: OnTorremexDeviceVersionListener,
    private val device: DeviceConnection,
    customThreadName: String,
) : CommandTask(customThreadName, listener) {

    override fun getContext(): Context {
        return device.context
    }

    override fun cleanup() {
        if (device.futureQueue.size > 0)
            device.futureQueue.poll()
    }

    override fun execute() {
        val dev = device
        // An interrupted write is logged and treated like a refused one, so both end in -1002.
        val flag = try {
            BlufiFrameCodec.sendFrame(
                dev,
                dev.encrypted,
                dev.checksum,
                false,
                28,
                null
            )
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceVersion interrupted")
            false
        }
        if (!flag) {
            throw CommandException(
                -1002,
                "write data failed"
            )
        }
        // i stays true, and the loop polls again, until an entry with state true is seen.
        var i = true
        do {
            val temp =
                dev.resultQueue.poll(dev.commandTimeout.toLong(), TimeUnit.MILLISECONDS)
            val context = dev.context
            if (temp != null) {
                val isSuccess = temp.state
                if (isSuccess) {
                    val type = temp.type
                    when (type) {
                        ReceivedType.ERROR -> {
                            throw CommandException(
                                82,
                                context.getString(R.string.command_info_0x52)
                            )
                        }

                        ReceivedType.INFO -> {
                            handleResult(temp.data as String)
                        }

                        ReceivedType.PROGRESS -> {
                        }

                        ReceivedType.STATE -> {
                            val result = temp.data as String
                            // Exact match only; any other STATE text ends with 78, which is 0x4E.
                            if (TextUtils.equals(result, "OK")) {
                                handleResult(result)
                            } else {
                                throw CommandException(
                                    78,
                                    context.getString(R.string.command_info_0x4e)
                                )
                            }
                        }

                        ReceivedType.WIFI -> {
                            handleResult(temp.data)
                        }
                    }
                    // Any state-true entry ends the loop here, PROGRESS included, so a PROGRESS
                    // entry finishes the command without calling handleResult.
                    i = false
                }
            } else {
                // Thrown when commandTimeout ms pass with nothing queued; each poll gets the full
                // timeout again.
                throw CommandTimeoutException(
                    -102,
                    context.getString(R.string.command_info_0x51)
                )
            }
        } while (i)
    }

}
