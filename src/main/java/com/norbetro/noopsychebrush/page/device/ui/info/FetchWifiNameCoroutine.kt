package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.entrys.device.WifiNameEntity
import com.torremex.library.network.bean.ResponseEntity

/** Requests the brush's Wi-Fi name. */
internal suspend fun DeviceInfoViewModel.fetchWifiNameCoroutine(requestMap: Map<String, Any>): ResponseEntity<WifiNameEntity> = deviceApi.getBrushWifiName(requestMap)
