/*
 * Routes one observed value to a page-specific UI update: the integer kind picks a branch, and
 * target is the activity or fragment that branch edits. Each branch casts the value and the
 * target, writes into the page's fields, adapters or binding views, and then redraws or starts the
 * next step. Several branches depend on state the page must already hold, such as adapters, view
 * models, bindings and helper objects. Some branches append to page lists across deliveries
 * instead of replacing them. Kinds 0 to 28 each have their own branch, and any other kind is
 * treated as a calendar-week date selection.
 */
package com.torremex.library.base.mvvm

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.ShareReportStatisticResult
import com.torremex.library.db.entity.medal.LotteryMedalinitPageResult
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity
import com.torremex.library.db.entity.publicc.LedTitleEntity
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.torremex.module.chat.entity.K3RobotEntity
import com.torremex.module.chat.ui.AiReportActivity
import com.torremex.module.chat.ui.ChatRobotActivity
import com.torremex.module.chat.ui.ChatScrollToBottomCoroutine
import com.torremex.module.custom.AllPlanActivity
import com.torremex.module.custom.PlanPagerAdapter
import com.torremex.module.custom.PrivatePlanFragment
import com.torremex.module.mall.page.point.PointHistoryFragment
import com.torremex.module.mall.page.point.PointTaskFragment
import com.torremex.module.plan.page.all.AllPlanActivity as PlanAllActivity
import com.torremex.module.plan.page.custom.CustomPlanFragment
import com.norbetro.noopsychebrush.R as ShareR
import com.torremex.module.share.dialog.ReportShareDialog
import com.torremex.module.web.activity.WebAc
import com.torremex.module.web.entity.AddressData
import com.torremex.module.web.entity.AddressInfo
import com.torremex.module.web.entity.ToWebAddressInfo
import com.torremex.star.CopyOddIdClickListener
import com.torremex.star.DialogDismissListener
import com.torremex.star.R as StarR
import com.torremex.star.RewardFragment1
import com.torremex.star.RewardMedalFragment
import com.torremex.star.databinding.DialogLogNumBinding
import com.torremex.star.entity.MaterialOddResult
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.page.address.AddressManagerActivity
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.device.ui.DeviceFragment
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance2Activity
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance2Fragment
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.led.ChooseLedActivity
import com.norbetro.noopsychebrush.page.device.ui.led.LedListFragment
import com.norbetro.noopsychebrush.page.device.ui.led.LedTitleAdapter
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.MedalInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisIngFra
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceSearchDeviceFragment
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceWifiSkipFragment
import com.norbetro.noopsychebrush.page.family.FamilySpaceActivity
import com.norbetro.noopsychebrush.page.health.DataDetectionReportFragment
import com.norbetro.noopsychebrush.page.home.HealthFragment
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.news.NewsActivity
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import com.norbetro.noopsychebrush.page.report.week.CalendarWeekFragment
import com.norbetro.noopsychebrush.page.report.wash.DataWashActivity
import ui.dialog.BindingDialog
import indicator.MagicIndicatorHelper
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import com.torremex.module.mall.entity.point.DetailsData
import app.common.LogUtil
import radar.RadarScanTask
import ui.binding.setItems
import app.store.LoginInfoCache
import app.store.UserProfileCache
import app.fragment.FragmentSwitcher

/**
 * 带构造参数的 Observer。
 *
 * kind 字段决定了每个实例的 [onChanged] 逻辑，target 为对应的页面。
 */
