/*
 * Shows a medal wall: a horizontal level filter above a vertical medal list, both filled from the
 * view model's database and medal grouping. refreshMedalData fills both lists. A tap on a level
 * (MedalTypeClickListener) records selectedTypeIndex and selectedLevelId and rebuilds only the
 * medal list for that level. An OK result from the medal detail screen rebuilds the medal list the
 * same way. The back, next and level-filter handlers share one timestamp in ThrottleState, so a
 * tap within 300 ms of any of them is ignored by the others too.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import common.AppContext
import decoration.SpaceItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import util.DensityUtils as DensityUtil
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.module.chat.ui.AdapterBindLambda
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.web.activity.ViewClickDispatcher
import com.torremex.star.DialogDismissListener
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceDialogSyncMusicTipBinding
import com.norbetro.noopsychebrush.databinding.DeviceK3MedalActivityBinding
import com.norbetro.noopsychebrush.databinding.DevicePopuwindowK3MusicBinding
import com.norbetro.noopsychebrush.page.device.adapter.K3MedalsAdapter
import ui.binding.AdapterBuilder
import ui.binding.setHorizontalLayout
import ui.binding.setItems
import ui.binding.setupBindingAdapter
import ui.dialog.BindingDialog

/**
 * K3 勋章墙界面
 */
@Route(path = "/module_ble/Medal_k3")
class K3MedalActivity : BaseMvvmAc<DeviceK3MedalActivityBinding, K3MedalViewModel>() {

    /** 勋章列表适配器，已解锁的勋章点击进入 [MedalInfoActivity]。 */
    private var medalsAdapter: K3MedalsAdapter? = null

    /** 当前选中的等级 id（-1 = 全部）。 */
    private var selectedLevelId = -1

    /** 当前选中的等级类别索引（0 = 全部）。 */
    var selectedTypeIndex = INITIAL_ID

    override fun getLayoutId() = R.layout.device_k3_medal_activity

    override fun getBindingVariable() = 48

    override fun observeToast() {
        super.observeToast()
        // Gives the view model a reference to this screen before the refresh event starts being
        // observed.
        viewModel.activity = this
        // 监听勋章刷新事件
        getEvent("refresh_k3_medals", String::class.java)
            .observe(this, DispatchObserver(16, this))
    }

    override fun getBarIconStyle(): Pair<Boolean, Boolean> {
        return Pair(false, false)
    }

    override fun initView() {
        // 标题栏返回（300ms 内的重复点击忽略）
        binding.ivBack.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val lastTime = ThrottleState.lastClickTime
            // A lastTime of 0 means no earlier tap, so the tap counts. With a last tap at 1000 and
            // now 1250, the gap of 250 is under 300 and the tap is dropped. The timestamp is
            // written even for dropped taps, so a burst of rapid taps keeps extending the block.
            val clickable = !(lastTime != 0L && currentTime - lastTime < 300L)
            ThrottleState.lastClickTime = currentTime
            if (clickable) {
                finish()
            }
        }

