package plan.collect

import android.widget.RadioGroup
import com.norbetro.noopsychebrush.R

/**
 * The checked level (1 to 6) of a tooth-cleanliness row becomes the row's answer and the level of
 * its image. A cleared group stores nothing.
 */
class ClearCheckListener(
    private val holder: ClearViewHolder,
    private val callback: (Any?) -> Any?
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val level = when (checkedId) {
            R.id.rb_clear_1 -> 1
            R.id.rb_clear_2 -> 2
            R.id.rb_clear_3 -> 3
            R.id.rb_clear_4 -> 4
            R.id.rb_clear_5 -> 5
            R.id.rb_clear_6 -> 6
            else -> return
        }
        holder.binding.ivToothClear.setImageLevel(level)
        callback(level.toString())
    }
}
