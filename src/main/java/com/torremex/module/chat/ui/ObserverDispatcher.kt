/*
 * Routes value changes from observed data to screen and service handlers, choosing the handler by
 * the integer tag fixed at construction. One instance wraps one owner, which may be an activity,
 * fragment or service. Each handler casts the owner and the value to the types it expects, then
 * updates adapters, views, navigation or shared stores on that owner. The tag, owner type and
 * value type must agree: a mismatch fails with a ClassCastException inside onChanged. No state is
 * kept between calls apart from the two constructor values, so one instance can receive any number
 * of updates.
 */
package com.torremex.module.chat.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import ui.binding.FragmentTabAdapter
import ui.binding.bindingAdapter
import ui.binding.removeItem
import ui.binding.setItems
import app.chat.ChatRequestSender
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torremex.library.base.mvvm.BaseAcKt
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.entrys.device.PelnoVelThemeEntity
import com.torremex.library.entrys.device.PelnoVelThemeResult
import com.torremex.library.entrys.dialog.SignEntity
import com.torremex.library.entrys.mine.MineMedalData
import com.torremex.library.entrys.sale.CompleteMaintain
import com.torremex.library.entrys.user.BrushRecordResult
import com.torremex.module.custom.AddCustomStepActivity
import com.torremex.module.custom.databinding.AddCustomStepActivityBinding
import com.torremex.module.mall.databinding.PointContentPage
import com.torremex.module.mall.entity.BaseShopType
import com.torremex.module.mall.entity.point.ExpirationPointData
import com.torremex.module.mall.page.MallFragment
import com.torremex.module.mall.page.point.PointOverdueFragment
import com.torremex.module.nurse.databinding.NurseActivitySchemeBinding
import com.torremex.module.nurse.ui.activity.PelsaNiaActivity
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity
import com.torremex.module.nurse.ui.activity.PelsaNiaGoalSelectDetailActivity
import com.torremex.module.plan.page.custom.CustomPlanFragment
import com.torremex.star.RewardFragment1
import com.torremex.star.databinding.FragmentReward1Binding
import com.torremex.star.entity.PelnoVelRecordResult
import com.jalrito.lib.device.DeviceType
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ActivitySelectPictureBinding
import com.norbetro.noopsychebrush.databinding.AdvertisingPage
import com.norbetro.noopsychebrush.databinding.DataDetectionReportFragmentBinding
import com.norbetro.noopsychebrush.databinding.DeviceC2ThemeActivityBinding
import com.norbetro.noopsychebrush.databinding.MineFraPage
import com.norbetro.noopsychebrush.databinding.ReportDayFragmentBinding
import com.norbetro.noopsychebrush.databinding.ReportMonthFragmentBinding
import com.norbetro.noopsychebrush.databinding.ThemeK3Page
import com.norbetro.noopsychebrush.page.ad.AdCompletionListener
import com.norbetro.noopsychebrush.page.ad.AdvertisingActivity
import com.norbetro.noopsychebrush.page.ad.AdvertisingViewModel
import com.norbetro.noopsychebrush.page.aftesale.AfterApplicationListActivity
import com.norbetro.noopsychebrush.page.device.ConnectStateEvent
import com.norbetro.noopsychebrush.page.device.NetworkPointsCoroutine
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.device.ui.DeviceFragment
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.led.LedListFragment
import com.torremex.library.db.entity.publicc.LedEntity
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceSearchDeviceFragment
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3Activity
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3ItemFragment
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3PageChangeListener
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3ViewModel
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceToBindFragment
import com.norbetro.noopsychebrush.page.health.DataDetectionReportFragment
import com.norbetro.noopsychebrush.page.home.AllRecordFragment
import com.norbetro.noopsychebrush.page.home.HealthFragment
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountActivity
import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountViewModel
import com.norbetro.noopsychebrush.page.report.other.ReportDayFragment
import com.norbetro.noopsychebrush.page.report.other.ReportMonthFragment
import com.norbetro.noopsychebrush.page.report.week.CalendarWeekFragment2
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity
import com.norbetro.noopsychebrush.page.user.SelectPictureActivity
import device.DeviceProtocol
import dialog.SignInDialog
import dialog.showUpgradeDialog
import java.util.Calendar
import java.util.LinkedList
import java.util.concurrent.Future
import kotlinx.coroutines.launch
import common.AppContext
import router.Router
import manager.ActivityStack
import manager.UpgradeMedalManager
import app.store.LoginDeviceCache
import app.store.LoginInfoCache
import app.store.LoginStateCache
import app.store.RequestStatusStore

