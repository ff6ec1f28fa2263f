/*
 * A callable wrapper that runs the view model's initUser request and returns its response
 * unchanged.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.entrys.user.InitUser
import com.torremex.library.network.bean.ResponseEntity

class InitUserCoroutine(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(): ResponseEntity<InitUser> = viewModel.service.initUser()
}
