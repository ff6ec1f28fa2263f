/*
 * Serializable holder for one uploaded file's details; numbers default to zero, text to null.
 */
package com.torremex.library.entrys.mine

import java.io.Serializable

data class UploadFileBean(
    var status: Int = 0,
    var msg: String? = null,
    var name: String? = null,
    var path: String? = null,
    var thumb: String? = null,
    var size: Long = 0,
    var ext: String? = null,
) : Serializable
