package app.chart

import java.io.Serializable

/**
 * 图表Y轴数据
 *
 * @param x X轴值
 * @param y Y轴值
 */
data class YData(
    val x: String,
    val y: Int,
) : Serializable
