/*
 * Mutable record of one music item, filled from a MusicEntityResult by copyData, which overwrites
 * every field except _id.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.device.music.MusicEntityResult

data class MusicEntity(
    var _id: Int = 0,
    var num: Int = 0,
    var title: String? = null,
    var fileExt: String? = null,
    var fileSize: String? = null,
    var fileUrl: String? = null,
    var sort: Int = 0,
    var age: String? = null
) {
    /**
     * Strings start empty here, not null as the primary defaults give.
     */
    constructor() : this(0, 0, "", "", "", "", 0, "")

    fun copyData(data: MusicEntityResult) {
        num = data.num

        title = data.title
        fileExt = data.fileExt
        fileSize = data.fileSize
        fileUrl = data.fileUrl
        sort = data.sort
        age = data.age
    }
}
