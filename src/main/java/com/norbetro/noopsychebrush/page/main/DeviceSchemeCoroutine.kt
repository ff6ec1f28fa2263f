/*
 * Posts the given map as a JSON body to fetch the user's custom scheme; the map is converted only
 * when the object is invoked.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.entrys.user.CustomScheme
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

class DeviceSchemeCoroutine(
    private val viewModel: MainViewModel,
    private val map: Map<String, Any?>
) {
    suspend operator fun invoke(): ResponseEntity<CustomScheme> = viewModel.service.getMyScheme(map.toJsonRequestBody())
}
