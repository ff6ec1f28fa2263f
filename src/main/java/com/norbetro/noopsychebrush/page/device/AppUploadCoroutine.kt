package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope
import app.store.AppStatusCache

internal class AppUploadCoroutine(
    private val service: TorremexDataService,
    private val map: Map<String, Any>,
    private val appStatusCatch: AppStatusCache,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Every request class here passes this same logout receiver action and class to
        // launchHttp. AppUpgradeRemindAction gets the service and the status cache to act on the
        // result.
        coroutineScope.launchHttp(
            {
                AppUploadRequest(
                    service,
                    map
                ).invoke()
            },
            AppUpgradeRemindAction(service, appStatusCatch) as (Int, String, Any?) -> Unit,
            key = "torremex_receiver_action_logout",
            value = LogoutReceiver::class.java.name
        )
    }

    private class AppUploadRequest(
        private val service: TorremexDataService,
        private val map: Map<String, Any>,
    ) {
        /**
         * The parameter map is sent as a JSON request body.
         */
        suspend operator fun invoke() = service.userService.checkAppVersion(map.toJsonRequestBody())
    }
}
