/*
 * Posts one new shipping address: the field map is turned into a JSON request body and passed to
 * the view model's API.
 */
package com.norbetro.noopsychebrush.page.address

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

class AddAddressRequest(
    private val viewModel: AddressViewModel,
    private val map: Map<String, Any?>
) {
    suspend fun execute(): ResponseEntity<String> {
        return viewModel.api.addShippingAddress(map.toJsonRequestBody())
    }
}
