/*
 * Turns the map into a JSON request body and sends it to the set-shipping-address endpoint,
 * returning the response.
 */
package com.norbetro.noopsychebrush.page.address

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import mall.address.api.ShippingAddressApi

suspend fun updateAddress(api: ShippingAddressApi, map: Map<String, Any>): ResponseEntity<String> {
    val requestBody = map.toJsonRequestBody()
    return api.setShippingAddress(requestBody)
}
