/*
 * Sends the params as a JSON request body to the device mode gears call of the view model's
 * planService and returns the response.
 */
package com.torremex.module.plan.page.add

import com.torremex.library.entrys.resource.CustomModeInfo
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/**
 * 获取设备自定义模式数据
 */
suspend fun fetchCustomModeData(
    viewModel: AddPlanViewModel,
    params: Map<String, Any>
): ResponseEntity<CustomModeInfo> {
    return viewModel.planService.getDeviceModeGears(params.toJsonRequestBody())
}
