/*
 * Serializable holder whose public forecasts field is a list of WeatherDataBean entries.
 */
package com.torremex.module.device.entry.weather;

import java.io.Serializable;
import java.util.List;

public class WeatherData implements Serializable {
    public List<WeatherDataBean> forecasts;
}