        // 「下一步」按钮：弹出音乐 PopupWindow
        binding.tvNext.setOnClickListener { view ->
            val currentTime = System.currentTimeMillis()
            val lastTime = ThrottleState.lastClickTime
            val clickable = !(lastTime != 0L && currentTime - lastTime < 300L)
            ThrottleState.lastClickTime = currentTime
            if (clickable) {
                // Each accepted tap inflates a fresh binding and window, replacing whatever
                // popupWindow and popupBinding held before.
                popupBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.device_popuwindow_k3_music,
                    null,
                    false,
                    null
                )
                popupWindow = PopupWindow(
                    popupBinding?.root,
                    DensityUtil.dp2px(92),
                    DensityUtil.dp2px(46)
                )
                popupBinding?.root?.setOnClickListener(ViewClickDispatcher(this, 5))
                popupWindow?.setOnDismissListener(MedalPopupDismissListener(view))
                // Focusable together with outside-touchable lets a tap outside close the popup,
                // which then runs MedalPopupDismissListener with the tapped anchor view.
                popupWindow?.isFocusable = true
                popupWindow?.isOutsideTouchable = true
                // Opens 92×46 dp, directly below the anchor with no horizontal shift and 10 dp
                // lower.
                popupWindow?.showAsDropDown(view, DensityUtil.dp2px(0), DensityUtil.dp2px(10))
            }

        }

        // 等级筛选列表（横向）
        val typeItemDecoration = SpaceItemDecoration(DensityUtil.dip2px(this, 9.0f), DensityUtil.dip2px(this, 24.0f), DensityUtil.dip2px(this, 24.0f), SpaceItemDecoration.Orientation.HORIZONTAL)
        binding.listMedalType.addItemDecoration(typeItemDecoration)
        binding.listMedalType.setHorizontalLayout()
        binding.listMedalType.setupBindingAdapter {
            // Rows of this list are K3MedalEntity levels, including the synthetic first row added
            // in refreshMedalData.
            addType<K3MedalEntity>(R.layout.device_k3_medal_type_item)
            // a level shows its name, checked and bold while chosen; a tap chooses it (MedalTypeClickListener)
            onBind = AdapterBindLambda(this, this@K3MedalActivity, 5)
        }.setModels(null)

        // Converts 36 dp to pixels by hand, rounding half up. For example, density 3.0 gives 108 +
        // 0.5 = 108.5, truncated to 108 px.
        val itemDecoration = SpaceItemDecoration((36 * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt(), SpaceItemDecoration.Orientation.VERTICAL)

        // 勋章列表（纵向）
        medalsAdapter = K3MedalsAdapter(this)
        binding.listMedal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listMedal.addItemDecoration(itemDecoration)
        binding.listMedal.adapter = medalsAdapter


        // 勋章点击回调：已解锁进入详情，未解锁弹提示
        medalsAdapter?.setOnItemClickListener(object : K3MedalsAdapter.OnMedalClickListener {
            override fun onMedalClick(entity: K3MedalEntity) {
                // Only isHave == 1 counts as unlocked; any other value falls through to the
                // locked-medal tip dialog.
                if (entity.isHave == 1) {
                    val intent = Intent(this@K3MedalActivity, MedalInfoActivity::class.java).apply {
                        putExtra("k3Medal", entity)
                    }
                    // The same request code is checked in onActivityResult to rebuild the list
                    // when the detail screen returns OK.
                    startActivityForResult(intent, 2184)
                } else {
                    BindingDialog<DeviceDialogSyncMusicTipBinding>(this@K3MedalActivity, R.layout.device_dialog_sync_music_tip).apply {
                        binding.tvTips.text = "不要心急~这个勋章还没有解锁！要继续努力刷牙哦~"
                        binding.ivAction.text = getString(com.torremex.library.resource.R.string.base_btn_ok)
                        binding.ivAction.setOnClickListener(DialogDismissListener(this, 1))
                        binding.ivColse.setOnClickListener(DebouncedDismissDialogListener(this))
                        // Touching outside does not close the tip, so it closes only through its
                        // two buttons.
                        setCanceledOnTouchOutside(false)
                        show()
                    }
                }
            }
        })

        // Runs after medalsAdapter is assigned above, otherwise the ?. block in refreshMedalData
        // would do nothing.
        refreshMedalData()
    }

    /**
     * 刷新等级筛选列表和勋章列表。
     */
    fun refreshMedalData() {
        // 等级筛选列表，首项为「全部」
        binding.listMedalType.setItems(
            viewModel.database.userMedalDao().getLatestChartData().toMutableList().run {
                // Index 0 becomes the levelId -1 entry, which matches the defaults
                // selectedTypeIndex = 0 and selectedLevelId = -1 meaning every level.
                add(0, K3MedalEntity().apply {
                    levelId = -1
                    levelName = "全部"
                })
                this
            }
        )
        // 勋章列表
        medalsAdapter?.apply {
            // Uses the stored selectedLevelId so a refresh keeps the current filter. The music id
            // and music-on flag decide which row is marked and whether rows can be chosen.
            medals = viewModel.buildMedalGroups(selectedLevelId)
            selectedPosition = viewModel.getMusicId()
            selectable = viewModel.isMusicOn()
            notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the medal list is rebuilt here; the level filter list keeps its existing items.
        if (requestCode == 2184 && resultCode == Activity.RESULT_OK) {
            medalsAdapter?.apply {
                medals = viewModel.buildMedalGroups(selectedLevelId)
                selectedPosition = viewModel.getMusicId()
                selectable = viewModel.isMusicOn()
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val INITIAL_ID = 0
    }

    /**
     * Holds the most recently created popup; it is reassigned on every accepted next tap.
     */
    var popupWindow: PopupWindow? = null
    private var popupBinding: DevicePopuwindowK3MusicBinding? = null

    /** A level of the filter list: selects it and shows that level's medals. */
    class MedalTypeClickListener(
        private val activity: K3MedalActivity,
        private val index: Int,
        private val entity: K3MedalEntity,
        private val adapter: AdapterBuilder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ThrottleState.lastClickTime
            val clickable = !(lastTime != 0L && currentTime - lastTime < 300L)
            ThrottleState.lastClickTime = currentTime
            if (clickable) {
                // As a nested class it reaches the activity's private fields through this
                // reference.
                activity.selectedTypeIndex = index
                activity.selectedLevelId = entity.levelId
                // Redraws every filter row so that the chosen-level look moves to the new index.
                adapter.notifyDataSetChanged()
                activity.medalsAdapter?.apply {
                    // Builds groups from the tapped entity's levelId; for the first row this is
                    // -1, which requests every level.
                    medals = activity.viewModel.buildMedalGroups(entity.levelId)
                    selectedPosition = activity.viewModel.getMusicId()
                    selectable = activity.viewModel.isMusicOn()
                    notifyDataSetChanged()
                }
            }
        }
    }
}
