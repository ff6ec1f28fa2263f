/*
 * Suspend call that passes the map as the body of api.aiDialogue; requestAiFrame runs it through
 * registerLogoutReceiver with ChatCallbackHandler.
 */
package com.torremex.module.chat.ui

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.entity.AiResultData

suspend fun ChatFrameViewModel.aiFrameRequestCoroutine(
    jsonObject: Map<String, Any>
): ResponseEntity<AiResultData> {
    return api.aiDialogue(jsonObject.toJsonRequestBody())
}
