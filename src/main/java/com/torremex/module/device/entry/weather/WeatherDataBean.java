/*
 * Serializable plain record for one entry keyed by the ymd string. It holds day and night text
 * fields plus two integer icon fields. Every field is public and mutable, and nothing is
 * validated.
 */
package com.torremex.module.device.entry.weather;

import java.io.Serializable;

public class WeatherDataBean implements Serializable {
    public String ymd;
    public String wenDu_Day_Avg;
    public String wenDu_Day_H;
    public String wenDu_Day_L;
    public String wenDu_Night_Avg;
    public String wenDu_Night_H;
    public String wenDu_Night_L;
    public String fengXiang_Day;
    public String fengLi_Day;
    public String fengXiang_Night;
    public String fengLi_Night;
    public String tianQi_Day;
    public int tianQi_Day_Icon;
    public String tianQi_Night;
    public int tianQi_Night_Icon;
}
