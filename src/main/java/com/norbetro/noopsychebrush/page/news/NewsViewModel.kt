/*
 * Requests message pages of 10 from AccountApi. Each page's list is posted as "new_messages", and
 * "new_refresh_state" is posted once no page remains. pageIndex and totalCount keep the paging
 * state between calls.
 */
package com.norbetro.noopsychebrush.page.news

import android.app.Application
import api.AccountApi
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.network.utils.toJsonRequestBody
import app.network.RetrofitManager

class NewsViewModel(application: Application) :
    ActionViewModel<ActionModel>(application) {
    val repository: AccountApi =
        RetrofitManager.createService(application, AccountApi::class.java)
    /**
     * -1 means no response has arrived yet, which skips the end check on the first call.
     */
    var totalCount = -1
    var pageIndex = 0
    fun loadNextPage() {
        // The request sends the already incremented index, so pages start at 1. Example with
        // totalCount 25: current 0, 1 and 2 give 1, 11 and 21, all within 25, so pages 1 to 3 are
        // requested. The fourth call gives 31, which is over 25, so it posts the end event
        // instead.
        val current = pageIndex++
        if (totalCount != -1 && (current * 10) + 1 > totalCount) {
            UserSession.postEvent(true, "new_refresh_state")
            return
        }
        val params = HashMap<String, Any>()
        params["pageIndex"] = pageIndex
        params["pageSize"] = 10
        // On failure pageIndex steps back, so the next load-more asks for the same page again.
        registerLogoutReceiver(
            {
                repository.getAppMessageList(params.toJsonRequestBody())
            },
            false,
            onSuccess = {
                totalCount = it.pageTotal
                it.messageList?.let { list ->
                    UserSession.postEvent(
                        ArrayList(list),
                        "new_messages"
                    )
                }
            },
            onError = {
                pageIndex-- // 请求失败，页码回退
            }
        )
    }
}
