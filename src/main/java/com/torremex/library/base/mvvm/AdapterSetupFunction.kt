/*
 * Two-argument function whose kind picks one adapter setup. Kinds 3 and above map a model class to
 * its item layout on an AdapterBuilder and then attach an onBind handler. Kind 2 returns the
 * layout id for a record item, and kinds 0, 1 and 4 only cast their arguments and return Unit.
 */
package com.torremex.library.base.mvvm

import ui.binding.AdapterBuilder
import callback.AdapterCallbacks
import com.torremex.star.StarCallbacks
import com.norbetro.noopsychebrush.R
import com.torremex.star.R as StarR
import com.torremex.library.db.entity.user.WoneRecordEntity
import com.torremex.star.entity.PelnoVelEggRecordItem
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Modifier

class AdapterSetupFunction(
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * A wrong argument type for the chosen kind throws ClassCastException at the cast, before
     * anything is registered on the builder.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> { val index = first as Int; val text = second as String?; Unit }
            1 -> { val index = first as Int; val text = second as String?; Unit }
            2 -> {
                val item = first as PelnoVelEggRecordItem
                val position = second as Int
                StarR.layout.item_reward_medal
            }
            3 -> {
                val adapter = first as AdapterBuilder
                val recyclerView = second as RecyclerView
                val layout = R.layout.diagnosis_habit_item
                // interface types are registered apart from concrete model types
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfaceTypes[String::class] = { layout }
                } else {
                    adapter.modelTypes[String::class] = { layout }
                }
                // onBind is assigned after the layout mapping, replacing any handler the builder
                // already held.
                adapter.onBind = AdapterCallbacks(9, adapter)
                Unit
            }
            4 -> { val index = first as Int; val text = second as String?; Unit }
            else -> {
                val adapter = first as AdapterBuilder
                val recyclerView = second as RecyclerView
                val layout = R.layout.data_item_day_w1_brush
                // interface types are registered apart from concrete model types
                if (Modifier.isInterface(WoneRecordEntity::class.java.modifiers)) {
                    adapter.interfaceTypes[WoneRecordEntity::class] = { layout }
                } else {
                    adapter.modelTypes[WoneRecordEntity::class] = { layout }
                }
                adapter.onBind = StarCallbacks(8, adapter)
                Unit
            }
        }

    companion object {
        /** The wash page's day list of W1 records. */
        @JvmField
        val dataActivityWashDataAdapte = AdapterSetupFunction(5)
    }
}
