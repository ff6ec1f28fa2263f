/*
 * Packages a custom theme list request as a suspend function: each invoke turns the parameter map
 * into a JSON request body and returns the service's list of CustomC2ThemeEntity wrapped in
 * ResponseEntity.
 */
package com.norbetro.noopsychebrush.page.theme

import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope

class GetCustomThemeListC2Continuation(
	private val viewModel: DeviceThemeViewModel,
	private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> ResponseEntity<List<CustomC2ThemeEntity>> {
	override suspend fun invoke(scope: CoroutineScope): ResponseEntity<List<CustomC2ThemeEntity>> {
		val requestBody = params.toJsonRequestBody()
		return viewModel.apiService.getCustomThemeList(requestBody)
	}
}
