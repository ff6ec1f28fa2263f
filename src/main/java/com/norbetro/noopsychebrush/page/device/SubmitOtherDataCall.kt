/*
 * Uploads the brush-record report that TorremexDataService.reportTask builds, through the
 * service's userService in the calling scope. minId, the _id of the first reported row, goes to
 * the SubmitResultHandler2 result callback. launchHttp also receives start and end actions tied to
 * the service and the logout receiver's class name under the logout key.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.ActionInvoker
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.ui.ChatUiAction
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.submitOtherDataCall(service: TorremexDataService, params: Map<String, Any>, minId: Int){
    val logoutReceiver = LogoutReceiver::class.java.name
    launchHttp({
        service.userService.updateBrushData(params.toJsonRequestBody())
    }, SubmitResultHandler2(service, minId) as (Int, String, Any?) -> Unit, onEnd = { ActionInvoker(3, service)() }, onStart = ChatUiAction(2, service),
        key = "torremex_receiver_action_logout", value = logoutReceiver)
}
