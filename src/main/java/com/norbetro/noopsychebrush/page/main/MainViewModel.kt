/*
 * Drives the main screen's network and cache work: it builds one MainApiService from
 * RetrofitManager and exposes it as service, which the small coroutine classes of this package
 * call through. Requests go out through BaseViewModel's launchRequest and launchUI, and their
 * results are stored in MMKV-backed caches or the AppApi URL table, or handed to handlers such as
 * InitUserHandler and CallbackDispatcher. getPublicData is the heaviest path: it zeroes the local
 * resource versions, builds a version string, and, unless the guide request already succeeded,
 * sends one body map to two endpoints. Failure hooks mostly only log, while onPopUpsFailed posts
 * the pop-ups stored at login.
 */
package com.norbetro.noopsychebrush.page.main

import android.app.Application
import android.text.TextUtils
import api.ApiService
import common.AppContext
import java.io.File
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.mvvm.launchUI
import com.torremex.library.db.entity.model.CloverPop
import dialog.CloverDialog
import manager.UpgradeMedalManager
import app.store.LoginInfoCache
import java.util.LinkedList
import com.torremex.library.db.entity.model.DateVersion
import com.torremex.library.entrys.user.MallTemp
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ai.CallbackDispatcher
import com.tencent.mmkv.MMKV
import app.common.LogUtil
import app.mall.MallTempStore
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import app.network.RetrofitManager
import app.store.AccelerateCache
import app.store.AppStatusCache
import app.store.BindDeviceCache
import app.store.VersionConfigStore
import app.store.WidgetStore

class MainViewModel(val app: Application) : BaseViewModel<MainModel>(app) {

    /**
     * Built once when the view model is constructed, so every coroutine wrapper holding this view
     * model shares the same service instance.
     */
    val service: MainApiService = RetrofitManager.createService(locator, MainApiService::class.java)



    /**
     * Works through the mall template that the last login or start stored.
     */
    fun loadCachedData() = handleMallTemp(MainModel.loadMallTemp())

    /**
     * Takes on a login that just happened: a user id in the stored login reports the desktop
     * widget task, as the start of a saved session does.
     */
    fun applyLoginInfo(loginInfo: LoginInfoCache) {
        if (loginInfo.getAppUserId().isNotEmpty()) {
            addWidgetTask()
        }
    }

    /**
     * After a login: the clover pop-up of the last brushing and the push token.
     */
    fun loadLoginData() {
        // The clover pop-up result goes to InitUserHandler with the code 1; setUmToken on the next
        // line is called regardless of how this request ends.
        launchRequest({ CloverPopCoroutine(this@MainViewModel)() }, false, onSuccess = InitUserHandler(this, 1))
        setUmToken()
    }

    /** The pop-ups of the start could not be fetched: those the last login stored are shown. */
    fun onPopUpsFailed() = UserSession.postEvent(MainModel.loadPopUps(), "showPopUps")

    /**
     * These three failures only write a log line and post no fallback data, unlike onPopUpsFailed.
     */
    fun onUserConfigFailed() = LogUtil.log("main: the user's tags could not be fetched")

    fun onAdvertisingFailed() = LogUtil.log("main: the start advert could not be fetched")

    fun onSignInfoFailed() = LogUtil.log("main: the sign-in state could not be fetched")

    /**
     * Queues the clover pop-up of a perfect brushing on the main screen; its share button sends
     * the report statistic through this view model.
     */
    fun showCloverMedalPopDialog(activity: MainActivity, cloverPop: CloverPop) {
        val manager = UpgradeMedalManager.instance
        // Queues are keyed by the activity's simple class name, so all MainActivity instances
        // share one queue.
        val name = activity.javaClass.simpleName
        val dialog = CloverDialog(activity, cloverPop)
        dialog.confirmListener = MainActivity.ActivityHolder(activity)
        // getOrPut creates the queue on first use; tryShowQueued then decides whether the dialog
        // appears now or waits behind earlier ones.
        manager.pendingQueues.getOrPut(name) { LinkedList() }.add(dialog)
        manager.tryShowQueued(name)
    }

