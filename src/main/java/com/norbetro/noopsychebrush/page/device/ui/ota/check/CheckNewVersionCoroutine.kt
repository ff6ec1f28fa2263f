package com.norbetro.noopsychebrush.page.device.ui.ota.check

import com.torremex.library.entrys.device.FirmwareData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The OTA check page's request: asks for newer firmware with the device map as JSON. The
 * continuation is the caller's completion slot and is not used.
 */
class CheckNewVersionCoroutine(
    private val viewModel: OtaCheckViewModel,
    private val map: Map<String, Any?>,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> ResponseEntity<FirmwareData> {
  override suspend fun invoke(scope: CoroutineScope): ResponseEntity<FirmwareData> =
      viewModel.otaApi.getNewHardware(map.toJsonRequestBody())
}
