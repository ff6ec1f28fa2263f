/*
 * Suspends on PelsaNiaApi.getPelsaNiaProgress with the given PelsaNiaProgressParam and returns the
 * progress ResponseEntity exactly as the API gives it.
 */
package com.torremex.module.nurse.viewmodel

import nurse.api.PelsaNiaApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.nurse.entity.param.PelsaNiaProgressParam
import com.torremex.module.nurse.entity.reuslt.NurseProgressSchemeResult

internal suspend fun pelsaNiaProgressFromNet(
    api: PelsaNiaApi,
    param: PelsaNiaProgressParam,
): ResponseEntity<NurseProgressSchemeResult> = api.getPelsaNiaProgress(param)
