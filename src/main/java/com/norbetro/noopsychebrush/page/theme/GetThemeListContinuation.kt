/*
 * Packages a theme list request as a suspend function: each invoke converts the parameter map into
 * a JSON request body and returns the service's possibly null NewThemeResult in a ResponseEntity.
 */
package com.norbetro.noopsychebrush.page.theme

import com.torremex.library.entrys.device.NewThemeResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope

class GetThemeListContinuation(
	private val viewModel: DeviceThemeViewModel,
	private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> ResponseEntity<NewThemeResult?> {
	override suspend fun invoke(scope: CoroutineScope): ResponseEntity<NewThemeResult?> {
		val requestBody = params.toJsonRequestBody()
		return viewModel.apiService.getThemeList(requestBody)
	}
}
