/*
 * Lets the user pick one of the default head pictures as the avatar. initView sets the title, asks
 * the view model for the default pictures and lays them out in a three-column grid. The list
 * arrives through the all_picture_recuse event that observeToast subscribes to. A tap on the use
 * button sends a profile change whose avatar is the URL at selectedPosition, and the result goes
 * to AvatarChangedCallback.
 */
package com.norbetro.noopsychebrush.page.user

import com.torremex.library.base.mvvm.launchRequest
import android.view.View
import android.widget.Checkable
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ViewEventObserver
import util.DensityUtils
import com.torremex.library.resource.R as LibR
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.chat.ui.ObserverDispatcher
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ActivitySelectPictureBinding
import decoration.SpaceItemDecoration
import ui.binding.setGridLayout
import ui.binding.setupBindingAdapter

/** 选择头像图片的页面。 */

class SelectPictureActivity() : BaseMvvmAc<ActivitySelectPictureBinding, UserInfoViewModel>() {
    /**
     * Index into the view model's pictureUrls; -1 means no picture has been chosen, and the use
     * button then sends nothing.
     */
    var selectedPosition = -1

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getBindingVariable(): Int = 48

    override fun getLayoutId(): Int = R.layout.activity_select_picture

    /** 订阅图片列表事件。 */
    override fun observeToast() {
        super.observeToast()
        getEvent("all_picture_recuse", List::class.java)
            .observe(this, ObserverDispatcher(26, this))
    }

    /** 初始化页面组件与点击事件。 */
    override fun initView() {
        val title = getString(LibR.string.mine_user_headPortrait)
        viewModel.setTitle(title)

        viewModel.launchRequest(
            { viewModel.getDefaultHeader() }, false, false, false, null,
            ViewEventObserver(20, viewModel)
        )

        binding.listPicture.apply {
            addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dp2px(30),
                    DensityUtils.dp2px(30),
                    DensityUtils.dp2px(24),
                    DensityUtils.dp2px(24)
                )
            )
            setGridLayout(3)
            // each default head shows its picture and, once chosen, its mark; a tap chooses it
            setupBindingAdapter(ChatAdapterSetup(15, this@SelectPictureActivity))
        }

        val btnUse: View = binding.btnUse
        btnUse.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // The time of the last accepted tap is kept as a tag on the button; on the first tap
            // there is none, so it counts as 0 and the tap passes.
            val lastClickTime = btnUse.getTag(1766613352) as? Long
            // With taps at 1000 ms and 1500 ms, the second is ignored because 500 is not over 800,
            // while a tap at 1900 passes. Ignored taps leave the tag alone, and a Checkable button
            // skips the check.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnUse is Checkable) {
                btnUse.setTag(1766613352, currentTimeMillis)
                val userInfoViewModel = viewModel
                // Copied once so the URL sent and the index handed to the callback agree.
                val currentPos = selectedPosition
                // With an empty list or no picture chosen, no request is sent.
                if (userInfoViewModel.pictureUrls.isNotEmpty() && currentPos >= 0) {
                    val map = HashMap<String, Any?>()
                    val userStore = userInfoViewModel.userPrefs
                    map["birthday"] = userStore.kv.getString("Birthday", "").toString()
                    map["sex"] = userStore.getSex()
                    map["oldAvatar"] = userStore.getAvatar().toString()
                    map["avatar"] = userInfoViewModel.pictureUrls[currentPos]
                    map["nickName"] = userStore.getNickName().toString()
                    userInfoViewModel.launchRequest(
                        { userInfoViewModel.changeProfilePhoto(map) }, true, true, true, null,
                        AvatarChangedCallback(userInfoViewModel, currentPos, this@SelectPictureActivity)
                    )
                }
            }
        }
    }


}
