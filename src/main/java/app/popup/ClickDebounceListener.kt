/*
 * Collapses the AI popup on click. It ignores clicks within 800 ms of the last accepted one, using
 * a timestamp kept in the view's tag; Checkable views skip the wait.
 */
package app.popup

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

class ClickDebounceListener(
    private val view: FrameLayout,
    private val listener: AiInputPopup,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val hasPass = (currentTime - ((view.getTag(1766613352) as? Long) ?: 0L)) > 800L

        if (hasPass || view is Checkable) {
            view.setTag(1766613352, currentTime)
            listener.animateToHeight(false)
        }
    }
}
