/*
 * Holds a group id, a seven-day average and an integer list, all nullable.
 */
package com.torremex.library.entrys.family

data class FamilyData(


    // 群组id
    var groupId: String? = "",
    // 7天平均时间
    var sevenAverAge: String? = "",
    // 七天刷牙天数
    var servenClean: ArrayList<Int>? = null

)
