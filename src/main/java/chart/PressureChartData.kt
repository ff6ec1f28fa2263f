package chart

/**
 * What the pressure chart shows: the time labels under the x axis, one pressure value a sample,
 * the labels of the value axis and the width of the x axis in samples.
 */
data class PressureChartData(
    val xLabels: ArrayList<String>,
    val points: ArrayList<Float>,
    val yLabels: ArrayList<AxisLabel>,
    val maxX: Float
)
