/*
 * Groups three integer figures named timeLong, score and times, none with a default.
 */
package share.model

data class ThreeLeafDataBean(
    val timeLong: Int,
    val score: Int,
    val times: Int,
)
