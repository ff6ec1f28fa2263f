package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.entrys.device.BrushWarnTimeResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/** Requests the brush warning time. */
internal suspend fun DeviceInfoViewModel.fetchBrushWarnTimeCoroutine(requestMap: Map<String, Any>): ResponseEntity<BrushWarnTimeResult> = deviceApi.getBrushWarnTime(requestMap.toJsonRequestBody())
