/*
 * Read-only view of the comment already left on a done scheme. The done scheme comes from the
 * intent or from saved state and is saved back under the same key. initData shows its stars, level
 * text, comment text and time, then looks the scheme up in local storage by schemeId for the title
 * and icon.
 */
package com.torremex.module.nurse.ui.activity

import android.os.Bundle
import android.text.TextUtils
import common.AppContext
import app.nurse.NurseResources.NurseConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.databinding.NurseActivityCommentDetailBinding
import com.torremex.module.nurse.model.NurseCommentDetailActivityModel
import com.torremex.module.nurse.viewmodel.NurseCommentDetailActivityViewModel

@Route(path = "/module_nurse/CommentDetail")
class NurseCommentDetailActivity : BaseMvvmAc<NurseActivityCommentDetailBinding, NurseCommentDetailActivityViewModel>() {

    private var doneScheme: NurseDoneSchemeEntity? = null
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, so after recreation the stored copy is shown.
        doneScheme = if (savedInstanceState == null) {
            intent.getSerializableExtra("doneSchemeDTO") as NurseDoneSchemeEntity?
        } else {
            savedInstanceState.getSerializable("doneSchemeDTO") as NurseDoneSchemeEntity?
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.nurse_activity_comment_detail
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("doneSchemeDTO", doneScheme)
    }

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.setTitleRes(R.string.nurse_done_detail)
        // doneScheme is dereferenced here before the let below, so that let only reads fields that
        // are already known to be set.
        val schemeDto = (viewModel.actionModel as NurseCommentDetailActivityModel).helper.localStore.pelsaNiaDao().getById(doneScheme!!.schemeId)
        doneScheme?.let {
            // With a rating, the bar gets exactly that many stars in total and all of them filled:
            // 3 stars gives a three-star bar and levels[2].
            if (it.commentStar > 0) {
                binding.tvLevelDes.text = NurseConstants.levels[(doneScheme!!.commentStar - 1) % 5]
                binding.ratingBar.setTotalStar(doneScheme!!.commentStar)
                binding.ratingBar.setStar(doneScheme!!.commentStar.toFloat())
            } else {
                binding.tvLevelDes.text = "未评价"
                binding.ratingBar.setTotalStar(5)
                binding.ratingBar.setStar(0f)
            }
            // A null comment shows as empty text.
            binding.tvCommentInfo.text = doneScheme!!.commentInfo ?: ""
            binding.tvTime.text = doneScheme!!.commentTime
            binding.tvSubTitle.text = "坚持" + doneScheme!!.nurseDays + "周"
        }
        schemeDto?.let {
            binding.tvTitle.text = schemeDto.title
            var iconOuter = schemeDto.iconOuter
            if (!TextUtils.isEmpty(iconOuter)) {
                // 相对路径时拼接资源地址
                if (!iconOuter!!.startsWith("http")) {
                    iconOuter = AppContext.getInstance().fileUrl!! + iconOuter
                }
                ImageLoader.loadImage(binding.iv, iconOuter, R.mipmap.nurse_ic_default)
            }
        }
    }
}
