/*
 * Forwards LiveData changes to many screens through one Observer, where the kind number picks a
 * branch and target is the object that branch casts and updates. Each branch casts value and
 * target to the types it expects, so a kind paired with a target of another type fails with a
 * ClassCastException when the first value arrives. Most branches push the value into views,
 * adapters or fields, or navigate or finish a screen. Kind 7 starts the app version check, and
 * every kind without its own branch is read as a scan result for a CaptureHandler.
 */
package com.torremex.module.chat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import common.AppContext
import app.store.AppStatusCache
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.publicc.MusicEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.library.entrys.device.BrushGuideEntity
import com.torremex.library.zxing.QRCodeScanActivity
import com.torremex.module.custom.AddCustomStepActivity
import com.torremex.module.mall.page.MallFragment
import com.torremex.module.mall.page.point.PointTaskFragment
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity
import com.torremex.module.plan.page.add.AddPlanActivity
import com.torremex.module.plan.page.recommend.ToRecommendActivity
import com.torremex.star.StarEnergyRecordActivity
import com.torremex.star.entity.PelnoVelPowerRecordResult
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.AppUploadCoroutine
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance1Fragment
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance2Fragment
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushingGuidelinesK3Activity
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.music.ChooseMusicActivity
import com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicViewModel
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisIngFra
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceToBindFragment
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceToWifiConnectFragment
import com.norbetro.noopsychebrush.page.home.AllRecordFragment
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity
import com.norbetro.noopsychebrush.page.theme.DeviceThemeActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.binding.bindingAdapter
import ui.binding.removeItem
import ui.binding.setItems
import capture.CaptureHandler
import scan.ScanResult2
import app.ui.observer.AllSchemeFragment

/**
 * The kind and the target are fixed at construction and must match each other: kind 6, for
 * example, needs a StarEnergyRecordActivity target and a PelnoVelPowerRecordResult value.
 */
class ObserverDispatcher2<T>(@JvmField val kind: Int, @JvmField val target: Any?) : Observer<T> {

