package observer

import androidx.lifecycle.Observer
import com.torremex.module.mall.entity.point.PointTaskEntity
import com.torremex.module.mall.page.point.PointTaskFragment

/**
 * Event observer whose kind picks the screen it updates. Kind 2: the "point_task" list reaches
 * PointTaskFragment's task adapter, which redraws.
 */
class MultiObserver<T>(val kind: Int, val target: Any) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            2 -> {
                val adapter = (target as PointTaskFragment).taskAdapter ?: return
                @Suppress("UNCHECKED_CAST")
                adapter.tasks = value as List<PointTaskEntity>?
                adapter.notifyDataSetChanged()
            }
        }
    }
}
