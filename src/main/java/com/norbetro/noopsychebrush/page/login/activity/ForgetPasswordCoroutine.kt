/*
 * Sends a password reset request, turning the map into a JSON body for the view model's API
 * service.
 */
package com.norbetro.noopsychebrush.page.login.activity

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun LoginViewModel.forgetPassword(map: Map<String, Any>): ResponseEntity<String> {
    return apiService.resetPassword(map.toJsonRequestBody())
}
