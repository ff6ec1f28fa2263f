/*
 * Groups a nullable dhMac, an integer point, and colors and amPm strings.
 */
package com.torremex.library.db.entity.record

data class DhAwardBean(
        var dhMac: String? = null,
        var point: Int = 0,
        var colors: String? = null,
        var amPm: String? = null)
