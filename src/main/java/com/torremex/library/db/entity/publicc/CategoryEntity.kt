/*
 * Holds one category with its id, internal name and displayed title.
 */
package com.torremex.library.db.entity.publicc

/**
 * 说明 方案等分类
 */
data class CategoryEntity(
    var _id: Int = 0,

    var categoryName: String? = null,//分类名

    var title: String? = null,//分类显示名

    ) {

    constructor() : this(0, "", "")
}
