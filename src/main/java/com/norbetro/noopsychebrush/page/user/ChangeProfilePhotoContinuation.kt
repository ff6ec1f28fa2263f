/*
 * Sends profile-photo parameters as a JSON request body through the view model's user API,
 * suspending until the response arrives.
 */
package com.norbetro.noopsychebrush.page.user

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun UserInfoViewModel.changeProfilePhoto(params: Map<String, Any?>): ResponseEntity<String> {
    return userApi.uploadProfilePhoto(
        params.toJsonRequestBody()
    )
}
