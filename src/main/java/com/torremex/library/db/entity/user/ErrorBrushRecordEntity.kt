/*
 * Holds one error brush record as mutable fields. Every field except _id is a nullable String,
 * including date and timer, so nothing is parsed or checked here. The class has no copy helper,
 * and callers set the fields directly or through the constructors. equals and hashCode cover all
 * nine fields.
 */
package com.torremex.library.db.entity.user

data class ErrorBrushRecordEntity(
        var _id: Int,
        var id: String? = null,
        var localId: String? = null,
        var deviceId: String? = null,
        var deviceMac: String? = null,
        var deviceType: String? = null,
        var records: String? = null,
        var date: String? = null,
        var timer: String? = null
) {
    /**
     * _id has no default, so this constructor supplies 0 and empty strings to allow construction
     * without arguments.
     */
    constructor() : this(0, "", "", "", "", "", "", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorBrushRecordEntity) return false

        if (_id != other._id) return false
        if (id != other.id) return false
        if (localId != other.localId) return false
        if (deviceId != other.deviceId) return false
        if (deviceMac != other.deviceMac) return false
        if (deviceType != other.deviceType) return false
        if (records != other.records) return false
        if (date != other.date) return false
        if (timer != other.timer) return false

        return true
    }

    /**
     * Multiplies by 31 at each step in the same order as equals. Both null and an empty string add
     * 0, so an all-empty instance and one with null strings share a hash but are not equal.
     */
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (localId?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (deviceMac?.hashCode() ?: 0)
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (records?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (timer?.hashCode() ?: 0)
        return result
    }
}
