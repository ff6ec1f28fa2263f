/*
 * Describes a mode and its list of steps. Modes are ordered by sortNum first, then by timeMark
 * text.
 */
package com.torremex.library.db.entity.nurse

/**
 * 模式 Model
 */
data class NurseModeEntity(
        var timeMark: String? = null,
        var title: String? = null,
        var sortNum: Int = 0,

        var modeStepList: List<NurseModeStepEntity>? = null
) : Comparable<NurseModeEntity> {
    override fun compareTo(o: NurseModeEntity): Int {
        // When the sortNum values are equal, both timeMark values must be non-null, or !! throws.
        // The strings compare letter by letter, so "10" sorts before "9".
        return if (this.sortNum - o.sortNum == 0)
            this.timeMark!!.compareTo(o.timeMark!!)//序号小的话，就返回负数（大于0时会调换顺序）
        else
            this.sortNum - o.sortNum
    }
}
