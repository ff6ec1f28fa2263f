/*
 * One bar-chart category: an x label and a replaceable list of y points.
 */
package app.chart

import java.io.Serializable

data class BarChartDataConfig(
    val x: String,
    var yList: List<YData>,
) : Serializable
