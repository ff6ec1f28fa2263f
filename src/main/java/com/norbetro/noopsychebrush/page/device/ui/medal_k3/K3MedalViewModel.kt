/*
 * Backs the K3 medal screens. At construction it registers a medal-list request for the bound
 * device and asks that device over Bluetooth for its music info; the callback stores the reply in
 * BindDeviceCache. buildMedalGroups reads medals from the user database into groups, while
 * getMusicId and isMusicOn read cached music values for the bound MAC.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import android.app.Application
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ai.CallbackDispatcher
import com.jalrito.lib.JalriToManager
import app.network.RetrofitManager
import app.store.BindDeviceCache
import java.util.Collections

// K3音乐功能状态存储
private const val KEY_K3_MUSIC_STATE = "device_k3_music_state"
/**
 * Both keys are prefixes with the bound MAC appended, so each device keeps its own values.
 */
private const val KEY_K3_MUSIC_ID = "device_k3_music_id"

class K3MedalViewModel(application: Application) : ActionViewModel<BaseBleModel>(application) {

    val medalApi = RetrofitManager.createService(locator, BrushApi::class.java)
    val bleManager = JalriToManager.getInstance()
    /**
     * The database is opened for the user id that is current when the view model is built.
     */
    val database = UserDatabase.getInstance(application, UserSession.getUserId())
    var activity: K3MedalActivity? = null

    init {
        // The map is built once here, so the request lambda keeps sending the MAC that was bound
        // at construction.
        val params = hashMapOf<String, Any>("deviceMac" to actionModel.getBoundMac())
        registerLogoutReceiver({ medalApi.getMedalList(params.toJsonRequestBody()) }, false, false, onSuccess = CallbackDispatcher(15, this))
        bleManager.readMusicInfo(actionModel.getBoundMac(), MusicInfoCallback())
    }

    /** 构建勋章分类列表，Pair第一个代表数量，第二个代表勋章列表 */
    fun buildMedalGroups(category: Int): ArrayList<Pair<Int, MutableList<K3MedalEntity>>> {
        val source = if (category == -1) database.userMedalDao().getAll() else database.userMedalDao().getByCategory(category)
        val result = ArrayList<Pair<Int, MutableList<K3MedalEntity>>>()
        source.forEach {
            // Only in all-categories mode are the medals sorted by levelId, from highest to
            // lowest.
            val medals = if (category == -1) database.userMedalDao().getBySortId("${it.sortId}")
                .also { list -> Collections.sort(list, compareByDescending<K3MedalEntity> { m -> m.levelId }) }
            else database.userMedalDao().getByCategoryAndSortId(category, "${it.sortId}")
            // The count is capped at 3: five medals give 3, two give 2 and none give 0.
            val count = if (medals.size > 2) 3 else medals.size
            result.add(Pair(count, medals))
        }
        return result
    }

    fun getMusicId(): Int {
        if (BindDeviceCache.instance == null) {
            // The shared cache is created lazily under the class lock, and the outer check skips
            // locking once the cache exists.
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // Returns -1 when nothing is stored for this MAC.
        return cache.prefs.getInt(KEY_K3_MUSIC_ID + actionModel.getBoundMac(), -1)
    }

    fun isMusicOn(): Boolean {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // Defaults to false when no state has been stored.
        return cache.prefs.getBoolean(KEY_K3_MUSIC_STATE + actionModel.getBoundMac(), false)
    }
}
