/*
 * Sets up the app when it starts. It reads endpoint addresses and a secret from the application's
 * manifest meta-data, configures the shared Retrofit manager and the color skin helper, and then
 * lets each module in ModuleRegistry run its early initialisation. The meta-data must be read
 * before initRetrofit, because that method needs baseUrl to be non-null. After startup, the
 * lifecycle callbacks do three things. They keep ActivityStack in step with created and destroyed
 * activities, and tell the modules about each new activity. They also record in
 * UpgradeMedalManager whether each activity class is in the foreground, so queued dialogs can be
 * shown or discarded.
 */
package com.torremex.library.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import viewcolor.SkinAttrRegistry
import theme.ColorHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import common.AppContext
import com.torremex.library.base.mvvm.UserSession
import download.HttpLogLevel
import manager.ActivityStack
import manager.UpgradeMedalManager
import app.modules.ModuleRegistry
import app.network.RetrofitManager
import app.skin.SkinMode
import app.skin.SkinState
import app.toast.ToastMode
import app.toast.ToastUtil
import app.common.EnvConfig
import app.common.LogUtil
import viewcolor.AnimationColorBinder
import viewcolor.BackgroundTextColorBinder
import viewcolor.MultiViewColorBinder

open class BaseApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * These URL and secret fields are filled from meta-data in onCreate and stay null until then.
     */
    var baseUrl: String? = null
    var fileUrl: String? = null
    var shoppingUrl: String? = null
    var playUrl: String? = null
    var appSecret: String? = null

    /** The Referer that the shop's payment pages are opened with: the shop's own address. */
    val referer: String? get() = shoppingUrl

    /** The signed-in user's id, as UserSession keeps it. */
    val userId: String? get() = UserSession.getUserId()
    /**
     * Assigned in onCreate. The resume, pause and destroy callbacks use its visibility,
     * pending-queue and dialog maps, all keyed by activity class name.
     */
    lateinit var dialogManager: UpgradeMedalManager
    /**
     * Assigned in onCreate. dispatchOpenedPush and onActivityCreated loop over its modules, so
     * they rely on onCreate having run first.
     */
    lateinit var lifecycleConfig: ModuleRegistry


    override fun onCreate() {
        super.onCreate()
        AppContext.application = this
        // Locking on ToastUtil and checking its flag means context and mode are set at most once
        // in the process.
        synchronized(ToastUtil) {
            if (!ToastUtil.initialized) {
                ToastUtil.instance.context = applicationContext
                ToastUtil.instance.mode = ToastMode.NORMAL
                ToastUtil.initialized = true
            }
        }
        dialogManager = UpgradeMedalManager.instance

        LogUtil.enabled = true
        EnvConfig.enabled = true
        registerActivityLifecycleCallbacks(this)
        try {
            // GET_META_DATA is what makes metaData hold the application's meta-data entries.
            val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            baseUrl = metaData.getString("BASE_URL")
            fileUrl = metaData.getString("FILE_URL")
            shoppingUrl = metaData.getString("SHOPPING_URL")
            playUrl = metaData.getString("PLAY_URL")
            appSecret = metaData.getString("APP_SECRET")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }


        // This must come after the meta-data read, because initRetrofit takes baseUrl with !!.
        initRetrofit()
        initSkin()

        lifecycleConfig = ModuleRegistry.instance
        for (module in lifecycleConfig.modules) {
            module.onInitAhead(this)
        }

        // Switches off the event bus logger and turns on its autoClear option.
        LiveEventBus.config().enableLogger(false).autoClear(true)


    }

    /**
     * Returns the installed package's versionName, or an empty string if the lookup throws
     * NameNotFoundException. initRetrofit sends the result as the AppVersion header.
     */
    fun getVersionName(): String {
        var versionName = ""
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * Passes the opened-from-push flag to every registered module, in registry order.
     */
    fun dispatchOpenedPush(isOpened: Boolean) {
        for (module in lifecycleConfig.modules) {
            module.onOpenedPush(this, isOpened)
        }
    }

    /**
     * Starts from the existing RetrofitManager.config when there is one, so settings not
     * overwritten here are kept. It creates the manager once with double-checked locking and then
     * publishes the updated config.
     */
    fun initRetrofit() {
        val config = (RetrofitManager.config ?: RetrofitManager.RetrofitConfig()).apply {
            this.baseUrl = this@BaseApplication.baseUrl!!
            this.timeout = 60
            this.refreshSegments = "Romap/v1/User/RefreshAccessToken"
            headers["AppLanguage"] = "4"
            headers["AppVersion"] = getVersionName()
            headers["AppAgent"] = "zn"
            this.logLevel = HttpLogLevel.BODY
        }
        if (RetrofitManager.instance == null) {
            synchronized(RetrofitManager::class.java) {
                if (RetrofitManager.instance == null) {
                    RetrofitManager.instance = RetrofitManager(this)
                }
            }
        }
        RetrofitManager.config = config
    }

    /**
     * Creates the single ColorHelper if there is none and binds it to the application context. It
     * then picks the skin mode saved under skin_custom_path in the app_torremex_skin preferences.
     */
    fun initSkin() {
        if (ColorHelper.instance == null) {
            synchronized(ColorHelper::class.java) {
                if (ColorHelper.instance == null) {
                    ColorHelper.instance = ColorHelper()
                }
            }
        }
        val helper = ColorHelper.instance!!
        val appContext = applicationContext
        helper.mContext = appContext
        helper.mResources = appContext.resources
        helper.mPackageName = helper.mContext.packageName
        val saved = getSharedPreferences("app_torremex_skin", Context.MODE_PRIVATE)
            .getString("skin_custom_path", "_default") ?: ""
        // Any saved value that matches no SkinMode type selects RED. For example, with nothing
        // saved, the lookup compares "_default", and the mode is RED unless some mode has that
        // exact type.
        val mode = SkinMode.entries.find { TextUtils.equals(it.type, saved) } ?: SkinMode.RED
        helper.mCurrentMode = mode
        helper.mColorMap = helper.loadColorMap(mode)
        if (!helper.isLoaded()) {
            helper.load()
        }
        // Binders are stored by attribute name in the shared template map, so running initSkin
        // again replaces the entries instead of adding duplicates.
        val registry = SkinAttrRegistry.attrTemplates
        registry["textColor"] = BackgroundTextColorBinder(1)
        registry["setColor"] = AnimationColorBinder(1)
        registry["normalColor"] = MultiViewColorBinder(2)
        SkinState.enabled = true
    }

    /**
     * Every created activity is pushed onto ActivityStack and reported to each module. The method
     * is final, so subclasses cannot override it.
     */
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activities.push(activity)
        for (module in lifecycleConfig.modules) {
            module.onAppStart(this, activity)
        }
    }

    final override fun onActivityStarted(activity: Activity) {}

    /**
     * Visibility is keyed by simple class name, so two live instances of the same class share one
     * entry. The manager then gets a chance to show dialogs queued for that name.
     */
    final override fun onActivityResumed(activity: Activity) {
        val name = activity.javaClass.simpleName
        dialogManager.visibility.put(name, true)
        dialogManager.tryShowQueued(name)
    }

    /**
     * Marks the class as not visible before asking the manager again, so it can act on the changed
     * state.
     */
    final override fun onActivityPaused(activity: Activity) {
        val name = activity.javaClass.simpleName
        dialogManager.visibility.put(name, false)
        dialogManager.tryShowQueued(name)
    }

    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Discards dialogs still queued for this class name. If the recorded dialog is showing, it is
     * dismissed and its entry removed, while a dialog that is not showing stays in the map.
     * Finally the activity is removed from ActivityStack.
     */
    final override fun onActivityDestroyed(activity: Activity) {
        val name = activity.javaClass.simpleName
        dialogManager.pendingQueues[name]?.let {
            if (it.isNotEmpty()) it.clear()
        }
        val dialogs = dialogManager.dialogs
        dialogs[name]?.let {
            if (it.isShowing) {
                it.dismiss()
                dialogs.remove(name)
            }
        }

        ActivityStack.activities.remove(activity)
    }
}
