/*
 * Same shape as AbandInfo: integer localId defaulting to 0, and a nullable localGuid.
 */
package com.torremex.library.db.entity.record

data class FaildInfo(
        var localId: Int = 0,
        var localGuid: String? = null)
