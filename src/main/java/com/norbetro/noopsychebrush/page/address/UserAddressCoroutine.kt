/*
 * Fetches the shipping address list from the API in one suspend call that takes no arguments.
 */
package com.norbetro.noopsychebrush.page.address

import com.torremex.library.entrys.address.AddressData
import com.torremex.library.network.bean.ResponseEntity
import mall.address.api.ShippingAddressApi

suspend fun userAddress(api: ShippingAddressApi): ResponseEntity<List<AddressData>> {
    return api.getShippingAddressList()
}
