/*
 * Drives the settings screen by showing the cache size, the push and experience-plan switches and
 * the WeChat binding state, and by opening web pages and the password, account-removal and
 * phone-change flows. Push status is stored under "app_u_push_status" as 0 for on and 1 for off,
 * and the switch, the stored value and the dispatched push state change together. Cache clearing,
 * phone change and WeChat binding each run through a dialog whose callbacks do the work. Logging
 * out posts stop events, finishes the activity stack, clears per-user state and opens the login
 * route.
 */
package com.norbetro.noopsychebrush.page.set

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import app.util.CommonHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.dialog.OneButtonTitleDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.MobileNumberValidator
import com.torremex.library.db.UserDatabase
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import com.torremex.library.umeng.login.OtherLoginUtil
import com.torremex.module.web.activity.ViewClickDispatcher
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.SettingPage
import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountActivity
import com.norbetro.noopsychebrush.page.set.dialog.ChangePhoneDialog
import common.AppContext
import app.store.AppStatusCache
import app.store.LoginDeviceCache
import app.store.LoginInfoCache
import app.store.LoginStateCache
import app.store.RequestStatusStore
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.launcher.ARouter
import manager.ActivityStack
import router.Router

@Route(path = "/module_our/setting")
class SettingActivity : BaseMvvmAc<SettingPage, SettingViewModel>() {

    /** The settings screen as the change-phone dialog reaches it. */
    class ActivityHolder(val activity: SettingActivity?)

    /**
     * Kept so that onDestroy can dismiss the cache-clearing confirmation if the page closes while
     * it is still showing.
     */
    private var tipDialog: TwoButtonTipDialog? = null

    override fun getLayoutId(): Int {
        return layout.mine_setting_activity
    }

