package app.medal

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity
import com.norbetro.noopsychebrush.page.theme.DeviceThemeActivity
import ui.binding.setItems

/**
 * Theme-list observers of the two theme screens, selected by kind: 20 marks the custom picture the
 * server reports as used on DeviceC2ThemeActivity ("refresh_used_state"), 21 fills
 * DeviceThemeActivity's custom list ("net_custom_result"). target must be the screen of its kind.
 */
class ObserverDispatcher<T>(private val kind: Int, private val target: Any) : Observer<T> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: T) {
        when (kind) {
            20 -> {
                val pair = value as Pair<*, *>
                val activity = target as DeviceC2ThemeActivity
                activity.usedCustomId = pair.second.toString()
                activity.binding.listCustom.adapter?.notifyDataSetChanged()
            }
            else -> {
                val activity = target as DeviceThemeActivity
                // The "add" tile stays last, after the user's pictures.
                val list = ArrayList<Any>()
                (value as List<*>?)?.forEach { if (it != null) list.add(it) }
                list.add(0)
                activity.binding.listCustom.setItems(list)
                // Both arrows show only when 3 or more tiles are in the list.
                val arrows = if (list.size >= 3) View.VISIBLE else View.GONE
                activity.binding.ivLast.visibility = arrows
                activity.binding.ivNext.visibility = arrows
            }
        }
    }
}
