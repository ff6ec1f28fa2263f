/*
 * A notice holds a title and content. Notices sort in ascending sortNum order.
 */
package com.torremex.library.db.entity.nurse

/**
 * 注意事项
 */
data class NurseNoticesEntity(
        var title: String? = null,
        var content: String? = null,
        var sortNum: Int = 0
) : Comparable<NurseNoticesEntity> {
    override fun compareTo(o: NurseNoticesEntity): Int {
        // For example, 1 vs 4 gives -3, so the notice with 1 comes first.
        return this.sortNum - o.sortNum
    }
}
