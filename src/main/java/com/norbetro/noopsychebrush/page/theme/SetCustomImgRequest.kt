/*
 * Sends a string-keyed map as a JSON body to the device API's custom-image endpoint and returns
 * the wrapped relevance-image result.
 */
package com.norbetro.noopsychebrush.page.theme

import com.torremex.library.entrys.theme.RelevanceImageResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/** 设置自定义图片的网络调用。 */

suspend fun DeviceThemeViewModel.setCustomImg(hashMap: HashMap<String, Any>): ResponseEntity<RelevanceImageResult> {
    return apiService.setCustomImage(hashMap.toJsonRequestBody())
}
