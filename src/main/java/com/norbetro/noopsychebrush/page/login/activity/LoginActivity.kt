/*
 * Login screen that hosts a navigation graph of login pages, turns its agreement text into two
 * tappable links, and runs a carrier one-key login. observeToast registers a LoginCallback with
 * LoginManager, sets up the PhoneNumberAuthHelper page around that callback and asks for a token.
 * A received token is sent to loginOneKey, and the result goes to the user-check or failure
 * callbacks. The loginState field gates every login entry point through checkLoginAllowed. On
 * first run a two-button dialog asks about push notifications.
 */
package com.norbetro.noopsychebrush.page.login.activity

import agreement.AgreementCheckable
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.navigation.NavController
import auth.ui.AuthPageHandler
import app.medal.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.request
import com.torremex.library.resource.R.color
import com.torremex.library.resource.R.string
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.torremex.module.chat.ui.ObserverDispatcher
import com.torremex.module.web.activity.ActionClickListener
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.module.web.activity.ViewClickDispatcher
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthCodeFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthFragment
import com.norbetro.noopsychebrush.page.login.fragment.AuthListener
import com.torremex.star.SwitchClickListener
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.LoginMainPage
import com.norbetro.noopsychebrush.page.device.ui.search.NavDestinationListener
import androidx.core.content.ContextCompat
import common.AppContext
import app.common.LogUtil
import login.LoginCallback
import login.LoginManager
import login.LoginViewDelegate
import login.TokenResultHandler
import db.scheme.StringSplitter
import app.store.LoginStateCache
import theme.ColorHelper
import app.util.TaskRunnable

