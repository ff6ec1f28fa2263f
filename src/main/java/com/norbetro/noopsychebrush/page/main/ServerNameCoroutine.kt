/*
 * Posts params as a JSON body to fetch the server name; params are converted anew each time the
 * object is invoked.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.entrys.device.ServerNameEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

class ServerNameCoroutine(
    private val viewModel: MainViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): ResponseEntity<ServerNameEntity> = viewModel.service.getServerName(params.toJsonRequestBody())
}
