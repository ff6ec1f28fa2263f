/*
 * Runs one of fourteen per-screen click actions, picked by the integer kind given at construction,
 * on the object held in target. Each branch casts target to the type it needs, so a kind paired
 * with a target of another type throws ClassCastException on click. Branches work through the
 * target's own bindings, view models and navigation controllers, or through the Router and
 * AppHelpers routes, and several finish or dismiss the target afterwards. Any kind outside 0–13
 * falls to the last branch, which treats target as a LoginCallback and closes the auth page
 * through LoginManager.
 */
package com.torremex.module.web.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.common.AppHelpers
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.resource.R
import com.torremex.module.web.databinding.WebPage
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.DeviceToWifiConnectFragmentBinding
import com.norbetro.noopsychebrush.databinding.ForgetPwdPage
import com.norbetro.noopsychebrush.databinding.LoginAuthPage
import com.norbetro.noopsychebrush.databinding.RelevancyAuthCodePage
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance1Activity
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance4Fragment
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisEndFra
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisStartFra
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisViewModel
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceToWifiConnectFragment
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3Activity
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeSwitchCommandListener
import com.norbetro.noopsychebrush.page.login.activity.forgetPassword
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginForgetPwdFragment
import com.norbetro.noopsychebrush.page.login.fragment.RelevancyPhoneCodeFragment
import app.connect.ConnectDeviceViewModel
import dialog.ActivityDialog
import dialog.MedalDialog
import login.LoginCallback
import login.LoginManager
import router.Router

