/*
 * Wraps the PelsaNiaApi finish call as a suspend function, so the calling coroutine waits until
 * the ResponseEntity arrives.
 */
package com.torremex.module.nurse.viewmodel

import nurse.api.PelsaNiaApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.nurse.entity.param.FinishPelsaNiaParam
import com.torremex.module.nurse.entity.reuslt.CommonTextResult

internal suspend fun finishPelsaNiaToNet(
    api: PelsaNiaApi,
    param: FinishPelsaNiaParam,
): ResponseEntity<CommonTextResult> = api.finishPelsaNia(param)