    /**
     * 添加手机桌面小部件
     */
    fun addWidgetTask() {
        LogUtil.print("-----addWidgetTask-----------" + WidgetStore.instance.mmkv.getBoolean("22WidgetProvider", false))
        //小部件标记为true时需要上报
        if (WidgetStore.instance.mmkv.getBoolean("22WidgetProvider", false)) {
            // The body carries only appUserId, and the empty onSuccess means the response is
            // ignored.
            val map = HashMap<String, Any>()
            map["appUserId"] = UserSession.getUserId()
            launchRequest({
                service.addWidgetTask(map.toJsonRequestBody())
            }, onSuccess = {

            })
        }
    }

    /**
     * 获取服务号url
     */
    fun getOfficialAccountsUrl(): String? {
        // The key is the prefix joined with the bound device's mac, so each bound device keeps its
        // own URL; a missing entry gives an empty string.
        return BindDeviceCache.instance.mmkv.getString("device_k3_official_accounts_url" + actionModel.boundMac, "")
    }

    /**
     * 同步公共资源(用于资源新建和更新) 同时本地保存
     */
    fun getPublicData() {
        val versionInfoPref = VersionConfigStore.instance
        //重置本地资源版本号
        val mmkv: MMKV = versionInfoPref.mmkv
        // All fourteen counters are zeroed first, so the reads below always return 0 and their -1
        // defaults are never reached.
        mmkv.putInt("project", 0)
        mmkv.putInt("logistics", 0)
        mmkv.putInt("habit", 0)
        mmkv.putInt("text", 0)
        mmkv.putInt("point", 0)
        mmkv.putInt("content", 0)
        mmkv.putInt("voice", 0)
        mmkv.putInt("question", 0)
        mmkv.putInt("custom_project_grade", 0)
        mmkv.putInt("kid_music", 0)
        mmkv.putInt("scheme", 0)
        mmkv.putInt("kid_led", 0)
        mmkv.putInt("popAdv", 0)
        mmkv.putInt("brush_medals", 0)
        // Only eight of the reset counters go into DateVersion; logistics, text, point, content,
        // voice and question are zeroed but not sent.
        val MVersion = DateVersion()

        MVersion.brushProject = versionInfoPref.mmkv.getInt("project", -1)
        MVersion.habitortype = versionInfoPref.mmkv.getInt("habit", -1)
        MVersion.customModeGears = versionInfoPref.mmkv.getInt("custom_project_grade", -1)
        MVersion.brushProject_w1 = versionInfoPref.mmkv.getInt("scheme", -1)
        MVersion.brushMedals = versionInfoPref.mmkv.getInt("brush_medals", -1)
        MVersion.popAdv = versionInfoPref.mmkv.getInt("popAdv", -1)
        MVersion.childLed = versionInfoPref.mmkv.getInt("kid_led", -1)
        MVersion.childMusic = versionInfoPref.mmkv.getInt("kid_music", -1)

        val version = MVersion.toString()
        //引导是否请求过
        if (AppStatusCache.instance.mmkv.getBoolean("guide_public_request_status", false)) {
            return
        }
        // One map serves as the body of both requests below, so a change here affects both.
        val map: HashMap<String, Any> = hashMapOf("version" to version, "currentAppVer" to AppContext.get().getVersionName())
        map["platform"] = "android"
        map["brushSchemeAgent"] = "torremex"
        map["clientId"] = 3
        map["language"] = "4"
        launchUI({
            service.getAllResources(map.toJsonRequestBody())
        }, {
            // guidePublic may be null; the resource save and both URL branches check for that.
            val guidePublic = it.guidePublic
            //配置信息
            CommonUtil.saveAllPublicData(guidePublic)
            val network = guidePublic?.network
            //资源信息
            if (network != null) {
                val publicData = PublicData()
                publicData.habitTest = network.habit
                publicData.scheme = network.scheme
                publicData.medals = network.medals
                publicData.project = network.project
                publicData.projectGrade = network.projectGrade
                publicData.popAdv = network.popAdv
                publicData.childLed = network.childLed
                publicData.childMusic = network.childMusic
                CommonUtil.saveResourceData(publicData)
            }
            // With isSync set, the kids, default and mall URLs go into AppApi's table; otherwise
            // only a non-empty dashedURL is applied, both as Retrofit's base_url domain and as
            // AppApi.DEFAULT.
            if (guidePublic != null && guidePublic.isSync) {
                val kidsurl = guidePublic.kidsurl
                if (kidsurl != null) {
                    ConstUtils.URL_CAMPANI = kidsurl
                }
                AppApi.getUrl().put(AppApi.URL_CAMPANI, kidsurl)
                AppApi.getUrl().put(AppApi.DEFAULTP, guidePublic.dashedURL)
                AppApi.getUrl().put(AppApi.MALL_SERVER, guidePublic.mallServer)
            } else {
                val dashedURL = guidePublic?.dashedURL
                if (!dashedURL.isNullOrEmpty()) {
                    RetrofitUrlManager.getInstance().putDomain("base_url", dashedURL)
                    AppApi.getUrl().put(AppApi.DEFAULT, dashedURL)
                }
            }
            //数据接口标记
            AppStatusCache.instance.requestGuidePublicSucceed()
        })
        // The public data itself (plans, medals, pop-up adverts) is stored as the login stores it.
        launchUI({ RetrofitManager.createService(locator, ApiService::class.java).getPublicData(map.toJsonRequestBody()) },
            CallbackDispatcher(20, this))
    }

