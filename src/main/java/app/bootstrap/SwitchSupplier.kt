/*
 * Runs one of four actions chosen by the integer kind against a single target, exposed as a
 * no-argument function. Kind 0 returns the shared NurseHelper, creating it on first call. Kinds 1
 * to 3 clear a report flag, post a refresh event or tell a listener that voice has started. Any
 * other kind returns the target itself.
 */
package app.bootstrap

import android.app.Application
import com.torremex.library.base.mvvm.UserSession
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import app.popup.PopActionListener
import nurse.NurseHelper

internal class SwitchSupplier(
    private val kind: Int,
    private val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val app = target as Application
            // Lazily creates the shared helper under double-checked locking.
            synchronized(NurseHelper.lock) {
                if (NurseHelper.instance == null) {
                    synchronized(NurseHelper::class.java) {
                        if (NurseHelper.instance == null) {
                            NurseHelper.instance = NurseHelper(app)
                        }
                    }
                }
                // This is read while NurseHelper.lock is still held, so the value returned is the
                // one checked or set above.
                NurseHelper.instance!!
            }
        }
        1 -> {
            val vm = target as TorremexDataService
            vm.oneReportEnabled = false
        }
        2 -> {
            UserSession.postEvent(true, "new_refresh_state")
        }
        3 -> {
            val cb = target as PopActionListener
            cb.onVoiceStart()
        }
        else -> target
    }
}
