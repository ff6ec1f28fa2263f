/*
 * Hosts the main screen: a four-tab bottom bar whose cells are built in code, and a
 * FragmentSwitcher that swaps the matching fragment into the main container. onPreCreate registers
 * the activity as connection and battery listener on the shared JalriToManager, and onDestroy
 * removes both registrations. onAfterCreate consumes deep links and a points-page flag stored in
 * AppStatusCache. observeToast subscribes to named events, and initView starts the view model's
 * requests and posts their results under those same names. Connection and battery callbacks are
 * routed to the device fragment and its per-device item fragments.
 */
package com.norbetro.noopsychebrush.page.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import manager.ActivityStack
import common.AppContext
import callback.CompletionCallback
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseFragment
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.DeepLinkRouter
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.ShareReportStatisticResult
import com.torremex.library.db.entity.model.CloverPop
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.db.entity.publicc.PopAdvEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.dialog.SignEntity
import com.torremex.library.entrys.user.BirthdayInfo
import com.torremex.library.network.utils.SettingsCallback
import com.torremex.library.resource.R.mipmap
import com.torremex.library.resource.R.string
import com.torremex.library.wechat.WeChatUtil
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexBatteryChangeListener
import com.jalrito.lib.callback.OnTorremexConnectionStateListener
import com.jalrito.lib.utils.CheckDeviceVision
import com.norbetro.noopsychebrush.BuildConfig
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MainPage
import com.norbetro.noopsychebrush.page.device.ui.DeviceFragment
import com.norbetro.noopsychebrush.page.device.ui.DeviceItemFragment
import com.norbetro.noopsychebrush.page.home.HealthFragment
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.skin.SkinChangeActivity
import find.page.FindPage
import app.common.LogUtil
import navbar.NavItem
import router.RouteNavigator
import router.Router
import app.store.AppStatusCache
import app.store.BindDeviceCache
import app.store.BrushDataStateCache
import app.store.LoginStateCache
import app.fragment.FragmentSwitcher
import app.widget.WidgetUpdater
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

