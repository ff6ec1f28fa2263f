/*
 * Turns a weather forecast update into a list of days from today onward and sends it to the
 * connected device through the BLE manager, using a listener that ignores the outcome. Each kept
 * forecast gets a day index counting up from 0 in list order.
 */
package com.norbetro.noopsychebrush.page.device

import androidx.lifecycle.Observer
import com.torremex.library.db.entity.weather.WeatherData
import com.jalrito.lib.entity.WeatherEntity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class WeatherForecastObserver(val relevantApp: TorremexDataService) :
    Observer<WeatherData?> {
    override fun onChanged(weatherForecastBean: WeatherData?) {
        val weatherEntities: MutableList<WeatherEntity> = ArrayList()
        if (weatherForecastBean != null) {
            val forecasts = weatherForecastBean.forecasts
            if (forecasts != null) {
                // start is the day index for the next kept entry and grows only when an entry is
                // added.
                var start = 0
                for (obi in forecasts) {
                    //取今天及以后的天气数据
                    val date = obi.ymd
                    val now = Date()
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd")
                    val nowDate = simpleDateFormat.format(
                        now
                    )
                    // Today is matched by string against the formatted current date, because
                    // parsing it would give midnight, which is not after now.
                    if (date == nowDate) {
                        val entity = WeatherEntity()
                        entity.day = start
                        entity.temperatureDaytime = obi.wenDu_Day_Avg?.toInt() ?: 0
                        entity.temperatureNight = obi.wenDu_Night_Avg?.toInt() ?: 0
                        entity.weatherNight = obi.tianQi_Night_Icon
                        entity.weatherDaytime = obi.tianQi_Day_Icon
                        weatherEntities.add(entity)
                        start++
                    }

                    val _now = Date()
                    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Parsed dates fall at midnight, so only later days pass this test, and an
                    // unparseable ymd counts as not after. For example, yesterday, today and
                    // tomorrow give today as day 0 and tomorrow as day 1, with yesterday skipped.
                    val after = try {
                        val c_date = formatter.parse(obi.ymd)
                        c_date!!.after(_now)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        false
                    }

                    if (after) {
                        val entity = WeatherEntity()
                        entity.day = start
                        entity.temperatureDaytime = obi.wenDu_Day_Avg?.toInt() ?: 0
                        entity.temperatureNight = obi.wenDu_Night_Avg?.toInt() ?: 0
                        entity.weatherNight = obi.tianQi_Night_Icon
                        entity.weatherDaytime = obi.tianQi_Day_Icon
                        weatherEntities.add(entity)
                        start++
                    }
                }
                // Nothing is sent when no day qualifies.
                if (weatherEntities.isNotEmpty()) {
                    relevantApp.bleManager.syncWeatherInfo(
                        relevantApp.deviceAddress,
                        weatherEntities,
                        NoopCommandListener())
                }
            }
        }
    }
}
