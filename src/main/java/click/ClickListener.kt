package click

import android.view.View

/**
 * A click listener that drops repeated taps: a click within 800 ms of the last one it accepted is
 * ignored, so a double tap does not run the action twice.
 */
abstract class ClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    final override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 800L) {
            lastClickTime = now
            onViewClick(v)
        }
    }

    abstract fun onViewClick(v: View)
}
