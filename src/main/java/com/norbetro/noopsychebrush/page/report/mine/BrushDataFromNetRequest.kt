/*
 * Extension on MineReportViewModel that turns the params map into a JSON request body and returns
 * the brush-data response from dataSource unchanged.
 */
package com.norbetro.noopsychebrush.page.report.mine

import com.torremex.library.db.entity.record.BrushRecordData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/**
 *  获取刷牙原始数据
 */
internal suspend fun MineReportViewModel.getBrushDataFromNet(params: MutableMap<String,Any>): ResponseEntity<BrushRecordData> {
    val getBrushDataResponse: ResponseEntity<BrushRecordData> = dataSource.getBrushData(params.toJsonRequestBody())
    return getBrushDataResponse
}
