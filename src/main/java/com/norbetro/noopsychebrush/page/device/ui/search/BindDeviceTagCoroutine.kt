/*
 * Sends the map as a JSON body through the view model's main API and returns that response,
 * throwing if the call returns null.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import com.torremex.library.entrys.user.TagsPersonal
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun bindDeviceTag(
    viewModel: DeviceBindViewModel,
    data: Map<String, Any>
) : ResponseEntity<TagsPersonal?> {
    return viewModel.mainApi.getUserBindDeviceTag(data.toJsonRequestBody())!!
}
