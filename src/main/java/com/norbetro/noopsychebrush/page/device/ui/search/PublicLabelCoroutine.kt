/*
 * Suspend extension on BrushApi that returns the public label result from the API's getPublicLabel
 * call.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import com.torremex.library.entrys.user.PublicLabelResult
import com.torremex.library.network.bean.ResponseEntity
import brush.BrushApi

suspend fun BrushApi.getPublicLabel(): ResponseEntity<PublicLabelResult> = getPublicLabel()
