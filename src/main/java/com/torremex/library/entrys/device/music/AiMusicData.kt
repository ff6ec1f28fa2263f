/*
 * Holds one page of AI music results, pairing the page counters and navigation flags with the
 * page's items.
 */
package com.torremex.library.entrys.device.music

/**
 * The items list is nullable, so callers must handle a missing list.
 */
data class AiMusicData(
    /**
     * 总数
     */
    var total: Int,
    /**
     * 总页数
     */
    var totalPages: Int,
    /**
     * 第几页
     */
    var pageNumber: Int,
    /**
     * 是否有上一页
     */
    var hasPreviousPage: Boolean,
    /**
     * 是否有下一页
     */
    var hasNextPage: Boolean,
    var count: Int,
    var items: List<AiMusicEntity>?
)
