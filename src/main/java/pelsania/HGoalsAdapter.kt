/*
 * Binds each nursing-goal entity to a button in a list row, showing the title alone or the title
 * followed by a subtitle drawn at its own size. Whether a row looks selected comes from the
 * hosting activity's currentGoalsPosition. Binding the selected row also copies that row's
 * goalsCall into the activity. Each button gets a GoalClickListener that carries the activity, the
 * row position, the entity and this adapter.
 */
package pelsania

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import util.DensityUtils as DisplayUtils
import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.torremex.module.nurse.databinding.NurseItemHGoalsBinding
import com.torremex.module.nurse.ui.activity.PelsaNiaGoalSelectDetailActivity
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder

class HGoalsAdapter(list: ArrayList<NurseGoalsEntity>,
                    private val activity: PelsaNiaGoalSelectDetailActivity, layoutId: Int
) :
    BaseBindingAdapter<NurseGoalsEntity>(layoutId, list) {
    override fun bindItem(holder: BindingHolder, nursingGoalsDTO: NurseGoalsEntity, position: Int) {
        val binding = holder.binding as NurseItemHGoalsBinding

        // isEmpty is true for both a null and an empty subtitle, so either case shows only the
        // plain title.
        if(TextUtils.isEmpty(nursingGoalsDTO.subTitle)){
            binding. btn.text = nursingGoalsDTO.title
        }else{
            // With title "Goal" and subtitle "Sub", text is "GoalSub" and the span below covers
            // indices 4 to 7, which is only "Sub".
            val text = nursingGoalsDTO.title+nursingGoalsDTO.subTitle
            val spannable = SpannableString(text)
            // The subtitle part after the title is drawn at its own text size
            val sizeSpan = AbsoluteSizeSpan(DisplayUtils.dp2px(activity,16.8f))
            // The span starts at the title's length, so a title is needed whenever a subtitle is
            // present. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannable.setSpan(sizeSpan,nursingGoalsDTO.title?.length!!,text.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.btn.text = spannable
        }

        // Both branches set isSelected because recycled holders would otherwise keep a previous
        // row's state.
        if (activity.currentGoalsPosition == position) {
            binding.btn.isSelected = true
            activity.goalsCall = nursingGoalsDTO.goalsCall
        } else {
            binding.btn.isSelected = false
        }
        // The listener is set again on every bind, so a recycled button always carries its current
        // position and entity.
        binding.btn.setOnClickListener(
            GoalClickListener(
                activity,
                position,
                nursingGoalsDTO,
                this
            )
        )

    }
}
