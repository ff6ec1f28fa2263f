package app.chart

import java.io.Serializable

/**
 * 柱状图图表数据结构
 *
 * @param dataList 设置图表数据
 * @param maxRange 设置Y轴最大值
 */
data class SuperBarChartDataConfig(
    val dataList: List<BarChartDataConfig>,
    val gridLineDataList: List<GridLineDataConfig>,
    val position: Int,
    val subPosition: Int,
    val maxRange: Float = 100F,
) : Serializable
