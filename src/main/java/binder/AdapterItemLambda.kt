/*
 * Binds one row of a list built with AdapterBuilder; the adapter is cast once, and the holder's
 * binding is cast per kind to the layout that kind uses. The two step rows show the selected entry
 * bold in the darker text colour, read from the activity's durationIndex or levelIndex, so
 * changing that index shows only after the row is bound again. The family row also binds a nested
 * list of the member's clean data and wires its edit, remove and edit-mode buttons. Any kind other
 * than 1, 2 and 4 is treated as the photo picker.
 */
package binder

import android.graphics.Typeface
import android.view.View
import com.norbetro.noopsychebrush.databinding.MineFamilySpaceListBinding
import com.norbetro.noopsychebrush.databinding.UserProfilePhotoItemBinding
import com.norbetro.noopsychebrush.page.family.EditModeToggleClickListener
import com.norbetro.noopsychebrush.page.family.FamilySpaceActivity
import com.norbetro.noopsychebrush.page.family.MemberNameEditClickListener
import com.norbetro.noopsychebrush.page.family.RemoveMemberClickListener
import com.norbetro.noopsychebrush.page.user.SelectPictureActivity
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.entrys.family.RompFamilyData
import com.torremex.library.resource.R
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.module.custom.AddCustomStep2Activity
import com.torremex.module.custom.AddCustomStepActivity
import com.torremex.module.custom.CustomAdapterBinder
import com.torremex.module.custom.databinding.AddStepDurationItemBinding
import theme.ColorHelper
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder
import ui.binding.setupBindingAdapter

/**
 * Row binders of several lists, chosen by kind; p1 is the bound holder and p2 its position in
 * adapter. Kind 1 fills the step-2 duration rows, 2 the step-1 level rows, 4 the family members with their clean charts,
 * 5 the profile photos to choose from.
 */
class AdapterItemLambda(private val adapter: Any, private val kind: Int, private val target: Any) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        adapter as AdapterBuilder
        val holder = p1 as MutableBindingHolder
        val position = p2 as Int
        when (kind) {
            1 -> {
                target as AddCustomStep2Activity
                val item = adapter.getItem(position) as String
                val binding = holder.binding as AddStepDurationItemBinding
                // An empty string hides the row entirely with GONE, unlike kind 2, whose pads keep
                // their space.
                binding.root.visibility = if (item.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvDuration.text = item
                val selected = target.durationIndex == position
                binding.tvDuration.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                binding.tvDuration.setTextColor(
                    ColorHelper.getInstance().getColor(if (selected) R.color.textColor_333333 else R.color.textColor_999999)
                )
            }
            2 -> {
                target as AddCustomStepActivity
                // The empty pads keep their slot but show nothing; a grade shows its text.
                val item = adapter.getItem(position)
                val binding = holder.binding as AddStepDurationItemBinding
                binding.root.visibility = if (item is CustomPlanGradeEntity) View.VISIBLE else View.INVISIBLE
                // Anything that is not a grade must be a String here, or the cast throws.
                binding.tvDuration.text = if (item is CustomPlanGradeEntity) item.text else item as String
                val selected = target.levelIndex == position
                binding.tvDuration.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                binding.tvDuration.setTextColor(
                    ColorHelper.getInstance().getColor(if (selected) R.color.textColor_333333 else R.color.textColor_999999)
                )
            }
            4 -> {
                target as FamilySpaceActivity
                val item = adapter.getItem(position) as RompFamilyData
                val binding = holder.binding as MineFamilySpaceListBinding
                binding.tvTag.text = item.nickName
                // These values are read when the row is bound, so a change to the activity's edit
                // mode or to the lead flag shows only after a rebind.
                binding.setIsEdit(target.isEditMode)
                binding.setIsUser(item.isWhereMe)
                binding.setIsGroupLead(target.viewModel.joinEnabled.get())
                // Each member row gets its own nested binder, kind 3 of CustomAdapterBinder, fed
                // with that member's familyData.
                binding.listClean.setupBindingAdapter(CustomAdapterBinder(target, 3, item)).setItems(item.familyData)
                binding.ivEdit.setOnClickListener(MemberNameEditClickListener(binding.ivEdit, target, item))
                binding.ivRemove.setOnClickListener(RemoveMemberClickListener(binding.ivRemove, target, item))
                // The edit-mode toggle gets this row's binding and the outer adapter as well as
                // the activity.
                binding.tvEdit.setOnClickListener(EditModeToggleClickListener(binding.tvEdit, target, binding, adapter))
            }
            else -> {
                target as SelectPictureActivity
                val binding = holder.binding as UserProfilePhotoItemBinding
                ImageLoader.load(binding.ivProfilePhoto, adapter.getItem(position) as String)
                binding.ivUsed.visibility = if (target.selectedPosition == position) View.VISIBLE else View.GONE
                binding.root.setOnClickListener {
                    // a repeated tap on the same head within 800ms is ignored
                    val currentTimeMillis = System.currentTimeMillis()
                    // The time of the last accepted tap is kept as a tag on the row view itself;
                    // with no tag yet it counts as 0, so the first tap always passes.
                    if (currentTimeMillis - (it.getTag(1766613352) as? Long ?: 0L) > 800L) {
                        it.setTag(1766613352, currentTimeMillis)
                        target.selectedPosition = position
                        // a chosen head can be used
                        target.viewModel.isSaving.set(true)
                        // Rebinding every row moves the used mark: the old row hides it and the
                        // tapped one shows it, since each row compares its position with
                        // selectedPosition.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        return Unit
    }
}
