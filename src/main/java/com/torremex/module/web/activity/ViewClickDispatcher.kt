/*
 * Runs one of nineteen click actions, picked by the integer kind given at construction, against a
 * target that is stored only as a View.OnCreateContextMenuListener. Each branch casts the target
 * to the one activity, fragment or dialog type it expects, so pairing a kind with the wrong target
 * throws ClassCastException at click time rather than at construction. The actions include closing
 * screens, reloading the reward list, a Bluetooth connection check before music sync, a hidden
 * multi-tap counter, saving a setting, opening video, routing advert links, toggling the torch and
 * validating phone input for login. The dispatcher keeps no state of its own beyond the two
 * constructor values, and every branch reads the target's public fields at the moment of the
 * click.
 */
package com.torremex.module.web.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.common.AppHelpers
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.utils.DeepLinkRouter
import com.torremex.library.base.utils.MobileNumberValidator
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.imagepreview.GPVideoPlayerActivity
import com.torremex.library.resource.R as ResourceR
import com.torremex.library.wechat.WeChatUtil
import com.torremex.library.zxing.scan.BaseCameraScanActivity
import com.torremex.star.RewardFragment1
import com.torremex.star.RewardMedalFragment
import com.torremex.star.databinding.FragmentReward1Binding
import com.jalrito.lib.JalriToManager
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceDialogSyncMusicTipBinding
import com.norbetro.noopsychebrush.databinding.ForgetAuthPage
import com.norbetro.noopsychebrush.databinding.LoginAuthCodePage
import com.norbetro.noopsychebrush.databinding.LoginPhonePage
import com.norbetro.noopsychebrush.databinding.RelevancyPhonePage
import com.norbetro.noopsychebrush.databinding.SettingPage
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance1Activity
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance3Fragment
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.DebouncedDialogDismissListener
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.K3MedalActivity
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.MedalClickListener
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.SyncMedalsCallback
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaActivity
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaViewModel
import com.norbetro.noopsychebrush.page.login.activity.LandingTipAction
import agreement.AgreementCheckable
import com.norbetro.noopsychebrush.page.login.activity.LoginErrorCallback
import com.norbetro.noopsychebrush.page.login.activity.LoginNewUserCallback
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthCodeFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginForgetAuthFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginPhoneFragment
import com.norbetro.noopsychebrush.page.login.fragment.RelevancyPhoneFragment
import com.norbetro.noopsychebrush.page.report.other.ReportDayFragment
import com.norbetro.noopsychebrush.page.set.SettingActivity
import dialog.BirthdayDialog
import dialog.CloverDialog
import dialog.PopAdvDialog
import dialog.ThreeLeafMedalDialog
import preview.PreviewItem
import ui.binding.bindingAdapter
import router.RouteNavigator
import router.Router
import app.store.AppStatusCache
import ui.dialog.BindingDialog

/**
 * Shared click listener; [kind] selects which screen's action runs against [target].
 */
