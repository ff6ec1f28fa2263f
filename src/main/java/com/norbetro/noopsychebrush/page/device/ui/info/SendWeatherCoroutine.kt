/*
 * Reverse geocodes the location, sends the place name with longitude and latitude as text to the
 * weather request, and passes the result to WeatherDataCallback.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.location.Location
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.LocationUtils
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun DeviceInfoViewModel.sendWeatherCoroutine(location: Location) {
    val address = LocationUtils.reverseGeocode(getApplication(), location)
    // Takes the element at index 1 of the geocode result; a null result gives a null CityName.
    val placeName = address?.get(1) // 获取地点名称
    val longitude = location.longitude
    val latitude = location.latitude
    val params = hashMapOf(
        "CityName" to placeName,
        "Lon" to longitude.toString(),
        "Lat" to latitude.toString()
    )
    // The weather goes on to the device through WeatherDataCallback's event; a failure shows its
    // message.
    launchRequest(
        block = { deviceApi.getWeather(params.toJsonRequestBody()) },
        onSuccess = WeatherDataCallback(),
    )
}
