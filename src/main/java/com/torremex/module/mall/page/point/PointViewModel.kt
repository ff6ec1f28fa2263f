/*
 * Backs a points screen. It pages through point history and through points near expiry, completes
 * tasks, and signs in or makes up a missed day. Each request is a lambda on the EvvaRa service,
 * passed to registerLogoutReceiver with handler objects that receive this view model. Results
 * therefore come back through those handlers, not through return values. Separate page counters
 * and more-data flags keep the two lists apart, and the ObservableField values hold data for
 * binding.
 */
package com.torremex.module.mall.page.point

import android.app.Application
import androidx.databinding.ObservableField
import app.medal.AdapterBinder
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.mall.entity.point.PointTaskEntity
import com.torremex.module.mall.entity.point.TastDesSetting
import com.torremex.module.mall.entity.signin.SignInData
import db.scheme.StringSplitter
import evvara.EvvaRa

class PointViewModel(application: Application) : ActionViewModel<ActionModel>(application) {
    val api = RetrofitManager.createService(context, EvvaRa::class.java)
    var taskList: MutableList<PointTaskEntity>? = null
    var taskDescSetting: TastDesSetting? = null
    var signInData: SignInData? = null

    /**
     * Page counters go up before each request, so a load with reset sends pageStart 1.
     */
    var pageIndex = 0
    var overduePageIndex = 0
    /**
     * These flags are only read in this class. Once one is false, its load posts an event instead
     * of sending a request.
     */
    var hasMoreDetails = true
    var hasMoreOverdue = true

    var isSigningIn = false

    val pointsCount = ObservableField(0)

    val pointsRuleText = ObservableField<String>("")

    val pointsDescText = ObservableField<String>("")

    val pointsTitle = ObservableField<String>("")

    val howToGetPointsText = ObservableField<String>("\u5982\u4f55\u83b7\u53d6\u79ef\u5206")


    /**
     * 加载积分详情
     * @param reset 是否重新加载
     */
    fun loadPointDetails(reset: Boolean) {
        if (reset) {
            pageIndex = 0
        }
        // With reset, 0 becomes 1. Without reset, after page 3 the next call asks for page 4.
        pageIndex++
        if (!hasMoreDetails) {
            // Listeners on "point_history" get a null event, and no network call is made.
            UserSession.postEvent(null, "point_history")
            return
        }
        val params = HashMap<String, Any>()
        params["pageStart"] = pageIndex
        // The page size is fixed at 20 for both lists.
        params["pageSize"] = 20

        registerLogoutReceiver(
            { api.getPointDetails(params)},
            onSuccess = CallbackHandler(4, this),
            onError = ChatAdapterSetup(5, this)
        )
    }

    /**
     * 加载即将过期的积分 (历史)
     * @param reset 是否重新加载
     */
    fun loadOverduePointDetails(reset: Boolean) {
        if (reset) {
            overduePageIndex = 0
        }
        overduePageIndex++
        if (!hasMoreOverdue) {
            UserSession.postEvent(null, "point_history_overdue")
            return
        }
        val map = HashMap<String, Any>()
        map["pageStart"] = overduePageIndex
        map["pageSize"] = 20
        // A days value of 7 is sent with every overdue request.
        map["days"] = 7
        // This load passes no onError handler, unlike loadPointDetails.
        registerLogoutReceiver(
            { api.getBeDuePoints(map)},
            onSuccess = ResultHandler(5, this)
        )
    }

    /**
     * 完成任务
     * @param taskId 任务ID
     */
    fun completeTask(taskKind: Int,taskId: String?) {
        // A map with a single taskId entry is sent as a JSON body, and taskId may be null.
        val params = StringSplitter.singleEntryMap("taskId", taskId)
        registerLogoutReceiver(
            { api.getTaskWords(params.toJsonRequestBody()) },
            onSuccess = TaskCompleteCallback(taskKind, 0, this)
        )
    }

    /**
     * 签到或补签
     * @param ifBu 是否是补签
     */
    fun signIn(whichDay:Int, ifBu:Boolean) {
        // ifBu true gives checkType 0 (make-up sign-in), and false gives 1.
        val toInt = if (!ifBu) 1 else 0
        val text = HashMap<String, Any>()
        text["checkType"] = toInt // 签到类型：0补签，1签到
        text["whichDay"] = whichDay
        // No loading indicator is shown. SignInCallback receives the check type, the make-up flag
        // and the day.
        registerLogoutReceiver(
            { api.checkIn(text.toJsonRequestBody()) }, showLoading = false,
            onSuccess = SignInCallback(toInt, this, ifBu,whichDay),
            onError = AdapterBinder(6, this)
        )
    }

    /**
     * These return service results directly and must be called from a coroutine.
     */
    suspend fun getSignText() = api.getSetting()
    suspend fun pointTaskList() = api.getTaskList()
    suspend fun signInfo() = api.getCheckInfo()
}
