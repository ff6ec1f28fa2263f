/*
 * Mutable holder for one optional merged group ID, null until it is assigned.
 */
package com.torremex.library.entrys.role

data class MergeTagsResult(
    /*** 合并后的规则群ID     */
    var groupId: String? = null
)
