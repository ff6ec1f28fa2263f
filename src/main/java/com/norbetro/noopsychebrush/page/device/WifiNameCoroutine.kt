/*
 * Fetches the brush Wi-Fi name through userService.getBrushWifiName inside launchHttp and hands
 * the result to BatteryRefreshCallback, which caches the battery value and posts a refresh event.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import kotlinx.coroutines.CoroutineScope

internal class WifiNameCoroutine(
    private val service: TorremexDataService,
    private val params: Map<String, Any>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launchHttp(
            {
                WifiNameRequest(
                    service,
                    params
                ).invoke()
            },
            BatteryRefreshCallback(service) as (Int, String, Any?) -> Unit,
            key = "torremex_receiver_action_logout",
            value = LogoutReceiver::class.java.name
        )
    }

    private class WifiNameRequest(private val service: TorremexDataService, private val params: Map<String, Any>) {
        /**
         * Unlike the other requests here, params is passed as the map itself rather than converted
         * with toJsonRequestBody.
         */
        suspend operator fun invoke() = service.userService.getBrushWifiName(params)
    }
}
