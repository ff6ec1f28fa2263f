package app.chart

import java.util.ArrayList

/**
 * 压力折线图数据结构
 * @param xDataList    X轴数据
 * @param yDataList    Y轴数据
 * @param axisLineList 辅助线数据
 * @param yMaxRange    Y轴最大值
 * @param xMaxRange    X轴显示数据范围
 */
data class PressureLineChartDataConfig(
    val xDataList: ArrayList<XData>,
    val yDataList: ArrayList<YData>,
    val axisLineList: ArrayList<GridLineDataConfig>,
    val yMaxRange: Float = 600f,
    val xMaxRange: Float,
)
