package com.torremex.module.chat.ui

import android.app.Application
import net.selnedor.ChatApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.entity.DiagnoseEntity
import app.network.RetrofitManager

/**
 * AI 报告页面 ViewModel。
 * 负责从接口获取词条列表，并控制分页。
 */
class AiReportViewModel(application: Application) : ActionViewModel<BaseBleModel>(application) {

    val reportApi = RetrofitManager.createService(locator!!, ChatApi::class.java)

    /** The title bar that the report screen includes shows this view model's own title. */
    @JvmField
    val titleViewModel: ActionViewModel<BaseBleModel> = this

    /** 词条列表。 */
    val categoryList = ArrayList<DiagnoseEntity>()

    var hasMore: Boolean = true

    /** 请求加载词条列表；没有更多数据时直接下发当前列表。
     * @param pageIndex 页码，为 0 或 1 时先清空列表
     */
    fun getCategoryList(pageIndex: Int) {
        // Once paging has ended no request is sent, but the current list is still posted so
        // observers always get an event.
        if (!hasMore) {
            UserSession.postEvent(categoryList, "all_diagnose_record")
            return
        }
        // Pages 0 and 1 both count as the first page and start a fresh list.
        if (pageIndex == 0 || pageIndex == 1) {
            categoryList.clear()
        }
        val requestParams = HashMap<String, Any>()
        requestParams["pageIndex"] = pageIndex
        requestParams["pageSize"] = 10
        requestParams["where"] = true

        registerLogoutReceiver({
            reportApi.getCategoryList(
                requestParams.toJsonRequestBody()
            )
        }, false, onSuccess = { newData ->
            if (newData != null) {
                categoryList.addAll(newData.diagnoseResults.orEmpty())
                // total counts every record, ten a page: with total 21, pageIndex 2 gives
                // 21 > 20, so more pages remain; pageIndex 3 gives 21 > 30, so paging ends.
                hasMore = newData.total > pageIndex * 10
            } else {
                // A null body ends paging, as the error path does. Nothing in this class sets
                // hasMore back to true, so later calls only repost the list.
                hasMore = false
            }
            UserSession.postEvent(categoryList, "all_diagnose_record")
        }, onError = { _, _ ->
            hasMore = false
            UserSession.postEvent(categoryList, "all_diagnose_record")
        })
    }
}
