/*
 * Shows a medal the user earned and shares a screenshot of it. The medal and its date come from
 * the intent extras on first creation, or from the saved state after the activity is recreated;
 * onSaveInstanceState writes them back under the same keys. initView sends all five share layouts
 * to onClick, and each one calls shareScreenshot with a different ShareType. shareScreenshot
 * captures the layoutShare view, passes the image to ShareUtils, and then reports the share
 * through ShareModel. onAfterCreate has to run before any click, because it is the only place that
 * assigns the lateinit model.
 */
package com.norbetro.noopsychebrush.page.medal.share

import android.os.Bundle
import android.view.View
import app.common.AppHelpers
import click.ClickListener
import app.share.ShareUtils
import app.welnovan.WelnoVanViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.ViewUtils
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.resource.R.mipmap
import com.torremex.library.resource.R.string
import com.torremex.module.share.dialog.ShareModel
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MedalSharePage
import share.ShareScene
import share.ShareType

@Route(path = "/module_our/Share_Medal")
class WelnoVanActivity : BaseMvvmAc<MedalSharePage, WelnoVanViewModel>(),
    View.OnClickListener {

    /**
     * The medal can be null when the extra is missing; the title and icon then keep whatever the
     * layout gives them.
     */
    private var systemMedal: BrushMedalEntity? = null
    private var createDate: String? = null

    lateinit var model: ShareModel

    override fun onAfterCreate(savedInstanceState: Bundle?) {

        // A null bundle means a fresh start, so the values come from the intent; otherwise they
        // come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            systemMedal = intent.getSerializableExtra("systemMedal") as BrushMedalEntity?
            createDate = intent.getStringExtra("createDate")
        } else {
            // Reads through Bundle's get operator and casts; an absent key gives null, which the
            // nullable cast accepts.
            systemMedal = savedInstanceState["systemMedal"] as BrushMedalEntity?
            createDate = savedInstanceState.getString("createDate", "")
        }
        // Assigns the lateinit model; calling shareScreenshot before this would throw
        // UninitializedPropertyAccessException.
        model = ShareModel(application)
    }

    override fun getLayoutId(): Int
        = R.layout.mine_medal_share_activity


    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    override fun getBarIconStyle(): Pair<Boolean, Boolean> {
        return Pair(false, false)
    }

    override fun initView() {

        binding.layoutWx.setOnClickListener(this)
        binding.layoutWb.setOnClickListener(this)
        binding.layoutFriend.setOnClickListener(this)
        binding.layoutSave.setOnClickListener(this)
        binding.layoutMore.setOnClickListener(this)
        // Back uses ClickListener's onViewClick rather than this activity's onClick, so it is
        // not handled in the when below.
        binding.ivBack.setOnClickListener(object : ClickListener() {

            override fun onViewClick(v: View) {
                finish()
            }
        })

        systemMedal?.let {
            binding.tvMedalTitle.text = it.title
            ImageLoader.load(binding.ivMedal, it.medalIconYes, mipmap.mine_medal_def)
        }

        // Puts the date directly in front of the mine_medal_get text, with no separator.
        binding.tvMedalDate.text = "$createDate${getString(string.mine_medal_get)}"

        val repository = viewModel.actionModel.repository
        // The share title comes from the profile cache's nickname, and the description comes from
        // UserSession.token.
        viewModel.shareTitle.set(repository.nickName)
        viewModel.shareDescription.set(UserSession.token)

    }

    override fun getBindingVariable(): Int
        = 48

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("systemMedal", systemMedal)
        outState.putString("createDate", createDate)
    }

    private fun shareScreenshot(type: ShareType) {
        // The image name is built from the "medal_" prefix and the ".jpg" suffix by
        // AppHelpers.timestampedName.
        val imgName = AppHelpers.timestampedName(StringBuilder("medal_"), ".jpg")
        // The !! throws if captureView returns null, so the share does not go ahead without an
        // image.
        val screenShot = ViewUtils.captureView(binding.layoutShare)!!
        ShareUtils.shareImageByType(this, screenShot, imgName, type)
        // Runs after the hand-off for every share type, including saving locally, and always
        // reports the medal scene.
        model.toShare(ShareScene.medal.type)
    }

    override fun onClick(v: View) {
        // A click on a view whose id has no case does nothing.
        when (v.id) {
            R.id.layout_wx -> {//微信
                shareScreenshot(ShareType.TYPE_WX)
            }
            R.id.layout_wb -> {//微博
                shareScreenshot(ShareType.TYPE_WB)
            }
            R.id.layout_friend -> {//朋友圈
                shareScreenshot(ShareType.TYPE_FRIEND)
            }
            R.id.layout_save -> {//保存本地
                shareScreenshot(ShareType.TYPE_DOWNLOAD)
            }
            R.id.layout_more -> {//更多
                shareScreenshot(ShareType.TYPE_MORE)
            }
        }
    }

}
