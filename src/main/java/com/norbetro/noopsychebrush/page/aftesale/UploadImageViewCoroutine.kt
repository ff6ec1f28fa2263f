/*
 * Forwards the multipart image parts to api.uploadPictures, whose response body is a list of
 * strings.
 */
package com.norbetro.noopsychebrush.page.aftesale

import com.torremex.library.network.bean.ResponseEntity
import okhttp3.MultipartBody

suspend fun AfterSaleViewModel.uploadImageViewCoroutine(parts: List<MultipartBody.Part>): ResponseEntity<MutableList<String>> {
    return api.uploadPictures(parts)
}
