/*
 * Handles a power-level seekbar change on a step row: shows the new level, reloads the grade list,
 * stores the chosen grade on the step and refreshes the level checks.
 */
package app.plan.adapter

import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.user.CustomStepEntity
import com.norbetro.noopsychebrush.R
import com.torremex.library.widget.TorremexSeekbar

class PowerLevelSeekListener(val adapter: StepAdapter, val step: CustomStepEntity, val holder: StepAdapter.StepViewHolder) : TorremexSeekbar.SeekChangeListener {
    override fun onPowerLevelSelected(progress: Int) {
        val powerLevelStr = adapter.activity.getString(R.string.plan_data_custom_powerLevel)
        // progress is zero-based, so progress 0 is shown as level 1.
        val powerLevelString = String.format(powerLevelStr, progress + 1)
        // adapter.grades is shared and is overwritten whenever another row binds, so it is
        // reloaded here for this step's mode before indexing.
        adapter.grades = PublicDatabase.getInstance(adapter.activity).customPlanGradeDao()
                .listByIdAndName(step.customId, adapter.productKey)
        holder.binding.tvPowerLevel.text = powerLevelString
        // progress must lie inside the reloaded list; setupSeekbar sized the bar to the grade
        // count.
        step.gears = adapter.grades!![progress].value
        adapter.updateLevelChecks(step, holder)
    }
}
