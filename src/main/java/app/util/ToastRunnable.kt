package app.util

import android.os.Handler
import android.os.Looper
import app.toast.showText

/**
 * Shows [msg] as a toast on the main thread, from whatever thread runs it; [target] is the screen
 * or view model that asked, [kind] which of them. A null message shows nothing.
 */
class ToastRunnable(val target: Any, val kind: Int, val msg: String?) : Runnable {
    override fun run() {
        val text = msg ?: return
        Handler(Looper.getMainLooper()).post { showText(text) }
    }
}
