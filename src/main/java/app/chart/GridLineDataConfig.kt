package app.chart

import java.io.Serializable

/**
 * 网格线数据配置, 支持设置网格线值和标签
 *
 * @param value 网格线值
 * @param label 网格线标签
 */
data class GridLineDataConfig(
    val value: Float,
    val label: String,
) : Serializable
