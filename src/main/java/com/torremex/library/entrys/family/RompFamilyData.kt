package com.torremex.library.entrys.family

data class RompFamilyData(
    // 用户id
    var id: String? = "",
    // 用户昵称
    var nickName: String? = "",

    //是否是当前用户
    var isWhereMe: Boolean,

    // 七天刷牙数据
    var familyData: List<FamilyData>? = null

) : Comparable<RompFamilyData> {
    // 当前用户排在前面
    override fun compareTo(other: RompFamilyData): Int {

        // The result depends only on other's isWhereMe; this object's own flag is never read.
        if (other.isWhereMe) {
            return 1;
        } else {
            return -1;
        }

    }
}
