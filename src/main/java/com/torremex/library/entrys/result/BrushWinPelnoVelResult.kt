package com.torremex.library.entrys.result

/**
 * The brushing adventure state of a device as the server returns it: the running activity, the
 * chapter reached, the child's sex (1 is male), the UI items as a JSON string and the address of
 * its web page.
 */
data class BrushWinPelnoVelResult(
    val activityId: String? = null,
    val chapterName: String? = null,
    val whatChapter: String? = null,
    val sex: Int = 0,
    val uiItems: String? = null,
    val pelnoVelUrl: String? = null,
)
