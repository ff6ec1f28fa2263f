/*
 * Launches an HTTP request from the receiving scope that uploads the brush data params as a JSON
 * body through the user service. On success, SubmitBrushResultHandler reconciles the local
 * records, adding minId to each returned local id. SwitchSupplier and ShareDialogAction run with
 * mode 1 when the request starts and ends.
 */
package com.norbetro.noopsychebrush.page.device

import app.bootstrap.SwitchSupplier
import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.share.dialog.ShareDialogAction
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.logoutSubmitCoroutine(
    service: TorremexDataService,
    params: Map<String, Any>,
    minId: Int,
) {
    // The receiver's class name is passed as the value that goes with the fixed key.
    val caller = LogoutReceiver::class.java.name
    launchHttp(
        onRequest = { service.userService.updateBrushData(params.toJsonRequestBody()) },
        onSuccess = SubmitBrushResultHandler(service, minId) as (Int, String, Any?) -> Unit,
        onStart = { SwitchSupplier(1, service)() },
        onEnd = { ShareDialogAction(1, service)() },
        key = "torremex_receiver_action_logout",
        value = caller,
    )
}
