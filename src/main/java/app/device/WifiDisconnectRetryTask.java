/*
 * Command task that writes one frame, built with argument 16, to a TorremexDevice2, then hands
 * "OK" to handleResult once the write succeeds. A failed or interrupted write ends in a
 * CommandException with code -1002 instead, and cleanup removes the head of the device's future
 * queue.
 */
package app.device;

import android.content.Context;

import ble.command.CommandTask;
import com.jalrito.lib.callback.OnTorremexCloseWifiListener;
import com.jalrito.lib.log.TorremexLog;
import exception.CommandException;

import org.json.JSONException;

/**
 * 发送关闭 Wi-Fi 指令的任务。
 */
public final class WifiDisconnectRetryTask extends CommandTask {

    public final TorremexDevice2 device;

    public WifiDisconnectRetryTask(OnTorremexCloseWifiListener task, TorremexDevice2 device, String name) {
        super(name, task);
        this.device = device;
    }

    @Override
    public final void cleanup() {
        // The size check makes cleanup do nothing when the queue is empty; otherwise exactly one
        // head entry is removed.
        if (device.getFutureQueue().size() > 0) {
            device.getFutureQueue().poll();
        }
    }

    @Override
    public final void execute() throws CommandException, JSONException {
        boolean result = false;
        // The unreachable throw lets the catch below name InterruptedException, which Java rejects
        // when the try body cannot throw that checked exception.
        try {
            // the call below may throw InterruptedException without declaring it
            if (false) {
                throw (InterruptedException) null;
            }
            result = BlufiFrameCodec.sendFrame(device, false, false, false, 16, null);
        } catch (InterruptedException ignored) {
            // An interrupt is only logged: result stays false, so the check below still throws.
            TorremexLog.INSTANCE.e("post disconnectWifi interrupted");
        }
        if (!result) {
            throw new CommandException(-1002, "write data failed");
        }
        // Reached only when sendFrame returned true.
        handleResult("OK");
    }

    @Override
    public final Context getContext() {
        return device.getContext();
    }

}