    /**
     * 处理本地缓存信息
     */
    fun handleMallTemp(mallTemp: MallTemp?) {
        // A null template changes nothing.
        if (mallTemp == null) {
            return
        }
        //检测appVid和本地的appVid是否一致(仅仅是文件夹的对比)
        val ShopServerVersion = mallTemp.appVid
        val currentShopVersion = MainModel.loadShopFileVersion()
        // TextUtils.equals treats two nulls as equal, so a template without appVid and no stored
        // shop version take this branch.
        if (TextUtils.equals(ShopServerVersion, currentShopVersion)) {
            //appVid一致
            var ShopLocalPath = MallTempStore.getInstance().preferences.getString("ShopLocalPath", "")
            // A null stored path becomes an empty string, so the isEmpty check below catches it.
            ShopLocalPath = (ShopLocalPath ?: "").toString()
            val appVid = MainModel.loadShopFileVersion()
            //本地路径为空或不存在
            if (TextUtils.isEmpty(ShopLocalPath) || !File(ShopLocalPath).exists()) {
                val appHomePath = actionModel.getShopFilePath()
                if (appVid != null && appHomePath != null) {
                    //zip包
                    val file_name = appHomePath.substring(appHomePath.lastIndexOf("/") + 1)
                }
            }
        } else {
            //最新的文件夹
            val appHomePath = mallTemp.appHomeTopicPath
            // Both the server version and the topic path must be present before a file name is
            // derived.
            if (ShopServerVersion != null && appHomePath != null) {
                //zip包
                val file_name = appHomePath.substring(appHomePath.lastIndexOf("/") + 1)
            }
        }
    }

    /**
     * 上传友盟token
     */
    fun setUmToken() {
        val token = AccelerateCache.instance.mmkv.getString("umeng_token", "")
        // A missing or empty push token sends nothing.
        if (TextUtils.isEmpty(token)) {
            return
        }
        // The stored token is sent as umToken, with no success handler, so the response is not
        // used here.
        val map = hashMapOf<String, Any?>("umToken" to token)
        launchRequest({
            service.setUmToken(map.toJsonRequestBody())
        })
    }

}
