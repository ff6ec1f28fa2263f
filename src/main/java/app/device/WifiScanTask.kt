/*
 * Starts a device Wi-Fi scan and blocks until the device answers. execute sends a single frame
 * with command byte 0x24 through BlufiFrameCodec, using the device's encrypted and checksum
 * settings. It then reads scanner.resultQueue until the first result whose state is true, and
 * either passes that result's data to handleResult or throws. cleanup removes one entry from the
 * device's futureQueue.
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
import org.json.JSONException
import java.util.concurrent.TimeUnit

/**
 * Wifi 扫描任务
 */
internal class WifiScanTask(
    listener: OnTorremexScanWifiListener,
    @JvmField val scanner: BleBrushDevice,
    @JvmField val timeoutMillis: Long,
    address: String,
) : CommandTask(address, listener) {

    @Throws(
        InterruptedException::class,
        CommandException::class,
        CommandTimeoutException::class,
        JSONException::class,
    )
    override fun execute() {
        // An interrupt while sending is logged and counted as a failed post, so the caller sees
        // CommandException -1002 instead of InterruptedException.
        val posted = try {
            BlufiFrameCodec.sendFrame(scanner, scanner.encrypted, scanner.checksum, false, 0x24, null)
        } catch (e: InterruptedException) {
            TorremexLog.e("post requestDeviceWifiScan interrupted")
            false
        }
        if (!posted) {
            throw CommandException(-1002, "post command fail.")
        }
        var flag = true
        do {
            // Each poll waits up to the full timeoutMillis, so the total wait can be longer when
            // results with state false keep arriving.
            val result = scanner.resultQueue.poll(timeoutMillis, TimeUnit.MILLISECONDS)
            if (result == null) { // 命令执行超时
                val detail = scanner.context.getString(R.string.command_info_0x51)
                throw CommandTimeoutException(-0x66, detail)
            }
            // Results with state false are skipped and the loop polls again.
            if (result.state) {
                when (result.type) {
                    ReceivedType.ERROR -> {
                        val detail = scanner.context.getString(R.string.command_info_0x52)
                        throw CommandException(0x52, detail)
                    }
                    ReceivedType.WIFI -> {
                        handleResult(result.data)
                    }
                    ReceivedType.STATE -> {
                        if (TextUtils.equals(result.data as String, "OK")) {
                            handleResult(result.data)
                        } else {
                            val detail = scanner.context.getString(R.string.command_info_0x4e)
                            throw CommandException(0x4E, detail)
                        }
                    }
                    ReceivedType.INFO -> {
                        handleResult(result.data as String)
                    }
                    // A PROGRESS result with state true still ends the loop, without calling
                    // handleResult.
                    ReceivedType.PROGRESS -> {
                    }
                }
                flag = false
            }
        } while (flag)
    }

    override fun getContext(): Context = scanner.context

    override fun cleanup() {
        // Removes at most one pending entry, and only when the queue is non-empty.
        if (scanner.futureQueue.size > 0) {
            scanner.futureQueue.poll()
        }
    }
}
