/*
 * Mutable, Serializable record of one LED entry's file details and numbering.
 */
package com.torremex.library.entrys.device.led

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 */
data class LedEntityResult(
    var _id: Int = 0,
    var fileExt: String? = null,
    var fileSize: String? = null,
    var fileUrl: String? = null,
    var title: String? = null,
    var pNum: Int = 0,
    var myNum: Int = 0,
    var sort: Int = 0,
    var ledCode: String? = null
) : Serializable
