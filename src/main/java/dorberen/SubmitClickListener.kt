/*
 * On a submit click, hands the dialog's amTime and pmTime to its submit listener and then
 * dismisses it, ignoring repeat clicks within 800 ms of the last accepted one.
 */
package dorberen

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundButton

class SubmitClickListener(
    val view: View,
    val dialog: DorbeRenDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now: Long = System.currentTimeMillis()
        val tag = view.getTag(com.norbetro.noopsychebrush.R.id.torremex_target_view_last_click_time)
        val lastClickTime = tag as? Long ?: 0L
        val defTime = now - lastClickTime.toLong()
        if (defTime > 800L || view is Checkable) {
            // Records the accepted click as a tag on the view, so each button has its own
            // throttle.
            view.setTag(com.norbetro.noopsychebrush.R.id.torremex_target_view_last_click_time, now)
            var button = view as RoundButton
            dialog.submitListener?.onSubmit(dialog.amTime,dialog.pmTime)
            dialog.dismiss()
        }
    }
}
