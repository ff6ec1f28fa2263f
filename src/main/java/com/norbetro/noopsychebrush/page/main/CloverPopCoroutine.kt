/*
 * Wraps the clover pop-up fetch as a callable that runs the view model's service request.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.db.entity.model.CloverPop
import com.torremex.library.network.bean.ResponseEntity

class CloverPopCoroutine(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(): ResponseEntity<CloverPop> = viewModel.service.getCloverPop()
}
