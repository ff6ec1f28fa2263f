package com.torremex.module.chat.ui

import android.app.Application
import net.selnedor.ChatApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.entity.CategoryResultData
import app.network.RetrofitManager

/**
 * AI 报告页面 ViewModel。
 * 负责从接口获取词条列表，并控制分页。
 */
class AiReportViewModel(application: Application) : ActionViewModel<BaseBleModel>(application) {

    val reportApi = RetrofitManager.createService(application, ChatApi::class.java)

    /** 词条列表。 */
    val categoryList = ArrayList<CategoryResultData>()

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

        registerLogoutReceiver(this@AiReportViewModel, {
            reportApi.getCategoryList(
                requestParams.toJsonRequestBody()
            )
        }, false, resultConsumer = { result ->
            val newData = result.getData()
            if (newData != null) {
                categoryList.addAll(newData.datas)
                // With totalPage 3, pageIndex 1 gives 2 > 1, so more pages remain. pageIndex 2
                // gives 1 > 2, so paging ends.
                hasMore = (newData.totalPage - 1) > pageIndex
            } else {
                // A null body ends paging, as the error path does. Nothing in this class sets
                // hasMore back to true, so later calls only repost the list.
                hasMore = false
            }
            UserSession.postEvent(categoryList, "all_diagnose_record")
        }, errorConsumer = {
            hasMore = false
            UserSession.postEvent(categoryList, "all_diagnose_record")
        })
    }
}