@Route(path = "/module_main/Login")
class LoginActivity : BaseMvvmAc<LoginMainPage, LoginViewModel>(
), AgreementCheckable, AuthListener {
    var phoneNumber: String? = null
    var navController: NavController? = null
    /**
     * Gate read by checkLoginAllowed: INITIAL_STATE or 1 blocks login, and any other value lets it
     * through.
     */
    var loginState = INITIAL_STATE
    override fun initView() {
        // The test tag shows only when the build type contains "beta". Otherwise it is GONE and takes no
        // layout space.
        if ("release".contains("beta")) {
            binding.tvTestTag.visibility = View.VISIBLE
        } else {
            binding.tvTestTag.visibility = View.GONE
        }

        // Controller of the login_fragment host. Back navigation and the fallback to the phone
        // login page both go through it.
        navController = Navigation.findNavController(
            this,
            R.id.login_fragment
        )
        navController?.addOnDestinationChangedListener(NavDestinationListener(this, 1))

        // Only the last movementMethod assignment takes effect. LinkMovementMethod is what lets
        // the ClickableSpans below receive taps.
        binding.tvAgreement.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from flashing a selection background.
        binding.tvAgreement.highlightColor = 0x00000000
        val linkColor = ContextCompat.getColor(this, color.textColor_red)
        val agreementColorSpan = ForegroundColorSpan(linkColor)
        val privacyColorSpan = ForegroundColorSpan(linkColor)
        // The spans go on a copy of the current text. Offsets 8..12 and 13..17 must match where
        // the agreement and privacy words sit in the string resource. If the text is shorter than
        // 17 characters, setSpan throws.
        val agreementText = SpannableString(binding.tvAgreement.text)
        // Agreement link: opens the web route with the agreement title and baseUrl plus the
        // agreement path.
        agreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                StringSplitter.navigateWith(
                    "/module_web/Web",
                    "title",
                    getString(string.login_text_agreement),
                    "webUrl",
                    viewModel.actionModel.baseUrl + "ocxy_zcxy_cn"
                )
            }

            // Draws the link underlined in the paint's link color.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = true
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Privacy link: same web route, with the URL built by AppContext.getPrivacyUrl from the
        // same baseUrl.
        agreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                StringSplitter.navigateWith(
                    "/module_web/Web",
                    "title",
                    getString(string.login_text_register3),
                    "webUrl",
                    AppContext.getPrivacyUrl(viewModel.actionModel.baseUrl)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = true
            }
        }, 13, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // A red foreground span over the same ranges colors both links.
        agreementText.setSpan(agreementColorSpan, 8, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        agreementText.setSpan(privacyColorSpan, 13, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Assigning the spanned copy back is what makes the links visible and tappable.
        binding.tvAgreement.text = agreementText
        binding.tvLoginCode.setOnClickListener(SwitchClickListener(5, this))
        binding.tvForgetPassword.setOnClickListener(ActionClickListener(7, this))
        binding.tvLoginPassword.setOnClickListener(ClickDispatcher(8, this))

        // The push permission tip is only shown once
        if(LoginStateCache.getInstance().loginState == 0){
            // The flag is set before the dialog shows, so the dialog does not come back even if it
            // is dismissed without a choice.
            LoginStateCache.getInstance().loginState = 1
            tipDialog = TwoButtonTipDialog(this)
            tipDialog?.setTexts(getString(string.login_dialog_tip_context), getString(string.login_dialog_tip_left), getString(string.login_dialog_tip_right))
            // PushTipDialogListener stores whichever button is chosen.
            tipDialog?.listener = PushTipDialogListener(this)
            tipDialog?.show()

        }
    }
    /**
     * Stays null unless the first-run push dialog was created.
     */
    var tipDialog: TwoButtonTipDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.login_main_page
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    /**
     * Read by toLoginByWechat before any WeChat login starts.
     */
    override fun isAgreementChecked(): Boolean {
        return binding.checkerAgreement.isChecked
    }

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    /**
     * Besides toasts, this subscribes to the login events and starts the one-key login flow, so it
     * runs once per activity setup.
     */
    override fun observeToast() {
        super.observeToast()

        getEvent("login_action", Int::class.java).observe(this, ObserverDispatcher(19, this))
        // Observed sticky, so a value posted before this subscription is still delivered.
        getEvent("public_data_result", Int::class.java).observeSticky(this, ObserverDispatcher2<Int>(17, this))

        // The bar icon style decides openHomePage, which later feeds setLightColor on the auth
        // page.
        val isOpenHome = AuthUtils.isLightBar(getBarIconStyle())

        val callback = object : LoginCallback {
            // Ignored while checkLoginAllowed refuses. Otherwise it marks a login as requested,
            // shows the loading dialog and sends the token with client 3.
            override fun onTokenReceived(token: String) {
                //一键登录成功 loginToken
                if (!checkLoginAllowed()) return
                LoginManager.loginRequested = true
                val params = HashMap<String, Any>()
                // The carrier token is forwarded as-is under "phoneToken".
                params["client"] = 3
                params["phoneToken"] = token
                LandingTipAction(viewModel, 1).invoke()
                // A transport failure reaches LoginFailureCallback with code -1, so that callback
                // handles both API status codes and network errors.
                viewModel.request(
                    { viewModel.loginOneKey(params) },
                    false,
                    false,
                    onSuccess = { LoginUserCheckCallback(viewModel, 1).invoke(it) },
                    onApiStatus = { code, message -> LoginFailureCallback(viewModel, 1).invoke(code, message) },
                    onFailure = { _, message -> LoginFailureCallback(viewModel, 1).invoke(-1, message) }
                )

            }

            // Falling back to another login method only logs. Navigation to the phone page happens
            // in onLoginCancelled.
            override fun onFallbackToOtherLogin() {
                LogUtil.print("goOtherPhoneLoginPage ")
            }

            // Cancelling the carrier page moves the nav graph to the phone login page, but only
            // when login is allowed.
            override fun onLoginCancelled() {
                if (!checkLoginAllowed()) return
                navController?.navigate(R.id.login_phone, null)
            }

            override fun onLoginPageClosed() {
                if (!checkLoginAllowed()) return
                LoginManager.loginRequested = true
                runOnUiThread(TaskRunnable(6, this@LoginActivity))
            }

        }
        // The listener is set and loginInProgress is reset before the helper is created, so any
        // token result finds a fresh state.
        LoginManager.setListener(callback)
        LoginManager.openHomePage = isOpenHome
        LoginManager.loginInProgress = false
        // TokenResultHandler routes token results to the same callback. The helper is kept on
        // LoginManager so LoginResultHandler can later quit the auth page and clear its listener.
        val helper = PhoneNumberAuthHelper.getInstance(this, TokenResultHandler(callback))
        LoginManager.authHelper = helper
        // With carrier name "unknown" the whole one-key setup is skipped and no token is
        // requested. A null helper passes this check but stops at the null check below.
        if (helper?.currentCarrierName != "unknown") {
            val authHelper = LoginManager.authHelper
            if (authHelper != null) {
                authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
                // Clears any configs registered earlier before adding new ones, so repeating this
                // setup does not stack them.
                authHelper.removeAuthRegisterXmlConfig()
                authHelper.removeAuthRegisterViewConfig()
                authHelper.removePrivacyAuthRegisterViewConfig()
                authHelper.removePrivacyRegisterXmlConfig()
                // The custom auth layout's views are wired to the same callback through
                // LoginViewDelegate.
                val xmlConfig = AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.login_one_key_auth, LoginViewDelegate(callback))
                    .build()
                authHelper.addAuthRegisterXmlConfig(xmlConfig)

                // The two privacy links use the same URLs as the agreement text. Both `!!` reads
                // throw if AppContext's baseUrl is null.
                val config = AuthUIConfig.Builder()
                    .setAppPrivacyOne("注册协议", AppContext.get().baseUrl!! + "ocxy_zcxy_cn")
                    .setAppPrivacyTwo("隐私政策", AppContext.getPrivacyUrl(AppContext.get().baseUrl!!))
                    .setLightColor(LoginManager.openHomePage)
                    .setAppPrivacyColor(ColorHelper.getInstance().getColor(color.textColor_666666), ColorHelper.getInstance().getColor(color.textColor_red))
                    .setNavHidden(true)
                    .setLogoHidden(true)
                    .setSloganHidden(true)
                    .setSwitchAccHidden(true)
                    .setPrivacyState(false)
                    .setCheckboxHidden(false)
                    .setWebViewStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setWebNavTextSizeDp(20)
                    .setNumberSizeDp(22)
                    .setNumberColor(ColorHelper.getInstance().getColor(color.textColor_000000))
                    .setNumFieldOffsetY(250)
                    .setAuthPageActIn("anim_in_activity", "anim_out_activity")
                    .setVendorPrivacyPrefix("")
                    .setVendorPrivacySuffix("")
                    .setLogBtnOffsetY(320)
                    .setPrivacyOffsetY(476)
                    .setUncheckedImgPath("login_unchecked")
                    .setCheckedImgPath("login_checked")
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnWidth(355)
                    .setLogBtnHeight(60)
                    .setLogBtnTextSizeDp(19)
                    .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.login_border_f5333f))
                    .setNumberTypeface(Typeface.DEFAULT_BOLD)
                    .setNumberColor(ColorHelper.getInstance().getColor(color.textColor_333333))
                    .setNumberSizeDp(22)
                    .setLogBtnToastHidden(true)
                    .create()
                authHelper.setAuthUIConfig(config)
                authHelper.setUIClickListener(AuthPageHandler(21))
                authHelper.setAuthPageUseDayLight(true)
                authHelper.keepAuthPageLandscapeFullSreen(true)
                authHelper.expandAuthPageCheckedScope(true)
                // Asks for the token with a 5000 timeout. Success or failure comes back through
                // TokenResultHandler to the callback above.
                authHelper.getLoginToken(this, 5000)
            }
        }
        // Public data loads whether or not one-key login was set up.
        viewModel.loadPublicData()
    }

    /**
     * Shared gate for the token, cancel, page-closed and WeChat paths. Example: with loginState 0
     * it toasts and returns false. With 1 it toasts, reloads public data and returns false. With
     * any other value, such as 2, it returns true.
     */
    fun checkLoginAllowed(): Boolean {
        when (loginState) {
            INITIAL_STATE -> {
                showToastIfResumed(getString(string.base_dialog_loading_title))
                return false
            }

            1 -> {
                showToastIfResumed(getString(string.base_dialog_loading_title))
                viewModel.loadPublicData()
                return false
            }

            else -> {}
        }
        return true
    }

    /** The code pages' buttons: the page on show takes its step (send the code, or log in with it). */
    override fun beforeSwitchNext() {
        // Any other page type on show does nothing.
        when (val page = shownLoginPage()) {
            is LoginAuthCodeFragment -> ViewClickDispatcher(page, 15).onClick(page.binding.btnAuthCode)
            is LoginAuthFragment -> MultiClickListener(13, page).onClick(page.binding.btnNext)
        }
    }

    /** The code page asks for a new code. */
    override fun authListener() {
        (shownLoginPage() as? LoginAuthFragment)?.let { ActionClickListener(11, it).onClick(it.binding.btnAuthCode) }
    }

    /**
     * The host's primaryNavigationFragment is the page now on show. The result is null when the
     * host fragment is missing.
     */
    private fun shownLoginPage() =
        supportFragmentManager.findFragmentById(R.id.login_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Pops one page in the login graph. It does nothing while navController is null.
     */
    fun onButtonBack(view: View) {
        navController?.navigateUp()
    }

    /**
     * The agreement check comes before the state gate, so an unchecked box gets its own tip even
     * while loading is pending.
     */
    fun toLoginByWechat(view: View) {
        if (!isAgreementChecked()) {
            showToast(getString(string.login_text_not_agreement_tip))

            return
        }
        if (!checkLoginAllowed()) return

        viewModel.loginWithWeChat(this)
    }

    companion object {
        /**
         * Starting value of loginState, and a value that blocks login.
         */
        const val INITIAL_STATE = 0
    }
}
