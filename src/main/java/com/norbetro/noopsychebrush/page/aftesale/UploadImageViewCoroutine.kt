package com.norbetro.noopsychebrush.page.aftesale

import com.torremex.library.network.bean.ResponseEntity
import okhttp3.MultipartBody

/**
 * Sends all parts in a single request. The response body is a list of strings.
 */
suspend fun AfterSaleViewModel.uploadImageViewCoroutine(parts: List<MultipartBody.Part>): ResponseEntity<List<String>> {
    return api.uploadImages(parts)
}
