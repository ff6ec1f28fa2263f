/*
 * Routes clicks for many screens through one View.OnClickListener. The type picks a branch, and
 * that branch casts target to the class it expects and acts on it: it may finish a screen, dismiss
 * a dialog, reload a web view, start a lottery or move along a navigation graph. The type and
 * target given at construction must match, or onClick throws ClassCastException. Types 14 to 16
 * reset or check login form fields, and every type outside 0 to 16 falls to the login-consent
 * branch.
 */
package app.medal

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.ChatK3Fragment
import com.torremex.module.chat.ui.ChatRobotActivity
import com.torremex.module.web.activity.WebNoTitleAc
import com.torremex.star.RewardMedalFragment
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance1Fragment
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance2Fragment
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance3Fragment
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisEndFra
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthCodeFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginForgetAuthFragment
import com.norbetro.noopsychebrush.page.login.fragment.RelevancyPhoneFragment
import com.norbetro.noopsychebrush.page.medal.UnWonMedalActivity
import dialog.BirthdayDialog
import dialog.SignInDialog
import dialog.ThreeLeafMedalDialog
import login.LoginCallback
import login.LoginManager
import app.toast.showText
import ui.aftersale.adapter.ImageGridAdapter

/**
 * Both values are immutable, so each branch always acts on the same target object.
 */
class ClickDispatcher(val type: Int, val target: Any) : View.OnClickListener {
    /**
     * Creates a type 10 dispatcher whose target is the adapter; holder and position are accepted
     * but not stored.
     */
    constructor(adapter: ImageGridAdapter, holder: ImageGridAdapter.ImageViewHolder, position: Int) : this(
        10, adapter
    )

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as UnWonMedalActivity).finish()
            }
            1 -> {
                val fragment = target as ChatK3Fragment
                // The chat robot screen is launched from the fragment's host activity and gets
                // starChatBgConfig as an extra; requireActivity throws IllegalStateException if
                // the fragment is detached.
                val intent = Intent(fragment.requireActivity(), ChatRobotActivity::class.java)
                intent.putExtra("starChatBgConfig", fragment.starChatBgConfig)
                fragment.requireActivity().startActivity(intent)
            }
            2 -> {
                val webNoTitleAc = target as WebNoTitleAc
                // The loading state starts before the reload; bridgeWebView!! throws
                // NullPointerException if the web view is null.
                webNoTitleAc.startLoading()
                webNoTitleAc.bridgeWebView!!.reload()
            }
            3 -> {
                (target as RewardMedalFragment).startLottery(false)
            }
            // Types 4 to 6 each finish the whole host activity of a guidance page, not only the
            // fragment.
            4 -> {
                target as BrushDeadGuidance1Fragment
                target.requireActivity().finish()
            }
            5 -> {
                target as BrushDeadGuidance2Fragment
                target.requireActivity().finish()
                // A null token removes every pending callback and message on tickHandler, so no
                // queued tick runs after finish.
                target.tickHandler.removeCallbacksAndMessages(null)
            }
            6 -> {
                target as BrushDeadGuidance3Fragment
                target.requireActivity().finish()
            }
            7 -> {
                // Follows the diagnosis_end_to_ing action from the graph that hosts the diagnosis
                // end fragment.
                NavHostFragment.findNavController(target as NetDiagnosisEndFra)
                    .navigate(AppR.id.diagnosis_end_to_ing, null)
            }
            8 -> {
                target as LoginActivity
                // When checkLoginAllowed returns false the click does nothing, and a null
                // navController also skips navigation.
                if (target.checkLoginAllowed()) {
                    target.navController?.navigate(AppR.id.login_phone, null)
                }
            }
            9 -> {
                (target as BottomSheetDialog).dismiss()
            }
            10 -> {
                target as ImageGridAdapter
            }
            11 -> {
                (target as BirthdayDialog).dismiss()
            }
            12 -> {
                (target as SignInDialog).dismiss()
            }
            13 -> {
                (target as ThreeLeafMedalDialog).dismiss()
            }
            14 -> {
                target as LoginAuthCodeFragment
                // Clears only the phone number input; no other fragment state changes.
                target.getBinding().etPhoneNum.setText("")
            }
            15 -> {
                target as LoginForgetAuthFragment
                val authCode = target.getBinding().etAuthCode.text.toString()
                // An empty code only shows the common_text_strCode message and keeps the user on
                // this screen.
                if (TextUtils.isEmpty(authCode)) {
                    target.showMessage(target.getString(R.string.common_text_strCode))
                } else {
                    (target.getViewModel() as LoginViewModel).openid = authCode
                    // The controller is looked up from the clicked view, so v must be non-null
                    // here.
                    val navController = Navigation.findNavController(v!!)
                    val currentDestination = navController.currentDestination!!
                    // The action fires only while the destination labelled forget_auth is current;
                    // otherwise the code is stored in openid but no navigation happens.
                    if (TextUtils.equals(currentDestination.label, "forget_auth")) {
                        navController.navigate(AppR.id.forget_to_pwd, null)
                    }
                }
            }
            16 -> {
                target as RelevancyPhoneFragment
                target.getBinding().etPhoneNum.setText("")
                // The field is now empty, so the flag is cleared and updateNextButton refreshes
                // the next button from it.
                target.phoneValid = false
                target.updateNextButton()
            }
            else -> {
                // Any type outside 0 to 16 ends here. While a login is in progress, the target
                // must be a LoginCallback and is told the page closed. Otherwise a toast asks the
                // user to first read and agree to the user registration agreement and privacy
                // policy.
                if (LoginManager.loginInProgress) {
                    (target as LoginCallback).onLoginPageClosed()
                } else {
                    "请您先阅读和同意Sparkbrush用户注册协议和隐私政策".showText()
                }
            }
        }
    }
}
