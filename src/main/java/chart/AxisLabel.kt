package chart

/** A label on a chart's value axis, drawn at the value [position]. */
data class AxisLabel(val position: Float, val text: String)
