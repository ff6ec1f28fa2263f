/*
 * Screen where a user gives a star rating and a text comment for a done scheme. onAfterCreate
 * takes the done scheme and a SetPelsaNiaCommentParam from the intent or from saved state, and
 * onSaveInstanceState writes the same two keys back. observeToast copies every text edit and
 * rating change into commentParam and enables the toolbar's next button only for a positive star
 * count. initData reads doneScheme and commentParam, so it needs onAfterCreate to have set them;
 * it fills the header from the locally stored scheme and mirrors the current star count into the
 * bar and the level text.
 */
package com.torremex.module.nurse.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import common.AppContext
import app.nurse.NurseResources.NurseConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.torremex.library.resource.R.color
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.databinding.NurseActivityCommentBinding
import com.torremex.module.nurse.entity.param.SetPelsaNiaCommentParam
import com.torremex.module.nurse.model.NurseCommentActivityModel
import com.torremex.module.nurse.viewmodel.NurseCommentActivityViewModel
import com.norbetro.noopsychebrush.page.theme.ActivityDataObserver
import com.norbetro.noopsychebrush.page.theme.ThemeResultObserver
import theme.ColorHelper

@Route(path = "/module_nurse/Comment")
class NurseCommentActivity : BaseMvvmAc<NurseActivityCommentBinding, NurseCommentActivityViewModel>() {

    /**
     * Entry handed in by the caller under "doneSchemeDTO"; its schemeId keys the local lookup and
     * nurseDays feeds the subtitle.
     */
    private var doneScheme: NurseDoneSchemeEntity? = null
    /**
     * Comment draft that the listeners fill in; it is kept across recreation so a half-written
     * rating survives.
     */
    var commentParam: SetPelsaNiaCommentParam? = null
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A fresh start gets an empty param, while recreation reuses the saved draft so its text
        // and stars come back.
        if (savedInstanceState == null) {
            doneScheme = intent.getSerializableExtra("doneSchemeDTO") as NurseDoneSchemeEntity?
            commentParam = SetPelsaNiaCommentParam()

        } else {
            doneScheme = savedInstanceState.getSerializable("doneSchemeDTO") as NurseDoneSchemeEntity?
            commentParam = savedInstanceState.getSerializable("setPelsaNiaCommentParam") as SetPelsaNiaCommentParam?
        }
        // Runs on both paths, so the param always points at the scheme currently on screen.
        commentParam?.schemeId = doneScheme?.schemeId
        if (!TextUtils.isEmpty(commentParam?.commentInfo)) {
            commentParam?.commentInfo = commentParam?.commentInfo
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.nurse_activity_comment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * Saves under the same keys that onAfterCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("doneSchemeDTO", doneScheme)
        outState.putSerializable("setPelsaNiaCommentParam", commentParam)
    }

    override fun observeToast() {
        super.observeToast()
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Stores the trimmed text, so a comment of only spaces becomes empty.
                commentParam!!.commentInfo = binding.editComment.text.toString().trim()
            }
        })
        // The star value is truncated to an Int, so 2.5 becomes 2.
        binding.ratingBar.setOnRatingChangeListener { star ->
            val value = star.toInt()
            // Creates the shared ColorHelper on first use, checking again inside the lock so two
            // threads cannot both create it.
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            // Zero or fewer stars greys out and disables next, so a comment cannot be sent without
            // a rating.
            if (value <= 0) {
                binding.toolbar.tvNext.isEnabled = false
                binding.toolbar.tvNext.setTextColor(ColorHelper.instance!!.getColor(color.textColor_999999))
            } else {
                binding.toolbar.tvNext.isEnabled = true
                binding.toolbar.tvNext.setTextColor(ColorHelper.instance!!.getColor(color.textColorPrimary))
            }
            // The label index is (value - 1) % 5: 3 stars gives levels[2], and 7 stars would wrap
            // to levels[1].
            binding.tvLevelDes.text = if (value <= 0) "" else NurseConstants.levels[(value - 1) % 5]
            commentParam?.star = value
        }
        // The two events go to observers built with different numeric codes.
        getEvent("nurse_commit_comment_event", String::class.java)
                .observe(this, ThemeResultObserver(2, this))
        getEvent("nurse_complete_comment_event", String::class.java).observe(this, ActivityDataObserver(this, 1))
    }

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.setTitleRes(R.string.nurse_done_detail)
        viewModel.loading2.set(true)
        viewModel.showLoading("提交")
        // Same disable and grey step as the rating listener, for a draft that starts with no
        // stars.
        if (commentParam?.star!! <= 0) {
            binding.toolbar.tvNext.isEnabled = false
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            binding.toolbar.tvNext.setTextColor(ColorHelper.instance!!.getColor(color.textColor_999999))
        }
        //刷牙方案info
        val schemeDto = (viewModel.actionModel as NurseCommentActivityModel).helper.localStore.pelsaNiaDao().getById(doneScheme!!.schemeId)
        // The colour row shows only when the stored scheme has isCommentShowColor set to 1.
        schemeDto?.let {
            binding.llToothColor.visibility = if (schemeDto.isCommentShowColor == 1) View.VISIBLE else View.GONE
            binding.tvTitle.text = schemeDto.title
            var iconOuter = schemeDto.iconOuter
            if (!TextUtils.isEmpty(iconOuter)) {
                // 相对路径时拼接资源地址
                if (!iconOuter!!.startsWith("http")) {
                    // An icon path that does not start with "http" is taken as relative to the
                    // app's file URL, for example "a.png" becomes fileUrl + "a.png".
                    iconOuter = AppContext.getInstance().fileUrl!! + iconOuter
                }
                ImageLoader.loadImage(binding.iv, iconOuter, R.mipmap.nurse_ic_default)
            }
        }
        binding.tvSubTitle.text = "坚持" + doneScheme!!.nurseDays + "周"
        // Restores the rating bar and label from the draft so a recreated screen shows the earlier
        // choice.
        binding.ratingBar.setStar(if (commentParam!!.star <= 0) 0f else commentParam!!.star.toFloat())
        binding.tvLevelDes.text = if (commentParam!!.star <= 0) "" else NurseConstants.levels[(commentParam!!.star - 1) % 5]
    }

    companion object {
        private const val DEFAULT_VALUE2 = 0
    }
}
