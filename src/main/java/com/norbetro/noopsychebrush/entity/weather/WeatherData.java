/*
 * Serializable holder for a public, mutable list of forecast entries.
 */
package com.norbetro.noopsychebrush.entity.weather;

import java.io.Serializable;
import java.util.List;

public class WeatherData implements Serializable {

    public List<WeatherDataBean> forecasts;

}
