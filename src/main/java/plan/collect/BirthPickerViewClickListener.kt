/*
 * A debounced click opens BirthViewHolder.showPicker. Each picked date is formatted, passed to
 * callback and written back to the holder's date buttons, the same flow as the other birth picker
 * listeners.
 */
package plan.collect

import android.view.View
import android.widget.Checkable
import app.plan.adapter.EditAnswerSetter
import java.util.ArrayList
import java.util.Locale

class BirthPickerViewClickListener(
    val view: View,
    val holder: BirthViewHolder,
    val initialDate: Array<String>?,
    val callback: EditAnswerSetter,
    val selections: ArrayList<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val m = System.currentTimeMillis()
        // 800ms 内的重复点击被忽略，Checkable 视图除外
        val lastClickTime = view.getTag(1766613352) as? Long ?: 0L
        if (m - lastClickTime > 800L || view is Checkable) {
            // The time is stored only when a click is accepted, so the 800 ms window runs from the
            // last accepted click, not the last tap.
            view.setTag(1766613352, m)
            holder.showPicker(initialDate) { year, month, day ->
                val selections = Array(3) { "" }
                val date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day)
                callback(date)
                selections[0] = year.toString()
                selections[1] = month.toString()
                selections[2] = day.toString()
                holder.setDateTexts(this.selections, selections)
            }
        }
    }
}
