package app.chart

import java.io.Serializable

/**
 * 图表X轴数据
 *
 * @param x X轴值
 * @param isShow 是否展示
 */
data class XData(
    val x: String,
    val isShow: Boolean,
) : Serializable
