/*
 * Fills theme rows in the two lists that ThemeAdapterSetup configures, choosing the branch by
 * mode. Mode 0 fetches the item at the position: an Int row gets the photo-dialog click, and a
 * CustomThemeEntity row gets its image, its markers and its click, long-click and delete
 * listeners. The markers come from the activity's selection fields, which ThemeChangedObserver
 * updates before asking for a refresh. Other modes treat each item as an image URL string.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import com.torremex.library.entrys.device.CustomThemeEntity
import com.torremex.library.base.utils.ImageLoader
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeAddItemBinding
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeItemBinding
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder

class ThemeItemBinder(
    private val mode: Int,
    private val activity: DeviceThemeActivity,
    private val adapter: AdapterBuilder
) : (MutableBindingHolder, Int) -> Unit {
    override fun invoke(viewHolder: MutableBindingHolder, position: Int) {
        when (mode) {
            0 -> {
                val item = adapter.getItem(position)
                val binding = viewHolder.binding
                // The item type and the binding type are both checked, so a row matches at most
                // one of these two blocks and is otherwise left unbound.
                if (item is Int && binding is DeviceNewThemeAddItemBinding) {
                    binding.root.setOnClickListener(TakePhotoDialogClickListener(binding.root, activity))
                }

                if (item is CustomThemeEntity && binding is DeviceNewThemeItemBinding) {
                    binding.tvUsed?.let {
                        // Theme type 1 is a custom theme
                        if (item.customId == activity.defaultText && activity.selectedThemeType == 1) {
                            it.visibility = View.VISIBLE
                        } else {
                            it.visibility = View.GONE
                        }
                    }

                    // The selection stroke depends on the id alone, so it can appear for any theme
                    // type, while the used marker also requires type 1.
                    if (item.customId == activity.selectedThemeId) {
                        binding.ivTheme.setStrokeWidth(2.5f)
                    } else {
                        binding.ivTheme.setStrokeWidth(0f)
                    }

                    binding.ivDelete?.let {
                        // The delete button is shown only for the row whose adapter position
                        // equals lastSelectedId. This compares a position with an id field.
                        if (position == activity.lastSelectedId) {
                            it.visibility = View.VISIBLE
                        } else {
                            it.visibility = View.GONE
                        }
                    }

                    ImageLoader.load(binding.ivTheme, item.coustomUrl)

                    // All three listeners are created again on each bind, so they hold this bind's
                    // position and item.
                    binding.root.setOnLongClickListener(ItemLongClickListener(position, activity, adapter))

                    binding.root.setOnClickListener(CustomThemeClickListener(binding.root, activity, item, adapter))

                    binding.ivDelete.setOnClickListener(DeleteCustomThemeClickListener(binding.ivDelete, activity, item, position))
                }
            }
            else -> {
                // In this mode both casts are unchecked, so every item must be a String and every
                // row must use the theme item binding, or the bind throws.
                val item = adapter.getItem(position) as String
                val binding = viewHolder.binding as DeviceNewThemeItemBinding
                binding.tvUsed?.let {
                    // The used marker never appears in this list, so it is hidden on every bind.
                    // That also covers rows recycled while the marker was showing.
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }

                ImageLoader.load(binding.ivTheme, item)

                binding.root.setOnClickListener(WeatherSelectListener(binding.root, activity))
            }
        }
    }

}
