/*
 * Reverse-geocodes a location and launches weather data loading in a global coroutine, passing the
 * city name and the coordinates as strings.
 */
package com.norbetro.noopsychebrush.page.device

import android.location.Location
import com.torremex.library.base.utils.LocationUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun TorremexDataService.sendWeatherLocation(location: Location) {
    val addresses: Array<String>? = LocationUtils.reverseGeocode(getApplication(), location)
    // The city name is the array's second element and stays null when geocoding returns no array.
    val cityName = addresses?.get(1)
    val longitude = location.longitude.toString()
    val latitude = location.latitude.toString()
    val weather = HashMap<String, String?>().apply {
        put("CityName", cityName)
        put("Lon", longitude)
        put("Lat", latitude)
    }

    GlobalScope.launch {
        WeatherDataCoroutine(this@sendWeatherLocation, weather)(this)
    }
}
