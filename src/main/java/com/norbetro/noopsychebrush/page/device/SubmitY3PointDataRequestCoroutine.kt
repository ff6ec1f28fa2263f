/*
 * Suspends while the map is turned into a JSON request body and sent through the user service's
 * addExtraPoint, returning that call's response entity.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.entrys.device.SubmitY3DataRequest
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun submitY3PointDataRequestCoroutine(
        service: TorremexDataService,
        param: Map<String, Any?>
): ResponseEntity<SubmitY3DataRequest> {
    return service.userService.addExtraPoint(param.toJsonRequestBody())
}
