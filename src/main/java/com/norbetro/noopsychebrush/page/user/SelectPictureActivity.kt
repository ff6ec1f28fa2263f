package com.norbetro.noopsychebrush.page.user

import com.torremex.library.base.mvvm.launchRequest
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ViewEventObserver
import util.DensityUtils
import com.torremex.library.resource.R as LibR
import com.torremex.module.chat.ui.ObserverDispatcher
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ActivitySelectPictureBinding
import decoration.SpaceItemDecoration
import ui.binding.setGridLayout
import ui.binding.setupBindingAdapter

/** 选择头像图片的页面。 */

class SelectPictureActivity() : BaseMvvmAc<ActivitySelectPictureBinding, UserInfoViewModel>() {
    /**
     * -1 means nothing is selected, so no item shows the mark until one is tapped.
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
            setupBindingAdapter {
                addType<String>(R.layout.base_item_picture)
                onBind {
                    val itemView = findView<View>(R.id.cl_root)
                    // The position is captured at bind time. notifyDataSetChanged rebinds every
                    // item, which refreshes it.
                    val position = modelPosition
                    itemView.setOnClickListener {
                        // 800ms 内的重复点击忽略
                        val currentTimeMillis = System.currentTimeMillis()
                        // Each view stores its own last click time under this tag key, so items
                        // and the button throttle independently. With no tag the time counts as 0,
                        // so the first click passes. Checkable views skip the check. For example,
                        // clicks at 1000 and 1500 ms: the second is ignored (500 ≤ 800). A click
                        // at 1900 passes.
                        val lastClickTime = itemView.getTag(1766613352) as? Long
                        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || itemView is Checkable) {
                            itemView.setTag(1766613352, currentTimeMillis)
                            selectedPosition = position
                            viewModel.isSaving.set(true)
                            // A full refresh, so the previous item hides its mark and the new one
                            // shows it.
                            notifyDataSetChanged()
                        }
                    }
                    // Both branches set visibility because item views are recycled and keep their
                    // last state.
                    if (modelPosition == selectedPosition) {
                        findView<AppCompatImageView>(R.id.iv_select_status).visibility =
                            View.VISIBLE
                    } else {
                        findView<AppCompatImageView>(R.id.iv_select_status).visibility =
                            View.GONE
                    }
                }
            }
        }

        val btnUse: View = binding.btnUse
        btnUse.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnUse.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnUse is Checkable) {
                btnUse.setTag(1766613352, currentTimeMillis)
                val userInfoViewModel = viewModel
                // The selection is snapshotted so the request and its callback use the same index.
                val currentPos = selectedPosition
                // With an empty list, no request is sent.
                if (userInfoViewModel.pictureUrls.isNotEmpty()) {
                    val map = HashMap<String, Any?>()
                    val userStore = userInfoViewModel.userPrefs
                    // The other profile fields are resent unchanged, and only the avatar changes.
                    // A missing birthday is sent as "".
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
