/*
 * Binds a nursing mode into a row: an icon chosen by timeMark, a title, a nested list of the
 * mode's steps and a segmented progress bar. A single segmentList instance is given both to the
 * BarEntry adapter and to the bar's segments, so any entries BarEntry adds to it show up in the
 * bar. The bar's colours, ticks and labels are set on every bind, and a redraw is then requested.
 */
package pelsania

import com.torremex.library.base.utils.VerticalLayoutFactory
import com.torremex.library.db.entity.nurse.NurseModeEntity
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.R as NurseR
import com.torremex.module.nurse.databinding.NurseItemFlowModeBinding
import com.torremex.module.nurse.widget.MultiHorizontalProgressBar
import app.nurse.NurseResources
import app.picker.WeightedItem
import theme.ColorHelper
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder

class NurseFlowModeAdapter(layoutId: Int, list: List<NurseModeEntity>) :
    BaseBindingAdapter<NurseModeEntity>(layoutId, list) {
    override fun bindItem(holder: BindingHolder, modeListDTO: NurseModeEntity, position: Int) {
        val binding = holder.binding as NurseItemFlowModeBinding
        binding.run {
            // The !! throws a NullPointerException when timeMark has no entry in
            // NurseResources.iconMap.
            ivIcon.setImageResource(NurseResources.iconMap[modeListDTO.timeMark]!!)
            tvNodeTitle.text = modeListDTO.title
            val dataList = modeListDTO.modeStepList
            // The list starts empty and is shared, not copied, between the adapter and the bar
            // below.
            val segmentList = ArrayList<WeightedItem>()
            // A fresh adapter and a fresh HashMap are made on each bind, so no state from a
            // previous row carries into the nested list.
            val rvAdapte = BarEntry(dataList, HashMap(), segmentList, NurseR.layout.nurse_item_flow)
            // A new layout manager is attached on every bind, so it is created once per bound row.
            rvFlow.layoutManager=VerticalLayoutFactory.createVerticalLayoutManager()
            rvFlow.adapter=rvAdapte
            mpb.run {
                this.segments = segmentList
                showTicks = true

                this.bgColor=ColorHelper.getInstance().getColor(R.color.bgColor_EEEEEE)
                // Each colour field is followed by setting the matching paint's colour, so the
                // paints use the same values as the fields.
                this.bgPaint.color=this.bgColor
                this.textColor=ColorHelper.getInstance().getColor(NurseR.color.nurse_color5)
                this.textPaint.color=this.textColor
                majorTickColor=ColorHelper.getInstance().getColor(NurseR.color.nurse_color6)
                minorTickColor=ColorHelper.getInstance().getColor(NurseR.color.nurse_color6)
                minorTickPaint.color=minorTickColor
                showLabels=true
                // postInvalidate asks for a redraw that can be requested from any thread, so the
                // bar draws with the new segments and colours.
                postInvalidate()
            }
        }
    }
}
