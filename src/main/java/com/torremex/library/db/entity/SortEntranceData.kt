package com.torremex.library.db.entity

import java.io.Serializable

/**
 * @description 标记当前第几个 入口
 */
data class SortEntranceData(
    var sort: Int,
    var entrance: Int
) : Serializable