/**
 * Both properties are fixed at construction, so the handler an instance reaches never changes. The
 * owner is typed Any and is only cast inside the chosen handler.
 */
class ObserverDispatcher<T>(val tag: Int, val owner: Any) : Observer<T> {
    override fun onChanged(value: T) {
        // Tags 0 through 28 each reach the handler with the same number. Any other tag, including
        // negative ones or values above 28, falls to dispatch29.
        when (tag) {
            0 -> {
                dispatch0(value)
            }
            1 -> {
                dispatch1(value)
            }
            2 -> {
                dispatch2(value)
            }
            3 -> {
                dispatch3(value)
            }
            4 -> {
                dispatch4(value)
            }
            5 -> {
                dispatch5(value)
            }
            6 -> {
                dispatch6(value)
            }
            7 -> {
                dispatch7(value)
            }
            8 -> {
                dispatch8(value)
            }
            9 -> {
                dispatch9(value)
            }
            10 -> {
                dispatch10(value)
            }
            11 -> {
                dispatch11(value)
            }
            12 -> {
                dispatch12(value)
            }
            13 -> {
                dispatch13(value)
            }
            14 -> {
                dispatch14(value)
            }
            15 -> {
                dispatch15(value)
            }
            16 -> {
                dispatch16(value)
            }
            17 -> {
                dispatch17(value)
            }
            18 -> {
                dispatch18(value)
            }
            19 -> {
                dispatch19(value)
            }
            20 -> {
                dispatch20(value)
            }
            21 -> {
                dispatch21(value)
            }
            22 -> {
                dispatch22(value)
            }
            23 -> {
                dispatch23(value)
            }
            24 -> {
                dispatch24(value)
            }
            25 -> {
                dispatch25(value)
            }
            26 -> {
                dispatch26(value)
            }
            27 -> {
                dispatch27(value)
            }
            28 -> {
                dispatch28(value)
            }
            else -> {
                dispatch29(value)
            }
        }
    }

    /**
     * Cancels any in-flight chat request when a new value arrives; the value itself is not read.
     * The owner must be a ChatK3Fragment whose view model is a ChatRobotViewModel. The request
     * future is only cancelled when one exists, and cancel(true) also interrupts a running task.
     */
    private fun dispatch0(value: Any?) {
        val fragment: ChatK3Fragment = owner as ChatK3Fragment
        val viewModel: ChatRobotViewModel = fragment.viewModel as ChatRobotViewModel
        val sender: ChatRequestSender = viewModel.lazyAdapter.value as ChatRequestSender
        val activity: Future<*>? = sender.requestFuture
        if (activity != null) {
            activity.cancel(true)
        }
    }

    /**
     * Fills the mode list, moves to the step's saved mode and loads that mode's grades. The value
     * must be a non-null list of CustomPlanModeEntity.
     */
    private fun dispatch1(value: Any?) {
        val list = value as List<*>
        val activity: AddCustomStepActivity = owner as AddCustomStepActivity
        val listMode = (activity.binding as AddCustomStepActivityBinding).listMode
        listMode.setItems(list.toList() as List<Any>?)
        val modePosition = activity.viewModel.getModePosition(activity.step1ModeId)
        // The position returned is treated as one-based in the list. For example, a returned 3
        // gives modeIndex 2 and scrolls to item 1, so the chosen mode sits one row below the top.
        // A returned 0 gives index -1, and the list lookup below then throws.
        activity.modeIndex = modePosition - 1
        (activity.binding as AddCustomStepActivityBinding).listMode.scrollToPosition(modePosition - 2)
        val viewModel = activity.viewModel
        val modeList = list.get(activity.modeIndex)
        val mId = (modeList as CustomPlanModeEntity).mId
        // The grade list is cleared before the query, so grades from the previous mode never
        // linger. A mode with no grades leaves the list empty and posts no event.
        viewModel.gradeList.clear()
        val deviceType = viewModel.actionModel.deviceType
        val appDatabase = PublicDatabase.getInstance(viewModel.getApplication())
        val gradeDao = appDatabase.customPlanGradeDao()
        val queryGradesByMode = gradeDao.queryGrades(mId, deviceType)!!
        if (queryGradesByMode.isNotEmpty()) {
            // One empty string is added at each end around the real grades. With grades A and B
            // the posted list is "", A, B, "", which keeps the first and last real entries away
            // from the list edges.
            viewModel.gradeList.add("")
            viewModel.gradeList.addAll(queryGradesByMode)
            viewModel.gradeList.add("")
            UserSession.postEvent(viewModel.gradeList, "get_custom_grade_result")
        }
    }

