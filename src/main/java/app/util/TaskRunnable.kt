/*
 * Runs one of several deferred actions picked by an integer id, and that id also fixes the type
 * that target is cast to. Each branch casts target and acts on it: it sends a scan-start notice,
 * cancels a future, reads device info, starts a WeChat login, rethrows a violation, writes a
 * profile or cancels an upgrade.
 */
package app.util

import bluetooth.scan.BaseScanClient
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.device.ServiceCommandListener
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import android.content.Context
import app.ota.BaseOtaUpgrader
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Future

/**
 * taskId picks both the branch and the type target is cast to. A mismatched pair throws
 * ClassCastException.
 */
class TaskRunnable(val taskId: Int, val target: Any) : Runnable {
    override fun run() {
        // Ids outside the listed cases do nothing.
        when (taskId) {
            0 -> {
                val scanClient = target as BaseScanClient
                scanClient.listener?.onStartScan()
            }
            3 -> {
                val future = target as Future<*>
                // Passing true lets cancel interrupt the task if it is already running.
                future.cancel(true)
            }
            5 -> {
                val service = target as TorremexDataService
                // Device info is read only while the device is connected; otherwise the task does
                // nothing.
                if (service.isDeviceConnected) {
                    service.bleManager.readDeviceInfo(service.deviceAddress, ServiceCommandListener(0, service))
                }
            }
            6 -> {
                val activity = target as LoginActivity
                activity.getViewModel().loginWithWeChat(activity)
            }
            7 -> {
                val violation = target as Violation
                // The violation is rethrown on whatever thread runs this task, so it surfaces
                // there as an uncaught exception.
                throw violation
            }
            10 -> {
                val context = target as Context
                // The pool has zero core threads, at most one thread and zero keep-alive, so the
                // write runs on a new background thread that ends once idle.
                ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                    .execute { ProfileInstaller.writeProfile(context) }
            }
            11 -> {
                val upgrader = target as BaseOtaUpgrader
                // The listener hears about the cancel first and is then detached, so it gets no
                // further callbacks.
                upgrader.listener?.onCancel(upgrader.deviceMac)
                upgrader.setListener(null)
            }
        }
    }

    /**
     * name is ignored; this constructor only pairs a violation with id 7.
     */
    constructor(name: String, violation: Violation) : this(7, violation)
}
