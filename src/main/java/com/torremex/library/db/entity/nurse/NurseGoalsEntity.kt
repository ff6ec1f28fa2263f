/*
 * Holds one goal of a care scheme together with its modes, points and medals. Goals are ordered by
 * sortNum, so sorting a list of them puts the lowest sortNum first.
 */
package com.torremex.library.db.entity.nurse

data class NurseGoalsEntity(
    var schemeId: String? = null,

    var goalsCall: String? = null,

    var title: String? = null,

    var subTitle: String? = null,

    var sortNum: Int = 0,

    /**
     * 在选中之后 被表明已经被删除
     */
    var isSoftDelete: Int = 1,

    var cycleNum: String? = null,

    var modeList: List<NurseModeEntity>? = arrayListOf(),

    var pointList: List<NursePointEntity> = arrayListOf(),

    var medaList: List<NurseMedalEntity> = arrayListOf()
) : Comparable<NurseGoalsEntity> {
    /**
     * Subtracting gives a negative result when this sortNum is smaller, e.g. 2 vs 5 gives -3.
     * Goals with the same sortNum compare as 0 even when their other fields differ.
     */
    override fun compareTo(dto: NurseGoalsEntity): Int {
        return this.sortNum - dto.sortNum
    }

    /**
     * The text starts with NursingGoalsDTO and shows only goalsCall, title, sortNum and modeList.
     */
    override fun toString(): String {
        return "NursingGoalsDTO{" +
                "goalsCall='" + goalsCall + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", sortNum=" + sortNum +
                ", modeList=" + modeList +
                '}'.toString()
    }
}
