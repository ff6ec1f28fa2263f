/*
 * Sends the revocation parameters as a JSON body through the view model's shared api and returns
 * the response entity.
 */
package com.norbetro.noopsychebrush.page.aftesale

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AfterSaleViewModel.revocationCall(params: MutableMap<String, Any>): ResponseEntity<Any> {
    return api.revocation(params.toJsonRequestBody())
}
