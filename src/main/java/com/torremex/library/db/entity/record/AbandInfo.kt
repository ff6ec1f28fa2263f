/*
 * Pairs an integer localId, default 0, with a nullable localGuid string.
 */
package com.torremex.library.db.entity.record

data class AbandInfo(
        var localId: Int = 0,
        var localGuid: String? = null)
