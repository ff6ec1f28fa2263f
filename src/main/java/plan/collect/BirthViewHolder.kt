/*
 * Row holder for a birth date field. showPicker opens a BirthdayPicker seeded from a string date,
 * or 2000-01-01, and forwards the picked year, month and day. setDateTexts writes three texts into
 * the year, month and day buttons.
 */
package plan.collect

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.torremex.module.plan.databinding.CollectBirthLayout
import java.util.ArrayList

class BirthViewHolder(
    val binding: CollectBirthLayout
) : RecyclerView.ViewHolder(binding.root) {

    fun setDateTexts(selections: ArrayList<String>, multiSelections: Array<String>?) {
        // With values, each slot joins the picked value and the list entry. multiSelections
        // ["1990","5","3"] and selections ["y","m"] give "1990y", "5m" and "3"; missing slots
        // become empty strings.
        val selections = if (multiSelections != null && multiSelections.size != 0) {
            Array(3) { index ->
                when {
                    index < selections.size -> when {
                        index < multiSelections.size -> multiSelections[index] + selections[index]
                        else -> selections[index]
                    }
                    index < multiSelections.size -> multiSelections[index]
                    else -> ""
                }
            }
        } else {
            // Null or empty multiSelections shows the list entries alone, padded to three.
            Array(3) { index ->
                when {
                    index < selections.size -> selections[index]
                    else -> ""
                }
            }
        }

        binding.btnYear.text = selections[0]
        binding.btnMonth.text = selections[1]
        binding.btnDay.text = selections[2]
    }

    fun showPicker(initialDate: Array<String>?, callback: (Int, Int, Int) -> Unit) {
        // The item view's context must be an Activity; otherwise the cast throws
        // ClassCastException.
        val activity = itemView.context as Activity
        val picker = BirthdayPicker(activity)

        // 记录默认日期，选择器已初始化时同步到滚轮
        when {
            // Each of the first three strings must parse as an Int, or toInt throws
            // NumberFormatException; extra entries are ignored.
            initialDate != null && initialDate.size >= 3 -> {
                picker.setDefaultValue(
                    initialDate[0].toInt(),
                    initialDate[1].toInt(),
                    initialDate[2].toInt()
                )
            }
            else -> {
                picker.setDefaultValue(2000, 1, 1)
            }
        }

        picker.setOnDatePickedListener { year, month, day -> callback(year, month, day) }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }
}
