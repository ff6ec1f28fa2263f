/*
 * Links a medal id to a day number. Medals sort in ascending dayNum order and can be written with
 * Java serialization.
 */
package com.torremex.library.db.entity.nurse

import java.io.Serializable

data class NurseMedalEntity(
        var dayNum: Int = 0,
        var medalId: String? = null
) : Serializable, Comparable<NurseMedalEntity> {

    /**
     * Medals with the same dayNum compare as 0 whatever their medalId is. For example, day 3 vs
     * day 7 gives -4.
     */
    override fun compareTo(o: NurseMedalEntity): Int {
        return dayNum - o.dayNum
    }

    override fun toString(): String {
        return "NurseMedalEntity{" +
                ", dayNum=" + dayNum +
                ", medalId='" + medalId + '\''.toString() +
                '}'.toString()
    }
}
