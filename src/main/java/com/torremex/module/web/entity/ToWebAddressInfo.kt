/*
 * Pairs an address id with its AddressInfo details, and both start null.
 */
package com.torremex.module.web.entity

class ToWebAddressInfo {
    var ShipAddressId: String? = null
    var ShipAddressInfo: AddressInfo? = null
}
