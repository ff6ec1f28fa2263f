/*
 * Performs the check-in request, posting params as a JSON body through the view model's service
 * and returning the sign entity response.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.entrys.dialog.SignEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

class SignInCoroutine(
    private val viewModel: MainViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): ResponseEntity<SignEntity> = viewModel.service.checkIn(params.toJsonRequestBody())
}