class ObserverDispatcher<T>(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Observer<T> {

    /**
     * Every branch casts value and target to the types its kind expects, so pairing a kind with the
     * wrong payload or page throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        // kind is a val, so an instance runs the same branch for every value it receives. Every
        // kind outside 0 to 28 falls through to the final else branch.
        when (kind) {
            // 0 — BaseAcKt
            0 -> {
                // The payload must be a non-null String; a null value fails the cast before any
                // toast is shown.
                val msg = value as String
                val ac = target as BaseAcKt<*>
                ac.showToast(msg)
            }

            // 1 — AiReportActivity: 报告记录列表
            1 -> {
                val decodes = value as List<Nothing>?
                val ac = target as AiReportActivity
                // Load-more is finished before the list is replaced, so the footer stops on every
                // delivery whatever the list holds.
                with(ac.binding) {
                    refreshLayout.finishLoadMore()
                    listRecord.setItems(decodes)
                }
            }

            // 2 — ChatRobotActivity: 机器人消息变更
            2 -> {
                // first says whether the reply starts a new bubble (true) or extends the newest
                // one (false). When second is null, no message changes, but the scroll coroutine
                // below still runs.
                val pair = value as Pair<Boolean, K3RobotEntity?>
                val ac = target as ChatRobotActivity
                with(ac) {
                    pair.second?.let {
                        val adapter = chatAdapter
                        val message = it.message.toString()
                        val isNewMessage = pair.first
                        val currentPageId = pageId
                        // The adapter itself is the lock, so clearing loading, checking the page
                        // and editing the list happen as one step for any code that also
                        // synchronizes on this adapter.
                        synchronized(adapter) {
                            // loading is cleared even when the reply belongs to another page id
                            // and is otherwise ignored.
                            adapter.loading = false
                            // 只处理当前会话页的消息
                            if (adapter.pageId == currentPageId) {
                                // A new entry copies the text, group, robot, image and report ids
                                // from the incoming entity and is tagged with the current page id.
                                if (isNewMessage) {
                                    val size = adapter.messages.size
                                    adapter.messages.add(
                                        K3RobotEntity(
                                            message, false, false, it.groupId, it.robotId, "", "",
                                            currentPageId, null, it.imagePath, it.reportId
                                        )
                                    )
                                    // The insertion is reported at the new entry's index, which is
                                    // the old size. For example, with 5 items before the add it is
                                    // position 5; the footer moves to 6 and turns from loading to a
                                    // line.
                                    adapter.notifyItemInserted(size)
                                    adapter.notifyItemChanged(size + 1)
                                } else {
                                    // This path needs at least one existing message: with an empty
                                    // list, last is -1 and the index access throws.
                                    val last = adapter.messages.size - 1
                                    adapter.messages[last].addMessage(message, it.imagePath, it.reportId)
                                    adapter.notifyItemChanged(last)
                                }
                            }
                        }
                    }
                    // Scrolling is launched on the activity's lifecycle scope after the lock is
                    // released, and it runs whether or not a message was applied.
                    ac.lifecycleScope.launch { ChatScrollToBottomCoroutine(ac) }
                }
            }

            // 3 — AllPlanActivity: 方案列表加载 → 初始化 ViewPager
            3 -> {
                // second must be a non-null mutable list of PrivatePlanEntity, or the cast below
                // throws. When first is true, the pager opens on the last plan instead of the
                // selected one.
                val pair = value as Pair<Boolean, Any?>
                val ac = target as AllPlanActivity
                ac.planEntities = pair.second as MutableList<PrivatePlanEntity>
                with(ac) {
                    // Old views and fragments are dropped before rebuilding. With an empty list,
                    // both stay cleared and no new adapter is set.
                    binding.vpPlans.removeAllViewsInLayout()
                    plans.clear()
                    planEntities?.takeIf { it.isNotEmpty() }?.let { entities ->
                        entities.indices.forEach { i ->
                            val entity = entities[i]
                            // currentPage is only overwritten on a match, so it keeps its earlier
                            // value when no plan has the selected scheme id.
                            if (entity.id == viewModel.getSelectedSchemeId()) {
                                currentPage = i
                            }
                            val fragment = PrivatePlanFragment()
                            // Each page fragment gets its own plan through its arguments under the
                            // key planEntity.
                            fragment.arguments = Bundle().apply {
                                putParcelable("planEntity", entity)
                            }
                            plans.add(fragment)
                        }
                        planAdapter = PlanPagerAdapter(supportFragmentManager, plans as ArrayList<Fragment>)
                        binding.vpPlans.adapter = planAdapter
                        // Three pages on each side of the current one are kept alive.
                        binding.vpPlans.offscreenPageLimit = 3
                        // For example, with 4 plans and first true, the pager opens at index 3;
                        // with first false, it opens at the matched index.
                        binding.vpPlans.currentItem = if (pair.first) plans.size - 1 else currentPage
                    }
                }
            }

            // 4 — PrivatePlanFragment: 选中高亮
            4 -> {
                val id = value as String
                val ac = target as PrivatePlanFragment
                // The id is stored even when it belongs to another plan. It is then compared with
                // this fragment's plan: a match sets isUsed and a 2f stroke, while any other id or
                // a null planEntity gives 0f.
                ac.usedPlanId = id
                with(ac) {
                    binding.isUsed = planEntity?.id == id
                    binding.rlRoot.setStrokeWidth(
                        if (planEntity?.id == id) 2f else 0f)
                }
            }

            // 5 — PointHistoryFragment: 积分历史列表追加
            5 -> {
                val result = value as List<Nothing>?
                val f = target as PointHistoryFragment
                with(f) {
                    // Load-more is closed on every delivery; a null or empty page leaves items and
                    // the adapter untouched.
                    binding.layoutRefresh.finishLoadMore()
                    if (!result.isNullOrEmpty()) {
                        // Pages accumulate here, because nothing in this branch clears items
                        // before adding.
                        items.addAll(result)
                        adapter?.let {
                            // The adapter is given the same items collection, cast to ArrayList of
                            // DetailsData, and then fully redrawn.
                            it.items = items as ArrayList<DetailsData>
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }

            // 6 — PointTaskFragment: 积分任务状态
            6 -> {
                // The value is used as a row position: that task's state becomes 0 and only its
                // row is redrawn. When taskAdapter is null, nothing happens; otherwise a null
                // value or null tasks list throws.
                val id = value as Int?
                val adapter = (target as PointTaskFragment).taskAdapter
                if (adapter != null) {
                    val pos = id!!
                    adapter.tasks!![pos].state = 0
                    adapter.notifyItemChanged(pos)
                }
            }

            // 7 — 方案列表页: 当前方案联动
            7 -> {
                val id = value as String?
                val ac = target as PlanAllActivity
                with(ac) {
                    // A null id throws here. Otherwise every row is redrawn, so both the previous
                    // and the new current plan update their look.
                    allAdapter.currentPlanId = id!!
                    allAdapter.notifyDataSetChanged()
                }
            }

            // 8 — CustomPlanFragment: 自定义方案列表初始化
            8 -> {
                val result = value as List<Nothing>?
                val f = target as CustomPlanFragment
                with(f) {
                    // Clearing first means a null or empty result leaves no plans shown.
                    plans.clear()
                    if (!result.isNullOrEmpty()) {
                        plans.addAll(result)
                    }
                    // layoutType acts as the plan limit. For example, with layoutType 3, two plans
                    // show the add button and three plans hide it.
                    binding.btnAdd.visibility =
                        if (plans.size < viewModel.actionModel.layoutType) View.VISIBLE else View.GONE
                    adapter?.let {
                        val keyword = viewModel.actionModel.keyword
                        it.entities = plans
                        // The action model's keyword becomes the selected id that the adapter
                        // highlights.
                        it.selectedId = keyword
                        it.notifyDataSetChanged()
                    }
                }
            }

            // 9 — WebAc: 收货地址传给网页
            9 -> {
                val txt = value as String
                val ac = target as WebAc
                val gson = GsonUtils.gson
                // The address JSON is parsed into AddressData, then reshaped into the
                // ToWebAddressInfo layout that is sent through the web bridge.
                val addressData: AddressData = gson.fromJson(txt, TypeToken.get(AddressData::class.java))
                val toWebAddressInfo = ToWebAddressInfo()
                toWebAddressInfo.ShipAddressId = addressData.shippingId
                val addressInfo = AddressInfo()
                // Spaces are stripped from the region part only, and a null region becomes empty.
                // For example, region "A B" with address "C" gives "ABC".
                addressInfo.FullAddress =
                    (addressData.regionLocation?.replace(" ", "") ?: "") + addressData.address
                addressInfo.CellPhone = addressData.cellPhone
                addressInfo.ShipTo = addressData.shipTo
                toWebAddressInfo.ShipAddressInfo = addressInfo
                val jsonBuilder: String = gson.toJson(toWebAddressInfo)
                LogUtil.loge(jsonBuilder)
                // The JSON is logged either way, but nothing is sent when bridgeWebView is null.
                ac.bridgeWebView?.send(jsonBuilder, WebAc.LogCallback())
            }

            // 10 — RewardFragment1: 物流单号
            10 -> {
                val bean = value as MaterialOddResult
                val length = bean.oddId.length
                val f = target as RewardFragment1
                // An empty oddId means there is no tracking number, so only the text is shown as a
                // message. Otherwise a dialog shows the text and the number.
                if (length == 0) {
                    f.showMessage(bean.text)
                } else {
                    val context = f.requireContext()
                    val dialog = BindingDialog<DialogLogNumBinding>(context, StarR.layout.dialog_log_num)
                    val binding = dialog.binding
                    binding.tvTitle.text = bean.text
                    binding.tvDes.text = "物流单号：" + bean.oddId
                    binding.ivColse.setOnClickListener(DialogDismissListener(dialog, 0))
                    // Only the copy button's image depends on the user flag from the view model;
                    // the same copy listener is attached in both cases.
                    if (f.viewModel.isMaleUser()) {
                        binding.ivAction.setImageResource(StarR.mipmap.star_copy_num_boy)
                    } else {
                        binding.ivAction.setImageResource(StarR.mipmap.star_copy_num_girl)
                    }
                    binding.ivAction.setOnClickListener(CopyOddIdClickListener(bean, f, dialog))
                    dialog.show()
                }
            }

            // 11 — RewardMedalFragment: 勋章列表初始化
            11 -> {
                // A null result or an empty medal list changes nothing.
                val result = value as LotteryMedalinitPageResult?
                result?.let {
                    if (!it.medalList.isNullOrEmpty()) {
                        val list = it.medalList
                        val f = target as RewardMedalFragment
                        var index = 0
                        // 找不到当前 sortId 时回退到第一项
                        run findIndex@{
                            // The labelled run lets the loop leave on the first match and skip the
                            // fallback line. For sortIds a, b, c with sourceId b, index is 1; with
                            // sourceId d, index stays 0 and sourceId becomes a's id as text.
                            list?.forEachIndexed { i, bean ->
                                if (bean.sortId == f.sourceId) {
                                    index = i
                                    return@findIndex
                                }
                            }
                            f.sourceId = list?.get(0)?.sortId.toString()
                        }
                        f.selectedIndex = index
                        // The list is filled before scrolling, so the selected position exists
                        // when scrollToPosition runs.
                        f.binding.listMedalCustomsPass.setItems(it.medalList)
                        f.binding.listMedalCustomsPass.scrollToPosition(f.selectedIndex)
                    }
                }
            }

            // 12 — AddressManagerActivity: 地址列表加载
            12 -> {
                val addresses = value as List<Nothing>?
                val ac = target as AddressManagerActivity
                // When addressAdapter is null, this branch drops the addresses without storing
                // them.
                ac.addressAdapter?.apply {
                    this.addresses = addresses
                    notifyDataSetChanged()
                }
            }

            // 13 — AddAfterSaleActivity: 设备列表加载
            13 -> {
                val list = value as List<Nothing>?
                val ac = target as AddAfterSaleActivity
                // Both the list and deviceAdapter must be non-null. The adapter gets a new mutable
                // copy, so later edits to it do not change ac.devices.
                ac.devices = list!!
                val adapter = ac.deviceAdapter!!
                adapter.list = ac.devices.toMutableList()
                adapter.notifyDataSetChanged()
            }

            // 14 — DeviceFragment
            14 -> {
                val f = target as DeviceFragment
                // The payload is ignored; any delivery just asks the fragment's view model to
                // refresh.
                f.viewModel.refresh()
            }

            // 15 — BrushDeadGuidance2Activity: 运行状态变更
            15 -> {
                // Only signal 0 acts, by setting runningStatus to 0; null and all other values are
                // ignored.
                val operateSignal = value as Int?
                if (operateSignal == 0) {
                    (target as BrushDeadGuidance2Activity).runningStatus = 0
                }
            }

            // 16 — BrushDeadGuidance2Fragment
            16 -> {
                (target as BrushDeadGuidance2Fragment).navigateToResult()
            }

            // 17 — DeviceInfoActivity
            17 -> {
                (target as DeviceInfoActivity).showBluetoothDialog()
            }

            // 18 — ChooseLedActivity: 灯光方案列表加载
            18 -> {
                // A null or empty list leaves the existing tabs, navigator and switcher as they
                // were.
                val ledTitles = value as List<LedTitleEntity>?
                if (!ledTitles.isNullOrEmpty()) {
                    val ac = target as ChooseLedActivity
                    val ledItems = ac.ledItems
                    // The tab list is rebuilt from scratch on each delivery, so it always matches
                    // the titles just received.
                    ledItems.clear()
                    // Each title becomes a tab that hosts LedListFragment by class name, with that
                    // entry's num passed in the bundle under num.
                    for (i in ledTitles.indices) {
                        val entity = ledTitles[i]
                        val bundle = Bundle()
                        bundle.putInt("num", entity.num)
                        ledItems.add(
                            FragmentSwitcher.TabHolder(
                                entity.title.toString(),
                                LedListFragment::class.java.name,
                                bundle = bundle,
                            )
                        )
                    }
                    // The navigator, indicator helper and fragment switcher are recreated every
                    // time over the layout_led container.
                    val commonNavigator = CommonNavigator(ac)
                    commonNavigator.adapter = LedTitleAdapter(ledTitles, ac)
                    ac.binding.ledIndicatorTitle.navigator = commonNavigator
                    ac.pagerHelper = MagicIndicatorHelper(ac.binding.ledIndicatorTitle)
                    ac.tabSelector = FragmentSwitcher(
                        ac.supportFragmentManager, AppR.id.layout_led, ledItems,
                    )
                    // The content and the title indicator are both set to index 0, so they start
                    // in step; the switcher and helper were assigned just above, so the assertions
                    // hold.
                    ac.tabSelector!!.switchTab(0)
                    ac.pagerHelper!!.selectTab(0)
                }
            }

            // 19 — MedalInfoActivity: 音乐播放状态变更
            19 -> {
                val code = value as Int?
                when (code) {
                    // Codes 1, 2 and 3 show the playing text, hide rlMusicPlaying and call
                    // playAnimation. Code 0 reverses the visibilities and pauses. Null and any
                    // other code change nothing.
                    1 -> {
                        val ac = target as MedalInfoActivity
                        if (ac.binding.tvMusicPlaying?.visibility != View.VISIBLE) {
                            ac.binding.tvMusicPlaying?.visibility = View.VISIBLE
                        }
                        if (ac.binding.rlMusicPlaying?.visibility != View.GONE) {
                            ac.binding.rlMusicPlaying?.visibility = View.GONE
                        }
                        ac.binding.rlMusicPlaying.playAnimation()
                    }
                    0 -> {
                        val ac = target as MedalInfoActivity
                        if (ac.binding.tvMusicPlaying?.visibility != View.GONE) {
                            ac.binding.tvMusicPlaying?.visibility = View.GONE
                        }
                        if (ac.binding.rlMusicPlaying?.visibility != View.VISIBLE) {
                            ac.binding.rlMusicPlaying?.visibility = View.VISIBLE
                        }
                        ac.binding.rlMusicPlaying.pauseAnimation()
                    }
                    2, 3 -> {
                        val ac = target as MedalInfoActivity
                        if (ac.binding.tvMusicPlaying?.visibility != View.VISIBLE) {
                            ac.binding.tvMusicPlaying?.visibility = View.VISIBLE
                        }
                        if (ac.binding.rlMusicPlaying?.visibility != View.GONE) {
                            ac.binding.rlMusicPlaying?.visibility = View.GONE
                        }
                        ac.binding.rlMusicPlaying.playAnimation()
                    }
                }
            }

            // 20 — NetDiagnosisIngFra: 网络诊断结果
            20 -> {
                val state = value as Int?
                if (state == 0) {
                    val f = target as NetDiagnosisIngFra
                    if (!f.nextStarted)
                        // Only state 0 moves on, and the nextStarted check keeps gotoNext(100)
                        // from running once that flag is set.
                        f.gotoNext(100)
                }
            }

            // 21 — DeviceSearchDeviceFragment: 搜索状态变化
            21 -> {
                val id = value as Int
                val f = target as DeviceSearchDeviceFragment
                // A negative value starts a scan and zero or above stops it; a null value fails
                // the cast above.
                if (id < 0) {
                    // 扫描开始
                    f.foundDevices.clear()
                    f.deviceMap.clear()
                    val binding = f.binding
                    // The radar is set up only when it is not already scanning. Any old task is
                    // cancelled and dropped before a new RadarScanTask is scheduled with no delay
                    // and frameDelay as its period.
                    if (!binding.imageConnect.scanning) {
                        binding.imageConnect.apply {
                            scanning = true
                            scanTask?.run {
                                cancel()
                                scanTask = null
                            }
                            val task = RadarScanTask(this)
                            scanTask = task
                            timer.schedule(task, 0L, frameDelay.toLong())
                        }
                    }
                    // isScrollIdle is set before message 200 is posted to scanHandler, so the
                    // handler sees the idle state on its first run.
                    f.isScrollIdle = true
                    f.scanHandler.sendEmptyMessage(200)
                    // The empty-state view and the retry button stay hidden while a search runs.
                    binding.llNoDevice.visibility = View.GONE
                    binding.btnAgain.visibility = View.GONE
                } else {
                    f.stopSearch()
                }
            }

            // 22 — DeviceWifiSkipFragment: 跳转绑定
            22 -> {
                val ac = target as DeviceWifiSkipFragment
                // The payload is ignored. The fragment's mac, deviceType and protocolType go to
                // the skip_to_bind destination with isBindDevice false.
                val bundle = Bundle()
                bundle.putString("mac", ac.mac)
                bundle.putString("deviceType", ac.deviceType)
                bundle.putString("protocolType", ac.protocolType)
                bundle.putBoolean("isBindDevice", false)
                NavHostFragment.findNavController(ac)
                    .navigate(AppR.id.skip_to_bind, bundle)
            }

            // 23 — FamilySpaceActivity: 邀请列表加载
            23 -> {
                val list = value as List<Nothing>?
                with(target as FamilySpaceActivity) {
                    binding.listInvite.setItems(list)
                }
            }

            // 24 — HealthFragment: 健康数据刷新
            24 -> {
                val ac = target as HealthFragment
                with(ac) {
                    refreshLabels()
                    // The K3 star row is shown only for the isYD0008Type device type and is hidden
                    // otherwise.
                    if (viewModel.actionModel.isYD0008Type) {
                        binding.rlK3Star?.visibility = View.VISIBLE
                    } else {
                        binding.rlK3Star?.visibility = View.GONE
                    }
                    // The child report reloads its diagnosis only when a fragment tagged
                    // brushReport exists and is a DataDetectionReportFragment.
                    val report = childFragmentManager.findFragmentByTag("brushReport")
                    if (report is DataDetectionReportFragment) {
                        report.viewModel.getHealthDiagnosisReport()
                    }
                    viewModel.loadPelnoVel()
                }
            }

            // 25 — MainActivity: 分享报告对话框
            25 -> {
                val result = value as ShareReportStatisticResult
                val ac = target as MainActivity
                // The dialog is shown before its views are looked up and filled. The QR and head
                // image views are asserted non-null, while a missing text view is skipped.
                val dialog = ReportShareDialog(ac)
                dialog.show()
                dialog.findViewById<TextView>(ShareR.id.tv_clover)?.text = result.cloverOperate
                // num and percent are inserted as they are; for example, num 12 and percent 80
                // read as 12 times and 80%.
                val messages = "今年已累计获得 ${result.num} 次完美三叶草超越${result.percent}%的用户"
                dialog.findViewById<TextView>(ShareR.id.tv_message)?.text = messages
                ImageLoader.load(dialog.findViewById<ImageView>(ShareR.id.iv_code)!!, result.qrUrl)
                // The profile cache is created on first use, with a second null check inside a
                // lock on LoginInfoCache's class, so instance is non-null after this block.
                if (UserProfileCache.instance == null) {
                    synchronized(LoginInfoCache::class.java) {
                        if (UserProfileCache.instance == null) {
                            UserProfileCache.instance = UserProfileCache()
                        }
                    }
                }
                val profile = UserProfileCache.instance!!
                val head = dialog.findViewById<ImageView>(ShareR.id.iv_image_head)
                // The avatar is cropped to a circle, with share_avatar shown until it loads.
                Glide.with(head!!).load(profile.avatar).circleCrop().placeholder(ShareR.mipmap.share_avatar).into(head)
                dialog.findViewById<TextView>(ShareR.id.tv_nick_name)?.text = profile.nickName
            }

            // 26 — NewsActivity: 消息加载
            26 -> {
                val messages = value as List<Nothing>?
                val ac = target as NewsActivity
                // New messages are appended to the page's list. When ac.messages is null, the
                // argument is never evaluated, nothing is added and the no-data view appears.
                ac.messages?.addAll(messages!!)
                val msgList = ac.messages
                // The empty view hides whenever the accumulated list has entries, even if this
                // delivery added none.
                if (!msgList.isNullOrEmpty()) {
                    ac.binding.run {
                        layoutNoData.visibility = View.GONE
                    }
                    ac.adapter?.apply {
                        this.messages = msgList
                        notifyDataSetChanged()
                    }
                } else {
                    ac.binding.run {
                        layoutNoData.visibility = View.VISIBLE
                    }
                }
            }

            // 27 — MineReportActivity
            27 -> {
                (target as MineReportActivity).initWeekPager()
            }

            // 28 — DataWashActivity: 日历月数据刷新
            28 -> {
                val month = value as String
                with(target as DataWashActivity) {
                    val day = binding.calendar.selectedCalendar
                    // %04d pads the year to four digits and %02d pads the month to two, so month 3
                    // becomes 03. Markers reload only when the value names the selected day's
                    // month; updates for other months are ignored.
                    if (TextUtils.equals(
                            String.format("%04d-%02d", day.year, day.month),
                            month
                        )
                    ) {
                        viewModel.loadMonthMarkers(day.year, day.month, day.day)
                    }
                }
            }

            // 默认 — CalendarWeekFragment: 日期选中
            else -> {
                // Any kind not matched above lands here, so the value must be a DayEntity and the
                // target a CalendarWeekFragment.
                val entity = value as DayEntity
                val f = target as CalendarWeekFragment
                f.run {
                    selectYear = entity.year
                    selectMonth = entity.month
                    selectDay = entity.day
                    // Cached week data is dropped before the cells refresh, so they are rebuilt
                    // around the new selection.
                    weekData = null
                    refreshWeekCells()
                    // weekEntity must already be set when this runs. The view model receives the
                    // fragment's index together with that week.
                    viewModel.onWeekSelected(index, weekEntity!!)
                }
            }
        }
    }
}
