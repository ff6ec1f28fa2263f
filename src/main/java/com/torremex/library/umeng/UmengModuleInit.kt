/*
 * Hooks the Umeng push and share SDKs into the app's module start-up sequence. onInitAhead
 * pre-initialises Umeng. onInitAfter reports consent, runs the full init, registers the push agent
 * and the vendor push registrars, installs ClickActionHandler and sets the share platform keys.
 * onAppStart and onOpenedPush then report app starts and switch push on or off. A successful
 * registration stores the device token in AccelerateCache. A notification tap or a custom action
 * both end in gotoUrl, which either routes the link at once or keeps it in AppStatusCache.
 */
package com.torremex.library.umeng

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.store.AccelerateCache
import app.store.AppStatusCache
import app.store.LoginStateCache
import manager.ActivityStack
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.BaseApplication
import com.torremex.library.base.module.IModuleInit
import com.torremex.library.base.utils.DeepLinkRouter
import com.torremex.library.wechat.WeChatUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushSettingCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import notification.ChannelFactory
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.json.JSONException
import org.json.JSONObject
import router.RouteNavigator

open class UmengModuleInit : IModuleInit {
    override fun onAppStart(application: BaseApplication, activity: Activity) {
        PushAgent.getInstance(application).onAppStart()
    }

    override fun onOpenedPush(application: BaseApplication, openPush: Boolean) {
        val pushAgent = PushAgent.getInstance(application)
        if (openPush) {
            // A fresh callback is passed each time. Both of its methods are empty, so the result
            // of enabling or disabling is not observed.
            pushAgent.enable(PushSettingCallback())
        } else {
            pushAgent.disable(PushSettingCallback())
        }
    }

    override fun onInitAfter(application: BaseApplication) {
        val isAgree = true
        // Consent is reported as granted unconditionally, and before the full init call.
        UMConfigure.submitPolicyGrantResult(application, isAgree)
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        val pushAgent = PushAgent.getInstance(application)
        pushAgent.register(PushRegisterCallback())
        MiPushRegistar.register(application, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
        VivoRegister.register(application)
        OppoRegister.register(application, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
        // The notification channel is created straight after the Oppo registration, and only on
        // API 26 and later.
        oppoCreateChannel(application)
        HuaWeiRegister.register(application)
        MeizuRegister.register(application, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
        pushAgent.notificationClickHandler = ClickActionHandler()

        val wxPkgName = application.packageName
        // One FileProvider authority serves both share platforms. For example, package
        // com.example.app gives com.example.app.fileprovider.
        val wxFileProvider = "${wxPkgName}.fileprovider"
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setWXFileProvider(wxFileProvider)
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com")
        PlatformConfig.setSinaFileProvider(wxFileProvider)
    }

    override fun onInitAhead(application: BaseApplication) {
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", CHANNEL)     //友盟预初始化
    }

    override fun onInitMain(application: BaseApplication) {

    }

    class PushRegisterCallback : UPushRegisterCallback {
        override fun onSuccess(deviceToken: String?) {
            // Lazily creates the shared cache under the same double-checked lock pattern used
            // elsewhere.
            if (AccelerateCache.instance == null) {
                synchronized(AccelerateCache::class.java) {
                    if (AccelerateCache.instance == null) {
                        AccelerateCache.instance = AccelerateCache()
                    }
                }
            }
            // The token is stored under "umeng_token" as delivered, including when it is null.
            AccelerateCache.instance!!.eventCache.putString("umeng_token", deviceToken)
        }

        override fun onFailure(code: String?, description: String?) {
        }
    }

    class ClickActionHandler: UmengNotificationClickHandler() {
        override fun launchApp(context: Context?, msg: UMessage?) {
        }

        override fun openActivity(context: Context?, msg: UMessage?) {
        }

        override fun openUrl(context: Context?, msg: UMessage?) {
            // A message without a url becomes an empty string, which gotoUrl ignores. A null
            // context throws here.
            gotoUrl(context!!, msg?.url ?: "")
        }

        override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
            try {
                // optString returns an empty string for absent keys, so url wins over linkUrl and
                // a payload with neither does nothing. Malformed JSON is only printed.
                val jsonObject = JSONObject(msg?.custom)
                val url = jsonObject.optString("url")
                val linkUrl = jsonObject.optString("linkUrl")
                if (!TextUtils.isEmpty(url)) {
                    gotoUrl(context!!, url)
                } else if (!TextUtils.isEmpty(linkUrl)) {
                    gotoUrl(context!!, linkUrl)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    class PushSettingCallback : UPushSettingCallback {
        override fun onSuccess() {
        }

        override fun onFailure(code: String?, description: String?) {
        }
    }

    companion object {
        private const val TAG = "UmengPush"
        private const val CHANNEL = "Umeng"

        /**
         * 打开跳转页面
         * @param context 上下文
         * @param url url页面
         */
        @JvmStatic
        fun gotoUrl(context: Context, url: String) {
            // Ensures the login-state cache exists before its state is read.
            if (LoginStateCache.instance == null) {
                synchronized(LoginStateCache::class.java) {
                    if (LoginStateCache.instance == null) {
                        LoginStateCache.instance = LoginStateCache()
                    }
                }
            }
            val loginState = LoginStateCache.instance!!.loginState
            if (!TextUtils.isEmpty(url)) {
                // Looks for a live activity whose simple class name is MainActivity. Null entries
                // in the stack are skipped.
                var isExits = false
                for (activity in ActivityStack.activities) {
                    if (activity != null) {
                        if (TextUtils.equals(activity.javaClass.simpleName, "MainActivity")) {
                            isExits = true
                            break
                        }
                    }
                }
                // Open the link now only when logged in with MainActivity running; otherwise store it under "app_push_url".
                if (loginState == 2 && isExits) {
                    // Overlapping prefixes are ordered so the longer one wins. The first branch
                    // excludes the applet prefix, and the numbered applet prefix is tested before
                    // the plain applet prefix it starts with. A url matching none of the branches
                    // is dropped without being stored.
                    if (url.startsWith("ocleanapp") && !url.startsWith("ocleanapplet")) {
                        DeepLinkRouter.route(url)
                    } else if (url.startsWith("ocleanapplet2")) {
                        WeChatUtil().gotoWeChatLink2(context, url)
                    } else if (url.startsWith("ocleanapplet")) {
                        WeChatUtil().gotoWeChatLink(context, url)
                    } else if (url.startsWith("ocleanh5")) {
                        // The custom web prefix is replaced with http, so its secure form becomes
                        // https. replace also rewrites any later occurrence of that prefix inside
                        // the url.
                        RouteNavigator.openWebUrlIfPresent(url.replace("ocleanh5", "http"))
                    } else if (url.startsWith("http")) {
                        RouteNavigator.openWebUrlIfPresent(url)
                    }
                } else {
                    // Reached when the login state is anything but 2 or no MainActivity was found.
                    // A newer link overwrites an older stored one.
                    AppStatusCache.getInstance().kv.putString("app_push_url", url)
                }
            }
        }

        /**
         * Does nothing below API 26, where notification channels do not exist. Creating a channel
         * whose id already exists updates only its name and description.
         */
        private fun oppoCreateChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val description = context.getString(R.string.channel_description)
                val channel = ChannelFactory.create(description)
                //注册通道
                val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
