/*
 * Handles clicks for many screens through one listener, choosing the action by an integer kind and
 * casting the target to the type that action needs. Actions include showing or hiding views,
 * resetting a reward list's paging, moving through device guidance or connection routes, flipping
 * pages, setting a rating, dismissing dialogs and checking login input before calling the view
 * model. Each branch reads and writes fields on its target, such as its binding, view model,
 * listener or activity. The caller must pair each kind with the matching target type.
 */
package com.torremex.module.web.activity

import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.MobileNumberValidator
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.network.utils.ActionInvoker
import com.torremex.library.resource.R
import com.torremex.library.zxing.scan.BaseCameraScanActivity
import com.torremex.module.chat.ui.ChatEventLambda
import com.torremex.module.chat.ui.ChatUiAction
import com.torremex.module.chat.ui.SwitchContinuation
import com.torremex.module.nurse.databinding.NurseActivityCommentBinding
import com.torremex.module.nurse.ui.activity.NurseCommentActivity
import com.torremex.module.nurse.widget.RatingBar
import com.torremex.module.web.databinding.WebNoTitlePage
import com.torremex.star.RewardFragment1
import com.torremex.star.databinding.FragmentReward1Binding
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.DeviceToWifiConnectFragmentBinding
import com.norbetro.noopsychebrush.databinding.LoginAuthPage
import com.norbetro.noopsychebrush.databinding.LoginForgetPage
import com.norbetro.noopsychebrush.databinding.LoginPhonePage
import com.norbetro.noopsychebrush.databinding.ReportDayFragmentBinding
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance2Activity
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance3Fragment
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisEndFra
import com.norbetro.noopsychebrush.page.device.ui.wifi.DeviceToWifiConnectFragment
import agreement.AgreementCheckable
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginForgetFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginPhoneFragment
import com.norbetro.noopsychebrush.page.login.fragment.RelevancyPhoneFragment
import com.norbetro.noopsychebrush.page.main.MainViewModel
import com.norbetro.noopsychebrush.page.main.ShareReportCoroutine
import com.norbetro.noopsychebrush.page.main.UserTagsHandler
import com.norbetro.noopsychebrush.page.report.other.ReportDayFragment
import dialog.CloverDialog
import dialog.HomeSignInDialog
import dialog.PopAdvDialog
import dialog.ThreeLeafMedalDialog
import app.nurse.NurseResources
import router.Router
import theme.ColorHelper as SkinManager
import ui.binding.bindingAdapter

/**
 * The kind decides which cast is made on target. A target of another type throws
 * ClassCastException, and any kind outside 0 to 15 falls through to RelevancyPhoneFragment.
 */
class MultiClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Show the robot entry and hide the floating AI button
                val activity = target as WebNoTitleAc
                val flRobot: View? = (activity.binding as WebNoTitlePage).flRobot
                // A view is only written when its visibility differs from the wanted state. A null
                // binding field is skipped.
                if (flRobot != null && flRobot.visibility != View.VISIBLE) {
                    flRobot.visibility = View.VISIBLE
                }
                val floatAi: View? = (activity.binding as WebNoTitlePage).floatAi
                if (floatAi != null && floatAi.visibility != View.GONE) {
                    floatAi.visibility = View.GONE
                }
            }
            1 -> {
                val fragment = target as RewardFragment1
                fragment.entrance = 1
                fragment.highlightLogistics()
                // The list is read before the network call below. The empty view and the adapter
                // both use these records, not any that the request returns.
                val list = fragment.pelnoVelRecords
                if (list.isEmpty()) {
                    val llEmpty: View? = (fragment.binding as FragmentReward1Binding).llEmpty
                    if (llEmpty != null && llEmpty.visibility != View.VISIBLE) {
                        llEmpty.visibility = View.VISIBLE
                    }
                } else {
                    val llEmpty: View? = (fragment.binding as FragmentReward1Binding).llEmpty
                    if (llEmpty != null && llEmpty.visibility != View.GONE) {
                        llEmpty.visibility = View.GONE
                    }
                }
                // Paging restarts from page 1 with nothing counted as loaded, so getPelnoVelRecordFromNet(1)
                // replaces the list instead of appending to it.
                fragment.pageNum = 1
                fragment.dataVersion = 0
                fragment.viewModel.getPelnoVelRecordFromNet(1)
                val recyclerView = (fragment.binding as FragmentReward1Binding).recyclerView
                // The adapter gets the same list object read above.
                recyclerView.bindingAdapter.setModels(list)
                val callback = fragment.listener
                if (callback != null) {
                    // If sortEntrance or its sort is null, the event reports sort 1.
                    val info = DataInfo(fragment.sortEntrance?.sort ?: 1)
                    callback.onChatDataReceived("A17", info)
                }
            }
            2 -> {
                val fragment = target as BrushDeadGuidance3Fragment
                val viewModel = fragment.viewModel
                // The same bound MAC is used both for the connection check and for the connect
                // route below.
                val mac = viewModel.actionModel.getBoundMac()
                if (viewModel.bleManager.isConnected(mac)) {
                    val activity = fragment.activity as BrushDeadGuidance2Activity
                    // Running status 1 leads to guidance step 2. Every other status goes back to step 1.
                    if (activity.runningStatus == 1) {
                        val destination = NavHostFragment.findNavController(fragment).currentDestination
                        // The action is only triggered while this fragment is the current
                        // destination. Navigation throws IllegalArgumentException for an action
                        // that the current destination does not define, for example after a second
                        // click once the first one has already navigated.
                        if (destination != null && destination.id == AppR.id.brushDeadGuidance3Fragment) {
                            NavHostFragment.findNavController(fragment)
                                .navigate(AppR.id.action_brushDeadGuidance3Fragment_to_brushDeadGuidance2Fragment, null)
                        }
                    } else {
                        val destination = NavHostFragment.findNavController(fragment).currentDestination
                        if (destination != null && destination.id == AppR.id.brushDeadGuidance3Fragment) {
                            NavHostFragment.findNavController(fragment)
                                .navigate(AppR.id.action_brushDeadGuidance3Fragment_to_brushDeadGuidance1Fragment, null)
                        }
                    }
                } else {
                    // The route takes key and value pairs, here the bound MAC and the device type.
                    Router.navigate(
                        "/module_ble/Connect",
                        "mac", fragment.viewModel.actionModel.getBoundMac(),
                        "deviceType", fragment.viewModel.actionModel.getDeviceType()
                    )
                }
            }
            3 -> (target as NetDiagnosisEndFra).navigateToAddNet()
            4 -> {
                val fragment = target as DeviceToWifiConnectFragment
                (fragment.binding as DeviceToWifiConnectFragmentBinding).cbPwd.isChecked =
                    !(fragment.binding as DeviceToWifiConnectFragmentBinding).cbPwd.isChecked
            }
            5 -> {
                val fragment = target as ReportDayFragment
                (fragment.binding as ReportDayFragmentBinding).vpWeek
                    .setCurrentItem((fragment.binding as ReportDayFragmentBinding).vpWeek.currentItem - 1, true)
                // The current item is read after the move. For example, going from 2 to 1 keeps
                // the back arrow, while going from 1 to 0 hides it; INVISIBLE keeps the arrow's
                // layout space.
                if ((fragment.binding as ReportDayFragmentBinding).vpWeek.currentItem == 0) {
                    (fragment.binding as ReportDayFragmentBinding).ivGoBack.visibility = View.INVISIBLE
                }
                (fragment.binding as ReportDayFragmentBinding).ivGoForward.visibility = View.VISIBLE
            }
            6 -> {
                val ratingBar = target as RatingBar
                if (ratingBar.clickable) {
                    // Star count is the clicked child's position plus one. Tapping the third child
                    // (index 2) sets 3 stars.
                    ratingBar.setStar((ratingBar.indexOfChild(view) + 1).toFloat())
                    val listener = ratingBar.ratingChangeListener
                    // The listener only gates this block and is not called. Instead, the code
                    // updates the hosting activity directly.
                    if (listener != null) {
                        val indexOfChild = ratingBar.indexOfChild(view)
                        val star = indexOfChild + 1
                        // The listener is the one registered by NurseCommentActivity
                        val activity = ratingBar.context as NurseCommentActivity
                        // If commentParam is null, the star value is not stored, but the Next
                        // button is still enabled below.
                        activity.commentParam?.star = star
                        (activity.binding as NurseActivityCommentBinding).toolbar.tvNext.isEnabled = true
                        val tvNext = (activity.binding as NurseActivityCommentBinding).toolbar.tvNext
                        // The colour helper instance is created lazily with double-checked
                        // locking, so concurrent first callers build only one.
                        if (SkinManager.instance == null) {
                            synchronized(SkinManager::class.java) {
                                if (SkinManager.instance == null) {
                                    SkinManager.instance = SkinManager()
                                }
                            }
                        }
                        val skinManager = SkinManager.instance!!
                        tvNext.setTextColor(skinManager.getColor(R.color.textColor_red))
                        val tvLevelDes = (activity.binding as NurseActivityCommentBinding).tvLevelDes
                        // The level text is picked by child index modulo 5, so indexes 0 to 4 map
                        // straight to entries 0 to 4, and index 5 would wrap to 0.
                        tvLevelDes.text = NurseResources.levels[indexOfChild % 5]
                    }
                }
            }
            7 -> (target as PopAdvDialog).dismiss()
            8 -> (target as HomeSignInDialog).dismiss()
            9 -> {
                val dialog = target as CloverDialog
                // The dialog is dismissed before the listener check, so it closes whether or not a
                // confirm listener is set.
                dialog.dismiss()
                val listener = dialog.confirmListener
                if (listener != null) {
                    // The listener's activity must hold a MainViewModel, or the cast throws.
                    val viewModel = listener.activity.viewModel as MainViewModel
                    val map = HashMap<String, Any>()
                    map["mac"] = viewModel.actionModel.getBoundMac()
                    map["userId"] = UserSession.getUserId()
                    // Shares the report for the bound device and current user; on success
                    // UserTagsHandler runs with 1.
                    viewModel.launchRequest(
                        { ShareReportCoroutine(viewModel, map)() }, false,
                        onSuccess = UserTagsHandler(viewModel, 1)
                    )
                }
            }
            10 -> {
                val dialog = target as ThreeLeafMedalDialog
                val medal = dialog.medal
                val createTime = medal.createTime
                // The medal is passed as a Serializable extra and its creation time as the
                // createDate string. The dialog is dismissed only after navigation has been
                // started.
                Router.getInstance().build("/module_our/won_Medal").withSerializable("systemMedal", medal)
                    .withString("createDate", createTime).navigation()
                dialog.dismiss()
            }
            11 -> (target as ConnectDeviceActivity).requestBlePermission()
            12 -> (target as BaseCameraScanActivity<*>).finish()
            13 -> {
                val fragment = target as LoginAuthFragment
                val phoneNum = (fragment.binding as LoginAuthPage).etPhoneNum.text.toString()
                val authCode = (fragment.binding as LoginAuthPage).etAuthCode.text.toString()
                // Only the auth code is checked for emptiness here. The phone number is sent as
                // typed.
                if (TextUtils.isEmpty(authCode)) {
                    fragment.showMessage(fragment.getString(R.string.common_text_strCode))
                } else {
                    // The safe cast gives null when the activity does not implement
                    // AgreementCheckable.
                    val agreed: Boolean? = (fragment.requireActivity() as? AgreementCheckable)?.isAgreementChecked()
                    if (!agreed!!) {
                        fragment.showMessage(fragment.getString(R.string.login_text_not_agreement_tip))
                    } else {
                        val viewModel = fragment.viewModel
                        val map = HashMap<String, Any>()
                        // Request body for code login: client 3, the phone as cellPhone and the
                        // code as phoneCode.
                        map["client"] = 3
                        map["cellPhone"] = phoneNum
                        map["phoneCode"] = authCode
                        // The login call is passed as a lambda together with start, success and
                        // error handlers, which registerLogoutReceiver runs.
                        viewModel.registerLogoutReceiver(
                            { viewModel.loginByAuthCode(map) }, false,
                            onSuccess = SwitchContinuation(17, viewModel),
                            onError = ChatEventLambda(9, viewModel),
                            onStart = ActionInvoker(4, viewModel)
                        )
                    }
                }
            }
            // Clears the phone number field.
            14 -> ((target as LoginForgetFragment).binding as LoginForgetPage).etPhoneNum.setText("")
            15 -> {
                val fragment = target as LoginPhoneFragment
                val phoneNum = (fragment.binding as LoginPhonePage).etPhoneNum.text.toString()
                val password = (fragment.binding as LoginPhonePage).edPassword.text.toString()
                // Checks run in order and the first failure shows its message: empty phone,
                // invalid mobile number, empty password, then password length, then agreement.
                if (TextUtils.isEmpty(phoneNum)) {
                    fragment.showMessage(fragment.getString(R.string.login_toast_phoneNull))
                } else if (!MobileNumberValidator.isValidMobile(phoneNum)) {
                    fragment.showMessage(fragment.getString(R.string.login_toast_phone_num_err))
                } else if (TextUtils.isEmpty(password)) {
                    fragment.showMessage(fragment.getString(R.string.login_toast_pwdisnotnull))
                } else if (password.length >= 6 && password.length <= 12) {
                    // Here the cast is not safe, so an activity without AgreementCheckable throws
                    // ClassCastException.
                    if (!(fragment.requireActivity() as AgreementCheckable).isAgreementChecked()) {
                        fragment.showMessage(fragment.getString(R.string.login_text_not_agreement_tip))
                    } else {
                        // The view model sends client 3 with the phone number and password.
                        fragment.viewModel.loginByPassword(phoneNum, password)
                    }
                } else {
                    // Reached only for a non-empty password shorter than 6 or longer than 12.
                    fragment.showMessage(fragment.getString(R.string.login_toast_strPwd))
                }
            }
            else -> (target as RelevancyPhoneFragment).updateNextButton()
        }
    }
}
