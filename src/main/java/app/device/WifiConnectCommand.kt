/*
 * Sends Wi-Fi credentials by writing four frames in a fixed order: the op mode (0x08), the SSID
 * (0x05 when secure, else 0x09), the password (0x0D) and a final 0x0C frame. It then waits on the
 * session's result queue for the device's reply. Any write returning false aborts with a
 * CommandException, and an interrupt anywhere in the writes or the wait becomes code -100. The
 * listener is told of success as soon as the writes finish, while the later reply can still end
 * the task with a timeout or an error.
 */
package app.device

import android.os.SystemClock
import android.text.TextUtils
import android.content.Context
import ble.command.CommandTask
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.device.ReceivedType
import exception.CommandException
import exception.CommandTimeoutException
import blufi.DeviceProtocol
import java.util.concurrent.TimeUnit

/**
 *  connect the device to wifi
 *  0x08 -> 0x05 / 0x09 -> 0x0D -> 0x0C
 */
internal class WifiConnectCommand(
    listener: OnTorremexWifiConnectionListener,
    private val session: BleBrushDevice,
    private val secure: Boolean,
    private val ssid: String,
    private val password: String,
    name: String,
) : CommandTask(name, listener) {

    @Throws(CommandException::class)
    override fun execute() {
        // toByte keeps only the low 8 bits of opMode, giving a one-byte payload.
        val opModeData = byteArrayOf(DeviceProtocol.opMode.toByte())
        try {
            var repost = true
            // Only this op-mode frame passes true as the fourth argument.
            val start = BlufiFrameCodec.sendFrame(session, session.encrypted, session.checksum, true, 0x08, opModeData)
            if (!start) {
                throw CommandException(-3001, "set op mode error")
            }
            val cmd = if (secure) 0x05 else 0x09
            // toByteArray encodes with UTF-8, so an SSID such as "Café" becomes 5 bytes.
            val start2 = BlufiFrameCodec.sendFrame(session, session.encrypted, session.checksum, false, cmd, ssid.toByteArray())
            // The SSID, password and confirm writes share code -3002 and differ only in their
            // message.
            if (!start2) {
                throw CommandException(-3002, "post ssid error")
            }
            SystemClock.sleep(10)
            val start3 = BlufiFrameCodec.sendFrame(session, session.encrypted, session.checksum, false, 0x0D, password.toByteArray())
            if (!start3) {
                throw CommandException(-3002, "post pwd error")
            }
            SystemClock.sleep(10)
            // The confirm frame is sent with encryption and checksum forced off, whatever the
            // session settings are.
            val start4 = BlufiFrameCodec.sendFrame(session, false, false, false, 0x0C, null)
            if (!start4) {
                throw CommandException(-3002, "post comfirm error")
            }

            // Runs after all four writes succeed and before any reply is read, so a later timeout
            // or ERROR still throws after success was reported.
            notifySucceeded()

            do {
                // Each poll gets a fresh session.commandTimeout; state-false results repeat it.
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

        } catch (e : java.lang.InterruptedException) {
            throw CommandException(-100, "thread interrupted exception")
        }
    }


    override fun getContext(): Context = session.context

    override fun cleanup() {
        if (session.futureQueue.isNotEmpty()) {
            session.futureQueue.poll()
        }
    }

}