class ViewClickDispatcher(val target: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    /**
     * The view argument is only used by kind 15, which needs it for the navigation lookup and
     * throws if it is null.
     */
    override fun onClick(view: View?) {
        // Kinds 0 to 17 have their own branches, and any other value, including negatives, falls
        // through to the phone-binding branch at the end.
        when (kind) {
            0 -> (target as WebNoTitleAc).finish()
            1 -> {
                val fragment = target as RewardFragment1
                fragment.entrance = 0
                fragment.highlightReward()
                // The list is read here, before pageNum and dataVersion are reset and
                // getPelnoVelEggRecordFromNet(1) runs, and this same list is added to the adapter further
                // down.
                val list = fragment.materialOddList
                // An empty list shows the empty-state view and a non-empty list hides it, and
                // visibility is only written when it would change.
                if (list.isEmpty()) {
                    val binding = fragment.binding as FragmentReward1Binding
                    val emptyView = binding.llEmpty
                    if (emptyView != null && emptyView.visibility != View.VISIBLE) {
                        emptyView.visibility = View.VISIBLE
                    }
                } else {
                    val binding = fragment.binding as FragmentReward1Binding
                    val emptyView = binding.llEmpty
                    if (emptyView != null && emptyView.visibility != View.GONE) {
                        emptyView.visibility = View.GONE
                    }
                }
                fragment.pageNum = 1
                fragment.dataVersion = 0
                // The request asks for page 1 to match pageNum being reset to 1 just above.
                fragment.viewModel.getPelnoVelEggRecordFromNet(1)
                val binding = fragment.binding as FragmentReward1Binding
                val recyclerView = binding.recyclerView
                recyclerView.bindingAdapter.addAll(list)
                val listener = fragment.listener
                if (listener != null) {
                    // When sortEntrance is null the sort level defaults to 1.
                    val sortLevel = fragment.sortEntrance?.sort ?: 1
                    val dataInfo = DataInfo(sortLevel)
                    listener.onChatDataReceived("A11", dataInfo)
                }
            }
            2 -> (target as RewardMedalFragment).startLottery(true)
            3 -> (target as BrushDeadGuidance1Activity).finish()
            4 -> {
                val fragment = target as BrushDeadGuidance3Fragment
                fragment.requireActivity().finish()
            }
            5 -> {
                val activity = target as K3MedalActivity
                val viewModel = activity.viewModel
                val mac = viewModel.actionModel.boundMac
                // When the bound device is not connected, the branch closes the popup, shows the
                // connect prompt and returns before any sync is sent.
                if (!viewModel.bleManager.isConnected(mac)) {
                    val popup = activity.popupWindow
                    popup?.dismiss()
                    val dialog = BindingDialog<DeviceDialogSyncMusicTipBinding>(activity, R.layout.device_dialog_sync_music_tip)
                    val dlgBinding = dialog.binding
                    dlgBinding.tvTips.setText("检测到您的牙刷蓝牙处于断开状态请先进行蓝牙连接~\n（向牙刷传输音乐需要蓝牙链接APP哦）")
                    dlgBinding.ivAction.setText("连接")
                    dlgBinding.ivAction.setOnClickListener(MedalClickListener(activity, 0, dialog))
                    val closeIv = dlgBinding.ivColse
                    closeIv.setOnClickListener(DebouncedDialogDismissListener(dialog))
                    // Touches outside the dialog do not close it, so it only closes through its
                    // own buttons.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    return
                }
                val vm = activity.viewModel
                val mac2 = vm.actionModel.boundMac
                // The sync is only reached when the bound device is connected, and it passes false
                // for the music switch.
                vm.bleManager.syncMusicSwitch(mac2, false, SyncMedalsCallback(vm))
                val popup = activity.popupWindow
                popup?.dismiss()
            }
            6 -> {
                val activity = target as WifiCheckOtaActivity
                val now = System.currentTimeMillis()
                // Gaps are measured from the previous tap, because lastClickTime is updated on
                // every tap. Taps at 0, 0.6, 1.4 and 2.2 s give counts 1, 2, 3, 4. Any gap over
                // 1000 ms restarts the count at 1, so reaching 8 takes eight taps with no gap
                // above one second.
                if (now - activity.lastClickTime <= 1000) {
                    activity.clickCount = activity.clickCount + 1
                    // Once the count reaches 8, each further quick tap still satisfies the check
                    // and repeats the connection call.
                    if (activity.clickCount >= 8) {
                        val viewModel = activity.viewModel as WifiCheckOtaViewModel
                        if (viewModel.actionModel.hasBoundDevice()) {
                            JalriToManager.getInstance().isConnected((activity.viewModel as WifiCheckOtaViewModel).actionModel.boundMac)
                        }
                    }
                } else {
                    activity.clickCount = 1
                }
                // The clock is read again here rather than reusing now, so the next gap is
                // measured from the end of this tap's work.
                activity.lastClickTime = System.currentTimeMillis()
            }
            7 -> {
                val fragment = target as ReportDayFragment
                fragment.bottomSheetDialog?.dismiss()
            }
            8 -> {
                val activity = target as SettingActivity
                val pageBinding = activity.binding as SettingPage
                val experienceSwitch = pageBinding.sbExperiencePlan
                val isChecked = experienceSwitch.isChecked()
                activity.viewModel
                // Lazily create the shared cache before writing the setting
                if (AppStatusCache.instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a separate cache.
                    synchronized(AppStatusCache::class.java) {
                        if (AppStatusCache.instance == null) {
                            AppStatusCache.instance = AppStatusCache()
                        }
                    }
                }
                val cache = AppStatusCache.instance!!
                // The switch state is read at click time, so the value stored is whatever the
                // switch shows when the view is tapped.
                cache.kv.putBoolean("torremex_experience_plan", isChecked)
            }
            9 -> {
                val previewItem = target as PreviewItem
                // Throws if imageInfo is null. An empty videoUrl opens nothing.
                val info = previewItem.imageInfo!!
                val url = info.videoUrl
                if (url.isNotEmpty()) {
                    val context = previewItem.requireContext()
                    // The video player receives the link under the "url" extra.
                    val intent = Intent(context, GPVideoPlayerActivity::class.java)
                    intent.putExtra("url", url)
                    context.startActivity(intent)
                }
            }
            10 -> {
                val dialog = target as PopAdvDialog
                val link = dialog.entity.linkUrl
                // A null link does nothing, and a link that matches none of the prefixes below is
                // ignored as well.
                if (link != null) {
                    // The third argument false makes each prefix test case-sensitive. replace
                    // swaps every occurrence of the first prefix with http, not only the one at
                    // the start of the link.
                    if (link.startsWith("ocleanh5", false)) {
                        RouteNavigator.openWebUrlIfPresent(link.replace("ocleanh5", "http"))
                    } else if (link.startsWith("ocleanapplet2", false)) {
                        WeChatUtil().gotoWeChatLink2(dialog.activity, link)
                    } else if (link.startsWith("ocleanapplet", false)) {
                        WeChatUtil().gotoWeChatLink(dialog.activity, link)
                    } else if (link.startsWith("ocleanapp", false)) {
                        DeepLinkRouter.route(link)
                    } else if (link.startsWith("http", false)) {
                        RouteNavigator.openWebUrlIfPresent(link)
                    }
                }
            }
            11 -> {
                val dialog = target as BirthdayDialog
                // When isJump is set, the dialog routes to appurl and stays open. In every other
                // case it only closes.
                if (dialog.birthdayInfo.isJump) {
                    DeepLinkRouter.route(dialog.birthdayInfo.appurl)
                } else {
                    dialog.dismiss()
                }
            }
            12 -> {
                val dialog = target as CloverDialog
                // The dialog closes first. Navigation to the report screen then runs only when a
                // confirm listener has been set, and that listener itself is not called here.
                dialog.dismiss()
                val listener = dialog.confirmListener
                if (listener != null) {
                    AppHelpers.navigate("/module_data/Report")
                }
            }
            13 -> {
                val dialog = target as ThreeLeafMedalDialog
                val medal = dialog.medal
                val date = medal.createTime
                Router.getInstance()
                // The medal object and its creation time go to the share screen under fixed keys,
                // and the dialog closes after navigation starts.
                Router.build("/module_our/Share_Medal")
                    .withSerializable("systemMedal", medal)
                    .withString("createDate", date)
                    .navigation()
                dialog.dismiss()
            }
            14 -> {
                val activity = target as BaseCameraScanActivity<*>
                val handler = activity.cameraScan
                if (handler != null) {
                    // The new torch state is the opposite of the state read here. The torch is
                    // only switched when the camera exists and reports a flash unit.
                    val currentlyOn = handler.isTorchEnabled()
                    val camera = handler.camera
                    if (camera != null && camera.cameraInfo.hasFlashUnit()) {
                        camera.cameraControl.enableTorch(!currentlyOn)
                    }
                    val light = activity.flashlightView
                    // The flashlight view's selected state is set to the opposite of currentlyOn,
                    // so it flips whenever cameraScan is present.
                    light?.isSelected = !currentlyOn
                }
            }
            15 -> {
                val fragment = target as LoginAuthCodeFragment
                val listener = fragment.listener
                // The agreement check runs only when a listener is set, and in that case the host
                // activity must implement AgreementCheckable or the cast throws.
                if (listener == null || (fragment.requireActivity() as AgreementCheckable).isAgreementChecked()) {
                    val phone = (fragment.binding as LoginAuthCodePage).etPhoneNum.text.toString()
                    // The code request is sent with type 0 before any navigation, so it goes out
                    // even when the destination check below fails.
                    fragment.viewModel.sendAuthCode(0, phone, true)
                    val controller = Navigation.findNavController(view!!)
                    val currentDestination = controller.currentDestination!!
                    // Navigation only happens from the destination labelled login_auth_code, which
                    // keeps repeat taps on other destinations from pushing the screen again.
                    if (TextUtils.equals(currentDestination.label, "login_auth_code")) {
                        val args = Bundle()
                        // The phone number is read from the field a second time for the navigation
                        // arguments.
                        args.putString("phoneNum", (fragment.binding as LoginAuthCodePage).etPhoneNum.text.toString())
                        controller.navigate(R.id.auth_code_to_code, args)
                    }
                } else {
                    fragment.showMessage(fragment.getString(ResourceR.string.login_text_not_agreement_tip))
                }
            }
            16 -> {
                val fragment = target as LoginForgetAuthFragment
                val viewModel = fragment.viewModel as LoginViewModel
                val phone = viewModel.phoneNumber
                // Checks run in order: a null or empty number shows the empty-phone message, a
                // number that fails validation shows the format error, and only a valid number
                // continues.
                if (TextUtils.isEmpty(phone)) {
                    fragment.showMessage(fragment.getString(ResourceR.string.login_toast_phoneNull))
                } else if (MobileNumberValidator.isValidMobile(phone!!)) {
                    // The countdown on the code button starts before the request is sent with type
                    // 2.
                    fragment.startCountDown((fragment.binding as ForgetAuthPage).btnAuthCode)
                    val viewModel = fragment.viewModel as LoginViewModel
                    viewModel.sendAuthCode(2, phone!!, true)
                } else {
                    fragment.showMessage(fragment.getString(ResourceR.string.login_toast_phone_num_err))
                }
            }
            17 -> {
                val fragment = target as LoginPhoneFragment
                val pageBinding = fragment.binding as LoginPhonePage
                // Setting the text to an empty string clears the phone field and does nothing
                // else.
                pageBinding.etPhoneNum.setText("")
            }
            else -> {
                val fragment = target as RelevancyPhoneFragment
                val pageBinding = fragment.binding as RelevancyPhonePage
                // Checks run in order: empty phone, invalid phone, then empty auth code. Each
                // failure shows its own message and returns before any request is built.
                val phone = pageBinding.etPhoneNum.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    fragment.showMessage(fragment.getString(ResourceR.string.login_toast_phoneNull))
                    return
                }
                if (!MobileNumberValidator.isValidMobile(phone)) {
                    fragment.showMessage(fragment.getString(ResourceR.string.login_toast_phone_num_err))
                    return
                }
                val authCode = (fragment.binding as RelevancyPhonePage).etAuthCode.text.toString()
                if (TextUtils.isEmpty(authCode)) {
                    fragment.showMessage(fragment.getString(ResourceR.string.common_text_strCode))
                    return
                }
                val viewModel = fragment.viewModel as LoginViewModel
                // The map holds null when the view model's token or message is null, and the cast
                // below keeps those nulls in the map.
                val params = HashMap<String, Any?>()
                params["client"] = 3
                params["cellPhone"] = phone
                params["phoneCode"] = authCode
                params["identity"] = viewModel.token
                params["accessToken"] = viewModel.message
                // The login call is passed as a lambda, and the success, error and start callbacks
                // are each built with the view model and 0.
                viewModel.registerLogoutReceiver(
                    { viewModel.loginByOpenidAndPhone(params as Map<String, Any>) },
                    onSuccess = LoginNewUserCallback(viewModel, 0),
                    onError = LoginErrorCallback(viewModel, 0),
                    onStart = LandingTipAction(viewModel, 0)
                )
            }
        }
    }
}
