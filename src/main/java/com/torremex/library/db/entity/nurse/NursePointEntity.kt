/*
 * Pairs a day number with a point value. Points sort in descending dayNum order.
 */
package com.torremex.library.db.entity.nurse

data class NursePointEntity(
        var dayNum: Int = 0,
        var point: Int = 0// 点 闪动的点
) : Comparable<NursePointEntity> {

    override fun compareTo(o: NursePointEntity): Int {
        // The operands are reversed, so day 5 vs day 2 gives -3 and day 5 comes first.
        return o.dayNum - this.dayNum
    }

    override fun toString(): String {
        return "PointDTO{" +
                "dayNum=" + dayNum +
                ", point=" + point +
                '}'.toString()
    }
}
