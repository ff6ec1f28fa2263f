/*
 * Sends the given map as a JSON request body to AccountApi.getAppVersion and returns the response.
 * Because the function suspends, it must be called from a coroutine.
 */
package com.norbetro.noopsychebrush.page.mine

import api.AccountApi
import com.torremex.library.db.entity.app_upgrade.AppUploadEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun checkAppVersion(apiService: AccountApi, map: Map<String, Any?>): ResponseEntity<AppUploadEntity> {
    val requestBody = map.toJsonRequestBody()
    return apiService.getAppVersion(requestBody)
}
