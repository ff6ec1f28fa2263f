/*
 * Uploads time-zone parameters through the service's uploadGmtTime call in this scope. It passes
 * the same logout key and receiver class name that submitOtherDataCall uses.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.submitTimeZoneCall(service: TorremexDataService, params: Map<String, Any>){
    launchHttp({
        service.userService.uploadGmtTime(params.toJsonRequestBody())
    }, key = "torremex_receiver_action_logout", value = LogoutReceiver::class.java.name)
}
