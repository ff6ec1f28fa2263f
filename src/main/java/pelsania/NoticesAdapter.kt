/*
 * Binds a notice into a row, hiding the title view when the title is null or empty and always
 * showing the content text.
 */
package pelsania

import android.text.TextUtils
import android.view.View
import com.torremex.library.db.entity.nurse.NurseNoticesEntity
import com.torremex.module.nurse.databinding.NurseItemDesInfoBinding
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder

class NoticesAdapter(
    layoutId: Int,
    list: MutableList<NurseNoticesEntity>?,
) :
    BaseBindingAdapter<NurseNoticesEntity>(layoutId, list) {

    override fun bindItem(holder: BindingHolder, noticesDTO: NurseNoticesEntity, position: Int) {
        val binding = holder.binding as NurseItemDesInfoBinding
        if(TextUtils.isEmpty(noticesDTO.title)) {
            // Visibility is set in both branches, so a recycled row never keeps a previous row's
            // hidden or shown state.
            binding.tvTitle.visibility=View.GONE
        }else{
            binding.tvTitle.visibility=View.VISIBLE
            binding.tvTitle.text=noticesDTO.title
        }
        binding.tvDesInfo.text=noticesDTO.content

    }
}
