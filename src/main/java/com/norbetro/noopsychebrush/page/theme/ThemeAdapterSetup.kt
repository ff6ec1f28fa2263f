/*
 * Configures a binding adapter for one of the theme screen's two lists, chosen by mode. Each
 * branch maps item classes to row layouts and then sets the bind action that fills rows. Mode 0
 * serves custom themes plus an add entry, and every other mode serves plain String items.
 */
package com.norbetro.noopsychebrush.page.theme

import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.entrys.device.CustomThemeEntity
import com.torremex.module.chat.ui.RecyclerBindAction
import com.norbetro.noopsychebrush.R
import ui.binding.AdapterBuilder
import java.lang.reflect.Modifier

class ThemeAdapterSetup(private val activity: DeviceThemeActivity, private val mode: Int) :
    (AdapterBuilder, RecyclerView) -> Unit {

    override fun invoke(adapter: AdapterBuilder, recycler: RecyclerView) {
        when (mode) {
            0 -> {
                with(adapter) {
                    // Interface types are registered separately from concrete item types
                    val themeLayout = R.layout.device_new_theme_item
                    // The reflection check chooses the map: interface types go into
                    // interfaceLayouts and concrete types go into typeLayouts, so a layout is
                    // registered under exactly one map.
                    val isInterface = Modifier.isInterface(CustomThemeEntity::class.java.modifiers)
                    if (isInterface) {
                        interfaceLayouts[CustomThemeEntity::class] = { themeLayout }
                    } else {
                        typeLayouts[CustomThemeEntity::class] = { themeLayout }
                    }
                    val addLayout = R.layout.device_new_theme_add_item
                    // Int is checked through its boxed class, java.lang.Integer. That is a
                    // concrete class, so the add-item layout goes into typeLayouts. Adapter items
                    // of type Int render as the add entry.
                    if (Modifier.isInterface(Int::class.javaObjectType.modifiers)) {
                        interfaceLayouts[Int::class] = { addLayout }
                    } else {
                        typeLayouts[Int::class] = { addLayout }
                    }
                    // The binder gets this adapter so it can fetch items by position when rows are
                    // bound.
                    bindAction = ThemeItemBinder(0, activity, this)
                }
            }

            else -> {
                with(adapter) {
                    val themeLayout = R.layout.device_new_theme_item
                    // String is a concrete class, so this branch always registers the layout in
                    // typeLayouts.
                    if (Modifier.isInterface(String::class.java.modifiers)) {
                        interfaceLayouts[String::class] = { themeLayout }
                    } else {
                        typeLayouts[String::class] = { themeLayout }
                    }
                    bindAction = RecyclerBindAction(this, 12, activity)
                }
            }
        }

    }
}
