/*
 * Binds one family member row: it fills the clean bar view from the item's servenClean values,
 * shows the seven-day average, and makes the row clickable to open that member's report.
 */
package com.norbetro.noopsychebrush.page.family

import theme.ColorHelper
import com.torremex.library.entrys.family.FamilyData
import com.torremex.library.entrys.family.RompFamilyData
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.databinding.MineFamilySpaceItemBinding
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder

class FamilySpaceItemBinder(private val adapter: AdapterBuilder, private val activity: FamilySpaceActivity, private val romFamilyData: RompFamilyData) : (MutableBindingHolder, Int) -> Unit {

    override fun invoke(holder: MutableBindingHolder, position: Int) {
        // Items must be FamilyData and the binding a MineFamilySpaceItemBinding, or these casts
        // throw.
        val data = adapter.getItem(position) as FamilyData
        val binding = holder.binding as MineFamilySpaceItemBinding
        binding.cleanView.apply {
            barBackgroundColor = ColorHelper.getInstance().getColor(R.color.bgColor_D2D2D2)
            // Clearing first drops bars left from a recycled row, and a null list leaves no bars.
            barPercents.clear()
            data.servenClean?.forEach { barPercents.add(it.toInt()) }
            postInvalidate()
        }
        binding.tvClean.text = data.sevenAverAge.toString()
        binding.root.setOnClickListener(ReportMemberClickListener(binding.root, activity, data, romFamilyData))
    }
}
