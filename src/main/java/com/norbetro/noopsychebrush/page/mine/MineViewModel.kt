/*
 * Backs the mine page with observable fields. mineData requests the page data without a loading
 * indicator and hands the outcome to the success and error callbacks. saveMineData writes the
 * user, grade and link data into the profile and MineTabCache stores and then calls
 * refreshUserInfo. refreshUserInfo reads those stores back into the fields, so the page shows
 * stored values rather than the response itself. checkVersion forwards a version query, and
 * loadMedalData sets the medal count.
 */
package com.norbetro.noopsychebrush.page.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.AccountApi
import app.network.RetrofitManager
import cache.mine.MineTabCache
import com.google.gson.Gson
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.SwitchCallback
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.entrys.mine.MedalItem
import com.torremex.library.entrys.mine.MineData
import com.torremex.library.entrys.mine.MineMedalData
import com.torremex.library.resource.R.string
import com.torremex.module.chat.ui.SwitchContinuation
import device.DeviceProtocol

@Suppress("SpellCheckingInspection")
class MineViewModel(application: Application) : BaseViewModel<MineModel>(application) {

    /**
     * Creates the MineTabCache singleton under a lock if it is absent; this has to come before
     * mineTabCache below, whose !! depends on it.
     */
    init {
        if (cache.mine.MineTabCache.instance == null) {
            synchronized(MineTabCache::class.java) {
                if (cache.mine.MineTabCache.instance == null) {
                    cache.mine.MineTabCache.instance = MineTabCache()
                }
            }
        }
    }

    var medalData: MineMedalData? = null

    val mineTabCache = cache.mine.MineTabCache.instance!!

    // 用户昵称
    val userId = ObservableField("")

    // 用户名
    val username = ObservableField("")

    // 今天时间
    val today = ObservableField("")

    // 连续打卡天数
    val streakDays = ObservableField("0")

    //loading
    val isLoading = ObservableField(false)

    // 积分
    val points = ObservableField("0积分")

    //当前勋章名称
    val medalName = ObservableField("")

    //当前勋章进度
    val medalProgress = ObservableField("")

    //当前等级
    val level = MutableLiveData(1)

    // The avatar halo's level, following level.
    val _showHaloUI = MutableLiveData(1)

    //获得勋章个数
    val medalCount = ObservableField(0)

    //当前进度长度
    val progressPercent = ObservableField(10)

    //是否签到
    val checkedIn = ObservableField(false)

    // whether the streak days show
    val notificationVisible = ObservableField(true)

    val memberType = ObservableField(DeviceProtocol.DEFAULT)

    /**
     * The service is built once per view model and is shared by mineData and checkVersion.
     */
    private val apiService = RetrofitManager.createService(locator, AccountApi::class.java)

    fun mineData() {
        launchRequest(
            block = {
                apiService.getMineData()
            },
            showLoading = false,
            onSuccess = SwitchContinuation(19, this),
            onError = SwitchCallback(4),
        )
    }

    fun refreshUserInfo() {
        val model = actionModel

        // Copies the model's currentFunction into memberType, replacing its DeviceProtocol.DEFAULT
        // start value.
        memberType.set(model.currentFunction)

        userId.set(model.userStore.nickName)
        // Fills the username resource's format with the stored "UserName", or with "" if none is
        // stored.
        username.set(
            String.format(
                getStringById(string.mine_user_username),
                model.userStore.kv.getString("UserName", "")
            )
        )

        today.set(UserSession.getToken())

        // Reads the key "leve" with a default of 0, so before any grade is saved the level drops
        // from its initial 1 to 0.
        level.value = model.prefStore.store.getInt("leve", 0)

        checkedIn.set(model.userStore.kv.getBoolean("CheckIn", false))

        medalName.set(model.prefStore.store.getString("name", ""))
        val deno = model.prefStore.store.getInt("deno", 0)
        val num = model.prefStore.store.getInt("num", 0)
        // For example, num 3 and deno 10 show as "3/10".
        medalProgress.set("$num/$deno")

        // Integer division on values re-read from the store: 3 * 100 / 10 gives 30, and 2 * 100 /
        // 3 gives 66. A deno of 0 skips the division and sets 0.
        if (deno > 0) progressPercent.set(model.prefStore.store.getInt("num", 0) * 100 / model.prefStore.store.getInt("deno", 0))
        else progressPercent.set(0)
    }

    /**
     * Keeps the page's data where the page reads it: the user's names, avatar and check-in in the
     * profile store, the grade and the shortcut links in the UserGrade store; then shows them.
     */
    fun saveMineData(data: MineData) {
        val userStore = actionModel.userStore.kv
        val store = actionModel.prefStore.store
        // When user is null, the names, check-in and points keep their earlier values.
        data.user?.let { user ->
            userStore.putString("NickName", user.nickName)
            userStore.putString("UserName", user.userName)
            userStore.putString("Avatar", user.avatar)
            userStore.putBoolean("CheckIn", user.checkIn)
            points.set("${user.point}积分")
            // When grade is null, the previously stored grade keys stay in place.
            user.grade?.let { grade ->
                store.putInt("leve", grade.leve)
                store.putString("name", grade.name)
                store.putInt("num", grade.num)
                store.putInt("deno", grade.deno)
            }
        }
        // These map keys, including the spelling "membetCenter", are the store keys, so readers
        // must use exactly the same strings.
        val links = mapOf(
            "membetCenter" to data.membetCenter, "shoppingCart" to data.shoppingCart, "order" to data.order,
            "coupon" to data.coupon, "collection" to data.collection, "gift" to data.gift, "about" to data.about
        )
        // Each link is stored as its Gson JSON; a null link writes "", which overwrites any older
        // value.
        for ((key, link) in links) store.encode(key, link?.let { Gson().toJson(it) } ?: "")
        // Runs after every write so the fields read the values just stored.
        refreshUserInfo()
    }

    suspend fun checkVersion(params: Map<String, Any?>) = checkAppVersion(apiService, params)

    /** The medals the user holds: their count on the page. */
    fun loadMedalData(items: List<MedalItem>?) {
        // A null list counts as 0 medals.
        medalCount.set(items?.size ?: 0)
    }
}
