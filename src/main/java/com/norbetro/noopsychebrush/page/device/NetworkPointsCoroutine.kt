/*
 * Uploads network points by turning params into a JSON body for userService.uploadNetworkPoints,
 * launched through launchHttp on the supplied scope.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope

internal class NetworkPointsCoroutine(
    private val service: TorremexDataService,
    private val params: Map<String, Any>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Unlike the other request classes here, no result callback is passed, so the response is
        // not handled in this class; only the logout key and the LogoutReceiver class are given.
        coroutineScope.launchHttp(
            {
                NetworkPointsRequest(
                    service,
                    params
                ).invoke()
            },
            key = "torremex_receiver_action_logout",
            value = LogoutReceiver::class.java.name
        )
    }

    private class NetworkPointsRequest(
        private val service: TorremexDataService,
        private val params: Map<String, Any>,
    ) {
        suspend operator fun invoke() = service.userService.uploadNetworkPoints(params.toJsonRequestBody())
    }
}
