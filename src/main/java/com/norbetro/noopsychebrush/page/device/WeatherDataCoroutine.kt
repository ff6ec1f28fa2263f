package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.share.dialog.ShareResultCallback
import kotlinx.coroutines.CoroutineScope

internal class WeatherDataCoroutine(
    private val service: TorremexDataService,
    private val map: Map<String, Any>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The weather result goes to ShareResultCallback(1), not to a weather-specific handler.
        coroutineScope.launchHttp(
            {
                WeatherDataRequest(
                    service,
                    map
                ).invoke()
            },
            ShareResultCallback(1),
            key = "torremex_receiver_action_logout",
            value = LogoutReceiver::class.java.name
        )
    }

    private class WeatherDataRequest(
        private val service: TorremexDataService,
        private val map: Map<String, Any>,
    ) {
        /**
         * The parameter map is sent as a JSON request body.
         */
        suspend operator fun invoke() = service.userService.getWeather(map.toJsonRequestBody())
    }
}
