/*
 * Holds one custom plan record as mutable fields and is Serializable. The fields are set through
 * the constructors or by copyData, which takes a CustomSchemeData plus a duration and a device
 * MAC. copyData never touches _id. equals and hashCode both include _id, so the same plan data
 * under two different _id values is unequal.
 */
package com.torremex.library.db.entity.user

import com.torremex.library.entrys.user.CustomSchemeData
import java.io.Serializable

data class CustomPlanEntity(
        var _id: Int = 0,
        var id: String? = null,
        var num: Int = 0,
        var addTime: String? = null,
        var title: String? = null,
        var icon: Int = 0,
        var timeLong: Int = 0,
        var status: Int = 0,
        var toastType: Int = 0,
        var childId: String? = null,
        var schemeClearingVal: Int = 0,
        var schemeClearingFlag: Int = 0
) :
        Serializable {

    /**
     * The no-argument form sets every String field to an empty string rather than the null
     * default, and that makes it unequal to a plan whose strings are null.
     */
    constructor() : this(0, "", 0, "", "", 0, 0, 0, 0, "", 0, 0)

    fun copyData(datas: CustomSchemeData, timeLong: Int, deviceMac: String) {
        id = datas.id
        addTime = datas.addTime
        // timeLong and childId come from the arguments, not from datas.
        this.timeLong = timeLong
        childId = deviceMac
        icon = datas.icon
        title = datas.title
        status = datas.status
        toastType = datas.toastType
        num = datas.num
        // A null clearing value or flag on the source is stored as 0 here, so the previous value
        // is overwritten.
        schemeClearingVal = datas.schemeClearingVal?.toInt() ?: 0
        schemeClearingFlag = datas.schemeClearingFlag?.toInt() ?: 0
    }

    /**
     * Checks the fields in declaration order and returns at the first mismatch; two null strings
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomPlanEntity) return false

        if (_id != other._id) return false
        if (id != other.id) return false
        if (num != other.num) return false
        if (addTime != other.addTime) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (timeLong != other.timeLong) return false
        if (status != other.status) return false
        if (toastType != other.toastType) return false
        if (childId != other.childId) return false
        if (schemeClearingVal != other.schemeClearingVal) return false
        if (schemeClearingFlag != other.schemeClearingFlag) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each time, with a null
     * string adding 0. For example, _id 1 and id null give 31*1+0 = 31 before num is added.
     */
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + num
        result = 31 * result + (addTime?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + icon
        result = 31 * result + timeLong
        result = 31 * result + status
        result = 31 * result + toastType
        result = 31 * result + (childId?.hashCode() ?: 0)
        result = 31 * result + schemeClearingVal
        result = 31 * result + schemeClearingFlag
        return result
    }


}