    /**
     * Appends one loaded page of shop items to the mall list. A null or empty list, or an adapter
     * that does not exist yet, changes nothing and leaves shopCount unchanged.
     */
    private fun dispatch2(value: Any?) {
        val list = value as List<*>?
        if (list != null) {
            val mallAdapter = (owner as MallFragment).adapter
            if (mallAdapter != null && list.isNotEmpty()) {
                mallAdapter.shopCount++
                val oldSize = mallAdapter.items.size
                val addedSize = list.size
                mallAdapter.items.addAll(list as List<BaseShopType>)
                // Only the new rows are announced. With 10 existing items and 5 added, rows 10 to
                // 14 are inserted and the first 10 are not rebound.
                mallAdapter.notifyItemRangeInserted(oldSize, addedSize)
            }
        }
    }

    /**
     * Appends a page of expiring points to the overdue list.
     */
    private fun dispatch3(value: Any?) {
        val list = value as List<*>?
        val activity: PointOverdueFragment = owner as PointOverdueFragment
        val smartRefresh = (activity.binding as PointContentPage).layoutRefresh
        // Load-more is finished before the null and empty check, so the footer spinner stops even
        // when no more data arrives.
        smartRefresh.finishLoadMore()
        if (list != null && list.isNotEmpty()) {
            val newList = activity.items
            newList.addAll(list as List<Any>)
            val adapter = activity.adapter!!
            // The fragment's own item list is handed to the adapter, so both refer to the same
            // collection. It must be an ArrayList or this cast throws.
            adapter.items = newList as ArrayList<ExpirationPointData>
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Queues a sign-in dialog on the top screen and, when the sign-in also brought a level-up,
     * shows the upgrade dialog. A null value does nothing.
     */
    private fun dispatch4(value: Any?) {
        val entity = value as SignEntity?
        if (entity == null) {
            return
        }
        val manager = UpgradeMedalManager.instance
        val activity = ActivityStack.topActivity()
        if (activity != null) {
            val name = activity.javaClass.simpleName
            // Queues are kept per screen class name and created on first use. This lets dialogs
            // for one screen wait until that screen can show them.
            val queue = manager.pendingQueues.getOrPut(name) {
                LinkedList()
            }
            queue.add(SignInDialog(activity, entity))
            manager.tryShowQueued(name)
        }
        // The upgrade check runs even when there is no top activity and the sign-in dialog was
        // skipped. It needs a non-null upgradepop with isLeveUp true and a non-null bagInfo.
        val upgradeInfo = entity.upgradepop
        if (upgradeInfo != null && upgradeInfo.isLeveUp) {
            val upgradepop = entity.upgradepop
            if (upgradepop != null) {
                val bagInfo = upgradepop.bagInfo
                if (bagInfo != null) {
                    manager.showUpgradeDialog(bagInfo)
                }
            }
        }
    }

    /**
     * Marks the plan with the given id as selected and redraws every row. A null id clears the
     * selection. The adapter must already exist.
     */
    private fun dispatch5(value: Any?) {
        val id = value as String?
        val adapter = (owner as CustomPlanFragment).adapter!!
        adapter.selectedId = id
        adapter.notifyDataSetChanged()
    }

    /**
     * Merges a page of reward records into the fragment's record list and, for entrance 1,
     * refreshes the visible list.
     */
    private fun dispatch6(value: Any?) {
        val result = value as PelnoVelRecordResult
        val totalCount = result.total
        val activity: RewardFragment1 = owner as RewardFragment1
        activity.selectedIndex = totalCount
        // When pageSize is 1 the stored records are replaced; any other value appends the new
        // items after the existing ones.
        val isFirstPage = activity.pageSize == 1
        val dataList = activity.pelnoVelRecords
        if (isFirstPage) {
            dataList.clear()
        }
        dataList.addAll(result.items)
        // Owners with any other entrance value still gather the records but leave the views
        // untouched.
        if (activity.entrance == 1) {
            if (dataList.isEmpty()) {
                val llEmpty = (activity.binding as FragmentReward1Binding).llEmpty
                // Visibility is written only when it differs from the wanted state, so repeated
                // updates do not re-set an unchanged view.
                if (llEmpty != null && llEmpty.visibility != View.VISIBLE) {
                    llEmpty.visibility = View.VISIBLE
                }
            } else {
                val llEmpty = (activity.binding as FragmentReward1Binding).llEmpty
                if (llEmpty != null && llEmpty.visibility != View.GONE) {
                    llEmpty.visibility = View.GONE
                }
            }
            val binding = activity.binding as FragmentReward1Binding
            binding.layoutRefresh.finishLoadMore()
            val adapter = binding.recyclerView.bindingAdapter
            adapter.setItems(dataList)
        }
    }

    /**
     * Shows the advertisement in the form given by the state. 1 is a still image, 2 is an animated
     * GIF and 3 is a video. Other states do nothing.
     */
    private fun dispatch7(value: Any?) {
        val state = value as Int
        val activity: AdvertisingActivity = owner as AdvertisingActivity
        val adUrl = (activity.viewModel as AdvertisingViewModel).mediaUrl
        val duration = (activity.viewModel as AdvertisingViewModel).countDownSeconds
        when (state) {
            1 -> {
                val activityBinding = (activity.binding as AdvertisingPage).imageAdvertising
                activityBinding.setVisibility(View.VISIBLE)
                val activityBinding2 = (activity.binding as AdvertisingPage).videoView
                activityBinding2.setVisibility(View.GONE)
                // The view model's duration is in seconds and startCountDown takes milliseconds,
                // so 5 seconds becomes 5000.
                activity.startCountDown(duration * 1000)
                // The image is only loaded while the activity is resumed and a media address
                // exists. The countdown starts either way.
                if (activity.resumed && adUrl != null) {
                    val activityBinding3 = (activity.binding as AdvertisingPage).imageAdvertising
                    AppContext.loadImage(activityBinding3, adUrl)
                }
            }
            2 -> {
                val activityBinding4 = (activity.binding as AdvertisingPage).imageAdvertising
                activityBinding4.setVisibility(View.VISIBLE)
                val activityBinding5 = (activity.binding as AdvertisingPage).videoView
                activityBinding5.setVisibility(View.GONE)
                activity.startCountDown(duration * 1000)
                if (activity.resumed && adUrl != null) {
                    val activityBinding6 = (activity.binding as AdvertisingPage).imageAdvertising
                    if (!TextUtils.isEmpty(adUrl)) {
                        var gifUrl: String = adUrl
                        // relative paths are resolved against the configured base address
                        if (!gifUrl.startsWith("http")) {
                            gifUrl = AppContext.getConfig().fileUrl!! + gifUrl
                        }
                        Glide.with(activityBinding6).asGif()
                            .load(gifUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(Int.MIN_VALUE, Int.MIN_VALUE)
                            .into(activityBinding6)
                    }
                }
            }
            // For video the completion listener is attached before playback starts, so the end of
            // the clip reaches the activity. Without a media address the video view is shown but
            // nothing plays, and only the countdown runs.
            3 -> {
                val activityBinding7 = (activity.binding as AdvertisingPage).imageAdvertising
                activityBinding7.setVisibility(View.GONE)
                val activityBinding8 = (activity.binding as AdvertisingPage).videoView
                activityBinding8.setVisibility(View.VISIBLE)
                if (!TextUtils.isEmpty(adUrl)) {
                    val activityBinding9 = (activity.binding as AdvertisingPage).videoView
                    activityBinding9.setOnCompletionListener(AdCompletionListener(activity))
                    val activityBinding10 = (activity.binding as AdvertisingPage).videoView
                    activityBinding10.setVideoURI(Uri.parse(adUrl))
                    val activityBinding11 = (activity.binding as AdvertisingPage).videoView
                    activityBinding11.start()
                }
                activity.startCountDown(duration * 1000)
            }
        }
    }

    /**
     * Writes the returned status into the row the user last selected and redraws the list. The
     * adapter, its list and a valid selectedPosition must exist, or a null assertion or index
     * error is thrown.
     */
    private fun dispatch8(value: Any?) {
        val completeMaintain = value as CompleteMaintain
        // component2() is the second property of the CompleteMaintain data class, and it is stored
        // as the row's status.
        val maintenanceId = completeMaintain.component2()
        val activity: AfterApplicationListActivity = owner as AfterApplicationListActivity
        val adapter = activity.adapter!!
        val targetPosition = activity.selectedPosition
        val dataList = adapter.list!!
        val maintenanceBean = dataList.get(targetPosition)
        maintenanceBean.status = maintenanceId
        adapter.notifyDataSetChanged()
    }

    /**
     * Starts a network points request for the connected device when its protocol matches YD0008.
     * The delivered string is not read. Other or absent protocols are ignored.
     */
    private fun dispatch9(value: Any?) {
        val base = value as String?
        val service: TorremexDataService = owner as TorremexDataService
        val deviceProtocol = service.deviceFunction
        if (deviceProtocol != null && deviceProtocol.type == DeviceProtocol.YD0008.type) {
            val params = HashMap<String, Any>()
            // The device address must be non-null here, or the assertion throws before the
            // coroutine is launched.
            params["deviceMac"] = service.deviceAddress!!
            val scope = service.lifecycleScope
            // The request runs in the service's lifecycle scope, so it is cancelled when that
            // lifecycle ends.
            scope.launch {
                NetworkPointsCoroutine(service, params)(this)
            }
        }
    }

    /**
     * Passes a changed device identifier to the device page. The pair's first element must be a
     * non-empty string; an empty one is ignored. The second element must be a Number, or its cast
     * throws.
     */
    private fun dispatch10(value: Any?) {
        val pair = value as Pair<*, *>
        if ((pair.first as CharSequence).isNotEmpty()) {
            val first = pair.first as String
            val second = pair.second as Number
            val activity: DeviceFragment = owner as DeviceFragment
            activity.onDeviceChanged(first)
        }
    }

    /**
     * Reflects a connection event in the device info screen, but only for the device that screen
     * shows.
     */
    private fun dispatch11(value: Any?) {
        val event = value as ConnectStateEvent
        val activity: DeviceInfoActivity = owner as DeviceInfoActivity
        val deviceInfo = activity.binding.getDeviceInfo()
        val deviceMac = deviceInfo?.deviceMac
        val mac = event.mac
        // valueOf turns a null address into the text "null", so a screen without device info never
        // matches a real event address.
        if (java.lang.String.valueOf(deviceMac).equals(mac)) {
            val state = event.state
            // State 1 maps to connection state 1, and states 3 and 4 both map to 3. State 2 sets
            // connection state 2 and the battery level only when the event carries scan info;
            // without it nothing changes.
            when (state) {
                1 -> {
                    activity.viewModel.setConnectionState(1)
                }
                2 -> {
                    val scanResult = event.info
                    if (scanResult != null) {
                        activity.viewModel.setConnectionState(2)
                        val butteryValue = scanResult.butteryValue
                        activity.viewModel.batteryLevel.set(butteryValue)
                    }
                }
                3, 4 -> {
                    activity.viewModel.setConnectionState(3)
                }
            }
        }
    }

    /**
     * Replaces the whole LED list with the delivered one and redraws it. The value must be a
     * non-null list.
     */
    private fun dispatch12(value: Any?) {
        val data = value as List<*>
        val adapter = (owner as LedListFragment).adapter
        adapter.beans = data as List<LedEntity>
        adapter.notifyDataSetChanged()
    }

    /**
     * Handles a connection result for the device the user tapped in the search list. Events for
     * other addresses are ignored.
     */
    private fun dispatch13(value: Any?) {
        val event = value as ConnectStateEvent
        val activity: DeviceSearchDeviceFragment = owner as DeviceSearchDeviceFragment
        val selectedDevice = activity.selectedDevice
        val selectedAddress = selectedDevice?.address
        val eventAddress = event.mac
        // A null selected device only matches an event whose address is also null. On a match the
        // busy flag is cleared first, so the list is usable again whatever the outcome.
        if (selectedAddress == eventAddress) {
            val adapter = activity.adapter
            adapter.busy = false
            adapter.notifyDataSetChanged()
            val state = event.state
            when (state) {
                2 -> {
                    val scanResult = event.info
                    if (scanResult != null) {
                        val deviceType = java.lang.String.valueOf(scanResult.deviceIdModelNumber)
                        val protocolType = scanResult.protocol
                        // The model number and protocol name give the device type, and its
                        // protocol decides the next screen. Protocols YD0005, YD0008 and YD000F go
                        // to the Wi-Fi route and all others go to the bind route.
                        val deviceTypeObj = DeviceType.getDeviceType(deviceType, protocolType)
                        val protocol = DeviceProtocol.getFunction(deviceTypeObj.protocol)
                        val args = Bundle()
                        val supportWALAN = protocol.type == DeviceProtocol.YD0005.type ||
                                protocol.type == DeviceProtocol.YD0008.type ||
                                protocol.type == DeviceProtocol.YD000F.type
                        if (!supportWALAN) {
                            // Both routes receive the same three arguments: mac, deviceType and
                            // protocolType.
                            args.putString("mac", scanResult.deviceBleMac)
                            args.putString("deviceType", scanResult.deviceIdModelNumber)
                            args.putString("protocolType", scanResult.protocol)
                            NavHostFragment.Companion.findNavController(activity).navigate(
                                R.id.search_to_bind,
                                args
                            )
                        } else {
                            args.putString("mac", scanResult.deviceBleMac)
                            args.putString("deviceType", scanResult.deviceIdModelNumber)
                            args.putString("protocolType", scanResult.protocol)
                            NavHostFragment.Companion.findNavController(activity).navigate(
                                R.id.device_search_to_wifi,
                                args
                            )
                        }
                    }
                }
                // States 3 and 4 show the event's message and stay on the search screen. State 2
                // without scan info does nothing.
                3, 4 -> {
                    val msg = event.msg
                    activity.showMessage(msg)
                }
            }
        }
    }

    /**
     * Builds the theme pager from the received themes. A null result or an empty list stores the
     * themes on the activity and stops there.
     */
    private fun dispatch14(value: Any?) {
        val entities = value as PelnoVelThemeResult?
        var items: List<PelnoVelThemeEntity>? = null
        if (entities != null) {
            items = entities.themeList
        }
        val activity: ThemeK3Activity = owner as ThemeK3Activity
        val adapter = items
        activity.themes = adapter
        if (adapter != null && adapter.isNotEmpty()) {
            val themes = activity.themes
            val themeSelected = (activity.viewModel as ThemeK3ViewModel).themeSelected
            // the first theme's id (or -1) is compared with the current theme number
            val firstTheme: Any = themes?.get(0)?.id ?: -1
            themeSelected.set(firstTheme == activity.viewModel.getThemeNum())
            val binding = (activity.binding as ThemeK3Page).indicatorContainer
            var themeCount = 0
            if (themes != null) {
                themeCount = themes.size
            }
            // The page indicator is shown only when there are at least two themes, since a single
            // page needs no indicator.
            if (themeCount > 1) {
                val k3Page = activity.binding as ThemeK3Page
                val k3PageActivity = k3Page.indicatorContainer
                k3PageActivity?.setVisibility(View.VISIBLE)
            } else {
                val k3Page = activity.binding as ThemeK3Page
                val k3PageActivity = k3Page.indicatorContainer
                k3PageActivity?.setVisibility(View.GONE)
            }
            // One item fragment is created per theme, in list order, so page n shows theme n.
            val fragments = ArrayList<Fragment>()
            if (themes != null) {
                for (theme in themes) {
                    val entity = theme
                    val bundle = Bundle()
                    // Each theme entity is passed as a Serializable argument, so
                    // PelnoVelThemeEntity must stay Serializable.
                    bundle.putSerializable("pelnoVelTheme", entity)
                    val k3Fragment = ThemeK3ItemFragment()
                    k3Fragment.arguments = bundle
                    fragments.add(k3Fragment)
                }
            }
            val themeAdapter = FragmentTabAdapter(activity, fragments)
            activity.themeAdapter = themeAdapter
            val vpTheme = (activity.binding as ThemeK3Page).vpTheme
            // Up to three pages on each side of the current one are kept alive, so swiping between
            // nearby themes does not rebuild them.
            vpTheme.setOffscreenPageLimit(3)
            val binding2 = (activity.binding as ThemeK3Page).vpTheme
            binding2.setAdapter(activity.themeAdapter)
            val binding3 = (activity.binding as ThemeK3Page).vpTheme
            binding3.setCurrentItem(0)
            val binding4 = (activity.binding as ThemeK3Page).indicatorContainer
            val binding5 = (activity.binding as ThemeK3Page).vpTheme
            // The indicator is attached to the pager with the theme count, so its dots match the
            // page count.
            binding4.attachToPager(binding5, themes?.size ?: 0)
            val binding6 = (activity.binding as ThemeK3Page).vpTheme
            // The themes list is certain to be non-null here because the empty and null case
            // returned earlier.
            binding6.registerOnPageChangeCallback(ThemeK3PageChangeListener(activity, themes!!))
        }
    }

    /**
     * Forwards the bind state integer to the bind screen unchanged.
     */
    private fun dispatch15(value: Any?) {
        val state = value as Int
        val activity: DeviceToBindFragment = owner as DeviceToBindFragment
        activity.updateBindState(state)
    }

    /**
     * Shows the detected symptoms and then updates the retest button colour. The button update
     * runs after setItems, so it sees the new list.
     */
    private fun dispatch16(value: Any?) {
        val dataList = value as List<*>
        val activity: DataDetectionReportFragment = owner as DataDetectionReportFragment
        val listSymptom = (activity.binding as DataDetectionReportFragmentBinding).listSymptom
        listSymptom.setItems(dataList)
        activity.updateRetestButtonColor()
    }

    /**
     * Switches the record view only when the pair's first element is true. The second element is
     * not read here.
     */
    private fun dispatch17(value: Any?) {
        val switchFlag = (value as Pair<*, *>).first as Boolean
        val activity: AllRecordFragment = owner as AllRecordFragment
        if (switchFlag) {
            activity.switchRecordFragment()
        }
    }

    /**
     * Refreshes the child pages of the health screen only when the value is true.
     */
    private fun dispatch18(value: Any?) {
        val needRefresh = value as Boolean
        val activity: HealthFragment = owner as HealthFragment
        if (needRefresh) {
            activity.refreshChildFragments()
        }
    }

    /**
     * Moves the login flow forward on state changes. State 2 opens the phone relevancy page, state
     * 3 opens the reset code page and state 4 returns to the phone login page. Other states do
     * nothing.
     */
    private fun dispatch19(value: Any?) {
        val state = value as Int
        val activity: LoginActivity = owner as LoginActivity
        when (state) {
            2 -> {
                // The current destination must exist, or the null assertion throws. The move
                // happens only from the expected page, so a repeated delivery after leaving
                // login_first does not navigate twice.
                val currentDest = activity.navController?.currentDestination!!
                val routeName = currentDest.label
                val isCurrentPage = TextUtils.equals(routeName, "login_first")
                if (isCurrentPage) {
                    val navController = activity.navController
                    navController?.navigate(R.id.relevancy_phone, null)
                }
            }
            3 -> {
                val currentDest = activity.navController?.currentDestination!!
                val routeName = currentDest.label
                val isCurrentPage = TextUtils.equals(routeName, "login_forget")
                if (isCurrentPage) {
                    val navController = activity.navController
                    navController?.navigate(R.id.forget_to_code, null)
                }
            }
            4 -> {
                // Pops back to login_phone and keeps it, since inclusive is false, so that page is
                // left on top. saveState is false, so the removed pages keep no saved state.
                activity.navController?.popBackStack(R.id.login_phone, false, false)
            }
        }
    }

    /**
     * Replaces the medal list on the mine page with the delivered medals.
     */
    private fun dispatch20(value: Any?) {
        val data = value as MineMedalData
        val listMedal = ((owner as MineFragment).binding as MineFraPage).listMedal
        listMedal.setItems(data.item)
    }

    /**
     * The value must be a non-null Boolean.
     */
    private fun dispatch21(value: Any?) {
        val success = value as Boolean
        val activity: RemoveAccountActivity = owner as RemoveAccountActivity
        // On success this signs out. It closes every activity, stops the service and opens the
        // login route. Then it closes the user database, wipes the request status store and the
        // saved device id, sets login state 1 and finishes this screen. A false value leaves
        // everything untouched.
        if (success) {
            ActivityStack.finishAll()
            val actionModel = (activity.viewModel as RemoveAccountViewModel).actionModel
            val eventCode = 0
            actionModel.javaClass
            UserSession.postEvent(eventCode, "stop_service_event")
            Router.getInstance()
            val build = Router.build("/module_main/Login")
            build.navigation()
            UserDatabase.closeDatabase()
            // create the shared request status store on first use
            if (RequestStatusStore.instance == null) {
                synchronized(RequestStatusStore::class.java) {
                    if (RequestStatusStore.instance == null) {
                        RequestStatusStore.instance = RequestStatusStore()
                    }
                }
            }
            // This step needs the store, so one is created under a lock on the class if none
            // exists yet. The second null check inside the lock stops two threads from each
            // creating one.
            val statusStore = RequestStatusStore.instance!!
            statusStore.store.clear()
            // The device id is cleared in the cache kept for the current user id, which is read
            // from the login info cache at this point.
            LoginDeviceCache.getInstance(LoginInfoCache.getInstance().appUserId)
                .storage.putString("deviceId", "")
            LoginStateCache.getInstance().setLoginState(1)
            activity.finish()
        }
    }

    /**
     * Applies brush records to the day report. It acts only when the pair's flag is true and its
     * second element is a list. The month report uses the same pair shape with the flag false.
     */
    private fun dispatch22(value: Any?) {
        val pair = value as Pair<*, *>
        val switchFlag = pair.first as Boolean
        val dataList = pair.second
        if (switchFlag && dataList is List<*>) {
            val brushList = dataList as List<BrushRecordResult>
            val activity: ReportDayFragment = owner as ReportDayFragment
            val listSymptom = (activity.binding as ReportDayFragmentBinding).rvBrushData
            listSymptom.setItems(brushList)
            // The first record becomes the highlighted one and an empty list clears it.
            // updateBrushRecord then runs before updateSummary, so the highlight is set before the
            // summary is built.
            if ((pair.second as List<*>).isEmpty()) {
                activity.brushRecord = null
            } else {
                activity.brushRecord = brushList[0]
            }
            activity.updateBrushRecord()
            activity.updateSummary(brushList)
        }
    }

    /**
     * Builds the month bar chart and the average score from brush records, but only when the flag
     * is false and the data is a list.
     */
    private fun dispatch23(value: Any?) {
        val pair = value as Pair<*, *>
        val switchFlag = pair.first as Boolean
        val dataList = pair.second
        if (!switchFlag && dataList is List<*>) {
            val brushList = dataList as List<BrushRecordResult>
            val activity: ReportMonthFragment = owner as ReportMonthFragment
            // Field 5 is Calendar.DATE, and getMaximum gives the largest day count any month can
            // have, 31 for the Gregorian calendar, whatever the current month. The chart therefore
            // always has 31 bars.
            val maxDay = Calendar.getInstance().getMaximum(5)
            val barBinding = activity.binding as ReportMonthFragmentBinding
            val monthCleanBar = barBinding.monthCleanBar
            monthCleanBar.monthNum = maxDay
            val barBinding2 = activity.binding as ReportMonthFragmentBinding
            val monthBar = barBinding2.monthCleanBar
            val viewModel = activity.viewModel
            val dayMaxValue = maxDay
            val dayValueList = Array(dayMaxValue) { 0 }
            var totalValue = 0
            for (record in brushList) {
                val dateString = record.date
                // Characters 8 and 9 of a yyyy-MM-dd date are the day and bar 0 is day 1, so day 17
                // lands in slot 16; a record with a null date goes to slot 0.
                val dayIndex = (dateString?.substring(8, 10)?.toInt() ?: 1) - 1
                // If two records share a day, the later one replaces the earlier bar value, but
                // both scores count towards the total.
                dayValueList[dayIndex] = record.score
                totalValue += record.score
            }
            // The average uses integer division, so scores 80, 90 and 95 give 265 / 3 = 88. An
            // empty list gives 0 rather than dividing by zero.
            viewModel.reportType = if (brushList.isEmpty()) 0 else totalValue / brushList.size
            monthBar.barValues = dayValueList
            // postInvalidate asks for a redraw, so the bar values set just before are drawn on the
            // next frame.
            monthBar.postInvalidate()
            val binding3 = activity.binding as ReportMonthFragmentBinding
            val avgCleanTextView = binding3.tvAveClean
            avgCleanTextView.text = viewModel.reportType.toString()
        }
    }

    /**
     * Stores the week statistics, which may be null, and redraws the day cells from them.
     */
    private fun dispatch24(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val weekStats = value as MutableList<share.model.ThreeLeafDataBean>?
        val activity: CalendarWeekFragment2 = owner as CalendarWeekFragment2
        activity.weekStats = weekStats
        activity.renderDays()
    }

    /**
     * Removes the custom theme at the given index. The selection is reset to -1, so no row stays
     * marked as selected, and the whole list is redrawn.
     */
    private fun dispatch25(value: Any?) {
        val targetIndex = value as Int
        val activity: DeviceC2ThemeActivity = owner as DeviceC2ThemeActivity
        val adapter = (activity.binding as DeviceC2ThemeActivityBinding).listCustom
        adapter.removeItem(targetIndex)
        activity.selectedPosition = -1
        val adapter2 = (activity.binding as DeviceC2ThemeActivityBinding).listCustom.adapter
        adapter2?.notifyDataSetChanged()
    }

    /**
     * Replaces the picture choices with the delivered list.
     */
    private fun dispatch26(value: Any?) {
        val dataList = value as List<*>
        val activity: SelectPictureActivity = owner as SelectPictureActivity
        val listSymptom = (activity.binding as ActivitySelectPictureBinding).listPicture
        listSymptom.setItems(dataList)
    }

    /**
     * Refreshes the banner visibility and then the badge on the tabs. The delivered string is not
     * passed to either call.
     */
    private fun dispatch27(value: Any?) {
        val banner = value as String?
        val activity: PelsaNiaActivity = owner as PelsaNiaActivity
        activity.updateBannerVisibility()
        val tabsActivityBinding = (activity.binding as NurseActivitySchemeBinding).tabs
        activity.updateTabBadge(tabsActivityBinding)
    }

    /**
     * Rebuilds the detail screen on the UI thread and then shows a success toast. The owner must
     * be a PelsaNiaDetailActivity.
     */
    private fun dispatch28(value: Any?) {
        val task = value as String?
        val activity: BaseAcKt<*> = owner as PelsaNiaDetailActivity
        activity.recreateOnUiThread()
        activity.showToast("操作成功")
    }

    /**
     * Reached for tag 29 and for any tag outside 0 to 28. It reports RESULT_OK to the calling
     * screen and closes the goal detail screen. The delivered value is not passed back.
     */
    private fun dispatch29(value: Any?) {
        val scheme = value as String?
        val activity: PelsaNiaGoalSelectDetailActivity = owner as PelsaNiaGoalSelectDetailActivity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
