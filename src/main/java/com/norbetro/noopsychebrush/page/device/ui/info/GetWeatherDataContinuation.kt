/*
 * Adds to DeviceInfoViewModel a suspending call that serializes the map into a JSON request body
 * and returns deviceApi.getWeather's response.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.db.entity.weather.WeatherData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/**
 * 从服务器获取天气数据
 */
suspend fun DeviceInfoViewModel.getWeatherData(
    map: Map<String, Any>
): ResponseEntity<WeatherData> {
    return deviceApi.getWeather(map.toJsonRequestBody())
}
