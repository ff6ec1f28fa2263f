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

        // The result depends on the isWhereMe flags of both objects.
        if (isWhereMe == other.isWhereMe) {
            return 0;
        } else if (other.isWhereMe) {
            return 1;
        } else {
            return -1;
        }

    }
}
