/*
 * Requests Wi-Fi information from a BleBrushDevice for an OnTorremexWifiInfoListener with one
 * BlufiFrameCodec frame and settles the task from the first accepted reply, failing on write
 * errors, timeouts, error replies and state text other than OK.
 */
package app.device

import android.content.Context
import android.text.TextUtils
import ble.command.CommandTask
import exception.CommandException
import exception.CommandTimeoutException
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.NotifyResult
import com.jalrito.lib.log.TorremexLog
import java.util.concurrent.TimeUnit
import org.json.JSONException

/**
 * Sends a request through BlufiFrameCodec.sendFrame, then waits on device.resultQueue for the
 * reply. Only the first reply with state true is handled; replies with state false are skipped
 * and polling goes on.
 */
internal class WifiInfoCommand2(listener: OnTorremexWifiInfoListener, private val device: BleBrushDevice, name: String) : CommandTask(name, listener) {
    @Throws(InterruptedException::class, CommandException::class, CommandTimeoutException::class, JSONException::class)
    override fun execute() {
        var ret = false
        try {
            // 20 is the value this request sends, in place of VersionCommand's 28.
            ret = BlufiFrameCodec.sendFrame(device, device.encrypted, device.checksum, false, 20, null)
        } catch (e: InterruptedException) {
            // An interrupt is only logged; ret stays false, so it surfaces as the write failure
            // below.
            TorremexLog.e("post requestDeviceStatus interrupted")
        }
        if (!ret) throw CommandException(-1002, "write data failed")
        while (true) {
            // Each wait lasts device.productId milliseconds and starts over on every pass; a null
            // result means nothing arrived in that time.
            val notifyResult = device.resultQueue.poll(device.productId.toLong(), TimeUnit.MILLISECONDS) as NotifyResult?
            val context = device.context
            if (notifyResult == null) {
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            } else if (notifyResult.state) {
                when (notifyResult.type) {
                    ReceivedType.INFO -> handleResult(notifyResult.data as String)
                    ReceivedType.STATE -> {
                        val state = notifyResult.data as String
                        // Only the exact text "OK" counts as success; any other state text becomes
                        // error 0x4e.
                        if (TextUtils.equals(state, "OK")) {
                            handleResult(state)
                        } else throw CommandException(0x4e, context.getString(R.string.command_info_0x4e))
                    }
                    ReceivedType.ERROR -> throw CommandException(0x52, context.getString(R.string.command_info_0x52))
                    // A PROGRESS result calls no handler but still reaches the break, which ends
                    // the task.
                    ReceivedType.PROGRESS -> {}
                    // WIFI data goes to handleResult without the String cast that the INFO and
                    // STATE branches apply.
                    ReceivedType.WIFI -> handleResult(notifyResult.data)
                }
                break
            }
        }
    }

    override fun getContext(): Context {
        return device.context
    }

    override fun cleanup() {
        // Removes at most one entry from device.futureQueue and leaves an empty queue alone.
        if (device.futureQueue.size > 0) {
            device.futureQueue.poll()
        }
    }


}
