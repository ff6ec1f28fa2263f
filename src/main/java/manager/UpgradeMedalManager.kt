package manager

import android.app.Dialog
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * Shows the pop-up dialogs (medals, upgrades, sign-in, adverts) one at a time per screen. Dialogs
 * wait in a queue under their activity's simple class name and are shown only while that screen is
 * in front; the next one follows when the shown one is dismissed.
 */
class UpgradeMedalManager {
    /** Whether each screen is resumed, by simple class name. */
    val visibility = ConcurrentHashMap<String, Boolean>()

    /** Dialogs waiting for each screen. */
    val pendingQueues = ConcurrentHashMap<String, LinkedList<Dialog>>()

    /** The dialog shown on each screen. */
    val dialogs = ConcurrentHashMap<String, Dialog>()

    fun tryShowQueued(name: String) {
        if (visibility[name] != true || dialogs[name]?.isShowing == true) return
        val next = pendingQueues[name]?.poll() ?: return
        dialogs[name] = next
        next.setOnDismissListener {
            dialogs.remove(name)
            tryShowQueued(name)
        }
        next.show()
    }

    companion object {
        @JvmStatic
        val instance by lazy { UpgradeMedalManager() }
    }
}
