/*
 * Suspends on PelsaNiaApi.getPelsaNia for the given parameters and returns its PelsaNiaResult
 * ResponseEntity unchanged.
 */
package com.torremex.module.nurse.viewmodel

import nurse.api.PelsaNiaApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.nurse.entity.param.PelsaNiaParam
import com.torremex.module.nurse.entity.reuslt.PelsaNiaResult

internal suspend fun nurseSchemesFromNet(
    api: PelsaNiaApi,
    param: PelsaNiaParam,
): ResponseEntity<PelsaNiaResult> = api.getPelsaNia(param)
