/*
 * Serializable record of one forecast entry, with matching day and night groups of fields, all
 * public and mutable and filled without validation.
 */
package com.norbetro.noopsychebrush.entity.weather;

import java.io.Serializable;

public class WeatherDataBean implements Serializable {

    public String ymd;
    public String tianQi_Day;
    /**
     * The two icon fields are the only ints; every other field is a String, so numeric-looking
     * values stay as text.
     */
    public int tianQi_Day_Icon;
    public String fengXiang_Day;
    public String tianQi_Night;
    public int tianQi_Night_Icon;
    public String fengXiang_Night;
    public String fengLi_Night;
    public String fengLi_Day;
    public String wenDu_Day_H;
    public String wenDu_Day_L;
    public String wenDu_Day_Avg;
    public String wenDu_Night_H;
    public String wenDu_Night_L;
    public String wenDu_Night_Avg;

}
