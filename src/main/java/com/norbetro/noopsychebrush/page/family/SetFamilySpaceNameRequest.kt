/*
 * Serializes params to a JSON body for setFamilySpaceName and returns the response as is; callable
 * only from a coroutine.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import net.velraria.DeviceApi

suspend fun setFamilySpaceNameRequest(familyApi: DeviceApi, params: Map<String, Any?>): ResponseEntity<String> {
    return familyApi.setFamilySpaceName(params.toJsonRequestBody())
}
