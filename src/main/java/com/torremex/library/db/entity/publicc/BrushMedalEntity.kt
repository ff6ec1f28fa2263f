/*
 * Room entity for one brush medal in the BrushMedal table, keyed by the integer _id column.
 * copyData merges a category's id, title and group order with a BrushMedal's details into one row.
 * createTime and dayNum are declared in the body, and equals and hashCode cover only the ten
 * constructor properties. As a result, two medals that differ only in award time or day count
 * compare equal.
 */
package com.torremex.library.db.entity.publicc

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torremex.library.entrys.resource.BrushMedal
import java.io.Serializable

/**
 * medalId	勋章id
 * groupSort	分组
 * title	勋章标题
 * remark	勋章简介
 * medalIconYes	获得的勋章图标地址
 * medalIconNot	未获得
 * categoryId	勋章分类 id
 * categoryTitle	勋章分类 名称
 * createTime	获勋(创建)时间
 * sortNum	排序
 * dayNum	天数
 */
@Entity(tableName = "BrushMedal")
data class BrushMedalEntity(

    @PrimaryKey @ColumnInfo(name = "_id") var _id: Int = 0,
    var medalId: String? = null,
    var groupSort: Int = 0,
    var title: String? = null,
    var remark: String? = null,
    var medalIconYes: String? = null,
    var medalIconNot: String? = null,
    var categoryId: String? = null,
    var categoryTitle: String? = null,
    var sortNum: Int = 0,

    ): Serializable {

    /**
     * Stored under column createTime, but because it sits outside the constructor it takes no part
     * in equality or the hash.
     */
    @ColumnInfo(name = "createTime")
    var createTime: String? = null

    /**
     * Persisted like createTime and likewise ignored by equals and hashCode.
     */
    @ColumnInfo(name = "dayNum")
    var dayNum: Int = 0

    /**
     * Takes the category fields from the arguments and the medal fields from medal; the id
     * parameter fills categoryId, not the key. _id is never assigned here, so the row keeps the
     * key it already had, which is 0 for a fresh instance.
     */
    fun copyData(
        id: String,
        title: String,
        groupSort: Int,
        medal: BrushMedal
    ) {
        this.groupSort = groupSort
        categoryId = id
        categoryTitle = title
        this.title = medal.title
        medalId = medal.medalId
        remark = medal.remark
        medalIconYes = medal.medalIconYes
        medalIconNot = medal.medalIconNot
        sortNum = medal.sortNum
        dayNum = medal.dayNum
        createTime = medal.createTime
    }

    /**
     * Blank instance with key 0, every constructor string empty, and groupSort and sortNum 0.
     * createTime stays null and dayNum stays 0 from their own initializers.
     */
    constructor() : this(
        0, "", 0, "", "",
        "", "", "", "", 0

    )


    /**
     * Checks _id first, then the other nine constructor properties, in the same set hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushMedalEntity) return false

        if (_id != other._id) return false
        if (medalId != other.medalId) return false
        if (groupSort != other.groupSort) return false
        if (title != other.title) return false
        if (remark != other.remark) return false
        if (medalIconYes != other.medalIconYes) return false
        if (medalIconNot != other.medalIconNot) return false
        if (categoryId != other.categoryId) return false
        if (categoryTitle != other.categoryTitle) return false
        if (sortNum != other.sortNum) return false

        return true
    }

    /**
     * Seeds the hash with _id itself, since it is already an Int, then folds in the rest with the
     * 31 multiplier, nulls counting as 0. For example, _id 2 with a null medalId gives 62 after
     * the second step.
     */
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + (medalId?.hashCode() ?: 0)
        result = 31 * result + groupSort
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (medalIconYes?.hashCode() ?: 0)
        result = 31 * result + (medalIconNot?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (categoryTitle?.hashCode() ?: 0)
        result = 31 * result + sortNum
        return result
    }


}
