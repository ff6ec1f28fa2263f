package com.norbetro.noopsychebrush.page.device.ui.info;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.db.entity.weather.WeatherData;

import app.base.Unit;
import function.Function0Callback;

public final class WeatherDataCallback implements Function0Callback {
    public WeatherDataCallback() {
    }

    @Override
    public final Object invoke(Object result) {
        WeatherData weatherData = (WeatherData) result;
        // Rebroadcasts the weather on the "get_weather_data" channel; subscribers must observe it
        // as WeatherData.
        LiveEventBus.get("get_weather_data", WeatherData.class).post(weatherData);
        return Unit.INSTANCE;
    }
}