// Shared click listener; `kind` selects which screen's action runs on `target`.
class ActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 shows the robot frame only when it is not already visible, then redraws
                // the floating AI bubble.
                val activity = target as WebAc
                val flRobot = (activity.binding as WebPage).flRobot
                // When flRobot is null, the visibility step is skipped and only the bubble is
                // redrawn.
                if (flRobot != null && flRobot.visibility != View.VISIBLE) {
                    flRobot.visibility = View.VISIBLE
                }
                val bubble = (activity.binding as WebPage).floatAi
                bubble.invalidate()
            }
            1 -> {
                // Kinds 1 and 2 both close the guidance flow: the activity finishes itself, while
                // the fragment finishes its host activity.
                val activity = target as BrushDeadGuidance1Activity
                activity.finish()
            }
            2 -> {
                val fragment = target as BrushDeadGuidance4Fragment
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                fragment.requireActivity().finish()
            }
            3 -> {
                val fragment = target as NetDiagnosisEndFra
                // The feedback route opens first and the diagnosis activity finishes after it; a
                // detached fragment has a null activity, so only the navigation happens.
                AppHelpers.navigate("/module_our/feed_back")
                val act = fragment.activity
                if (act != null) {
                    act.finish()
                }
            }
            4 -> {
                val fragment = target as NetDiagnosisStartFra
                // The in-progress diagnosis step opens only when Bluetooth is on; otherwise the
                // device_ble_open_phone_text toast is shown, and nothing happens when baseActivity
                // is null.
                if ((fragment.viewModel as NetDiagnosisViewModel).bleManager.isBluetoothOpened()) {
                    NavHostFragment.findNavController(fragment).navigate(AppR.id.diagnosis_begin_to_ing, null)
                } else {
                    val hostActivity = fragment.baseActivity
                    if (hostActivity != null) {
                        hostActivity.showToastById(R.string.device_ble_open_phone_text)
                    }
                }
            }
            5 -> {
                val fragment2 = target as DeviceToWifiConnectFragment
                val binding = fragment2.binding as DeviceToWifiConnectFragmentBinding
                // Each click flips the checkbox to its opposite state.
                binding.cbPwd.isChecked = !binding.cbPwd.isChecked
            }
            6 -> {
                val activity = target as ThemeK3Activity
                val viewModel = activity.viewModel
                // Falls back to theme id 0 when themes, the entry at currentPosition, or its id is
                // null.
                val currentThemeId = activity.themes?.get(activity.currentPosition)?.id ?: 0
                val bleModel = viewModel.actionModel
                val mac = bleModel.boundMac
                val bleManager = viewModel.bleManager
                // With no live connection to the bound MAC, the click routes to the connect screen
                // with the MAC and device type and sends no theme; otherwise it sends the selected
                // theme id with a listener built from the view model and that same id.
                if (!bleManager.isConnected(mac)) {
                    Router.navigate("/module_ble/Connect", "mac", bleModel.boundMac, "deviceType", bleModel.deviceType)
                } else {
                    bleManager.changeDeviceTheme(
                        bleModel.boundMac,
                        currentThemeId,
                        ThemeSwitchCommandListener(viewModel, currentThemeId)
                    )
                }
            }
            7 -> {
                val fragment = target as LoginActivity
                // The forget-password destination opens only when checkLoginAllowed() returns
                // true; a null navController makes the click do nothing.
                if (fragment.checkLoginAllowed()) {
                    fragment.navController?.navigate(
                        AppR.id.login_forget,
                        null
                    )
                }
            }
            8 -> {
                val dialog = target as ActivityDialog
                dialog.dismiss()
            }
            9 -> {
                val dialog = target as MedalDialog
                val medal = dialog.medal
                // Copies the medal's name, icon URL and nursing-day count into a new entity for
                // the share screen; a null nurseDay becomes 0 days.
                val medalEntity = BrushMedalEntity()
                medalEntity.title = medal.medalName
                medalEntity.medalIconYes = medal.url
                medalEntity.dayNum = medal.nurseDay?.toInt() ?: 0
            Router.getInstance().build(
                "/module_our/Share_Medal"
            ).withSerializable("systemMedal", medalEntity)
                    .withString("createDate", "").navigation()
                // The dialog closes only after the share route has been started.
                dialog.dismiss()
            }
            10 -> {
                // Asks the view model's BLE manager to turn Bluetooth on, passing this activity
                // along.
                val activity = target as ConnectDeviceActivity
                (activity.viewModel as ConnectDeviceViewModel).getBleManager().openBluetooth(activity, 54)
            }
            11 -> {
                val fragment = target as LoginAuthFragment
                // The typed number goes to sendAuthCode as it stands, while the countdown starts
                // on the auth-code button in the same click.
                val phoneNumber = (fragment.binding as LoginAuthPage).etPhoneNum.text.toString()
                fragment.startCountDown((fragment.binding as LoginAuthPage).btnAuthCode)
            fragment.viewModel.sendAuthCode(0, phoneNumber, true)
            }
            12 -> {
                val fragment = target as LoginForgetPwdFragment
                val password = (fragment.binding as ForgetPwdPage).editPwd.text.toString()
                val nextpw = (fragment.binding as ForgetPwdPage).editNextPwd.text.toString()
                // Checks run in order and only the first failure is shown: "abc"/"abc" stops at
                // the length rule, while "abcdef"/"abcdeg" passes it and stops at the mismatch.
                when {
                    TextUtils.isEmpty(password) -> {
                        fragment.showMessage(fragment.getString(R.string.login_toast_pwdisnotnull))
                    }
                    
                    TextUtils.isEmpty(nextpw) -> {
                        fragment.showMessage(fragment.getString(R.string.login_toast_next_pwd_null))
                    }
                    
                    // Both entries must be 6 to 12 characters inclusive; a 13-character password
                    // fails here even when the two match.
                    password.length < 6 || password.length > 12 || nextpw.length < 6 || nextpw.length > 12 -> {
                        fragment.showMessage(fragment.getString(R.string.login_toast_strPwd))
                    }
                    
                    !TextUtils.equals(password, nextpw) -> {
                        fragment.showMessage(fragment.getString(R.string.login_toast_pwd_err))
                    }
                    
                    else -> {
                    val viewModel = fragment.viewModel
                        // Apart from the typed password, the request sends values already held by
                        // the view model: its phoneNumber, and its openid under "code".
                        val params = HashMap<String, Any?>()
                        params["phone"] = viewModel.phoneNumber
                        params["passWord"] = password
                        params["code"] = viewModel.openid
                        val loadingText = viewModel.application.getString(R.string.login_dialog_landing)
                        // The params map is cast to Map<String, Any> for forgetPassword;
                        // launchRequest also gets the three flags, loadingText and a
                        // ViewEventObserver bound to the same view model.
                        viewModel.launchRequest({ viewModel.forgetPassword(params as Map<String, Any>) },
                            true,
                            true,
                            false,
                            loadingText,
                            ViewEventObserver(14, viewModel)
                        )
                    }
                }
            }
            13 -> {
                val fragment = target as RelevancyPhoneCodeFragment
                val phoneNum = (fragment.binding as RelevancyAuthCodePage).etPhoneNum.text.toString()
                val btnAuthCode = (fragment.binding as RelevancyAuthCodePage).btnAuthCode
                // The nav controller is looked up from the auth-code button view, so it belongs to
                // whichever NavHost contains that button.
                val nav = Navigation.findNavController(btnAuthCode)
                // The !! throws NullPointerException when there is no current destination.
                val navDestination = nav.currentDestination!!
                // Navigation happens only while the label is "login_relevancy_code", and the typed
                // number is passed under "phoneNum".
                if (TextUtils.equals(
                        navDestination.label,
                        "login_relevancy_code"
                    )
                ) {
                    val bundle = Bundle()
                    bundle.putString("phoneNum", phoneNum)
                nav.navigate(AppR.id.relevancy_code_to_login, bundle)
                }
            }
            else -> {
                val fragment = target as LoginCallback
                // The callback switches to another login method before the auth page is closed.
                fragment.onFallbackToOtherLogin()
            // Both calls are skipped when authHelper is null; the listener is cleared only after
            // the page is quit.
            LoginManager.authHelper?.quitLoginPage()
            LoginManager.authHelper?.setAuthListener(null)
            }
        }
    }
}
