/*
 * Sends the request map as a JSON body to userService.getNewHardware through launchHttp on the
 * caller's scope, and routes the result to a FirmwareDataCallback tied to the given device MAC.
 * The key and value arguments carry the same logout action name and LogoutReceiver class that the
 * other request classes here pass.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope

internal class FirmwareDataCoroutine(
    private val service: TorremexDataService,
    private val map: Map<String, Any>,
    private val deviceMac: String,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launchHttp(
            {
                FirmwareDataRequest(
                    service,
                    map
                ).invoke()
            },
            FirmwareDataCallback(deviceMac) as (Int, String, Any?) -> Unit,
            key = "torremex_receiver_action_logout",
            value = LogoutReceiver::class.java.name
        )
    }

    /**
     * A new request object is built inside the lambda, holding only the service and map until its
     * invoke runs.
     */
    private class FirmwareDataRequest(
        private val service: TorremexDataService,
        private val map: Map<String, Any>,
    ) {
        suspend operator fun invoke() = service.userService.getNewHardware(map.toJsonRequestBody())
    }
}
