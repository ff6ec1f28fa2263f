/*
 * Sends a scheme comment through PelsaNiaApi.setPelsaNiaComment as a suspend call and returns the
 * PelsaNiaCommentResult response to the calling coroutine.
 */
package com.torremex.module.nurse.viewmodel

import nurse.api.PelsaNiaApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.nurse.entity.param.SetPelsaNiaCommentParam
import com.torremex.module.nurse.entity.reuslt.PelsaNiaCommentResult

internal suspend fun setNurseSchemesCommentToNet(
    api: PelsaNiaApi,
    param: SetPelsaNiaCommentParam,
): ResponseEntity<PelsaNiaCommentResult> = api.setPelsaNiaComment(param)
