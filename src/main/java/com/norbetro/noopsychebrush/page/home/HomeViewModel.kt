/*
 * Supplies data to the home health page. It holds a Retrofit device service, the per-user
 * database, observable fields for the bound device's PelnoVel result, and a flag from a
 * role-scoped BrushDataStateCache. loadCommonRecord requests 30 days of records for the current
 * role, skipping roles already marked with today's date in RequestStatusStore unless the device is
 * legacy type. getBindLabels also rewrites the session role id, so its result changes what later
 * requests and refreshState use. loadPelnoVel fills the fields from the local cache, then sends at
 * most one network request per 2 seconds.
 */
package com.norbetro.noopsychebrush.page.home

import android.app.Application
import android.os.SystemClock
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ui.ChatResultHandler
import net.velraria.DeviceApi
import app.store.BrushDataStateCache
import app.store.RequestStatusStore
import app.network.RetrofitManager
import app.util.TimeUtils
import common.AppContext
import store.BlindBoxStore
import java.util.Calendar

class HomeViewModel(application: Application) : BaseViewModel<BaseBleModel>(application) {
    val apiService: DeviceApi = RetrofitManager.createService(
        locator,
        DeviceApi::class.java
    )
    /**
     * The database is opened for the user id current at construction; this instance does not pick
     * up a later change of user.
     */
    val database: UserDatabase = UserDatabase.getInstance(application, UserSession.getUserId())
    // -------------------------- 盲盒 ---------------------------------
    val isMaleLiveData: ObservableField<Boolean> = ObservableField(false)
    val whatChapterLiveData: ObservableField<String> = ObservableField("")
    val chapterNameLiveData: ObservableField<String> = ObservableField("")
    /**
     * Set by refreshState from the role-scoped BrushDataStateCache.
     */
    var isRefreshNeeded: Boolean = false
    /**
     * Both hold whole seconds of SystemClock.elapsedRealtime and implement the 2-second throttle
     * in loadPelnoVel.
     */
    private var nowSeconds: Long = 0
    private var lastRequestSeconds: Long = 0
    init {
        refreshState()
        // Starting at -3 lets the first loadPelnoVel request through: even with nowSeconds at 0, 0
        // - (-3) = 3 is not below 2.
        lastRequestSeconds = -3
    }

    fun setRefreshHomeData(isRefresh: Boolean) {
        // Posts the flag on the refresh_home_data event channel.
        UserSession.postEvent(isRefresh, "refresh_home_data")
    }

    fun loadCommonRecord() {
        if (TextUtils.isEmpty(UserSession.getRoleId())) {
            return
        }
        val toDateStr = TimeUtils.today()
        val calendar = Calendar.getInstance()
        // Uses the same 30-day range as the fragment's W1 path: today and the 29 days before it,
        // with the zero-based month shifted by one.
        calendar.add(Calendar.DATE, -29)
        val fromDateStr = String.format("%04d-%02d-%02d", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DATE])
        val requestStatusStore: RequestStatusStore = RequestStatusStore.getInstance()!!
        // Legacy-type devices skip the once-per-day check and request on every call, which from
        // the fragment means every 15-second tick.
        if (!actionModel.isLegacyType) {
            val requestStatusKey: String = "brush_record_request_status" + UserSession.getRoleId()
            if (TextUtils.equals(requestStatusStore.preferences.getString(requestStatusKey, ""), toDateStr)) {
                // 已经请求过刷牙纪录数据了
                return
            }
        }
        val paramMap: MutableMap<String, Any?> = HashMap()
        paramMap["groupId"] = UserSession.getRoleId()
        paramMap["beginTime"] = fromDateStr
        paramMap["endTime"] = toDateStr
        registerLogoutReceiver({
            apiService.getBrushData(paramMap.toJsonRequestBody())
        }, onSuccess = ChatResultHandler(2, toDateStr,
            requestStatusStore, this))
    }

    fun getBindLabels(): ArrayList<BindLabelEntity> {
        val bindLabelEntities: ArrayList<BindLabelEntity> = ArrayList()
        val labels = database.userHabitDao().getAllLabels()
        // A label whose groupId matches the current role is inserted at the front; the others keep
        // DAO order. If several match, the last one ends up first. For example, roles A, B, C with
        // current role B give B, A, C.
        for (entity in labels) {
            if (entity.groupId == UserSession.getRoleId()) {
                bindLabelEntities.add(0, entity)
            } else {
                bindLabelEntities.add(entity)
            }
        }
        // The session role id becomes the first entry's groupId, or an empty string with no
        // labels. A role that is no longer bound is thus replaced by the first label.
        UserSession.setRoleId(if (bindLabelEntities.isEmpty()) "" else bindLabelEntities[0].groupId)
        return bindLabelEntities
    }

    fun getPelnoVelUrl(): String? {
        // Uses the shared BlindBoxStore instance if there is one, otherwise a new store on the
        // application context.
        val pelnoVelCache = BlindBoxStore.instance ?: BlindBoxStore(AppContext.getContext())
        val result = pelnoVelCache.getPelnoVelResult(actionModel.boundMac)
        return result?.pelnoVelUrl
    }

    fun refreshState() {
        val roleId: String = UserSession.getRoleId()
        // When the cached state belongs to another role, the shared instance is dropped so that a
        // fresh BrushDataStateCache is created for the current role. For the same role, the
        // existing instance is kept.
        if (!TextUtils.equals(BrushDataStateCache.cacheKey, roleId)) {
            BrushDataStateCache.cacheKey = ""
            BrushDataStateCache.instance = null
        }
        BrushDataStateCache.cacheKey = roleId
        val beanStateCache: BrushDataStateCache = BrushDataStateCache.instance ?: BrushDataStateCache().also { BrushDataStateCache.instance = it }
        isRefreshNeeded = beanStateCache.isFiltration()
    }

    fun loadPelnoVel() {
        // Only YD0008-type devices load PelnoVel data; for other devices the fields keep their
        // last values.
        if (!actionModel.isYD0008Type) {
            return
        }
        val pelnoVelCache = BlindBoxStore.instance ?: BlindBoxStore(AppContext.getContext())
        val result = pelnoVelCache.getPelnoVelResult(actionModel.boundMac)
        // The fields are filled from the cache before any request, with missing values becoming
        // false or empty strings.
        isMaleLiveData.set(result!= null && result.sex == 1)
        chapterNameLiveData.set(result?.chapterName ?: "")
        whatChapterLiveData.set(result?.whatChapter ?: "")
        nowSeconds = SystemClock.elapsedRealtime() / 1000
        if (actionModel.boundMac.isEmpty()) {
            return
        }
        if (!actionModel.isYD0008Type) {
            return
        }
        // Throttles requests: with lastRequestSeconds at 100, a call at second 101 is skipped and
        // one at 102 goes through.
        if (nowSeconds - lastRequestSeconds < 2) {
            return
        }
        lastRequestSeconds = nowSeconds

        val paramMap: MutableMap<String, Any?> = HashMap()
        paramMap["deviceMac"] = actionModel.boundMac
        // Screen width and height are sent in dp, read from the application's current
        // configuration.
        paramMap["x"] = AppContext.getContext().resources.configuration.screenWidthDp
        paramMap["y"] = AppContext.getContext().resources.configuration.screenHeightDp
        registerLogoutReceiver({
            apiService.brushWinPelnoVel(paramMap.toJsonRequestBody())
        }, onSuccess = CallbackHandler(14, this))
    }
}
