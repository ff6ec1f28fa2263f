/*
 * Answers an adapter's layout query for reward category rows, with kind choosing the argument
 * types.
 */
package com.torremex.star

import ui.binding.MutableBindingHolder
import com.torremex.star.entity.RewardClassifyItem

class ViewTypeFunction : Function2<Any?, Any?, Any?> {

    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Kind 0 returns item_type for every RewardClassifyItem at any position. Other kinds only
        // cast a holder and a position and return Unit.
        return when (kind) {
            0 -> {
                run {
                    var item: RewardClassifyItem = p0 as RewardClassifyItem
                    var position: Int = p1 as Int
                    (R.layout.item_type)
                }
            }
            else -> {
                run {
                    var holder: MutableBindingHolder = p0 as MutableBindingHolder
                    var position: Int = p1 as Int
                    Unit
                }
            }
        }
    }
}
