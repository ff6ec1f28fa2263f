package pelsania

import android.text.TextUtils
import common.AppContext
import com.torremex.library.base.utils.ImageLoader
import com.torremex.module.nurse.databinding.NurseItemRecommendProductBinding
import com.torremex.module.nurse.entity.dto.RecommendedProductDTO
import com.torremex.star.SwitchClickListener
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder

class RecommendedProductAdapter(
    layoutId: Int,
    list: MutableList<RecommendedProductDTO>
) :
    BaseBindingAdapter<RecommendedProductDTO>(layoutId, list) {
    override fun bindItem(holder: BindingHolder, dataBean: RecommendedProductDTO, position: Int) {
        val binding = holder.binding as NurseItemRecommendProductBinding
        binding.tvTitle.text = dataBean.productName
        binding.tvPrice.text = dataBean.salePrice

        binding.llRoot.setOnClickListener(SwitchClickListener(8, dataBean))
        // The !! throws on a null size180; an empty value skips loading and clears the image view.
        var size180 = dataBean.size180!!
        if (!TextUtils.isEmpty(size180)) {
            // Relative paths are resolved against the resource host
            if (!size180.startsWith("http")) {
                // Plain concatenation adds no separator, so the host or the path must supply the
                // slash; fileUrl!! throws when unset.
                size180 = AppContext.getInstance().fileUrl!! + size180
            }
            ImageLoader.load(
                binding.ivImg,
                size180
            )
        } else {
            ImageLoader.load(binding.ivImg, null)
        }
    }
}
