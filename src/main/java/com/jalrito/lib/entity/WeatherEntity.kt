/*
 * Groups five mutable Int weather fields, each defaulting to zero.
 */
package com.jalrito.lib.entity

data class WeatherEntity(
    var day: Int = 0,
    var temperatureDaytime: Int = 0,
    var temperatureNight: Int = 0,
    var weatherDaytime: Int = 0,
    var weatherNight: Int = 0,
)
