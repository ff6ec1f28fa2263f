/*
 * Runs one device status request as a command task: it writes a request frame over the connection,
 * then waits on the connection's result queue for a notification and either passes its payload to
 * handleResult or throws. Each poll waits at most connection.commandTimeout milliseconds, and an
 * empty wait ends in a timeout exception. cleanup afterwards removes one pending entry from the
 * connection's future queue.
 */
package app.device

import android.content.Context
import android.text.TextUtils
import exception.CommandException
import exception.CommandTimeoutException
import ble.command.CommandTask
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.NotifyResult
import com.jalrito.lib.log.TorremexLog
import java.util.concurrent.TimeUnit
import org.json.JSONException

internal class InfoCommand(listener: OnTorremexWifiInfoListener, val connection: DeviceConnection, tag: String) : CommandTask(tag, listener) {
    @Throws(
            InterruptedException::class,
            CommandException::class,
            CommandTimeoutException::class,
            JSONException::class
    )
    override fun execute() {
        // Writes the status request; an interrupted write counts as failed
        val sent = try {
            BlufiFrameCodec.sendFrame(connection, connection.encrypted, connection.checksum, false, 20, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceStatus interrupted")
            false
        }
        if (!sent) {
            throw CommandException(-1002, "write data failed")
        }

        // Results whose state flag is false are skipped and the queue is polled again; the first
        // result with state true ends the loop.
        while (true) {
            val result = connection.resultQueue.poll(
                    connection.commandTimeout,
                    TimeUnit.MILLISECONDS
            ) as NotifyResult?

            val app = connection.context
            result ?: throw CommandTimeoutException(-102, app.getString(R.string.command_info_0x51))
            if (result.state) {
                when (result.type) {
                    ReceivedType.INFO -> {
                        handleResult(result.data as String)
                    }

                    ReceivedType.STATE -> {
                        val data = result.data as String
                        // A STATE result is accepted only when its payload is exactly "OK"; any
                        // other text, null included, throws code 78.
                        if (!TextUtils.equals(data, "OK")) {
                            throw CommandException(78, app.getString(R.string.command_info_0x4e))
                        }
                        handleResult(data)
                    }

                    // A progress report with state true still reaches the break below, so it ends
                    // the command without calling handleResult.
                    ReceivedType.PROGRESS -> {
                    }

                    ReceivedType.WIFI -> {
                        handleResult(result.data)
                    }

                    ReceivedType.ERROR -> throw CommandException(
                            82,
                            app.getString(R.string.command_info_0x52)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                break
            }
        }
    }

    override fun getContext(): Context = connection.context

    override fun cleanup() {
        // Removes at most one entry, the head, and only when the queue is not empty.
        if (connection.futureQueue.size > 0) connection.futureQueue.poll()
    }
}
