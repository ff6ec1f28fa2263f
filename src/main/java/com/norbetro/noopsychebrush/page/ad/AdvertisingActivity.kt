/*
 * Runs the launch advertisement screen. It has the view model load the locally stored ad, requests
 * the start advert from the server, and subscribes to the "play_type" events that the view model
 * posts. A tap on the ad area follows the ad's jump link, and a tap on the skip area leaves at
 * once; both taps are debounced to one per 800 ms. Every exit cancels the skip countdown, stops
 * any playing video, and routes to the login page for login states 0 and 1 or to the main page
 * otherwise, then finishes the activity.
 */
package com.norbetro.noopsychebrush.page.ad

import android.text.TextUtils
import android.widget.Checkable
import app.common.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.db.entity.publicc.AdvertisingEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ui.ObserverDispatcher
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.AdvertisingPage
import countdown.CountDownTimerButton
import manager.ActivityStack
import app.store.AppStatusCache
import app.store.LoginStateCache

class AdvertisingActivity : BaseMvvmAc<AdvertisingPage, AdvertisingViewModel>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    // 跳过按钮倒计时
    var skipCountDown: CountDownTimerButton? = null

    override fun getLayoutId(): Int = R.layout.activity_advertising

    /**
     * INITIAL_STATE is 0, so this always returns false and the title bar is never shown; the same
     * constant also serves as the binding variable id.
     */
    override fun shouldShowTitleBar(): Boolean = INITIAL_STATE != 0

    override fun getBindingVariable(): Int = INITIAL_STATE

    override fun observeToast() {
        super.observeToast()
        // Receives the "play_type" values 1, 2 or 3 that loadAdvertisingEntity posts and hands
        // them to ObserverDispatcher(7, this).
        getEvent("play_type", Int::class.java).observe(this, ObserverDispatcher(7, this))
    }

    override fun initData() {
        // 1. 加载本地广告
        viewModel.loadAdvertisingEntity()

        // 2. 拉取启动广告
        val params = HashMap<String, Any>()
        params["clientId"] = 3
        params["AppAgent"] = "zn"
        params["platform"] = "android"
        // A null key keeps the request untracked, so nothing cancels it.
        viewModel.registerLogoutReceiver(
            block = { viewModel.mainApi.getStartAdvert(params.toJsonRequestBody())!! },
            showLoading = false, key = null,
            onSuccess = ResultHandler(12, viewModel)::invoke
        )

        // 3. 点击跳转（800ms 内的重复点击忽略）
        val layoutAdvert = binding.layoutAdvert
        layoutAdvert.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = layoutAdvert.getTag(1766613352) as? Long
            // The time of the last accepted tap is kept in a view tag, and a missing tag counts as
            // 0, so the first tap always passes. For example, if a tap is accepted at 10 000 ms, a
            // tap at 10 500 ms gives 500, which is not above 800, so it is dropped. A Checkable
            // view skips this check.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || layoutAdvert is Checkable) {
                layoutAdvert.setTag(1766613352, currentTimeMillis)
                // With no stored ad, the tap is accepted but does nothing.
                viewModel.advertisingEntity?.let { handleAdClick(it) }
            }
        }

        // 4. 点击跳过（800ms 内的重复点击忽略）
        val rlSkip = binding.rlSkip
        rlSkip.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlSkip.getTag(1766613352) as? Long
            // This uses the same debounce as the ad area and the same tag id, but the tag sits on
            // its own view, so the two areas never block each other.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlSkip is Checkable) {
                rlSkip.setTag(1766613352, currentTimeMillis)
                cancelCountDown()
                navigateToNext()
            }
        }

        // 5. 初始化数据
        val loginCache = LoginStateCache.instance
        // Only states other than 0 and 1 post the three startup events, which matches the routing
        // in navigateToNext.
        if (loginCache.loginState != 0 && loginCache.loginState != 1) {
            LiveEventBus.get<Int>("init_user_id").post(1)
            LiveEventBus.get<Int>("connectAllDevices").post(0)
            LiveEventBus.get<Pair<Boolean, Boolean>>("RefreshChildId").post(Pair(false, false))
        }
    }

    private fun handleAdClick(advEntity: AdvertisingEntity) {
        // Templating a nullable value turns null into the text "null", which is not empty and
        // fails both prefix checks. It therefore reaches the else branch, where the raw null link
        // is caught and nothing happens.
        val jumpUrl = "${advEntity.jumpUrl}"
        if (!TextUtils.isEmpty(jumpUrl)) {
            when {
                jumpUrl.startsWith("http") -> {
                    viewModel.setPushUrl(jumpUrl)
                    cancelCountDown()
                    navigateToNext()
                }
                jumpUrl.startsWith("ocleanh5") -> {
                    // Only the first occurrence, at the start, is replaced, so any characters
                    // after the prefix are kept, and a trailing s turns the result into https.
                    val h5Url = jumpUrl.replaceFirst("ocleanh5", "http")
                    viewModel.setPushUrl(h5Url)
                    cancelCountDown()
                    navigateToNext()
                }
                else -> {
                    val jumpLink = advEntity.jumpUrl
                    if (!TextUtils.isEmpty(jumpLink)) {
                        // Links that are not web links are stored raw, under the same key that
                        // setPushUrl writes.
                        AppStatusCache.instance.kv.putString("app_push_url", jumpLink)
                        cancelCountDown()
                        navigateToNext()
                    }
                }
            }
        }
    }

    /** 取消倒计时 */
    fun cancelCountDown() {
        skipCountDown?.let {
            // The flag is cleared before cancelling, and only a running timer is touched. Repeated
            // calls, as when a click handler and navigateToNext both call this, therefore do
            // nothing the second time.
            if (it.isTimerStart) {
                it.isTimerStart = false
                it.cancel()
            }
        }
    }

    /** 跳转到主页或登录页 */
    fun navigateToNext() {
        cancelCountDown()
        ActivityStack.finishActivity(AdvertisingActivity::class.java)
        // Playback is stopped before leaving so that the video does not keep running behind the
        // next page.
        if (binding.videoView.isPlaying) {
            binding.videoView.stopPlayback()
        }
        val state = LoginStateCache.instance.loginState
        // States 0 and 1 go to the login page; every other value goes to the main page.
        if (state == 0 || state == 1) {
            AppHelpers.navigate("/module_main/Login")
        } else {
            AppHelpers.navigate("/module_main/Main")
        }
        finish()
    }

    /** 启动跳过倒计时按钮 */
    fun startCountDown(seconds: Int) {
        // A running timer is cancelled before it is replaced, so two counters never drive the same
        // button.
        if (skipCountDown != null && skipCountDown!!.isTimerStart) {
            skipCountDown!!.isTimerStart = false
            skipCountDown!!.cancel()
        }
        skipCountDown = CountDownTimerButton(binding.btnSkip, seconds)
        skipCountDown!!.apply {
            timerPrompt = getString(R.string.base_text_skip)
            actionDone = getString(R.string.base_text_skip)
            // The button stays disabled while it counts; skipping is handled by the rlSkip click
            // listener instead.
            view.isClickable = false
            view.isEnabled = false
            onActionListener = object : CountDownTimerButton.OnActionListener {}
            isTimerStart = true
            start()
        }
    }
}
