/*
 * Shows toasts through one shared instance, and context must be set on it before any call. In
 * NORMAL mode each call builds and shows a new CustomToast. In any other mode one toast is kept in
 * currentToast, and only its text is replaced while the requested duration matches lastDuration. A
 * new toast is built when none is kept, when the duration changes or when updating fails. The kept
 * toast clears currentToast from its detach callback, so the first call after it disappears builds
 * a fresh one.
 */
package app.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast

class ToastUtil {
    var context: Context? = null
    var currentToast: CustomToast? = null
    var mode: ToastMode = ToastMode.NORMAL
    /**
     * Duration of the kept toast; on the first call currentToast is null, so a toast is built
     * whatever this holds.
     */
    var lastDuration = 0

    companion object {
        // Set once BaseApplication has configured the instance.
        var initialized = false

        @get:Synchronized
        val instance: ToastUtil by lazy { ToastUtil() }
    }

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 0x10) {
                val o = msg.obj
                if (o is ToastInfo) {
                }
            }
        }
    }

    @Synchronized
    fun showToast(text: CharSequence, longDuration: Boolean, toastMode: ToastMode? = null) {
        // An explicit mode overrides the instance's mode for this call only.
        val toastMode = toastMode ?: mode

        if (ToastMode.NORMAL == toastMode) {
            val contextWrapper = context
                ?: throw RuntimeException("Invalid initialize, ToastUtil is already initialized")

            val toast = CustomToast(contextWrapper)
            toast.duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast.textView.text = text
            toast.show()
        } else {
            // Reuse the current toast while the duration stays the same
            if (currentToast == null || lastDuration != if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT) {
                lastDuration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                val contextWrapper = context
                    ?: throw RuntimeException("Invalid initialize, ToastUtil is already initialized")

                // The detach callback clears currentToast, so a toast that has left the screen is
                // not updated again.
                val toast = CustomToast(contextWrapper) { currentToast = null }
                toast.duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                toast.textView.text = text
                toast.show()
                currentToast = toast
            } else {
                try {
                    currentToast?.setText(text)
                } catch (e: Exception) {
                    val contextWrapper = context
                        ?: throw RuntimeException("Invalid initialize, ToastUtil is already initialized")

                    val toast = CustomToast(contextWrapper) { currentToast = null }
                    toast.duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                    toast.textView.text = text
                    toast.show()
                    currentToast = toast
                }
            }
        }
    }

    /**
     * Any two ToastInfo objects compare equal, since the class holds no fields.
     */
    class ToastInfo {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToastInfo) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "ToastInfo{ Text = null, DurationLong = false, Mode = null }"
        }
    }
}
