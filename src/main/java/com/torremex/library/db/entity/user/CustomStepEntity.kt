/*
 * Holds one custom step record as mutable fields. copyData fills it from a CustomStep together
 * with the pnum, status and device MAC that the caller supplies. Gson maps id to the JSON key
 * "Id". equals and hashCode cover all eleven fields, _id included, so records that differ only in
 * _id are unequal.
 */
package com.torremex.library.db.entity.user

import com.torremex.library.entrys.user.CustomStep
import com.google.gson.annotations.SerializedName

data class CustomStepEntity(
        var _id: Int,
        @SerializedName("Id")
        var id: String? = null,
        var pnum: Int = 0,
        var parentId: String? =null,
        var lengthTime:Int=0,
        var title: String? = null,
        var gears: Int = 0,
        var sortId: Int = 0,
        var customId: Int = 0,
        var status: Int = 0,
        var childId: String?=null
) {
    /**
     * _id has no default, so a no-argument call needs this constructor. It sets the String fields
     * to empty strings, not null.
     */
    constructor() : this(0, "", 0, "", 0, "", 0, 0, 0, 0, "")

    /**
     * pnum, status and childId come from the arguments rather than from data. _id keeps its
     * current value, and every other listed field is overwritten.
     */
    fun copyData(pnum: Int, status: Int, deviceMac: String, data: CustomStep) {
        id = data.id
        parentId = data.parentId
        gears = data.gears
        lengthTime = data.lengthTime
        sortId = data.sortId
        customId = data.customId
        title = data.title
        childId=deviceMac
        this.pnum=pnum
        this.status=status

    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; two null
     * strings count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomStepEntity) return false

        if (_id != other._id) return false
        if (id != other.id) return false
        if (pnum != other.pnum) return false
        if (parentId != other.parentId) return false
        if (lengthTime != other.lengthTime) return false
        if (title != other.title) return false
        if (gears != other.gears) return false
        if (sortId != other.sortId) return false
        if (customId != other.customId) return false
        if (status != other.status) return false
        if (childId != other.childId) return false

        return true
    }

    /**
     * Uses the same field order as equals with a multiplier of 31. A null string adds 0, so equal
     * objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + pnum
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + lengthTime
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + gears
        result = 31 * result + sortId
        result = 31 * result + customId
        result = 31 * result + status
        result = 31 * result + (childId?.hashCode() ?: 0)
        return result
    }
}
