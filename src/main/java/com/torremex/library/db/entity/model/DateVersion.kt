/*
 * Ten integer versions, all defaulting to 0, rendered by toString as one pipe-separated line.
 */
package com.torremex.library.db.entity.model

/**
 * 数据配置完成版本
 */
data class DateVersion(
    var habitortype: Int = 0,
    var customModeGears: Int = 0,
    var brushProject: Int = 0,
    var brushProject_w1: Int =0,
    var childMusic: Int = 0,
    var childLed: Int = 0,
    var popAdv: Int = 0,
    var petGrade: Int = 0,
    var boxGrade: Int = 0,
    var brushMedals: Int = 0
) {
    override fun toString(): String {
        // Fifteen slots: habitortype second, childMusic to boxGrade seventh to eleventh, the rest
        // 0.
        return "0|$habitortype|0|0|0|0|$childMusic|$childLed|$popAdv|$petGrade|$boxGrade|0|0|0|0"
    }
}