@Route(path = "/module_main/Main")
class MainActivity : BaseMvvmAc<MainPage, MainViewModel>(), OnTorremexConnectionStateListener,
    OnTorremexBatteryChangeListener {
    var tabAdapter: FragmentSwitcher? = null
    /**
     * Keys are paired by index with the nav items built in initView and with tabItems, so position
     * 0 is always the health tab and 3 the mine tab.
     */
    private val tabKeys = arrayOf("home", "devices", "find", "mine")
    private val tabItems: ArrayList<FragmentSwitcher.TabHolder> = ArrayList()

    /**
     * Tab index shown first and highlighted in the bottom bar; DEFAULT_TAB selects the first
     * (health) tab.
     */
    var selectedTab = DEFAULT_TAB
    /**
     * Taken from the launching intent; it decides whether initView applies the stored login info
     * or starts the init-user request.
     */
    private var isLogin = false

    /**
     * Intent flag; when set, initView may open the guidance route or the official-accounts page.
     */
    private var openDeadGuidance = false
    /**
     * After a skin change, the status bar is adapted again and onLazyLoad is re-run on each
     * top-level BaseFragment; child fragments are not visited here.
     */
    override fun onSkinRefreshed() {
        adaptStatusBar()
        supportFragmentManager.fragments.forEach {
            if (it is BaseFragment<*>)
                it.onLazyLoad()
        }
    }

    /**
     * Opens the skin-change screen, with the last accepted click time stored as a tag on the
     * animation view to debounce taps.
     */
    class SkinChangeClickListener(
        private val view: LottieAnimationView,
        private val activity: MainActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentMillis = System.currentTimeMillis()
            // With no tag yet the time defaults to 0, so the first tap always passes the 800 ms
            // check.
            val lastClickTime = view.getTag(R.id.skin_change_click_time_tag) as? Long ?: 0L
            // Example: a click accepted at t=1000 blocks a tap at t=1500 (gap 500) but accepts one
            // at t=1900 (gap 900). A Checkable view skips the debounce.
            if (currentMillis - lastClickTime > 800L || view is Checkable) {
                view.setTag(R.id.skin_change_click_time_tag, currentMillis)
                activity.startActivity(Intent(activity, SkinChangeActivity::class.java))
            }
        }
    }

    class ActivityHolder(val activity: MainActivity) {
    }

    /**
     * Each pending URL is cleared in the store before it is dispatched, so it is handled once and
     * not replayed on the next creation. Push, news and goods links are handled in that order.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        isLogin = intent.getBooleanExtra("isLogin", false)
        openDeadGuidance = intent.getBooleanExtra("openDeadGuidance", false)
        // Double-checked creation of the shared cache; the second null test inside the lock keeps
        // two threads from each creating one.
        if (AppStatusCache.instance == null) {
            synchronized(AppStatusCache::class.java) {
                if (AppStatusCache.instance == null) {
                    AppStatusCache.instance = AppStatusCache()
                }
            }
        }
        val cache = AppStatusCache.instance!!
        var reportUrl = cache.kv.getString("app_push_url", "")
        if (!TextUtils.isEmpty(reportUrl)) {
            cache.kv.putString("app_push_url", "")
            handleDeepLink(reportUrl!!)
        }

        reportUrl = cache.kv.getString("app_open_news_url", "")
        if (!TextUtils.isEmpty(reportUrl)) {
            cache.kv.putString("app_open_news_url", "")
            handleDeepLink(reportUrl!!)
        }

        reportUrl = cache.kv.getString("app_open_goods_url", "")
        if (!TextUtils.isEmpty(reportUrl)) {
            cache.kv.putString("app_open_goods_url", "")
            handleDeepLink(reportUrl!!)
        }

        // The points page is opened in task mode, and the flag is reset afterwards so it opens
        // only once.
        val openPoint = cache.kv.getBoolean("openPointPage", false)
        if (openPoint) {
            Router.getInstance().build("/module_mall/Points").withBoolean("isTask", true)
                .navigation()
            cache.kv.putBoolean("openPointPage", false)
        }
    }

    override fun onPreCreate() {
        // Paired with the removals in onDestroy; without them the manager would keep calling a
        // destroyed activity.
        jalriToManager.addConnectionStateListener(this)
        jalriToManager.addBatteryChangeListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun observeToast() {
        super.observeToast()
        val instance = AppContext.application
        val moduleInits = instance.lifecycleConfig
        // Every module registered in the application's lifecycle config gets its main-screen init
        // before any event is observed.
        moduleInits.modules.forEach {
            it.onInitMain(instance)
        }
        // Event names here must match those passed to postEvent in initView (ACTION_DATA,
        // showPopUps, showBirthdayDialog, showCloverModelDialog, showSignDialog); a mismatch means
        // the dialog never shows.
        getEvent("ACTION_DATA", PopAdvEntity::class.java).observe(this) { entity ->
            PopAdvObserver().onChanged(entity)
        }
        getEvent("refresh_widget_task_point", Boolean::class.java).observe(this) {
            viewModel!!.addWidgetTask()
        }
        getEvent("showBirthdayDialog", BirthdayInfo::class.java).observe(this) {
            BirthdayObserver(0).onChanged(it)
        }
        getEvent("showPopUps", MutableList::class.java).observe(this) {
            MainActivityObserver<Any?>(this, 0).onChanged(it)
        }
        getEvent("cloverPop", CloverPop::class.java).observe(this) {
            viewModel!!.showCloverMedalPopDialog(this, it)
        }
        getEvent("showShareDialog", ShareReportStatisticResult::class.java).observe(this) {
            ObserverDispatcher<Any?>(25, this).onChanged(it)
        }
        getEvent("showCloverModelDialog", BrushMedalEntity::class.java).observe(this) {
            BrushMedalObserver(1).onChanged(it)
        }
        getEvent("showSignDialog", SignEntity::class.java).observe(this) {
            BirthdayObserver(1).onChanged(it)
        }
        // A finished binding re-runs the device and tag request through syncDevice.
        getEvent("bind_device_finish_event", Boolean::class.java).observe(this) {
            syncDevice()
        }
    }

    /** A device was bound: the user's tags and their devices are fetched again. */
    private fun syncDevice() {
        val mainViewModel = viewModel!!
        // Same request and success handler as the start-up device load in initView, but with no
        // error handler.
        mainViewModel.launchRequest({ UserDevicesCoroutine(mainViewModel)() }, false,
            onSuccess = UserTagsHandler(mainViewModel, 0))
    }

    override fun getBarIconStyle(): kotlin.Pair<Boolean, Boolean> {
        return kotlin.Pair(true, false)
    }

    override fun initView() {
        // The beta badge is shown for any build type whose name contains "beta", so a type named,
        // for example, "betaRelease" also gets it.
        if (BuildConfig.BUILD_TYPE.contains("beta")) {
            getBinding().ivBetaIcon.visibility = View.VISIBLE
        } else {
            getBinding().ivBetaIcon.visibility = View.GONE
        }

        // Start-up work of the view model
        val mainViewModel = viewModel!!
        val isLogin = this.isLogin
        val model = mainViewModel.model
        // Double-checked creation of the login-state singleton before its state is set to 2.
        if (LoginStateCache.instance == null) {
            synchronized(LoginStateCache::class.java) {
                if (LoginStateCache.instance == null) {
                    LoginStateCache.instance = LoginStateCache()
                }
            }
        }
        LoginStateCache.instance!!.setState(2)
        mainViewModel.loadCachedData()
        val configParams = HashMap<String, Any>()
        configParams["appAgent"] = "cn"
        // The config request sends appAgent = "cn"; its error handler is empty, so failures are
        // ignored.
        mainViewModel.launchRequest({ ServerNameCoroutine(mainViewModel, configParams)() }, false, onSuccess = SettingsCallback(3), onError = { })
        // Logged in: dialogs come from stored data. Otherwise the init-user request runs, and a
        // failure falls back to onPopUpsFailed.
        if (isLogin) {
            mainViewModel.applyLoginInfo(model.getLoginInfo())
            val popUps = MainModel.loadPopUps()
            model.postEvent(popUps, "showPopUps")
            val birthdayPop = MainModel.loadBirthdayPop()
            // The birthday dialog needs both a stored record and its isBirthday flag.
            if (birthdayPop != null && birthdayPop.isBirthday) {
                model.postEvent(birthdayPop.birthdayInfo, "showBirthdayDialog")
            }
            val cloverMedal = MainModel.loadCloverMedalPop()
            if (cloverMedal != null && cloverMedal.isCloverMedalPop) {
                val cloverMedalId = cloverMedal.cloverMedalId
                // The medal dialog is posted only when the pop flag is set and the medal id is
                // neither null nor empty.
                if (!cloverMedalId.isNullOrEmpty()) {
                    model.postEvent(model.findBrushMedalEntity(cloverMedal), "showCloverModelDialog")
                }
            }
            mainViewModel.loadLoginData()
        } else {
            mainViewModel.launchRequest({ InitUserCoroutine(mainViewModel)() },
                false,
                onSuccess = InitUserHandler(mainViewModel, 0),
                onError = { mainViewModel.onPopUpsFailed() })
        }
        mainViewModel.getPublicData()
        mainViewModel.launchRequest({ UserDevicesCoroutine(mainViewModel)() },
            false,
            onSuccess = UserTagsHandler(mainViewModel, 0),
            onError = { mainViewModel.onUserConfigFailed() })
        val popAdvDao = PublicDatabase.getInstance(model.application).popAdvDao()
        val date = Date()
        // The pop-up ad is looked up by the current time formatted as yyyy-MM-dd HH:mm:ss and
        // posted to the ACTION_DATA observer when one matches.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        val popAdvEntity = popAdvDao.findByName(now)
        if (popAdvEntity != null) {
            model.postEvent(popAdvEntity, "ACTION_DATA")
        }
        mainViewModel.launchRequest({ model.requestAdvertising() },
            false,
            onError = { mainViewModel.onAdvertisingFailed() })
        val signParams = HashMap<String, Any>()
        signParams["checkType"] = 0
        // dayOfWeek runs from 1 (Monday) to 7 (Sunday), so whichDay is 0 to 6; a Wednesday gives 3
        // - 1 = 2.
        signParams["whichDay"] = LocalDate.now(ZoneId.systemDefault()).dayOfWeek.value - 1
        mainViewModel.launchRequest({ SignInCoroutine(mainViewModel, signParams)() },
            false,
            onSuccess = { model.postEvent(it, "showSignDialog") },
            onError = { mainViewModel.onSignInfoFailed() })

        // Captured before the bar is rebuilt; it decides which cell gets the active color and the
        // selected icon.
        val selectedPosition = selectedTab
        getBinding().bottomNavigation.removeAllViews()
        val bottomNavigation = getBinding().bottomNavigation
        // The order of these four items must match tabKeys and tabItems, because a clicked cell's
        // index is passed straight to showTab.
        bottomNavigation.items.add(
            NavItem(
                mipmap.icon_health_selected,
                mipmap.icon_health_default,
                getString(string.main_tab_text_health)
            )
        )
        bottomNavigation.items.add(
            NavItem(
                mipmap.icon_device_selected,
                mipmap.icon_device_default,
                getString(string.main_tab_text_device)
            )
        )
        bottomNavigation.items.add(
            NavItem(
                mipmap.icon_find_selected,
                mipmap.icon_find_default,
                getString(string.main_tab_text_find)
            )
        )
        bottomNavigation.items.add(
            NavItem(
                mipmap.icon_mine_selected,
                mipmap.icon_mine_default,
                getString(string.main_tab_text_mine)
            )
        )
        bottomNavigation.selectedPosition = selectedPosition
        bottomNavigation.removeAllViewsInLayout()
        // One weighted cell per tab: icon above its title
        for (index in 0 until bottomNavigation.items.size) {
            val container: ViewGroup = RelativeLayout(bottomNavigation.context)
            val containerParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            containerParams.weight = 1.0f
            val itemLayout = RelativeLayout(bottomNavigation.context)
            val itemLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The inner layout wraps its content and is centered in its cell, with 20 px padding
            // on each side.
            itemLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            itemLayout.setPadding(20, 0, 20, 0)
            itemLayout.gravity = Gravity.CENTER
            val item = bottomNavigation.items[index] as NavItem
            val iconView = ImageView(bottomNavigation.context)
            val iconSize = bottomNavigation.iconSize.toInt()
            val iconParams = RelativeLayout.LayoutParams(iconSize, iconSize)
            iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            iconView.layoutParams = containerParams
            val textParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textParams.topMargin = bottomNavigation.textIconMargin.toInt()
            textParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            val textView = TextView(bottomNavigation.context)
            iconView.scaleType = ImageView.ScaleType.FIT_CENTER
            textView.text = item.title
            textView.includeFontPadding = false
            // The size is applied in pixels, since the bar's textSize is used as is.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomNavigation.textSize)
            textView.setTextColor(
                if (index == bottomNavigation.selectedPosition) bottomNavigation.activeColor
                else bottomNavigation.inActiveColor
            )
            textView.gravity = Gravity.CENTER_HORIZONTAL
            iconView.setImageResource(
                if (index == bottomNavigation.selectedPosition) item.selectedIcon else item.defaultIcon
            )
            itemLayout.addView(iconView, iconParams)
            itemLayout.addView(textView, textParams)
            // The tag holds the tab index for the shared listener, which is the navigation view
            // itself.
            itemLayout.tag = index
            itemLayout.setOnClickListener(bottomNavigation)
            container.addView(itemLayout, itemLayoutParams)
            bottomNavigation.addView(container, containerParams)
        }
        tabItems.add(FragmentSwitcher.TabHolder(tabKeys[0], HealthFragment::class.java.name))
        tabItems.add(FragmentSwitcher.TabHolder(tabKeys[1], DeviceFragment::class.java.name))
        tabItems.add(FragmentSwitcher.TabHolder(tabKeys[2], FindPage::class.java.name))
        tabItems.add(FragmentSwitcher.TabHolder(tabKeys[3], MineFragment::class.java.name))
        // Tabs are shown in the tab_fragment_main container, each identified by its key and
        // fragment class name.
        tabAdapter = FragmentSwitcher(
            supportFragmentManager,
            R.id.tab_fragment_main,
            tabItems
        )
        // The first tab is shown before the listener is attached; after that, every bar selection
        // switches the fragment.
        tabAdapter?.showTab(selectedTab)
        getBinding().bottomNavigation.setTabSelectedListener { position ->
            tabAdapter?.showTab(position)
        }
        getBinding().ivAnim.setOnClickListener(SkinChangeClickListener(getBinding().ivAnim, this))
        // Marks this activity as the root of the app's activity stack.
        ActivityStack.setRoot(MainActivity::class.java)

        if (openDeadGuidance) {
            // Both guidance checks run on their own, so one launch can open both the guidance
            // route and the official-accounts page.
            if (viewModel!!.model.isYD0005Protocol &&
                CheckDeviceVision.checkRevision(
                    true,
                    "1.0.8.9",
                    viewModel!!.model.getStoredConfig().toString()
                )
            ) {
                app.common.AppHelpers.navigate("/module_ble/brush_dead_guidance")
            }
            if (viewModel!!.model.isYD0008Type) {
                // The official-accounts URL is opened only when it is neither null nor empty.
                if (!viewModel!!.getOfficialAccountsUrl()
                        .isNullOrEmpty()
                ) {
                    RouteNavigator.openWebUrlIfPresent(viewModel!!.getOfficialAccountsUrl())
                }
            }
        }

    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * Prefixes are tested in order and the first match wins. The applet scheme ending in 2 must
     * come before the shorter applet scheme, which is its prefix, and both must come before the
     * plain app scheme, which prefixes both. Any URL matching none of them is ignored.
     */
    fun handleDeepLink(url: String) {
        if (url.startsWith("ocleanh5")) {
            RouteNavigator.openWebUrlIfPresent(url.replaceFirst("ocleanh5", "http"))
        } else if (url.startsWith("ocleanapplet2")) {
            val weChatUtil = WeChatUtil()
            weChatUtil.gotoWeChatLink2(this, url)
        } else if (url.startsWith("ocleanapplet")) {
            val weChatUtil = WeChatUtil()
            weChatUtil.gotoWeChatLink(this, url)
        } else if (url.startsWith("ocleanapp")) {
            DeepLinkRouter.route(url)
        } else if (url.startsWith("http")) {
            RouteNavigator.openWebUrlIfPresent(url)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to every top-level fragment, not only the one that started the request; child
        // fragments get no call here.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private val jalriToManager: JalriToManager = JalriToManager.getInstance()

    /**
     * Battery updates go to each device item fragment whose deviceInfo argument has this MAC. A
     * missing deviceInfo yields null and never matches.
     */
    override fun onChange(address: String, battery: Int) {
        val frag = supportFragmentManager.fragments
        frag.forEach {
            if (it is DeviceFragment) {
                it.childFragmentManager.fragments.forEach { item ->
                    if (item is DeviceItemFragment) {
                        val deviceModel =
                            (item.requireArguments().getParcelable("deviceInfo") as BindLabelEntity?)
                        if (deviceModel?.deviceMac == address) {
                            if (BindDeviceCache.instance == null) {
                                synchronized(BindDeviceCache::class.java) {
                                    if (BindDeviceCache.instance == null) {
                                        BindDeviceCache.instance = BindDeviceCache()
                                    }
                                }
                            }
                            // The value is stored in the shared bind-device cache before the item
                            // refreshes, so the refresh can read it.
                            BindDeviceCache.instance!!.setV1BatteryValue(battery, address)
                            item.refreshDeviceInfo()
                        }
                    }
                }
                // When the address is also the device fragment's bound MAC, all of its child
                // fragments are refreshed as well.
                if (address == it.viewModel.model.getBoundMac()) {
                    it.refreshChildFragments()
                }
            }
        }
    }

    override fun onDestroy() {
        // Tabs are detached before super.onDestroy, while the fragment manager is still usable.
        tabAdapter?.detachAll()
        super.onDestroy()
        jalriToManager.removeConnectionStateListener(this)
        jalriToManager.removeBatteryChangeListener(this)
    }

    override fun onStateChange(address: String, value: String?, state: Int) {
        LogUtil.log("--------onStateChange----$address----$state")
        // For state 2, a toast is shown, but only while the user's AbnormalDisconnectSwitch
        // setting is on; it defaults to true when unset.
        if (state == 2) {
            val cacheKey = UserSession.getRoleId()
            // The brush-data cache is kept per role id; when the stored key differs, the old
            // instance is dropped so a new one is built for the current role.
            if (!TextUtils.equals(BrushDataStateCache.cacheKey, cacheKey)) {
                BrushDataStateCache.cacheKey = ""
                BrushDataStateCache.instance = null
            }

            BrushDataStateCache.cacheKey = cacheKey
            if (BrushDataStateCache.instance == null) {
                synchronized(BrushDataStateCache::class.java) {
                    if (BrushDataStateCache.instance == null) {
                        BrushDataStateCache.instance = BrushDataStateCache()
                    }
                }
            }

            var statusCache = BrushDataStateCache.instance!!
            val flag = statusCache.kv.getBoolean("AbnormalDisconnectSwitch", true)
            if (flag) {
                showToast("蓝牙已断开")
            }
        }
        // Every state, not only 2, is posted as ble_connect_status_event, and every device
        // fragment is told which address changed.
        viewModel!!.model.postEvent(state, "ble_connect_status_event")
        supportFragmentManager.fragments.forEach {
            if (it is DeviceFragment) {
                it.onDeviceChanged(address)
            }
        }
    }

    /**
     * Completion callback that refreshes the app's widgets.
     */
    class CompleteCallback : CompletionCallback {
        override fun onComplete() {
            WidgetUpdater.updateWidgets()
        }
    }

    companion object {
        /**
         * Index of the health tab, the first entry in tabKeys.
         */
        const val DEFAULT_TAB = 0
    }
}