    override fun shouldShowTitleBar(): Boolean = true
    /**
     * On every view init, push is enabled or disabled to match the stored push status that the
     * switch shows.
     */
    override fun initView() {
        viewModel.setTitleRes(R.string.mine_setting_title)
        // 确保缓存工具实例已创建
        if (CommonHelpers.instance == null) {
            CommonHelpers.instance = CommonHelpers
        }
        // The label shows the size computed here and is refreshed again only after the confirm
        // button in toCleanCache.
        var cacheSize=CommonHelpers.cacheSizeText()
        binding.tvCacheValue.text =cacheSize
        // A missing key reads as -1 and only 0 counts as on, so a fresh install shows the switch
        // off and dispatches false, and a stored 1 gives false as well.
        val status = AppStatusCache.getInstance().kv.getInt("app_u_push_status", -1)
        AppContext.application.dispatchOpenedPush(status == 0)
        binding.sbUPush.isChecked=status == 0
        
        // The experience-plan switch only reflects the stored flag here, and its click handling is
        // passed to ViewClickDispatcher.
        binding.sbExperiencePlan.isChecked = SettingViewModel.isExperiencePlanEnabled()
        binding.sbExperiencePlan.setOnClickListener(
            ViewClickDispatcher(
                this,
                8
            )
        )
    }
    override fun getBindingVariable(): Int = 48


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running countdown and then calls onFinish directly, so its finishing step
        // still runs when the page is destroyed mid-count.
        viewModel.countdown?.apply {
            cancel()
            onFinish()
        }
        // The dialog is dismissed only while it is showing, so its window does not outlive the
        // activity, and tipDialog is cleared only in that case.
        tipDialog?.apply {
            if (isShowing) {
                dismiss()
                tipDialog = null
            }
        }
    }

    /**
     * Re-reads the binding flag from the cached user status every time the page returns to the
     * front, after the view model's first read at creation.
     */
    override fun onResume() {
        super.onResume()
        // 页面可见时，更新绑定状态
        viewModel.isWechatBound.set(SettingModel.isWeChatBound())
    }

    fun toAgreement(view: View) {
        // The agreement and privacy URLs come from AppContext and are built on the action model's
        // base URL, while the help and experience pages append a fixed path to it.
        Router.navigate(
            "/module_web/Web",
            "title", getString(R.string.mine_setting_agreement),
            "webUrl", AppContext.getAgreementUrl(viewModel.actionModel.baseUrl)
        )
    }

    fun toCleanCache(view: View) {
        // Each tap builds a new dialog and replaces any earlier reference; cancelling does nothing
        // and only the confirm button clears anything.
        tipDialog = TwoButtonTipDialog(this).apply {
            setTexts(
                getString(R.string.mine_setting_dialog_catch_clear),
                getString(R.string.base_dialog_cancel_text),
                getString(R.string.base_dialog_ok_text)
            )
            listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
                override fun onLeftClick(dialog: TwoButtonTipDialog) {
                    //取消
                }
                override fun onRightClick(dialog: TwoButtonTipDialog) {
                    //确定 清理缓存
                    if (CommonHelpers.instance == null) {
                        CommonHelpers.instance = CommonHelpers
                    }
                    // Only the image_catch folder under the app cache directory is deleted, and
                    // then the size label is recomputed from what remains.
                    CommonHelpers.deleteFolder(AppContext.application.cacheDir.toString() + "/image_catch")
                    if (CommonHelpers.instance == null) {
                        CommonHelpers.instance = CommonHelpers
                    }
                    binding.tvCacheValue.text = CommonHelpers.cacheSizeText()
                    // WebView cookies are cleared too: cookie acceptance stays on, both removals
                    // run with no completion callback, and flush writes the emptied store to disk.
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    cookieManager.removeSessionCookies(null)
                    cookieManager.removeAllCookies(null)
                    cookieManager.flush()
                }
            }
            show()
        }
    }

    fun toExperience(view: View) {
        // The path is appended with no separator, so the base URL must already end with one.
        Router.navigate(
            "/module_web/Web",
            "title", getString(R.string.mine_setting_experience),
            "webUrl", viewModel.actionModel.baseUrl + "ocxy_gsjh_cn"
        )
    }

    fun toHelp(view: View) {
        Router.navigate(
            "/module_web/Web",
            "title", getString(R.string.mine_setting_help),
            "webUrl", viewModel.actionModel.baseUrl + "usinghelp"
        )
    }

    fun toLoginOut(view: View) {
        // Background work is told to stop first, with the BLE listener, the chat stream and the
        // service each getting an event before any screen closes.
        UserSession.postEvent(true,"remove_ble_listener")
        UserSession.postEvent(true,"cancel_chat_stream")
        UserSession.postEvent(0,"stop_service_event")
        // All stacked activities are finished before the login route opens, and this screen also
        // calls finish at the end.
        ActivityStack.finishAll();
        with(LoginInfoCache.getInstance()) {
            ARouter.getInstance().build("/module_main/Login").navigation()
            // appUserId comes from the LoginInfoCache receiver of with, so the device id cleared
            // is the one stored for the current user.
            LoginDeviceCache.getInstance(appUserId).kv.putString("deviceId", "")
            UserDatabase.closeDatabase()
            RequestStatusStore.getInstance().cache.clear()
            LoginStateCache.getInstance().setLoginState(1)
            finish()
        }

    }

    fun toOpenU_Push(view: View) {
        // on holds the switch state before this tap, and every step flips it: on = true dispatches
        // false, stores 1 and unchecks, while on = false dispatches true, stores 0 and checks,
        // which matches initView's rule that 0 means on.
        var on=binding.sbUPush.isChecked
        AppContext.application.dispatchOpenedPush(!on)
        AppStatusCache.getInstance().kv.putInt("app_u_push_status", if (on) 1 else 0)
        binding.sbUPush.isChecked = !on
        if (!on) {
            val manager = NotificationManagerCompat.from(viewModel.getApplication())
            // When push is turned on, the system notification settings page opens only if
            // notifications are disabled for the app.
            if (manager.areNotificationsEnabled()) return
            val intent = Intent()
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
            // The app_package and app_uid extras and the EXTRA_APP_PACKAGE extra are all set,
            // because Android reads different ones on older and newer versions.
            intent.putExtra("app_package", this.packageName)
            intent.putExtra("app_uid", this.getApplicationInfo().uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.packageName)
            this.startActivity(intent)
        }
    }

    fun toPrivacy(view: View) {
        Router.navigate(
            "/module_web/Web",
            "title", getString(R.string.mine_setting_privacy),
            "webUrl", AppContext.getPrivacyUrl(viewModel.actionModel.baseUrl)
        )
    }

    fun toRemoveAccount(view: View) {
        val intent = Intent(this, RemoveAccountActivity::class.java)
        startActivity(intent)

    }


    fun toUpdatePassword(view: View) {
        val intent = Intent(this, com.norbetro.noopsychebrush.page.password.UpdatePasswordActivity::class.java)
        startActivity(intent)


    }

    fun toUpdatePhone(view: View) {
        ChangePhoneDialog(this).apply {
            // Gives the dialog a reference to this activity through ActivityHolder.
            activityHolder = ActivityHolder(this@SettingActivity)
            setOnSubmitClickListener(object : ChangePhoneDialog.OnSubmitClickListener {
                // The checks run in this order: empty number, invalid number, empty code. The
                // first failure shows a toast and returns, with the dialog still open and no
                // request sent.
                override fun onSubmit(phone: String, code: String) {
                    // 先检查手机号是否为空
                    if (TextUtils.isEmpty(phone)) {
                        showToast(getString(com.torremex.library.resource.R.string.mine_change_phone_phoneNull))
                        return  // 手机号为空，直接返回
                    }
                    // 检查手机号是否合法
                    if (!MobileNumberValidator.isValidMobile(phone)) {
                        showToast(getString(com.torremex.library.resource.R.string.mine_change_phone_phone_num_err))
                        return  // 手机号不合法，直接返回
                    }
                    // 检查验证码
                    if (TextUtils.isEmpty(code)) {
                        showToast(getString(com.torremex.library.resource.R.string.mine_change_phone_strCode))
                        return
                    }
                    // Both fields are sent to changePhone as a JSON body.
                    val map = hashMapOf<String, Any>("phone" to phone, "code" to code)
                    // The last argument receives the response string, and PhoneBindCallback then
                    // caches the submitted number and closes the dialog.
                    viewModel.launchRequest(
                        { viewModel.api.changePhone(map.toJsonRequestBody()) },
                        false,
                        false,
                        false,
                        null,
                        PhoneBindCallback(phone, this@apply)
                    )
                }
            })
        }.show()
    }

    /**
     * isWechatBound starts at false and is only ever set with Booleans, so !! does not throw. Only
     * the unbound branch starts WeChat certification from the dialog button.
     */
    fun toWeiXinRenZheng(view: View) {
        val dialog = OneButtonTitleDialog(this)
        val isBound = viewModel.isWechatBound.get()!!

        // 检查绑定状态并设置对话框内容
        when {
            // When unbound, the dialog has a title and a button but empty content, and its button
            // starts WeChat certification, whose callback asks the server to bind.
            !isBound -> {
                // 尚未绑定，进入绑定流程
                dialog.apply {
                    title = getString(R.string.mine_wx_bind_title)
                    content = ""  // 如果需要提示可以设置内容
                    buttonText = getString(R.string.mine_wx_bind_btn)
                    setOnSubmitClickListener(object : OneButtonTitleDialog.OneButtonTitleSubmitListener {
                        override fun onSubmitClick() {
                            // 调起微信授权
                            OtherLoginUtil().wechatCertification(this@SettingActivity, WechatCertificationCallback(viewModel))
                        }
                    })
                }
            }
            else -> {
                // 已经认证过，提示重复绑定
                showToast("微信已认证，无须重复认证")

                // 设置对话框的文本内容和按钮
                dialog.apply {
                    // When bound, the toast above appears along with a dialog holding the
                    // authenticated tip, and its button adds no action.
                    title = getString(R.string.mine_wx_bind_title)
                    content = getString(R.string.mine_wx_authenticated_tips)
                    buttonText = getString(com.torremex.library.resource.R.string.base_dialog_ok_text)
                    setOnSubmitClickListener(object : OneButtonTitleDialog.OneButtonTitleSubmitListener {
                        override fun onSubmitClick() {
                            // 已认证，不再调起微信授权
                        }
                    })
                }
            }
        }

        // 只需要显示一次弹窗
        dialog.show()
    }

}
