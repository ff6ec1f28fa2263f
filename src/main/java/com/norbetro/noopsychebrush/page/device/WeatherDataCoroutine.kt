/*
 * Requests weather data by sending map as a JSON body to userService.getWeather through launchHttp
 * on the caller's scope. Its map allows null values, unlike the maps in the other request classes
 * here.
 */
package com.norbetro.noopsychebrush.page.device

import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.utils.launchHttp
import com.torremex.library.network.utils.toJsonRequestBody
import com.norbetro.noopsychebrush.page.device.ui.info.WeatherDataCallback
import kotlinx.coroutines.CoroutineScope

internal class WeatherDataCoroutine(
    private val service: TorremexDataService,
    private val map: Map<String, Any?>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The weather result is handed to WeatherDataCallback, which posts it for the service.
        coroutineScope.launchHttp(
            {
                WeatherDataRequest(
                    service,
                    map
                ).invoke()
            },
            { _: Int, _: String, data: Any? -> WeatherDataCallback()(data) },
            key = "torremex_receiver_action_logout",
            value = LogoutReceiver::class.java.name
        )
    }

    private class WeatherDataRequest(
        private val service: TorremexDataService,
        private val map: Map<String, Any?>,
    ) {
        suspend operator fun invoke() = service.userService.getWeather(map.toJsonRequestBody())
    }
}
