/*
 * Binds nursing goals into the vertical item layout, with the same title and subtitle text and the
 * same selection handling as the horizontal list. A click on a button goes to a
 * GoalDetailClickListener built from the activity, position, entity and this adapter.
 */
package pelsania

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import util.DensityUtils as DisplayUtils
import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.torremex.module.nurse.databinding.NurseItemVGoalsBinding
import com.torremex.module.nurse.ui.activity.PelsaNiaGoalSelectDetailActivity
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder

class VGoalsAdapter(
    list: ArrayList<NurseGoalsEntity>,
    private val activity: PelsaNiaGoalSelectDetailActivity,
    layoutId: Int
) :
    BaseBindingAdapter<NurseGoalsEntity>(layoutId, list) {
    override fun bindItem(holder: BindingHolder, nursingGoalsDTO: NurseGoalsEntity, position: Int) {
        val binding = holder.binding as NurseItemVGoalsBinding
        // A null subtitle and an empty one are treated the same, and the button then shows only
        // the title.
        if(TextUtils.isEmpty(nursingGoalsDTO.subTitle)){
            binding. btn.text = nursingGoalsDTO.title
        }else{
            // For title "Aim" and subtitle "X", the text is "AimX" and the size span covers only
            // index 3 to 4.
            val text = nursingGoalsDTO.title+nursingGoalsDTO.subTitle
            val spannable = SpannableString(text)
            // The subtitle part after the title is drawn at its own text size
            val sizeSpan = AbsoluteSizeSpan(DisplayUtils.dp2px(activity,16.8f))
            spannable.setSpan(sizeSpan,nursingGoalsDTO.title?.length!!,text.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.btn.text = spannable
        }
        // The selected row writes its goalsCall into the activity. Unselected rows are cleared
        // explicitly because holders are reused.
        if (activity.currentGoalsPosition == position) {
            binding.btn.isSelected = true
            activity.goalsCall = nursingGoalsDTO.goalsCall
        } else {
            binding.btn.isSelected = false
        }
        // The listener is set again on each bind, so the position it holds matches the row
        // currently shown.
        binding.btn.setOnClickListener(GoalDetailClickListener(activity, position, nursingGoalsDTO, this))

    }
}
