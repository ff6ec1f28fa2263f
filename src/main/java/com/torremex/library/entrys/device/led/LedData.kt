/*
 * Titled LED group whose optional ledLight list holds its entries; Serializable for Java
 * serialization.
 */
package com.torremex.library.entrys.device.led

import java.io.Serializable

data class LedData(
    var title: String?,
    var num: Int,
    var remark: String?,
    var ledLight: List<LedEntityResult>?
) : Serializable
