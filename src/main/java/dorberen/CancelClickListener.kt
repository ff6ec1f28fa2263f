/*
 * Dismisses the reminder dialog on a cancel click, dropping repeat clicks within 800 ms of the
 * last accepted one.
 */
package dorberen

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundButton

class CancelClickListener(
    val view: View,
    val dialog: DorbeRenDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now: Long = System.currentTimeMillis()
        val tag = view.getTag(com.norbetro.noopsychebrush.R.id.torremex_target_view_last_click_time)
        val lastClickTime = tag as? Long ?: 0L
        val defTime = now - lastClickTime.toLong()
        // A missing tag counts as 0, so the first click always passes; Checkable views skip the
        // time check entirely.
        if (defTime > 800L || view is Checkable) {
            view.setTag(com.norbetro.noopsychebrush.R.id.torremex_target_view_last_click_time, now)
            var button = view as RoundButton
            dialog.dismiss()
        }
    }
}
