package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.entrys.device.K3RemindResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/** Requests the morning and evening reminder switch status. */
internal suspend fun DeviceInfoViewModel.fetchMorningEveningStatusCoroutine(requestMap: Map<String, Any>): ResponseEntity<K3RemindResult> = deviceApi.getBrushMorningAndEveningButtonStatus(requestMap.toJsonRequestBody())
