package com.torremex.library.db.entity

import java.io.Serializable

/**
 * @description 关卡排行和奖励
 */
data class SortJiangLi(
    var sortId: String?,
    var jiangliId: String?
) : Serializable
