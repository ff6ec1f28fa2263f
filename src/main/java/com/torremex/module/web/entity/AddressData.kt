/*
 * Holds one shipping address as mutable nullable fields, and is Serializable so it can travel in
 * an Intent or Bundle.
 */
package com.torremex.module.web.entity

import java.io.Serializable

data class AddressData(
    var shippingId: String? = null,
    var shipTo: String? = null,
    var cellPhone: String? = null,
    var address: String? = null,
    var isDefault: Boolean = false,
    var regionId: String? = null,
    var regionLocation: String? = null
) : Serializable
