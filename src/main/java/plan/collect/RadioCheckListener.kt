package plan.collect

import android.widget.RadioGroup
import collect.CollectInfoData
import com.norbetro.noopsychebrush.R

/**
 * Stores the id of the checked option of a two-option row: the first option for rb_one, the
 * second for rb_two. A cleared group stores nothing.
 */
class RadioCheckListener(
    private val setter: (String) -> Unit,
    private val item: CollectInfoData
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_one -> setter(item.array[0].id)
            R.id.rb_two -> setter(item.array[1].id)
        }
    }
}
