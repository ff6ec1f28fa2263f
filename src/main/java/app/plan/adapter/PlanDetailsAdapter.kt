/*
 * Binds each StepInfoEntity of a plan to one row. The row shows the step name, an ordinal label, a
 * time span, the title, gear text and a region image. Row n's span runs from the total time of the
 * steps before it to the total including it, and both ends are formatted by TimeUtils.clockText.
 * Gear text is either fixed or looked up through detailsModel's database. The connector line is
 * hidden on the last row.
 */
package app.plan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.db.entity.publicc.StepInfoEntity
import com.norbetro.noopsychebrush.R.array
import com.norbetro.noopsychebrush.R.string
import com.norbetro.noopsychebrush.R.layout
import com.torremex.module.plan.databinding.PlanDetailsItem
import com.torremex.module.plan.page.details.PlanDetailsActivity
import com.torremex.module.plan.page.details.PlanDetailsModel
import com.bumptech.glide.Glide
import app.util.TimeUtils

internal class PlanDetailsAdapter(
    private val activity: PlanDetailsActivity,
    private val steps: List<StepInfoEntity>?,
    private val detailsModel: PlanDetailsModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Indexed by position, so the array needs at least as many entries as there are steps, or
     * binding throws.
     */
    private val numbers: Array<String> = activity.resources.getStringArray(array.plan_number_string)

    override fun getItemCount(): Int = steps?.size ?: 0


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PlanDetailsViewHolder
        holder.binding.let { root ->
            val data = steps!![position]
            val isLast = position == itemCount - 1
            root.tvStepName.text = data.toothArea
            root.tvStepNum.text = numbers[position]
            root.line.visibility = if (isLast) View.GONE else View.VISIBLE
            val tvTip = root.tvTimelong
            val size = steps.size
            var time = 0
            var startTime = 0
            // Example: with step times 30, 45 and 60, position 2 gives startTime 75 and time 135.
            // Position 0 gives startTime 0 and steps[0].time.
            if (size > 0) {
                when {
                    position <= 0 -> time = steps[0].time
                    position >= 0 -> for (index in 0..position) {
                        val stepTime = steps[index].time
                        if (index < position) startTime += stepTime
                        time += stepTime
                    }
                }
            }
            val startText = TimeUtils.clockText(startTime)
            val endText = TimeUtils.clockText(time)
            tvTip.text = "$startText - $endText"
            root.tvModel.text = data.title
            root.tvPowerLevel.text = activity.getString(string.plan_step_gears_info) + let {
                // For pnum 0 under function type 3 or 9, the gear text is fixed at "18". Otherwise
                // it is looked up by gears and the bound model. A missing row shows only the label,
                // because orEmpty turns null into "".
                return@let if (data.pnum == 0 && (detailsModel.currentFunction.type == 3 || detailsModel.currentFunction.type == 9)) {
                    "18"
                } else {
                    // This database query runs each time a row is bound.
                    detailsModel.publicDatabase.customPlanGradeDao().getGradeByValue(data.gears, detailsModel.boundModel)?.text
                }
            }.orEmpty()
            root.regionView.also { regionView ->
                //1:后牙咬合面，2:后牙唇侧面，3:后牙舌侧面，4:前面，5:自定义方案
                root.tvCustomLocale.visibility = if (data.imgLabel == 5) View.VISIBLE else View.GONE
                // Each label picks an eight-value level array, passed along with a Glide request
                // manager for the activity. Label 5 passes all zeros, and any other label makes no
                // call.
                when (data.imgLabel) {
                    1 -> regionView.setRegionLevels(intArrayOf(0, 0, 0, 0, 2, 0, 2, 0), Glide.with(activity))
                    2 -> regionView.setRegionLevels(intArrayOf(0, 0, 0, 0, 0, 2, 0, 2), Glide.with(activity))
                    3 -> regionView.setRegionLevels(intArrayOf(2, 0, 2, 0, 0, 0, 0, 0), Glide.with(activity))
                    4 -> regionView.setRegionLevels(intArrayOf(0, 2, 0, 2, 0, 0, 0, 0), Glide.with(activity))
                    5 -> regionView.setRegionLevels(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0), Glide.with(activity))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlanDetailsItem>(
            LayoutInflater.from(parent.context),
            layout.plan_details_item,
            parent,
            false
        )
        // binding is lateinit and is set here, right after construction. onBindViewHolder reads
        // it, so every holder must come from this method.
        return PlanDetailsViewHolder(binding.root).also {
            it.binding = binding
        }
    }

    inner class PlanDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: PlanDetailsItem
    }
}
