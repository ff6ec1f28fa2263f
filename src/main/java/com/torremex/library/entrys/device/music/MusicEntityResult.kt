/*
 * Describes one music file entry; every field has a default, so any argument may be omitted.
 */
package com.torremex.library.entrys.device.music

data class MusicEntityResult(
    var num: Int = 0,
    var title: String? = null,
    var fileExt: String? = null,
    var fileSize: String? = null,
    var fileUrl: String? = null,
    var sort: Int = 0,
    var age: String? = null,
)
