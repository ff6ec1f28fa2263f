package app.medal

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance1Activity
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity
import com.norbetro.noopsychebrush.page.theme.DeviceThemeActivity
import ui.binding.setItems

/**
 * Observers of the medal, theme and guidance screens, selected by kind: 0 fills SystemMedalFragment's
 * medal grid with its category's medals ("SystemMedals<categoryId>"), 5 takes the running state read
 * from the brush on BrushDeadGuidance1Activity ("read_running_state_event"), 20 marks the custom picture the
 * server reports as used on DeviceC2ThemeActivity ("refresh_used_state"), 21 fills
 * DeviceThemeActivity's custom list ("net_custom_result"). target must be the screen of its kind.
 */
class ObserverDispatcher<T>(private val kind: Int, private val target: Any) : Observer<T> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: T) {
        when (kind) {
            0 -> (target as SystemMedalFragment).binding.listMedal.setItems(value as List<*>?)
            5 -> {
                // Only a brush that is running (1) moves on, as the running-state listener does.
                val state = value as Int?
                if (state == 1) (target as BrushDeadGuidance1Activity).navigateToGuidance2(state)
            }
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
