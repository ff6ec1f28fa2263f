/*
 * Uploads a device error record by turning the params map into a JSON request body for the user
 * service inside launchHttp, with a SpeechOrDeviceHandler built with 1 as the success handler.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ai.SpeechOrDeviceHandler
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.submitErrData(relevantApp: TorremexDataService, params: MutableMap<String, Any>) {
    launchHttp(
        onRequest = {
            relevantApp.userService.uploadErrorDeviceRecord(params.toJsonRequestBody())
        },
        onSuccess = SpeechOrDeviceHandler(1, relevantApp),
        key = "torremex_receiver_action_logout",
        value = LogoutReceiver::class.java.name
    )
}
