package com.torremex.library.db.entity.weather

import java.io.Serializable

/**
 * Temperatures stay strings and default to null; the icon fields are Ints defaulting to 0, so an
 * unset icon also reads as 0.
 */
data class WeatherDataBean(
    var ymd: String? = null,//日期
    var wenDu_Day_H: String? = null,//白天温度 高
    var wenDu_Day_L: String? = null,//白天温度 低
    var wenDu_Day_Avg: String? = null,//白天温度平均

    var tianQi_Day: String? = null,//白天天气
    var tianQi_Day_Icon: Int = 0,//白天天气图标
    var fengXiang_Day: String? = null,//白天风向
    var fengLi_Day: String? = null,//白天风力

    var wenDu_Night_H: String? = null,//晚上温度 高
    var wenDu_Night_L: String? = null,//晚上温度 低
    var wenDu_Night_Avg: String? = null,//晚上温度平均

    var tianQi_Night: String? = null,//夜间天气
    var tianQi_Night_Icon: Int = 0,//夜间天气图标
    var fengXiang_Night: String? = null,//夜间风向
    var fengLi_Night: String? = null//夜间风力
) : Serializable
