/*
 * Two required flags plus a nullable member list; RompFamilyData's compareTo sorts the member
 * whose isWhereMe is true first.
 */
package com.torremex.library.entrys.family

data class FamilySpaceResult(
    /**
    是否是群组长
     */
    var isGroupLead: Boolean,

    /**
    是否有邀请
     */
    var isInvit: Boolean,
    /**家庭空间列表*/
    var family: List<RompFamilyData>? = null,
)
