/*
 * Dismisses the dialog on a click, but ignores clicks that come within 800 ms of the last accepted
 * one.
 */
package ui.dialog

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R

/** Debounced OnClickListener that dismisses the [BottomSelectDialog] when the button view is clicked. */
class DismissOnClickListener(
    private val view: View,
    private val dialog: BottomSelectDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // The time is read from and written to the constructor's view, not the clicked v.
        val lastClickTime = view.getTag(R.id.tag_last_click_time) as? Long

        // Checkable views skip the time check; otherwise with a last click at 1000 ms, a click at
        // 1700 is ignored and one at 1801 dismisses.
        if (now - (lastClickTime ?: 0L) > 800 || view is Checkable) {
            view.setTag(R.id.tag_last_click_time, now)

            dialog.dismiss()
        }
    }

}
