/*
 * Holds one point value tagged with date, time zone, MAC and flag.
 */
package com.torremex.library.db.entity.user

data class Y3PointDataEntity(
    var _id: Int,
    var date: String? = null,
    var timeZone: Int = 0,
    var point: Int = 0,
    var mac: String? = null,
    var flag: String? = null
) {
    /**
     * Uses empty strings and zeros here, not nulls.
     */
    constructor() : this(0, "", 0, 0, "", "")
}
