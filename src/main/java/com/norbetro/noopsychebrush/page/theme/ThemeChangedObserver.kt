/*
 * Applies observed theme changes to the theme screen, branching on a mode fixed at construction.
 * Mode 0 adds a newly created custom theme to the custom list and updates the scroll arrows. Other
 * modes record the selected theme type and id on the activity, update the two check boxes and then
 * refresh the list. ThemeItemBinder reads these activity fields on each rebind, so the refresh is
 * what redraws the used marker and the selection stroke.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import androidx.lifecycle.Observer
import com.torremex.library.entrys.device.CustomThemeEntity
import ui.binding.AdapterBuilder
import ui.binding.addItem
import ui.binding.bindingAdapter
import kotlin.Pair

class ThemeChangedObserver<T>(private val activity: DeviceThemeActivity, private val mode: Int) :
    Observer<T> {
    override fun onChanged(t: T) {
        when (mode) {
            0 -> {
                val pair = t as CustomThemeEntity
                // The new theme is inserted one position before the current end of the list, so it
                // goes just ahead of the last row. For example, with 4 items it goes in at
                // position 3. If the adapter is not an AdapterBuilder, the position works out to
                // -1.
                val lastPosition = (if (activity.binding.listCustom.adapter is AdapterBuilder) activity.binding.listCustom.bindingAdapter.itemCount else 0) - 1
                activity.binding.listCustom.addItem(lastPosition, pair)
                // The count is read after the insert, so a list that grows from 2 to 3 items shows
                // both arrows at once.
                val currentItemCount = activity.binding.listCustom.adapter?.itemCount ?: 0
                activity.binding.ivLast?.let {
                    if (currentItemCount >= 3) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }
                }
                activity.binding.ivNext?.let {
                    if (currentItemCount >= 3) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
            else -> {
                // first: theme type (1 custom, 2 weather, 3 brain power), second: theme id
                val pair = t as Pair<Int, String?>
                activity.selectedThemeType = pair.first
                // A null id becomes the text "null" here, because Kotlin's toString on a null
                // value returns that word.
                activity.selectedThemeId = pair.second.toString()
                // Only types 1, 2 and 3 refresh the list. Any other type stores the fields but
                // leaves the check boxes and rows untouched until the next refresh.
                when (pair.first) {
                    3 -> {
                        activity.binding.cbBrainPower.isChecked = true
                        activity.binding.cbWeather.isChecked = false
                        activity.binding.listCustom.adapter?.notifyDataSetChanged()
                    }

                    2 -> {
                        activity.binding.cbWeather.isChecked = true
                        activity.binding.cbBrainPower.isChecked = false
                        activity.binding.listCustom.adapter?.notifyDataSetChanged()
                    }

                    1 -> {
                        // defaultText is compared with each item's customId to decide where the
                        // used marker is shown.
                        activity.defaultText = pair.second.toString()
                        activity.binding.listCustom.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }



}
