/*
 * Extension on StarViewModel that serialises a map to JSON with the shared Gson and sends it to
 * starApi as a UTF-8 JSON body.
 */
package com.torremex.star

import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.network.bean.ResponseEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun StarViewModel.pelnoVelStatistics(map: Map<String, Any>): ResponseEntity<Any> {
    return starApi.fetchPelnoVelStatistics(
        GsonUtils.gson.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
    )
}
