/*
 * Binds a list of plan steps to RecyclerView rows, each showing a mode, a duration, a power-level
 * seekbar and three level indicators. Modes are loaded once per product, while the grades field is
 * reloaded for every row bound and by the seekbar listener, so it always holds the grades of the
 * most recently touched step. Binding gives each row's controls fresh listener objects, which
 * capture that step, its holder and its position. Those listeners write back into the step and
 * call the adapter's helpers.
 */
package app.plan.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.norbetro.noopsychebrush.R
import com.torremex.library.widget.TorremexSeekbar
import com.norbetro.noopsychebrush.R as PlanR
import com.torremex.module.plan.databinding.PlanStepPage
import com.torremex.module.plan.page.add.AddPlanActivity
import com.jalrito.lib.device.DeviceType
import device.DeviceProtocol
import app.store.BindDeviceCache
import app.util.TimeUtils

class StepAdapter(val activity: AddPlanActivity, val userId: String, val deviceId: String, var steps: MutableList<CustomStepEntity>?, val productKey: String?, val deviceType: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var stepRemovedListener: StepRemovedListener? = null
    /**
     * Filled once in init for productKey and read by updateLevelChecks, onBindViewHolder and the
     * mode picker.
     */
    var modes: List<CustomPlanModeEntity>? = mutableListOf()
    /**
     * Holds the grades of one mode at a time; it is replaced in onBindViewHolder and in
     * PowerLevelSeekListener.
     */
    var grades: List<CustomPlanGradeEntity>? = mutableListOf()
    /**
     * Row labels indexed by position, so the array needs at least as many entries as there are
     * steps.
     */
    val stepNumbers: Array<String> = activity.resources.getStringArray(R.array.plan_number_string)

    init {
        modes = PublicDatabase.getInstance(activity).customPlanModeDao().listByName(productKey)
    }

    fun RemoveOnItemClickListener(listener: StepRemovedListener) {
        this.stepRemovedListener = listener
    }

    /**
     * Turns the step's mode and grade into one of three levels and checks only the matching
     * indicator; it does nothing when no modes are loaded.
     */
    fun updateLevelChecks(step: CustomStepEntity, holder: StepViewHolder) {
        val modes = this.modes
        if (modes.isNullOrEmpty()) return

        // Last matching index, or 0 when nothing matches
        val currentMode = modes.indexOfLast { step.customId == it.mId }.coerceAtLeast(0)
        // With no matching grade the index falls back to 0, which yields level 0 in every mode
        // branch.
        val currentGrade = grades!!.indexOfLast { step.gears == it.value }.coerceAtLeast(0)

        // The first mode spreads its grades over three levels, modes 1 and 2 map grade index to level directly
        val level = when (currentMode) {
            0 -> when {
                currentGrade < 11 -> 0
                currentGrade < 24 -> 1
                else -> 2
            }

            1, 2 -> when {
                currentGrade == 0 -> 0
                currentGrade == 1 -> 1
                else -> 2
            }

            else -> 0
        }

        holder.binding.imageLevel0.isChecked = level == 0
        holder.binding.imageLevel1.isChecked = level == 1
        holder.binding.imageLevel2.isChecked = level == 2
    }

    /**
     * The bar gets one scale step per grade and is hidden when there is one grade or none.
     */
    fun setupSeekbar(seekbar: TorremexSeekbar) {
        seekbar.setScaleNum(grades!!.size)
        seekbar.visibility = if (grades!!.size <= 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return steps?.size ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StepViewHolder
        holder.binding.layoutLight.visibility=if(productKey!=null){
            // The step's protocol type comes from the user's saved record for the device; if that
            // is empty, the shared bind cache supplies it, and the cache is created lazily under a
            // lock.
            var protocolType = UserDatabase.getInstance(activity, userId).userHabitDao().getLabelTypeById(deviceId)
            if(TextUtils.isEmpty(protocolType)){
                if (BindDeviceCache.instance == null) {
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                protocolType = BindDeviceCache.instance!!.getBindProtocolType(deviceType)
            }
            val productType=DeviceType.getDeviceType(productKey, protocolType)
            // The light section is shown only when the device protocol's function type equals 4,
            // and is always hidden without a productKey.
            if(DeviceProtocol.getFunction(productType.protocol).type==4){
                View.VISIBLE
            }else{
                View.GONE
            }
        }else{
            View.GONE
        }
        val step = steps!![position]
        val paddingBottom = holder.binding.paddingBottom
        // Only the last row shows the bottom padding view.
        if (position == itemCount - 1) {
            paddingBottom?.visibility = View.VISIBLE
        } else {
            paddingBottom?.visibility = View.GONE
        }
        // The mode is derived from the grade matching the step's gears, or 0 when none matches,
        // and this overwrites step.customId on every bind.
        val grade = PublicDatabase.getInstance(activity).customPlanGradeDao().getGradeByValue(step.gears, productKey)
        val modeId = grade?.gId ?: 0
        step.customId = modeId
        grades = PublicDatabase.getInstance(activity)
                .customPlanGradeDao().listByIdAndName(step.customId, productKey)
        // The delete button is hidden for a single step, in line with DeleteStepClickListener
        // refusing to remove the last one.
        holder.binding.btnDeleteStep.visibility = if (itemCount == 1) View.GONE else View.VISIBLE
        val grades = this.grades
        if (!grades.isNullOrEmpty()) {
            val seekbar = holder.binding.seekbar
            setupSeekbar(seekbar)
            val currentGrade = step.gears
            // Index of the first grade equal to the step's gears, or 0 if none, shown 1-based and
            // used as the seekbar progress.
            var gradeIndex = 0
            for (i in grades.indices) {
                if (grades[i].value == currentGrade) {
                    gradeIndex = i
                    break
                }
            }
            val powerLevelStr = activity.getString(R.string.plan_data_custom_powerLevel)
            val powerLevelString = String.format(powerLevelStr, gradeIndex + 1)
            holder.binding.tvPowerLevel.text = powerLevelString
            holder.binding.seekbar.progress = gradeIndex
        }
        var modeTitle = ""
        // The title stays empty when no mode has the derived id.
        for (mode in modes!!) {
            if (mode.mId == modeId) {
                modeTitle = mode.title ?: ""
                break
            }
        }
        holder.binding.tvStepModel.text = modeTitle
        holder.binding.tvStepNum.text = stepNumbers[position]
        holder.binding.tvStepTimelong.text = TimeUtils.shortDuration(step.lengthTime)
        updateLevelChecks(step, holder)
        // Listeners are replaced on every bind, so each one captures the step and position
        // currently shown in this row.
        holder.binding.seekbar.setOnSeekChangeListener(PowerLevelSeekListener(this, step, holder))
        val layoutTimeLong = holder.binding.layoutTimeLong
        layoutTimeLong.setOnClickListener(TimeLongClickListener(layoutTimeLong, this, step, holder))
        val layoutModel = holder.binding.layoutModel
        layoutModel.setOnClickListener(ModelClickListener(layoutModel, this, step, holder))
        val btnDeleteStep = holder.binding.btnDeleteStep
        btnDeleteStep.setOnClickListener(DeleteStepClickListener(btnDeleteStep, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlanStepPage>(LayoutInflater.from(parent.context),
                PlanR.layout.plan_add_custom_item, parent, false, null)!!
        return StepViewHolder(binding)
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    inner class StepViewHolder(val binding: PlanStepPage) : RecyclerView.ViewHolder(binding.root)

    interface StepRemovedListener {
        fun onStepRemoved()
    }
}
