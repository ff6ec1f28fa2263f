/*
 * Carries a recipient's phone, full address and ship-to name, all nullable.
 */
package com.torremex.module.web.entity

data class AddressInfo(
    var CellPhone: String? = null,
    var FullAddress: String? = null,
    var ShipTo: String? = null
)
