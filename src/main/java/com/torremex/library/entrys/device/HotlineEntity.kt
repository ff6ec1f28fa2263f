/*
 * Serializable holder for a nullable array of hotline number strings.
 */
package com.torremex.library.entrys.device

import java.io.Serializable

data class HotlineEntity(
    var hotLineNumber: Array<String>?,
) : Serializable
