package com.torremex.star

import com.torremex.library.db.entity.user.WoneRecordEntity
import com.torremex.module.data.databinding.DataItemDayW1BrushBinding
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder

/**
 * The row binder that com.torremex.library.base.mvvm.AdapterSetupFunction hands the day's W1
 * brushing list (kind 8): each row (data_item_day_w1_brush) shows the record's time, plan title,
 * brushing count and water level, as the data module's DayW1DataAdapter does.
 */
class StarCallbacks(val kind: Int, val adapter: AdapterBuilder) : (MutableBindingHolder, Int) -> Unit {
    override fun invoke(holder: MutableBindingHolder, position: Int) {
        val record = adapter.getItem(position) as WoneRecordEntity
        val binding = holder.binding as DataItemDayW1BrushBinding
        binding.tvBrushDate.text = record.timer
        binding.tvPlanTitle.text = record.schemeTitle
        binding.progressTimes.setTimesProgress(record.number)
        binding.progressWater.setWaterProgress(record.water)
    }
}
