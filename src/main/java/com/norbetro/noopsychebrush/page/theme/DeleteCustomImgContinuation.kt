/*
 * Packages a theme-deletion request as a suspend function: each invoke converts the parameter map
 * into a JSON request body and returns the view model service's ResponseEntity<String> unchanged.
 */
package com.norbetro.noopsychebrush.page.theme

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope

class DeleteCustomImgContinuation(
	private val viewModel: DeviceThemeViewModel,
	private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> ResponseEntity<String> {
	override suspend fun invoke(scope: CoroutineScope): ResponseEntity<String> {
		val requestBody = params.toJsonRequestBody()
		return viewModel.apiService.deleteTheme(requestBody)
	}
}
