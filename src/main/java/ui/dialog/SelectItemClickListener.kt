/*
 * Handles a tap on one list row with the same 800 ms tag-based debounce, then reports the row to
 * the dialog and closes it.
 */
package ui.dialog

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R

class SelectItemClickListener(
    private val view: View,
    private val dialog: BottomSelectDialog,
    private val position: Int,
    private val text: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val lastClickTime = view.getTag(R.id.tag_last_click_time) as? Long

        if (now - (lastClickTime ?: 0L) > 800 || view is Checkable) {
            view.setTag(R.id.tag_last_click_time, now)

            // The callback runs before dismiss, so the dialog is still showing while it executes.
            dialog.onClick.invoke(position, text)

            dialog.dismiss()
        }
    }

}