    /**
     * Copies the user id, token and bound device into the service before the check. It launches an
     * upload coroutine only if more than 7,200,000 ms have passed since the stored remind time.
     */
    private fun checkNewVersion(value: Any?) {
        val service = target as TorremexDataService
        val userCache = UserSession
        service.userId = userCache.getUserId()
        service.token = userCache.getToken()
        service.currentDevice = service.loadBindLabel()
        // Double-checked locking creates the shared AppStatusCache once, even if several threads
        // reach this point together.
        if (AppStatusCache.instance == null) {
            synchronized(AppStatusCache::class.java) {
                if (AppStatusCache.instance == null) {
                    AppStatusCache.instance = AppStatusCache()
                }
            }
        }
        val cache = AppStatusCache.instance!!
        // With no stored time the default 0 makes the elapsed time huge, so the very first run
        // always launches the check.
        val lastRemindTime = cache.kv.getLong("app_new_version_remind_state", 0L)
        // Ask for a new app version at most every two hours
        if (System.currentTimeMillis() - lastRemindTime > 7200000L) {
            val params = hashMapOf("currentVer" to AppContext.getInstance().getVersionName(), "platForm" to "android")
            // The work runs on GlobalScope, so it is not cancelled when a screen is destroyed.
            GlobalScope.launch { AppUploadCoroutine(service, params, cache)(this) }
        }
    }

    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                val resultEvent = value as Pair<Boolean, *>
                // Only a true first element clears the input and posts a new message request for
                // the bound device.
                if (resultEvent.first) {
                    val vm = target as ChatK3Fragment
                    (vm.viewModel as ChatRobotViewModel).inputText.set("")
                    (vm.viewModel as ChatRobotViewModel).messageResult.postValue(Triple((vm.viewModel as ChatRobotViewModel).actionModel.getBoundMac(), -1, ""))
                }
            }
            1 -> {
                val steps = value as List<*>
                val vm = target as AddCustomStepActivity
                vm.binding.listLevel.setItems(steps.toList())
                // The grade position is one higher than the list index: a position of 5 gives
                // levelIndex 4 and scrolls to 3, one row above it, so the row before the chosen
                // level also shows.
                val index = vm.viewModel.getGradePosition(vm.step1ModeId, vm.step1Level)
                vm.levelIndex = index - 1
                vm.binding.listLevel.scrollToPosition(index - 2)
            }
            2 -> {
                val success = value as Boolean
                val vm = target as MallFragment
                if (success) {
                    (vm.binding).refreshLayout.finishLoadMore()
                }
            }
            3 -> {
                val position = value as Int
                val vm = target as PointTaskFragment
                // Both !! assertions throw if the adapter or its records are not set yet; position
                // must also be within records.
                val adapter = vm.signInAdapter!!
                val records = adapter.records!!
                records[position].isChecked = true
                // Redraws the whole list instead of only the changed row.
                adapter.notifyDataSetChanged()
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val steps = value as MutableList<CustomStepEntity>
                val vm = target as AddPlanActivity
                // The activity and the adapter end up holding the same list instance.
                vm.steps = steps
                val adapter = vm.stepAdapter
                if (adapter != null) {
                    adapter.steps = steps
                    adapter.notifyDataSetChanged()
                }
                // Scrolls to the newest, last step after each update.
                vm.binding.listSteps.scrollToPosition(vm.steps.size - 1)
            }
            5 -> {
                val vm = target as ToRecommendActivity
                // The value is ignored; any emission returns OK to the caller and closes the
                // screen.
                vm.setResult(Activity.RESULT_OK)
                vm.finish()
            }
            6 -> {
                val result = value as PelnoVelPowerRecordResult
                val vm = target as StarEnergyRecordActivity
                vm.binding.layoutRefresh.finishLoadMore()
                // Each result counts as one loaded page, so the next request asks for the page
                // after it.
                vm.pageNum++
                val items = result.items
                // Taken before addAll, so the range starts at the first new row: with 20 old
                // records and 10 new ones, rows 20 to 29 are notified.
                val recordSize = vm.records.size
                vm.records.addAll(items)
                vm.binding.recyclerView.setItems(vm.records)
                vm.binding.recyclerView.bindingAdapter.notifyItemRangeChanged(recordSize, items.size)
            }
            7 -> {
                // The value is passed on but not read there.
                checkNewVersion(value)
            }
            8 -> {
                val index = value as Int?
                if (index == 1) {
                    val vm = target as BrushDeadGuidance1Fragment
                    val destination = NavHostFragment.findNavController(vm).currentDestination
                    // Navigates only while the first guidance screen is current, because the
                    // Navigation library throws if an action is not valid from the current
                    // destination, for example when the value 1 arrives a second time.
                    if (destination != null && destination.id == R.id.brushDeadGuidance1Fragment) {
                        NavHostFragment.findNavController(vm)
                            .navigate(R.id.action_brushDeadGuidance1Fragment_to_brushDeadGuidance2Fragment, null)
                    }
                }
            }
            9 -> {
                val index = value as Int?
                if (index == 0) {
                    val vm = target as BrushDeadGuidance2Fragment
                    vm.navigateToResult()
                }
            }
            10 -> {
                val entity = value as BrushGuideEntity?
                val vm = target as BrushingGuidelinesK3Activity
                vm.guideEntity = entity
                // Only workingState 1 counts as running; a null entity makes both flags false.
                vm.isRunning = entity?.workingState == 1
                vm.binding.isRunning = entity?.workingState == 1
                val state = vm.guideEntity?.workingState
                // State 2 stops the animation, 0 hides it and closes the screen, and any other
                // value, including null, makes it visible.
                if (state == 2) {
                    vm.binding.lottieAnimView.cancelAnimation()
                } else if (state == 0) {
                    val animView = vm.binding.lottieAnimView
                    if (animView.visibility != View.GONE) animView.visibility = View.GONE
                    vm.finish()
                } else {
                    val animView = vm.binding.lottieAnimView
                    if (animView.visibility != View.VISIBLE) animView.visibility = View.VISIBLE
                }
            }
            11 -> {
                val vm = target as DeviceInfoActivity
                // Any emission triggers a fresh status request, whatever the value.
                vm.viewModel.refreshStatus()
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<MusicEntity>?
                if (list.isNullOrEmpty()) return
                val vm = target as ChooseMusicActivity
                vm.musicList = list
                val adapter = vm.musicAdapter!!
                val musicNum = (vm.viewModel as DeviceMusicViewModel).actionModel.childMusicNum
                // Marks the song whose num matches the device's current song; with no match the
                // selected position is -1.
                val selected = list.indexOfFirst { it.num == musicNum }
                // Resets the playing marker, since a new list invalidates the old position.
                adapter.playingPosition = -1
                adapter.musicList = list
                adapter.selectedPosition = selected
                adapter.notifyDataSetChanged()
            }
            13 -> {
                val value1 = value as Int
                val vm = target as NetDiagnosisIngFra
                vm.progress = value1
                // Shows the percentage as text: 42 becomes "42%".
                vm.binding.tvProgress.setText(value1.toString() + "%")
            }
            14 -> {
                val state = value as Int
                val vm = target as DeviceToBindFragment
                vm.updateBindState(state)
            }
            15 -> {
                val bundle = Bundle()
                val vm = target as DeviceToWifiConnectFragment
                // Passes the device details to the next screen; isBindDevice is always false on
                // this path.
                bundle.putString("mac", vm.mac)
                bundle.putString("deviceType", vm.deviceType)
                bundle.putString("protocolType", vm.protocolType)
                bundle.putBoolean("isBindDevice", false)
                // Navigates unconditionally on every emission, with no check of the current
                // destination.
                NavHostFragment.findNavController(vm).navigate(R.id.wifi_to_skip, bundle)
            }
            16 -> {
                val success = value as Boolean
                val vm = target as AllRecordFragment
                if (success) {
                    // Switches the record fragment only when the value is true.
                    vm.switchRecordFragment()
                }
            }
            17 -> {
                val state = value as Int
                val vm = target as LoginActivity
                vm.loginState = state
            }
            18 -> {
                val vm = target as MineFragment
                val binding = vm.binding
                (binding.listItem.adapter)?.notifyDataSetChanged()
            }
            19 -> {
                val themeList = value as List<*>?
                val vm = target as DeviceC2ThemeActivity
                // The themes are copied into a new list, so the source list is never changed; a
                // null list leaves only the trailing entry.
                val list = ArrayList<Any?>()
                if (themeList != null) list.addAll(themeList)
                // Trailing entry for the "add" item
                list.add(0)
                (vm.binding).listCustom.setItems(list)
            }
            20 -> {
                val saved = value as Int
                val vm = target as DeviceThemeActivity
                // The emitted Int is passed to removeItem and the selection is cleared afterward.
                vm.binding.listCustom.removeItem(saved)
                vm.lastSelectedId = -1
                vm.binding.listCustom.adapter?.notifyDataSetChanged()
                val count = vm.binding.listCustom.adapter?.itemCount ?: 0
                // Both arrows use the same rule: with 3 or more items left they show, so 3 items
                // keep them visible and 2 hide them; a null adapter counts as 0.
                if (count >= 3) {
                    vm.binding.ivLast?.visibility = View.VISIBLE
                } else {
                    vm.binding.ivLast?.visibility = View.GONE
                }
                if (count >= 3) {
                    vm.binding.ivNext?.visibility = View.VISIBLE
                } else {
                    vm.binding.ivNext?.visibility = View.GONE
                }
            }
            21 -> {
                val vm = target as PelsaNiaDetailActivity
                // Recreates the screen, shows a confirmation toast and returns OK to the caller,
                // all on every emission.
                vm.recreateOnUiThread()
                vm.showToast("操作成功")
                vm.setResult(Activity.RESULT_OK)
                vm.finish()
            }
            22 -> {
                val vm = target as AllSchemeFragment
                vm.refreshProgress()
            }
            else -> {
                // Every kind above 22 or below 0 ends here, so such kinds need a CaptureHandler
                // target.
                val handler = target as CaptureHandler
                val result = value as ScanResult2?
                if (result != null) {
                    // Locking on the handler lets only one thread at a time check and change its
                    // flags.
                    synchronized(handler) {
                        // Handle only one scan result at a time
                        if (!handler.isProcessing && handler.isAnalyze) {
                            handler.isProcessing = true
                            // This branch never sets isAnalyze back to true, so later results are
                            // dropped until something else sets it again.
                            handler.isAnalyze = false
                            handler.beepManager?.playBeep()
                            val scanActivity = handler.scanActivity
                            if (scanActivity != null) {
                                val activity = scanActivity as QRCodeScanActivity
                                // Analysis is paused while the decoded text is checked.
                                activity.cameraScan.analyzeEnabled = false
                                val text = result.rawResult.text
                                // Only text with the brushapp: prefix is returned, whole, as the
                                // InviteCode extra, and then the scan screen closes.
                                if (text.startsWith("brushapp:")) {
                                    val intent = Intent()
                                    intent.putExtra("InviteCode", text)
                                    activity.setResult(Activity.RESULT_OK, intent)
                                    activity.finish()
                                } else {
                                    // Any other text resumes analysis so scanning can go on.
                                    activity.cameraScan.analyzeEnabled = true
                                }
                            }
                            handler.isProcessing = false
                        }
                    }
                }
            }
        }
    }
}
