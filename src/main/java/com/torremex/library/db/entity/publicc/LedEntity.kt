/*
 * Serializable, mutable LED record that can be created empty and then filled from a
 * LedEntityResult while keeping its own _id.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.device.led.LedEntityResult
import java.io.Serializable

data class LedEntity(
    var _id: Int = 0,
    var fileExt: String? = null,
    var fileSize: String? = null,
    var fileUrl: String? = null,
    var title: String? = null,
    var pNum: Int = 0,
    var myNum: Int = 0,
    var sort: Int = 0,
    var ledCode: String? = null,
) : Serializable {

    /**
     * Stores empty strings, not the null defaults, in fileExt, fileSize, fileUrl, title and
     * ledCode.
     */
    constructor() : this(0, "", "", "", "", 0, 0, 0, "")

    /**
     * Leaves _id untouched.
     */
    fun copyData(result: LedEntityResult) {
        this.fileExt = result.fileExt
        this.fileSize = result.fileSize
        this.fileUrl = result.fileUrl
        this.title = result.title
        this.pNum = result.pNum
        this.myNum = result.myNum
        this.sort = result.sort
        this.ledCode = result.ledCode
    }
}
