/*
 * Republishes a received WeatherData on the LiveEventBus channel "get_weather_data", typed as
 * WeatherData, so that observers of that key receive it.
 */
package com.norbetro.noopsychebrush.page.device.ui.info;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.db.entity.weather.WeatherData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherDataCallback implements Function1<Object, Unit> {
    public WeatherDataCallback() {
    }

    @Override
    public final Unit invoke(Object result) {
        // Any argument other than a WeatherData or null fails this cast before anything is posted.
        WeatherData weatherData = (WeatherData) result;
        LiveEventBus.get("get_weather_data", WeatherData.class).post(weatherData);
        return Unit.INSTANCE;
    }
}
