/*
 * Binds a medal's title and icon into a list row, turning a relative icon path into a full address
 * by putting the app's file host in front before handing it to ImageLoader.
 */
package pelsania

import android.text.TextUtils
import common.AppContext
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.module.nurse.databinding.NurseItemMedalBinding
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder

class MedalAdapter(layoutId: Int, list: MutableList<BrushMedalEntity>) :
    BaseBindingAdapter<BrushMedalEntity>(layoutId, list) {
    override fun bindItem(holder: BindingHolder, medalsListDTO: BrushMedalEntity, position: Int) {
        val binding = holder.binding as NurseItemMedalBinding
        binding.run {
            tvName.text=medalsListDTO.title
            // This is a var because a relative path is rewritten in place before loading.
            var medalIconYes = medalsListDTO.medalIconYes
            if (!TextUtils.isEmpty(medalIconYes)) {
                // Relative paths are resolved against the resource host
                if (!medalIconYes!!.startsWith("http")) {
                    // Joined with no separator in between; throws when fileUrl is null.
                    medalIconYes = AppContext.getInstance().fileUrl!! + medalIconYes
                }
                ImageLoader.load(
                    iv,
                    medalIconYes
                )
            } else {
                // The loader is still called, with null, when the icon is empty or null, so every
                // bind sets the image view.
                ImageLoader.load(iv, null)
            }
        }
    }
}
