/*
 * Runs the view model's user tags request and returns the list response unchanged to the caller.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.entrys.user.UserTags
import com.torremex.library.network.bean.ResponseEntity

class UserDevicesCoroutine(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(): ResponseEntity<List<UserTags>> = viewModel.service.getUserTags()
}
