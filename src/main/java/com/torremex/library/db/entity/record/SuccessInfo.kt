/*
 * Describes one successfully submitted record, linking its server id to its local ids and point
 * value.
 */
package com.torremex.library.db.entity.record

data class SuccessInfo(
    var serverId: String? = null,
    var localId: Int = 0,
    var appLocalId: String? = null,
    var point: Int = 0,
    var isValid: Int = 0,
    var nowTime: String? = null,
    var localGuid: String? = null
)
