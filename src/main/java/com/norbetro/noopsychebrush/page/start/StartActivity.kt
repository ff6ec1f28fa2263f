/*
 * Splash entry screen that decides whether privacy consent is needed before moving on to the
 * advertising page. If both stored consent flags are true, it schedules the jump after one second.
 * Otherwise it resets the login state and shows PrivacyDialog. Disagreeing there opens
 * PrivacyNextDialog, and disagreeing a second time ends the process. Agreeing in either dialog
 * goes through agreePrivacy before the same delayed jump, which travels as a main-looper Handler
 * message that onDestroy removes.
 */
package com.norbetro.noopsychebrush.page.start

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import manager.ActivityStack
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseAcKt
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.StartPage
import com.norbetro.noopsychebrush.page.ad.AdvertisingActivity
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyDialog
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyNextDialog
import app.store.AppStatusCache
import app.store.LoginStateCache
import kotlin.system.exitProcess

@Route(path = "/module_main/Start")
class StartActivity : BaseAcKt<StartPage>() {

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * Writes both flags that initData checks, so later launches skip the dialogs. The
         * application's post-consent setup runs only after the flags are stored. The cast throws
         * ClassCastException unless the application is a TorremexApplication.
         */
        fun agreePrivacy(activity: StartActivity) {
            // Double-checked locking creates the shared LoginStateCache once. Whichever of this
            // method or initData runs first creates it.
            if (LoginStateCache.instance == null) {
                synchronized(LoginStateCache::class.java) {
                    if (LoginStateCache.instance == null) {
                        LoginStateCache.instance = LoginStateCache()
                    }
                }
            }
            val loginStateCache = LoginStateCache.instance!!
            loginStateCache.storage.putBoolean("user_permission", true)
            AppStatusCache.getInstance().storage.putBoolean("app_agree_privacy_agreement", true)
            val app = activity.application as TorremexApplication
            app.initAfterPrivacyAgreement()
        }
    }

    override fun getLayoutId(): Int {
        return (R.layout.activity_welcome)
    }


    override fun initData() {

        // Reset to false on every launch, before the consent check.
        AppStatusCache.getInstance().storage.putBoolean("guide_public_request_status", false)

        if (LoginStateCache.instance == null) {
            synchronized(LoginStateCache::class.java) {
                if (LoginStateCache.instance == null) {
                    LoginStateCache.instance = LoginStateCache()
                }
            }
        }
        val loginStateCache = LoginStateCache.instance!!
        var isUserPermission = loginStateCache.storage.getBoolean("user_permission", false)
        val isAgreePrivacy = AppStatusCache.getInstance().storage.getBoolean("app_agree_privacy_agreement", false);
        // Both flags are required. For example, user_permission true with the app flag false still
        // shows the dialogs.
        if (isUserPermission && isAgreePrivacy) {
            toMainPageDelayed()
        } else {
            // Writes DEFAULT_CODE, which is 0, as the login state whenever consent is missing.
            loginStateCache.setLoginState(DEFAULT_CODE);
            val dialog = PrivacyDialog(this)
            dialog.nextListener = object : PrivacyDialog.OnNextListener {
                override fun doSomething() {
                    agreePrivacy(this@StartActivity)
                    toMainPageDelayed()
                }

                override fun doNotAgree() {
                    val nextDialog = PrivacyNextDialog(this@StartActivity)
                    // Sets the owner activity so the second dialog is tied to this activity.
                    nextDialog.setOwnerActivity(this@StartActivity)
                    nextDialog.nextListener = object : PrivacyDialog.OnNextListener {
                        override fun doSomething() {
                            agreePrivacy(this@StartActivity)
                            toMainPageDelayed()
                        }

                        override fun doNotAgree() {
                            // 不同意隐私协议，退出App
                            try {
                                // Finishes the tracked activities, asks the system to kill this
                                // package's background processes, then exits with status 0. If any
                                // step throws, the stack trace is printed and the app keeps
                                // running.
                                ActivityStack.finishAll()
                                val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                                am.killBackgroundProcesses(packageName)
                                exitProcess(0)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    nextDialog.show()
                }
            }
            dialog.show()

        }
    }
    /**
     * Queues message 1003, which the handler below matches, to arrive after 1000 ms.
     */
    private fun toMainPageDelayed() {
        handler.sendEmptyMessageDelayed(
            1003,
            1000L
        )
    }

    /**
     * The handler runs on the main looper and refers to this activity. Pending messages are
     * removed in onDestroy so the jump cannot fire after destruction.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1003 -> {
                    //延迟跳转到广告页
                    val intent = Intent(this@StartActivity, AdvertisingActivity::class.java)
                    // Uses binding.imageWelcome as a shared element named "startAnim". The
                    // transition only animates if the advertising page gives a view the same
                    // transition name.
                    val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@StartActivity,
                        binding.imageWelcome,
                        "startAnim"
                    ).toBundle()
                    ContextCompat.startActivity(this@StartActivity, intent, bundle)
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // Removes the pending jump before the base class tears down the activity.
        handler.removeMessages(1003)
        super.onDestroy()
    }
}
