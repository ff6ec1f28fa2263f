/*
 * Serializable container holding a nullable, mutable list of daily weather forecast entries.
 */
package com.torremex.library.db.entity.weather

import java.io.Serializable

/**
 * Forecasts defaults to null, distinct from an empty list.
 */
data class WeatherData(
    var forecasts: MutableList<WeatherDataBean>? = null
) : Serializable
