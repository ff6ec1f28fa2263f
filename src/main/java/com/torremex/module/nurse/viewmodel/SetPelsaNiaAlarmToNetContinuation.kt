/*
 * Suspends on PelsaNiaApi.setSchemeAlarm with the given alarm parameters and returns its
 * CommonTextResult response unchanged to the calling coroutine.
 */
package com.torremex.module.nurse.viewmodel

import nurse.api.PelsaNiaApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.nurse.entity.param.SetPelsaNiaAlarmParam
import com.torremex.module.nurse.entity.reuslt.CommonTextResult

internal suspend fun setPelsaNiaAlarmToNet(
    api: PelsaNiaApi,
    param: SetPelsaNiaAlarmParam,
): ResponseEntity<CommonTextResult> = api.setSchemeAlarm(param)
